/*
 * Shows a child's growth records in a web page by handing them to a page-side JavaScript function.
 * onCreateView reads the arguments, starts the page load and subscribes to EventBus. showRecords
 * pushes the cached records once the page has finished loading, and again on each ChildRecord
 * event. The loaded flag and the nulled webView stop pushes before the page exists or after the
 * view is gone.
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
import com.misarix.gs.pojo.bean.ChildRecord;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 儿童生长曲线页：加载 baseUrl + "URL"，页面就绪后调用 JS 函数 "METHOD"，参数为缓存的该儿童（"ID"）全部记录。
 * ChildRecordActivity 重新取到全部记录后发 ChildRecord 事件，曲线随之刷新。
 */
public class ChildRecordWebFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;

    String method;
    int childId;
    /**
     * Set by onPageFinished. Until then a JavaScript call would be lost, so showRecords returns
     * early.
     */
    boolean loaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.f_web_view, container, false);
        ButterKnife.bind(this, v);
        method = getArguments().getString("METHOD");
        childId = getArguments().getInt("ID");
        initWebView(getArguments().getString("URL"));
        // EventBus throws on a second registration of the same subscriber, so this check keeps a
        // repeated onCreateView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return v;
    }

    private void initWebView(String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loaded = true;
                showRecords();
            }
        });
        // Reset before each load so records are pushed only after the new page reports finished.
        loaded = false;
        webView.loadUrl(HttpHelper.baseUrl + url);
    }

    void showRecords() {
        if (!loaded || webView == null) return;
        List<ChildRecord.ChildRecordBean> records = AccountManager.getInstance().getChildRecord(childId).getChildRecord();
        if (records == null) records = new ArrayList<>();
        // Gson turns the list into a JSON array literal. With METHOD "f" and one record the call
        // is javascript:f([{"id":1,"ageInDays":30,...}]), and no records gives f([]).
        webView.loadUrl("javascript:" + method + "(" + new Gson().toJson(records) + ")");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordsLoaded(ChildRecord record) {
        // The event's payload is not used; the records are re-read from the cache.
        showRecords();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Nulled so that a page-finished callback arriving after the view is destroyed stops at
        // the guard in showRecords.
        webView = null;
    }
}
