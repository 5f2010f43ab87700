/*
 * Hosts a two-page blood pressure management screen. A pager shows a calendar fragment at index 0
 * and a curve fragment at index 1, and two icon buttons switch pages while swapping their normal
 * and selected images. Two more buttons open the record entry screen and the notice screen. Views
 * are bound in onCreate before initView runs, so the pager and icons exist when the adapter is
 * attached and the first tab is highlighted.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.fragment.HypertensionCalendarFragment;
import com.misarix.gs.fragment.HypertensionCurveFragment;
import com.misarix.gs.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class HypertensionManageActivity extends BaseUiActivity {

    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
    @BindView(R.id.iv_data)
    ImageView ivData;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("高血压慢病管理");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_hypertension_manage);
        // Binding must follow setContentView, since it looks views up in that layout, and precede
        // initView, which uses viewpager and the icons.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        CustomViewPagerAdapter adapter = new CustomViewPagerAdapter(getSupportFragmentManager());
        HypertensionCurveFragment hypertensionCurveFragment = new HypertensionCurveFragment();
        Bundle bundle = new Bundle();
        // Only the curve fragment receives an argument, the type "hypertension"; the calendar
        // fragment is created without one.
        bundle.putString("type", "hypertension");
        hypertensionCurveFragment.setArguments(bundle);
        // Insertion order sets the page indexes: calendar is 0 and curve is 1, which onViewClicked
        // and switchTabs rely on.
        adapter.addFragment(new HypertensionCalendarFragment());
        adapter.addFragment(hypertensionCurveFragment);

        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        switchTabs(0);
    }

    @OnClick({R.id.iv_calendar, R.id.iv_data, R.id.iv_add, R.id.tv_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_calendar:
                viewpager.setCurrentItem(0);
                switchTabs(0);
                break;
            case R.id.iv_data:
                viewpager.setCurrentItem(1);
                switchTabs(1);
                break;
            case R.id.iv_add:
                startActivity(new Intent(this, HypertensionRecordActivity.class));
                break;
            case R.id.tv_notice:
                startActivity(new Intent(this, HypertensionNoticeActivity.class));
                break;
        }
    }

    /**
     * Resets both icons to their normal images and then marks one as selected. Tab 0 selects the
     * calendar icon and any other value selects the data icon, so exactly one icon ends up
     * selected.
     */
    private void switchTabs(int tab) {
        ivCalendar.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.hypertension_manage_calendar_normal));
        ivData.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.hypertension_manage_data_normal));
        if (tab == 0) {
            ivCalendar.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.hypertension_manage_calendar_select));
        } else {
            ivData.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.hypertension_manage_data_select));
        }
    }

    /**
     * Pager adapter backed by a list: position n returns the n-th added fragment, and the count is
     * the list size.
     */
    static class CustomViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();

        public CustomViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            mFragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
