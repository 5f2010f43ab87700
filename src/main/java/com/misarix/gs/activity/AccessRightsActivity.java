/*
 * Lets the user see and change three access flags for one family member who is passed in through
 * the intent. On every resume the current flags are fetched and written into three switches while
 * their listeners are detached, so only a toggle by the user reaches onCheckedChanged. That method
 * then sends the one changed flag to the server. The back button closes the screen; the delete
 * button asks the server to remove the member and closes at once. Both requests report their
 * outcome in a toast.
 */
package com.misarix.gs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.pojo.responsebody.FamilyListResponse;
import com.misarix.gs.pojo.responsebody.FamilyRelative;
import com.misarix.gs.utils.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class AccessRightsActivity extends BaseUiActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.sb_1)
    SwitchButton sb1;
    @BindView(R.id.sb_2)
    SwitchButton sb2;
    @BindView(R.id.sb_3)
    SwitchButton sb3;
    /**
     * Read from the intent in onCreate; the title and every request use its id and names, so it
     * must be present before any of them run.
     */
    private FamilyListResponse.ListBean familyPartInfo;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_right);
        ButterKnife.bind(this);
        familyPartInfo = (FamilyListResponse.ListBean) getIntent().getSerializableExtra("FamilyListResponse.ListBean");
        setTitle(transCall());
        sb1.setOnCheckedChangeListener(this);
        sb2.setOnCheckedChangeListener(this);
        sb3.setOnCheckedChangeListener(this);
    }

    /**
     * Reloads on each resume, so the switches show the server's values and not what was left on
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        HttpHelper.getInstance().getFamilyInfo(familyPartInfo.getId() + "").enqueue(new HTCallback<FamilyRelative>() {
            @Override
            public void setDate(Response<BaseResponse<FamilyRelative>> response) {
                FamilyRelative data = response.body().getData();
                // The listeners come off before setChecked so these changes made in code do not
                // reach onCheckedChanged and send the same values back to the server; they are
                // attached again once all three switches are set.
                sb1.setOnCheckedChangeListener(null);
                sb2.setOnCheckedChangeListener(null);
                sb3.setOnCheckedChangeListener(null);
                // A server value of 1 leaves the switch off and any other value turns it on, the
                // reverse of rightFlag: fileOr 1 shows off, fileOr 2 shows on.
                if (data.getFileOr() == 1) {
                    sb1.setChecked(false);
                } else {
                    sb1.setChecked(true);
                }
                if (data.getSocialOr() == 1) {
                    sb2.setChecked(false);
                } else {
                    sb2.setChecked(true);
                }
                if (data.getSeeOr() == 1) {
                    sb3.setChecked(false);
                } else {
                    sb3.setChecked(true);
                }
                sb1.setOnCheckedChangeListener(AccessRightsActivity.this);
                sb2.setOnCheckedChangeListener(AccessRightsActivity.this);
                sb3.setOnCheckedChangeListener(AccessRightsActivity.this);
            }

            @Override
            public void setErrorMessage(String str) {

            }
        });
    }

    /**
     * Builds the title: two non-empty names give "Family(Nick)", two empty names give a fixed
     * placeholder, and if only one is empty the result is the other joined on, e.g. familyName
     * "Li" with nickName "" gives "Li".
     */
    private String transCall() {
        if (!TextUtils.isEmpty(familyPartInfo.getFamilyName()) && !TextUtils.isEmpty(familyPartInfo.getNickName())) {
            return familyPartInfo.getFamilyName() + "(" + familyPartInfo.getNickName() + ")";
        } else if (TextUtils.isEmpty(familyPartInfo.getFamilyName()) && TextUtils.isEmpty(familyPartInfo.getNickName())) {
            return "无名";
        } else {
            return familyPartInfo.getFamilyName() + familyPartInfo.getNickName();
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_delete:
                deleteFamily();
                finish();
                break;
        }
    }

    /**
     * Sends the request without waiting; onClick finishes the screen straight after, so the toast
     * appears whenever the reply comes back.
     */
    private void deleteFamily() {
        HttpHelper.getInstance().deleteFamily(familyPartInfo.getId() + "").enqueue(new HTCallback() {
            @Override
            public void setErrorMessage(String str) {
                ToastUtils.Tip("删除失败");
            }

            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("删除成功");
            }
        });
    }

    private void modifyRights(Map<String, String> params) {
        HttpHelper.getInstance().modifyRights(params).enqueue(new HTCallback() {
            @Override
            public void setErrorMessage(String str) {
                ToastUtils.Tip("修改失败");
            }

            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("修改成功");
            }
        });
    }

    /**
     * Turns a switch into the server's flag: on sends "2", off sends "1".
     */
    private String rightFlag(SwitchButton buttonView) {
        if (buttonView.isChecked())
            return "2";
        return "1";
    }

    /**
     * Each toggle by the user sends one request holding relativeId and only the changed flag, e.g.
     * turning sb_2 on for id 7 sends relativeId=7 and socialOr=2.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Map<String, String> params = new HashMap<>();
        params.put("relativeId", familyPartInfo.getId() + "");
        switch (buttonView.getId()) {
            case R.id.sb_1:
                params.put("fileOr", rightFlag(sb1));
                break;
            case R.id.sb_2:
                params.put("socialOr", rightFlag(sb2));
                break;
            case R.id.sb_3:
                params.put("seeOr", rightFlag(sb3));
                break;
        }
        modifyRights(params);
    }
}
