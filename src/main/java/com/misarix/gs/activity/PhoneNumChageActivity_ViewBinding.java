/*
 * Binds PhoneNumChageActivity's views and clicks. The constructor finds three edit texts and two
 * send labels by id and stores them in the activity's fields. It routes clicks on both send labels
 * and on the commit button to the activity's single onClick method. unbind undoes all of this and
 * may run only once per binding.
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

public class PhoneNumChageActivity_ViewBinding implements Unbinder {
  private PhoneNumChageActivity target;

  /**
   * Held only so unbind can detach the listener set on this view; the next two fields serve the
   * same purpose.
   */
  private View view2131362876;

  private View view2131363051;

  private View view2131361870;

  @UiThread
  public PhoneNumChageActivity_ViewBinding(PhoneNumChageActivity target) {
    // The window's decor view is the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneNumChageActivity_ViewBinding(final PhoneNumChageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the field text, when the id is absent or has another
    // type, so a layout mismatch fails at bind time.
    target.etFirstCode = Utils.findRequiredViewAsType(source, R.id.et_first_code, "field 'etFirstCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_first_send, "field 'tvFirstSend' and method 'onClick'");
    target.tvFirstSend = Utils.castView(view, R.id.tv_first_send, "field 'tvFirstSend'", TextView.class);
    view2131362876 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNewPhonenum = Utils.findRequiredViewAsType(source, R.id.et_new_phonenum, "field 'etNewPhonenum'", EditText.class);
    target.etSecondCode = Utils.findRequiredViewAsType(source, R.id.et_second_code, "field 'etSecondCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_second_send, "field 'tvSecondSend' and method 'onClick'");
    target.tvSecondSend = Utils.castView(view, R.id.tv_second_send, "field 'tvSecondSend'", TextView.class);
    view2131363051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button gets no activity field; it is looked up only to attach the listener, and
    // all three listeners pass the clicked view to the same method.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view2131361870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared first, so a second call meets the null check and throws.
    PhoneNumChageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstCode = null;
    target.tvFirstSend = null;
    target.etNewPhonenum = null;
    target.etSecondCode = null;
    target.tvSecondSend = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    view2131362876.setOnClickListener(null);
    view2131362876 = null;
    view2131363051.setOnClickListener(null);
    view2131363051 = null;
    view2131361870.setOnClickListener(null);
    view2131361870 = null;
  }
}
