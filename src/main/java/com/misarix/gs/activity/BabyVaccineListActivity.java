/*
 * Shows the vaccination list for one of the account's babies, under a header with two forms. With
 * one baby, ll1 and the add-baby entry are shown. With two babies, ll2 shows both, and select
 * decides which baby's list is loaded and whose portrait is drawn large. initView reads the baby
 * list from AccountManager, fills the header, calls showList to fetch that baby's vaccines into
 * the adapter, and attaches long-press handlers that confirm and then call deleteBaby. Taps on
 * either selection view flip select and rebuild through initView, and VaccineInfo events posted on
 * EventBus rebuild through update.
 */
package com.misarix.gs.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.adapter.VaccineAdapter;
import com.misarix.gs.base.BaseActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.BabyInfo;
import com.misarix.gs.pojo.bean.BabyVaccineList;
import com.misarix.gs.pojo.bean.VaccineInfo;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.DensityUtils;
import com.misarix.gs.utils.ImageUtils;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 宝宝疫苗列表
 */
public class BabyVaccineListActivity extends BaseActivity {


    /**
     * Rows come only from showList's callback; tapping a row opens its detail screen.
     */
    @BindView(R.id.lv)
    ListView lv;
    /**
     * Built in onCreate before initView runs, because showList's callback writes into it.
     */
    VaccineAdapter adapter;

    /**
     * Views of the one-baby header, filled only in initView's single-baby branch.
     */
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    /**
     * Numbered views show the first (1) and second (2) baby of the two-baby header.
     */
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_sex1)
    TextView tvSex1;
    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_sex2)
    TextView tvSex2;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_add_baby)
    TextView tvAddBaby;
    @BindView(R.id.ll_select1)
    LinearLayout llSelect1;
    @BindView(R.id.ll_select2)
    LinearLayout llSelect2;
    /**
     * Index into the baby list, kept at 0 or 1; it is read only when the account has at least two
     * babies, so it never goes out of range there.
     */
    int select = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_baby_vaccine_list);
        // Binding must follow setContentView, because it looks the views up in the content just
        // set; earlier, every @BindView field would stay null.
        ButterKnife.bind(this);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new VaccineAdapter(this);


        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BabyVaccineListActivity.this, VaccineDetailActivity.class);
                // The id the adapter reports for the row, narrowed to int.
                intent.putExtra("ID", (int) id);

                // The name is read from the adapter data at the same position as the tapped row.
                intent.putExtra("NAME", adapter.getData().get(position).getVaccineName());
                startActivity(intent);
            }
        });
        // Runs after the adapter is attached, because showList fills that adapter.
        initView();


    }

    void initView() {


        // With an empty list the header is left as it was and nothing is fetched, but the
        // long-press handlers below are still attached.
        if (AccountManager.getInstance().getBabyList().size() > 0) {
            List<BabyInfo> mdata = AccountManager.getInstance().getBabyList();
            // Two or more babies: only the first two are shown.
            if (AccountManager.getInstance().getBabyList().size() > 1) {
                ll2.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.GONE);
                tvName1.setText(mdata.get(0).getName());
                tvSex1.setText(mdata.get(0).getGender() == 1 ? "男" : "女");
                ImageUtils.getInstance().loadPortrait(this, mdata.get(0).getAvatar(), ivIcon1);


                // Loads the list of whichever baby select points to, for example the second baby
                // when select is 1.
                showList(mdata.get(select).getId());


                tvName2.setText(mdata.get(1).getName());
                tvSex2.setText(mdata.get(1).getGender() == 1 ? "男" : "女");
                ImageUtils.getInstance().loadPortrait(this, mdata.get(1).getAvatar(), ivIcon2);

                tvAddBaby.setVisibility(View.GONE);


                // The selected baby gets a 16sp white name, a 40dp portrait and 95dp left padding.
                // The other baby gets a 14sp half-white name, a 30dp portrait and 100dp padding.
                // The sex text stays 13sp for both.
                if (select == 0) {
                    tvName1.setTextSize(16);
                    tvSex1.setTextSize(13);
                    tvName1.setTextColor(getResources().getColor(R.color.base_white));
                    tvSex1.setTextColor(getResources().getColor(R.color.base_white));

                    ViewGroup.LayoutParams layoutParams = ivIcon1.getLayoutParams();
                    layoutParams.height = DensityUtils.dip2px(this, 40);
                    layoutParams.width = DensityUtils.dip2px(this, 40);
                    ivIcon1.setLayoutParams(layoutParams);
                    ll1.setPadding(DensityUtils.dip2px(this, 95), 0, 0, 0);

                    tvName2.setTextSize(14);
                    tvSex2.setTextSize(13);
                    tvName2.setTextColor(getResources().getColor(R.color.half_base_white));
                    tvSex2.setTextColor(getResources().getColor(R.color.half_base_white));
                    ViewGroup.LayoutParams layoutParams2 = ivIcon2.getLayoutParams();
                    layoutParams2.height = DensityUtils.dip2px(this, 30);
                    layoutParams2.width = DensityUtils.dip2px(this, 30);
                    ivIcon2.setLayoutParams(layoutParams2);
                    ll2.setPadding(DensityUtils.dip2px(this, 100), 0, 0, 0);


                } else {

                    // Same styling with the roles swapped, so the second baby is drawn large.
                    tvName2.setTextSize(16);
                    tvSex2.setTextSize(13);
                    tvName2.setTextColor(getResources().getColor(R.color.base_white));
                    tvSex2.setTextColor(getResources().getColor(R.color.base_white));
                    ViewGroup.LayoutParams layoutParams = ivIcon2.getLayoutParams();
                    layoutParams.height = DensityUtils.dip2px(this, 40);
                    layoutParams.width = DensityUtils.dip2px(this, 40);
                    ivIcon2.setLayoutParams(layoutParams);
                    ll2.setPadding(DensityUtils.dip2px(this, 95), 0, 0, 0);
                    tvName1.setTextSize(14);
                    tvSex1.setTextSize(13);
                    tvName1.setTextColor(getResources().getColor(R.color.half_base_white));
                    tvSex1.setTextColor(getResources().getColor(R.color.half_base_white));

                    ViewGroup.LayoutParams layoutParams2 = ivIcon1.getLayoutParams();
                    layoutParams2.height = DensityUtils.dip2px(this, 30);
                    layoutParams2.width = DensityUtils.dip2px(this, 30);
                    ivIcon1.setLayoutParams(layoutParams2);
                    ll1.setPadding(DensityUtils.dip2px(this, 100), 0, 0, 0);


                }
            } else {
                // Exactly one baby: the add-baby entry is offered and the single header is used.
                tvAddBaby.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
                ll1.setVisibility(View.VISIBLE);
                tvName.setText(mdata.get(0).getName());
                tvSex.setText(mdata.get(0).getGender() == 1 ? "男" : "女");
                ImageUtils.getInstance().loadPortrait(this, mdata.get(0).getAvatar(), ivIcon);
                // In this layout the first baby's list is always shown, whatever select holds.
                showList(mdata.get(0).getId());
            }


        }



        // Long-pressing ll1 asks for confirmation, then deletes the first baby in the list.
        ll1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(BabyVaccineListActivity.this).setTitle("是否删除这个宝宝").setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The size is checked again when the user confirms, since the list may
                        // have changed while the dialog was open.
                        if(AccountManager.getInstance().getBabyList().size()>0){
                            deleteBaby(AccountManager.getInstance().getBabyList().get(0).getId());
                        }

                    }
                }).setNegativeButton("否", null).show();
                // Returning false reports the long press as not handled to the view.
                return false;
            }
        });

        // Long-pressing ll2 deletes the second baby, which needs at least two in the list when the
        // user confirms.
        ll2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(BabyVaccineListActivity.this).setTitle("是否删除这个宝宝").setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(AccountManager.getInstance().getBabyList().size()>1){
                            deleteBaby(AccountManager.getInstance().getBabyList().get(1).getId());
                        }

                    }
                }).setNegativeButton("否", null).show();
                return false;
            }
        });
    }

    void showList(int bid) {
        // The request is asynchronous; its result reaches the list only through the callback
        // below.
        HttpHelper.getInstance().getVaccineList(bid).enqueue(new HTCallback<BabyVaccineList>() {
            // Failures are dropped: no message is shown, and the list keeps its previous rows.
            @Override
            public void setErrorMessage(String ErrorMessage) {

            }

            @Override
            public void setDate(Response<BaseResponse<BabyVaccineList>> response) {

                // Only a non-null payload touches the adapter; with null, the rows already shown
                // stay.
                if (response.body().getData() != null) {
                    adapter.clearData();
                    adapter.setData(response.body().getData().getVaccines());
                }
            }
        });
    }

    /**
     * Runs on the main thread because it touches views. A change of the baby list (an event
     * without a vaccine id) puts the selection back to the first baby before the header is
     * rebuilt; a marked vaccine keeps the chosen baby.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(VaccineInfo vaccineInfo) {

        if (vaccineInfo.getId() == 0) select = 0;
        initView();

    }

    /**
     * A single handler for all four clickable views, told apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.ll_select1, R.id.ll_select2, R.id.tv_add_baby})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_select1:
                // 1 - select swaps the two values: 0 becomes 1 and 1 becomes 0. Both selection
                // views do the same thing, so tapping either one switches baby.
                select = 1 - select;
                initView();
                break;
            case R.id.ll_select2:
                select = 1 - select;
                initView();
                break;
            case R.id.tv_add_baby:
                // Opens the screen for adding a baby.
                startActivity(new Intent(this, AddBabyInfoActivity.class));
                break;
        }
    }

    void deleteBaby(int id) {
        // The loading view is hidden again in both the error and the success path.
        LoadingView.show(this);
        HttpHelper.getInstance().deleteBaby(id).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setErrorMessage(String ErrorMessage) {
                ToastUtils.Tip("删除失败");
                LoadingView.hide();
            }

            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {

                if (response.body().getData()) {
                    // The size is read before anything here changes the list, so a value below 2
                    // means the deleted baby was the only one, and the screen closes after asking
                    // AccountManager for baby info.
                    if (AccountManager.getInstance().getBabyList().size() < 2) {
                        AccountManager.getInstance().getBabyInfo();
                        finish();
                    } else {
                        AccountManager.getInstance().getBabyInfo();
                    }
                    ToastUtils.Tip("删除成功");
                } else {
                    ToastUtils.Tip("删除失败");
                }
                // Runs after either result so the loading view never stays up after a response.
                LoadingView.hide();
            }
        });
    }
}
