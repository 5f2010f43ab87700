/*
 * Shows an explanation page for one ultrasound indicator in a WebView: the key and label come from
 * the launching intent, the label becomes the title, and the page URL is baseUrl plus
 * bc_read/index.html with the key as the type parameter.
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

public class BUlDetailActivity extends BaseUiActivity {


    @BindView(R.id.web)
    WebView web;
    private String type;
    private String title;


    @Override
    public void setTitle(TextView titleTv) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bul_detail);
        ButterKnife.bind(this);
        type=getIntent().getStringExtra("type");
        title=getIntent().getStringExtra("title");

        setTitle(title);

        // A missing "type" extra is concatenated as the text "null".
        web.loadUrl(HttpHelper.baseUrl+"bc_read/index.html?type="+type);

    }
}
