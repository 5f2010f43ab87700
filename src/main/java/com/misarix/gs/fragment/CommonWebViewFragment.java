/*
 * Loads the URL argument into a WebView with JavaScript and DOM storage on and caching off, and
 * keeps every followed link inside the same view. A WebChromeClient copies the page title to the
 * host activity's title. It does this only for common pages whose launching intent has no NAME
 * extra.
 */
package com.misarix.gs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;

/**
 * 显示 "URL" 指向的网页。"ISCOMMON" 为 true（CommonWebViewActivity）且宿主没有 "NAME" 标题时，用网页标题作标题。
 */
public class CommonWebViewFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.f_web_view, container, false);
        ButterKnife.bind(this, v);
        initWebView();
        return v;
    }

    private void initWebView() {
        String url = getArguments().getString("URL");
        // Bundle.getBoolean gives false when ISCOMMON is absent, so in that case the title is
        // never changed.
        final boolean isCommon = getArguments().getBoolean("ISCOMMON");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading here keeps a tapped link in this WebView instead of
                // handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // getActivity() is checked because the title can arrive after the fragment is
                // detached. An empty title leaves the current one in place.
                if (isCommon && getActivity() != null && getActivity().getIntent().getStringExtra("NAME") == null
                        && !TextUtils.isEmpty(title)) {
                    getActivity().setTitle(title);
                }
            }
        });
        // The URL is used as given, with no HttpHelper.baseUrl prefix.
        webView.loadUrl(url);
    }
}
