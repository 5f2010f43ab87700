/*
 * Shows a history chart for one health measurement in a WebView, picking the page from the
 * "fromWhere" argument (0 to 7) and the "MACHINE" flag. The account is taken from the host
 * HistoryInfoActivity's family entry when one exists, otherwise from the logged-in account.
 * Machine pages get account id, token and app id in the URL query string. Other pages load bare,
 * and once loading finishes a JavaScript function named for the chart is called with the same
 * three values.
 */
package com.misarix.gs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.activity.HistoryInfoActivity;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.Constants;
import com.misarix.gs.pojo.responsebody.FamilyListResponse;
import com.misarix.gs.utils.LogUtils;

public class CurveShowFragment extends BaseFragment{
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Chart selector from the arguments: 0 blood pressure, 1 height, 2 blood sugar, 3 waistline, 4
     * weight, 5 temperature, 6 heart rate, 7 oxygen, going by the page each value loads.
     */
    private int fromWhere;

    /**
     * Page paths relative to HttpHelper.baseUrl, used only when isMachine is false.
     */
    private String BloodPressureUrl = "html/bloodPressure_history.html";
    private String HeightUrl = "html/high_history.html";
    private String BloodSugarUrl = "html/sugar_history.html";
    private String WaistCircumUrl = "html/waistline_history.html";
    private String WeightUrl = "html/weight_history.html";
    private String TemperatureUrl = "html/temperature_history.html";
    private String EcgUrl = "html/heartRate_history.html";
    private String BloodOxygenUrl = "html/oxygen_history.html";
    /**
     * Chooses the query-string pages over the JavaScript-call pages, and is read again in
     * onPageFinished.
     */
    boolean isMachine;
    /**
     * Resolved once in initWebView and reused by getParameter and the JavaScript calls.
     */
    long accountId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.f_curve_show, null);
        // Binding must come before initWebView, which dereferences the bound webView.
        ButterKnife.bind(this, v);
        initWebView();
        return v;
    }

    private void initWebView() {
        // getArguments() must be non-null here; a missing "fromWhere" key reads as 0, which
        // selects blood pressure.
        fromWhere = getArguments().getInt("fromWhere");
        isMachine = getArguments().getBoolean("MACHINE");
        FamilyListResponse.ListBean family = null;
        try {
            // If the host is not a HistoryInfoActivity the cast throws, the exception is caught
            // and family stays null, so the logged-in account is used below.
            family = ((HistoryInfoActivity) getActivity()).getFamilyInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (family == null) {
            accountId = AccountManager.getInstance().getAccount().getAccountId();
        } else {
            accountId = family.getAccountId();
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);   //显示放大缩小
        webSettings.setBuiltInZoomControls(true);  //可以缩放
        webSettings.setJavaScriptEnabled(true); //设置使用够执行JS脚本
        // Skips the HTTP cache so each load fetches current history from the server.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        if(isMachine){
            // Only 0, 2, 6 and 7 have machine pages; any other value loads nothing and the WebView
            // stays blank.
            switch (fromWhere) {
                case 0:
                    // With accountId 42, this loads baseUrl +
                    // "html/bloodPressure_history2.html?accountId=42&token=…&appId=…".
                    webView.loadUrl(getParameter(HttpHelper.baseUrl + "html/bloodPressure_history2.html"));
                    break;
                case 2:
                    webView.loadUrl(getParameter(HttpHelper.baseUrl + "html/sugar_history2.html"));
                    break;
                case 6:
                    webView.loadUrl(getParameter(HttpHelper.baseUrl + "html/heartRate_history2.html"));
                    break;
                case 7:
                    webView.loadUrl(getParameter(HttpHelper.baseUrl + "html/oxygen_history2.html"));
                    break;
            }
        }else{
            // Values outside 0 to 7 match no case, so no page loads and onPageFinished never
            // fires.
            switch (fromWhere) {
                case 0:
                    webView.loadUrl(HttpHelper.baseUrl + BloodPressureUrl);
                    break;
                case 1:
                    webView.loadUrl(HttpHelper.baseUrl + HeightUrl);
                    break;
                case 2:
                    webView.loadUrl(HttpHelper.baseUrl + BloodSugarUrl);
                    break;
                case 3:
                    webView.loadUrl(HttpHelper.baseUrl + WaistCircumUrl);
                    break;
                case 4:
                    webView.loadUrl(HttpHelper.baseUrl + WeightUrl);
                    break;
                case 5:
                    webView.loadUrl(HttpHelper.baseUrl + TemperatureUrl);
                    break;
                case 6:
                    webView.loadUrl(HttpHelper.baseUrl + EcgUrl);
                    break;
                case 7:
                    webView.loadUrl(HttpHelper.baseUrl + BloodOxygenUrl);
                    break;
            }
        }

        // onPageFinished runs after the page and its scripts have loaded, so the history functions
        // called below already exist in the page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.e("accountId:" + accountId + " appId:" + Constants.appId);
                // machine pages get their parameters from the query string instead
                if(!isMachine){
                    switch (fromWhere) {
                        case 0:
                            // The account id goes in unquoted as a number, while token and app id
                            // go in single-quoted; for accountId 42 this runs
                            // bloodPressure_history(42,'token','appId').
                            webView.loadUrl("javascript:bloodPressure_history(" + accountId + ",'" + AccountManager.getInstance().getToken() + "','" + Constants.appId + "')");
                            break;
                        case 1:
                            webView.loadUrl("javascript:high_history(" + accountId + ",'" + AccountManager.getInstance().getToken() + "','" + Constants.appId + "')");
                            break;
                        case 2:
                            webView.loadUrl("javascript:sugar_history("+ accountId + ",'" + AccountManager.getInstance().getToken() + "','" + Constants.appId + "')");
                            break;
                        case 3:
                            webView.loadUrl("javascript:waistline_history(" + accountId + ",'" + AccountManager.getInstance().getToken() + "','" + Constants.appId + "')");
                            break;
                        case 4:
                            webView.loadUrl("javascript:weight_history("+ accountId + ",'" + AccountManager.getInstance().getToken() + "','" + Constants.appId + "')");
                            break;
                        case 5:
                            webView.loadUrl("javascript:temperature_history("+ accountId + ",'" + AccountManager.getInstance().getToken() + "','" + Constants.appId + "')");
                            break;
                        case 6:
                            webView.loadUrl("javascript:heartRate_history("+ accountId + ",'" + AccountManager.getInstance().getToken() + "','" + Constants.appId + "')");
                            break;
                        case 7:
                            webView.loadUrl("javascript:oxygen_history("+ accountId + ",'" + AccountManager.getInstance().getToken() + "','" + Constants.appId + "')");
                            break;
                    }
                }
            }
        });
    }
    /**
     * Appends the three values as a query string with no encoding, so the caller must pass a URL
     * that has no query of its own yet.
     */
    private String getParameter(String url) {
        return url + "?accountId=" + accountId + "&token=" + AccountManager.getInstance().getToken() + "&appId=" + appId;
    }
}
