/*
 * Connects HypertensionRecordActivity to its layout. The constructor finds the two input fields
 * and the date label and stores them in the activity. It then attaches debouncing click listeners
 * to the date row and the save button, and both forward to onViewClicked. The two clickable views
 * are kept so unbind can remove their listeners; unbind nulls every field and throws if the
 * bindings were already cleared.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class HypertensionRecordActivity_ViewBinding implements Unbinder {
    private HypertensionRecordActivity target;

    private View view2131362418;
    private View view2131361883;

    @UiThread
    public HypertensionRecordActivity_ViewBinding(HypertensionRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HypertensionRecordActivity_ViewBinding(final HypertensionRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another class, so a layout
        // change surfaces at bind time rather than as a null field later.
        target.etHigh = Utils.findRequiredViewAsType(source, R.id.et_high, "field 'etHigh'", EditText.class);
        target.etBlow = Utils.findRequiredViewAsType(source, R.id.et_blow, "field 'etBlow'", EditText.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_choose_date, "method 'onViewClicked'");
        view2131362418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
        view2131361883 = view;
        // Debouncing ignores a tap that lands too soon after the previous one, which limits
        // duplicate save requests from a quick double tap.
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
        HypertensionRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etHigh = null;
        target.etBlow = null;
        target.tvDate = null;

        view2131362418.setOnClickListener(null);
        view2131362418 = null;
        view2131361883.setOnClickListener(null);
        view2131361883 = null;
    }
}
