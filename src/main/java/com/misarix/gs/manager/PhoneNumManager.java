package com.misarix.gs.manager;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.misarix.gs.activity.PhoneLoginActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.TimerDown;
import com.misarix.gs.utils.ToastUtils;

import java.util.HashMap;
import java.util.regex.Pattern;

import retrofit2.Response;

public class PhoneNumManager {

    /*****
     * 手机号码验证
     */
    public static boolean checkPhoneNumber(String num) {
        String regex = "^1[0-9]{10}$";
        return Pattern.compile(regex).matcher(num).matches();
    }

    public static void getIdentifyCode2(HashMap<String, String> pam, TimerDown timer, @Nullable PhoneLoginActivity.IdentifyCodeCallBack identifyCodeCallBack) {
        if (TextUtils.isEmpty(pam.get("phone"))) {
            ToastUtils.Tip("手机号不能为空");
            return;
        }
        if (!PhoneNumManager.checkPhoneNumber(pam.get("phone"))) {
            ToastUtils.Tip("请输入正确的手机号码");
            return;
        }
        HttpHelper.getInstance().getIdentifyCode2(pam).enqueue(new HTCallback<String>() {
            @Override
            public void setDate(Response<BaseResponse<String>> response) {
                timer.start();
                if (identifyCodeCallBack != null) {
                    identifyCodeCallBack.succed(response.body().getData());
                }
            }

            @Override
            public void setErrorMessage(String message) {
                ToastUtils.Tip(message);
                timer.onFinish();
            }
        });
    }
}
