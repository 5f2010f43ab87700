/*
 * Shows the signed-in user in a header and the family members below. Tapping an entry opens a
 * chooser dialog that routes to profile, monitoring or permission screens. The member list is
 * reloaded in onResume and whenever a FAMILY_REFRESH_LIST push arrives over EventBus. A successful
 * reload clears the adapter before adding the new list, so rows never pile up. showName() builds
 * the label used both for list rows and for the member dialog's title.
 */
package com.misarix.gs.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.gs.R;
import com.misarix.gs.adapter.BaseListAdapter;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.Account;
import com.misarix.gs.pojo.bean.PushData;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.pojo.responsebody.FamilyListResponse;
import com.misarix.gs.utils.ImageUtils;
import com.misarix.gs.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

/**
 * 家庭圈：自己和已加入的家人。点本人进入本人的资料/日常监测（fromWhere "familyCircleMyself"），
 * 点家人进入其资料、日常监测（fromWhere "familyCircleFamily" + "FamilyListResponse.ListBean"）或权限设置。
 * 推送 FAMILY_REFRESH_LIST 时刷新。
 */
public class FamilyListActivity extends BaseUiActivity {

    @BindView(R.id.iv_me)
    ImageView ivMe;
    @BindView(R.id.tv_me)
    TextView tvMe;
    @BindView(R.id.lv_family)
    ListView lvFamily;
    @BindView(R.id.tv_no_family)
    TextView tvNoFamily;

    /**
     * Holds the current members; ListView row positions index its data list directly, as no header
     * rows are added.
     */
    FamilyAdapter adapter;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("家庭圈");
    }

    @Override
    public void setTvRight(TextView tvRight) {
        super.setTvRight(tvRight);
        tvRight.setText("新的家人");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the screen for adding members; returning triggers onResume, which reloads
                // the list.
                startActivity(new Intent(FamilyListActivity.this, NewFamilyActivity.class));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_list);
        ButterKnife.bind(this);
        // Registers only once, since a repeated registration would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Account account = AccountManager.getInstance().getAccount();
        // The header shows the user's own portrait and name, falling back to the nickname when the
        // user name is empty.
        ImageUtils.getInstance().loadPortrait(this, account.getHeadImg(), ivMe);
        tvMe.setText(!TextUtils.isEmpty(account.getUserName()) ? account.getUserName() : account.getNickName());
        adapter = new FamilyAdapter(this);
        lvFamily.setAdapter(adapter);
        lvFamily.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The tapped position indexes the adapter's data list directly.
                chooseFamily(adapter.getData().get(position));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reloaded on return, e.g. after a member was removed in AccessRightsActivity
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPush(PushData pushData) {
        // Other push codes are ignored here.
        if (pushData.getCode() == PushData.Code.FAMILY_REFRESH_LIST) {
            getData();
        }
    }

    void getData() {
        HttpHelper.getInstance().getFamilyList().enqueue(new HTCallback<FamilyListResponse>() {
            @Override
            public void setDate(Response<BaseResponse<FamilyListResponse>> response) {
                // Cleared even when the reply carries no list, so a member removed elsewhere
                // disappears instead of staying on screen.
                adapter.clearData();
                FamilyListResponse data = response.body().getData();
                if (data != null && data.getList() != null) {
                    adapter.setData(data.getList());
                }
                // The empty-state text shows only when the refreshed list has no entries.
                tvNoFamily.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void setErrorMessage(String msg) {
                // On error the previous list is left as it was.
                ToastUtils.Tip(msg);
            }
        });
    }

    @OnClick(R.id.ll_me)
    public void onClick() {
        // Choice 0 opens the profile and any other the monitoring screen; both carry the self
        // marker.
        new AlertDialog.Builder(this).setItems(new String[]{"我的资料", "日常监测"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                Intent intent = new Intent(FamilyListActivity.this, which == 0 ? MyInfoActivity.class : DailyMonitorActivity.class);
                intent.putExtra("fromWhere", "familyCircleMyself");
                startActivity(intent);
            }
        }).show();
    }

    void chooseFamily(final FamilyListResponse.ListBean family) {
        new AlertDialog.Builder(this).setTitle(showName(family))
                .setItems(new String[]{"TA的资料", "日常监测", "权限设置"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        Intent intent;
                        // 0 opens the profile and 1 monitoring, both with fromWhere set; any other
                        // choice opens permissions without it. Every choice carries the member
                        // itself.
                        if (which == 0) {
                            intent = new Intent(FamilyListActivity.this, MyInfoActivity.class);
                            intent.putExtra("fromWhere", "familyCircleFamily");
                        } else if (which == 1) {
                            intent = new Intent(FamilyListActivity.this, DailyMonitorActivity.class);
                            intent.putExtra("fromWhere", "familyCircleFamily");
                        } else {
                            intent = new Intent(FamilyListActivity.this, AccessRightsActivity.class);
                        }
                        // The member travels as an object extra, so the receiving screen gets it
                        // back from the intent rather than by lookup.
                        intent.putExtra("FamilyListResponse.ListBean", family);
                        startActivity(intent);
                    }
                }).show();
    }

    /**
     * An empty family name falls back to a fixed placeholder, and a non-empty nickname is appended
     * in parentheses: name "A" with nickname "B" gives "A(B)", while an empty nickname gives just
     * "A".
     */
    static String showName(FamilyListResponse.ListBean family) {
        String name = TextUtils.isEmpty(family.getFamilyName()) ? "无名" : family.getFamilyName();
        return TextUtils.isEmpty(family.getNickName()) ? name : name + "(" + family.getNickName() + ")";
    }

    /**
     * Static, so it holds no reference to the activity beyond the context passed in.
     */
    static class FamilyAdapter extends BaseListAdapter<FamilyListResponse.ListBean> {

        FamilyAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when no recycled row is offered; the name is set on every call, so a
            // reused row never keeps an old name.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_family_circle, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(showName(getData().get(position)));
            return convertView;
        }
    }
}
