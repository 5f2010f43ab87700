/*
 * Builds an activity layout with a shared title bar at the top, then places subclass content
 * beneath it in one vertical container. onCreate first builds the container with the title bar and
 * then binds the bar's views. The bar is filled through hooks: the abstract setTitle(TextView),
 * setTvRight(TextView) and setImagViewRight. The back view finishes the activity.
 */
package com.misarix.gs.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misarix.gs.R;

public abstract class BaseUiActivity extends BaseActivity {

    protected LinearLayout contentLayout;

    protected TextView mTitleRight;
    protected ImageView ivRight;

    protected TextView mTitleTx;

    public View mBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before initTitleBar, because the bar's views are found only after
        // common_title_bar has been inflated here.
        initContentView();

        initTitleBar();

    }

    public void initTitleBar() {

        mTitleRight = (TextView) findViewById(R.id.tv_right);
        mTitleTx = (TextView) findViewById(R.id.tv_title);
        mBack = findViewById(R.id.iv_back);
        ivRight = (ImageView) findViewById(R.id.iv_right);

        // Hook order: the subclass fills the title, the right text is cleared, then the optional
        // right-text and right-icon hooks run.
        setTitle(mTitleTx);
        setTvRight("");
        setTvRight(mTitleRight);
        setImagViewRight(ivRight);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    protected void initContentView() {
        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        rootView.removeAllViews();
        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        rootView.addView(contentLayout);

        // The title bar is inflated before any subclass layout, so it always stays as the top
        // child of contentLayout.
        LayoutInflater.from(this).inflate(R.layout.common_title_bar, contentLayout, true);

    }

    @Override
    public void setContentView(int layoutId) {
        LayoutInflater.from(this).inflate(layoutId, contentLayout, true);
    }

    @Override
    public void setContentView(View view) {
        contentLayout.addView(view);
    }

    @Override
    public void setTitle(CharSequence title) {
        // mTitleTx is assigned only in initTitleBar, so calling this before onCreate finishes
        // dereferences null.
        mTitleTx.setText(title);
    }

    public abstract void setTitle(TextView tvTitle);

    /**
     * Empty by default, so the right text stays blank unless a subclass overrides this.
     */
    public void setTvRight(TextView tvRight) {

    }

    public void setTvRight(CharSequence title) {
        mTitleRight.setText(title);
    }

    public void setImagViewRight(ImageView ivRight) {
        // The right icon is made visible by default; a subclass overrides this to hide or change
        // it.
        ivRight.setVisibility(View.VISIBLE);
    }
}
