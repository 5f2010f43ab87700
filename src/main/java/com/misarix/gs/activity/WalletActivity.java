/*
 * Loads the wallet on every resume and shows its balance as two-decimal text. The record row opens
 * WalletRecordActivity only after a load has succeeded, because it needs the purse id from the
 * loaded wallet.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.WalletDetail;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.PriceUtils;
import com.misarix.gs.utils.ToastUtils;

import retrofit2.Response;

/**
 * My wallet: the balance (server value in fen), and the record list of this purse
 * (WalletRecordActivity, extra "ID" = purse id).
 */
public class WalletActivity extends BaseUiActivity {
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    /**
     * Null until the first successful load; it keeps the last loaded value if a later refresh
     * fails.
     */
    private WalletDetail wallet;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("我的钱包");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HttpHelper.getInstance().getWalletDetail().enqueue(new HTCallback<WalletDetail>() {
            @Override
            public void setDate(Response<BaseResponse<WalletDetail>> response) {
                wallet = response.body().getData();
                tvBalance.setText(PriceUtils.getTwoDecimal(wallet.getBalance()));
            }

            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
            }
        });
    }

    @OnClick(R.id.rl_record)
    public void onViewClicked(View view) {
        // A tap before the first response arrives, or after only failed loads, shows a wait tip
        // instead of opening the list with no id.
        if (wallet == null) {
            ToastUtils.Tip("请等待钱包信息加载完毕");
            return;
        }
        Intent intent = new Intent(this, WalletRecordActivity.class);
        intent.putExtra(ID, (int) wallet.getId());
        startActivity(intent);
    }
}
