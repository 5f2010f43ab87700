/*
 * Hosts the diabetes chronic-care screen: a two-page pager with a calendar page and a curve page
 * set up for sugar data. Two icon buttons switch between the pages, and their images show which
 * page is current. Two more buttons open the sugar entry screen and the measurement guide.
 * onViewClicked keeps the pager position and the icon state together by calling setCurrentItem and
 * switchTabs with the same index.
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
import com.misarix.gs.fragment.HypertensionCurveFragment;
import com.misarix.gs.fragment.SugarCalendarFragment;
import com.misarix.gs.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SugarManageActivity extends BaseUiActivity {

    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
    @BindView(R.id.iv_data)
    ImageView ivData;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    @Override
    public void setTitle(TextView view) {
        view.setText("糖尿病慢病管理");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_sugar_manage);
        ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        // Page order follows addFragment order: index 0 is the calendar, and index 1 is the curve
        // fragment, which receives type "sugar" in its arguments.
        CustomViewPagerAdapter adapter = new CustomViewPagerAdapter(getSupportFragmentManager());
        HypertensionCurveFragment hypertensionCurveFragment=new HypertensionCurveFragment();
        Bundle bundle=new Bundle();
        bundle.putString("type","sugar");
        hypertensionCurveFragment.setArguments(bundle);
        adapter.addFragment(new SugarCalendarFragment());
        adapter.addFragment(hypertensionCurveFragment);

        viewpager.setAdapter(adapter);
        // Starts on the calendar page and highlights its icon to match.
        viewpager.setCurrentItem(0);
        switchTabs(0);
    }
    /**
     * Resets both icons to their normal images, then marks one as selected: 0 selects the calendar
     * icon, and any other value selects the data icon.
     */
    private void switchTabs(int position){
        ivCalendar.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.hypertension_manage_calendar_normal));
        ivData.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.hypertension_manage_data_normal));
        if (position == 0){
            ivCalendar.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.hypertension_manage_calendar_select));
        } else {
            ivData.setImageDrawable(ContextCompat.getDrawable(this,R.mipmap.hypertension_manage_data_select));
        }
    }

    /**
     * A static nested class, so it holds no reference to the activity. getItem indexes mFragments
     * by position and getCount returns its size, which is why the fragments are added before the
     * adapter is attached to the pager.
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

    /**
     * Clicks on all four views arrive here through the binding class, and each is routed by its
     * view id.
     */
    @OnClick({R.id.iv_calendar, R.id.iv_data, R.id.iv_add, R.id.tv_guide})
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
                startActivity(new Intent(this,SugarRecordActivity.class));
                break;
            case R.id.tv_guide:
                startActivity(new Intent(this,MeasurementGuidanceActivity.class));
                break;
        }
    }
}
