/*
 * Collects free text for an allergy entry. When the right-hand title action is tapped, the text
 * goes back to the calling screen as a result, the keyboard is hidden and the screen closes.
 */
package com.misarix.gs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;

/**
 * 添加过敏源
 */

public class AddAllergyActivity extends BaseUiActivity {


    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_allergy);
        ButterKnife.bind(this);
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("填写过敏史");
    }

    /**
     * Only this click sets a result; leaving the screen any other way gives the caller no
     * "content" extra.
     */
    @Override
    public void setTvRight(TextView tvRight) {
        super.setTvRight(tvRight);
        tvRight.setText("完成");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("content",etContent.getText().toString());
                // The caller reads the text from the "content" extra, which may be an empty string.
                setResult(RESULT_OK,intent);
                hideKeyboard();
                finish();
            }
        });
    }

    /**
     * Hides the soft keyboard only when the window's input mode is not the hidden state and some
     * view has focus, because the hide call needs a focused view's window token.
     */
    protected void hideKeyboard() {
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
