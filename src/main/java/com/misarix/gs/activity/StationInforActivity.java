/*
 * Opens the message screen titled "messages" with a single "system messages" tab backed by
 * MessageFragment. On creation it resets the system-message count and posts an empty PushData
 * event on the default EventBus.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.fragment.MessageFragment;
import com.misarix.gs.manager.MessageNumManager;
import com.misarix.gs.pojo.bean.PushData;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import org.greenrobot.eventbus.EventBus;

public class StationInforActivity extends BaseUiActivity {


    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_project);
        ButterKnife.bind(this);
        FragmentPagerItems pages = new FragmentPagerItems(this);
        Bundle bundle = new Bundle();
        bundle.putInt("ID", 1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("ID", 2);

        // The bundle with ID 1 becomes this fragment's arguments, and this entry is the pager's
        // only page.
        pages.add(FragmentPagerItem.of("系统消息", MessageFragment.class, bundle));
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

        viewpager.setAdapter(adapter);
        viewpagertab.setViewPager(viewpager);
        // Sets the NEW_SYS_MESSAGE count to 0 each time the screen is created.
        MessageNumManager.getInstance().messageUpdate(NEW_SYS_MESSAGE,0);
        PushData pushData = new PushData();
        // Any PushData subscriber on the default bus receives this event after the count reset
        // above.
        EventBus.getDefault().post(pushData);

    }

    @Override
    public void setTitle(TextView view) {
        view.setText("消息");
    }
}
