/*
 * Thin wrappers over android.util.Log at info, debug and error level that silently skip null
 * messages. Single-argument forms log under the fixed tag "JKB-LOG"; two-argument forms take the
 * first argument as the tag and the second as the message.
 */
package com.misarix.gs.utils;

import android.util.Log;

public class LogUtils {


    public static void i(String s){
        if(s!=null)
        {
            Log.i("JKB-LOG", s);
        }

    }

    public static void i(String s, String name){
        // Only the message is checked; the tag is passed to Log as given.
        if(name!=null)
        {
            Log.i(s, name);
        }

    }


    public static void d(String s){
        if(s!=null)
        {
            Log.d("JKB-LOG", s);
        }

    }


    public static void d(String s, String name){
        if(name!=null)
        {
            Log.d(s, name);
        }

    }

    public static void e(String s){
        if(s!=null)
        {
            Log.e("JKB-LOG", s);
        }

    }

    public static void e(String s, String name){
        if(name!=null)
        {
            Log.e(s, name);
        }

    }



}
