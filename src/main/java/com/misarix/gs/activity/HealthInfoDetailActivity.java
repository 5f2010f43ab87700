package com.misarix.gs.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.HealthInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * One health article (extra "id", long), a page on the server. Posts a HealthInfo with that id
 * so HealthInfoFragment counts the read in its list.
 */
public class HealthInfoDetailActivity extends BaseUiActivity {
    @BindView(R.id.web)
    WebView web;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("资讯详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_info_detail);
        ButterKnife.bind(this);
        long id = getIntent().getLongExtra("id", 0);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(HttpHelper.baseUrl + "article/detail.html?id=" + id);

        HealthInfo read = new HealthInfo();
        read.setId(id);
        EventBus.getDefault().post(read);
    }
}
