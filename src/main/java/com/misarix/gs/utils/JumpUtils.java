/*
 * Starts an Activity by class, optionally attaching either one Serializable object under the extra
 * key "data" or all extras copied from another Intent.
 */
package com.misarix.gs.utils;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * 摘要:
 *      设置页面跳转方式
 *
 */
public class JumpUtils {

    /**
     * 跳转到某个Activity
     * @param activity
     * @param clz
     */
    public static void toActivity(Context activity, Class<?> clz){
        // A bare null argument resolves to the Intent overload because Intent is more specific
        // than Object; with null, both overloads behave the same anyway.
        toActivity(activity,clz,null);
    }

    /**
     * 跳转到某个Activity
     * @param activity
     * @param clz
     */
    public static void toActivity(Context activity, Class<?> clz,Object o){
        Intent intent = new Intent(activity, clz);
        if(o != null) {
            // The cast requires o to implement Serializable; any other object throws
            // ClassCastException here, before the Activity is started.
            intent.putExtra("data", (Serializable) o);
        }
        activity.startActivity(intent);
    }

    /**
     * 跳转到某个Activity
     * @param activity
     * @param clz
     */
    public static void toActivity(Context activity, Class<?> clz,Intent extras){
        Intent intent = new Intent(activity, clz);
        if(extras != null) {
            // putExtras copies only the extras bundle of the passed Intent; its action, data and
            // flags are not carried over.
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }
}
