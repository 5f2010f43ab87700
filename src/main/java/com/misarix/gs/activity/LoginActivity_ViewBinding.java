/*
 * Looks up LoginActivity's two text fields and six clickable views under a root view. For each
 * clickable view it installs a listener that forwards the click to onViewClicked, which branches
 * on the view's id. Each clickable view is held in its own field until unbind(), which clears the
 * activity's fields, then detaches every listener and drops the references. target is nulled at
 * the start of unbind(), so a second call throws.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * Binds the phone and password fields and routes the login, link and third-party views to
 * onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only to detach the login button's listener in unbind(); the five fields after it do the
   * same for the other clickable views, in the order they are bound.
   */
  private View view2131361876;

  private View view2131363250;

  private View view2131363251;

  private View view2131363252;

  private View view2131363253;

  private View view2131363254;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view contains the content view, so this form needs setContentView to have run
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // findRequiredView throws if the layout lacks this id; the quoted text names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view2131361876 = view;
    // The debouncing listener drops a click that comes too soon after another, so one tap cannot
    // start two logins or two authorizations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "method 'onViewClicked'");
    view2131363250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    view2131363251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onViewClicked'");
    view2131363252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'onViewClicked'");
    view2131363253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weibo, "method 'onViewClicked'");
    view2131363254 = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;

    // Listeners come off before the fields are nulled, so none of these views can still call into
    // the activity.
    view2131361876.setOnClickListener(null);
    view2131361876 = null;
    view2131363250.setOnClickListener(null);
    view2131363250 = null;
    view2131363251.setOnClickListener(null);
    view2131363251 = null;
    view2131363252.setOnClickListener(null);
    view2131363252 = null;
    view2131363253.setOnClickListener(null);
    view2131363253 = null;
    view2131363254.setOnClickListener(null);
    view2131363254 = null;
  }
}
