/*
 * Adds to the titled activity the same lazily inflated network error page, with a refresh button.
 * It also gives an empty setTitle(TextView), so subclasses only implement refresh().
 */
package com.misarix.gs.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.utils.NetWorkUtils;
import com.misarix.gs.utils.ToastUtils;

/**
 * 带TitleBar和错误页的基类
 */
public abstract class BaseUiNetActivity extends BaseUiActivity {

    protected View mViewError;

    protected View tvRefresh;

    @Override
    protected void initContentView() {
        // Because the network check runs after the parent's container and title bar exist, the
        // error page lands below the title bar.
        super.initContentView();
        if (!NetWorkUtils.isNetworkConnected(this)) {
            showError();
        }
    }

    public void showError() {
        if (mViewError == null) {
            // On the first call the page is inflated and its listener bound; later calls only set
            // it visible again.
            LayoutInflater.from(this).inflate(R.layout.common_net_error, contentLayout, true);
            tvRefresh = findViewById(R.id.tv_refresh);
            mViewError = findViewById(R.id.rl_error);

            tvRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // refresh() is called before the page is hidden. Without a connection a toast
                    // appears and the page stays.
                    if (NetWorkUtils.isNetworkConnected(getApplicationContext())) {
                        refresh();
                        mViewError.setVisibility(View.GONE);
                    } else {
                        ToastUtils.Tip("请检查网络");
                    }
                }
            });

        } else {
            mViewError.setVisibility(View.VISIBLE);
        }
    }

    public abstract void refresh();

    @Override
    public void setTitle(TextView tvTitle) {
    }
}
