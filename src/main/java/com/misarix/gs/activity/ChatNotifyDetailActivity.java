/*
 * Shows one announcement. It reads the "id" extra, fetches that announcement through HttpHelper
 * and renders its HTML content in a WebView. getDetail runs the asynchronous request, and when the
 * response has a body with data, showContent passes the content to setWebView, which loads it.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.ChatNotify;
import com.misarix.gs.pojo.responsebody.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatNotifyDetailActivity extends BaseUiActivity {
    @BindView(R.id.com_ac_layout_webview)
    WebView comAcLayoutWebview;
    /**
     * The announcement id from the intent, or 0 when the extra is absent.
     */
    long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_chat_notify_detail);
        id = getIntent().getLongExtra("id", 0);
        // Must follow setContentView, because binding looks up the WebView in the layout just set.
        ButterKnife.bind(this);
        WebSettings webSettings = comAcLayoutWebview.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        getDetail(id);
    }


    void getDetail(long id) {

        HttpHelper.getInstance().getChatNotify(id).enqueue(new Callback<BaseResponse<ChatNotify>>() {
            @Override
            public void onResponse(Call<BaseResponse<ChatNotify>> call, Response<BaseResponse<ChatNotify>> response) {

                // A missing body or null data leaves the WebView empty, and onFailure also does
                // nothing.
                if (response.body() != null && response.body().getData() != null) {

                    showContent(response.body().getData());

                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ChatNotify>> call, Throwable t) {

            }
        });

    }


    @Override
    public void setTitle(TextView textView) {
        textView.setText("公告详情");
    }

    private void showContent(ChatNotify data) {
        setWebView(data.getContent());
    }

    private void setWebView(String content) {

        // Network images stay blocked until onPageFinished, so the text is shown before the images
        // load.
        comAcLayoutWebview.getSettings().setBlockNetworkImage(true);
        comAcLayoutWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.setVisibility(View.VISIBLE);
                comAcLayoutWebview.getSettings().setBlockNetworkImage(false);
                if (!comAcLayoutWebview.getSettings().getLoadsImagesAutomatically()) {
                    comAcLayoutWebview.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        });


        // A null base URL makes relative links in the content resolve against about:blank. The
        // HTML is read as UTF-8 text.
        comAcLayoutWebview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
