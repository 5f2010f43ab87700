/*
 * Feedback screen: the user types into an EditText while a counter shows the current length, and
 * the commit button posts the text once it reaches 15 characters. The view fields are filled by
 * ButterKnife.bind in onCreate, which must come before initTvNumberOfWords because that method
 * reads them. A short text only shows a tip; a sent one reports success or the error text through
 * toasts.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.requestbody.SuggestRequest;
import com.misarix.gs.utils.ToastUtils;

import retrofit2.Response;

public class SuggestActivity extends BaseUiActivity {

    @BindView(R.id.tv_suggest)
    EditText tvSuggest;
    @BindView(R.id.tv_number_of_words)
    TextView tvNumberOfWords;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        ButterKnife.bind(this);
        initTvNumberOfWords();
    }

    /**
     * Puts the cursor after any existing text and shows its length, then keeps both in step on
     * every edit; length counts chars, so "hello" shows 5.
     */
    private void initTvNumberOfWords() {
        tvSuggest.setSelection(tvSuggest.getText().length());
        tvNumberOfWords.setText(tvSuggest.getText().length() + "");
        tvSuggest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvNumberOfWords.setText(tvSuggest.getText().length() + "");
                // Moving the cursor to the end on every change means an edit made in the middle of
                // the text still leaves the cursor at the end.
                tvSuggest.setSelection(tvSuggest.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Fills the base activity's title view with the screen heading.
     */
    @Override
    public void setTitle(TextView tv) {
        tv.setText("意见反馈");
    }


    @OnClick(R.id.btn_commit)
    public void onClick() {
        // Example: 14 characters shows the too-short tip; 15 or more sends the request. An empty
        // box fails the first check before its length is read.
        if (!TextUtils.isEmpty(tvSuggest.getText()) && tvSuggest.getText().length() >= 15) {
            // enqueue sends the request without blocking the UI thread; the setDate override below
            // takes the reply and setErrorMessage takes the error message.
            HttpHelper.getInstance().suggestCommit(new SuggestRequest("ANDROIDAPP", "1", "", tvSuggest.getText().toString())).enqueue(new HTCallback() {
                @Override
                public void setDate(Response response) {
                    ToastUtils.Tip("有了您宝贵的意见,相信我们会走的更远");
                    // The screen closes only on success. A failed post shows the error message
                    // and leaves the screen open with the text kept.
                    SuggestActivity.this.finish();
                }

                @Override
                public void setErrorMessage(String msg) {
                    ToastUtils.Tip(msg);
                }
            });
        } else {
            ToastUtils.Tip("意见这么少那就是没意见喽");
        }

    }
}
