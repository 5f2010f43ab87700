/*
 * Shows the home screen (an image carousel, a list of health articles, a message-count badge and a
 * sign-up button), first from PageCacheHelper's cached data and then from three network requests
 * whose results refresh both the views and the cache. initData starts the requests, and a shared
 * counter, refreshNum, ends the pull-to-refresh spinner once all three have answered, whether they
 * succeeded or failed. EventBus events repaint the badge and the button text. A phone popup routes
 * dial requests through HomeFragmentPermissionsDispatcher for the CALL_PHONE check. Views are
 * bound in onCreateView and cleared in onDestroyView, so late callbacks test bound views for null
 * before touching them.
 */
package com.misarix.gs.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misarix.gs.R;
import com.misarix.gs.activity.LoginActivity;
import com.misarix.gs.activity.MessageChangeActivity;
import com.misarix.gs.activity.SelectHospitalActivity;
import com.misarix.gs.activity.TeamDetailActivity;
import com.misarix.gs.adapter.HealthInfoAdapter2;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.manager.MessageNumManager;
import com.misarix.gs.pojo.bean.HealthInfo;
import com.misarix.gs.pojo.bean.ReceiveMessage;
import com.misarix.gs.pojo.bean.TypeNum;
import com.misarix.gs.pojo.bean.WheelImage;
import com.misarix.gs.pojo.eventBean.SignBean;
import com.misarix.gs.pojo.requestbody.HealthInfoRequest;
import com.misarix.gs.pojo.requestbody.WheelImageRequest;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.ImageUtils;
import com.misarix.gs.utils.LocationManager;
import com.misarix.gs.utils.LogUtils;
import com.misarix.gs.utils.PageCacheHelper;
import com.misarix.gs.utils.PopWindowUtils;
import com.misarix.gs.utils.ToastUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This annotation makes call(String) reachable through
 * HomeFragmentPermissionsDispatcher.callWithCheck, which runs it at once when CALL_PHONE is held
 * and otherwise asks the user first.
 */
@RuntimePermissions
public class HomeFragment extends BaseFragment {
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.rl_news)
    RecyclerView rlNews;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.parent)
    LinearLayoutCompat parent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.sw)
    SwipeRefreshLayout sw;
    /**
     * Created in initView, and both showCacheData and initHealthInfo push lists into it, so
     * initView must run before initData.
     */
    private HealthInfoAdapter2 adapter;
    Unbinder unbinder;
    /**
     * Image paths for the banner, shared by showCacheData and initBannerData. The banner's
     * loadBanner reads this list by position at display time, so it must keep the same order and
     * size as the data last handed to banner.setData.
     */
    private List<String> imgesUrl = new ArrayList<String>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, null);

        unbinder = ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber is registered twice, so this registers only when
        // it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LocationManager.getLocation().getCity();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first because it creates the adapter that initData's showCacheData
        // fills right away.
        initView();
        initData();
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void call(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    @OnPermissionDenied({Manifest.permission.CALL_PHONE})
    void callPhoneDenied() {
        // Shown when the user refuses the permission this time; callPhoneNeverAskAgain shows the
        // same text.
        ToastUtils.Tip(getResources().getString(R.string.call_phone_permission));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated function
        HomeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    void callPhoneNeverAskAgain() {
        ToastUtils.Tip(getResources().getString(R.string.call_phone_permission));
    }

    /**
     * Counts how many of the three requests started by initData (banner, health list, notices)
     * have finished. Each success and each failure callback increments it, and the one that brings
     * it to 3 stops the refresh spinner. Example: a pull sets it to 0, the banner fails (1), the
     * list arrives (2), the notices arrive (3), and setRefreshing(false) runs.
     */
    int refreshNum;

    private void initData() {
        // Cached data is painted first, so the screen is filled before any request returns; the
        // requests then overwrite it.
        showCacheData();
        // Reset before the three requests go out, so their callbacks count from zero on every
        // pull-to-refresh.
        refreshNum = 0;
        initBannerData();
        initHealthInfo();
        initNoticeInfo();
        // Receive and updateState are called with null to paint the badge and the sign button once
        // at start. Neither reads its argument, and neither counts toward refreshNum.
        Receive(null);
        updateState(null);
    }

    void showCacheData() {
        String tvStr = "";
        if (PageCacheHelper.getNoticeInfo().size() > 0) {
            for (HealthInfo info : PageCacheHelper.getNoticeInfo()) {
                tvStr += info.getTitle() + "    " + info.getInterval() + "    ";
            }
        }
        adapter.setDatas(PageCacheHelper.getHealthInfo());
        if (PageCacheHelper.getBannerData().size() > 0) {
            imgesUrl.clear();
            for (WheelImage image : PageCacheHelper.getBannerData()) {
                imgesUrl.add(image.getPath());
            }
            // The paths are already copied into imgesUrl at this point; only the banner update is
            // skipped while the view is unbound.
            if (banner == null) {
                return;
            }
            banner.setData(imgesUrl, null);
            // The adapter reads imgesUrl lazily, so when initBannerData later refills the list,
            // the new paths show through once setData is called again.
            banner.setmAdapter(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageUtils.getInstance().loadImage(getActivity(),ImageUtils.getInstance().formatUrl(imgesUrl.get(position)), (ImageView) view);
                }
            });
        }
    }

    private void initNoticeInfo() {
        HealthInfoRequest request = new HealthInfoRequest();
        // Asks for page 1 with a page size of 3, classify "1" and type "1"; all values are sent as
        // strings.
        request.setClassify("1");
        request.setPageSize("3");
        request.setPageNo("1");
        request.setType("1");
        HttpHelper.getInstance().getHealthInfo(request).enqueue(new HTCallback<List<HealthInfo>>() {
            @Override
            public void setDate(Response<BaseResponse<List<HealthInfo>>> response) {
                List<HealthInfo> healthInfoList = response.body().getData();
                // Cached so that showCacheData can use it on the next start.
                PageCacheHelper.saveNoticeInfo(healthInfoList);
                String tvStr = "";
                for (HealthInfo info : healthInfoList) {
                    tvStr += info.getTitle() + "    " + info.getInterval() + "    ";
                }
                // Counted in both the success and the error callback, so the spinner still stops
                // when this request fails.
                refreshNum++;
                if (refreshNum == 3) {
                    if (sw != null) {
                        sw.setRefreshing(false);//结束加载刷新
                    }
                }
            }

            @Override
            public void setErrorMessage(String message) {
                refreshNum++;
                if (refreshNum == 3) {
                    if (sw != null) {
                        sw.setRefreshing(false);//结束加载刷新
                    }
                }
            }
        });
    }

    private void initHealthInfo() {

        // HTCallback hands successful responses to setDate and failures to setErrorMessage; this
        // request takes no parameters.
        HttpHelper.getInstance().getMainInfo().enqueue(new HTCallback<List<HealthInfo>>() {
            @Override
            public void setDate(Response<BaseResponse<List<HealthInfo>>> response) {
                List<HealthInfo> result = response.body().getData();
                PageCacheHelper.saveHealthInfo(result);
                // The fresh list replaces the cached one that showCacheData put in the adapter.
                adapter.setDatas(result);
                refreshNum++;
                if (refreshNum == 3) {
                    if (sw != null) {
                        sw.setRefreshing(false);//结束加载刷新
                    }
                }
            }

            @Override
            public void setErrorMessage(String message) {
                // Tells the user that no data came back; the cached list, if any, stays on screen.
                ToastUtils.Tip(" 没有数据哦");
                refreshNum++;
                if (refreshNum == 3) {
                    if (sw != null) {
                        sw.setRefreshing(false);//结束加载刷新
                    }
                }
            }
        });
    }


    private void initBannerData() {
        WheelImageRequest request = new WheelImageRequest();
        request.setType(2);
        // This is a plain Retrofit Callback, so HTTP error replies also arrive in onResponse, and
        // only the body's result code decides success.
        HttpHelper.getInstance().getList(request).enqueue(new Callback<BaseResponse<List<WheelImage>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<WheelImage>>> call, Response<BaseResponse<List<WheelImage>>> response) {
                // STATUS_SUCCESS is not declared in this class. A null body or any other result
                // code leaves the banner and cache as they were, but it still counts toward
                // refreshNum below.
                if (response.body() != null && response.body().getResult() == STATUS_SUCCESS) {
                    PageCacheHelper.saveBannerData(response.body().getData());
                    // Cleared before refilling, so the cached paths from showCacheData are
                    // replaced rather than appended to.
                    imgesUrl.clear();
                    for (WheelImage image : response.body().getData()) {
                        imgesUrl.add(image.getPath());
                    }
                    // The views may have been unbound while the request was in flight. The cache
                    // and path list are still updated, but returning here also skips the
                    // refreshNum update below.
                    if (banner == null) {
                        return;
                    }
                    banner.setData(imgesUrl, null);
                    banner.setmAdapter(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            ImageUtils.getInstance().loadImage(getActivity(),ImageUtils.getInstance().formatUrl(imgesUrl.get(position)), (ImageView) view);
                        }
                    });

                }
                // Reached for both a successful and an unsuccessful body, so any answer counts as
                // one of the three.
                refreshNum++;
                if (refreshNum == 3) {
                    if (sw != null) {
                        sw.setRefreshing(false);//结束加载刷新
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<WheelImage>>> call, Throwable t) {
                refreshNum++;
                if (refreshNum == 3) {
                    if (sw != null) {
                        sw.setRefreshing(false);//结束加载刷新
                    }
                }
            }
        });

    }

    private void initView() {
        // Makes the outer container focusable in touch mode and gives it focus, so it holds focus
        // instead of a child view when the screen opens.
        parent.setFocusable(true);
        parent.setFocusableInTouchMode(true);
        parent.requestFocus();
        rlNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the list scrolls as part of the NestedScrollView instead of
        // on its own.
        rlNews.setNestedScrollingEnabled(false);
        adapter = new HealthInfoAdapter2(getActivity());
        rlNews.setAdapter(adapter);
        // A pull-to-refresh reruns the whole startup load, cache included, and refreshNum turns
        // the spinner off again.
        sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    /**
     * Kept as a field so the click listeners inside showCall can dismiss the popup they belong to.
     */
    PopupWindow popupWindow;

    /**
     * Autoplay runs only while the fragment is resumed: onStop stops it, and the next onResume
     * starts it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register in onCreateView. After unbind, every bound view field is null,
        // which the callbacks' null checks rely on.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Butter Knife wires both rows to this one handler, and the view id picks the branch.
     */
    @OnClick({R.id.rl_sign_doctor, R.id.rl_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sign_doctor:
                // When not logged in, this shows a tip and opens LoginActivity. When logged in,
                // doctor state 2, 3 or 4 opens MessageChangeActivity. Otherwise a nonzero team id
                // opens TeamDetailActivity with that id under "ID", and a zero team id opens
                // SelectHospitalActivity with the current location.
                if (AccountManager.getInstance().isLogin()) {
                    if (AccountManager.getInstance().getDoctorInfo().getState() == 2 || AccountManager.getInstance().getDoctorInfo().getState() == 3 || AccountManager.getInstance().getDoctorInfo().getState() == 4) {
                        startActivity(new Intent(getActivity(), MessageChangeActivity.class));
                    } else {
                        if (AccountManager.getInstance().getTeamId()!=0){
                            Intent intent = new Intent(getActivity(), TeamDetailActivity.class);
                            intent.putExtra("ID",AccountManager.getInstance().getTeamId());
                            startActivity(intent);
                        }else {

                            Intent intent = new Intent(getActivity(), SelectHospitalActivity.class);
                            // Double.valueOf turns the location's latitude and longitude into
                            // Double extras stored under "LAT" and "LNG".
                            intent.putExtra("LAT", Double.valueOf(LocationManager.getLocation().getLatitude()));
                            intent.putExtra("LNG", Double.valueOf(LocationManager.getLocation().getLongitude()));
                            startActivity(intent);
                        }
                    }

                } else {
                    ToastUtils.Tip("您还未登录，请先登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.rl_call:
                showCall();
                break;
        }
    }

    void showCall() {
        View view3 = View.inflate(getContext(), R.layout.pop_phone, null);
        // PopWindowUtils shows the pop_phone layout at full width with Gravity.TOP and 280. The
        // result is kept in popupWindow so the listeners below can dismiss it.
        popupWindow = PopWindowUtils.showPopWindow(getActivity(), view3, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP, 280);
        view3.findViewById(R.id.tv_call_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the dispatcher, so the number is dialed only after the CALL_PHONE
                // check. The popup closes whether or not the permission has been granted yet.
                HomeFragmentPermissionsDispatcher.callWithCheck(HomeFragment.this, "05550100001");
                popupWindow.dismiss();
            }
        });
        view3.findViewById(R.id.tv_call_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeFragmentPermissionsDispatcher.callWithCheck(HomeFragment.this, "05550100002");
                popupWindow.dismiss();
            }
        });
        // darkenBackgroud gets 1f however the popup closes, including through the two options
        // above.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopWindowUtils.darkenBackgroud(getActivity(), 1f);
            }
        });
    }

    /**
     * Runs on the main thread for every ReceiveMessage post, and once from initData. It ignores
     * the event and reads the current count from MessageNumManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Receive(ReceiveMessage receiveMessage) {
        TypeNum typeNum = MessageNumManager.getInstance().getTypeNum();
        LogUtils.i("typeNum", typeNum.toString());
        // Returns while views are unbound; the log line above still runs.
        if (tvNum == null) {
            return;
        }
        // A count of zero hides the badge with INVISIBLE, which keeps its space in the layout.
        if (typeNum.getMessageNum() == 0) {
            tvNum.setVisibility(View.INVISIBLE);
        } else {
            tvNum.setVisibility(View.VISIBLE);
            // Concatenated into a String because setText(int) would treat the count as a string
            // resource id.
            tvNum.setText("" + typeNum.getMessageNum());
        }
    }


    /**
     * Runs on the main thread for every SignBean post, and once from initData. The label follows
     * the doctor state from AccountManager: 1 shows the waiting text, 2, 3 or 4 shows the message
     * text, and any other value shows the sign-up text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateState(SignBean bean) {
        if (tvSign == null) {
            return;
        }

        if (AccountManager.getInstance().getDoctorInfo().getState() == 1) {
            tvSign.setText("等待通过");
        } else {
            if (AccountManager.getInstance().getDoctorInfo().getState() == 2 || AccountManager.getInstance().getDoctorInfo().getState() == 3 || AccountManager.getInstance().getDoctorInfo().getState() == 4) {
                tvSign.setText("消息");
                return;
            }
            tvSign.setText("立即签约");

        }
    }
}
