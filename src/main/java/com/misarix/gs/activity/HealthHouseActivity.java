/*
 * Shows the health house menu and opens one of two screens from it, each only for a signed-in
 * user. ButterKnife wires the click handler after the layout is set.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.utils.ToastUtils;

public class HealthHouseActivity extends BaseUiActivity {

    @Override
    public void setTitle(TextView titleView) {
        titleView.setText("健康屋");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_house);

        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_aio, R.id.ll_china_device})
    public void onClick(View view) {
        switch (view.getId()) {
            //AIO评测
            case R.id.ll_aio:
                if (AccountManager.getInstance().isLogin()) {
                    startActivity(new Intent(this, HealthAssessActivity.class));
                } else {
                    ToastUtils.Tip("您还未登录，请先登录");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            //中医设备
            case R.id.ll_china_device:
                if (AccountManager.getInstance().isLogin()) {
                    startActivity(new Intent(this, ChinaDeviceActivity.class));
                } else {
                    ToastUtils.Tip("您还未登录，请先登录");
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }
}
