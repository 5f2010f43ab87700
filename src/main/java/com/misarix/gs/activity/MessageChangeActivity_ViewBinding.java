/*
 * Binds MessageChangeActivity's twelve view fields and its two clickable message rows by resource
 * id. When only the activity is given, the window's decor view is the root. Both rows are bound
 * only as click sources, not fields, and route to onViewClicked(View), which switches on the view
 * id. unbind() nulls every field and removes both listeners, and it throws if called twice.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.misarix.gs.widget.BadgeView;

public class MessageChangeActivity_ViewBinding implements Unbinder {
    private MessageChangeActivity target;
    /**
     * The row views are held only here, since the activity has no fields for them, and unbind()
     * needs them to clear the listeners.
     */
    private View view2131362439;
    private View view2131362440;

    @UiThread
    public MessageChangeActivity_ViewBinding(MessageChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageChangeActivity_ViewBinding(final MessageChangeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type, and the quoted
        // field name appears in that error. A layout change therefore fails at bind time, not on
        // first use.
        target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon_1, "field 'ivIcon1'", ImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
        target.tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message_1, "field 'tvMessage1'", TextView.class);
        target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tvTime1'", TextView.class);
        target.bvNotify1 = Utils.findRequiredViewAsType(source, R.id.bv_notify_1, "field 'bvNotify1'", BadgeView.class);
        target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon_2, "field 'ivIcon2'", ImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
        target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message_2, "field 'tvMessage2'", TextView.class);
        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tvTime2'", TextView.class);
        target.bvNotify2 = Utils.findRequiredViewAsType(source, R.id.bv_notify_2, "field 'bvNotify2'", BadgeView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.tvUsed = Utils.findRequiredViewAsType(source, R.id.tv_used, "field 'tvUsed'", TextView.class);
        // No cast is needed because the row's concrete type is irrelevant: only its click is
        // bound.
        view = Utils.findRequiredView(source, R.id.rl_message_item_1, "method 'onViewClicked'");
        view2131362439 = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // current one, so a double tap opens the chat once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message_item_2, "method 'onViewClicked'");
        view2131362440 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageChangeActivity target = this.target;
        // A repeated unbind() fails here because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon1 = null;
        target.tvName1 = null;
        target.tvMessage1 = null;
        target.tvTime1 = null;
        target.bvNotify1 = null;
        target.ivIcon2 = null;
        target.tvName2 = null;
        target.tvMessage2 = null;
        target.tvTime2 = null;
        target.bvNotify2 = null;
        target.lv = null;
        target.tvUsed = null;

        // Clearing the listeners releases the anonymous classes, which hold a reference to the
        // activity.
        view2131362439.setOnClickListener(null);
        view2131362439 = null;
        view2131362440.setOnClickListener(null);
        view2131362440 = null;
    }
}
