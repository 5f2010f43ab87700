/*
 * Shows the payment-success screen, titled 支付成功, and opens MyOrderActivity when the tv_order view
 * is tapped.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;

public class PaySuccessActivity extends BaseUiActivity {

    @Override
    public void setTitle(TextView view) {
        view.setText("支付成功");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_pay_success);
        findViewById(R.id.tv_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so Back from the order list returns here.
                startActivity(new Intent(PaySuccessActivity.this, MyOrderActivity.class));
            }
        });
    }
}
