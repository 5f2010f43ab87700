/*
 * Lets the user tap one of nine preset labels or type one, then returns the trimmed text to the
 * caller. Tapping a preset copies its text into the edit field, where it can still be changed. The
 * confirm button checks that the field is not blank before returning.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.utils.ToastUtils;
import com.misarix.gs.constant.Common;

/**
 * 选择对家人的称呼：点选常用称呼或自己输入，确定后以结果码 11 和 "call_select_activity_text" 返回。
 */
public class CallSelectActivity extends BaseUiActivity {

    @BindView(R.id.et_selected)
    EditText etSelected;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.btn_agree)
    Button btnAgree;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("选择称呼");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_select);
        ButterKnife.bind(this);
        // Set in code, overriding any column count from the layout.
        gridLayout.setColumnCount(3);
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.btn_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                // Trimmed, so input of only spaces counts as empty and shows the prompt without
                // finishing.
                String text = etSelected.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.Tip("请选择或输入称呼");
                    return;
                }
                Intent intent = new Intent();
                // The cast selects the CharSequence overload of putExtra; the stored value is
                // still this String.
                intent.putExtra("call_select_activity_text", (CharSequence) text);
                // Uses Common.CALL_SELECT_ACTIVITY as the result code instead of RESULT_OK, so the
                // caller has to match that constant.
                setResult(Common.CALL_SELECT_ACTIVITY, intent);
                finish();
                break;
            default:
                // Every other bound id is a tv_ option, so the cast to TextView holds; a tap
                // replaces whatever was typed.
                etSelected.setText(((TextView) view).getText());
                // Moves the cursor after the copied text so further typing appends to it.
                etSelected.setSelection(etSelected.getText().length());
                break;
        }
    }
}
