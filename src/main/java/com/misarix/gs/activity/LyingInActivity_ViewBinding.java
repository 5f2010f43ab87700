/*
 * Binds LyingInActivity's views by resource id. Seven text views are stored in the activity's
 * fields, and four of them also get click listeners that all call the activity's single
 * onViewClicked(View), which has to tell them apart by view id. The constructor does all binding
 * at once. unbind() reverses it by nulling the fields and detaching the listeners, and it works
 * only once per binding.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class LyingInActivity_ViewBinding implements Unbinder {
    private LyingInActivity target;
    /**
     * These hold the four clickable views so that unbind() can still detach their listeners after
     * the activity's fields have been cleared.
     */
    private View view2131363107;
    private View view2131362723;
    private View view2131362784;
    private View view2131362755;

    @UiThread
    public LyingInActivity_ViewBinding(LyingInActivity target) {
        // The window's decor view is the search root, so any view in the activity's inflated
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LyingInActivity_ViewBinding(final LyingInActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not an
        // AppCompatTextView, and the quoted field name appears in that error. A layout change
        // therefore shows up here, at bind time.
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", AppCompatTextView.class);
        target.tvWordTime = Utils.findRequiredViewAsType(source, R.id.tv_word_time, "field 'tvWordTime'", AppCompatTextView.class);
        // The view is looked up once and then cast, because it serves both as the tvTime field and
        // as a click source.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
        view2131363107 = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // current one, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_calculate, "field 'tvCalculate' and method 'onViewClicked'");
        target.tvCalculate = Utils.castView(view, R.id.tv_calculate, "field 'tvCalculate'", AppCompatTextView.class);
        view2131362723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWordDay = Utils.findRequiredViewAsType(source, R.id.tv_word_day, "field 'tvWordDay'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_day_num, "field 'tvDayNum' and method 'onViewClicked'");
        target.tvDayNum = Utils.castView(view, R.id.tv_day_num, "field 'tvDayNum'", AppCompatTextView.class);
        view2131362784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", AppCompatTextView.class);
        view2131362755 = view;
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
        LyingInActivity target = this.target;
        // A second unbind() fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvExplain = null;
        target.tvWordTime = null;
        target.tvTime = null;
        target.tvCalculate = null;
        target.tvWordDay = null;
        target.tvDayNum = null;
        target.tvCommit = null;

        // Detaching the listeners drops the anonymous classes' references to the activity.
        view2131363107.setOnClickListener(null);
        view2131363107 = null;
        view2131362723.setOnClickListener(null);
        view2131362723 = null;
        view2131362784.setOnClickListener(null);
        view2131362784 = null;
        view2131362755.setOnClickListener(null);
        view2131362755 = null;
    }
}
