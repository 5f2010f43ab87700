/*
 * Replaces the window's content root with one vertical LinearLayout, so subclass layouts and a
 * network error page share a single container. onCreate builds the container and shows the error
 * page at once when no network is detected. The error page's refresh button calls the subclass's
 * refresh() only after connectivity returns.
 */
package com.misarix.gs.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.misarix.gs.R;
import com.misarix.gs.utils.NetWorkUtils;
import com.misarix.gs.utils.ToastUtils;

/**
 * 只带错误页的Activity基类
 */
public abstract class BaseNetActivity extends BaseActivity {

    protected LinearLayout contentLayout;
    protected View mViewError;

    protected View tvRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentLayout exists only after this call, so a subclass must call setContentView after
        // super.onCreate, or it would inflate into null.
        initContentView();
    }


    protected void initContentView() {
        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        // Clears any views already under the content root, so the new container is its only child.
        rootView.removeAllViews();
        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        rootView.addView(contentLayout);

        if (!NetWorkUtils.isNetworkConnected(this)) {
            showError();
        }

    }

    public void showError() {
        if (mViewError != null) {
            mViewError.setVisibility(View.VISIBLE);
            return;
        }
        // The page is inflated only once; later calls just make it visible again. When it is shown
        // during creation, it is appended before the subclass content and so sits above it.
        LayoutInflater.from(this).inflate(R.layout.common_net_error, contentLayout, true);
        tvRefresh = findViewById(R.id.tv_refresh);
        mViewError = findViewById(R.id.rl_error);

        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // refresh() runs first and the page is hidden after it returns. Offline, the page
                // stays and a toast is shown instead.
                if (NetWorkUtils.isNetworkConnected(getApplicationContext())) {
                    refresh();
                    mViewError.setVisibility(View.GONE);
                } else {
                    ToastUtils.Tip("请检查网络");
                }
            }
        });


    }

    public abstract void refresh();

    @Override
    public void setContentView(int layoutId) {
        LayoutInflater.from(this).inflate(layoutId, contentLayout, true);
    }

    @Override
    public void setContentView(View view) {
        contentLayout.addView(view);
    }
}
