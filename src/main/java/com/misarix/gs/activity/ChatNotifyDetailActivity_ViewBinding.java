/*
 * Connects ChatNotifyDetailActivity's WebView field to the view with id com_ac_layout_webview,
 * searching the activity's decor view by default, and clears that field again on unbind.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class ChatNotifyDetailActivity_ViewBinding implements Unbinder {
    private ChatNotifyDetailActivity target;

    @UiThread
    public ChatNotifyDetailActivity_ViewBinding(ChatNotifyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatNotifyDetailActivity_ViewBinding(ChatNotifyDetailActivity target, View source) {
        this.target = target;

        // Throws if the layout has no such view or if it is not a WebView, so a broken layout
        // fails at bind time.
        target.comAcLayoutWebview = Utils.findRequiredViewAsType(source, R.id.com_ac_layout_webview, "field 'comAcLayoutWebview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatNotifyDetailActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.comAcLayoutWebview = null;
    }
}
