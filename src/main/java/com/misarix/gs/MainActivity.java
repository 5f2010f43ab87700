/*
 * Hosts four tabs over four sibling views in one layout and switches between them by visibility,
 * not with a pager. Home and "my" are fragments added once, the tools page is a list built from
 * two parallel arrays, and the articles page is filled from the server the first time its tab is
 * shown. Tapping a tool checks the login, picks the screen by list position and passes the user id
 * along. tabs and pages are index-aligned, so select(i) always acts on the pair at the same index.
 */
package com.misarix.gs;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misarix.gs.activity.AddBabyInfoActivity;
import com.misarix.gs.activity.ChatNotifyListActivity;
import com.misarix.gs.activity.ChildHealthActivity;
import com.misarix.gs.activity.DailyMonitorActivity;
import com.misarix.gs.activity.DiseaseInquiringActivity;
import com.misarix.gs.activity.FamilyListActivity;
import com.misarix.gs.activity.HealthAssessActivity;
import com.misarix.gs.activity.HealthCheckRecordListActivity;
import com.misarix.gs.activity.HealthTableActivity;
import com.misarix.gs.activity.HypertensionManageActivity;
import com.misarix.gs.activity.LoginActivity;
import com.misarix.gs.activity.MoreServicesActivity;
import com.misarix.gs.activity.PregnantActivity;
import com.misarix.gs.activity.PrescriptionListActivity;
import com.misarix.gs.activity.Record2Activity;
import com.misarix.gs.activity.SugarManageActivity;
import com.misarix.gs.activity.SuifangRecordListActivity;
import com.misarix.gs.activity.UserInfoActivity;
import com.misarix.gs.adapter.HealthToolAdapter;
import com.misarix.gs.base.BaseActivity;
import com.misarix.gs.fragment.HealthInfoFragment;
import com.misarix.gs.fragment.HomeFragment;
import com.misarix.gs.fragment.MyFragment;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.listener.RecycleViewOnItemClickListener;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.HealthIndex;
import com.misarix.gs.pojo.bean.ToolInfo;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.ToastUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The app's shell: home, the health tools, the health articles by category, and "my" page. The
 * tools open the screens that no other page leads to; each of them needs a logged-in account.
 */
public class MainActivity extends BaseActivity {
    /**
     * Index-aligned with TOOL_NAMES: the adapter position picks both the label and the screen, so
     * position 3 shows 儿童健康 and opens ChildHealthActivity. Both arrays hold 16 entries and have to
     * change together.
     */
    private static final Class<?>[] TOOL_SCREENS = {HypertensionManageActivity.class, SugarManageActivity.class,
            PregnantActivity.class, ChildHealthActivity.class, DailyMonitorActivity.class, MoreServicesActivity.class,
            HealthCheckRecordListActivity.class, Record2Activity.class, HealthTableActivity.class,
            DiseaseInquiringActivity.class, PrescriptionListActivity.class, SuifangRecordListActivity.class,
            ChatNotifyListActivity.class, UserInfoActivity.class, FamilyListActivity.class, HealthAssessActivity.class};
    private static final String[] TOOL_NAMES = {"高血压管理", "血糖管理", "孕产管理", "儿童健康", "日常监测", "增值服务",
            "体检报告", "健康档案", "居民健康档案表", "疾病问诊", "处方记录", "随访记录", "医院通知", "个人信息", "家庭圈", "健康评估"};

    /**
     * Tab labels and the views they reveal, in the same order: home, tools, articles, my.
     */
    private TextView[] tabs;
    private View[] pages;
    /**
     * Set only after the category list arrives, so a failed request lets the next visit to the
     * articles tab ask again.
     */
    private boolean articlesLoaded;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_tools),
                findViewById(R.id.tv_tab_article), findViewById(R.id.tv_tab_my)};
        pages = new View[]{findViewById(R.id.fl_home), findViewById(R.id.rv_tools),
                findViewById(R.id.ll_article), findViewById(R.id.fl_my)};
        // On recreation the fragment manager restores both fragments itself; adding them again
        // would put a second copy in each container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_home, new HomeFragment())
                    .add(R.id.fl_my, new MyFragment())
                    .commit();
        }
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
        }
        initTools();
        // Starting on home also hides the other three pages, whatever visibility the layout gave
        // them.
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < tabs.length; i++) {
            pages[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
            tabs[i].setTextColor(i == index ? Color.parseColor("#1E88E5") : Color.parseColor("#666666"));
        }
        // Articles load lazily, only when the third tab is shown and no earlier load has
        // succeeded.
        if (index == 2 && !articlesLoaded) {
            initArticles();
        }
    }

    private void initTools() {
        List<ToolInfo> tools = new ArrayList<>();
        for (String name : TOOL_NAMES) {
            // Every tool shows the same placeholder icon.
            tools.add(new ToolInfo(name, R.mipmap.healthinfo_default));
        }
        RecyclerView rvTools = findViewById(R.id.rv_tools);
        rvTools.setLayoutManager(new LinearLayoutManager(this));
        rvTools.setAdapter(new HealthToolAdapter(this, tools, new RecycleViewOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openTool(position);
            }
        }));
    }

    private void openTool(int position) {
        // Without an account the user is sent to login, and the tapped tool is not opened
        // afterwards.
        if (!AccountManager.getInstance().isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        Intent intent = new Intent(this, TOOL_SCREENS[position]);
        // with no baby yet, child health starts by adding one
        if (TOOL_SCREENS[position] == ChildHealthActivity.class && AccountManager.getInstance().getBabyList().isEmpty()) {
            intent = new Intent(this, AddBabyInfoActivity.class).putExtra("isForChild", true);
        }
        // The same user id goes out under both "ID" and "nnid", together with fromWhere, to
        // whichever screen was chosen, the baby form included.
        String userId = String.valueOf(AccountManager.getInstance().getUserId());
        intent.putExtra("fromWhere", "mainFragment");
        intent.putExtra("ID", userId);
        intent.putExtra("nnid", userId);
        startActivity(intent);
    }

    /** One page of articles for each category that the server lists. */
    private void initArticles() {
        HttpHelper.getInstance().getHealthIndex().enqueue(new HTCallback<List<HealthIndex>>() {
            @Override
            public void setDate(Response<BaseResponse<List<HealthIndex>>> response) {
                // The reply can arrive after the activity has begun finishing; its views and
                // fragment manager are then left alone.
                if (isFinishing()) {
                    return;
                }
                articlesLoaded = true;
                FragmentPagerItems.Creator pages = FragmentPagerItems.with(MainActivity.this);
                // Each category becomes one tab titled with its name, whose HealthInfoFragment
                // receives the category id under "id".
                for (HealthIndex index : response.body().getData()) {
                    Bundle args = new Bundle();
                    args.putInt("id", index.getId());
                    pages.add(index.getName(), HealthInfoFragment.class, args);
                }
                ViewPager viewPager = findViewById(R.id.vp_article);
                // The tab strip is bound to the pager, so tapping a tab and swiping stay in step.
                viewPager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), pages.create()));
                ((SmartTabLayout) findViewById(R.id.stl_article)).setViewPager(viewPager);
            }

            @Override
            public void setErrorMessage(String str) {
                // On failure only a toast appears; articlesLoaded stays false so the tab can retry
                // later.
                ToastUtils.Tip(str);
            }
        });
    }
}
