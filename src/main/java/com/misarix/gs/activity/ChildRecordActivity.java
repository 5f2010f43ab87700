/*
 * Shows a child's growth record as four tabs in a ViewPager: a record list and three web-page
 * charts, each given the child id from the launching intent. It subscribes to EventBus in onCreate
 * and unsubscribes in onDestroy. A posted ChildRecordBean, or a cached record whose id is 0,
 * triggers getAll. getAll fetches all records over HTTP, stores them in AccountManager and posts a
 * ChildRecord event for other subscribers. The right-hand title button opens
 * AddChildRecordActivity with the same id.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.fragment.ChildRecordListFragment;
import com.misarix.gs.fragment.ChildRecordWebFragment;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.ChildRecord;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class ChildRecordActivity extends BaseUiActivity {


    FragmentPagerItems pages;

    ViewPager viewPager;
    SmartTabLayout viewPagerTab;
    String childId;
    int sex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_info);
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        viewPager = findViewById(R.id.viewpager);
        viewPagerTab = findViewById(R.id.viewpagertab);
        pages = new FragmentPagerItems(this);
        // childId arrives as a string extra, but every use parses it with Integer.parseInt, so it
        // must be a decimal integer string.
        childId = getIntent().getStringExtra("ID");
        // Falls back to 0 when the intent carries no SEX extra.
        sex = getIntent().getIntExtra("SEX", 0);
        initData();
    }


    @Override
    public void setTitle(TextView title) {
        title.setText("成长记录");
    }

    @Override
    public void setTvRight(TextView right) {
        super.setTvRight(right);
        right.setText("添加");
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChildRecordActivity.this, AddChildRecordActivity.class);
                intent.putExtra("ID", childId);
                startActivity(intent);
            }
        });
    }

    void initData() {
        Bundle bundle1 = new Bundle();
        // The list tab gets the id as an int plus the sex; each chart tab below gets a relative
        // page path, a METHOD name and the same id.
        bundle1.putInt("ID", Integer.parseInt(childId));
        bundle1.putInt("SEX", sex);
        pages.add(FragmentPagerItem.of("记录列表", ChildRecordListFragment.class, bundle1));
        Bundle bundle = new Bundle();
        bundle.putString("URL", "childManage/childHeight.html");
        bundle.putString("METHOD", "getHeight");
        bundle.putInt("ID", Integer.parseInt(childId));
        pages.add(FragmentPagerItem.of("身高曲线", ChildRecordWebFragment.class, bundle));
        Bundle bundle2 = new Bundle();
        bundle2.putString("URL", "childManage/childWeight.html");
        bundle2.putString("METHOD", "getWeight");
        bundle2.putInt("ID", Integer.parseInt(childId));
        pages.add(FragmentPagerItem.of("体重曲线", ChildRecordWebFragment.class, bundle2));
        Bundle bundle3 = new Bundle();
        bundle3.putString("URL", "childManage/childHead.html");
        bundle3.putString("METHOD", "getHead");
        bundle3.putInt("ID", Integer.parseInt(childId));
        pages.add(FragmentPagerItem.of("头围曲线", ChildRecordWebFragment.class, bundle3));
        // Tab order follows the order of the pages.add calls, and the tab strip takes its titles
        // from this adapter once setViewPager links them.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        viewPagerTab.setViewPager(viewPager);
        // The cached record is looked up by id; an id of 0 on it is taken to mean nothing is
        // cached yet, so a fetch starts.
        ChildRecord child =AccountManager.getInstance().getChildRecord(Integer.parseInt(childId));
        if (child.getId() ==0)getAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnRecordChange(ChildRecord.ChildRecordBean record) {
        getAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    void getAll(){
        HttpHelper.getInstance().allRecord(Integer.parseInt(childId)).enqueue(new HTCallback<ChildRecord>() {
            @Override
            public void setErrorMessage(String msg) {

            }

            @Override
            public void setDate(Response<BaseResponse<ChildRecord>> json) {
                // The cache is replaced before the event is posted, so subscribers that read
                // AccountManager on a ChildRecord event see the new data; that event type differs
                // from ChildRecordBean, so it does not re-trigger this activity.
                AccountManager.getInstance().setChildRecord(json.body().getData());
                EventBus.getDefault().post(new ChildRecord());
            }
        });
    }
}
