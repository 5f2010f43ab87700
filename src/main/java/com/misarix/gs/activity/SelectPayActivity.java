/*
 * Lets the user pay for signing a doctor with Alipay (type 1) or WeChat (type 2), after reading
 * price, doctor id and record id from the intent. The pay button calls signDoctor when recordId is
 * 0 and selectDoctortoPay otherwise; the shared callback stores the returned order and hands the
 * payment string to wxPay or payV2. Alipay runs on a worker thread, and mHandler brings its result
 * back to the main thread; a success status triggers checkPay, which posts SignDoctorEvent and
 * closes the screen. The WeChat path instead saves the order as JSON in SpUtils before sending the
 * request, and a posted SignBean also closes the screen with a toast.
 */
package com.misarix.gs.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.AliPayResult;
import com.misarix.gs.pojo.bean.PayResult;
import com.misarix.gs.pojo.bean.WxResult;
import com.misarix.gs.pojo.eventBean.OrderBean;
import com.misarix.gs.pojo.eventBean.SignBean;
import com.misarix.gs.pojo.eventBean.SignDoctorEvent;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.SpUtils;
import com.misarix.gs.utils.ToastUtils;
import com.misarix.gs.widget.SmileyLoadingView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class SelectPayActivity extends BaseUiActivity {

    /**
     * Used only for the amount shown on the pay button; it is not sent with any request here.
     */
    double price;
    /**
     * Zero selects the signDoctor request and the signing toast; any other value selects
     * selectDoctortoPay and the report toast.
     */
    long recordId;
    /**
     * Sent with both pay requests and narrowed to int when SignDoctorEvent is posted.
     */
    long doctorId;
    boolean isSelect;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    @BindView(R.id.iv_1)
    ImageView iv1;

    @BindView(R.id.iv_2)
    ImageView iv2;

    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;

    @BindView(R.id.loading_view)
    SmileyLoadingView loadingView;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("支付订单");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pay);
        ButterKnife.bind(this);
        price = getIntent().getDoubleExtra("PRICE", 0);
        doctorId = getIntent().getLongExtra("ID", 0);
        isSelect = getIntent().getBooleanExtra("IS_SELECT", false);
        recordId = getIntent().getLongExtra("RECORDID", 0);

        tvPay.setText("确认支付 ¥" + price);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Alipay starts selected, matching the initial type of 1.
        iv1.setSelected(true);
        iv2.setSelected(false);

        // One callback serves both pay requests; it reads type when the response arrives to choose
        // the wallet.
        callback = new HTCallback<PayResult>() {
            @Override
            public void setDate(Response<BaseResponse<PayResult>> response) {
                // Stored before either wallet starts, because the Alipay handler later passes it
                // to checkPay and wxPay saves it as JSON.
                orderBean=response.body().getData().getOrderInfo();
                if (type == 2) {
                    wxPay(response.body().getData().getPayStr());
                } else {
                    payV2(response.body().getData().getPayStr());
                }
                // The overlay is hidden once the wallet has been launched; the Alipay result
                // arrives later through mHandler.
                rlLoading.setVisibility(View.GONE);
                stop();
            }

            @Override
            public void setErrorMessage(String errorMessage) {
                ToastUtils.Tip(errorMessage);
                // Re-enabled so the user can retry after a failed request.
                tvPay.setClickable(true);
                rlLoading.setVisibility(View.GONE);
                stop();
            }
        };
    }


    boolean aliCheck = true;
    /**
     * Sent to the server as the payment method and also decides which wallet the callback
     * launches.
     */
    int type = 1;//1ali  2wx

    HTCallback callback;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(SignBean signBean) {
        // The toast text follows the same recordId rule as the pay request.
        if (recordId == 0) {
            ToastUtils.Tip("签约成功");
        } else {
            ToastUtils.Tip("发送报告成功");
        }
        finish();
    }

    @OnClick({R.id.rl_ali, R.id.rl_wx, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_ali:
                iv1.setSelected(true);
                iv2.setSelected(false);
                type = 1;
                break;
            case R.id.rl_wx:
                iv2.setSelected(true);
                iv1.setSelected(false);
                type = 2;
                break;
            case R.id.tv_pay:
                rlLoading.setVisibility(View.VISIBLE);
                start();
                // Disabled until the request fails or Alipay reports a non-success status, so a
                // double tap cannot create two orders.
                tvPay.setClickable(false);

                if (recordId == 0) {
                    HttpHelper.getInstance().signDoctor(doctorId, type).enqueue(callback);
                } else {
                    HttpHelper.getInstance().selectDoctortoPay(recordId, doctorId, type).enqueue(callback);
                }

                break;
        }
    }

    OrderBean orderBean;
    public static final String RSA_PRIVATE = "";
    public static final String RSA2_PRIVATE = "";
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    public void wxPay( String data) {
        // The API is created without an app id and registered below with the id from the server's
        // payload.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        // The payment string is JSON whose fields are copied one to one into the WeChat PayReq.
        WxResult wxInfo = new Gson().fromJson(data, WxResult.class);
        // The order is saved under the "orderBean" key before the request is sent, since the
        // WeChat result does not return through mHandler.
        SpUtils.getInstance().setString("orderBean", new Gson().toJson(orderBean));
        api.registerApp(wxInfo.getAppid());
        PayReq request = new PayReq();
        request.appId = wxInfo.getAppid();
        request.partnerId = wxInfo.getPartnerid();
        request.prepayId = wxInfo.getPrepayid();
        // Fixed package value required by WeChat app payments; the other fields come from the
        // server.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxInfo.getNoncestr();
        request.timeStamp = wxInfo.getTimestamp();
        request.sign = wxInfo.getSign();
        api.sendReq(request);
        //微信支付
    }
    public void start() {
        loadingView.start();
    }

    public void stop() {
        loadingView.stop(false);
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map that payV2's worker thread put into the message.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(SelectPayActivity.this, "支付成功",
                                Toast.LENGTH_SHORT).show();
                        rlLoading.setVisibility(View.VISIBLE);
                        start();
                        // The server is asked to confirm the payment for the stored order; only a
                        // true answer counts as a completed signing.
                        HttpHelper.getInstance().checkPay(orderBean).enqueue(new HTCallback<Boolean>() {
                            @Override
                            public void setDate(Response<BaseResponse<Boolean>> response) {
                                if (response.body().getData()) {
                                    ToastUtils.Tip("签约成功");
                                    AccountManager.getInstance().getSignInfo();
                                    // Lets SelectHospitalActivity, which subscribes to this event,
                                    // close as well.
                                    EventBus.getDefault().post(new SignDoctorEvent(true, (int) doctorId, 1));
                                    finish();
                                } else {
                                    // On false the screen stays open so the user can check the
                                    // actual payment state.
                                    ToastUtils.Tip("签约失败 请以实际支付情况为准");
                                }
                                rlLoading.setVisibility(View.GONE);
                                stop();
                            }

                            @Override
                            public void setErrorMessage(String errorMessage) {
                                ToastUtils.Tip(errorMessage);
                                rlLoading.setVisibility(View.GONE);
                                stop();
                            }
                        });
                    } else {
                        ToastUtils.Tip("支付失败");
                        // Any status other than success re-enables the button; no server check is
                        // made.
                        tvPay.setClickable(true);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付业务
     */
    public void payV2(final String orderinfo) {

        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
        // result map is sent to mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(SelectPayActivity.this);
                Map<String, String> result = alipay.payV2(orderinfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration done in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
