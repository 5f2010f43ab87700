/*
 * Creates and shows PopupWindows in a few fixed configurations and returns them to the caller, who
 * owns dismissal. Most variants also dim the host Activity through darkenBackgroud; none of them
 * restores the window alpha, so callers must reset it themselves, e.g. with
 * darkenBackgroud(activity, 1f) when the popup is dismissed.
 */
package com.misarix.gs.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopWindowUtils {

    /**
     * Focusable and ignoring outside touches, so it takes key input and outside taps do not
     * dismiss it; y is in dp and is converted to pixels, while x is always 0.
     */
    public static PopupWindow showPopWindow(Activity activity, View content, int width, int height, int position, int y) {
        PopupWindow popupWindow = new PopupWindow(content, width, height);
        darkenBackgroud(activity, 0.4f);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(content, position, 0, DensityUtils.dip2px(activity, y));
        return popupWindow;
    }

    /**
     * Outside touches are delivered and the popup is not focusable, so key events such as Back go
     * to the Activity instead of the popup.
     */
    public static PopupWindow showPopWindowCanBack(Activity activity, View content, int width, int height, int position, int y) {
        PopupWindow popupWindow = new PopupWindow(content, width, height);
        darkenBackgroud(activity, 0.4f);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(content, position, 0, DensityUtils.dip2px(activity, y));
        return popupWindow;
    }



    /**
     * Does not dim the background; the content view is made focusable while the popup window
     * itself is not.
     */
    public static PopupWindow showPopWindowNotCanBack(Activity activity, View content, int width, int height, int position, int y){
        PopupWindow popupWindow = new PopupWindow(content, width, height);
        content.setFocusable(true);
        content.setFocusableInTouchMode(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.showAtLocation(content, position, 0, DensityUtils.dip2px(activity, y));
        return popupWindow;
    }

    public static PopupWindow showPopWindowAsDropDown(Activity activity, View content, View anchor, int width, int height){
        PopupWindow popupWindow = new PopupWindow(content, width, height);
        darkenBackgroud(activity, 0.4f);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // Placed below the anchor using PopupWindow's default drop-down offsets; width and height
        // are in pixels as passed.
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }

    /**
     * Used when the popup must follow an anchor view; no background dimming is applied.
     */
    public static PopupWindow showPpw(View parentView, View content, View keyBoardAnchor, int width, int height) {
        PopupWindow popupWindow = new PopupWindow(content, width, height);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popupWindow.showAsDropDown(keyBoardAnchor);
        } else {
            // Android 7.0起showAsDropDown位置不可靠，改为按锚点屏幕坐标显示
            int[] location = new int[2];
            keyBoardAnchor.getLocationOnScreen(location);
            // The y coordinate is the anchor's top edge on screen plus 2 px, e.g. an anchor at
            // (40, 1200) places the popup at (40, 1202), so it overlaps the anchor rather than
            // sitting below it.
            popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY,
                    location[0], location[1] + 2);
        }
        return popupWindow;
    }




    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public static void darkenBackgroud(Activity activity, Float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Sets the alpha of the whole Activity window, 0.4 in the callers here; the Float is
        // unboxed, so null throws.
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }



}
