/*
 * Changes the account's phone number using two SMS codes. The first code is sent to the current
 * number held by AccountManager, the second to the new number after it passes check. Commit
 * repeats the number checks, requires both codes and calls changePhone with the account id, old
 * number, new number and both codes. On success it writes the new number into the saved Account
 * and closes.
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
import com.misarix.gs.pojo.bean.Account;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.TimerDown;
import com.misarix.gs.utils.ToastUtils;

import java.util.HashMap;

import retrofit2.Response;

public class PhoneNumChageActivity extends BaseUiActivity {
    @BindView(R.id.et_new_phonenum)
    EditText etNewPhonenum;
    @BindView(R.id.tv_first_send)
    TextView tvFirstSend;
    @BindView(R.id.et_first_code)
    EditText etFirstCode;
    @BindView(R.id.tv_second_send)
    TextView tvSecondSend;
    @BindView(R.id.et_second_code)
    EditText etSecondCode;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phonenum_chage);
        ButterKnife.bind(this);
    }

    @Override
    public void setTitle(TextView view) {
            view.setText("我的手机");
    }

    @OnClick({R.id.tv_first_send, R.id.tv_second_send, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_first_send:
                // Capacity 16 is the same as the HashMap default.
                HashMap<String,String> map=new HashMap<>(16);
                // The current number comes from AccountManager without any validation. Both send
                // buttons use type 4.
                map.put("phone",AccountManager.getInstance().getPhoneNumber());
                map.put("type","4");
                // A null callback: the code is only sent, not handled here.
                PhoneNumManager.getIdentifyCode2(map,new TimerDown(60000,1000,tvFirstSend),null);

                break;
            case R.id.tv_second_send:
                HashMap<String,String> map2=new HashMap<>(16);
                // map2 is filled before check runs and is discarded if check fails.
                map2.put("phone",etNewPhonenum.getText().toString());
                map2.put("type","4");
                if(check()){
                    PhoneNumManager.getIdentifyCode2(map2,new TimerDown(60000,1000,tvSecondSend),null);
                }
                break;
            case R.id.btn_commit:
                modifyPhoneNum();
                break;
        }
    }

    /**
     * 发验证码前的校验
     */
    private boolean check(){
        // Same three tests as the start of modifyPhoneNum: non-empty, valid format, and not the
        // current number.
        if(TextUtils.isEmpty(etNewPhonenum.getText().toString())){
            ToastUtils.Tip("手机号不能为空");
            return false;
        }
        if(!PhoneNumManager.checkPhoneNumber(etNewPhonenum.getText().toString())){
            ToastUtils.Tip("请输入正确的手机号码");
            return false;
        }
        // Compares with the number on the stored Account, while the first send reads
        // AccountManager.getPhoneNumber().
        if(etNewPhonenum.getText().toString().equals(AccountManager.getInstance().getAccount().getPhoneNumber())){
            ToastUtils.Tip("不能输入原手机号");
            return false;
        }
        return true;
    }
    /**
     * 修改手机号
     */

    private void modifyPhoneNum(){
        // Repeats check's tests inline instead of calling it, then adds the code checks.
        if(TextUtils.isEmpty(etNewPhonenum.getText().toString())){
            ToastUtils.Tip("手机号不能为空");
            return;
        }
        if(!PhoneNumManager.checkPhoneNumber(etNewPhonenum.getText().toString())){
            ToastUtils.Tip("请输入正确的手机号码");
            return;
        }
        if(etNewPhonenum.getText().toString().equals(AccountManager.getInstance().getAccount().getPhoneNumber())){
            ToastUtils.Tip("不能输入原手机号");
            return;
        }

        // Either code being empty stops the request.
        if(TextUtils.isEmpty(etFirstCode.getText().toString())||TextUtils.isEmpty(etSecondCode.getText().toString())){
            ToastUtils.Tip("验证码不能为空");
            return;
        }
        // Hidden again in both callbacks.
        LoadingView.show(PhoneNumChageActivity.this);
        HttpHelper.getInstance().changePhone(AccountManager.getInstance().getAccount().getAccountId(),AccountManager.getInstance().getAccount().getPhoneNumber(),etNewPhonenum.getText().toString(),etFirstCode.getText().toString(),etSecondCode.getText().toString()).
                enqueue(new HTCallback() {
            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("修改成功");
                LoadingView.hide();
                // The new number is read from the field again when the response arrives, then
                // saved on the stored Account.
                Account account=AccountManager.getInstance().getAccount();
                account.setPhoneNumber(etNewPhonenum.getText().toString());
                AccountManager.getInstance().saveAccount(account);
                finish();
            }

            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
                // On error the screen stays open with the entered values.
                LoadingView.hide();
            }
        });

    }
}
