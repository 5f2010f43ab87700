/*
 * Shows one user's profile and lets that user edit it. onCreate reads the "fromWhere" extra, and
 * that value decides three things: whether the family-circle section is visible, whose profile
 * onResume loads, and whether onClick allows any edits. Text fields such as name, ID card and
 * height are edited on other screens, which are started with an int code. Sex, birthday, job and
 * education are picked here in popups or a dialog and saved at once through modifyUserInfo. Each
 * successful save also writes the new value into the account cached by AccountManager.
 */
package com.misarix.gs.activity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.Account;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.pojo.responsebody.FamilyListResponse;
import com.misarix.gs.utils.LogUtils;
import com.misarix.gs.utils.PopWindowUtils;
import com.misarix.gs.utils.ToastUtils;
import com.misarix.gs.widget.Wheel;
import com.misarix.gs.widget.changebrithdialog.ChangeBirthDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * 描述：  我的资料
 */
public class MyInfoActivity extends BaseUiActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_nick_name)
    TextView tvNickName;

    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.rl_height)
    RelativeLayout rlHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.rl_weight)
    RelativeLayout rlWeight;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.rl_job)
    RelativeLayout rlJob;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    /**
     * Shown only when the screen is opened from the family circle, for either the user or a
     * relative.
     */
    @BindView(R.id.ll_from_family_circle)
    LinearLayout llFromFamilyCircle;
    /**
     * Reused by each navigating branch of onClick, so it holds only the most recently started
     * intent.
     */
    private Intent intent;

    /**
     * Holds "myFragment", "familyCircleMyself" or "familyCircleFamily" as the code checks them, or
     * null when the extra is absent.
     */
    private String fromWhere;

    @Override
    public void setTitle(TextView tv) {
        tv.setText("我的资料");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before binding, because the binder looks up views inside
        // it.
        setContentView(R.layout.activity_my_info);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        fromWhere = intent.getStringExtra("fromWhere");
        LogUtils.e(fromWhere);

        // If fromWhere matches none of the three values, the section keeps the visibility the
        // layout gives it.
        if ("myFragment".equals(fromWhere)) {
            llFromFamilyCircle.setVisibility(View.GONE);
        } else if ("familyCircleMyself".equals(fromWhere) || "familyCircleFamily".equals(fromWhere)) {
            llFromFamilyCircle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so values saved from SingleEtActivity or
        // AddressSelectActivity show up once the user comes back.
        super.onResume();
        // If fromWhere matches neither branch below, this -1 is the id that gets requested.
        long userId = -1;
        //如果直接跳转的我的资料，那么直接获取本人资料，如果是从亲友圈跳转过来的，就要先进行判断了


        if ("familyCircleMyself".equals(fromWhere) || "myFragment".equals(fromWhere)) {  // 如果是进入我的，或者是进入本人的,就只需要使用自己的id去获取数据
            userId = AccountManager.getInstance().getAccount().getUserId();
        } else if ("familyCircleFamily".equals(fromWhere)) { // 如果是进入亲人的，需要对键进行判断
            // The family circle passes the relative as a serializable extra under this exact key.
            FamilyListResponse.ListBean family = (FamilyListResponse.ListBean) getIntent().getSerializableExtra("FamilyListResponse.ListBean");
            userId = family.getUserId();
        }

        // Request errors are ignored, and the views keep whatever text they already had.
        HttpHelper.getInstance().getUserInfo(userId).enqueue(new HTCallback<Account>() {
            @Override
            public void setErrorMessage(String s) {

            }

            @Override
            public void setDate(Response<BaseResponse<Account>> response) {
                Account account = response.body().getData();
                // Null data leaves every view unchanged.
                if (account == null) {
                    return;
                }
                tvNickName.setText(account.getNickName());
                tvName.setText(account.getUserName());
                tvSex.setText(account.getSex());
                tvBirth.setText(account.getBirthday());
                tvIdcard.setText(account.getIdCard());
                // The number is trimmed before masking so that leading spaces do not shift the
                // fixed positions that phoneNumHide cuts at.
                tvPhone.setText(phoneNumHide(account.getPhoneNumber().trim()));
                tvAddress.setText(account.getAddress());
                // An empty height clears the view instead of showing a bare unit; for example,
                // "170" is shown as "170cm".
                tvHeight.setText(TextUtils.isEmpty(account.getHeight()) ? null : account.getHeight() + "cm");
                // Weight follows the same rule: empty clears the view, and "60" is shown as
                // "60kg".
                tvWeight.setText(TextUtils.isEmpty(account.getWeight()) ? null : account.getWeight() + "kg");
                // workType and cultureType are shown exactly as the server returns them, while the
                // pickers below save them as 1-based numeric codes.
                tvJob.setText(account.getWorkType());
                tvEducation.setText(account.getCultureType());
            }
        });
    }


    @OnClick({R.id.rl_nick_name, R.id.rl_name, R.id.rl_sex, R.id.rl_birth, R.id.rl_idcard, R.id.rl_phone_num, R.id.rl_address, R.id.rl_height, R.id.rl_weight, R.id.rl_job, R.id.rl_education})
    public void onClick(View view) {
        // A relative's profile is read-only, so every row is ignored. The save methods always send
        // the logged-in account's id, and this early return keeps edits limited to the user's own
        // profile.
        if ("familyCircleFamily".equals(fromWhere)) { // 如果是从亲友圈的亲人进入的，资料没有权限修改
            return;
        }

        switch (view.getId()) {
            case R.id.rl_nick_name://昵称
                // SingleEtActivity receives an int code in "fromWhere": this switch uses 0 for
                // name, 1 for ID card, 2 for nickname, 3 for height and 4 for weight.
                intent = new Intent(this, SingleEtActivity.class);
                intent.putExtra("fromWhere", 2);
                startActivity(intent);
                break;
            case R.id.rl_name: //姓名
                intent = new Intent(this, SingleEtActivity.class);
                intent.putExtra("fromWhere", 0);
                startActivity(intent);
                break;
            case R.id.rl_sex: //性别
                final View popSexView = View.inflate(this, R.layout.dialog_sex_select, null);
                // popupWindow must be assigned before popWindowClick runs, because that method
                // attaches its dismiss listener to this field.
                popupWindow = PopWindowUtils.showPopWindow(this, popSexView, MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM, 15);
                popWindowClick(popSexView);
                break;
            case R.id.rl_birth: //生日

                ChangeBirthDialog changeBirthDialog = new ChangeBirthDialog(this);
                // The dialog opens on the date it reports through its own getYear, getMonth and
                // getDay.
                changeBirthDialog.setDate(changeBirthDialog.getYear(),
                        changeBirthDialog.getMonth(),
                        changeBirthDialog.getDay());
                changeBirthDialog.show();

                changeBirthDialog.setBirthdayListener(new ChangeBirthDialog.OnBirthListener() {

                    @Override
                    public void onClick(String year, String month, String day) {
                        // Month and day are padded to two digits, so year "1990", month "3" and
                        // day "7" become "1990-03-07".
                        month = String.format("%02d", Integer.parseInt(month));
                        day = String.format("%02d", Integer.parseInt(day));
                        tvBirth.setText(year + "-" + month + "-" + day);
                        // The view is updated before the request is sent, and it keeps the new
                        // date even if saving fails.
                        modifyBirth(tvBirth.getText().toString());
                    }
                });
                break;
            case R.id.rl_idcard: //身份证ID
                intent = new Intent(this, SingleEtActivity.class);
                intent.putExtra("fromWhere", 1);
                startActivity(intent);
                break;
            // The phone row is wired for clicks but does nothing, so the number cannot be edited
            // here.
            case R.id.rl_phone_num: //手机号码---不可更改
                break;
            case R.id.rl_address: //地址
                intent = new Intent(this, AddressSelectActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_height: //身高
                intent = new Intent(this, SingleEtActivity.class);
                intent.putExtra("fromWhere", 3);
                startActivity(intent);
                break;
            case R.id.rl_weight://体重
                intent = new Intent(this, SingleEtActivity.class);
                intent.putExtra("fromWhere", 4);
                startActivity(intent);
                break;
            case R.id.rl_job:// 工作
                View popView = View.inflate(this, R.layout.pop_select, null);
                ArrayList<String> list = new ArrayList<String>() {
                };
                // The order of entries sets the saved code, which is position plus one: "户外劳动者"
                // saves as 1 and "普通人群" as 6.
                list.add("户外劳动者");
                list.add("办公室人群");
                list.add("怀孕妈妈");
                list.add("慢病患者");
                list.add("美容达人");
                list.add("普通人群");
                // popWinSelect is assigned only after initJobPop returns. This works because the
                // popup's buttons read the field only when tapped, and by then the assignment has
                // run.
                initJobPop(popView, 50, list);
                popWinSelect = PopWindowUtils.showPopWindow(this, popView, ViewGroup.LayoutParams.MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM, 0);
                break;
            case R.id.rl_education:// 学历
                View popView2 = View.inflate(this, R.layout.pop_select, null);
                ArrayList<String> list2 = new ArrayList<String>() {
                };
                // Education codes follow the same rule: "小学" is 1 and "博士以上" is 8.
                list2.add("小学");
                list2.add("初中");
                list2.add("高中");
                list2.add("专科");
                list2.add("大学本科");
                list2.add("硕士");
                list2.add("博士");
                list2.add("博士以上");
                initJobPop(popView2, 60, list2);
                popWinSelect = PopWindowUtils.showPopWindow(this, popView2, ViewGroup.LayoutParams.MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM, 0);
                break;
            default:
                break;
        }
    }


    /**
     * Sends the birthday for the logged-in account and, on success, copies it into the cached
     * account so other readers of AccountManager see it without a refetch.
     */
    private void modifyBirth(final String birth) {

        // On the dialog path this never triggers, because the text always contains the two hyphens
        // joining the date parts.
        if (TextUtils.isEmpty(birth)) {
            ToastUtils.Tip("生日为选择");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // The user id is sent as a decimal string, just as the other save requests send it.
        map.put("userId", Long.valueOf(AccountManager.getInstance().getAccount().getUserId()).toString());
        map.put("birthday", birth);

        HttpHelper.getInstance().modifyUserInfo(map).enqueue(new HTCallback() {
            @Override
            public void setErrorMessage(String s) {
                // A failure only shows a toast; tvBirth still shows the unsaved date.
                ToastUtils.Tip("请求失败");
            }

            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("保存成功");
                Account account = AccountManager.getInstance().getAccount();
                account.setBirthday(birth);
                AccountManager.getInstance().saveAccount(account);
            }
        });
    }

    /**
     * Shared by the job and education popups, so it holds whichever was opened last, and that is
     * the popup the cancel and commit buttons dismiss.
     */
    private PopupWindow popWinSelect;

    /**
     * 初始化职业/学历选择弹窗
     *
     * @param view 填充的布局
     * @param type 50 为职业，60 为学历
     */
    private void initJobPop(View view, final int type, ArrayList<String> list) {

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSelect = (TextView) view.findViewById(R.id.tv_select);
        TextView tvCommit = (TextView) view.findViewById(R.id.tv_commit);
        final Wheel wheel = (Wheel) view.findViewById(R.id.wheel);
        // The data is set before the default so the default index refers to these entries.
        wheel.setData(list);
        switch (type) {
            case 50:
                // The job picker starts on index 1 ("办公室人群"); the education picker starts on index
                // 4 ("大学本科").
                wheel.setDefault(1);
                break;
            case 60:
                wheel.setDefault(4);
                break;
            default:
                break;
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes without saving and resets the window dimming to full opacity with
                // 1f.
                popWinSelect.dismiss();
                PopWindowUtils.darkenBackgroud(MyInfoActivity.this, 1f);
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (type) {
                    case 50:
                        tvJob.setText(wheel.getSelectedText());
                        // getSelected is 0-based and the saved code is 1-based, so picking "办公室人群"
                        // at index 1 sends workType "2".
                        modifyJobOrEducation(50, wheel.getSelected() + 1);
                        break;
                    case 60:
                        tvEducation.setText(wheel.getSelectedText());
                        // For example, picking "高中" at index 2 sends cultureType "3".
                        modifyJobOrEducation(60, wheel.getSelected() + 1);
                        break;
                    default:
                        break;
                }
                // The label is changed and the request sent before the popup closes, whatever the
                // request's outcome.
                popWinSelect.dismiss();
                PopWindowUtils.darkenBackgroud(MyInfoActivity.this, 1f);
            }
        });
    }


    /**
     * Puts userId and either workType (type 50) or cultureType (type 60) into the request. Any
     * other type sends only userId. On success the same string code is stored in the cached
     * account.
     */
    private void modifyJobOrEducation(final int type, final int selected) {
        LogUtils.e("" + selected);
        Map map = new HashMap();
        map.put("userId", Long.valueOf(AccountManager.getInstance().getAccount().getUserId()).toString());
        switch (type) {
            case 50:
                map.put("workType", "" + selected);
                break;
            case 60:
                map.put("cultureType", "" + selected);
                break;
            default:
                break;
        }


        HttpHelper.getInstance().modifyUserInfo(map).enqueue(new HTCallback() {
            @Override
            public void setErrorMessage(String s) {
                ToastUtils.Tip("请求失败");
            }

            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("保存成功");

                Account account = AccountManager.getInstance().getAccount();
                switch (type) {
                    case 50:
                        // The cached account stores the numeric code, such as "2", not the label
                        // that tvJob displays.
                        account.setWorkType("" + selected);
                        break;
                    case 60:
                        account.setCultureType("" + selected);
                        break;
                    default:
                        break;
                }
                AccountManager.getInstance().saveAccount(account);
            }
        });
    }


    //隐藏手机号码中间四位
    private String phoneNumHide(String phone) {
        // Keeps characters 0 to 2 and 7 to 10 and masks the four between them, so "12345678901"
        // becomes "123****8901". substring(7, 11) needs at least 11 characters.
        return phone.substring(0, 3)
                + "****"
                + phone.substring(7, 11);
    }


    /**
     * Set by popWindowClick from the sex popup that is currently open, and read by
     * popupWindowListener to get the option labels.
     */
    private TextView tvMale;
    private TextView tvFemale;
    private TextView tvCancel;
    /**
     * The sex popup, assigned in onClick before popWindowClick attaches its dismiss listener.
     */
    private PopupWindow popupWindow;

    /**
     * 性别选择弹窗的点击监听
     */
    private View.OnClickListener popupWindowListener = new View.OnClickListener() {

        // Each of the three buttons dismisses the popup. That fires the dismiss listener set in
        // popWindowClick, which restores the background.
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_male:
                    popupWindow.dismiss();
                    tvSex.setText(tvMale.getText());
                    // The label text of the tapped option is itself what gets saved as the sex
                    // value.
                    modifySex(tvMale.getText() + "");
                    break;
                case R.id.tv_female:
                    popupWindow.dismiss();
                    tvSex.setText(tvFemale.getText());
                    modifySex(tvFemale.getText() + "");
                    break;
                case R.id.tv_cancel:
                    popupWindow.dismiss();
                    break;
                default:
                    break;
            }
        }

        // Saves sex for the logged-in account, not for the profile being viewed; onClick already
        // blocks relatives' profiles.
        private void modifySex(String sex) {
            Map<String, String> map = new HashMap<>();
            map.put("userId", Long.valueOf(AccountManager.getInstance().getAccount().getUserId()).toString());
            map.put("sex", sex);
            HttpHelper.getInstance().modifyUserInfo(map).enqueue(new HTCallback() {
                @Override
                public void setErrorMessage(String s) {
                    ToastUtils.Tip("请求失败");
                }

                @Override
                public void setDate(Response response) {
                    ToastUtils.Tip("保存成功");
                    // After a successful save the profile is fetched again. Only its sex is copied
                    // into the stored account, and null data is ignored.
                    HttpHelper.getInstance().getUserInfo(AccountManager.getInstance().getAccountId()).enqueue(new HTCallback<Account>() {
                        @Override
                        public void setErrorMessage(String s) {
                            ToastUtils.Tip("请求失败");
                        }

                        @Override
                        public void setDate(Response<BaseResponse<Account>> response) {
                            if (response.body().getData() != null) {
                                Account account = AccountManager.getInstance().getAccount();
                                account.setSex(response.body().getData().getSex());
                                AccountManager.getInstance().saveAccount(account);
                            }
                        }
                    });
                }
            });
        }
    };

    /**
     * 绑定性别弹窗的点击事件，并在弹窗消失时恢复背景透明度
     */
    private void popWindowClick(View v) {
        // These fields are overwritten each time the popup opens, so the shared listener always
        // reads the current popup's labels.
        tvMale = (TextView) v.findViewById(R.id.tv_male);
        tvFemale = (TextView) v.findViewById(R.id.tv_female);
        tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

        // 设置性别选项的点击事件
        tvMale.setOnClickListener(popupWindowListener);
        tvFemale.setOnClickListener(popupWindowListener);
        tvCancel.setOnClickListener(popupWindowListener);
        // mPopupWindow消失的时候恢复成原来的透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity however the popup is dismissed, so the button handlers
                // above do not need to do it themselves.
                PopWindowUtils.darkenBackgroud(MyInfoActivity.this, 1f);
            }
        });
    }
}
