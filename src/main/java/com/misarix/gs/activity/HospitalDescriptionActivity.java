/*
 * Shows one hospital's service details in a WebView. The page is fetched from the server's
 * serviceDetails page, and then filled in by JavaScript. The HospitalInfo comes from the launching
 * Intent and supplies both the title and the id that is passed into the page once it has loaded.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.Constants;
import com.misarix.gs.pojo.bean.HospitalInfo;
import com.misarix.gs.utils.LogUtils;

public class HospitalDescriptionActivity extends BaseUiActivity{


    @BindView(R.id.webView)
    WebView webView;

    /**
     * Read from the "hospitalInfo" extra in onCreate; its id is needed later in onPageFinished.
     */
    private HospitalInfo hospitalInfo;
    @Override
    public void setTitle(TextView tvTitle) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_description);
        ButterKnife.bind(this);
        // Requires the launching Intent to carry a Serializable HospitalInfo under "hospitalInfo",
        // because both the title and the page call read from it.
        hospitalInfo= (HospitalInfo) getIntent().getSerializableExtra("hospitalInfo");
        setTitle(hospitalInfo.getName());
        initWeb();
    }

    private void initWeb() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(chromeClient);
        /**
         * LOAD_NO_CACHE 不使用缓存，只从网络获取数据。
         */
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Loading starts before the WebViewClient is set, but it runs asynchronously, so the
        // client below is already in place when the page finishes.
        webView.loadUrl(HttpHelper.baseUrl + "serviceDetails/index.html");
        webView.setWebViewClient(new WebViewClient() {

            public void onPageFinished(WebView view, String url) {


                LogUtils.e("id="+hospitalInfo.getId()+"  appId ="+Constants.appId );
                // Prints the same call that is made below, with asterisks where the token goes.
                LogUtils.e("javascript:serviceDetails("+hospitalInfo.getId()+"," +"\'***\'"+"," +"\'"+Constants.appId+"\'"+")");
                // Calls serviceDetails(id, 'token', 'appId') only after the page has loaded, so
                // the page's script is defined by then; for example, id 12 gives
                // serviceDetails(12,'<token>','<appId>').
                webView.loadUrl("javascript:serviceDetails("+hospitalInfo.getId()+"," +"\'"+AccountManager.getInstance().getToken()+"\'"+"," +"\'"+Constants.appId+"\'"+")");
            }
        });
    }
    /**
     * Passes JavaScript alerts to the default WebChromeClient handling.
     */
    protected WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

            return super.onJsAlert(view, url, message, result);

        }
    };

}
