/*
 * Shows a medication reminder as a dialog. onCreate fills in the text and keeps the reminder id
 * from the intent. Cancel just closes. Confirm sends the id and closes only after the request
 * succeeds; on error it shows a toast and stays open, so the user can try again.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.ToastUtils;

import retrofit2.Response;

/**
 * 服药提醒弹窗（对话框样式的 Activity），由服药通知打开：extras "content" 提醒内容、"ID" 提醒 id。
 * "已服药" 通过 medicalremind/ensure 确认。
 */
public class DrugNotificationDialog extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;

    String remindId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature cannot be requested after
        // content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_drug_notification);
        ButterKnife.bind(this);
        // Touches outside the window are ignored, so only the two buttons end the dialog.
        setFinishOnTouchOutside(false);
        tvContent.setText(getIntent().getStringExtra("content"));
        // Kept as a string and passed unchanged to ensureRemind.
        remindId = getIntent().getStringExtra("ID");
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_sure:
                HttpHelper.getInstance().ensureRemind(remindId).enqueue(new HTCallback<Boolean>() {
                    @Override
                    public void setDate(Response<BaseResponse<Boolean>> response) {
                        ToastUtils.Tip("已确认服药");
                        finish();
                    }

                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip(msg);
                    }
                });
                break;
        }
    }
}
