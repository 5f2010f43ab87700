/*
 * Handles callbacks from the push SDK. Pass-through messages are acknowledged, decoded with the
 * platform default charset and parsed by Gson into a PushData. The parsed code then decides the
 * action: update message counts through MessageNumManager, post events on EventBus, set
 * AccountManager flags, send a chat message, or show a system notification. showNotify and
 * getDefaultIntent read the same '&'-separated value format for medication reminders, so both must
 * change together. Command results, online state and process ids are only logged.
 */
package com.misarix.gs.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.support.v4.app.NotificationCompat;

import com.misarix.gs.R;
import com.misarix.gs.activity.DrugNotificationDialog;
import com.misarix.gs.activity.NewFamilyActivity;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.manager.MessageNumManager;
import com.misarix.gs.pojo.bean.ChatNotify;
import com.misarix.gs.pojo.bean.PushData;
import com.misarix.gs.utils.EaseSendMessageUtils;
import com.misarix.gs.utils.LogUtils;
import com.misarix.gs.pojo.bean.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;

import org.greenrobot.eventbus.EventBus;

public class IntentService extends GTIntentService {

    private static final String TAG = "IntentService";
    /**
     * Counter appended to the built-in test payload. It is static, so one sequence is shared by
     * every instance in the process, and it is only read and incremented in onReceiveMessageData.
     */
    private static int cnt;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LogUtils.d(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // Apart from taskid and messageid, which go into the feedback call, these values are only
        // logged.
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();


        //第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The acknowledgement is sent before the payload is inspected, so it is reported even for
        // null or unparseable payloads. Its result is only logged, and a failed call does not stop
        // processing.
        LogUtils.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));
        LogUtils.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);
        if (payload == null) {
            LogUtils.e(TAG, "receiver payload = null");
        } else {
            // The no-argument String constructor decodes with the platform default charset, not an
            // explicit UTF-8.
            String data = new String(payload);
            LogUtils.d(TAG, "receiver payload = " + data);
            // Only this exact test text gets the "-n" suffix, where n is the running counter. For
            // example, the third arrival becomes the text plus "-2".
            if (data.equals("收到一条透传测试消息")) {//测试数据
                data = data + "-" + cnt;
                cnt++;
            }
            PushData pushData;
            // Only JsonSyntaxException is caught. On that path pushData is null, nothing is
            // dispatched, and only the separator line is logged afterwards.
            try {
                pushData = new Gson().fromJson(data, PushData.class);
            } catch (JsonSyntaxException e) {
                LogUtils.e(TAG, "receiver payload parse failed");
                pushData = null;
            }
            if (pushData != null) {
                // The case labels are bare constants, so getCode() returns an enum. Codes without
                // a case are silently ignored.
                switch (pushData.getCode()) {
                    case INS_MESS_COUNT://更新互动消息的数量
                        // The value must be a decimal integer, because parseInt throws on anything
                        // else and nothing here catches it. It is reduced to a 0/1 flag, so "5"
                        // gives 1 and "0" gives 0. The whole PushData is then posted so that
                        // subscribers can read the actual count.
                        MessageNumManager.getInstance().messageUpdate(Constants.NEW_SYS_MESSAGE, Integer.parseInt(pushData.getValue()) > 0 ? 1 : 0);
                        EventBus.getDefault().post(pushData);
                        break;
                    case FAMILY_NEW_LIST://添加家人申请
                        // The text is fixed and the pushed value is ignored. Type 3 is also the
                        // notification id, so a new application notice replaces the previous one.
                        showNotify(context, "您有新的家人申请", 3);
                        break;
                    case FAMILY_REFRESH_LIST://刷新家人列表
                        EventBus.getDefault().post(pushData);
                        break;
                    case MEDICAL_REMIND_LIST://服药通知
                        // For type 1 the value must look like "content&id" or "content&id&sound".
                        // Both showNotify and getDefaultIntent parse it.
                        showNotify(context, pushData.getValue(), 1);
                        break;
                    case WATER_NOTICE_LIST://喝水通知
                        // The water reminder uses type 2 as its notification id, so each new one
                        // replaces the last.
                        showNotify(context, pushData.getValue(), 2);
                        break;
                    case DOCTOR_APPLY_ANSWER://加为医生结果通知
                        // Sign info is refreshed first, then the system-message flag is raised
                        // unconditionally, whatever the value says.
                        AccountManager.getInstance().getSignInfo();
                        MessageNumManager.getInstance().messageUpdate(Constants.NEW_SYS_MESSAGE, 1);
                        break;
                    case ARTICLE_HOSPITAL_SEND://健康知识推送
                        // The flag is set before the event is posted, so subscribers that read
                        // AccountManager on receipt already see true.
                        AccountManager.getInstance().setChatNewNotify(true);
                        EventBus.getDefault().post(new ChatNotify());
                        break;
                    case USER_JUDGE_SEND://医生评价推送
                        AccountManager.getInstance().setShouldEvaluateDoctor(true);
                        AccountManager.getInstance().setShouldEvaluateTeam(true);
                        break;
                    case PINGAN_RISK_0_CALLBACK:
                        // The service itself is passed as the context, together with the raw
                        // pushed value.
                        EaseSendMessageUtils.sendPINANMessage(this, pushData.getValue());
                        break;
                }

            }

        }
        LogUtils.d(TAG, "----------------------------------------------------------------------------------------------");
    }

    /**
     * 显示消息通知
     */
    public void showNotify(Context context, String value, int type) {

        // Type 1 splits the value into fields and derives the content, notification id and sound
        // from them. Every other type shows the value as plain text with the default sound and
        // uses the type number as its notification id.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        LogUtils.i("INS_MESS_COUNT");
        String appName = getResources().getString(R.string.app_name);
        if (type == 1) {//吃药
            String[] split = value.split("&");
            // Content is taken only when at least two fields exist. Field 1 is read below without
            // a check, so the value must always hold at least two fields. Example: "Take
            // pill&42&1" gives content "Take pill", id 42 and sound 1.
            String content = split.length > 1 ? split[0] : "";//内容
            // The optional third field picks the alert. A non-numeric third field makes parseInt
            // throw.
            int sound = split.length > 2 ? Integer.parseInt(split[2]) : 0;//区分声音
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            mBuilder.setContentTitle(appName)//应用名称
                    .setContentText(content)//通知的主要内容
                    .setTicker(appName)//应用名称
                    .setContentIntent(getDefaultIntent(context, PendingIntent.FLAG_CANCEL_CURRENT, type, value))//点击跳转到指定界面
                    .setWhen(System.currentTimeMillis())//通知的时间
                    .setPriority(android.app.Notification.PRIORITY_DEFAULT)//设置该通知优先级
                    .setOngoing(false)//ture，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式,正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                    .setSmallIcon(R.mipmap.ic_launcher);
            // 0 uses only the default vibration, and 1 to 3 pick a raw sound resource. Any other
            // number sets neither, leaving the builder's own defaults.
            switch (sound) {
                case 0:
                    mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                    break;
                case 1:
                    mBuilder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.card_and_water));
                    break;
                case 2:
                    mBuilder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.card_only));
                    break;
                case 3:
                    mBuilder.setSound(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.water_only));
                    break;
            }
            Notification notification = mBuilder.build();
            // Plain assignment, not OR, so after this line auto-cancel is the only flag set.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            // Using field 1 as the id lets reminders with different ids show side by side, while a
            // reminder with a repeated id replaces the earlier one.
            manager.notify(Integer.parseInt(split[1]), notification);

        } else {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            mBuilder.setContentTitle(appName)//应用名称
                    .setContentText(value)//通知的主要内容
                    .setTicker(appName)//应用名称
                    .setContentIntent(getDefaultIntent(context, PendingIntent.FLAG_CANCEL_CURRENT, type, value))//点击跳转到指定界面
                    .setWhen(System.currentTimeMillis())//通知的时间
                    .setPriority(android.app.Notification.PRIORITY_DEFAULT)//设置该通知优先级
                    .setOngoing(false)//ture，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式,正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                    .setDefaults(Notification.DEFAULT_SOUND)//使用用户默认的提示音
                    .setSmallIcon(R.mipmap.ic_launcher);
            Notification notification = mBuilder.build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            // Every non-medication type shares one slot per type number.
            manager.notify(type, notification);
        }
    }

    /**
     * Builds the tap action. Type 1 opens DrugNotificationDialog with the content and the id as
     * String extras. Type 3 opens NewFamilyActivity. Type 2 and any other type keep an empty
     * Intent with no target. The request code is the parsed reminder id for type 1 and 0
     * otherwise, so each medication id gets its own PendingIntent. FLAG_CANCEL_CURRENT replaces
     * any earlier PendingIntent that has the same code and an equal intent.
     */
    private PendingIntent getDefaultIntent(Context context, int flags, int type, String value) {
        Intent intent = new Intent();
        switch (type) {
            case 1://吃药
                String[] split = value.split("&");
                intent.putExtra("content", split[0]);
                intent.putExtra("ID", split[1]);
                intent.setClass(context, DrugNotificationDialog.class);

                break;
            case 2://喝水
                break;
            case 3://新的好友
                intent = new Intent(context, NewFamilyActivity.class);
                break;

        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, type == 1 ? Integer.parseInt(value.split("&")[1]) : 0, intent, flags);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtils.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        sendMessage(clientid, 1);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtils.d(TAG, "onReceiveCommandResult -> " + cmdMessage);

        // The action number decides the subtype, and each cast relies on the SDK delivering the
        // matching subclass for that action. Other actions are only logged above.
        int action = cmdMessage.getAction();

        // 10009: 设置标签结果, 10006: 第三方回执结果
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }

    }

    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        String text = "设置标签失败, 未知异常";
        // The code string must be numeric, since Integer.valueOf throws otherwise. 20005 and any
        // unlisted code keep the default failure text. The text is only logged.
        switch (Integer.valueOf(code)) {
            case 0:
                text = "设置标签成功";
                break;

            case 20001:
                text = "设置标签失败, tag数量过大, 最大不能超过200个";
                break;

            case 20002:
                text = "设置标签失败, 频率过快, 两次间隔应大于1s且一天只能成功调用一次";
                break;

            case 20003:
                text = "设置标签失败, 标签重复";
                break;

            case 20004:
                text = "设置标签失败, 服务未初始化成功";
                break;

            case 20005:
                break;

            case 20006:
                text = "设置标签失败, tag 为空";
                break;

            case 20008:
                text = "还未登陆成功";
                break;

            case 20009:
                text = "该应用已经在黑名单中,请联系售后支持!";
                break;

            case 20010:
                text = "已存 tag 超过限制";
                break;

            default:
                break;
        }

        LogUtils.d(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        // These values are only written to the log.
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        LogUtils.d(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }


    private void sendMessage(String data, int code) {
        Message msg = Message.obtain();
        msg.what = code;
        msg.obj = data;
    }

}
