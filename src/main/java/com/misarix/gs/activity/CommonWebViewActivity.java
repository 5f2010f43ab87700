/*
 * Hosts a CommonWebViewFragment in the fragment container. It passes the fragment the intent's URL
 * extra or, when that is absent, a service page on HttpHelper.baseUrl built from the ID extra. The
 * NAME extra, when present, becomes the title.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.fragment.CommonWebViewFragment;
import com.misarix.gs.http.HttpHelper;

public class CommonWebViewActivity extends BaseUiActivity {

    String url;
    String name;
    String id;

    @Override
    public void setTitle(TextView title) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("ID");
        url = intent.getStringExtra("URL");
        name = intent.getStringExtra("NAME");
        ButterKnife.bind(this);
        // Without a NAME extra the title view keeps its existing text.
        if (name != null) mTitleTx.setText(name);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        CommonWebViewFragment fragment = new CommonWebViewFragment();
        Bundle bundle = new Bundle();
        // Example: with no URL extra and ID "12", the fragment receives baseUrl followed by
        // "service/index.html?id=12".
        if (url != null) bundle.putString("URL", url);
        else bundle.putString("URL", HttpHelper.baseUrl + "service/index.html?id=" + id);
        bundle.putBoolean("ISCOMMON",true);
        fragment.setArguments(bundle);
        // The fragment is added rather than replaced, and the transaction is committed at the end
        // of onCreate.
        transaction.add(R.id.fragment_container, fragment);
        transaction.commit();
    }


}
