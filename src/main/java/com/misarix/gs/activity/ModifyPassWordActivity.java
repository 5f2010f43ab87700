/*
 * Lets the user reset a password with a phone number, an SMS code and a password typed twice. The
 * phone field is filled from the current account and locked when the account has a number. The
 * get-code button asks for a code for that number. The commit button checks every input locally
 * before sending one changePassword request, and closes the screen only when that request
 * succeeds.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.RegularHelper;
import com.misarix.gs.utils.TimerDown;
import com.misarix.gs.utils.ToastUtils;

import java.util.HashMap;

import retrofit2.Response;

public class ModifyPassWordActivity extends BaseUiActivity {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.et_psw_again)
    EditText etPswAgain;
    @BindView(R.id.et_phoneNum)
    EditText etPhoneNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        // Either no account or an account with an empty phone number leaves the field editable;
        // the else branch reads the account again, which the first test has shown to be non-null.
        if (AccountManager.getInstance().getAccount() == null || TextUtils.isEmpty(AccountManager.getInstance().getAccount().getPhoneNumber())){
            //账号再手机号为空 可以输入手机号修改密码，否则手机号已经锁定
            etPhoneNum.setFocusable(true);
        }else{
            etPhoneNum.setText(AccountManager.getInstance().getAccount().getPhoneNumber());
            etPhoneNum.setFocusable(false);
        }
    }

    @Override
    public void setTitle(TextView titleTx) {
        titleTx.setText("修改密码");
    }

    @OnClick({R.id.btn_commit, R.id.tv_get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                modifyPsw(etPhoneNum.getText().toString(), etCode.getText().toString(), etPsw.getText().toString(), etPswAgain.getText().toString());
                break;
            case R.id.tv_get_code:
                // The request type is the fixed string "3"; the phone is read at click time, so an
                // editable field sends whatever has been typed, even an empty value.
                HashMap<String, String> query = new HashMap<>();
                query.put("phone", etPhoneNum.getText().toString());
                query.put("type", "3");
                // The code passed to succed is ignored; the user types it into et_code and it is
                // sent with the commit. The TimerDown is given 60000, 1000 and the get-code view.
                PhoneNumManager.getIdentifyCode2(query, new TimerDown(60000, 1000, tvGetCode), new PhoneLoginActivity.IdentifyCodeCallBack() {
                    @Override
                    public void succed(final String code) {
                    }
                });
                break;
        }

    }

    /**
     * Checks run in order and the first failure shows a tip and returns before any request. For
     * example, psw "abc" with an empty pswAgain stops at the empty check, before the format check.
     * Only psw is format-checked; pswAgain must then equal it exactly.
     */
    private void modifyPsw(String phone, String code, String psw, String pswAgain) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.Tip("电话号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.Tip("验证码不能为空");
            return;
        }

        if (TextUtils.isEmpty(psw) || TextUtils.isEmpty(pswAgain)) {
            ToastUtils.Tip("密码不能为空");
            return;
        }
        if (!RegularHelper.isPassword(psw)) {
            ToastUtils.Tip("密码格式不对哦");
            return;
        }

        if (!psw.equals(pswAgain)) {
            ToastUtils.Tip("前后两次输入的密码不一致,请重新输入");
            return;
        }

        LoadingView.show(this);
        // The loading view shown above is hidden in both callbacks; an error shows a fixed failure
        // text rather than msg, and only success finishes the activity.
        HttpHelper.getInstance().changePassword(phone, code, psw).enqueue(new HTCallback() {
            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip("修改失败");
                LoadingView.hide();
            }

            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("修改成功");
                LoadingView.hide();
                finish();
            }
        });
    }


}
