/*
 * Opens a web page chosen by the type extra. initTitle finds the index where
 * Constants.HEALTHRECORD2_ITEM equals type, sets the title from HEALTHRECORD2_TITLE at that index
 * and records the index in position. initWebView then loads the page named by HEALTHRECORD2_URL at
 * that index, with cardNum as the rid query parameter. initTitle must run first because it sets
 * position.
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
import com.misarix.gs.pojo.bean.Constants;

public class JiuZhenActivity extends BaseUiActivity {

    @BindView(R.id.webView)
    WebView webView;

    private String type;
    private int position = -1;
    String cardNum = "000000000000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiu_zhen);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        cardNum = getIntent().getStringExtra("cardNum");

        initTitle();
        initWebView();
    }

    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);//设置可以让webview执行javascript语句
        webView.loadUrl(HttpHelper.baseUrl + "hospitalRcd/" + Constants.HEALTHRECORD2_URL[position] + "?rid=" + cardNum);
    }

    private void initTitle() {
        // If type matches more than one entry, the last match wins, since the loop does not stop
        // early.
        for (int i = 0; i < Constants.HEALTHRECORD2_ITEM.length; i++) {
            if (Constants.HEALTHRECORD2_ITEM[i].equals(type)) {
                setTitle(Constants.HEALTHRECORD2_TITLE[i]);
                position = i;
            }
        }
    }

    @Override
    public void setTitle(TextView tvTitle) {
    }
}
