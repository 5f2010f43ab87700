/*
 * Looks up the registration form's inputs (phone, code, two passwords, a check box) and three
 * clickable views. Every click on those views goes to the activity's single onViewClicked, which
 * has to tell them apart by the clicked view's id. Each clickable view is also kept in a field of
 * this class so unbind can take its listener off again. A required view that is absent or of the
 * wrong type makes the constructor throw.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * Binds RegisterActivity's view fields and routes its clicks to onViewClicked. unbind() reverses
 * this and may run only once.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewTvSend;

  private View viewBtnFinish;

  private View viewTvRegisterProtocol;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_send is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and kept as the listener holder.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    // DebouncingOnClickListener drops a second click that lands before clicks are enabled again
    // after the first, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'etPasswordConfirm'", EditText.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The protocol link has no activity field, so viewTvRegisterProtocol is the only reference
    // unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.tv_register_protocol, "method 'onViewClicked'");
    viewTvRegisterProtocol = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvSend = null;
    target.etPassword = null;
    target.etPasswordConfirm = null;
    target.cb = null;
    target.btnFinish = null;

    // Listeners are removed through the kept views, since the activity's fields are already null
    // by now and the protocol view never had one.
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
    viewTvRegisterProtocol.setOnClickListener(null);
    viewTvRegisterProtocol = null;
  }
}
