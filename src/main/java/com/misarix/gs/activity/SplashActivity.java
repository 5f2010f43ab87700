/*
 * Runs the launch screen. On the first launch of an app version it shows a three-image guide
 * banner, and its last page reveals a confirm button that leads to MainActivity. On any other
 * launch it opens MainActivity after 500 ms. On the guide path, when AccountManager.getFistApp()
 * is false, a licence popup appears; accepting it runs init, which checks storage and phone-state
 * permissions, starts the push SDK and asks for location access. Timer callbacks and permission
 * results lead to starting MainActivity and finishing this screen, and onDestroy cancels any
 * pending timer work.
 */
package com.misarix.gs.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.base.BaseActivity;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.manager.VersionManager;
import com.misarix.gs.service.IntentService;
import com.misarix.gs.service.PushService;
import com.misarix.gs.utils.LocationManager;
import com.misarix.gs.utils.PermissionHelper;
import com.misarix.gs.utils.PopWindowUtils;
import com.misarix.gs.utils.SpUtils;
import com.misarix.gs.utils.ToastUtils;
import com.igexin.sdk.PushManager;
import com.stx.xhb.xbanner.XBanner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements both permission callbacks: onRequestPermissionsResult handles the platform request
 * sent by requestPermission, and onPermissionGranted is the callback passed to PermissionHelper at
 * the end of init.
 */
public class SplashActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, PermissionHelper.PermissionGrant {

    /**
     * Request code shared by requestPermission and the matching check in
     * onRequestPermissionsResult; any other code is handed to the base class.
     */
    private static final int REQUEST_PERMISSION = 0;
    /**
     * Null until initData runs, which happens only on the guide path; the banner data, its adapter
     * and the page listener all index into it.
     */
    private List<Integer> guideImageResIds;
    View iv;
    XBanner mXBanner;
    View tv_sure;
    /**
     * Assigned only on the returning-launch path of onCreate, together with task; init and
     * onRequestPermissionsResult schedule on it only when it is non-null, and onDestroy cancels
     * it.
     */
    Timer timer;
    TimerTask task;
    /**
     * Push service class handed to PushManager.initialize after the permission dialog returns.
     */
    private Class userPushService = PushService.class;
    private PermissionHelper.PermissionGrant mPermissionGrant= new PermissionHelper.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                // 允许
                case 0:
                    Toast.makeText(SplashActivity.this, "Result Permission Grant CODE_RECORD_AUDIO",
                            Toast.LENGTH_SHORT).show();
                    break;
                // 允许
                case 1:
                    Toast.makeText(SplashActivity.this, "Result Permission Grant CODE_GET_ACCOUNTS",
                            Toast.LENGTH_SHORT).show();
                    break;
                // 允许
                case 2:
                    Toast.makeText(SplashActivity.this, "Result Permission Grant CODE_READ_PHONE_STATE",
                            Toast.LENGTH_SHORT).show();
                    break;
                // 允许
                case 3:
                    Toast.makeText(SplashActivity.this, "Result Permission Grant CODE_CALL_PHONE",
                            Toast.LENGTH_SHORT).show();
                    break;
                // 允许
                case 4:
                    Toast.makeText(SplashActivity.this, "Result Permission Grant CODE_CAMERA",
                            Toast.LENGTH_SHORT).show();
                    break;
                // 允许
                case 5:
                    Toast.makeText(SplashActivity.this, "Result Permission Grant CODE_ACCESS_FINE_LOCATION",
                            Toast.LENGTH_SHORT).show();
                    break;
                // 允许
                case 6:
                    Toast.makeText(SplashActivity.this,
                            "Result Permission Grant CODE_ACCESS_COARSE_LOCATION", Toast.LENGTH_SHORT)
                            .show();
                    break;
                // 允许
                case 7:
                    Toast.makeText(SplashActivity.this,
                            "Result Permission Grant CODE_READ_EXTERNAL_STORAGE", Toast.LENGTH_SHORT)
                            .show();
                    break;
                // 允许
                case 8:
                    Toast.makeText(SplashActivity.this,
                            "Result Permission Grant CODE_WRITE_EXTERNAL_STORAGE",
                            Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        iv = findViewById(R.id.iv);
        mXBanner = findViewById(R.id.banner_1);
        tv_sure = findViewById(R.id.tv_sure);

        // Chooses between the guide banner with the licence check and the short timed jump to
        // MainActivity.
        if (VersionManager.getInstance().isFristToVersion(this)){
            // initData must run first because guideImageResIds is filled there, and both the banner
            // data and the adapter below read it.
            initData();
            // After 500 ms the licence flag is read on the Timer's background thread, and
            // popWindowLicence is posted to the UI thread because it inflates and shows views.
            Timer timer=new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!AccountManager.getInstance().getFistApp()){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                popWindowLicence();
                            }
                        });
                    }
                }
            },500);
            mXBanner.setData(guideImageResIds,null);
            mXBanner.setmAdapter(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView img = (ImageView) view;

                    // position indexes guideImageResIds directly, so banner order is list order.
                    img.setImageResource(guideImageResIds.get(position));
                }
            });
            mXBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Shows the confirm button on the final page only, which is position 2 with
                    // three guide images; swiping back to an earlier page hides it again.
                    if (position==(guideImageResIds.size()-1)){
                        tv_sure.setVisibility(View.VISIBLE);
                    }else {
                        tv_sure.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


        }else {

            // Returning launch: after 500 ms the Timer's background thread starts MainActivity and
            // finishes this screen; if the screen is destroyed first, onDestroy cancels both timer
            // and task.
            task=new TimerTask() {
                @Override
                public void run() {
                    Log.e(TAG, "run: AAAAAA" );
                    startActivity(new Intent(SplashActivity.this,MainActivity.class));
                    finish();
                }
            };
            timer=new Timer();
            timer.schedule(task,500);
            // Without the guide, tv_sure stays hidden and the iv view is shown.
            tv_sure.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
        }
        // Runs on both paths, and refreshes account data only for a logged-in user.
        if (AccountManager.getInstance().isLogin()){
            AccountManager.getInstance().refreshAccount();
        }


        // Clickable while tv_sure is visible, which onPageSelected arranges on the last guide
        // page. It stores the current version code under the "version" key in SpUtils before
        // moving to MainActivity.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "run: BBBBB" );
                SpUtils.getInstance().setString("version", VersionManager.getInstance().getVersionCode(SplashActivity.this));
                startActivity(new Intent(SplashActivity.this,MainActivity.class));
                finish();
            }
        });

    }

    /**
     * Builds a full-screen, centred licence popup through PopWindowUtils.showPopWindowNotCanBack.
     * The licence link opens RegisterProtocolActivity and leaves the popup up, cancel closes both
     * the popup and this screen, and commit records acceptance with setFistApp(true) before
     * running init.
     */
    private void popWindowLicence() {
        View view = View.inflate(this, R.layout.pop_licence, null);
        PopupWindow popupWindow = PopWindowUtils.showPopWindowNotCanBack(this, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER, 0);
        view.findViewById(R.id.tv_licence).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this,RegisterProtocolActivity.class));
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
        view.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                AccountManager.getInstance().setFistApp(true);
                init();
            }
        });
    }

    /**
     * If either checked permission is missing, it asks for both and leaves push initialization to
     * onRequestPermissionsResult. Otherwise it initializes push at once and, when the timer field
     * exists, opens MainActivity after 2000 ms. The intent service registration, the library log
     * and the location request run on both paths.
     */
    public void init() {
        // 检测是否有必要的权限
        PackageManager pkgManager = getPackageManager();
        boolean sdCardWritePermission =
                pkgManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) ==
                        PackageManager.PERMISSION_GRANTED;
        boolean phoneStatePermission =
                pkgManager.checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName()) ==
                        PackageManager.PERMISSION_GRANTED;

        // 缺少必要权限时先申请权限
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !sdCardWritePermission) || !phoneStatePermission) {
            requestPermission();
        } else {
            PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
            if (timer!=null){
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    }
                },2000);
            }

        }
        // Registered on both branches, after either the permission request or the immediate
        // initialization above.
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), IntentService.class);

        // debug
        File file = new File(getApplicationInfo().nativeLibraryDir + File.separator + "libgetuiext2.so");
        Log.e(TAG, "libgetuiext2.so exist = " + file.exists());

        // Passes this activity as the callback with request code 6, the one value
        // onPermissionGranted treats as location granted.
        PermissionHelper.requestPermission(this, 6, this);
    }

    /**
     * Asks for storage write, phone state and coarse location in one dialog under
     * REQUEST_PERMISSION.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 此方法调用时机为用户点击授权弹窗上的允许或者拒绝按钮时
        if (requestCode == REQUEST_PERMISSION) {
            // Push is initialized with userPushService whichever way the dialog ends; the other
            // branch only adds a log warning first.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // 权限都申请了，可以使用sdk
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            } else {

                Log.e(TAG, "We highly recommend that you need to grant the special permissions before initializing the SDK, otherwise some "
                        + "functions will not work");
                PushManager.getInstance().initialize(this.getApplicationContext(), userPushService);
            }
            // MainActivity then opens after 3000 ms when the timer field is set, later than the
            // 2000 ms used in init when the permissions were already held.
            if (timer!=null){
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    }
                },3000);
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Request code 6, sent from init, starts location setup; every other code shows a toast asking
     * the user to turn on location permission.
     */
    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            case 6:
                LocationManager.getLocation().startInit();

                break;
            default:
                ToastUtils.Tip("请开启定位权限");
                break;
        }
    }

    /*
     * 初始化轮播图数据集合
     * */
    private void initData() {

        // The order here is the banner order, and the list size decides which position
        // onPageSelected treats as the last page.
        int[] ints = {R.mipmap.guide_one, R.mipmap.guide_two, R.mipmap.guide_three};

        guideImageResIds = new ArrayList<>();

        for (int i = 0; i < ints.length; i++) {
            guideImageResIds.add(ints[i]);
        }
    }

    /**
     * Timer.cancel drops any scheduled tasks, so a pending jump to MainActivity cannot fire after
     * the screen is gone; task is also cancelled on its own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer!=null){
            timer.cancel();
        }
        if (task!=null){
            task.cancel();
        }

    }
}
