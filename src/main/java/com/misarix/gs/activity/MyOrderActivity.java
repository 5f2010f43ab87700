/*
 * Shows the user's orders as four swipeable tabs, each a MyOrderListFragment with its own integer
 * under the "ID" key. The page opened first is chosen by the caller. Views are inflated and bound
 * before initView, so the pager and tab strip exist when the adapter is attached.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.fragment.MyOrderListFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class MyOrderActivity extends BaseUiActivity {


    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public void setTitle(TextView title) {
        title.setText("我的订单");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The fragments get the values 0, 2, 5 and 4 in tab order, so a tab's position and its
        // fragment value are different numbers.
        FragmentPagerItems pages = new FragmentPagerItems(this);
        Bundle bundle0 = new Bundle();
        bundle0.putInt("ID", 0);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("ID", 2);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("ID", 5);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("ID", 4);
        pages.add(FragmentPagerItem.of("全部", MyOrderListFragment.class,bundle0));
        pages.add(FragmentPagerItem.of("待完成", MyOrderListFragment.class,bundle1));
        pages.add(FragmentPagerItem.of("已完成", MyOrderListFragment.class,bundle2));
        pages.add(FragmentPagerItem.of("退款", MyOrderListFragment.class,bundle3));
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);

        viewpager.setAdapter(adapter);
        // The strip is linked only after the pager has its adapter, so it can read the four page
        // titles.
        viewpagertab.setViewPager(viewpager);
        // This "ID" extra is a tab position, not a fragment value. An extra of 2 opens the third
        // tab, whose fragment got 5, and a missing extra opens the first tab.
        viewpager.setCurrentItem(getIntent().getIntExtra("ID",0));

    }

}
