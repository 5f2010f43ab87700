/*
 * Loads images into ImageViews through Glide, from a single lazily created instance. Every
 * String-URL loader except loadCicle passes the URL through formatUrl, so relative paths get the
 * file-server prefix. The variants differ only in their Glide options: centre-crop with full disk
 * caching, a circular transform, or a default drawable shown while loading and on error.
 */
package com.misarix.gs.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misarix.gs.R;
import com.misarix.gs.http.HttpHelper;

/**
 * 摘要:
 *      操作图片的工具类
 *
 */
public class ImageUtils {

    /**
     * 获取ImageUtils单例
     * @return
     */
    static volatile ImageUtils instance;
    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the second check inside the lock stops two threads both creating one.
     */
    public static ImageUtils getInstance(){
        if(instance == null){
            synchronized (ImageUtils.class){
                if(instance == null){
                    instance = new ImageUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 普通图片加载
     * @param activity
     * @param url
     * @param imageView
     */
    public void loadImage(Activity activity, String url, ImageView imageView) {
        // Passing an Activity or Fragment to Glide.with ties the request to that component's
        // lifecycle; the Context overload uses whatever lifecycle Glide derives from the context.
        Glide.with(activity).load(formatUrl(url))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageView);
    }
    public void loadImage(Fragment fragment, String url, ImageView imageView) {

        Glide.with(fragment).load(formatUrl(url))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageView);
    }
    public void loadImage(Context context, String url, ImageView imageView) {

        Glide.with(context).load(formatUrl(url))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 加载图片并变为圆形
     * @param context
     * @param url
     * @param imageView
     */
    public void loadCicle(Context context, String url, ImageView imageView) {

        // Unlike the other String loaders, this concatenates HttpHelper.baseUrl directly instead
        // of calling formatUrl, so the prefix is added even when url is already absolute.
        Glide.with(context).load(HttpHelper.baseUrl + url).transform(new GlideCircleTransform(context)).into(imageView);

    }

    /**
     * 加载头像，带占位图和图片加载错误显示
     * @param context
     * @param url
     * @param imageView
     */
    public void loadPortrait(Context context, String url, ImageView imageView) {
        // The same default_icon drawable serves as placeholder and error image, so a missing or
        // failed portrait shows that icon in circular form.
        Glide.with(context).load(formatUrl(url)).transform(new GlideCircleTransform(context))
                .placeholder(ContextCompat.getDrawable(context, R.mipmap.default_icon))
                .error(ContextCompat.getDrawable(context, R.mipmap.default_icon))
                .into(imageView);
    }
    public void loadPortrait(Context context, Uri url, ImageView imageView) {
        // A Uri is loaded as given; no base URL is applied.
        Glide.with(context).load(url).transform(new GlideCircleTransform(context))
                .placeholder(ContextCompat.getDrawable(context, R.mipmap.default_icon))
                .error(ContextCompat.getDrawable(context, R.mipmap.default_icon))
                .into(imageView);
    }

    public void loadGoods(Context context, String url, ImageView imageView) {

        // Unlike loadImage, no crop or cache strategy is set, so Glide's defaults apply.
        Glide.with(context).load(formatUrl(url))
                .error(ContextCompat.getDrawable(context, R.mipmap.goods_defaul_icon))
                .placeholder(ContextCompat.getDrawable(context, R.mipmap.goods_defaul_icon))
                .into(imageView);
    }

    /**
     * 加载本地图片并变为圆形
     * @param context
     * @param resource
     * @param imageView
     */
    public void loadLocalCicle(Context context, Integer resource, ImageView imageView) {

        Glide.with(context).load(resource).transform(new GlideCircleTransform(context)).into(imageView);

    }




    /**
     * 获得链接之后格式化，相对路径补全为文件服务器地址
     * @param url
     * @return
     */
    public String formatUrl(String url) {
        // A null URL is returned as null rather than prefixed.
        if (url != null) {
            // Any URL containing "http" anywhere is kept unchanged; otherwise it is treated as
            // relative, e.g. "a/b.png" becomes HttpHelper.baseFileUrl + "a/b.png".
            if(url.contains("http")) {
                return url;
            }
            return HttpHelper.baseFileUrl + url;
        }
        return null;
    }

}
