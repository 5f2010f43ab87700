/*
 * Shows a static measurement-guidance page: the setTitle override fills the title view it is
 * given, and the body comes entirely from the ac_measure_guidance layout.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;

public class MeasurementGuidanceActivity extends BaseUiActivity {

    @Override
    public void setTitle(TextView title) {
        title.setText("测量指导");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_measure_guidance);
    }
}
