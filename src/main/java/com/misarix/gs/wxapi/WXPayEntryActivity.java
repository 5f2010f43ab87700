package com.misarix.gs.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.misarix.gs.base.BaseActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.eventBean.OrderBean;
import com.misarix.gs.pojo.eventBean.ShopMallPayBean;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.SpUtils;
import com.misarix.gs.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * WeChat hands the pay result to this activity. On success: when the paying screen saved its
 * order under "orderBean" (PaySelectActivity, SelectPayActivity) the server confirms it with
 * checkPay first; then ShopMallPayBean is posted, which the paying screens wait for
 * (TeamDetailActivity applies for the sign-up, MoreServiceDetailActivity and PaySelectActivity go
 * on to their success screens).
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            finish();
            return;
        }
        // The saved order belongs to this payment only.
        String saved = SpUtils.getInstance().getString("orderBean");
        SpUtils.getInstance().setString("orderBean", "");

        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (TextUtils.isEmpty(saved)) {
                paid();
            } else {
                checkPay(new Gson().fromJson(saved, OrderBean.class));
            }
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtils.Tip("支付取消");
            finish();
        } else {
            ToastUtils.Tip("支付失败");
            finish();
        }
    }

    private void checkPay(OrderBean orderBean) {
        LoadingView.show(this);
        HttpHelper.getInstance().checkPay(orderBean).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                LoadingView.hide();
                if (Boolean.TRUE.equals(response.body().getData())) {
                    AccountManager.getInstance().getSignInfo();
                    AccountManager.getInstance().getWearService();
                    paid();
                } else {
                    ToastUtils.Tip("支付失败 请以实际支付情况为准");
                    finish();
                }
            }

            @Override
            public void setErrorMessage(String msg) {
                LoadingView.hide();
                ToastUtils.Tip(msg);
                finish();
            }
        });
    }

    private void paid() {
        ToastUtils.Tip("支付成功");
        EventBus.getDefault().post(new ShopMallPayBean());
        finish();
    }
}
