/*
 * Shows one value-added service: a WebView page for the service id from the Intent, a price line
 * filled from a separate detail request, and a pay panel offering rl_ye, WeChat or Alipay payment.
 * The detail response fills the detail field, which the submit button needs before it opens the
 * panel, and order() reads it to pick the price and send the purchase. An rl_ye purchase posts a
 * ShopMallPayBean that this activity receives through EventBus to open the success screen. The
 * Alipay result returns to the main thread through mHandler, and the WeChat request is handed to
 * the WeChat SDK.
 */
package com.misarix.gs.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.misarix.gs.pojo.bean.MoreServiceDetail;
import com.misarix.gs.pojo.bean.ServicePayResult;
import com.misarix.gs.pojo.bean.ServiceYePayResult;
import com.misarix.gs.pojo.bean.WxResult;
import com.misarix.gs.pojo.eventBean.ShopMallPayBean;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.PriceUtils;
import com.misarix.gs.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class MoreServiceDetailActivity extends BaseUiActivity {


    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;

    @Override
    public void setTitle(TextView titleTx) {
    }


    private MoreServiceDetail detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_more_service_detail);
        // The guard avoids registering the same subscriber twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {         //加上判断
            EventBus.getDefault().register(this);
        }

        Intent intent = getIntent();
        // A missing ID yields 0, which makes initData skip the detail request while the page below
        // still loads with id=0.
        id = intent.getLongExtra("ID", 0L);
        mTitleTx.setText(intent.getStringExtra("NAME"));
        // Binding happens here, before wv is used below and before initView can touch tvPrice from
        // the detail callback.
        ButterKnife.bind(this);
        initData();
        WebSettings webSettings = wv.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);  //启用JS脚本
        // The page URL carries both the service id and the account token as query parameters, e.g.
        // id 12 gives goods/detail.html?id=12&token=… after HttpHelper.baseUrl.
        String url = HttpHelper.baseUrl + "goods/detail.html?id=" + id + "&token=" + AccountManager.getInstance().getToken();
        wv.loadUrl(url);

    }

    long id;

    private void initData() {
        if (id == 0) {
            return;
        }
        // The long id is narrowed to int for this request. On error the message is shown: detail
        // stays null and the pay panel cannot be opened.
        HttpHelper.getInstance().getMoreServiceDetail((int) id).enqueue(new HTCallback<MoreServiceDetail>() {
            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
            }

            @Override
            public void setDate(Response<BaseResponse<MoreServiceDetail>> h) {
                // detail is set before initView reads it, and from then on the submit button can
                // open the pay panel.
                detail = h.body().getData();
                initView();
            }
        });
    }

    private void initView() {
        // Html.fromHtml renders the two font tags so both amounts appear in the accent colour;
        // PriceUtils.getMoney formats memberPrice and normalPrice for display.
        tvPrice.setText(Html.fromHtml("签约价 <font color= '#EC6D2D'>¥" + PriceUtils.getMoney(detail.memberPrice) + "</font> 非签约价 <font color= '#EC6D2D'>¥" + PriceUtils.getMoney(detail.normalPrice) + "</font> "));
    }

    /**
     * Payment choice: 1 for rl_ye, 2 for rl_wx, 3 for rl_zfb. It starts at 2, and order()
     * dispatches on it.
     */
    private int type = 2;

    @OnClick({R.id.i_back, R.id.rl_wx, R.id.rl_ye, R.id.tv_pay, R.id.tv_submit, R.id.rl_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.i_back:
                llPay.setVisibility(View.GONE);
                break;
            case R.id.tv_submit:
                // order() dereferences detail, so the panel is shown only once the detail has
                // loaded.
                if (detail != null) {
                    llPay.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_zfb:
                // Each option sets type, marks its own icon selected and marks the other two
                // unselected: iv3 goes with rl_zfb, iv2 with rl_wx, iv1 with rl_ye.
                type = 3;
                iv1.setImageResource(R.mipmap.pay_select_btn_n);
                iv2.setImageResource(R.mipmap.pay_select_btn_n);
                iv3.setImageResource(R.mipmap.pay_select_btn_s);
                break;
            case R.id.rl_wx:
                type = 2;
                iv1.setImageResource(R.mipmap.pay_select_btn_n);
                iv2.setImageResource(R.mipmap.pay_select_btn_s);
                iv3.setImageResource(R.mipmap.pay_select_btn_n);
                break;
            case R.id.rl_ye:
                type = 1;
                iv1.setImageResource(R.mipmap.pay_select_btn_s);
                iv2.setImageResource(R.mipmap.pay_select_btn_n);
                iv3.setImageResource(R.mipmap.pay_select_btn_n);
                break;
            case R.id.tv_pay:
                order();
                break;
        }
    }

    /**
     * All three branches send detail.id, type, and a price and label chosen by membership. A
     * getMember() of 0 gives normalPrice with an empty label; any other value gives memberPrice
     * with "normal". Type 1 calls buyYeGood and posts a ShopMallPayBean. Types 2 and 3 call
     * buyGood and pass the returned payStr to wxPay or zfbPay. Every callback hides the loading
     * view shown first.
     */
    private void order() {
        LoadingView.show(this);
        if (type == 1) {
            HttpHelper.getInstance().buyYeGood(detail.id, type, AccountManager.getInstance().getAccount().getMember() == 0 ? detail.normalPrice : detail.memberPrice, AccountManager.getInstance().getAccount().getMember() == 0 ? "" : "normal").enqueue(new HTCallback<ServiceYePayResult>() {

                @Override
                public void setDate(Response<BaseResponse<ServiceYePayResult>> h) {
                    // Receive picks this event up on the main thread, opens PaySuccessActivity and
                    // finishes this screen.
                    EventBus.getDefault().post(new ShopMallPayBean());
                    LoadingView.hide();
                }

                @Override
                public void setErrorMessage(String msg) {
                    LoadingView.hide();
                    ToastUtils.Tip(msg);
                }
            });
        } else if (type == 2) {
            HttpHelper.getInstance().buyGood(detail.id, type, AccountManager.getInstance().getAccount().getMember() == 0 ? detail.normalPrice : detail.memberPrice, AccountManager.getInstance().getAccount().getMember() == 0 ? "" : "normal").enqueue(new HTCallback<ServicePayResult>() {
                @Override
                public void setErrorMessage(String msg) {
                    LoadingView.hide();
                    ToastUtils.Tip(msg);
                    Log.e(TAG, "setErrorMessage: 微信支付" + msg);
                }

                @Override
                public void setDate(Response<BaseResponse<ServicePayResult>> h) {
                    wxPay(h.body().getData().getPayStr());
                    LoadingView.hide();
                }
            });
        } else if (type == 3) {
            HttpHelper.getInstance().buyGood(detail.id, type, AccountManager.getInstance().getAccount().getMember() == 0 ? detail.normalPrice : detail.memberPrice, AccountManager.getInstance().getAccount().getMember() == 0 ? "" : "normal").enqueue(new HTCallback<ServicePayResult>() {

                @Override
                public void setDate(Response<BaseResponse<ServicePayResult>> h) {
                    zfbPay(h.body().getData().getPayStr());
                    LoadingView.hide();
                }

                @Override
                public void setErrorMessage(String msg) {
                    LoadingView.hide();
                    ToastUtils.Tip(msg);
                }
            });
        }

    }

    /**
     * Tags the Alipay result message so handleMessage can tell it apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    // Only status "9000" counts as success and closes the screen; any other status
                    // leaves it open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.Tip("支付成功");
                        finish();
                    } else {
                        // 非"9000"均按支付失败提示
                        ToastUtils.Tip("支付失败");
                    }
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is sent
     * to mHandler as a SDK_PAY_FLAG message instead of touching views from that thread.
     */
    private void zfbPay(final String payStr) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(MoreServiceDetailActivity.this);
                Map<String, String> result = alipay.payV2(payStr, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * payStr is JSON that Gson parses into WxResult, whose fields fill the PayReq one to one;
     * packageValue is the fixed "Sign=WXPay". The app id from the same result is registered before
     * sendReq, and this method does not wait for the payment outcome.
     */
    private void wxPay(String payStr) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        WxResult wxResult = new Gson().fromJson(payStr, WxResult.class);
        //注册appid
        api.registerApp(wxResult.getAppid());
        PayReq req = new PayReq();
        //应用id
        req.appId = wxResult.getAppid();
        //商户信息
        req.partnerId = wxResult.getPartnerid();
        //预付款id
        req.prepayId = wxResult.getPrepayid();
        req.packageValue = "Sign=WXPay";
        //随机字符串
        req.nonceStr = wxResult.getNoncestr();
        //申请支付时间
        req.timeStamp = wxResult.getTimestamp();
        //最后的签名
        req.sign = wxResult.getSign();
        api.sendReq(req);
    }

    /**
     * Delivered on the main thread because it starts an activity and finishes this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Receive(ShopMallPayBean ex) {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here, guarded like the register call, stops EventBus from delivering
        // events to a destroyed activity.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
