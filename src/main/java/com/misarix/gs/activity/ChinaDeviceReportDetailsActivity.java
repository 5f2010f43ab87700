/*
 * Opens a device report page in a JS-bridge web view, keyed by the rid extra from the intent.
 * Links in the page load in the same view, the back key walks the page history first, and a
 * jumpToBack message whose code is back closes the activity.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseActivity;
import com.misarix.gs.pojo.bean.JumpBean;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

public class ChinaDeviceReportDetailsActivity extends BaseActivity {
    @BindView(R.id.wv)
    BridgeWebView wv;
    private String reportDetailUrl = "https://api.device-vendor.example/weixin/jkbao/report.html";
    private String rid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_china_device_report_details);
        rid = getIntent().getStringExtra("chinaDeviceReportRid");
        ButterKnife.bind(this);
        initWebView();
    }

    private void initWebView() {
        WebSettings webSettings = wv.getSettings();
        // JavaScript must be on for the report script and the bridge messages; DOM storage is
        // enabled alongside it.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        wv.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        wv.generateBridgeWebViewClient(null);
        wv.loadUrl(reportDetailUrl + "?rid="+rid);
        wv.registerHandler("jumpToBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page gets an empty-string reply at once, before its message is parsed.
                function.onCallBack("");
                System.out.println(data);
                JumpBean jb = new Gson().fromJson(data, JumpBean.class);
                // Gson returns null for empty input, hence the null check; only a code of exactly
                // back closes the activity, and any other code is ignored.
                if (jb != null && !TextUtils.isEmpty(jb.getCode()) && jb.getCode().equals("back")){

                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back through web history while any remains; only at the first page
        // does default handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {
            wv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
