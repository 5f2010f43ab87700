/*
 * Shows the doctor-qualification screen by inflating its layout and setting a fixed title.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;

public class DoctorAptitudeActivity extends BaseUiActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_aptitude);
    }

    @Override
    public void setTitle(TextView t) {
        t.setText("医生资质");
    }
}
