/*
 * Shows short toasts through one static Toast that is created on first use and afterwards reused
 * with new text.
 */
package com.misarix.gs.utils;

import android.widget.Toast;

import com.misarix.gs.HTApplication;

public class ToastUtils {

    private static Toast toast;

    public static void Tip(String tips) {
        if (toast == null) {
            toast = Toast.makeText(HTApplication.getInstance(), tips,
                    Toast.LENGTH_SHORT);
        } else {
            toast.setText(tips);
        }
        toast.show();
    }

}
