/*
 * Hosts a SuifangRecordFragment in the ll_fragment container, passing it the integer 1 under "ID",
 * titles the screen "随访" and leaves the right header view blank.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.fragment.SuifangRecordFragment;

public class SuifangRecordListActivity extends BaseUiActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_suifang_list);
        SuifangRecordFragment f = new SuifangRecordFragment();
        Bundle b = new Bundle();
        b.putInt("ID", 1);
        f.setArguments(b);
        // On recreation the fragment manager restores the earlier fragment, so the freshly built
        // one is only added on a first start, avoiding a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.ll_fragment, f).commit();
        }
    }

    @Override
    public void setTitle(TextView tv) {
        tv.setText("随访");
    }

    @Override
    public void setTvRight(TextView tv) {
    }
}
