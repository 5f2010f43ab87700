/*
 * Shows one doctor's profile, fetched by the id in the launching intent, and lets the user open
 * reviews and credentials, start a chat, phone the doctor or cancel a signed contract. initData
 * loads the DoctorInfo over the network, and its success callback stores it and then fills the
 * screen through initView and initTag, so every handler that reads doctorInfo depends on one load
 * having finished. Reloads come from refresh, from a SignBean event while the account is still
 * signed, and from any child activity returning RESULT_OK. Calling is gated by a runtime
 * permission request with code 3, whose grant is routed back to onPermissionGranted.
 */
package com.misarix.gs.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brioal.starbar.StarBarView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misarix.gs.HTApplication;
import com.misarix.gs.R;
import com.misarix.gs.adapter.DoctorDetailTagAdapter;
import com.misarix.gs.base.BaseNetActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.DoctorInfo;
import com.misarix.gs.pojo.eventBean.SignBean;
import com.misarix.gs.pojo.eventBean.SignDoctorEvent;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.GlideCircleTransform;
import com.misarix.gs.utils.ImageUtils;
import com.misarix.gs.utils.PermissionHelper;
import com.misarix.gs.utils.ToastUtils;
import com.misarix.gs.widget.CustomGridView;
import com.misarix.gs.widget.CustomHorizonView;
import com.kyleduo.switchbutton.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * Acts as its own PermissionHelper callback, so the confirm button in showDialog can request the
 * phone permission and receive the grant in onPermissionGranted.
 */
public class DoctorDetailActivity extends BaseNetActivity implements PermissionHelper.PermissionGrant {

    @BindView(R.id.tv_aptitude)
    TextView tvAptitude;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_consult)
    TextView tvConsult;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.ll_set)
    LinearLayout llSet;
    @BindView(R.id.tv_unsign)
    TextView tvUnsign;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_section)
    TextView tvSection;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_skill)
    TextView tvSkill;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.starBar)
    StarBarView starBar;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.cv_1)
    CustomHorizonView cv1;
    @BindView(R.id.tv_num_1)
    TextView tvNum1;
    @BindView(R.id.cv_2)
    CustomHorizonView cv2;
    @BindView(R.id.tv_num_2)
    TextView tvNum2;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.sb)
    SwitchButton sb;
    @BindView(R.id.gv_tag)
    CustomGridView gvTag;
    @BindView(R.id.rl_apply)
    RelativeLayout rlApply;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Id of the doctor shown, from the ID extra. It is 0 when the extra is absent and is sent
     * unchanged with each request.
     */
    long doctorId;
    /**
     * Last profile returned by getDoctorInfo. It stays null until the first load succeeds and is
     * replaced whole on each reload.
     */
    DoctorInfo doctorInfo;
    /**
     * From IS_FOR_OLD. When true, initView relabels the sign button as an application and sets
     * type to 1, after every other branch has run.
     */
    boolean isForOld;
    /**
     * Health record to send, from RECORDID. A value of 0 means there is none, and any other value
     * makes initView relabel the sign button for sending the report.
     */
    long recordId;
    /**
     * Set by initView to 0, 1 or 2 according to the signing state. A signed state (3) or an
     * unlisted state sets nothing, so it keeps the value from the previous load.
     */
    int type = 0;
    /**
     * Copied from the profile's record fee on each initView.
     */
    double price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_detail);
        ButterKnife.bind(this);
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Both extras are read with defaults, so a launch without extras shows doctor 0 in the
        // ordinary, not-for-old mode.
        doctorId = getIntent().getLongExtra("ID", 0);
        isForOld = getIntent().getBooleanExtra("IS_FOR_OLD", false);

        recordId = getIntent().getLongExtra("RECORDID", 0);

        // Only starts the request. The views are filled later, in its callback, after the rest of
        // onCreate has run.
        initData();

        // The stored state is applied before the listener is attached, so restoring it does not
        // write it back. After that, each toggle is saved straight to AccountManager.
        sb.setChecked(AccountManager.getInstance().getNotifyStatus());
        sb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AccountManager.getInstance().setNotifyStatus(isChecked);
            }
        });

        // Puts focus on the back button when the page opens, so it lands there and not on another
        // focusable child.
        ivBack.setFocusable(true);
        ivBack.setFocusableInTouchMode(true);
        ivBack.requestFocus();
    }

    /**
     * Delivered on the main thread after a signing change. If AccountManager still reports a
     * signed account, the profile is reloaded to show the new state; otherwise the page closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(SignBean signBean) {
        if (AccountManager.getInstance().isSign())
            initData();
        else finish();

    }

    @Override
    public void refresh() {
        initData();
    }


    @OnClick({R.id.tv_sign, R.id.tv_consult, R.id.tv_call, R.id.tv_evaluate, R.id.tv_aptitude, R.id.iv_back, R.id.doctor_detail_click_7, R.id.tv_unsign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_evaluate:
                // The evaluation screen gets the same ID extra this page was opened with.
                Intent intent = new Intent(this, DoctorEvaluateActivity2.class);
                intent.putExtra("ID", doctorId);
                startActivity(intent);
                break;
            case R.id.tv_aptitude:
                startActivity(new Intent(this, DoctorAptitudeActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call:
                // Only shows a confirmation. Dialing waits first for the user and then for the
                // permission grant.
                showDialog();
                break;
            case R.id.tv_consult:
                startActivity(new Intent(this, ChatActivity.class));
                break;
            case R.id.tv_unsign:
                // Cancelling is offered only in state 3, which the state list in initView marks as
                // signed. This reads doctorInfo, so it needs a finished load.
                if (doctorInfo.getState() == 3) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("您是否要解除当前签约家庭医生");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            unSign();
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
        }
    }

    /**
     * On success, the account forgets the doctor and turns notifications off before RESULT_OK is
     * set, so a caller reading the result sees the cleared state. A failure only shows the
     * server's message and leaves the page open.
     */
    void unSign() {
        HttpHelper.getInstance().unSignDoctor(doctorId).enqueue(new HTCallback() {
            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("解除签约成功");
                AccountManager.getInstance().setDoctorInfo(null);
                AccountManager.getInstance().setNotifyStatus(false);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void setErrorMessage(String error) {
                ToastUtils.Tip(error);
            }
        });
    }


    void SendRecord() {
        HttpHelper.getInstance().selectDoctortoRecord(recordId, doctorId).enqueue(new HTCallback<Double>() {
            @Override
            public void setDate(Response<BaseResponse<Double>> response) {
                if (response.body().getData() == 0) {
                    ToastUtils.Tip("发送成功");
                    finish();
                } else {
                    showSendDialog(doctorId, response.body().getData());
                }
            }

            @Override
            public void setErrorMessage(String error) {
                ToastUtils.Tip(error);
            }
        });
    }

    void showSendDialog(long doctorId, double price) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("将健康档案发送给家庭医生需要支付" + price + "元");
        builder.setPositiveButton("确认支付", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(DoctorDetailActivity.this, SelectPayActivity.class);
                intent.putExtra("PRICE", price);
                intent.putExtra("ID", doctorId);
                intent.putExtra("RECORDID", recordId);
                intent.putExtra("IS_SELECT", true);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * The message includes the doctor's phone number, so doctorInfo must already be loaded.
     * Confirming asks for the phone permission with request code 3 instead of dialing directly.
     */
    void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("拨打电话" + doctorInfo.getPhoneNumber());
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionHelper.requestPermission(DoctorDetailActivity.this, 3, DoctorDetailActivity.this);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * ACTION_CALL places the call without a further prompt and so needs the permission just
     * granted. A code other than 3 only shows a toast asking for the call permission.
     */
    @Override
    public void onPermissionGranted(int code) {
        if (code == 3) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + doctorInfo.getPhoneNumber()));
            startActivity(intent);
        } else {
            ToastUtils.Tip("请开启通话权限");
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The answer to the request made in showDialog: once allowed, the call goes on.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The request code is forwarded unchanged, so the call is placed only when it equals
            // 3. A denied or empty result never reaches this line and shows nothing.
            onPermissionGranted(requestCode);
        }
    }

    /**
     * A failed load is silently ignored. doctorInfo and the views keep whatever the previous
     * successful load left, or stay empty on the first load.
     */
    void initData() {
        HttpHelper.getInstance().getDoctorInfo(doctorId).enqueue(new HTCallback<DoctorInfo>() {
            @Override
            public void setDate(Response<BaseResponse<DoctorInfo>> response) {
                // Stored before initView and initTag run, because both read the field rather than
                // the response.
                doctorInfo = response.body().getData();
                initView();
                initTag();
            }

            @Override
            public void setErrorMessage(String error) {
            }
        });
    }

    void initView() {
        tvName.setText(doctorInfo.getName());
        // Loaded through the application context, so the request is not tied to this activity's
        // lifecycle. The same head background image covers both the wait and a failed load, and
        // the circle transform crops the picture round.
        Glide.with(HTApplication.getInstance()).load(ImageUtils.getInstance().formatUrl(doctorInfo.getHeadImg()))
                .transform(new GlideCircleTransform(this)).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.health_head_bg)
                .placeholder(R.mipmap.health_head_bg)
                .into(ivIcon);
        // Three fields joined by single spaces: hospital A, department B and title C give "A B C".
        tvSection.setText(doctorInfo.getHospitalName() + " " + doctorInfo.getDept() + " " + doctorInfo.getProf());
        tvNum.setVisibility(View.GONE);
        price = doctorInfo.getRecordMoney();
        tvSkill.setText(doctorInfo.getDomain());
        tvInfo.setText(doctorInfo.getDescontent());
        tvGroup.setText(doctorInfo.getTeamDesc());

        // No sex value means no icon. Any value other than 女 (female) gets the male icon.
        if (TextUtils.isEmpty(doctorInfo.getSex())) {
            ivSex.setVisibility(View.GONE);
        } else {
            ivSex.setVisibility(View.VISIBLE);
            if (doctorInfo.getSex().equals("女")) {
                ivSex.setImageResource(R.mipmap.female);
            } else {
                ivSex.setImageResource(R.mipmap.male);
            }
        }


        // Hidden first so that the application banner appears only in states 1 and 2 below.
        rlApply.setVisibility(View.GONE);

        // With signOpen 0 there are only two layouts, signed (state 3) or not. Any other signOpen
        // value goes through the full state list.
        if (doctorInfo.getSignOpen() == 0) {
            if (doctorInfo.getState() == 3) {
                ll.setVisibility(View.VISIBLE);
                tvSign.setVisibility(View.GONE);
                llSet.setVisibility(View.VISIBLE);
            } else {
                ll.setVisibility(View.GONE);
                tvSign.setVisibility(View.VISIBLE);
                llSet.setVisibility(View.GONE);
                type = 0;
            }
        } else {
            // States outside 0 to 3 match no case and leave every view as it was before this
            // switch.
            switch (doctorInfo.getState()) {
                case 0://未签约未申请签约
                    ll.setVisibility(View.GONE);
                    llSet.setVisibility(View.GONE);
                    tvSign.setVisibility(View.VISIBLE);
                    tvSign.setText("申请签约");
                    tvSign.setBackgroundResource(R.color.indicator_blue);
                    type = 1;
                    break;
                case 1://已申请未完成审核
                    ll.setVisibility(View.GONE);
                    llSet.setVisibility(View.GONE);
                    tvSign.setVisibility(View.VISIBLE);
                    tvSign.setText("等待家庭医生通过");
                    tvSign.setBackgroundResource(android.R.color.darker_gray);
                    tvSign.setTextColor(Color.parseColor("#ffffff"));
                    rlApply.setVisibility(View.VISIBLE);
                    tvApply.setText("等待家庭医生通过申请！");
                    type = 2;

                    break;
                case 2://已完成审核
                    ll.setVisibility(View.GONE);
                    llSet.setVisibility(View.GONE);
                    tvSign.setVisibility(View.VISIBLE);
                    tvSign.setText("可签约(" + doctorInfo.getRecordMoney() + "元／年)");
                    rlApply.setVisibility(View.VISIBLE);
                    tvApply.setText("家庭医生已通过，等待签约！");
                    tvSign.setBackgroundResource(R.color.indicator_blue);
                    type = 0;
                    break;
                case 3://已签约
                    ll.setVisibility(View.VISIBLE);
                    llSet.setVisibility(View.VISIBLE);
                    tvSign.setVisibility(View.GONE);
                    break;
            }
        }

        // ll is hidden whatever the branches above chose. The recordId and isForOld blocks below
        // run after them, so they override the label and type chosen by signing state.
        ll.setVisibility(View.GONE);
        if (recordId != 0) {//要发送健康档案
            ll.setVisibility(View.GONE);
            tvSign.setVisibility(View.VISIBLE);
            tvSign.setText("发送健康报告");
            tvSign.setBackgroundResource(R.color.indicator_blue);
            tvSign.setTextColor(Color.parseColor("#ffffff"));
        }

        // Checked after the recordId block, so when both apply, this label and type 1 win.
        if (isForOld) {//申请家庭医生
            ll.setVisibility(View.GONE);
            llSet.setVisibility(View.GONE);
            tvSign.setVisibility(View.VISIBLE);
            tvSign.setText("申请签约");
            tvSign.setBackgroundResource(R.color.indicator_blue);
            type = 1;
        }

        // These three are hidden once more at the end, so after initView returns, ll, llSet and
        // tvSign are always gone. From the branches above, only the sign button's text, background
        // and color, rlApply and its text, and type survive.
        ll.setVisibility(View.GONE);
        llSet.setVisibility(View.GONE);
        tvSign.setVisibility(View.GONE);

        // satisfaction is read as a percentage. A value of 90 gives a star mark of 4.5 (the value
        // over 20) and a score of 9.0 (the value over 10).
        starBar.setStarMark(doctorInfo.getSatisfaction() / 20.0f);
        tvStar.setText("" + doctorInfo.getSatisfaction() / 10.0f);

        tvNum1.setText(doctorInfo.getSatisfaction() + "%");
        // The bars take an int, so a fractional percentage is truncated: 87.6 becomes 87.
        cv1.setCurrentNum((int) doctorInfo.getSatisfaction());

        tvNum2.setText(doctorInfo.getUnsatisfaction() + "%");
        cv2.setCurrentNum((int) doctorInfo.getUnsatisfaction());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fin(SignDoctorEvent event) {
        finish();
    }

    /**
     * Builds a fresh adapter on each call, sets it on the grid and then hands it the tag list. A
     * null or empty list hides the grid instead.
     */
    public void initTag() {
        if (null != doctorInfo.getTagList() && doctorInfo.getTagList().size() > 0) {
            DoctorDetailTagAdapter adapter = new DoctorDetailTagAdapter(this);
            gvTag.setVisibility(View.VISIBLE);
            gvTag.setAdapter(adapter);
            adapter.setData(doctorInfo.getTagList());
        } else {
            gvTag.setVisibility(View.GONE);
        }
        // Once content is in, the grid is kept out of focus and the scroll view is reset to the
        // top, so the page shows from its start after each load.
        gvTag.setFocusable(false);
        scrollView.scrollTo(0, 0);
    }
}
