package com.misarix.gs.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;

/**
 * Shows an outside web page (extra "URL", title from "NAME"), e.g. the sign-package introduction
 * of TeamDetailActivity. Links open inside; back goes back through the page history first.
 */
public class GlhWebViewActivity extends BaseUiActivity {
    @BindView(R.id.web)
    WebView web;

    @Override
    public void setTitle(TextView tvTitle) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glh_web_view);
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra(NAME);
        if (name != null) mTitleTx.setText(name);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
