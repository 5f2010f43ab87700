/*
 * Lets the user pick a payment method for a shop item passed in the Intent, then runs that
 * payment. Pressing buy with Alipay or WeChat selected first asks the server for a pre-order
 * through postOrderBefor. It then posts the full order form with postOrderInfo, and only after
 * that starts the payment SDK with the server's pay string. The Alipay result comes back on a
 * worker thread and reaches the UI through mHandler, which confirms the payment with the server
 * before opening PayCompletedActivity. For WeChat, this screen only saves the order locally and
 * sends the request. A ShopMallPayBean event received on the EventBus also opens
 * PayCompletedActivity and closes this screen.
 */
package com.misarix.gs.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.misarix.gs.pojo.bean.OrderBeforResponse;
import com.misarix.gs.pojo.bean.OrderPersonalInfo;
import com.misarix.gs.pojo.bean.WxResult;
import com.misarix.gs.pojo.eventBean.OrderBean;
import com.misarix.gs.pojo.eventBean.ShopMallPayBean;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.pojo.responsebody.OrderResponse;
import com.misarix.gs.pojo.responsebody.ShoppingMallGoodsDetailResponse;
import com.misarix.gs.utils.SpUtils;
import com.misarix.gs.utils.ToastUtils;
import com.misarix.gs.widget.SmileyLoadingView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 支付选择
 */
public class PaySelectActivity extends BaseUiActivity {
    /**
     * Tags messages from the Alipay worker thread so handleMessage can recognise them.
     */
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.rl_wxpayment)
    RelativeLayout rlWxpayment;
    @BindView(R.id.rl_offline_payment)
    RelativeLayout rlOfflinePayment;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.loading_view)
    SmileyLoadingView loadingView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;

    @Override
    public void setTitle(TextView title) {
        title.setText("支付订单");
    }

    /**
     * Stays 0 until a row is tapped. submitOrderInfo stops on 0 and only shows a tip on 3, so only
     * 1 and 2 reach the network.
     */
    private int selected = 0;//1:支付宝 2：微信 3:线下
    private OrderResponse orderResponse;
    private ShoppingMallGoodsDetailResponse goodsDetail;
    private OrderPersonalInfo personalInfo;
    int goodId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_select);
        ButterKnife.bind(this);
        // The caller must supply both serializable extras, because goodsDetail is dereferenced at
        // once for the button text.
        goodsDetail = (ShoppingMallGoodsDetailResponse) getIntent().getSerializableExtra("shoppingMallOrderPrice");
        personalInfo = (OrderPersonalInfo) getIntent().getSerializableExtra("shopping_mall_order_personal");
        // Defaults to 0 when absent, and 0 later means no goodsId field is sent.
        goodId = getIntent().getIntExtra("ID", 0);
        btnBuy.setText("确认支付 ¥ " + goodsDetail.getTotalPrice() + "元");
    }

    @OnClick({R.id.rl_wxpayment, R.id.rl_alipay, R.id.rl_offline_payment, R.id.btn_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_alipay:
                setSelected(1);
                break;
            case R.id.rl_wxpayment:
                setSelected(2);
                break;
            case R.id.rl_offline_payment:
                setSelected(3);
                break;
            case R.id.btn_buy:
                submitOrderInfo();
                break;
        }
    }

    private void submitOrderInfo() {
        if (selected == 0) {
            ToastUtils.Tip("请选择支付方式");
        } else if (selected == 3) {
            ToastUtils.Tip("暂未开放");
        } else {
            // The loading overlay shown here is hidden in each success or error callback of the
            // two requests.
            rlLoading.setVisibility(View.VISIBLE);
            this.start();
            // A raw map shared by both callbacks: the first request fills it, and the nested
            // submit posts it.
            final HashMap map = new HashMap();
            //建立订单的分别请求
            HttpHelper.getInstance().postOrderBefor(goodsDetail.getId(), goodsDetail.getType()).enqueue(new HTCallback<OrderBeforResponse>() {
                @Override
                public void setDate(Response<BaseResponse<OrderBeforResponse>> response) {
                    OrderBeforResponse orderBeforResponse = response.body().getData();
                    // Values are built with + "", so selecting WeChat gives type "2", and a null
                    // name, phone or address becomes the text "null".
                    map.put("productId", orderBeforResponse.getId() + "");
                    map.put("orderType", (goodsDetail.getType() + ""));
                    map.put("type", selected + "");
                    map.put("name", personalInfo.getName() + "");
                    map.put("phone", personalInfo.getPhone() + "");
                    map.put("address", personalInfo.getAddresss() + "");
                    // goodsId is sent only when the Intent carried a nonzero "ID".
                    if (goodId != 0) {
                        map.put("goodsId", goodId + "");
                    }

                    if ("package".equals(goodsDetail.getCode())) {
                    }

                    // Chained from here so the order form is posted only after the pre-order id is
                    // known.
                    submit();

                }

                @Override
                public void setErrorMessage(String s) {
                    rlLoading.setVisibility(View.GONE);
                    // When the first request fails, flow stops here: nothing is posted and no
                    // payment starts.
                    stop();
                }

                private void submit() {
                    HttpHelper.getInstance().postOrderInfo(map).enqueue(new HTCallback<OrderResponse>() {
                        @Override
                        public void setDate(Response<BaseResponse<OrderResponse>> response) {
                            rlLoading.setVisibility(View.GONE);
                            stop();
                            // Kept in a field because the Alipay handler reads its order info
                            // later, after the result returns.
                            orderResponse = response.body().getData();
                            pay(selected, orderResponse);//调起支付
                        }

                        @Override
                        public void setErrorMessage(String s) {
                            rlLoading.setVisibility(View.GONE);
                            stop();
                        }
                    });
                }
            });


        }
    }

    /**
     * @param payType 1：支付宝 2：微信 3:线下
     * @param orderResponse 保存服务器给的的信息
     */
    private void pay(int payType, OrderResponse orderResponse) {
        switch (payType) {
            case 1:
                aliPay(orderResponse);
                break;
            case 2:
                wxPay(orderResponse);
                break;
            case 3:
                offLinePay(orderResponse);
                break;
        }

    }

    private void offLinePay(OrderResponse orderResponse) {
        startActivity(new Intent(this, PayCompletedActivity.class));
    }

    private void wxPay(OrderResponse orderResponse) {
        // Created with a null app id. The id parsed from the server's pay string is registered
        // just before the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);

        //指定微信参数
        WxResult wxResult = new Gson().fromJson(orderResponse.getPayStr(), WxResult.class);

        //订单信息保存在本地
        SpUtils.getInstance().setString("orderBean", new Gson().toJson(
                new OrderBean(orderResponse.getOrderInfo().getId(),
                        orderResponse.getOrderInfo().getAccountId(),
                        "", orderResponse.getOrderInfo().getOrderCode(),
                        orderResponse.getOrderInfo().getTotal())));
        // WxResult was parsed from the same pay string, so every PayReq field below except
        // packageValue comes from server data.
        api.registerApp(wxResult.getAppid());
        PayReq request = new PayReq();
        request.appId = wxResult.getAppid();
        request.partnerId = wxResult.getPartnerid();
        request.prepayId = wxResult.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxResult.getNoncestr();
        request.timeStamp = wxResult.getTimestamp();
        request.sign = wxResult.getSign();

        // sendReq only hands the request to the WeChat app, and no payment result comes back
        // through this method.
        api.sendReq(request);
    }

    private void aliPay(final OrderResponse orderResponse) {
        // The result map goes back through mHandler because this runnable runs off the UI thread
        // and must not touch views.
        Runnable payRunnable = () -> {
            //一定不可以在主线程中执行
            PayTask alipay = new PayTask(PaySelectActivity.this);
            Map<String, String> result = alipay.payV2(orderResponse.getPayStr(), true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        new Thread(payRunnable).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 返回结果
                if (TextUtils.equals(resultStatus, "9000")) {

                    // Only a resultStatus equal to the string "9000" leads to server confirmation.
                    // Any other status only shows a failure tip.
                    Toast.makeText(PaySelectActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                    start();

                    // 向服务器确认支付结果
                    HttpHelper.getInstance().checkPay(new OrderBean(
                            orderResponse.getOrderInfo().getId(),
                            orderResponse.getOrderInfo().getAccountId(),
                            "",
                            orderResponse.getOrderInfo().getOrderCode(),
                            orderResponse.getOrderInfo().getTotal()
                    )).enqueue(new HTCallback<Boolean>() {
                        @Override
                        public void setDate(Response<BaseResponse<Boolean>> response) {
                            // A true confirmation refreshes sign and wear-service info, opens
                            // PayCompletedActivity and finishes this screen. False only tells the
                            // user to check the actual payment.
                            if (response.body().getData()) {
                                ToastUtils.Tip("购买成功");
                                AccountManager.getInstance().getSignInfo();
                                AccountManager.getInstance().getWearService();
                                startActivity(new Intent(PaySelectActivity.this, PayCompletedActivity.class));
                                finish();
                            } else {
                                ToastUtils.Tip("购买失败 请以实际支付情况为准");
                            }
                            rlLoading.setVisibility(View.GONE);
                            stop();
                        }

                        @Override
                        public void setErrorMessage(String s) {
                            // The server's error text is shown as is, and the overlay is cleared
                            // either way.
                            ToastUtils.Tip(s);
                            rlLoading.setVisibility(View.GONE);
                            stop();
                        }
                    });


                } else {
                    ToastUtils.Tip("支付失败");
                }
            }
        }
    };

    /**
     * Clears the selected state on every child of all three rows, then sets it on the chosen row.
     * A payType outside 1 to 3 is still stored but leaves every row cleared.
     */
    public void setSelected(int payType) {
        selected = payType;
        for (int i = 0; i < rlAlipay.getChildCount(); i++) {
            rlAlipay.getChildAt(i).setSelected(false);
        }
        for (int i = 0; i < rlWxpayment.getChildCount(); i++) {
            rlWxpayment.getChildAt(i).setSelected(false);
        }
        for (int i = 0; i < rlOfflinePayment.getChildCount(); i++) {
            rlOfflinePayment.getChildAt(i).setSelected(false);
        }
        switch (payType) {
            case 1://支付宝
                for (int i = 0; i < rlAlipay.getChildCount(); i++) {
                    rlAlipay.getChildAt(i).setSelected(true);
                }
                break;
            case 2://微信
                for (int i = 0; i < rlWxpayment.getChildCount(); i++) {
                    rlWxpayment.getChildAt(i).setSelected(true);
                }
                break;
            case 3://线下
                for (int i = 0; i < rlOfflinePayment.getChildCount(); i++) {
                    rlOfflinePayment.getChildAt(i).setSelected(true);
                }
                break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so this check keeps the subscriber from
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finsh(ShopMallPayBean bean) {
        startActivity(new Intent(PaySelectActivity.this, PayCompletedActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscription lasts from onStart until destroy, so events still arrive while this
        // screen is in the background.
        EventBus.getDefault().unregister(this);
    }

    /**
     * start and stop drive only the animation, and callers toggle rlLoading visibility themselves.
     */
    public void start() {
        loadingView.start();
    }

    public void stop() {
        loadingView.stop(false);
    }
}
