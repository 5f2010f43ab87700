/*
 * Shows a family invitation passed in the intent as a NewFamiliesResponse and sends the user's
 * answer to the server. Accept sends status 2 and refuse sends 3 through HttpHelper.invitatReply.
 * The request also carries the text picked in CallSelectActivity and the switch state. The
 * activity closes only after the request succeeds.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.responsebody.NewFamiliesResponse;
import com.misarix.gs.utils.ImageUtils;
import com.misarix.gs.utils.ToastUtils;
import com.misarix.gs.constant.Common;
import com.kyleduo.switchbutton.SwitchButton;

import retrofit2.Response;

public class PeopleAcceptActivity extends BaseUiActivity {
    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_call_selected)
    TextView tvCallSelected;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.sb)
    SwitchButton sb;
    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.btn_accept)
    Button btnAccept;
    /**
     * Read from the fromWhere extra; initView dereferences it, so the activity must be started
     * with that extra.
     */
    private NewFamiliesResponse familiesInfo;
    /**
     * Stays -1 until accept or refuse sets it, and invitatReply does nothing for -1.
     */
    int replyStatus = -1;//2接受 3拒绝
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before binding so that initView, called next, has the data.
        familiesInfo = (NewFamiliesResponse) getIntent().getSerializableExtra("fromWhere");
        setContentView(R.layout.activity_people_accept);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvName.setText(familiesInfo.getFamilyName());
        tvDes.setText(familiesInfo.getFamilyName() + "邀请你走进家庭圈,实现家人健康档案一体化收录,实时关注彼此健康状况。");
        ImageUtils.getInstance().loadPortrait(this, familiesInfo.getFamilyImg(), ivPortrait);
    }

    @Override
    public void setTitle(TextView view) {
        view.setText("详细信息");
    }

    @OnClick({R.id.rl_select, R.id.btn_refuse, R.id.btn_accept})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_accept:
                replyStatus = 2;
                invitatReply(replyStatus);
                break;
            case R.id.btn_refuse:
                replyStatus = 3;
                invitatReply(replyStatus);
                break;
            case R.id.rl_select:
                // Request code 10 is the one onActivityResult checks for.
                startActivityForResult(new Intent(this, CallSelectActivity.class), 10);
                break;
        }
    }

    private void invitatReply(int status) {
        if (status == -1)
            return;
        // The fourth argument is 2 when the switch is checked, otherwise 1. The call text is sent
        // as shown, whether or not the user picked one.
        HttpHelper.getInstance().invitatReply(familiesInfo.getId(), status, tvCallSelected.getText().toString(), sb.isChecked() ? 2 : 1)
                .enqueue(new HTCallback() {
                    @Override
                    public void setErrorMessage(String msg) {
                        ToastUtils.Tip(msg);
                    }
                    @Override
                    public void setDate(Response response) {
                        ToastUtils.Tip("操作成功");
                        // Finishes only on success; on error the screen stays open so the user can
                        // try again.
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code Common.CALL_SELECT_ACTIVITY must match; any
        // other result leaves the text unchanged.
        if (requestCode == 10 && resultCode == Common.CALL_SELECT_ACTIVITY) {
            // Concatenating with "" turns a missing extra into the text null instead of throwing.
            tvCallSelected.setText(""+data.getCharSequenceExtra("call_select_activity_text"));
        }
    }
}
