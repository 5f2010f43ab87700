package com.misarix.gs.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HttpHelper;

/**
 * The user agreement, a page on the server. Opened from the register form and from the licence
 * popup of the splash screen.
 */
public class RegisterProtocolActivity extends BaseUiActivity {
    @BindView(R.id.web)
    WebView web;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("用户协议");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_protocol);
        ButterKnife.bind(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(HttpHelper.baseUrl + "lisence/registerProtocol.html");
    }
}
