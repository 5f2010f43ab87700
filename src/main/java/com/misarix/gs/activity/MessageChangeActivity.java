/*
 * Shows the signed-doctor screen. Two rows summarize the latest private and group chat messages
 * held by the Hyphenate chat client, and a list holds the user plus family members, whose sign
 * state decides what a tap does. Tapping a signed member logs the chat client out and back in with
 * that member's credentials. It then stores them in AccountManager as the current team sign info
 * and reloads both views. EventBus events reload the list or the conversations, or close the
 * screen. The subscription is registered in onCreate and released in onDestroy.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.misarix.gs.R;
import com.misarix.gs.adapter.FamilyListAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.manager.MessageNumManager;
import com.misarix.gs.pojo.bean.EmInfo;
import com.misarix.gs.pojo.bean.FamilyData;
import com.misarix.gs.pojo.bean.ReceiveMessage;
import com.misarix.gs.pojo.bean.SignTeam;
import com.misarix.gs.pojo.bean.ZeroSignTeam;
import com.misarix.gs.pojo.eventBean.SignBean;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.ImageUtils;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.SpUtils;
import com.misarix.gs.utils.ToastUtils;
import com.misarix.gs.widget.BadgeView;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.util.DateUtils;
import com.hyphenate.easeui.EaseConstant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * @des 切换消息页面
 */

public class MessageChangeActivity extends BaseUiActivity {
    /**
     * Both flags are reset at the start of every loadConversationList run. A flag left false makes
     * its row fall back to an empty message with the team or doctor defaults.
     */
    boolean GroupMessageIsHave = false;
    boolean SingleMessageIsHave = false;
    @BindView(R.id.iv_icon_1)
    ImageView ivIcon1;
    @BindView(R.id.tv_name_1)
    TextView tvName1;
    @BindView(R.id.tv_message_1)
    TextView tvMessage1;
    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    @BindView(R.id.bv_notify_1)
    BadgeView bvNotify1;
    @BindView(R.id.iv_icon_2)
    ImageView ivIcon2;
    @BindView(R.id.tv_name_2)
    TextView tvName2;
    @BindView(R.id.tv_message_2)
    TextView tvMessage2;
    @BindView(R.id.tv_time_2)
    TextView tvTime2;
    @BindView(R.id.bv_notify_2)
    BadgeView bvNotify2;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    /**
     * The adapter's list always starts with the user's own entry, tagged "我" and built from doctor
     * info, followed by any family entries from the server. Position 0 therefore means "self" in
     * the click handler.
     */
    FamilyListAdapter adapter;

    @Override
    public void setTitle(TextView title) {
        title.setText("签约医生");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_message_change);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so the registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))

        {
            EventBus.getDefault().register(this);
        }
        // Without a valid login, the user is told the session expired, LoginActivity is opened and
        // this screen is finished.
        if (!AccountManager.getInstance().isLogin()) {
            ToastUtils.Tip("登录失效，请重新登录");
            startActivity(new Intent(MessageChangeActivity.this, LoginActivity.class));
            finish();
        }
        adapter = new FamilyListAdapter(this);
        lv.setAdapter(adapter);
        loadConversationList();
        loadFamily();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long rowId) {
                // The chat account id of the entry in use is null when the current sign info has
                // no chat data.
                String id = AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats() == null ? null : AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats().getAccountId();
                // Tapping the entry whose chat account already matches the one in use does
                // nothing.
                if (adapter.getData().get(position).getSignState().getEmchats() != null && adapter.getData().get(position).getSignState().getEmchats().getAccountId().equals(id)) {
                    return;
                } else {
                    // State 0 opens LocationChooseActivity and saves the tapped member's RealInfo,
                    // with relation set to the row's tag, into SpUtils under the RealInfo type.
                    // State 2 switches the chat account. Every other state is ignored.
                    switch (adapter.getData().get(position).getSignState().getState()) {
                        case 0://立即签约
                            startActivity(new Intent(MessageChangeActivity.this, LocationChooseActivity.class));
                            FamilyData.RealInfo realInfo = adapter.getData().get(position).getRealInfo();
                            realInfo.setRelation(adapter.getData().get(position).getTag());
                            SpUtils.getInstance().setObject(realInfo, new TypeToken<FamilyData.RealInfo>() {
                            }.getType());
                            break;
                        case 2:
                            // The user's own row carries no chat credentials, so they are fetched
                            // from the server. Family rows use the username and password stored in
                            // their entry.
                            if (position == 0) {
                                LoadingView.show(MessageChangeActivity.this);
                                HttpHelper.getInstance().getEmInfo().enqueue(new HTCallback<EmInfo>() {
                                    @Override
                                    public void setErrorMessage(String message) {
                                        LoadingView.hide();
                                        ToastUtils.Tip(message);
                                    }

                                    @Override
                                    public void setDate(Response<BaseResponse<EmInfo>> o) {
                                        // The loading view stays visible here. changeEmLogin hides
                                        // it once login succeeds or fails.
                                        String emid = o.body().getData().getUsername();
                                        String pw = o.body().getData().getPassword();
                                        // For the user's own entry, the doctor info becomes the
                                        // new current team sign info.
                                        changeEmLogin(pw, emid, AccountManager.getInstance().getDoctorInfo());
                                    }
                                });
                            } else {
                                LoadingView.show(MessageChangeActivity.this);
                                FamilyData.EMChart chart = adapter.getData().get(position).getEmChart();
                                changeEmLogin(chart.getPassword(), chart.getUsername(), adapter.getData().get(position).getSignState());
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both chat rows are opened with request code 1, so returning from either chat refreshes
        // the message rows and unread badges.
        if (requestCode == 1) {
            loadConversationList();
        }
    }

    @Override
    protected void onDestroy() {
        // This pairs with the registration in onCreate. Without it, the destroyed activity would
        // keep receiving events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(SignBean bean) {
        // A sign-state change reloads the family list so the "当前使用" label and the adapter reflect
        // it.
        loadFamily();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(ReceiveMessage message) {
        loadConversationList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zerofinish(ZeroSignTeam team) {
        finish();
    }

    /**
     * Login runs only inside logout's success callback, so the two never overlap. If logout fails,
     * the loading view is hidden and a tip is shown. The credentials and sign info are stored only after a successful
     * login.
     */
    private void changeEmLogin(final String pw, final String id, final SignTeam signTeamData) {
        // The chat client's callbacks may arrive off the UI thread, so every view and LoadingView
        // call below goes through runOnUiThread.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().login(id, pw, new EMCallBack() {//回调
                    @Override
                    public void onSuccess() {
                        // Groups and conversations are loaded into memory for the new account, so
                        // the getAllConversations call in loadConversationList sees its history.
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        try {
                            // The server group fetch is a blocking call that can throw. It is
                            // caught so that a failure here still lets the credentials and sign
                            // info be saved.
                            EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // These values are saved only after login succeeds, so a failed switch
                        // leaves AccountManager pointing at the previous account.
                        AccountManager.getInstance().setEmPw(pw);
                        AccountManager.getInstance().setEmId(id);
                        AccountManager.getInstance().setCurrentTeamSignInfo(signTeamData);
                        MessageChangeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadConversationList();
                                loadFamily();
                                LoadingView.hide();
                            }
                        });
                        Log.i("DegEM", "LoginActivity+emLogin登陆成功");
                    }

                    @Override
                    public void onError(int code, String error) {
                        Log.i("code",code+"     "+error);
                        // Code 204 only gets an extra log line, and every error code then takes
                        // the same path that hides the loading view and shows a tip.
                        if (204 == code){
                            Log.i("DegEM", "LoginActivity+emLogin+onError" + code);

                        }
                        Log.i("EM","EM---MineDoctorActivity------>登录聊天服务器失败");
                        MessageChangeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingView.hide();
                                ToastUtils.Tip("登录聊天服务器失败");
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                MessageChangeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingView.hide();
                        ToastUtils.Tip("切换失败，请重试");
                    }
                });
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

    @OnClick({R.id.rl_message_item_1, R.id.rl_message_item_2})
    public void onViewClicked(View view) {
        // Both rows open ChatActivity and differ only in the chatType extra, which selects single
        // or group chat.
        switch (view.getId()) {
            case R.id.rl_message_item_1://私聊
                Intent singleChatIntent = new Intent(MessageChangeActivity.this, ChatActivity.class);
                singleChatIntent.putExtra("chatType", EaseConstant.CHATTYPE_SINGLE);
                startActivityForResult(singleChatIntent, 1);
                break;
            case R.id.rl_message_item_2://群聊
                Intent groupChatIntent = new Intent(MessageChangeActivity.this, ChatActivity.class);
                groupChatIntent.putExtra("chatType", EaseConstant.CHATTYPE_GROUP);
                startActivityForResult(groupChatIntent, 1);
                break;
        }
    }

    /**
     * Rebuilds the two message rows from the chat client's in-memory conversations, using the
     * current team sign info for names and images. It then publishes the total unread count to
     * MessageNumManager.
     */
    protected void loadConversationList() {
        GroupMessageIsHave = false;
        SingleMessageIsHave = false;
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        // A team id of 0 is treated as "no team chosen" and replaced by the doctor info, so the
        // rest of the method always reads a populated SignTeam.
        if (AccountManager.getInstance().getCurrentTeamSignInfo().getTeamId() == 0) {
            AccountManager.getInstance().setCurrentTeamSignInfo(AccountManager.getInstance().getDoctorInfo());
        }
        SignTeam signTeam = AccountManager.getInstance().getCurrentTeamSignInfo();
        SignTeam.DoInfo doInfo = null;
        // Without chat info the method returns before any row, the loading view or the unread
        // count is touched.
        if (signTeam.getEmchats() == null || signTeam.getEmchats().getList() == null) {
            return;
        }
        // The doctor whose id equals the team's doctorId is picked. If several match, the last
        // wins, and if none match, row 1 shows the default icon and "无医生".
        for (SignTeam.DoInfo info : signTeam.getEmchats().getList()) {
            if (info.getDoctorId() == signTeam.getDoctorId()) {
                doInfo = info;
            }
        }
        int unReadCount = 0;
        // The map is locked while its values are iterated, so the iteration does not overlap other
        // code that synchronizes on the same map.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Conversations with no loaded messages are skipped. Each remaining group
                // conversation writes row 2 and each single one writes row 1, so with several of a
                // kind the last one iterated decides the text and badge. unReadCount still sums
                // them all: single chats with 3 and 2 unread plus a group with 4 give 9.
                if (conversation.getAllMessages().size() != 0) {
                    if (conversation.isGroup()) {
                        GroupMessageIsHave = true;
                        tvMessage2.setText(EaseCommonUtils.getMessageDigest(conversation.getLastMessage(),this));
                        tvTime2.setText(DateUtils.getTimestampString(new Date(conversation.getLastMessage().getMsgTime())));
                        if (conversation.getUnreadMsgCount() > 0) {
                            bvNotify2.setVisibility(View.VISIBLE);
                            bvNotify2.setBadgeCount(conversation.getUnreadMsgCount());
                            unReadCount += conversation.getUnreadMsgCount();
                        } else {
                            bvNotify2.setVisibility(View.GONE);
                        }
                        ImageUtils.getInstance().loadPortrait(this, signTeam.getEmchats().getHeadImg(), ivIcon2);
                        tvName2.setText(signTeam.getTeamName() + "医生团队");
                    } else {
                        SingleMessageIsHave = true;
                        tvMessage1.setText(EaseCommonUtils.getMessageDigest(conversation.getLastMessage(),this));
                        tvTime1.setText(DateUtils.getTimestampString(new Date(conversation.getLastMessage().getMsgTime())));
                        if (conversation.getUnreadMsgCount() > 0) {
                            bvNotify1.setVisibility(View.VISIBLE);
                            bvNotify1.setBadgeCount(conversation.getUnreadMsgCount());
                            unReadCount += conversation.getUnreadMsgCount();
                        } else {
                            bvNotify1.setVisibility(View.GONE);
                        }
                        if (doInfo != null) {
                            ImageUtils.getInstance().loadPortrait(this, doInfo.getDoctorImg(), ivIcon1);
                            tvName1.setText(doInfo.getDoctorName() + "医生");
                        } else {
                            Glide.with(this).load(R.mipmap.default_icon).into(ivIcon1);
                            tvName1.setText("无医生");
                        }
                    }
                }
            }
        }
        // With no group history, row 2 still shows the team name and head image, with blank text
        // and no badge.
        if (!GroupMessageIsHave) {
            tvMessage2.setText("");
            tvTime2.setText("");
            bvNotify2.setVisibility(View.GONE);
            ImageUtils.getInstance().loadPortrait(this, signTeam.getEmchats().getHeadImg(), ivIcon2);
            tvName2.setText(signTeam.getTeamName() + "医生团队");
        }
        // With no single-chat history, row 1 is cleared and shows the matched doctor, or the
        // default icon and "无医生" when none was found.
        if (!SingleMessageIsHave) {
            if (doInfo != null) {
                tvMessage1.setText("");
                tvTime1.setText("");
                bvNotify1.setVisibility(View.GONE);
                ImageUtils.getInstance().loadPortrait(this, doInfo.getDoctorImg(), ivIcon1);
                tvName1.setText(doInfo.getDoctorName() + "医生");
            } else {
                tvMessage1.setText("");
                tvTime1.setText("");
                bvNotify1.setVisibility(View.GONE);
                Glide.with(this).load(R.mipmap.default_icon).into(ivIcon1);
                tvName1.setText("无医生");
            }
        }
        LoadingView.hide();
        //未读消息数
        MessageNumManager.getInstance().messageUpdate(NEW_CONTACT_MESSAGE, unReadCount);
    }

    /**
     * Requests the family sign list and rebuilds the adapter with the user's own entry first. It
     * records the list size in AccountManager and updates the "当前使用" label.
     */
    private void loadFamily() {
        HttpHelper.getInstance().getFamilySignList().enqueue(new HTCallback<List<FamilyData>>() {
            @Override
            public void setErrorMessage(String errormessage) {
                // On a request error, the list falls back to just the user's entry, the label says
                // "我" and the family count becomes 1.
                adapter.clearData();
                List<FamilyData> list = new ArrayList<>();
                FamilyData me = new FamilyData();
                me.setTag("我");
                me.setSignState(AccountManager.getInstance().getDoctorInfo());
                list.add(me);
                adapter.setData(list);
                tvUsed.setText("当前使用：我");
                AccountManager.getInstance().setFamilyNum(list.size());
            }

            @Override
            public void setDate(Response<BaseResponse<List<FamilyData>>> o) {
                adapter.clearData();
                List<FamilyData> list = new ArrayList<>();
                FamilyData me = new FamilyData();
                me.setTag("我");
                me.setSignState(AccountManager.getInstance().getDoctorInfo());
                list.add(me);
                // A null or empty server list leaves only the self entry, giving a family count of
                // 1.
                if (null != o.body().getData() && o.body().getData().size() > 0) {
                    list.addAll(o.body().getData());
                }
                adapter.setData(list);
                AccountManager.getInstance().setFamilyNum(list.size());
                // Without chat info for the current sign, the label keeps whatever text it had
                // before.
                if (AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats()==null) {
                    //没有签约医生
                    return;
                }else{
                    String id = AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats().getAccountId();
                    for (FamilyData data : list) {
                        // An entry is shown as "in use" when it is signed (state not 0) and its
                        // chat account id equals the current one. The self entry is checked too,
                        // and if several match, the last tag wins.
                        if (data.getSignState().getState() != 0&&data.getSignState().getEmchats() != null && data.getSignState().getEmchats().getAccountId().equals(id)) {
                            tvUsed.setText("当前使用：" + data.getTag());
                        }
                    }
                }
            }
        });
    }
}
