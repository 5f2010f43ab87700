/*
 * Shows one signing team's detail screen and drives the user's signing, payment and unsigning
 * requests for it. onCreate reads the team id and the for-old flag, and initData loads TeamDetail
 * from the server. initView, initDoctors and initTags then fill the screen, and the team's state
 * picks which action area is visible. Signing goes through a doctor-picker popup, then through
 * authent, and when the account's member value is not 1, through a payment step before signDoctor
 * runs. Results come back through async callbacks and EventBus events, which either reload the
 * detail or finish the activity.
 */
package com.misarix.gs.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brioal.starbar.StarBarView;
import com.misarix.gs.R;
import com.misarix.gs.adapter.ChooseDoctorAdapter;
import com.misarix.gs.adapter.DoctorDetailTagAdapter;
import com.misarix.gs.adapter.DoctorIconAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.manager.MessageNumManager;
import com.misarix.gs.pojo.bean.ServicePayResult;
import com.misarix.gs.pojo.bean.SignTeam;
import com.misarix.gs.pojo.bean.TeamDetail;
import com.misarix.gs.pojo.bean.WxResult;
import com.misarix.gs.pojo.eventBean.ShopMallPayBean;
import com.misarix.gs.pojo.eventBean.SignBean;
import com.misarix.gs.pojo.eventBean.SignDoctorEvent;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.EaseSendMessageUtils;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.PopWindowUtils;
import com.misarix.gs.utils.ToastUtils;
import com.misarix.gs.widget.CustomGridView;
import com.misarix.gs.widget.CustomHorizonView;
import com.google.gson.Gson;
import com.hyphenate.util.DensityUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class TeamDetailActivity extends BaseUiActivity {


    @BindView(R.id.starBar)
    StarBarView starBar;
    @BindView(R.id.tv_skill)
    TextView tvSkill;
    @BindView(R.id.gv_doctor)
    CustomGridView gvDoctor;
    @BindView(R.id.cv_1)
    CustomHorizonView cv1;
    @BindView(R.id.cv_2)
    CustomHorizonView cv2;
    @BindView(R.id.gv_tag)
    CustomGridView gvTag;
    @BindView(R.id.sb)
    SwitchButton sb;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.ll_set)
    LinearLayout llSet;
    @BindView(R.id.tv_final_unsign)
    TextView tvFinalUnsign;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_num_1)
    TextView tvNum1;
    @BindView(R.id.tv_num_2)
    TextView tvNum2;
    @BindView(R.id.rl_wait_sure)
    RelativeLayout rlWaitSure;
    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;
    @BindView(R.id.v_bottom)
    View v_bottom;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Filled only by initData's success callback; initView, the pickers and the tv_unsign handler
     * dereference it, so they must not run before the first load returns.
     */
    TeamDetail detail;
    DoctorIconAdapter doctorIconAdapter;
    /**
     * Read from the "ID" extra with 0 as default, and sent with every team request: load, apply,
     * cancel, unsign.
     */
    int teamId;
    /**
     * When true, initView always shows the sign area, and the picker hands off to
     * SignForOldActivity instead of authenticating or paying.
     */
    boolean isForOld;
    /**
     * Set in initView's state-2 branch to the account's currently signed doctor; unSignApply uses
     * its username to send a message and skips sending when it is still null.
     */
    SignTeam.DoInfo signDoctor = null;

    /**
     * The sign button's label doubles as its mode: onViewClicked compares the shown text to this
     * string to decide between cancelling and signing.
     */
    String textSignCancel = "取消申请";
    String textSign = "同意并\n申请签约";

    /**
     * Selected package in the picker, read by signforPay: 0 → "sign_A", 1 → "sign_B", 2 →
     * "sign_C".
     */
    private int setType = 0;//0:A  1:B  2:C
    @Override
    public void setTitle(TextView mainTitle) {

    }
    /**
     * Binding happens before initData so the bound views exist when the async load calls initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_detail);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        isForOld = getIntent().getBooleanExtra("IS_FOR_OLD", false);
        teamId = getIntent().getIntExtra("ID", 0);
        initData();
    }
    /**
     * On a sign-for-old event this screen closes, unless it is already finishing. Otherwise it
     * reloads while the account still counts as signed, and closes when it does not. A for-old
     * event arriving while finishing falls through to the second check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(SignBean e) {
        if (e.isSignForOld() && !this.isFinishing())
            finish();
        else {
            if (AccountManager.getInstance().isSign()) {
                initData();//刷新
            } else {
                finish();
            }
        }
    }

    /**
     * Any ShopMallPayBean event delivered here submits the sign request with the doctorId saved
     * from the picker, so the paid path ends in the same signDoctor call as the free one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Paysign(ShopMallPayBean payType) {
        signDoctor();
    }

    /**
     * Each destructive action opens a confirm dialog first and runs its request only on the
     * positive button; the negative button just dismisses.
     */
    @OnClick({R.id.tv_cancel_notify, R.id.tv_final_unsign, R.id.tv_unsign, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_notify: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("您是否要取消解除当前签约家庭医生的申请");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        unSignApplyCancel();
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
            case R.id.tv_final_unsign: {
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
            // In state 1 initView sets the label to textSignCancel, so a tap cancels the pending
            // application; any other label opens the doctor picker.
            case R.id.tv_sign:
                if (tvSign.getText().toString().equals(textSignCancel))
                    showCancelDialog();
                else
                    chooseOneDoctor();
                break;
            case R.id.tv_unsign:
                // Applying to unsign only makes sense for an active signing, so taps in any state
                // other than "2" do nothing.
                if ("2".equals(detail.getState())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("您是否要申请解除当前签约家庭医生");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            unSignApply();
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
     * Set by the picker's confirm button and read later by signDoctor; it keeps its last value, 0
     * initially, until a doctor is confirmed.
     */
    private int doctorId ;
    PopupWindow popWindowChooseDoctor;
  /**
   * Inflates a fresh popup view on every tap, so selections from an earlier popup are not carried
   * over in the view.
   */
  private void chooseOneDoctor(){
        View popupView = View.inflate(this, R.layout.pop_choose_one_doctor, null);
        initPopChooseDoctorView(popupView);
    }

    /**
     * Builds the picker from the team's doctors, shows it at the bottom of the screen and wires
     * the package choice and confirm button. The popup field is reassigned on each call, and
     * confirm dismisses only the most recent one.
     */
    private void initPopChooseDoctorView(final View popupView){
        RecyclerView mRecyclerView;
        Button mChooseOneDoctorBtn;
        TextView tvSet_Show;
        final LinearLayout llSet0,llSet1,llSet2;
        mRecyclerView = (RecyclerView) popupView.findViewById(R.id.recyc);
        mChooseOneDoctorBtn = (Button) popupView.findViewById(R.id.button_choose_one_doctor);
        tvSet_Show = (TextView) popupView.findViewById(R.id.tv_set_show);
        llSet0 = (LinearLayout) popupView.findViewById(R.id.ll_set_0);
        llSet1 = (LinearLayout) popupView.findViewById(R.id.ll_set_1);
        llSet2 = (LinearLayout) popupView.findViewById(R.id.ll_set_2);

        // The view starts with package A highlighted, but setType is not reset here, so a choice
        // from an earlier popup still applies until another option is tapped.
        llSet0.setSelected(true);
        llSet1.setSelected(false);
        llSet2.setSelected(false);

        // The label tells the user whether confirming will lead to payment; authent applies the
        // same member != 1 test.
        if (AccountManager.getInstance().getAccount().getMember() != 1){
            mChooseOneDoctorBtn.setText("确定并支付");
        }else {
            mChooseOneDoctorBtn.setText("确定签约");
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Only doctors whose getHospitalProType() is 2 are offered; a null doctor list leaves this
        // empty.
        final List<TeamDetail.TeamDoctor> mDoctorList = new ArrayList<>();

        if (detail.getDoctorList() != null) {
            for (TeamDetail.TeamDoctor bean : detail.getDoctorList()) {
                if (bean.getHospitalProType() == 2)
                    mDoctorList.add(bean);
            }
        }

        // With no doctor to offer, the activity itself closes after the tip, not only the popup,
        // and nothing is shown.
        if (mDoctorList.size() == 0){
            ToastUtils.Tip("没有可签约医生，请换一个团队");
            finish();
            return;
        }

        // The dismiss listener resets the background dim to 1f so the screen is not left darkened
        // once the popup closes.
        popWindowChooseDoctor = PopWindowUtils.showPopWindowCanBack(this,popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM,0);

        popWindowChooseDoctor.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopWindowUtils.darkenBackgroud(TeamDetailActivity.this, 1f);
            }
        });

        final ChooseDoctorAdapter chooseDoctorAdapter = new ChooseDoctorAdapter(this,mDoctorList);
        mRecyclerView.setAdapter(chooseDoctorAdapter);

        // Height grows 50dp per doctor and caps at four rows. For example, 3 doctors give 150dp,
        // while 6 doctors give 200dp and the list scrolls.
        ViewGroup.LayoutParams linearParams = mRecyclerView.getLayoutParams();

        // 超过4个医生时固定高度，否则按医生数量设置列表高度
        if (mDoctorList.size() > 4)
            linearParams.height = DensityUtil.dip2px(this, 50f * 4);
        else
            linearParams.height = DensityUtil.dip2px(this, 50f * mDoctorList.size());

        mRecyclerView.setLayoutParams(linearParams);

        // The three package rows act as one radio group: each tap stores its index in setType and
        // selects only its own row.
        llSet0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType = 0;

                llSet0.setSelected(true);
                llSet1.setSelected(false);
                llSet2.setSelected(false);
            }
        });

        llSet1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType = 1;

                llSet0.setSelected(false);
                llSet1.setSelected(true);
                llSet2.setSelected(false);
            }
        });

        llSet2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType = 2;

                llSet0.setSelected(false);
                llSet1.setSelected(false);
                llSet2.setSelected(true);
            }
        });

        // Opens the package description page in the in-app web view.
        tvSet_Show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(TeamDetailActivity.this, GlhWebViewActivity.class);
                mIntent.putExtra("URL", "https://sign-service.example/view/lanzhou/user/sign/menuList.html");
                mIntent.putExtra("NAME", "套餐介绍");
                startActivity(mIntent);
            }
        });


        // With no doctor selected, only a tip is shown and the popup stays open. Otherwise
        // doctorId is saved first, because both following paths depend on it.
        mChooseOneDoctorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamDetail.TeamDoctor mDoctor = chooseDoctorAdapter.getSelectDoctor();
                if (mDoctor != null) {
                    doctorId = mDoctor.getId();

                    // The for-old path passes team and doctor to SignForOldActivity and skips
                    // authentication and payment here.
                    if (isForOld) {
                        Intent intent = new Intent(TeamDetailActivity.this, SignForOldActivity.class);
                        intent.putExtra("ID", teamId);
                        intent.putExtra("DOCTOR_ID", doctorId);
                        startActivity(intent);
                    }else {
                        authent();
                    }
                    popWindowChooseDoctor.dismiss();
                }else {
                    ToastUtils.Tip("请选择签约医生");
                }
            }
        });
    }


    /**
     * Errors are ignored here, so a failed load leaves the screen and detail as they were. Each
     * success rebuilds the views and adapters from the new detail.
     */
    private void initData() {
        HttpHelper.getInstance().getTeamInfo(teamId).enqueue(new HTCallback<TeamDetail>() {
            @Override
            public void setErrorMessage(String msg) {

            }

            @Override
            public void setDate(Response<BaseResponse<TeamDetail>> baseResponse) {
                detail = baseResponse.body().getData();
                initView();
                initDoctors();
                initTags();
            }
        });
    }

    /**
     * Fills the text, switch and rating views, then shows the action area that matches detail's
     * state.
     */
    private void initView() {
        tvSkill.setText(detail.getDomain());
        tvInfo.setText(detail.getDesc());
        mTitleTx.setText(detail.getName());

        // The switch mirrors the stored notify status, and each toggle writes straight back to
        // AccountManager with no server call.
        sb.setChecked(AccountManager.getInstance().getNotifyStatus());
        sb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AccountManager.getInstance().setNotifyStatus(isChecked);
            }
        });

        // A null state counts as 0. States 0 and 1 show the sign area with sign or cancel text; 2
        // shows the settings area; 3 shows the waiting notice; 4 shows the final unsign button.
        // Other values leave visibility as the layout had it.
        switch (Integer.parseInt(detail.getState() == null ? "0" : detail.getState())) {
            case 0:
                llSet.setVisibility(View.GONE);
                v_bottom.setVisibility(View.GONE);
                rlSign.setVisibility(View.VISIBLE);
                tvSign.setText(textSign);
                break;
            case 1:
                llSet.setVisibility(View.GONE);
                v_bottom.setVisibility(View.GONE);
                rlSign.setVisibility(View.VISIBLE);
                tvSign.setText(textSignCancel);
                break;
            case 2:
                llSet.setVisibility(View.VISIBLE);
                v_bottom.setVisibility(View.GONE);
                rlSign.setVisibility(View.GONE);
                rlWaitSure.setVisibility(View.GONE);
                tvFinalUnsign.setVisibility(View.GONE);
                // Scans the account's doctor contacts for the entry whose id matches the signed
                // doctor. If several match, the last one wins.
                SignTeam docInfo = AccountManager.getInstance().getDoctorInfo();
                for (SignTeam.DoInfo info : docInfo.getEmchats().getList())
                    if (info.getDoctorId() == docInfo.getDoctorId())
                        signDoctor = info;//保存当前签约医生信息
                break;
            case 3:
                llSet.setVisibility(View.GONE);
                v_bottom.setVisibility(View.GONE);
                rlSign.setVisibility(View.GONE);
                rlWaitSure.setVisibility(View.VISIBLE);
                tvFinalUnsign.setVisibility(View.GONE);
                break;
            case 4:
                llSet.setVisibility(View.GONE);
                v_bottom.setVisibility(View.GONE);
                rlSign.setVisibility(View.GONE);
                tvFinalUnsign.setVisibility(View.VISIBLE);
                rlWaitSure.setVisibility(View.GONE);
                break;
        }
        // Applied after the state switch on purpose, so the for-old mode always shows the sign
        // button whatever the team's state is.
        if (isForOld) {
            llSet.setVisibility(View.GONE);
            v_bottom.setVisibility(View.GONE);
            rlSign.setVisibility(View.VISIBLE);
            tvSign.setText(textSign);
        }
        // A satisfaction of 90 gives 90/20 = 4.5 stars, 90/10 = "9.0" in tvStar, and "90%" in
        // tvNum1.
        starBar.setStarMark(detail.getSatisfaction() / 20f);
        tvStar.setText((detail.getSatisfaction()) / 10f + "");
        tvNum1.setText(detail.getSatisfaction() + "%");
        cv1.setCurrentNum(detail.getSatisfaction());
        tvNum2.setText(detail.getUnsatisfaction() + "%");
        cv2.setCurrentNum(detail.getUnsatisfaction());
    }

    private void initTags() {
        DoctorDetailTagAdapter tagadapter = new DoctorDetailTagAdapter(this);
        gvTag.setAdapter(tagadapter);
        tagadapter.setData(detail.getTagList());
    }

    /**
     * Tapping a doctor icon passes the adapter's item id to DoctorDetailActivity as "ID".
     */
    private void initDoctors() {
        doctorIconAdapter = new DoctorIconAdapter(this);
        gvDoctor.setAdapter(doctorIconAdapter);
        gvDoctor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(TeamDetailActivity.this, DoctorDetailActivity.class);
                intent.putExtra("ID", id);
                startActivity(intent);
            }
        });
        doctorIconAdapter.setData(detail.getDoctorList());
    }

    /**
     * Checks real-name verification before signing. Both a failed request and a false result send
     * the user to AuthenticationActivity. A true result pays first when member != 1 and signs
     * directly otherwise.
     */
    private void authent() {
        HttpHelper.getInstance().isNameAuthentic().enqueue(new HTCallback<Boolean>() {
            @Override
            public void setErrorMessage(String msg) {
                startActivity(new Intent(TeamDetailActivity.this, com.misarix.gs.activity.AuthenticationActivity.class));
            }

            @Override
            public void setDate(Response<BaseResponse<Boolean>> baseResponse) {
                if (baseResponse.body().getData()) {
                    if (AccountManager.getInstance().getAccount().getMember() != 1)
                        signforPay();
                    else
                        signDoctor();
                } else
                    startActivity(new Intent(TeamDetailActivity.this, com.misarix.gs.activity.AuthenticationActivity.class));
            }
        });
    }

    /**
     * Maps setType to a price and service type for the SignPay request. For example, setType 1
     * sends 499900 with "sign_B", and a value outside 0–2 keeps the defaults 1 and "sign_A".
     */
    private void signforPay() {
        String serviceType = "sign_A";
        int price = 1;

        switch (setType) {
            case 0:
                price = 49900;
                serviceType = "sign_A";
                break;
            case 1:
                price = 499900;
                serviceType = "sign_B";
                break;
            case 2:
                price = 4999900;
                serviceType = "sign_C";
                break;
        }

        // The loading view is hidden on both outcomes. On success the returned pay string goes to
        // wxPay, and signing waits for the ShopMallPayBean event.
        LoadingView.show(TeamDetailActivity.this);

        HttpHelper.getInstance().SignPay(2,price,serviceType).
                enqueue(new HTCallback<ServicePayResult>() {
                    @Override
                    public void setErrorMessage(String msg) {
                        LoadingView.hide();

                        ToastUtils.Tip(msg);
                    }

                    @Override
                    public void setDate(Response<BaseResponse<ServicePayResult>> baseResponse) {
                        String wxOrder = baseResponse.body().getData().getPayStr();
                        wxPay(wxOrder);
                        LoadingView.hide();
                    }
                });
    }

    /**
     * Parses the server's JSON pay string into WxResult, registers its app id with the SDK, and
     * copies the order fields into a PayReq before sending it. packageValue is the fixed value the
     * SDK's pay request expects.
     */
    private void wxPay(String repData){
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);

        WxResult wechat = new Gson().fromJson(repData, WxResult.class);

        api.registerApp(wechat.getAppid());
        PayReq req = new PayReq();

        req.appId = wechat.getAppid();

        req.partnerId = wechat.getPartnerid();

        req.prepayId = wechat.getPrepayid();

        req.packageValue = "Sign=WXPay";

        req.nonceStr = wechat.getNoncestr();

        req.timeStamp = wechat.getTimestamp();

        req.sign = wechat.getSign();

        api.sendReq(req);
    }

    /**
     * Submits the sign application for teamId and the picked doctorId. The loading view is hidden
     * on every outcome, and a false result gives no message.
     */
    private void signDoctor() {
        LoadingView.show(this);
        HttpHelper.getInstance().applySign(teamId,doctorId).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setErrorMessage(String msg) {
                LoadingView.hide();
            }

            @Override
            public void setDate(Response<BaseResponse<Boolean>> baseResponse) {
                // On success it refreshes the account's sign and member data, posts
                // SignDoctorEvent with teamId, and closes this screen.
                if (baseResponse.body().getData()) {
                    LoadingView.hide();
                    ToastUtils.Tip("申请签约成功");
                    //刷新account中数据
                    AccountManager.getInstance().getSignInfo();
                    AccountManager.getInstance().updateUserMemberInfo();
                    EventBus.getDefault().post(new SignDoctorEvent(true, teamId, 0));

                    finish();
                } else
                    LoadingView.hide();
            }
        });
    }

    /**
     * Confirm-then-cancel for a pending sign application. The server's error message is shown on
     * failure.
     */
    private void showCancelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否取消该签约团队的特殊签约申请？(一天内多次取消申请，将被限制签约团队，请慎重决定)");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                HttpHelper.getInstance().cancleApply(teamId).enqueue(new HTCallback<Boolean>() {
                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip(msg);
                    }

                    @Override
                    public void setDate(Response<BaseResponse<Boolean>> baseResponse) {
                        // Local doctor and team info are cleared and reloaded, and success is told, only
                        // when the server confirms the cancellation.
                        if (baseResponse.body().getData()) {
                            AccountManager.getInstance().setDoctorInfo(null);
                            AccountManager.getInstance().setCurrentTeamSignInfo(null);
                            AccountManager.getInstance().getSignInfo();
                            ToastUtils.Tip("取消申请成功");
                        }
                    }
                });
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
     * Sends an unsign application. On success it reloads the detail so the screen switches to the
     * new state, and it notifies the signed doctor by message when one was found in state 2.
     */
    private void unSignApply() {
        LoadingView.show(this);
        HttpHelper.getInstance().unSignDoctorApply(teamId).enqueue(new HTCallback() {
            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
                LoadingView.hide();
            }

            @Override
            public void setDate(Response baseResponse) {
                ToastUtils.Tip("发送解约申请成功");
                initData();
                LoadingView.hide();
                if (signDoctor != null)
                    EaseSendMessageUtils.sendJieYueMessage(TeamDetailActivity.this, signDoctor.getUsername());
            }
        });
    }

    /**
     * Withdraws a pending unsign application and reloads the detail so the buttons match the new
     * state.
     */
    void unSignApplyCancel() {
        LoadingView.show(this);
        HttpHelper.getInstance().unSignDoctorApplyCancel(teamId).enqueue(new HTCallback() {
            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
                LoadingView.hide();
            }

            @Override
            public void setDate(Response baseResponse) {
                ToastUtils.Tip("解除解约申请成功");
                LoadingView.hide();
                initData();
            }
        });
    }

    /**
     * Ends the signing outright. On success it clears the locally stored doctor, notify and team
     * info, refreshes account data, and deletes the message history. It then stops the message
     * counter and returns RESULT_OK before closing.
     */
    private void unSign() {
        LoadingView.show(this);
        HttpHelper.getInstance().unSignDoctor(teamId).enqueue(new HTCallback() {
            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
                LoadingView.hide();
            }

            @Override
            public void setDate(Response br) {
                ToastUtils.Tip("解除签约成功");
                LoadingView.hide();
                AccountManager.getInstance().setDoctorInfo(null);
                AccountManager.getInstance().setNotifyStatus(false);
                AccountManager.getInstance().setCurrentTeamSignInfo(null);
                AccountManager.getInstance().getSignInfo();
                AccountManager.getInstance().updateUserMemberInfo();
                AccountManager.getInstance().deleteEmHistory();
                MessageNumManager.getInstance().finish();
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Unregisters from EventBus so events posted after this screen closes are not delivered to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
