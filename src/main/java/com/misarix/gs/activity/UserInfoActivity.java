/*
 * Shows a user profile fetched from the server as read-only text. onCreate sets the layout,
 * registers with the default EventBus, binds the annotated views and then starts the fetch. When
 * the response arrives, initView copies each bean field into its TextView, translating coded
 * values through UserInfoKeyMap lookups and booleans into yes/no text, and loads the portrait
 * image. An InfoEvent on the bus repeats the same fetch, and onDestroy removes the subscription.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.UserInfoBean;
import com.misarix.gs.pojo.eventBean.InfoEvent;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.ImageUtils;
import com.misarix.gs.utils.UserInfoKeyMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.tv_icon)
    ImageView tvIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_1_1)
    TextView tv11;
    @BindView(R.id.tv_2_1)
    TextView tv21;
    @BindView(R.id.tv_2_2)
    TextView tv22;
    @BindView(R.id.tv_2_3)
    TextView tv23;
    @BindView(R.id.tv_2_4)
    TextView tv24;
    @BindView(R.id.tv_2_5)
    TextView tv25;
    @BindView(R.id.tv_2_6)
    TextView tv26;
    @BindView(R.id.tv_2_7)
    TextView tv27;
    @BindView(R.id.tv_3_1)
    TextView tv31;
    @BindView(R.id.tv_3_2)
    TextView tv32;
    @BindView(R.id.tv_3_3)
    TextView tv33;
    @BindView(R.id.tv_3_4)
    TextView tv34;
    @BindView(R.id.tv_3_5)
    TextView tv35;
    @BindView(R.id.tv_3_6)
    TextView tv36;
    @BindView(R.id.tv_3_7)
    TextView tv37;
    @BindView(R.id.tv_3_8)
    TextView tv38;
    @BindView(R.id.tv_4_1)
    TextView tv41;
    @BindView(R.id.tv_4_2)
    TextView tv42;
    @BindView(R.id.tv_4_3)
    TextView tv43;
    @BindView(R.id.tv_4_4)
    TextView tv44;
    @BindView(R.id.tv_4_5)
    TextView tv45;
    @BindView(R.id.tv_4_6)
    TextView tv46;
    @BindView(R.id.tv_4_7)
    TextView tv47;
    @BindView(R.id.tv_4_8)
    TextView tv48;
    @BindView(R.id.tv_4_9)
    TextView tv49;
    @BindView(R.id.tv_4_10)
    TextView tv410;
    @BindView(R.id.tv_4_11)
    TextView tv411;
    @BindView(R.id.tv_5_1)
    TextView tv51;
    @BindView(R.id.tv_5_2)
    TextView tv52;
    @BindView(R.id.tv_5_3)
    TextView tv53;
    @BindView(R.id.tv_5_4)
    TextView tv54;
    @BindView(R.id.tv_6_1)
    TextView tv61;
    @BindView(R.id.tv_6_2)
    TextView tv62;
    @BindView(R.id.tv_6_3)
    TextView tv63;
    @BindView(R.id.tv_6_4)
    TextView tv64;
    @BindView(R.id.tv_6_5)
    TextView tv65;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_user_info);
        // The guard avoids a second registration, which EventBus rejects with an exception;
        // registering is valid only because Receive is an @Subscribe method.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Binding must follow setContentView, because the views are looked up in the window's
        // content, and initData comes last so the fields are set before any response fills them.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * The binding class wires these two ids to this method. Back closes the screen, and the
     * right-hand action opens EditUserInfoActivity without waiting for a result.
     */
    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent(this, EditUserInfoActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Asynchronous: enqueue returns at once and the views are filled only in setDate. Each call
     * issues a fresh request whose response overwrites every field initView sets.
     */
    void initData() {
        HttpHelper.getInstance().getUserInfoBean().enqueue(new HTCallback<UserInfoBean>() {
            @Override
            public void setDate(Response<BaseResponse<UserInfoBean>> response) {
                UserInfoBean bean = response.body().getData();
                initView(bean);
            }

            // This override does nothing, so a failed request leaves the views showing whatever
            // they last held.
            @Override
            public void setErrorMessage(String s) {

            }
        });
    }

    void initView(UserInfoBean bean) {
        tv11.setText(bean.getCode());
        // Sex, marriage and blood values are turned into their text form by string concatenation
        // before lookup, e.g. a value 1 becomes the key "1"; nation, blood Rh, education,
        // occupation and resident values are passed to their maps as they are.
        tv21.setText(UserInfoKeyMap.sexMap.get(bean.getSex() + ""));
        tv22.setText(bean.getBirthday());
        tv23.setText(bean.getIdcard());
        tv24.setText(UserInfoKeyMap.nationMap.get(bean.getNation()));
        tv25.setText(UserInfoKeyMap.marriageMap.get(bean.getMarriage() + ""));
        tv26.setText(UserInfoKeyMap.bloodMap.get(bean.getBlood() + ""));
        tv27.setText(UserInfoKeyMap.bloodRhMap.get(bean.getBloodRh()));
        tv31.setText(bean.getPhone());
        tv32.setText(bean.getEmergencyContacter());
        tv33.setText(bean.getEmergencyPhone());
        tv34.setText(UserInfoKeyMap.educationMap.get(bean.getEducation()));
        tv35.setText(UserInfoKeyMap.occupationMap.get(bean.getOccupation()));
        tv36.setText(bean.getWorkplace());
        tv37.setText(UserInfoKeyMap.residentMap.get(bean.getResident()));
        // Boolean flags are shown as the yes or no character rather than as true or false.
        tv38.setText(bean.getResidentFlag() ? "是" : "否");
        tv41.setText(bean.getMedicalPay());
        tv43.setText(bean.getDrugAllergy());
        tv44.setText(bean.getFamilyFather());
        tv45.setText(bean.getFamilyMother());
        tv46.setText(bean.getFamilyBs());
        tv47.setText(bean.getFamilySd());
        tv48.setText(bean.isHeredity() ? "是" : "否");
        tv49.setText(bean.getHeredityDisease());
        tv410.setText(bean.isImpairment() ? "是" : "否");
        tv411.setText(bean.getImpairmentDisease());
        tvName.setText(bean.getName());
        // The portrait goes into the ImageView field tvIcon, with this activity passed to the
        // loader as its context.
        ImageUtils.getInstance().loadPortrait(this, bean.getHeadImg(), tvIcon);

        tv51.setText(bean.getRecordHousehold());
        tv52.setText(bean.getRecordAddress());
        tv53.setText(bean.getRecordStreet());
        tv54.setText(bean.getRecordCode());
        tv61.setText(bean.getRecordCompany());
        tv62.setText(bean.getRecordPeople());
        tv63.setText(bean.getRecordDate());
        tv64.setText(bean.getRecordDoctor());
        tv65.setText(bean.getUpdateTime());
    }
    /**
     * Delivered on the main thread whichever thread posted the event; it just repeats the fetch so
     * the screen shows the latest server data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Receive(InfoEvent event) {
        initData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity and releases the bus's
        // reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
