/*
 * Opens one of four history pages in a WebView, picked by the POSITION argument. It passes the
 * logged-in account's id, the token and appId as query parameters.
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
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;

/**
 * 一体机测量趋势网页。"POSITION" 同 HealthRecordDetailActivity 的页签：0 血压、1 血糖、2 血氧、3 心率。
 */
public class RecordTrendFragment extends BaseFragment {

    /**
     * Order matches the POSITION values: index 0 is the blood-pressure page and 3 the heart-rate
     * page.
     */
    static final String[] PAGES = {"html/bloodPressure_history2.html", "html/sugar_history2.html",
            "html/oxygen_history2.html", "html/heartRate_history2.html"};

    @BindView(R.id.webView)
    WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.f_web_view, container, false);
        ButterKnife.bind(this, v);
        int position = getArguments().getInt("POSITION");
        // Any index outside 0 to 3 falls back to the blood-pressure page, so POSITION 7 loads
        // bloodPressure_history2.html. A missing argument also reads as 0.
        if (position < 0 || position >= PAGES.length) position = 0;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        // Zoom is on here, unlike the other web fragments, and DOM storage is not enabled.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Followed links load in this WebView rather than leaving the app.
                view.loadUrl(url);
                return true;
            }
        });
        // For example, position 1 gives baseUrl +
        // "html/sugar_history2.html?accountId=...&token=...&appId=...".
        webView.loadUrl(HttpHelper.baseUrl + PAGES[position] + "?accountId=" + AccountManager.getInstance().getAccountId()
                + "&token=" + AccountManager.getInstance().getToken() + "&appId=" + appId);
        return v;
    }
}
