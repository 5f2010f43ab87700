/*
 * Shows the payment-completed screen. Leaving through btn_back or the hardware back key posts a
 * ShopMallPayBean on the default EventBus and then finishes, so subscribers can react.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.pojo.eventBean.ShopMallPayBean;

import org.greenrobot.eventbus.EventBus;

public class PayCompletedActivity extends BaseUiActivity {


    @Override
    public void setTitle(TextView title) {
        title.setText("支付完成");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_complete);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_icon, R.id.btn_back})
    public void onClick(View view) {
        // Clicks are wired for iv_icon and btn_back, but only ids listed as cases post and close.
        // Any other id falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.iv_back:
                // A subscribed PaySelectActivity answers this event by starting
                // PayCompletedActivity and finishing itself.
                EventBus.getDefault().post(new ShopMallPayBean());
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new ShopMallPayBean());
            finish();
            return true;
        }
        // Only the back key is handled here. It posts and closes.
        return super.onKeyDown(keyCode, event);
    }
}
