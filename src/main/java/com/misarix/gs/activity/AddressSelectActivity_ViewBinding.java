/*
 * Finds the region text and the address field, then attaches debouncing listeners to the region
 * row and the save button. Each listened view is kept in a field so unbind can remove its
 * listener; unbind also clears the two view fields and throws if it runs a second time.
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

/**
 * Binds the region text and address field and routes the region row and save button to onViewClicked.
 */
public class AddressSelectActivity_ViewBinding implements Unbinder {
  private AddressSelectActivity target;

  /**
   * The region row, held until unbind.
   */
  private View view2131362451;

  /**
   * The save button, held until unbind.
   */
  private View view2131361883;

  @UiThread
  public AddressSelectActivity_ViewBinding(AddressSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSelectActivity_ViewBinding(final AddressSelectActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the field when the view is missing or of the
    // wrong type.
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    // Only a click method is bound here, so the lookup's error text names the method rather than a
    // field.
    view = Utils.findRequiredView(source, R.id.rl_region, "method 'onViewClicked'");
    view2131362451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onViewClicked tells the row and the button apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view2131361883 = view;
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
    AddressSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegion = null;
    target.etDetailedAddress = null;

    view2131362451.setOnClickListener(null);
    view2131362451 = null;
    view2131361883.setOnClickListener(null);
    view2131361883 = null;
  }
}
