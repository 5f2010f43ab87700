/*
 * Shows a blood-pressure or blood-sugar trend page in a WebView and lets the user send that page's
 * link into a team group chat. onViewCreated reads the "type" argument and builds the page URL,
 * onResume loads it, and the send button checks the doctor's sign-up state. When the group of the
 * doctor record matches the group of the stored current team, the link is sent at once. Otherwise
 * changeEmAndSend fetches chat credentials, and changeEmLogin logs out, logs back in, updates
 * AccountManager and then sends.
 */
package com.misarix.gs.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misarix.gs.R;
import com.misarix.gs.activity.ChatActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.EmInfo;
import com.misarix.gs.pojo.bean.SignTeam;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.EaseSendMessageUtils;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.LogUtils;
import com.misarix.gs.utils.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseConstant;

import retrofit2.Response;

public class HypertensionCurveFragment extends BaseFragment {


    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.webView)
    WebView webView;
    private WebSettings settings;
    /**
     * Stays null until initWebView runs, and onViewClicked returns early while it is null.
     */
    private String url = null;
    private String type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.f_hypertension_curve, null);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // The fragment must be created with an arguments bundle holding "type"; its value picks
        // the page in initWebView.
        this.type = (String) arguments.get("type");
        initWebView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here reloads the page each time the fragment resumes, always with the URL built
        // once in onViewCreated.
        webView.loadUrl(url);
    }

    private void initWebView() {
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        // Any type other than "hypertension" or "sugar" leaves page empty, so the path begins
        // directly with "/showLine.html".
        String page = "";
        if (TextUtils.equals(type, "hypertension"))
            page = "bloodPressure";
        else if (TextUtils.equals(type, "sugar"))
            page = "sugar";
        // For type "sugar" this gives baseUrl + "sugar/showLine.html?token=" + the account token +
        // "&phoneNum=" + the phone number.
        url = HttpHelper.baseUrl + page + "/showLine.html?token=" + AccountManager.getInstance().getToken() + "&phoneNum=" + AccountManager.getInstance().getPhoneNumber();
        LogUtils.d(HttpHelper.baseUrl + page + "/showLine.html");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        if (null == url) return;

        // State 1 shows a waiting tip, state 2 may send, and any other state shows a tip asking
        // the user to sign up with a doctor.
        if (AccountManager.getInstance().getDoctorInfo().getState() == 1) {
            ToastUtils.Tip("请等待签约通过");
        } else if (AccountManager.getInstance().getDoctorInfo().getState() == 2) {
            // With state 2 but no chat info on the doctor record, the click does nothing.
            if (AccountManager.getInstance().getDoctorInfo().getEmchats() != null) {
                // 如果当前已经是签约的团队的聊天公用账号，直接发送
                if (AccountManager.getInstance().getDoctorInfo().getEmchats().getGroupId().equals(AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats().getGroupId())) {
                    String hint="";
                    if(TextUtils.equals(type,"hypertension"))
                        hint = getString(R.string.message_gxy);
                    else if(TextUtils.equals(type,"sugar"))
                        hint = getString(R.string.message_sugar);

                    // Unlike the switching path, this one shows no loading view and runs the send,
                    // the toast and the chat launch directly in the click handler.
                    EaseSendMessageUtils.sendHtmlMessage(getContext(), url, AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats().getGroupId(),hint);
                    ToastUtils.Tip("发送成功");

                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                    intent.putExtra("chatType", EaseConstant.CHATTYPE_GROUP);
                    // Opens the group chat with request code 1; changeEmLogin starts the same
                    // screen without a request code.
                    startActivityForResult(intent,1);
                } else { // 如果是切换了团队
                    // The group ids differ, so the chat login must switch to the doctor record's
                    // team before the link is sent.
                    changeEmAndSend();
                }
            }
        } else {
            ToastUtils.Tip("请前往签约医生");
        }

    }

    /**
     * Shows the loading view, then asks the server for the chat user name and password. On success
     * they go to changeEmLogin; on failure hideLoadingAndTip clears the loading view and shows a
     * failure tip.
     */
    void changeEmAndSend(){
        LoadingView.show(getContext());
        HttpHelper.getInstance().getEmInfo().enqueue(new HTCallback<EmInfo>() {
            @Override
            public void setDate(Response<BaseResponse<EmInfo>> response) {
                String userName = response.body().getData().getUsername();
                String password= response.body().getData().getPassword();
                changeEmLogin(password,userName,AccountManager.getInstance().getDoctorInfo());
            }

            @Override
            public void setErrorMessage(String msg) {
                hideLoadingAndTip("发送失败");

            }
        });
    }

    /**
     * Callers reach here from network and chat callbacks, so the UI work is posted to the
     * activity's UI thread. With no attached activity it returns without hiding the loading view.
     */
    private void hideLoadingAndTip(final String tip) {
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingView.hide();
                ToastUtils.Tip(tip);
            }
        });
    }

    /**
     * Takes the password before the user name. The chat session is logged out before the new
     * login, and the credentials and team are stored only after that login succeeds.
     */
    void changeEmLogin(String pw,String username,final SignTeam signTeam){ // 切换当前签约团队的公用账号
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {// 退出成功后重新登录
                EMClient.getInstance().login(username, pw, new EMCallBack() {
                    @Override
                    public void onSuccess() {

                        // 加载当前用户的群列表和聊天内容
                        EMClient.getInstance().groupManager().loadAllGroups();
                        // Groups and conversations are loaded into memory before the joined groups
                        // are fetched from the server; a failed fetch is only printed and the send
                        // still goes ahead.
                        EMClient.getInstance().chatManager().loadAllConversations();
                        try {
                            EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AccountManager.getInstance().setEmPw(pw);
                        AccountManager.getInstance().setEmId(username);
                        // Storing the doctor record's team as the current team makes both group
                        // ids equal, so the next click takes the direct path in onViewClicked.
                        AccountManager.getInstance().setCurrentTeamSignInfo(signTeam);

                        final Activity activity = getActivity();
                        // This check follows the AccountManager update, so a detached fragment
                        // keeps the new login and team but sends nothing.
                        if (activity == null) return;

                        String hint="";
                        if(TextUtils.equals(type,"hypertension"))
                            hint = getString(R.string.message_gxy);
                        else if(TextUtils.equals(type,"sugar"))
                            hint = getString(R.string.message_sugar);

                        EaseSendMessageUtils.sendHtmlMessage(activity, url,  signTeam.getEmchats().getGroupId(),hint);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingView.hide();
                                ToastUtils.Tip("发送成功");
                                Intent intent = new Intent(activity, ChatActivity.class);
                                intent.putExtra("chatType", EaseConstant.CHATTYPE_GROUP);
                                activity.startActivity(intent);
                            }
                        });
                        Log.i("DegEM", "LoginActivity+emLogin登陆成功");
                    }

                    @Override
                    public void onError(int code, String message) {
                        Log.i("code", code + "     " + message);
                        if (204 == code) {
                            Log.i("DegEM", "LoginActivity+emLogin+onError" + code);
                        }
                        Log.i("EM", "EM---MineDoctorActivity------>登录聊天服务器失败");
                        hideLoadingAndTip("发送失败");
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                // A failed logout ends like a failed login: the loading view is hidden and a
                // failure tip is shown.
                hideLoadingAndTip("发送失败");

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }
}
