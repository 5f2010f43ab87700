/*
 * Child health home page. A ListView's header shows one or two children from AccountManager's baby
 * list and links to growth records, vaccines and more articles, and its rows are six health
 * articles fetched from the server. initData wires the child toggles, draws the header through
 * initBaby and starts the article request. The select field (0 or 1) marks which of the first two
 * children is current; initBaby reads it to enlarge that child and to set currentBaby, which the
 * record link uses. A VaccineInfo event on EventBus resets the choice to the first child, and the
 * screen closes itself when the baby list is empty.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.misarix.gs.R;
import com.misarix.gs.adapter.ChildHealthAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.BabyInfo;
import com.misarix.gs.pojo.bean.HealthInfo;
import com.misarix.gs.pojo.bean.VaccineInfo;
import com.misarix.gs.pojo.requestbody.HealthInfoRequest;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.DensityUtils;
import com.misarix.gs.utils.ImageUtils;
import com.misarix.gs.utils.TimeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 儿童健康管理
 */
public class ChildHealthActivity extends BaseUiActivity {
    ListView lv;
    View v_left;
    View v_right;
    View tv_more;
    TextView tvName, tvSex, tvName1, tvSex1, tvName2, tvSex2;
    ImageView ivIcon, ivIcon1, ivIcon2;
    ChildHealthAdapter adapter;
    LinearLayout ll1, ll2;
    /**
     * Set only by initBaby, which runs in onCreate before any header click can read it.
     */
    BabyInfo currentBaby;
    /**
     * Index of the current child among the first two when two or more children are listed; it only
     * ever holds 0 or 1.
     */
    int select = 0;

    @Override
    public void setTitle(TextView textView) {
        textView.setText("儿童健康管理");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_child_health);
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        lv = (ListView) findViewById(R.id.lv);
        // Inflated without a parent and added as the list header, so it takes list position 0.
        View header = getLayoutInflater().inflate(R.layout.ac_child_health_head, null);
        v_left = header.findViewById(R.id.ll_3);
        v_right = header.findViewById(R.id.ll_4);
        tv_more = header.findViewById(R.id.tv_more);
        v_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChildHealthActivity.this, ChildRecordActivity.class);
                // The id is sent as a String; for example, 12 becomes "12".
                intent.putExtra("ID", "" + currentBaby.getId());
                intent.putExtra("SEX", currentBaby.getGender());
                startActivity(intent);
            }
        });
        v_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChildHealthActivity.this, BabyVaccineListActivity.class));
            }
        });
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChildHealthActivity.this, ChildNewsListActivity.class);
                startActivity(intent);
            }
        });
        tvName = (TextView) header.findViewById(R.id.tv_name);
        ivIcon = (ImageView) header.findViewById(R.id.iv_icon);
        tvSex = (TextView) header.findViewById(R.id.tv_sex);

        ivIcon1 = (ImageView) header.findViewById(R.id.iv_icon1);
        ivIcon2 = (ImageView) header.findViewById(R.id.iv_icon2);
        tvSex1 = (TextView) header.findViewById(R.id.tv_sex1);
        tvSex2 = (TextView) header.findViewById(R.id.tv_sex2);
        tvName1 = (TextView) header.findViewById(R.id.tv_name1);
        tvName2 = (TextView) header.findViewById(R.id.tv_name2);

        ll1 = (LinearLayout) header.findViewById(R.id.ll_1);
        ll2 = (LinearLayout) header.findViewById(R.id.ll_2);

        adapter = new ChildHealthAdapter(this);
        lv.addHeaderView(header);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header, so article rows start at 1, and id is that article's
                // row id.
                if (position == 0) return;
                Intent intent = new Intent(ChildHealthActivity.this, HealthInfoDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        initData();
    }

    void initData() {
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 - select turns 0 into 1 and 1 into 0, so each tap switches the current child
                // and redraws the header. ll2 below does the same.
                select = 1 - select;
                initBaby();
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = 1 - select;
                initBaby();
            }
        });
        initBaby();
        initNoticeInfo();
    }

    private void initNoticeInfo() {
        HealthInfoRequest request = new HealthInfoRequest();
        // The same query as ChildNewsListActivity's first page, but limited to six items as a
        // preview.
        request.setClassify("17");
        request.setPageSize("6");
        request.setPageNo("1");
        request.setType("2");
        HttpHelper.getInstance().getHealthInfo(request).enqueue(new HTCallback<List<HealthInfo>>() {
            @Override
            public void setDate(Response<BaseResponse<List<HealthInfo>>> response) {
                // Errors leave the list empty, because setErrorMessage does nothing.
                List<HealthInfo> list = response.body().getData();
                adapter.setData(list);
            }

            @Override
            public void setErrorMessage(String error) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(VaccineInfo baby) {
        // Any VaccineInfo event returns to the first child; the event's payload is not read.
        select = 0;
        initBaby();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);

    }

    void initBaby() {
        List<BabyInfo> babyList;
        // An empty list closes the screen. With one child only the single layout is filled, and
        // with two or more only the first two children are shown.
        if (AccountManager.getInstance().getBabyList().size() > 0) {
            babyList = AccountManager.getInstance().getBabyList();
            if (AccountManager.getInstance().getBabyList().size() > 1) {
                ll2.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.GONE);
                tvName1.setText(babyList.get(0).getName());
                // The tvSex fields show TimeUtils.countAge of the birthday, not the gender.
                tvSex1.setText(TimeUtils.countAge(babyList.get(0).getBirthday()));
                ImageUtils.getInstance().loadPortrait(this, babyList.get(0).getAvatar(), ivIcon1);
                tvName2.setText(babyList.get(1).getName());
                tvSex2.setText(TimeUtils.countAge(babyList.get(1).getBirthday()));
                ImageUtils.getInstance().loadPortrait(this, babyList.get(1).getAvatar(), ivIcon2);
                // The chosen child gets a 16sp name, a 40 icon and 30 left padding, and the other
                // gets 14sp, 30 and 35. For example, select 1 makes babyList.get(1) currentBaby
                // and enlarges the second entry.
                if (select == 0) {
                    tvName1.setTextSize(16);
                    tvSex1.setTextSize(13);
                    currentBaby = babyList.get(0);
                    tvName1.setTextColor(getResources().getColor(R.color.text_main));
                    tvSex1.setTextColor(getResources().getColor(R.color.text_main));
                    ViewGroup.LayoutParams l1 = ivIcon1.getLayoutParams();
                    l1.height = DensityUtils.dip2px(this, 40);
                    l1.width = DensityUtils.dip2px(this, 40);
                    ivIcon1.setLayoutParams(l1);
                    ll1.setPadding(DensityUtils.dip2px(this, 30), 0, 0, 0);
                    tvName2.setTextSize(14);
                    tvSex2.setTextSize(13);
                    tvName2.setTextColor(getResources().getColor(R.color.text_main));
                    tvSex2.setTextColor(getResources().getColor(R.color.text_main));
                    ViewGroup.LayoutParams l2 = ivIcon2.getLayoutParams();
                    l2.height = DensityUtils.dip2px(this, 30);
                    l2.width = DensityUtils.dip2px(this, 30);
                    ivIcon2.setLayoutParams(l2);
                    ll2.setPadding(DensityUtils.dip2px(this, 35), 0, 0, 0);
                } else {
                    tvName2.setTextSize(16);
                    tvSex2.setTextSize(13);
                    currentBaby = babyList.get(1);
                    tvName2.setTextColor(getResources().getColor(R.color.text_main));
                    tvSex2.setTextColor(getResources().getColor(R.color.text_main));
                    ViewGroup.LayoutParams l2 = ivIcon2.getLayoutParams();
                    l2.height = DensityUtils.dip2px(this, 40);
                    l2.width = DensityUtils.dip2px(this, 40);
                    ivIcon2.setLayoutParams(l2);
                    ll2.setPadding(DensityUtils.dip2px(this, 30), 0, 0, 0);
                    tvName1.setTextSize(14);
                    tvSex1.setTextSize(13);
                    tvName1.setTextColor(getResources().getColor(R.color.text_main));
                    tvSex1.setTextColor(getResources().getColor(R.color.text_main));
                    ViewGroup.LayoutParams l1 = ivIcon1.getLayoutParams();
                    l1.height = DensityUtils.dip2px(this, 30);
                    l1.width = DensityUtils.dip2px(this, 30);
                    ivIcon1.setLayoutParams(l1);
                    ll1.setPadding(DensityUtils.dip2px(this, 35), 0, 0, 0);
                }
            } else {
                // With a single child, select is ignored, so currentBaby is always that child.
                ll2.setVisibility(View.GONE);
                ll1.setVisibility(View.VISIBLE);
                currentBaby = babyList.get(0);
                tvName.setText(babyList.get(0).getName());
                tvSex.setText(TimeUtils.countAge(babyList.get(0).getBirthday()));
                ImageUtils.getInstance().loadPortrait(this, babyList.get(0).getAvatar(), ivIcon);
            }
        } else {
            finish();
        }

    }
}
