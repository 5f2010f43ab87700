/*
 * Entry screen for finding service points. It has two tabs, labelled health house and sports
 * venues, each backed by HospitalLocationFragment. The first time the screen is ever shown, a
 * full-screen tip popup dims the background until the user taps its button. The right-hand text
 * opens HealthHouseActivity. The right-hand icon goes through
 * HospitalLocationActivityPermissionsDispatcher, which checks for fine location permission before
 * opening the nearby-map screen. Permission results are routed back through the same dispatcher to
 * locationHospital or to one of the two denial callbacks.
 */
package com.misarix.gs.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.fragment.HospitalLocationFragment;
import com.misarix.gs.utils.PopWindowUtils;
import com.misarix.gs.utils.SpUtils;
import com.misarix.gs.utils.ToastUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * Marks the methods below for HospitalLocationActivityPermissionsDispatcher, which calls them
 * depending on the permission outcome.
 */
@RuntimePermissions
public class HospitalLocationActivity extends BaseUiActivity {
    /**
     * Assigned in showPopWin; initPopView and the button listener both depend on it being set
     * first.
     */
    private PopupWindow popWindow;

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_location);

        ButterKnife.bind(this);
        // ivRight comes from BaseUiActivity, and here it is given the current-location icon that
        // starts the nearby search.
        ivRight.setImageResource(R.mipmap.now_location);
        initSelect();
        initData();
        // Shows the popup 100 ms later instead of inside onCreate, so the popup is not attached
        // while the activity is still being created.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SpUtils.getInstance().getBoolean("is_showed")) {
                    showPopWin();
                    // The flag is set as soon as the popup is shown, not on dismiss, so the tip
                    // appears at most once per install even if the user leaves without tapping.
                    SpUtils.getInstance().setboolean("is_showed", true);
                }
            }
        }, 100);
    }

    private void showPopWin() {
        View contentView = View.inflate(this, R.layout.pop_tip, null);

        popWindow = PopWindowUtils.showPopWindow(this, contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER, 0);
        // Sets the window alpha to 0.1 behind the popup; the dismiss listener restores it to 1.
        PopWindowUtils.darkenBackgroud(this, 0.1f);
        initPopView(contentView);
    }

    private void initPopView(View contentView) {
        // The "got it" button only dismisses the popup; restoring the background is left to the
        // dismiss listener, so it also runs when the popup is dismissed some other way.
        contentView.findViewById(R.id.btn_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopWindowUtils.darkenBackgroud(HospitalLocationActivity.this, 1f);
            }
        });


    }

    private void initSelect() {
        // Both tabs use the same fragment class; the tab titles are the only difference set here.
        FragmentPagerItems pages = FragmentPagerItems.with(this)
                .add("健康屋", HospitalLocationFragment.class)
                .add("运动场馆", HospitalLocationFragment.class)
                .create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("网点查找");
    }

    @Override
    public void setTvRight(TextView tvRight) {
        super.setTvRight(tvRight);
        tvRight.setText("报告查询");
        tvRight.setTextColor(ContextCompat.getColor(this, R.color.indicator_blue));
        tvRight.setTextSize(16);
    }


    private void initData() {

    }

    /**
     * Five views are bound, but only tv_right and iv_right do anything; taps on the others fall to
     * default.
     */
    @OnClick({R.id.viewpagertab, R.id.viewpager, R.id.iv_right, R.id.tv_title, R.id.tv_right})
    public void onClick(View view) {


        switch (view.getId()) {

            case R.id.tv_right:
                startActivity(new Intent(this,HealthHouseActivity.class));
                break;
            case R.id.iv_right:
                // Does not call locationHospital directly: the dispatcher either runs it at once,
                // if permission is held, or asks for permission first.
                HospitalLocationActivityPermissionsDispatcher.locationHospitalWithCheck(this);
                break;
            default:
                break;



        }
    }


    /**
     * Runs only when ACCESS_FINE_LOCATION is granted, either already or after the request.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION})
    void locationHospital() {
        startActivity(new Intent(this, HospitalLocationNearbyActivity.class));
    }

    /**
     * A plain denial and "never ask again" both show the same location-permission message.
     */
    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION})
    void accessFineLocationDenied() {
        ToastUtils.Tip(getResources().getString(R.string.permission_group_location));
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION})
    void accessFineLocationNeverAskAgain() {
        ToastUtils.Tip(getResources().getString(R.string.permission_group_location));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which matches the request code and picks
        // locationHospital or a denial callback.
        HospitalLocationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
