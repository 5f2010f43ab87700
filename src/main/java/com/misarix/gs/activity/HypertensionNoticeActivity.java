/*
 * Shows a static measurement guidance screen: it sets the fixed title through the base class hook
 * and inflates the notice layout, with no other logic.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;

public class HypertensionNoticeActivity extends BaseUiActivity {
    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("测量指导");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_hypertension_notice);
    }
}
