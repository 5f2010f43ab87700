/*
 * Logs in with a phone number and an SMS code. The get-code tap checks the number is non-empty and
 * valid. It then asks PhoneNumManager for a type 0 code and starts a 60-second TimerDown on
 * tvGetCode. The login tap checks only that both fields are non-empty and posts them to
 * phonelogin. On success it saves the returned Account, marks the login, and closes the screen.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.manager.PhoneNumManager;
import com.misarix.gs.pojo.bean.Account;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.TimerDown;
import com.misarix.gs.utils.ToastUtils;

import java.util.HashMap;

import retrofit2.Response;

public class PhoneLoginActivity extends BaseUiActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @Override
    public void setTitle(TextView view) {
        view.setText(getResources().getText(R.string.no_password));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_get_code, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:

                // The map is filled before validation; if a check fails, it is simply dropped.
                HashMap<String,String> map=new HashMap<>();
                map.put("phone",etPhone.getText().toString());
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtils.Tip("手机号不能为空");
                    return;
                }
                if(!PhoneNumManager.checkPhoneNumber(etPhone.getText().toString())){
                    ToastUtils.Tip("请输入正确的手机号码");
                    return;
                }
                //登录0
                map.put("type","0");
                // TimerDown gets 60 * 1000 = 60000 ms in 1000 ms steps, so 60 ticks, applied to
                // tvGetCode. The callback is empty, so any code it receives is ignored.
                PhoneNumManager.getIdentifyCode2(map, new TimerDown(60 * 1000, 1000, tvGetCode), new IdentifyCodeCallBack() {
                    @Override
                    public void succed(String code) {

                    }
                });

                break;
            case R.id.btn_login:
                if(check()){
                    phoneLogin();
                }
                break;
        }
    }
    /**
     * Tests emptiness only; the phone-format check runs only on the get-code path.
     */
    private boolean check(){
        if (etPhone.getText().toString().isEmpty()) {
            ToastUtils.Tip("电话号码不能为空");
            return false;
        }
        if (etCode.getText().toString().isEmpty()) {
            ToastUtils.Tip("验证码不能为空");
            return false;
        }
        return true;
    }
    private void phoneLogin() {
        // Shown before the request; each callback branch hides it.
        LoadingView.show(PhoneLoginActivity.this);
        HashMap<String,String> map=new HashMap<>();
        map.put("origin","ANDROIDAPP");
        map.put("loginName",etPhone.getText().toString());
        map.put("code",etCode.getText().toString());
        // origin and loginType go as fixed strings alongside the entered phone and code.
        map.put("loginType","2");

        HttpHelper.getInstance().phonelogin(map)
                .enqueue(new HTCallback<Account>() {
                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip(msg);
                        LoadingView.hide();
                    }
                    @Override
                    public void setDate(Response<BaseResponse<Account>> response) {
                        ToastUtils.Tip("登录成功");
                        LoadingView.hide();
                        // The account is saved before loginSucess is called. The body's data is
                        // read without a null check.
                        AccountManager.getInstance().saveAccount(response.body().getData());
                        AccountManager.getInstance().loginSucess();
                        finish();
                    }
                });
    }
    /**
     * Callback type passed to getIdentifyCode2 for the received code.
     */
    public  interface  IdentifyCodeCallBack{
        void succed(String code);
    }
}
