/*
 * Hosts a WalletRecordFragment in R.id.ll_fragment under the title "收支明细". It passes the
 * activity's int extra "ID" on as the fragment's "ID" argument, using 0 when the extra is absent.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.fragment.WalletRecordFragment;

public class WalletRecordActivity extends BaseUiActivity {


    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("收支明细");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_suifang_list);
        // On recreation the fragment manager restores the earlier fragment, so adding a new one
        // here would stack a duplicate.
        if (savedInstanceState != null) {
            return;
        }

        WalletRecordFragment contents = new WalletRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ID", getIntent().getIntExtra("ID", 0));
        contents.setArguments(bundle);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.ll_fragment, contents)
                .commit();
    }
}
