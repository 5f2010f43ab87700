/*
 * Downloads the province tree on open and flattens it into three index-aligned lists for a
 * three-level picker. The region text the picker writes and the typed street text are joined with
 * a space and sent with the user id. The stored account is updated only after the server accepts
 * the change, so the cached address matches what was sent. The region row stays inert until the
 * province list is filled.
 */
package com.misarix.gs.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.Account;
import com.misarix.gs.pojo.bean.Address;
import com.misarix.gs.pojo.bean.Area;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Edits the address of MyInfoActivity: province/city/district from query/web/cityjson (same
 * picker as AuthenticationActivity) plus the street address, saved with account/save.
 */
public class AddressSelectActivity extends BaseUiActivity {
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;

    /**
     * Picker levels: options2Items.get(i) holds province i's cities, and
     * options3Items.get(i).get(j) holds the districts of city j in province i.
     */
    private List<Address> options1Items = new ArrayList<>();
    private List<ArrayList<Area>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<Area>>> options3Items = new ArrayList<>();

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("地址");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_select);
        ButterKnife.bind(this);
        getAddress();
    }

    private void getAddress() {
        HttpHelper.getInstance().getAddress().enqueue(new HTCallback<List<Address>>() {
            @Override
            public void setDate(Response<BaseResponse<List<Address>>> response) {
                List<Address> provinces = response.body().getData();
                // Index-aligned lists; a level without children gets one Area(0, "") row.
                for (Address province : provinces) {
                    ArrayList<Area> cities = new ArrayList<>();
                    ArrayList<ArrayList<Area>> regions = new ArrayList<>();
                    // A province with no cities still gets one blank city with one blank district,
                    // so the picker never indexes into an empty list.
                    if (province.getChild() == null || province.getChild().isEmpty()) {
                        cities.add(new Area(0, ""));
                        ArrayList<Area> none = new ArrayList<>();
                        none.add(new Area(0, ""));
                        regions.add(none);
                    } else {
                        for (Address city : province.getChild()) {
                            cities.add(new Area(city.getId(), city.getName()));
                            ArrayList<Area> areas = new ArrayList<>();
                            // A city with no districts likewise gets a single blank district.
                            if (city.getChild() == null || city.getChild().isEmpty()) {
                                areas.add(new Area(0, ""));
                            } else {
                                for (Address region : city.getChild()) {
                                    areas.add(new Area(region.getId(), region.getName()));
                                }
                            }
                            regions.add(areas);
                        }
                    }
                    options2Items.add(cities);
                    options3Items.add(regions);
                }
                // Assigned last: the region row checks this list for emptiness, so the picker
                // opens only once the other two lists are complete.
                options1Items = provinces;
            }

            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
            }
        });
    }

    @OnClick({R.id.rl_region, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_region:
                // Still empty means the request has not finished, has failed, or returned no
                // provinces.
                if (options1Items.isEmpty()) {
                    ToastUtils.Tip("请等待省市区信息加载完毕");
                } else {
                    showPickerView();
                }
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // For a province A with no cities the text is "A" + " " + "" + " " + "", and
                // trim() turns "A  " into "A".
                String tx = options1Items.get(options1).getName()
                        + " " + options2Items.get(options1).get(options2).getName()
                        + " " + options3Items.get(options1).get(options2).get(options3).getName();
                tvRegion.setText(tx.trim());
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void save() {
        String region = tvRegion.getText().toString().trim();
        String detail = etDetailedAddress.getText().toString().trim();
        // The region is checked before the street text, so its message comes first.
        if (TextUtils.isEmpty(region)) {
            ToastUtils.Tip("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.Tip("请输入详细地址");
            return;
        }
        // The region keeps its inner spaces: "A B C" and "12 Road" become "A B C 12 Road".
        final String address = region + " " + detail;
        Map<String, String> map = new HashMap<>();
        // The numeric user id is sent as its decimal string.
        map.put("userId", Long.valueOf(AccountManager.getInstance().getAccount().getUserId()).toString());
        map.put("address", address);
        LoadingView.show(this);
        HttpHelper.getInstance().modifyUserInfo(map).enqueue(new HTCallback() {
            @Override
            public void setErrorMessage(String msg) {
                LoadingView.hide();
                ToastUtils.Tip(msg);
            }

            @Override
            public void setDate(Response response) {
                LoadingView.hide();
                ToastUtils.Tip("保存成功");
                // The cached account is updated and saved so that later reads of it show the new
                // address.
                Account account = AccountManager.getInstance().getAccount();
                account.setAddress(address);
                AccountManager.getInstance().saveAccount(account);
                finish();
            }
        });
    }
}
