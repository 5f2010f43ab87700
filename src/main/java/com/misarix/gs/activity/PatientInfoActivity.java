/*
 * Displays the signed-in account's profile fields, read once from AccountManager's cached Account
 * when the screen is created. Nothing is fetched or edited here.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.Account;

public class PatientInfoActivity extends BaseUiActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_birth)
    TextView tvBirth;

    @Override
    public void setTitle(TextView title) {
        title.setText("我的基本资料");
    }

    String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_info);
        // Binding must come before the setText calls, or the view fields would still be unset.
        ButterKnife.bind(this);

        // Values are read only in onCreate, so account changes made while this screen is open
        // appear only after it is recreated.
        Account account = AccountManager.getInstance().getAccount();
        tvNickName.setText(account.getNickName());
        tvName.setText(account.getUserName());
        tvSex.setText(account.getSex());
        tvBirth.setText(account.getBirthday());
        tvPhone.setText(account.getPhoneNumber());
        tvAddress.setText(account.getAddress());
    }
}
