/*
 * Fetches the profile for AccountManager's account id when the screen is created and fills three
 * labelled rows. The ID card and phone numbers pass through hide() before display. A request error
 * only shows a toast and leaves the rows as laid out.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.Account;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.ToastUtils;

import retrofit2.Response;

/**
 * Shown once the user is real-name authenticated: the name, ID card and phone the server holds,
 * the numbers partly hidden.
 */
public class AuthentSucceedActivity extends BaseUiActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText(getResources().getText(R.string.name_authentication));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authent_succeed);
        ButterKnife.bind(this);
        HttpHelper.getInstance().getUserInfo(AccountManager.getInstance().getAccountId()).enqueue(new HTCallback<Account>() {
            @Override
            public void setDate(Response<BaseResponse<Account>> response) {
                Account account = response.body().getData();
                // A null name shows the label alone rather than "null".
                tvName.setText("姓名：" + (account.getUserName() == null ? "" : account.getUserName()));
                // Both numbers keep three leading and four trailing characters; an 18-character ID
                // card becomes 3 characters, 11 stars and 4 characters.
                tvIdCard.setText("身份证号：" + hide(account.getIdCard(), 3, 4));
                tvPhone.setText("手机号：" + hide(account.getPhoneNumber(), 3, 4));
            }

            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
            }
        });
    }

    /**
     * Keeps the first and last characters and stars the middle, e.g. 13800001234 -> 138****1234.
     */
    private String hide(String s, int head, int tail) {
        // A string no longer than head + tail comes back unmasked, e.g. "1234567" with 3 and 4;
        // null becomes "".
        if (TextUtils.isEmpty(s) || s.length() <= head + tail) return s == null ? "" : s;
        StringBuilder sb = new StringBuilder(s.substring(0, head));
        // One star per hidden index from head up to length - tail, so the result keeps the input's
        // length.
        for (int i = head; i < s.length() - tail; i++) sb.append('*');
        return sb.append(s.substring(s.length() - tail)).toString();
    }
}
