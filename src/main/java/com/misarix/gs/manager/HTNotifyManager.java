package com.misarix.gs.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.misarix.gs.R;
import com.misarix.gs.activity.ChatActivity;
import com.misarix.gs.pojo.bean.Constants;
import com.hyphenate.easeui.EaseConstant;

public class HTNotifyManager implements Constants {
    static volatile HTNotifyManager instance;

    public static HTNotifyManager getInstance() {
        if (instance == null) {
            synchronized (HTNotifyManager.class) {
                if (instance == null)
                    instance = new HTNotifyManager();
            }
        }
        return instance;
    }

    public HTNotifyManager() {
    }

    public void showNotify(Context context, String content, int chatType, String teamId) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String name = AccountManager.getInstance().getDoctorInfo().getTeamName();
        NotificationCompat.Builder build = new NotificationCompat.Builder(context);
        build.setContentTitle(name).setContentText(content).setTicker(name)
                .setContentIntent(getDefaultIntent(context, PendingIntent.FLAG_CANCEL_CURRENT, chatType, teamId))
                .setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_DEFAULT)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setSmallIcon(R.mipmap.ic_launcher);
        Notification notification = build.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        nm.notify(1, notification);
    }

    private PendingIntent getDefaultIntent(Context context, int flags, int chatType, String teamId) {
        Intent intent = new Intent();
        switch (chatType) {
            case EaseConstant.CHATTYPE_SINGLE:
                intent.setClass(context, ChatActivity.class);
                intent.putExtra("chatType", EaseConstant.CHATTYPE_SINGLE);
                intent.putExtra("ID", teamId);
                break;
            case EaseConstant.CHATTYPE_GROUP:
                intent.setClass(context, ChatActivity.class);
                intent.putExtra("chatType", EaseConstant.CHATTYPE_GROUP);
                intent.putExtra("ID", teamId);
                break;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, 0, intent, flags);
    }
}
