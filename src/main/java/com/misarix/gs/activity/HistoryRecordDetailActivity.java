/*
 * Shows one history record in a BridgeWebView and lets the user share it. The "ID" extra picks the
 * mode: 0 selects the record page, the record() script call and the record share link; any other
 * value selects the bx_record variants and a different title. The "RECORDID" extra identifies the
 * record in the script call and in the share-token request. The share button fetches a token, then
 * opens a bottom popup. Each popup choice calls oneKeyShare with a platform name and closes the
 * popup. A completed share is reported back through uploadShareResults.
 */
package com.misarix.gs.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

import com.misarix.gs.R;
import com.misarix.gs.base.BaseUiActivity;
import com.misarix.gs.http.HTCallback;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.responsebody.BaseResponse;
import com.misarix.gs.utils.PopWindowUtils;
import com.misarix.gs.utils.ToastUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;

import java.util.HashMap;

import retrofit2.Response;

/**
 * 类描述：历史档案详情
 */

public class HistoryRecordDetailActivity extends BaseUiActivity implements PlatformActionListener {
    @BindView(R.id.wv)
    BridgeWebView wv;
    /**
     * Both default to 0 when the extra is missing. HistoryRecordActivity sends only RECORDID, so
     * screens opened from it run in the id == 0 mode.
     */
    long id, recordId;
    //弹窗
    private PopupWindow popupWindow;
    private Button btnCancel;
    private LinearLayout llWechate;
    private LinearLayout llFriendsCircle;
    private LinearLayout llWechateCollect;
    private LinearLayout llqq;
    private LinearLayout llqqZon;
    private LinearLayout llWeibo;

    /**
     * Set by getToken before the popup appears, and read by oneKeyShare when building the link.
     */
    String shareToken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_record_detail);
        ButterKnife.bind(this);
        id = getIntent().getLongExtra("ID", 0);
        recordId = getIntent().getLongExtra("RECORDID", 0);
        // Must run after both extras are read, since the page, the script call and the bridge mode
        // all depend on id and recordId.
        initWebView();
        // ivRight and mTitleTx are inherited from the base class. Here the right icon becomes the
        // share button, which fetches a fresh share token on every tap.
        ivRight.setImageResource(R.mipmap.share_btn_n);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getToken();
            }
        });

        if (id == 0) {
            mTitleTx.setText("历史档案");
        } else {
            mTitleTx.setText("动态血氧报告");
        }
    }

    private void initWebView() {

        // ShareSDK is initialised here, before any OnekeyShare is built in oneKeyShare.
        ShareSDK.initSDK(this);
        // Example: recordId 42 gives "javascript:record(42,'<token>','<appId>')". The token and
        // app id are passed as quoted strings.
        String client = loadData();
        // The bridge client is created with the script string from loadData, and a default handler
        // is set for bridge messages that have no named handler.
        wv.generateBridgeWebViewClient(client);
        wv.setDefaultHandler(new DefaultHandler());

        WebChromeClient webchromeclient = new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {

            }

            // The two- and three-argument overloads both delegate to the one-argument version,
            // whatever type or capture is given.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsgs, String accepType, String capture) {
                openFileChooser(uploadMsgs);

            }
        };
        wv.setWebChromeClient(webchromeclient);
        // The same id test as loadData and oneKeyShare, so the page, the script function and the
        // share link always match the mode.
        if (id == 0) {
            wv.loadUrl(HttpHelper.baseUrl + "html/history_record_id.html");
        } else {
            wv.loadUrl(HttpHelper.baseUrl + "html/bx_record.html");
        }
        BridgeHandler handler = new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // The callback is answered with an empty string before the tip is shown, so the
                // page's call completes.
                function.onCallBack("");
                ToastUtils.Tip("暂未开放");
            }

        };
        // Page script reaches this handler only under the name "jumpToNative".
        wv.registerHandler("jumpToNative", handler);
    }

    /**
     * Wraps the given string as a URI in a VIEW intent with the default category. NEW_TASK lets
     * the intent be started from a non-activity context.
     */
    public Intent getPdfFileIntent(String output) {
        Uri path = Uri.parse(output);
        Intent intent = new Intent(Intent.ACTION_VIEW, path);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;


    }

    public String loadData() {

        String str;
        if (id == 0) {
            // The token and the inherited appId are wrapped in single quotes to form string
            // arguments, while recordId goes in as a bare number.
            str = "javascript:record(" + recordId + ",'" + AccountManager.getInstance().getToken() + "','" + appId + "')";
        } else {
            str = "javascript:bx_record(" + recordId + ",'" + AccountManager.getInstance().getToken() + "','" + appId + "')";
        }
        return str;

    }

    private void getToken() {
        // The token request uses recordId, not id, so both modes ask for the same kind of token.
        HttpHelper.getInstance().getShareToken(recordId).enqueue(new HTCallback<String>() {
            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip("获取分享链接失败");
            }

            @Override
            public void setDate(Response<BaseResponse<String>> response) {
                // Stored before the popup is shown, so any share option tapped afterwards sees
                // this token.
                shareToken = response.body().getData();
                View recommendView = View.inflate(HistoryRecordDetailActivity.this, R.layout.pop_recommend, null);
                popupWindow = PopWindowUtils.showPopWindow(HistoryRecordDetailActivity.this, recommendView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0);
                // Each success inflates a new popup view, so the buttons are looked up and wired
                // again every time.
                recommendViewClick(recommendView);

            }
        });

    }

    private void recommendViewClick(View recommendView) {

        btnCancel = (Button) recommendView.findViewById(R.id.btn_cancel);
        llWechate = (LinearLayout) recommendView.findViewById(R.id.ll_wechat);
        llFriendsCircle = (LinearLayout) recommendView.findViewById(R.id.ll_friends_circle);
        llWechateCollect = (LinearLayout) recommendView.findViewById(R.id.ll_wechat_collection);
        llqq = (LinearLayout) recommendView.findViewById(R.id.ll_qq);
        llqqZon = (LinearLayout) recommendView.findViewById(R.id.ll_qq_zon);
        llWeibo = (LinearLayout) recommendView.findViewById(R.id.ll_weibo);

        // One listener instance serves all seven buttons and tells them apart by view id.
        RecommendClick recommendClick = new RecommendClick();
        btnCancel.setOnClickListener(recommendClick);
        llWechate.setOnClickListener(recommendClick);
        llFriendsCircle.setOnClickListener(recommendClick);
        llWechateCollect.setOnClickListener(recommendClick);
        llqq.setOnClickListener(recommendClick);
        llqqZon.setOnClickListener(recommendClick);
        llWeibo.setOnClickListener(recommendClick);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        HttpHelper.getInstance().uploadShareResults().enqueue(new HTCallback() {
            @Override
            public void setErrorMessage(String msg) {
                ToastUtils.Tip("分享失败");
            }

            @Override
            public void setDate(Response response) {
                ToastUtils.Tip("分享成功");
            }
        });

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    /**
     * 一键分享
     *
     * @param platform 分享平台
     */
    private void oneKeyShare(String platform) {

        // A new OnekeyShare is built for each share, so no settings carry over between platforms.
        final OnekeyShare oks = new OnekeyShare();
        //指定分享的平台
        oks.setPlatform(platform);
        oks.setUrlType();
        oks.disableSSOWhenAuthorize();
        // 分享标题
        oks.setTitle(getString(R.string.jkb_doctor));
        //分享的Url地址
        String url;
        // Example: shareToken "abc" with id 0 gives baseUrl +
        // "html/history_record.html?token=abc". A non-zero id gives bx_recordshared.html instead.
        if (id == 0) {
            url = HttpHelper.baseUrl + "html/history_record.html" + "?token=" + shareToken;
        } else {
            url = HttpHelper.baseUrl + "html/bx_recordshared.html" + "?token=" + shareToken;
        }
        // 地址链接
        oks.setTitleUrl(url);
        // The same link serves as both the title link and the shared content link.
        oks.setUrl(url);
        //给新浪微博分享内容
        if (ShareSDK.getPlatform(SinaWeibo.NAME).getName().equals(platform)) {
            // 分享文本
            oks.setText(url);
        }
        // 描述信息的评论
        oks.setComment("");
        //网站名称
        oks.setSite("");
        //网址
        oks.setSiteUrl(HttpHelper.baseUrl + "html/about.html");
        // Registers this activity, so onComplete, onError and onCancel receive the result of the
        // share.
        oks.setCallback(this);
        oks.show(this);
    }

    @Override
    public void setTitle(TextView tv_title) {

    }

    /**
     * Handles taps on the popup. Each platform row passes ShareSDK's platform name to oneKeyShare,
     * and cancel does nothing extra.
     */
    private class RecommendClick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_wechat:
                    oneKeyShare(ShareSDK.getPlatform(Wechat.NAME).getName());
                    break;
                case R.id.ll_friends_circle:
                    oneKeyShare(ShareSDK.getPlatform(WechatMoments.NAME).getName());
                    break;
                case R.id.ll_wechat_collection:
                    oneKeyShare(ShareSDK.getPlatform(WechatFavorite.NAME).getName());
                    break;
                case R.id.ll_qq:
                    oneKeyShare(ShareSDK.getPlatform(QQ.NAME).getName());
                    break;
                case R.id.ll_qq_zon:
                    oneKeyShare(ShareSDK.getPlatform(QZone.NAME).getName());
                    break;
                case R.id.ll_weibo:
                    oneKeyShare(ShareSDK.getPlatform(SinaWeibo.NAME).getName());
                    break;
                case R.id.btn_cancel:
                    break;

            }
            // Every tap ends here, including cancel, so the popup closes whether or not a share
            // was started.
            popupWindow.dismiss();
            // Passing 1.0f restores the backdrop once the popup closes.
            PopWindowUtils.darkenBackgroud(HistoryRecordDetailActivity.this, 1.0f);
        }

    }

}
