/*
 * Logs a user in, either with phone number and password or through a third-party platform, and
 * sends both kinds of request to the server with the push client id. Password login checks the
 * fields, posts an NLoginRequest and hands the returned account to loginSuccess. Platform login
 * gets user data through a PlatformActionListener callback, moves to the UI thread and posts the
 * platform's stored credentials. loginSuccess saves the account and reports the login, which comes
 * back as an AccountChange event that finishes the screen. The activity stays registered with
 * EventBus from onCreate to onDestroy.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.igexin.sdk.PushManager;
import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.Account;
import com.misarix.gs.pojo.bean.AccountChange;
import com.misarix.gs.pojo.bean.ThridLogin;
import com.misarix.gs.pojo.eventBean.RegisterBean;
import com.misarix.gs.pojo.requestbody.NLoginRequest;
import com.misarix.gs.pojo.requestbody.ThridLoginRequest;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * Password login and third-party (WeChat/QQ/Weibo) login. Every "please log in first" path lands
 * here. Closes itself on AccountChange once logged in, so a login finished in PhoneLoginActivity
 * closes it too.
 */
public class LoginActivity extends BaseUiActivity implements PlatformActionListener {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("登录");
    }

    /**
     * The title bar's right text opens registration; a finished registration comes back through
     * registered(), not through an activity result.
     */
    @Override
    public void setTvRight(TextView tvRight) {
        tvRight.setText("注册");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Initialises the share library before any ShareSDK.getPlatform call made by the buttons.
        ShareSDK.initSDK(this);
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.btn_login, R.id.tv_phone_login, R.id.tv_forget_password, R.id.tv_wechat, R.id.tv_qq, R.id.tv_weibo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                if (check()) {
                    login();
                }
                break;
            case R.id.tv_phone_login:
                startActivity(new Intent(this, PhoneLoginActivity.class));
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ModifyPassWordActivity.class));
                break;
            case R.id.tv_wechat:
                authorize(ShareSDK.getPlatform(Wechat.NAME));
                break;
            case R.id.tv_qq:
                authorize(ShareSDK.getPlatform(QQ.NAME));
                break;
            case R.id.tv_weibo:
                authorize(ShareSDK.getPlatform(SinaWeibo.NAME));
                break;
        }
    }

    private boolean check() {
        // Only the length of the trimmed number is checked, so any 11 characters pass here.
        if (etPhone.getText().toString().trim().length() != 11) {
            ToastUtils.Tip("请输入正确的手机号码");
            return false;
        }
        // The password is neither trimmed nor length-checked; a string of spaces passes and is
        // sent as typed.
        if (etPassword.getText().toString().isEmpty()) {
            ToastUtils.Tip("密码不能为空");
            return false;
        }
        return true;
    }

    private void login() {
        // Each outcome of the request hides the loading view again, in setDate or in
        // setErrorMessage.
        LoadingView.show(this);
        NLoginRequest request = new NLoginRequest();
        request.setOrigin(ORIGIN);
        request.setLoginName(etPhone.getText().toString().trim());
        request.setPwd(etPassword.getText().toString());
        // The push client id is read fresh for each login and goes with both password and
        // third-party requests.
        request.setCid(PushManager.getInstance().getClientid(getApplicationContext()));
        // 1 = password login (PhoneLoginActivity sends 2 for the SMS code login)
        request.setLoginType("1");
        HttpHelper.getInstance().nlogin(request).enqueue(new HTCallback<Account>() {
            @Override
            public void setDate(Response<BaseResponse<Account>> response) {
                LoadingView.hide();
                loginSuccess(response.body().getData());
            }

            @Override
            public void setErrorMessage(String msg) {
                LoadingView.hide();
                ToastUtils.Tip(msg);
            }
        });
    }

    /**
     * This activity is set as the listener each time, so the callbacks below serve all three
     * platforms.
     */
    private void authorize(Platform platform) {
        platform.setPlatformActionListener(this);
        platform.SSOSetting(false);
        // showUser authorizes first when needed and then reports the platform's user data
        platform.showUser(null);
    }

    // The platform callbacks may come on a worker thread.
    @Override
    public void onComplete(final Platform platform, int action, HashMap<String, Object> hashMap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // getDb() holds the token and profile that the platform stored during
                // authorization.
                thirdLogin(platform.getDb());
            }
        });
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.Tip("授权失败");
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int action) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.Tip("授权取消");
            }
        });
    }

    private void thirdLogin(PlatformDb db) {
        LoadingView.show(this);
        ThridLoginRequest request = new ThridLoginRequest();
        // Each PlatformDb value is copied unchanged, except the numeric platform version, which is
        // turned into a string.
        request.setExpiresIn(db.getExpiresIn());
        request.setExpiresTime(db.getExpiresTime());
        request.setPlatformNname(db.getPlatformNname());
        request.setPlatformVersion(db.getPlatformVersion() + "");
        request.setToken(db.getToken());
        request.setTokenSecret(db.getTokenSecret());
        request.setUserGender(db.getUserGender());
        request.setUserIcon(db.getUserIcon());
        request.setUserId(db.getUserId());
        request.setUserName(db.getUserName());
        request.setValid(db.isValid());
        request.setOrigin(ORIGIN);
        request.setCid(PushManager.getInstance().getClientid(getApplicationContext()));
        HttpHelper.getInstance().thirdLogin(request).enqueue(new HTCallback<ThridLogin>() {
            @Override
            public void setDate(Response<BaseResponse<ThridLogin>> response) {
                LoadingView.hide();
                // Third-party login wraps the account in a ThridLogin, after which the same
                // loginSuccess follows.
                loginSuccess(response.body().getData().getAccount());
            }

            @Override
            public void setErrorMessage(String msg) {
                LoadingView.hide();
                ToastUtils.Tip(msg);
            }
        });
    }

    private void loginSuccess(Account account) {
        ToastUtils.Tip("登录成功");
        // Saving first matters: loginSucess posts AccountChange, and accountChange() finishes the
        // screen only if isLogin() already sees the saved account.
        AccountManager.getInstance().saveAccount(account);
        // posts AccountChange, which closes this screen
        AccountManager.getInstance().loginSucess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registered(RegisterBean bean) {
        // After registration the new number is filled in and any typed password is cleared, so the
        // user enters the password just set.
        etPhone.setText(bean.getPhoneNum());
        etPassword.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void accountChange(AccountChange change) {
        // A change that leaves no one logged in keeps this screen open.
        if (AccountManager.getInstance().isLogin()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering ends both subscriptions, so later events no longer reach this activity.
        EventBus.getDefault().unregister(this);
    }
}
