/*
 * Connects HypertensionManageActivity to its layout. The constructor finds the pager and both icon
 * views and stores them in the activity's fields, then attaches a debouncing click listener to
 * each of the four clickable views, each of which forwards to onViewClicked. Each clicked view is
 * also kept in a field so unbind can detach its listener. unbind clears the activity's fields and
 * the listeners and may run once; a second call throws.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.misarix.gs.widget.NoScrollViewPager;

public class HypertensionManageActivity_ViewBinding implements Unbinder {
    private HypertensionManageActivity target;

    private View view2131362113;
    private View view2131362119;
    private View view2131362106;
    private View view2131362978;

    @UiThread
    public HypertensionManageActivity_ViewBinding(HypertensionManageActivity target) {
        // With only an activity given, the search runs over the activity window's decor view, so
        // its content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HypertensionManageActivity_ViewBinding(final HypertensionManageActivity target, View source) {
        this.target = target;

        View view;
        // The findRequiredView lookups throw if the id is absent from the layout. The AsType and
        // castView variants also throw if the view has a different class.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onViewClicked'");
        target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
        view2131362113 = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_data, "field 'ivData' and method 'onViewClicked'");
        target.ivData = Utils.castView(view, R.id.iv_data, "field 'ivData'", ImageView.class);
        view2131362119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        view2131362106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onViewClicked'");
        view2131362978 = view;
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
        HypertensionManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind hits the check above instead of nulling
        // the fields twice.
        this.target = null;

        target.viewpager = null;
        target.ivCalendar = null;
        target.ivData = null;

        // Removing the listeners drops their references to the activity, which each one captures
        // as target.
        view2131362113.setOnClickListener(null);
        view2131362113 = null;
        view2131362119.setOnClickListener(null);
        view2131362119 = null;
        view2131362106.setOnClickListener(null);
        view2131362106 = null;
        view2131362978.setOnClickListener(null);
        view2131362978 = null;
    }
}
