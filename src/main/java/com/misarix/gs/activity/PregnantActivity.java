/*
 * Shows a two-entry menu. The pregnancy entry fetches the user's pregnancy record and opens a
 * screen chosen from its due date: LyingInActivity when there is no record or no date,
 * LyingInActivity with change_pregnant when TimeUtils.checkHas10Month accepts the date, and
 * otherwise PregnantManagerActivity with the date and record id. The baby entry only shows a
 * coming-soon toast. The activity also closes itself when a PregnantInfo event is posted on the
 * default EventBus, so it registers in onCreate and unregisters in onDestroy.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.PregnantInfo;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.TimeUtils;
import com.misarix.gs.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PregnantActivity extends BaseUiActivity {

    @Override
    public void setTitle(TextView tv_common_title) {
        tv_common_title.setText("孕产妇");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant);
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, hence the isRegistered guard.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops the bus from holding and calling a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.iv_pregnancy, R.id.tv_pregnancy, R.id.iv_baby, R.id.tv_baby})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each entry's icon and label share a case, so tapping either one has the same effect.
            case R.id.iv_pregnancy:
            case R.id.tv_pregnancy:
                pegnantManager();
                break;
            case R.id.iv_baby:
            case R.id.tv_baby:
                ToastUtils.Tip("敬请期待");
                break;
        }
    }

    /**
     * Any PregnantInfo posted on the default bus closes this menu on the main thread; the event's
     * contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Receive(PregnantInfo info) {
        finish();
    }

    private void pegnantManager() {
        // The loading view is hidden on both the response path and the failure path, so every
        // request clears it.
        LoadingView.show(this);
        HttpHelper.getInstance().getPregnantInfo().enqueue(new Callback<BaseResponse<PregnantInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<PregnantInfo>> call, Response<BaseResponse<PregnantInfo>> response) {
                LoadingView.hide();
                // Retrofit leaves the body null for an unsuccessful HTTP status, so the status
                // message is shown and no screen opens.
                if (response.body() == null) {
                    ToastUtils.Tip(response.message());
                    return;
                }
                PregnantInfo pregnantInfo = response.body().getData();
                // A missing data object and a missing pregnant part both fall through to the final
                // else, which opens LyingInActivity without extras.
                if (null != pregnantInfo && null != pregnantInfo.getPregnant()) {
                    PregnantInfo.Pregnant pregnant = pregnantInfo.getPregnant();
//                    childBirth未填写
                    if (TextUtils.isEmpty(pregnant.getChildBirth())) {
                        startActivity(new Intent(PregnantActivity.this, LyingInActivity.class));
                    } else {
                        if (!TextUtils.isEmpty(pregnant.getChildBirth())) {
                            // The due date is parsed with the pattern yyyy-MM-dd; the parsed Date,
                            // not the string, is what later goes into the intent.
                            Date childBirth = TimeUtils.str2Date("yyyy-MM-dd", pregnant.getChildBirth());
//                            checkHas10Month为真时,跳转重新填写预产期
                            if (TimeUtils.checkHas10Month(childBirth)) {
                                Intent intent = new Intent(PregnantActivity.this, LyingInActivity.class);
                                // This is the same change_pregnant extra that
                                // PregnantManagerActivity's reset action sends.
                                intent.putExtra("change_pregnant", true);
                                startActivity(intent);
                            } else {
                                // 去管理页面
                                Intent intent = new Intent(PregnantActivity.this, PregnantManagerActivity.class);
                                // These keys must match the ones PregnantManagerActivity reads
                                // with getSerializableExtra; it casts the id to Integer.
                                intent.putExtra("childBirth", childBirth);
                                intent.putExtra("pregnantId", pregnant.getId());
                                startActivity(intent);
                            }
                        }
                    }
                } else {
                    // 没有孕产妇信息时跳转LyingInActivity
                    startActivity(new Intent(PregnantActivity.this, LyingInActivity.class));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<PregnantInfo>> call, Throwable t) {
                LoadingView.hide();
                ToastUtils.Tip(t.getMessage());
            }
        });
    }

}
