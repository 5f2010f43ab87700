/*
 * Shows modal loading dialogs and tracks them in a static list, so one call to hide cancels every
 * dialog shown since the last hide. Repeated show calls stack separate dialogs, and the list keeps
 * references to them until hide clears it.
 */
package com.misarix.gs.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.View;

import com.misarix.gs.R;

import java.util.ArrayList;

/**
 * 摘要:
 *      加载中的提示
 *
 */
public class LoadingView {

    private static final ArrayList<AppCompatDialog> LOADINGS = new ArrayList<>();

    public static void show(Context context) {
        View v = View.inflate(context, R.layout.popwindow_loading, null);
        AppCompatDialog dialog = new AppCompatDialog(context, R.style.dialog);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        // The context must be an Activity, otherwise this cast throws; a finishing Activity gets
        // no dialog and nothing is added to the list.
        if (((Activity) context).isFinishing()) {
            return;
        } else {
            LOADINGS.add(dialog);
        }
        dialog.show();
    }

    public static void hide() {
        for (AppCompatDialog loading: LOADINGS) {
            if(loading != null && loading.isShowing()){
                loading.cancel();
            }
        }
        // Clearing after the loop drops dialogs that were already dismissed elsewhere, so the list
        // does not grow across show and hide cycles.
        LOADINGS.clear();
    }

}
