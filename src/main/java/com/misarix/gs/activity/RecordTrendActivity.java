/*
 * Trend screen that hosts a single RecordTrendFragment in fragment_container and hands it the
 * "POSITION" int the screen was started with.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.fragment.RecordTrendFragment;

public class RecordTrendActivity extends BaseUiActivity {

    int position;

    @Override
    public void setTitle(TextView tv) {
        tv.setText("趋势");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_trend);

        // Defaults to 0 when the caller supplied no "POSITION" extra.
        position = getIntent().getIntExtra("POSITION",0);

        FragmentManager fm =  getSupportFragmentManager();
        FragmentTransaction transaction;
        transaction = fm.beginTransaction();
        RecordTrendFragment fragment = new RecordTrendFragment();
        Bundle bd = new Bundle();
        bd.putInt("POSITION",position);
        // Arguments are set before the transaction is committed, so the fragment has them when it
        // is attached.
        fragment.setArguments(bd);
        transaction.add(R.id.fragment_container, fragment);
        transaction.commit();
    }
}
