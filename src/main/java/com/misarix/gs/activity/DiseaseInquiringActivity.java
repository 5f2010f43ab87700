/*
 * Shows the disease-consultation screen: an eight-department icon grid, a three-page banner of
 * placeholder doctor cards, and a search entry. onCreate inflates the layout and binds views
 * before either init method runs, because both use the bound banner and recyc. Clicks on ll_search
 * and rl_find_doctor arrive through onViewClicked.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.adapter.DepartmentAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class DiseaseInquiringActivity extends BaseUiActivity {

    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.recyc)
    RecyclerView recyc;

    @Override
    public void setTitle(TextView t) {
        t.setText("疾病问诊");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the required views are looked up in
        // the inflated layout.
        setContentView(R.layout.activity_disease_inquiring);
        ButterKnife.bind(this);
        initRecycView();
        initDoctors();
    }

    private void initRecycView() {
        // list and imgeList are parallel: index n pairs a department name with its icon, so both
        // must stay the same length and order.
        List<String> list = new ArrayList<>();
        List<Integer> imgeList = new ArrayList<>();
        list.add("肿瘤科");
        list.add("妇产科");
        list.add("内分泌科");
        list.add("外科");
        list.add("骨科");
        list.add("胸外科");
        list.add("消化内科");
        list.add("皮肤科");

        imgeList.add(R.mipmap.home_icn_zl);
        imgeList.add(R.mipmap.home_cin_fc);
        imgeList.add(R.mipmap.home_icn_nfm);
        imgeList.add(R.mipmap.home_icn_wk);
        imgeList.add(R.mipmap.home_icn_gk);
        imgeList.add(R.mipmap.home_icn_xwk);
        imgeList.add(R.mipmap.home_cin_xhnk);
        imgeList.add(R.mipmap.home_icn_pf);

        // With four columns, the eight departments fill exactly two rows.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyc.setLayoutManager(manager);
        DepartmentAdapter adapter = new DepartmentAdapter(list, imgeList, this);
        recyc.setAdapter(adapter);
    }

    /**
     * Builds three banner pages, each holding three doctor_item views; each page is paired with
     * one placeholder Object in list so that both lists passed to setData have three entries.
     */
    private void initDoctors() {
        List<View> viewList = new ArrayList<>();
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            LinearLayoutCompat llc = new LinearLayoutCompat(this);
            LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            llc.setLayoutParams(lp);
            llc.setGravity(Gravity.CENTER);
            ViewGroup view = (ViewGroup) View.inflate(this, R.layout.doctor_item, null);
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);
            // Java concatenates left to right, so the arithmetic runs before the string is formed;
            // on page i=0 the labels read 1, 4 and 7, and on page i=2 they read 3, 6 and 9.
            tvName.setText(i + 1 + "");
            llc.addView(view);
            ViewGroup view2 = (ViewGroup) View.inflate(this, R.layout.doctor_item, null);
            TextView tvName1 = (TextView) view2.findViewById(R.id.tv_name);
            tvName1.setText(i + 1 + 3 + "");
            llc.addView(view2);
            ViewGroup view3 = (ViewGroup) View.inflate(this, R.layout.doctor_item, null);
            TextView tvName2 = (TextView) view3.findViewById(R.id.tv_name);
            tvName2.setText(i + 1 + 6 + "");
            llc.addView(view3);
            viewList.add(llc);
            list.add(new Object());
        }
        banner.setData(viewList, list, null);
    }

    @Override
    public void setTvRight(TextView t) {
        // Calls super first so the base setup applies, then replaces the text and sets the color.
        super.setTvRight(t);
        t.setText("我的问诊");
        t.setTextColor(Color.parseColor("#39AFBB"));
    }

    @OnClick({R.id.ll_search, R.id.rl_find_doctor})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only ll_search is matched here; it opens SearchDoctorActivity.
        if (id == R.id.ll_search) {
            startActivity(new Intent(this, SearchDoctorActivity.class));
        }
    }
}
