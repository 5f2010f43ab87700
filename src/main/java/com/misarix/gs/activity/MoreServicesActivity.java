/*
 * Hosts one MoreServicesFragment, given the argument ID 1, in the ll_fragment container under a
 * fixed title.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.fragment.MoreServicesFragment;

public class MoreServicesActivity extends BaseUiActivity {


    @Override
    public void setTvRight(TextView tvRight) {

    }

    @Override
    public void setTitle(TextView titleTx) {
        titleTx.setText("增值服务包");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_suifang_list);
        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // one already added, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            initFragment();
        }
    }

    private void initFragment() {
        MoreServicesFragment firstFragment = new MoreServicesFragment();
        Bundle args = new Bundle();
        args.putInt("ID", 1);
        firstFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.ll_fragment, firstFragment).commit();
    }

}
