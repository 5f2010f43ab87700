/*
 * Binds the views of a ListShowFragment's layout to its fields and clears them again, as a
 * ButterKnife Unbinder. The constructor looks up each required view by id in the source view and
 * stores it in the matching fragment field, with a type check where a type is given. unbind nulls
 * those same fields and drops the target, so it can run only once per binding.
 */
package com.misarix.gs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class ListShowFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    private ListShowFragment target;

    @UiThread
    public ListShowFragment_ViewBinding(ListShowFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is not in the source view or the view is not
        // the given class; the quoted field name appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvBloodSugerWarn = Utils.findRequiredViewAsType(source, R.id.tv_blood_suger_warn, "field 'tvBloodSugerWarn'", TextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
        target.tvBloodPressureHigh = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_high, "field 'tvBloodPressureHigh'", TextView.class);
        target.tvBloodPressureLow = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_low, "field 'tvBloodPressureLow'", TextView.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        // No class check here, so tvSpace receives whatever View has that id.
        target.tvSpace = Utils.findRequiredView(source, R.id.tv_space, "field 'tvSpace'");
        target.tvWeightWaistDes = Utils.findRequiredViewAsType(source, R.id.tv_weight_waist_des, "field 'tvWeightWaistDes'", TextView.class);
        target.ll1Header = Utils.findRequiredViewAsType(source, R.id.ll1_header, "field 'll1Header'", LinearLayout.class);
        target.tvTemperatureOxyRange = Utils.findRequiredViewAsType(source, R.id.tv_temperature_oxy_range, "field 'tvTemperatureOxyRange'", TextView.class);
        target.ll2Header = Utils.findRequiredViewAsType(source, R.id.ll2_header, "field 'll2Header'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListShowFragment target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above stops a repeated call even if a later step
        // fails.
        this.target = null;

        // Dropping these references lets the inflated views be released while the fragment object
        // itself lives on.
        target.recyclerView = null;
        target.tvBloodSugerWarn = null;
        target.tvDes = null;
        target.tvRange = null;
        target.tvBloodPressureHigh = null;
        target.tvBloodPressureLow = null;
        target.llHeader = null;
        target.tvSpace = null;
        target.tvWeightWaistDes = null;
        target.ll1Header = null;
        target.tvTemperatureOxyRange = null;
        target.ll2Header = null;
    }
}
