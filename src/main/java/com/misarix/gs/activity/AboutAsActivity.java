/*
 * Shows a screen with a fixed title whose WebView loads the about page from the server base URL,
 * with JavaScript turned on.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HttpHelper;

public class AboutAsActivity extends BaseUiActivity {


    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("关于我们");
    }

    @BindView(R.id.web)
    WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);

        initWeb();
    }

    /**
     * Runs after ButterKnife.bind in onCreate, because web is null until then; the page address is
     * HttpHelper.baseUrl followed by about/index.html.
     */
    private void initWeb(){
        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl(HttpHelper.baseUrl+"about/index.html");

    }
}
