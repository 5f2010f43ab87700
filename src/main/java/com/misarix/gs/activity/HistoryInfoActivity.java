/*
 * Shows the history of one measurement kind, picked by the integer "fromWhere" intent extra, with
 * a list view and a curve view of it. onCreate reads the extra, sets the title and builds both
 * fragments with that value as their argument. It then clicks the list tab in code, so the first
 * fragment is placed before the user touches anything. Taps on either tab go through onClick to
 * change, which updates the tab styling and then swaps the fragment shown in fl_container.
 * getFamilyInfo reads a serializable family entry from the launching intent.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.fragment.CurveShowFragment;
import com.misarix.gs.fragment.ListShowFragment;
import com.misarix.gs.pojo.responsebody.FamilyListResponse;

import java.util.ArrayList;

public class HistoryInfoActivity extends BaseUiActivity {
    private int fromWhere;
    @BindView(R.id.tv_list)
    TextView tvList;
    @BindView(R.id.view_left)
    View viewLeft;
    @BindView(R.id.tv_curve)
    TextView tvCurve;
    @BindView(R.id.view_right)
    View viewRight;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_info);
        ButterKnife.bind(this);
        // The default is -1 when the extra is absent. No case in initTitle matches -1, so the
        // title stays unset, and both fragments receive -1 as well.
        fromWhere = getIntent().getIntExtra("fromWhere", -1);
        initTitle(fromWhere);
        initFragments();
        // This triggers the onClick bound by ButterKnife, which leads to change(0). It therefore
        // has to come after bind and initFragments; without the fragments list, SelectFragment
        // would have nothing to index.
        llList.performClick();
    }

    /**
     * Codes 0 to 8 each get a fixed title. Any other value leaves the title as it was.
     */
    private void initTitle(int fromWhere) {
        switch (fromWhere) {
            case 0:
                setTitle("血压");
                break;
            case 1:
                setTitle("身高");
                break;
            case 2:
                setTitle("血糖");
                break;
            case 3:
                setTitle("腰围");
                break;
            case 4:
                setTitle("体重");
                break;
            case 5:
                setTitle("体温");
                break;
            case 6:
                setTitle("心率");
                break;
            case 7:
                setTitle("血氧");
                break;
            case 8:
                setTitle("其他");
                break;
        }
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        ListShowFragment listFragment = new ListShowFragment();
        CurveShowFragment curveFragment = new CurveShowFragment();
        // One Bundle instance is shared by both fragments, and each one reads the same "fromWhere"
        // key from it.
        Bundle bundle = new Bundle();
        bundle.putInt("fromWhere", fromWhere);
        listFragment.setArguments(bundle);
        curveFragment.setArguments(bundle);
        // The order of adding matters: index 0 must be the list and index 1 the curve, because
        // change and SelectFragment use the tab type directly as the index.
        fragments.add(listFragment);
        fragments.add(curveFragment);
    }

    @Override
    public void setTitle(TextView tv_title) {
        tv_title.setText("");

    }


    @OnClick({R.id.ll_list, R.id.ll_curve})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_list:
                change(0);
                break;
            case R.id.ll_curve:
                change(1);
                break;
        }
    }

    /**
     * 改变样式
     *
     * @param type 要改变的样式
     */
    private void change(int type) {

        // onClick only ever passes 0 or 1. The two branches mirror each other, so exactly one tab
        // is selected and exactly one underline is visible.
        switch (type) {
            case 0:
                tvList.setSelected(true);
                tvCurve.setSelected(false);
                viewLeft.setVisibility(View.VISIBLE);
                viewRight.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvList.setSelected(false);
                tvCurve.setSelected(true);
                viewLeft.setVisibility(View.INVISIBLE);
                viewRight.setVisibility(View.VISIBLE);
                break;
        }
        SelectFragment(type);
    }

    private void SelectFragment(int type) {
        // replace swaps whatever is in fl_container for the chosen fragment. The same two
        // instances are reused on every switch.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments.get(type)).commit();
    }

    public FamilyListResponse.ListBean getFamilyInfo() {
        // getSerializableExtra returns null when the key is missing, so callers can get null here.
        return (FamilyListResponse.ListBean) getIntent().getSerializableExtra("FamilyListResponse.ListBean");
    }
}
