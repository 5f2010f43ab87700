/*
 * Health record menu screen with three rows. One leads to the patient info screen and one to the
 * daily test list. The third opens a dialog of record types that leads to the visit screen. The
 * "ID" string received in the starting intent goes to the first two screens, while the dialog path
 * passes the logged-in account's ID card number instead.
 */
package com.misarix.gs.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.Constants;

public class Record2Activity extends BaseUiActivity {

    @BindView(R.id.tv_who)
    TextView tvWho;

    @BindView(R.id.ll_2)
    LinearLayout ll2;


    @BindView(R.id.ll_3)
    LinearLayout ll3;


    private String fromWhere;
    /**
     * Read from the starting intent; it is null when the caller sent no "ID" extra, and is then
     * forwarded as null.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_2);
        ButterKnife.bind(this);
        // Both rows are made visible regardless of what the layout declares.
        ll2.setVisibility(View.VISIBLE);
        ll3.setVisibility(View.VISIBLE);

        // Read once at creation; every later click forwards this same value.
        id = getIntent().getStringExtra("ID");

        tvWho.setText("我的健康档案");
    }

    @Override
    public void setTitle(TextView tv) {
        tv.setText("健康档案");
    }


    /**
     * ll_1 has no field and serves only as a click target. ll_3 lets the person choose a kind of
     * hospital visit record.
     */
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_1:
                Intent intent = new Intent(this, PatientInfoActivity.class);
                intent.putExtra("ID",id);
                startActivity(intent);
                break;
            case R.id.ll_2:
                Intent intent1 = new Intent(this, DailyTestListActivity.class);
                intent1.putExtra("ID",id);
                startActivity(intent1);
                break;
            case R.id.ll_3:
                // The dialog lists Constants.HEALTHRECORD2_TITLE, and the tapped index picks the
                // matching entry of HEALTHRECORD2_ITEM, so the two arrays must keep the same order
                // and length.
                new AlertDialog.Builder(this).setItems(Constants.HEALTHRECORD2_TITLE, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent2 = new Intent(Record2Activity.this, JiuZhenActivity.class);
                        intent2.putExtra("type", Constants.HEALTHRECORD2_ITEM[which]);
                        // The account is read when an item is tapped, so getAccount() must return
                        // a logged-in account by then.
                        intent2.putExtra("cardNum", AccountManager.getInstance().getAccount().getIdCard());
                        startActivity(intent2);
                    }
                }).show();
                break;
        }
    }
}
