/*
 * Pre-fills one text box from the stored Account and validates the edited text on save. It then
 * sends the text to modifyUserInfo as a single key plus userId. On success it writes the same
 * value into the stored Account and closes. fromWhere picks the title, hint, input limits, request
 * key and Account setter together, so TITLES, KEYS and both switches must keep the same index
 * order.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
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
import com.misarix.gs.pojo.bean.Account;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.RegularHelper;
import com.misarix.gs.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * Edits one profile field of MyInfoActivity, chosen by the int extra "fromWhere": 0 name, 1 ID
 * card, 2 nickname, 3 height (cm), 4 weight (kg). Saves it with account/save and in the stored
 * account; MyInfoActivity reloads on resume.
 */
public class SingleEtActivity extends BaseUiActivity {
    @BindView(R.id.et_content)
    EditText etContent;

    private static final String[] TITLES = {"姓名", "身份证号", "昵称", "身高", "体重"};
    /**
     * account/save keys, same order as TITLES (the Account field names).
     */
    private static final String[] KEYS = {"userName", "idCard", "nickName", "height", "weight"};

    /**
     * Index into TITLES and KEYS; it is clamped in onCreate so that every array read stays in
     * range.
     */
    private int fromWhere;

    @Override
    public void setTitle(TextView tvTitle) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_et);
        ButterKnife.bind(this);
        fromWhere = getIntent().getIntExtra("fromWhere", 0);
        // An out-of-range extra, for example 7 or -1, falls back to 0 and edits the name instead
        // of indexing past TITLES.
        if (fromWhere < 0 || fromWhere >= KEYS.length) fromWhere = 0;
        mTitleTx.setText(TITLES[fromWhere]);

        Account account = AccountManager.getInstance().getAccount();
        String value = null;
        switch (fromWhere) {
            case 0:
                value = account.getUserName();
                break;
            case 1:
                value = account.getIdCard();
                // Caps ID-card input at 18 characters; the format itself is checked in check() on
                // save.
                etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                break;
            case 2:
                value = account.getNickName();
                break;
            case 3:
                value = account.getHeight();
                // Numeric keyboard with a decimal point, so 175.5 can be typed; the range is still
                // enforced in check().
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 4:
                value = account.getWeight();
                etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
        }
        etContent.setHint("请输入" + TITLES[fromWhere] + (fromWhere == 3 ? "（cm）" : fromWhere == 4 ? "（kg）" : ""));
        if (value != null) {
            etContent.setText(value);
            // Puts the cursor after the existing text; this is skipped when the stored value is
            // null, which leaves the box empty with only the hint.
            etContent.setSelection(value.length());
        }
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        // Because of trim(), a value of only spaces counts as empty in check().
        final String value = etContent.getText().toString().trim();
        if (!check(value)) return;

        Map<String, String> map = new HashMap<>();
        // The request carries userId plus exactly one field under KEYS[fromWhere], for example
        // height=175 when fromWhere is 3.
        map.put("userId", Long.valueOf(AccountManager.getInstance().getAccount().getUserId()).toString());
        map.put(KEYS[fromWhere], value);
        LoadingView.show(this);
        // The stored Account changes only in the success callback, so a failed request leaves
        // local data untouched and keeps the screen open for another try.
        HttpHelper.getInstance().modifyUserInfo(map).enqueue(new HTCallback() {
            @Override
            public void setErrorMessage(String msg) {
                LoadingView.hide();
                ToastUtils.Tip(msg);
            }

            @Override
            public void setDate(Response response) {
                LoadingView.hide();
                ToastUtils.Tip("保存成功");
                Account account = AccountManager.getInstance().getAccount();
                switch (fromWhere) {
                    case 0:
                        account.setUserName(value);
                        break;
                    case 1:
                        account.setIdCard(value);
                        break;
                    case 2:
                        account.setNickName(value);
                        break;
                    case 3:
                        account.setHeight(value);
                        break;
                    case 4:
                        account.setWeight(value);
                        break;
                }
                AccountManager.getInstance().saveAccount(account);
                finish();
            }
        });
    }

    /**
     * Returns false right after the toast for the first failed rule, so only one message appears
     * per tap.
     */
    private boolean check(String value) {
        if (TextUtils.isEmpty(value)) {
            ToastUtils.Tip(TITLES[fromWhere] + "不能为空");
            return false;
        }
        if (fromWhere == 1 && !RegularHelper.isIDCard(value)) {
            ToastUtils.Tip("请检查身份证号");
            return false;
        }
        if (fromWhere == 3 || fromWhere == 4) {
            double number;
            try {
                // Example: a height of "300" passes and "300.5" fails; weight allows values up to
                // 500.
                number = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                // Unparseable text becomes 0, which the range test rejects, so "abc" fails the
                // same way as "0".
                number = 0;
            }
            // height 1-300 cm, weight 1-500 kg
            if (number <= 0 || number > (fromWhere == 3 ? 300 : 500)) {
                ToastUtils.Tip("请输入正确的" + TITLES[fromWhere]);
                return false;
            }
        }
        return true;
    }
}
