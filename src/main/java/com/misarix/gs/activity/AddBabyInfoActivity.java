/*
 * Creates a baby profile from a name, a sex chosen in a picker, a birthday chosen in a date picker
 * and an optional portrait. Tapping the portrait goes through the permission dispatcher to the
 * gallery; the picked image is compressed and uploaded, and the server path it returns is kept for
 * the save. Saving checks the three required inputs and posts them. On success the screen waits
 * for a refreshed baby list through EventBus, then opens the next screen chosen by the intent flag
 * and closes.
 */
package com.misarix.gs.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.misarix.gs.HTApplication;
import com.misarix.gs.R;
import com.misarix.gs.base.BaseActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.UpData;
import com.misarix.gs.pojo.bean.VaccineInfo;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.FileUtils;
import com.misarix.gs.utils.ImageUtils;
import com.misarix.gs.utils.LoadingView;
import com.misarix.gs.utils.PictureUtil;
import com.misarix.gs.utils.TimeUtils;
import com.misarix.gs.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Response;

@RuntimePermissions
public class AddBabyInfoActivity extends BaseActivity {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    /**
     * Options for the sex picker; the index the picker returns is read back from this list.
     */
    List<String> sexList = new ArrayList<>();
    /**
     * birthday and sex stay null until picked, and saveBaby will not send while either one is
     * null.
     */
    String birthday;
    String sex;

    TimePickerView timePickerView;
    Date currentDate;
    /**
     * Server path of the uploaded portrait, null until an upload succeeds; saveBaby adds it as
     * avatar only when it is set.
     */
    String imgUrl;
    /**
     * Read from the "isForChild" extra, false when absent; onBabyInfo uses it to choose the next
     * screen.
     */
    boolean isforChild;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_add_baby_info);
        ButterKnife.bind(this);
        isforChild = getIntent().getBooleanExtra("isForChild", false);

        sexList.add("男");
        sexList.add("女");
        currentDate = new Date();
        // The date picker is built once here and only shown on tap, so every tap on tv_2 reuses
        // it.
        showTime();
    }


    @OnClick({R.id.iv_back, R.id.iv_pic, R.id.tv_1, R.id.tv_2, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pic:
                AddBabyInfoActivityPermissionsDispatcher.upPortraitWithCheck(this);
                break;
            case R.id.tv_1:
                showSexPicker();
                break;
            case R.id.tv_2:
                timePickerView.show();
                break;
            case R.id.btn_save:
                saveBaby();
                break;
        }
    }

    /**
     * A new picker is built on each tap; the chosen index sets both the label and the sex sent
     * later, e.g. index 1 gives the second entry.
     */
    private void showSexPicker() {
        OptionsPickerView valuesView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv1.setText(sexList.get(options1));
                sex = sexList.get(options1);
            }
        }).build();
        valuesView.setPicker(sexList);
        valuesView.show();
    }

    /**
     * Limits the selectable dates to a fixed start through the current day, so no future birthday
     * can be picked; the chosen date fills both tv_2 and birthday through TimeUtils.getYMD.
     */
    public void showTime() {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.set(2000, 1, 1);

        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                currentDate = date;
                tv2.setText(TimeUtils.getYMD(date));
                birthday = TimeUtils.getYMD(date);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setOutSideCancelable(false)
                .setRangDate(startCalendar, endCalendar)
                .build();
    }


    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void upPortrait() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 30);
    }

    /**
     * Both denial handlers show the same message, whether or not the system will ask again.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void writeExternalStorageDenied() {
        ToastUtils.Tip(getResources().getString(R.string.write_external_storage));
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void writeExternalStorageNeverAskAgain() {
        ToastUtils.Tip(getResources().getString(R.string.write_external_storage));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded, or an allowed request never goes on to the gallery.
        AddBabyInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only gallery results that carry data are handled. Any failure while resolving the path,
        // compressing or starting the upload is printed and dropped, so the portrait stays as it
        // was.
        if (requestCode == 30) {
            if (resultCode == RESULT_OK && null != data) {
                Uri pickedUri = data.getData();
                Log.i(TAG, pickedUri.getPath());
                try {
                    compressAndUpload(PictureUtil.getPath(this, pickedUri), pickedUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Compresses into one fixed file in the external cache, the same path for every pick; if that
     * file does not exist afterwards, the original is uploaded instead.
     */
    void compressAndUpload(String filePath, final Uri uri) {
        String compressPath = FileUtils.getExternalCacheDir(HTApplication.getInstance()) + "compressPic.jpg";
        String path = PictureUtil.compressImage(filePath, compressPath, 30);
        File file = new File(path);
        if (file.exists())
            uploadFile(file, uri);
        else
            uploadFile(new File(filePath), uri);
    }

    /**
     * Sends the file as the multipart field "file" while a loading dialog is shown. On success the
     * portrait is drawn from the local uri, not the server copy, and imgUrl takes the first
     * returned file path; both outcomes hide the dialog.
     */
    public void uploadFile(File file, final Uri uri) {
        LoadingView.show(this);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        HttpHelper.getInstance().upPicture(part, 0).enqueue(new HTCallback<List<UpData>>() {
            @Override
            public void setDate(Response<BaseResponse<List<UpData>>> response) {
                ImageUtils.getInstance().loadPortrait(AddBabyInfoActivity.this, uri, ivPic);
                ToastUtils.Tip("上传成功");
                imgUrl = response.body().getData().get(0).getFilePath();
                LoadingView.hide();
            }

            @Override
            public void setErrorMessage(String str) {
                ToastUtils.Tip(str);
                LoadingView.hide();
            }
        });
    }

    /**
     * The baby list has been refreshed after a save; isforChild picks child health over the
     * vaccine list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBabyInfo(VaccineInfo babies) {
        // Unregistering first means a later VaccineInfo post cannot run this again once the screen
        // has started closing.
        EventBus.getDefault().unregister(this);
        if (isforChild)
            startActivity(new Intent(AddBabyInfoActivity.this, ChildHealthActivity.class));
        else
            startActivity(new Intent(AddBabyInfoActivity.this, BabyVaccineListActivity.class));
        finish();
    }

    public void saveBaby() {
        // Checks run in the order name, sex, birthday and stop at the first gap; a name made only
        // of spaces counts as empty, though the untrimmed text is what gets sent.
        if (etName.getText().toString().trim().length() == 0) {
            ToastUtils.Tip("取一个名字吧");
            return;
        }
        if (sex == null) {
            ToastUtils.Tip("请选择性别");
            return;
        }
        if (birthday == null) {
            ToastUtils.Tip("请选择生日");
            return;
        }

        LoadingView.show(this);
        Map<String, String> params = new HashMap<>();
        params.put("name", etName.getText().toString());
        params.put("birthday", birthday);
        // Gender is sent as "1" for the first sex option and "2" for the other, e.g. picking index
        // 1 sends "2".
        params.put("gender", sex.equals("男") ? "1" : "2");
        if (imgUrl != null)
            params.put("avatar", imgUrl);
        HttpHelper.getInstance().addBaby(params).enqueue(new HTCallback<Boolean>() {
            @Override
            public void setDate(Response<BaseResponse<Boolean>> response) {
                LoadingView.hide();
                // A data value of false means the save failed and keeps the user here; true starts
                // the refresh, and the screen stays open until onBabyInfo runs.
                if (response.body().getData()) {
                    // Baby info is refreshed before leaving (onBabyInfo), as the child screen
                    // closes on an empty list.
                    if (!EventBus.getDefault().isRegistered(AddBabyInfoActivity.this))
                        EventBus.getDefault().register(AddBabyInfoActivity.this);
                    AccountManager.getInstance().getBabyInfo();
                } else {
                    ToastUtils.Tip("保存失败，请重试");
                }
            }

            @Override
            public void setErrorMessage(String str) {
                ToastUtils.Tip(str);
                LoadingView.hide();
            }
        });
    }

}
