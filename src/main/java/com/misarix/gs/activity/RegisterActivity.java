/*
 * Registration form where the user enters a phone number, requests a verification code, sets and
 * confirms a password, and ticks the service agreement. The tv_send tap checks only the phone and
 * asks for a code, with a 60-second countdown on the send text. The btn_finish tap runs the full
 * check and sends a register request; on success it posts a RegisterBean carrying the phone number
 * on the default EventBus and closes. The checkbox state is mirrored into a field that
 * checkRegister reads.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.PhoneNumManager;
import com.misarix.gs.pojo.eventBean.RegisterBean;
import com.misarix.gs.pojo.requestbody.RegisterRequest;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.RegularHelper;
import com.misarix.gs.utils.TimerDown;
import com.misarix.gs.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseUiActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_confirm)
    EditText etPasswordConfirm;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.btn_finish)
    Button btnFinish;

    /**
     * Mirror of the checkbox, kept up to date by its listener; it starts false, so registration is
     * blocked until a check event sets it.
     */
    private boolean checked = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checked = b;
            }
        });
    }

    @Override
    public void setTitle(TextView tv) {
        tv.setText("注册");
    }

    @OnClick({R.id.tv_send, R.id.btn_finish, R.id.tv_register_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register_protocol:
                startActivity(new Intent(this, RegisterProtocolActivity.class));
                break;
            case R.id.tv_send:
                if (!checkPhone())
                    return;
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("phone", etPhone.getText().toString());
                hashMap.put("type", "2");
                // TimerDown gets 60,000 ms in total with a 1,000 ms step on tvSend, which gives a
                // 60-tick countdown. The success callback is empty, so nothing more happens here
                // once the code is sent.
                PhoneNumManager.getIdentifyCode2(hashMap,
                        new TimerDown(60 * 1000L, 1000L, tvSend),
                        new PhoneLoginActivity.IdentifyCodeCallBack() {
                            @Override
                            public void succed(String s) {
                            }
                        });
                break;
            case R.id.btn_finish:
                if (!checkRegister())
                    return;
                // The loading indicator is shown before the request, and every path through both
                // callbacks hides it again.
                LoadingView.show(this);
                RegisterRequest registerRequest = new RegisterRequest();
                registerRequest.setLoginName(etPhone.getText().toString());
                registerRequest.setMcode(etCode.getText().toString());
                registerRequest.setLoginPwd(etPassword.getText().toString());
                registerRequest.setOrigin("ANDROIDAPP");
                HttpHelper.getInstance().register(registerRequest)
                        .enqueue(new Callback<BaseResponse<Boolean>>() {
                            @Override
                            public void onResponse(Call<BaseResponse<Boolean>> call, Response<BaseResponse<Boolean>> response) {
                                // A missing body, as Retrofit gives for a non-2xx status, is
                                // reported as a failed registration.
                                if (response.body() == null) {
                                    ToastUtils.Tip("注册失败");
                                    LoadingView.hide();
                                    return;
                                }
                                // STATUS_SUCCESS comes from the base class; any other result shows
                                // the message from the response's error object.
                                if (response.body().getResult() == STATUS_SUCCESS) {
                                    ToastUtils.Tip("注册成功");
                                    RegisterBean bean = new RegisterBean();
                                    // Subscribers on the default EventBus receive the trimmed
                                    // phone number before this screen finishes.
                                    bean.setPhoneNum(etPhone.getText().toString().trim());
                                    EventBus.getDefault().post(bean);
                                    finish();
                                } else {
                                    ToastUtils.Tip(response.body().getError().getMessage());
                                }
                                LoadingView.hide();
                            }

                            @Override
                            public void onFailure(Call<BaseResponse<Boolean>> call, Throwable t) {
                                ToastUtils.Tip("注册失败");
                                LoadingView.hide();
                            }
                        });
                break;
        }
    }

    public boolean checkPhone() {
        // Only the trimmed length is checked: exactly 11 characters passes whether or not they are
        // digits, so "1380013800a" is accepted.
        if (!(etPhone.getText().toString().trim().length() == 11)) {
            ToastUtils.Tip("请检查手机号");
            return false;
        }
        return true;
    }

    /*
       快速注册验证
    */
    public boolean checkRegister() {
        if (!checkPhone())
            return false;
        // The code must not be blank after trimming; its content is otherwise left to the server.
        if (etCode.getText().toString() == null || etCode.getText().toString().trim().length() == 0) {
            ToastUtils.Tip("验证码不能为空");
            return false;
        }

        String pw = etPassword.getText().toString().trim();
        String pw2 = etPasswordConfirm.getText().toString().trim();
        // Rules run in order: both fields non-blank, then the format of the first via
        // RegularHelper.isPassword, then equality. Only the first failing rule's message is shown.
        if (pw.length() == 0 || pw2.length() == 0) {
            ToastUtils.Tip("密码不能为空");
            return false;
        } else {
            if (!RegularHelper.isPassword(etPassword.getText().toString().trim())) {
                ToastUtils.Tip("密码格式不对哦");
                return false;
            } else if (!pw.equals(pw2)) {
                ToastUtils.Tip("两次输入密码应该一致");
                return false;
            }
        }

        // The agreement is checked last, so form errors are reported before the agreement prompt.
        if (!checked) {
            ToastUtils.Tip("请同意服务协议");
            return false;
        }
        return true;
    }
}
