/*
 * Drives the account screen: it shows the signed-in user's name and portrait, a badge for pending
 * system messages and an update marker, and routes taps on its rows to other screens. When no one
 * is signed in, a tap on any listed view goes to login instead. Sticky event-bus events re-run the
 * same refresh methods that run at view creation. Picking a portrait runs a storage-permission
 * check, the system picker, compression, a multipart upload, and then a profile fetch that stores
 * the new image reference in the cached account. A bottom pop-up shares a fixed link through the
 * sharing library, and this fragment receives the share results.
 */
package com.misarix.gs.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.misarix.gs.HTApplication;
import com.misarix.gs.R;
import com.misarix.gs.activity.AuthentSucceedActivity;
import com.misarix.gs.activity.AuthenticationActivity;
import com.misarix.gs.activity.LoginActivity;
import com.misarix.gs.activity.ModifyPassWordActivity;
import com.misarix.gs.activity.MyInfoActivity;
import com.misarix.gs.activity.MyOrderActivity;
import com.misarix.gs.activity.PhoneNumChageActivity;
import com.misarix.gs.activity.SettingActivity;
import com.misarix.gs.activity.StationInforActivity;
import com.misarix.gs.activity.SuggestActivity;
import com.misarix.gs.activity.WalletActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.manager.MessageNumManager;
import com.misarix.gs.pojo.bean.Account;
import com.misarix.gs.pojo.bean.AccountChange;
import com.misarix.gs.pojo.bean.PushData;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.FileUtils;
import com.misarix.gs.utils.ImageUtils;
import com.misarix.gs.utils.PictureUtil;
import com.misarix.gs.utils.PopWindowUtils;
import com.misarix.gs.utils.ToastUtils;
import com.misarix.gs.widget.BadgeView;
import com.mob.tools.utils.BitmapHelper;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Response;

/**
 * Marks the class for the permission library; MyFragmentPermissionsDispatcher routes the
 * storage-permission flow back into the annotated methods below.
 */
@RuntimePermissions
public class MyFragment extends BaseFragment implements PlatformActionListener {
    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_notify)
    ImageView ivNotify;

    private View view;
    /**
     * Holds the share pop-up from the latest recommend tap so RecommendClick can dismiss it; it
     * stays null until that row is tapped once.
     */
    private PopupWindow popupWindow;
    private Button btnCancel;
    private LinearLayout llWechate, llFriendsCircle, llWechateCollect, llqq, llqqZon, llWeibo;
    /**
     * Created only in onViewCreated, which is why setMessageNum checks it for null: a sticky event
     * delivered during registration in onCreateView arrives before it exists.
     */
    BadgeView badgeView;
    /**
     * Share link used as the title link, page link and site link in oneKeyShare, and appended to
     * the text only for the SinaWeibo platform.
     */
    String url = "http://www.share-site.example";
    @BindView(R.id.iv_update)
    ImageView ivUpdate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root element's layout attributes are not resolved
        // against a container.
        view = inflater.inflate(R.layout.fragment_my, null);
        // Binding must come before registration, because registering with sticky subscribers can
        // call refreshLogin at once, and that method writes to tvName and ivPortrait.
        ButterKnife.bind(this, view);
        // The sharing library is initialised here, before the pop-up can reach any oneKeyShare
        // call.
        ShareSDK.initSDK(getActivity());
        // Registering the same subscriber twice makes the event bus throw, which can happen when
        // the view is recreated while this fragment instance survives.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The badge is attached to the notify icon only now, so it is set up once here rather than
        // from any earlier sticky delivery.
        badgeView = new BadgeView(getActivity());
        badgeView.setTargetView(ivNotify);
        // Called directly with null because neither handler reads its event argument; both read
        // state from the managers.
        setMessageNum(null);
        badgeView.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);

        // The update marker is set once per view creation, and nothing else in this class changes
        // it.
        if (AccountManager.getInstance().getShowUpdate()) {
            ivUpdate.setVisibility(View.VISIBLE);
        } else {
            ivUpdate.setVisibility(View.GONE);
        }

        refreshLogin(null);
    }

    /**
     * Sticky and main-thread: the last posted PushData is delivered as soon as the fragment
     * registers, and each later post re-runs this method. The badge shows a count of 1 whenever
     * the manager reports a system message, not the number of messages.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setMessageNum(PushData aData) {
        // 检查系统消息通知
        if (MessageNumManager.getInstance().getTypeNum().isHaveSystem()) {
            if (null != badgeView) {
                badgeView.setBadgeCount(1);
                badgeView.setVisibility(View.VISIBLE);

            }
        } else {
            if (null != badgeView)
                badgeView.setVisibility(View.GONE);
        }
    }


    /**
     * An AccountChange post triggers a full re-read of login state from AccountManager. When
     * logged out, the name is cleared and the portrait is reset to the default icon.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshLogin(AccountChange accountChange) {
        // 检测是否登录
        if (AccountManager.getInstance().isLogin()) {
            upUserInfo(AccountManager.getInstance().getAccount());
        } else {
            tvName.setText("");
            ivPortrait.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.default_icon));
        }
    }

    /**
     * Does nothing for a null account, which leaves the previous name and portrait on screen.
     */
    private void upUserInfo(Account userInfo) {
        if (userInfo != null) {
            // Picks the first non-null of nickname, user name and login name. For example, a null
            // nickname with a user name set shows the user name. An empty string counts as set and
            // shows as blank.
            String name = userInfo.getNickName() != null ?
                    userInfo.getNickName() :
                    userInfo.getUserName() != null ?
                            userInfo.getUserName() :
                            userInfo.getLoginName() != null ?
                                    userInfo.getLoginName() : "";
            tvName.setText(name);
            ImageUtils.getInstance().loadPortrait(getContext(), userInfo.getHeadImg(), ivPortrait);
        }
    }

    /**
     * Every listed view shares this handler, and the login gate runs before the switch. A tap on
     * iv_message, which has no case, only runs the gate.
     */
    @OnClick({R.id.rl_info, R.id.rl_authentication, R.id.rl_password, R.id.rl_phone, R.id.rl_drugs,
            R.id.rl_recommend, R.id.rl_setting, R.id.rl_suggest, R.id.iv_portrait, R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.iv_message, R.id.iv_notify})
    public void onClick(View view) {
        // When logged out, this shows a sign-in prompt, opens LoginActivity and returns before the
        // switch.
        if (!AccountManager.getInstance().isLogin()) {
            ToastUtils.Tip("您还未登录，请先登录");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }

        switch (view.getId()) {
            // The four order rows open the same screen and differ only in the ID extra: ll_1
            // passes 0, ll_2 1, ll_3 2 and ll_4 3.
            case R.id.ll_1: {
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("ID", 0);
                startActivity(intent);
                break;
            }
            case R.id.ll_2: {
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("ID", 1);
                startActivity(intent);
                break;
            }
            case R.id.ll_3: {
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("ID", 2);
                startActivity(intent);
                break;
            }
            case R.id.ll_4: {
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("ID", 3);
                startActivity(intent);
                break;
            }
            case R.id.rl_info:
                Intent intent = new Intent(getActivity(), MyInfoActivity.class);
                intent.putExtra("fromWhere", "myFragment");
                startActivity(intent);
                break;
            case R.id.rl_authentication:
                // The stored authentication flag chooses between the already-verified screen and
                // the verification form.
                if (AccountManager.getInstance().getAuthentic()) {
                    startActivity(new Intent(getActivity(), AuthentSucceedActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                }
                break;
            case R.id.rl_password:
                startActivity(new Intent(getActivity(), ModifyPassWordActivity.class));
                break;
            case R.id.rl_phone:
                startActivity(new Intent(getActivity(), PhoneNumChageActivity.class));
                break;
            case R.id.rl_drugs:
                startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.id.rl_recommend:
                // Each tap inflates a fresh pop-up layout and replaces popupWindow, so
                // RecommendClick acts on the latest one.
                View view1 = View.inflate(getActivity(), R.layout.pop_recommend, null);
                popupWindow = PopWindowUtils.showPopWindow(getActivity(), view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0);
                //处理pop的点击事件
                recommendViewClick(view1);
                //设置popwindow的窗口关闭监听,使背景颜色改变回来
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        PopWindowUtils.darkenBackgroud(getActivity(), 1f);
                    }
                });
                break;
            case R.id.rl_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.rl_suggest:
                startActivity(new Intent(getActivity(), SuggestActivity.class));
                break;
            case R.id.iv_portrait:
                // With storage permission already held, the dispatcher calls upPortrait at once.
                // Otherwise it requests the permission, and the answer arrives through
                // onRequestPermissionsResult.
                MyFragmentPermissionsDispatcher.upPortraitWithCheck(this);
                break;
            case R.id.iv_notify:
                if (AccountManager.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), StationInforActivity.class));
                } else {
                    ToastUtils.Tip("您还未登录，请先登录");
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;

        }
    }

    /**
     * Runs only once WRITE_EXTERNAL_STORAGE is held, either immediately or after the user grants
     * it.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void upPortrait() {
        //激活系统图库，选择一张图片
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        // Request code 30 must match the check in onActivityResult, which ignores results carrying
        // any other code.
        startActivityForResult(photoPickerIntent, 30);
    }

    /**
     * A plain denial and a never-ask-again denial show the same message; the dispatcher decides
     * which method to call.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void writeExternalStorageDenied() {
        ToastUtils.Tip(getResources().getString(R.string.write_external_storage));
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void writeExternalStorageNeverAskAgain() {
        ToastUtils.Tip(getResources().getString(R.string.write_external_storage));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The forward is required: without it the dispatcher never sees the grant result, and the
        // picker does not open after a first-time request.
        MyFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 30) {
            //从系统图库返回的图片uri
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri pickedImage = data.getData();
                Log.i(TAG, pickedImage.getPath());
                // Any exception while resolving the path, compressing or starting the upload is
                // caught and only printed, so the old portrait stays on screen.
                try {
                    // 通过Uri获取绝对路径
                    String path = PictureUtil.getPath(getContext(), pickedImage);
                    compressAndUpload(path, pickedImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Compresses to one fixed file name in the external cache, so each pick overwrites the
     * previous compressed copy. If that file does not exist afterwards, the original picked file
     * is uploaded instead.
     */
    void compressAndUpload(String path, Uri pickedImage) {
        // 压缩图片
        String filePath = com.misarix.gs.utils.PictureUtil.compressImage(path, FileUtils.getExternalCacheDir(HTApplication.getInstance()) + "compressPic" + ".jpg",
                30);
        File file = new File(filePath);
        if (file.exists())
            uploadFile(file, pickedImage);
        else
            uploadFile(new File(path), pickedImage);
    }

    /**
     * Sends the file as a multipart part keyed file, using the file's own name. On success the
     * portrait is shown from the local uri rather than from the server, and updateImgRes then
     * fetches the stored image reference. On failure only the server message is shown.
     */
    public void uploadFile(File file, final Uri uri) {
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // 上传
        HttpHelper.getInstance().upHeadPortrait(body).enqueue(new HTCallback<String>() {
            @Override
            public void setErrorMessage(String Message) {
                ToastUtils.Tip(Message);
            }

            @Override
            public void setDate(Response<BaseResponse<String>> response) {
                ImageUtils.getInstance().loadPortrait(getContext(), uri, ivPortrait);

                updateImgRes();
            }

        });
    }

    /**
     * Refreshes only the head image of the cached account: it fetches the user record by account
     * id, copies the image reference into the local Account and saves it, leaving every other
     * local field as it was. The error callback is empty, so a failed fetch leaves the cached
     * reference unchanged.
     */
    void updateImgRes() {
        HttpHelper.getInstance().getUserInfo(AccountManager.getInstance().getAccountId()).enqueue(new HTCallback<Account>() {
            @Override
            public void setErrorMessage(String Message) {

            }

            @Override
            public void setDate(Response<BaseResponse<Account>> response) {
                Account account = response.body().getData();
                Account mine = AccountManager.getInstance().getAccount();
                mine.setHeadImg(account.getHeadImg());
                AccountManager.getInstance().saveAccount(mine);


            }

        });
    }

    /**
     * Looks up the cancel button and six share rows inside the freshly inflated pop-up view, not
     * the fragment root, and gives them all one shared listener.
     */
    private void recommendViewClick(View view) {
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);//取消
        llWechate = (LinearLayout) view.findViewById(R.id.ll_wechat);//微信好友
        llFriendsCircle = (LinearLayout) view.findViewById(R.id.ll_friends_circle);//朋友圈
        llWechateCollect = (LinearLayout) view.findViewById(R.id.ll_wechat_collection);//微信收藏
        llqq = (LinearLayout) view.findViewById(R.id.ll_qq);//qq好友
        llqqZon = (LinearLayout) view.findViewById(R.id.ll_qq_zon);//qq空间
        llWeibo = (LinearLayout) view.findViewById(R.id.ll_weibo);//微博
        RecommendClick recommendClick = new RecommendClick();
        btnCancel.setOnClickListener(recommendClick);
        llWechate.setOnClickListener(recommendClick);
        llFriendsCircle.setOnClickListener(recommendClick);
        llWechateCollect.setOnClickListener(recommendClick);
        llqq.setOnClickListener(recommendClick);
        llqqZon.setOnClickListener(recommendClick);
        llWeibo.setOnClickListener(recommendClick);
    }


    /**
     * Maps each share row to its platform name and starts oneKeyShare. Every tap, including
     * cancel, then dismisses the pop-up and sets the background alpha back to 1.
     */
    private class RecommendClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_wechat://微信好友
                    oneKeyShare(ShareSDK.getPlatform(Wechat.NAME).getName());
                    break;
                case R.id.ll_friends_circle://朋友圈
                    oneKeyShare(ShareSDK.getPlatform(WechatMoments.NAME).getName());
                    break;
                case R.id.ll_wechat_collection://微信收藏
                    oneKeyShare(ShareSDK.getPlatform(WechatFavorite.NAME).getName());
                    break;
                case R.id.ll_qq://qq好友
                    oneKeyShare(ShareSDK.getPlatform(QQ.NAME).getName());
                    break;
                case R.id.ll_qq_zon://qq空间
                    oneKeyShare(ShareSDK.getPlatform(QZone.NAME).getName());
                    break;
                case R.id.ll_weibo://微博
                    oneKeyShare(ShareSDK.getPlatform(SinaWeibo.NAME).getName());
                    break;
            }
            popupWindow.dismiss();
            PopWindowUtils.darkenBackgroud(getActivity(), 1.0f);
        }
    }

    /**
     * These callbacks come from the sharing library once setCallback(this) is set in oneKeyShare.
     * Each one shows a toast, and onError appends the error text.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.Tip("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.Tip("分享失败" + throwable.toString());
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.Tip("分享取消");
    }

    /**
     * Builds one share aimed at a single named platform. The title links to url, and the text
     * carries url only when the name equals the SinaWeibo platform's name. The launcher icon is
     * saved to a local file and passed as the image path; if saving throws, the share continues
     * without an image path.
     */
    private void oneKeyShare(String platformName) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platformName);//直接分享到指定平台
        oks.disableSSOWhenAuthorize();
        oks.setUrlType();
        oks.setTitle(getString((R.string.jkb_doctor)));
        oks.setTitleUrl(url);
        // 微博的分享文本需附带链接
        if (ShareSDK.getPlatform(SinaWeibo.NAME).getName().equals(platformName)) {
            oks.setText("某某医疗，为健康签约家庭医生" + url);
        } else {
            oks.setText("某某医疗，为健康签约家庭医生");
        }

        // 将应用图标保存到本地后作为分享图片
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher);
        try {
            oks.setImagePath(BitmapHelper.saveBitmap(getContext(), bitmap));//加载图片
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        oks.setUrl(url);
        oks.setComment("");
        oks.setSite("");
        oks.setSiteUrl(url);

        // 启动分享GUI
        oks.setCallback(this);

        // Opens the share screen; the result comes back through onComplete, onError or onCancel on
        // this fragment.
        oks.show(getActivity());
    }

}
