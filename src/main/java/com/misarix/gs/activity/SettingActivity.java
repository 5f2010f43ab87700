/*
 * Shows the installed version, shows the logout button only for a logged-in user, and asks the
 * server for its newest version as soon as the screen opens. checkVersion compares the server's
 * version code with the local one and keeps the newer version if there is one. It also shows or
 * hides the new-version label and saves the result in AccountManager. Tapping the version row then
 * retries the check, reports that nothing is newer, or offers the update dialog, depending on what
 * the check found.
 */
package com.misarix.gs.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.manager.VersionManager;
import com.misarix.gs.pojo.bean.Version;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.ToastUtils;

import retrofit2.Response;

/**
 * Settings: app version with the server's update check (also sets the update mark MyFragment
 * shows), about us, log out.
 */
public class SettingActivity extends BaseUiActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_new_version)
    TextView tvNewVersion;
    @BindView(R.id.btn_logout)
    Button btnLogout;

    /**
     * The server's newest version; null until it answers or when this build is the newest.
     */
    private Version newVersion;

    /**
     * Whether the server has answered the version check.
     */
    private boolean versionChecked;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("设置");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tvVersion.setText("V" + VersionManager.getInstance().getVersionName(this));
        btnLogout.setVisibility(AccountManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
        checkVersion();
    }

    private void checkVersion() {
        HttpHelper.getInstance().getVersion().enqueue(new HTCallback<Version>() {
            @Override
            public void setDate(Response<BaseResponse<Version>> response) {
                Version version = response.body().getData();
                String local = VersionManager.getInstance().getVersionCode(SettingActivity.this);
                // The local code comes as a string and is parsed here. For example, server 12
                // against local "11" gives true and against "12" gives false. A null version or
                // empty local string gives false without parsing.
                boolean hasNew = version != null && !TextUtils.isEmpty(local)
                        && version.getVersionCode() > Integer.parseInt(local);
                newVersion = hasNew ? version : null;
                // Set only in the success path; after an error it stays false, so the version row
                // asks the server again instead of claiming the app is current.
                versionChecked = true;
                tvNewVersion.setVisibility(hasNew ? View.VISIBLE : View.GONE);
                // Saved on both outcomes, so a mark left from an earlier check is cleared when
                // nothing newer exists.
                AccountManager.getInstance().setShowUpdate(hasNew);
            }

            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip(msg);
            }
        });
    }

    @OnClick({R.id.rl_version, R.id.rl_about, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_version:
                // While a request is still running versionChecked is also false, so a tap here
                // sends another request.
                if (!versionChecked) {
                    checkVersion();
                } else if (newVersion == null) {
                    ToastUtils.Tip("已是最新版本");
                } else {
                    showUpdate();
                }
                break;
            case R.id.rl_about:
                startActivity(new Intent(this, AboutAsActivity.class));
                break;
            case R.id.btn_logout:
                // Logging out needs a confirmation; the negative button has no listener and just
                // closes the dialog.
                new AlertDialog.Builder(this)
                        .setMessage("确定退出当前账号吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The account is cleared before the screen closes.
                                AccountManager.getInstance().exitAccount();
                                ToastUtils.Tip("已退出登录");
                                finish();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
        }
    }

    private void showUpdate() {
        // Reached only when newVersion is non-null, so reading its name, content and url here
        // cannot hit a null newVersion.
        new AlertDialog.Builder(this)
                .setTitle("发现新版本 V" + newVersion.getVersionName())
                .setMessage(newVersion.getContent())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // the download link opens in the browser
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(newVersion.getUrl())));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
