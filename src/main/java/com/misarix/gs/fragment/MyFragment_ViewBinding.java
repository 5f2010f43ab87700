/*
 * Connects MyFragment's five view fields to its layout and sends clicks from fifteen views to the
 * one target.onClick(View). Each listener passes the clicked view, which is all onClick gets to
 * tell the fifteen apart. The constructor looks each view up by id and keeps a private reference
 * to every clickable one. unbind uses those references to remove the listeners before dropping
 * them. tvName and ivUpdate are bound as fields only and get no listener.
 */
package com.misarix.gs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

/**
 * Binds MyFragment's view fields and routes its clicks to onClick. unbind() reverses this and may
 * run only once.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Each of these fifteen references exists only so that unbind can detach the listener set on
   * that view.
   */
  private View viewRlInfo;

  private View viewRlAuthentication;

  private View viewRlPassword;

  private View viewRlPhone;

  private View viewRlDrugs;

  private View viewRlRecommend;

  private View viewRlSetting;

  private View viewRlSuggest;

  private View viewIvPortrait;

  private View viewLl1;

  private View viewLl2;

  private View viewLl3;

  private View viewLl4;

  private View viewIvMessage;

  private View viewIvNotify;

  /**
   * target is final because every anonymous listener below captures it.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup. Its value is copied into a field before the next lookup
    // overwrites it.
    View view;
    // findRequiredView throws if the id is missing from source, and this text names the field and
    // the method in the message.
    view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait' and method 'onClick'");
    // castView throws if the found view is not an ImageView.
    target.ivPortrait = Utils.castView(view, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    viewIvPortrait = view;
    // ButterKnife's debouncing listener ignores a repeat click that comes before it re-enables
    // itself on the next main-thread pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so no view reference is kept for it.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notify, "field 'ivNotify' and method 'onClick'");
    target.ivNotify = Utils.castView(view, R.id.iv_notify, "field 'ivNotify'", ImageView.class);
    viewIvNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like tvName, a plain field with no click handling.
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    // From here on the views are only click targets, and no field of the fragment receives them.
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onClick'");
    viewRlInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every remaining click target repeats this shape: look it up by id, remember the view, and
    // attach a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.rl_authentication, "method 'onClick'");
    viewRlAuthentication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_password, "method 'onClick'");
    viewRlPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onClick'");
    viewRlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_drugs, "method 'onClick'");
    viewRlDrugs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommend, "method 'onClick'");
    viewRlRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    viewRlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggest, "method 'onClick'");
    viewRlSuggest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onClick'");
    viewLl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onClick'");
    viewLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onClick'");
    viewLl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'onClick'");
    viewLl4 = view;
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
    MyFragment target = this.target;
    // Nulling target before anything else makes a second unbind throw here, rather than reaching
    // the already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPortrait = null;
    target.tvName = null;
    target.ivMessage = null;
    target.ivNotify = null;
    target.ivUpdate = null;

    // Removing the listener drops the view's hold on the anonymous listener and, through it, on
    // the fragment, before the reference is released.
    viewRlInfo.setOnClickListener(null);
    viewRlInfo = null;
    viewRlAuthentication.setOnClickListener(null);
    viewRlAuthentication = null;
    viewRlPassword.setOnClickListener(null);
    viewRlPassword = null;
    viewRlPhone.setOnClickListener(null);
    viewRlPhone = null;
    viewRlDrugs.setOnClickListener(null);
    viewRlDrugs = null;
    viewRlRecommend.setOnClickListener(null);
    viewRlRecommend = null;
    viewRlSetting.setOnClickListener(null);
    viewRlSetting = null;
    viewRlSuggest.setOnClickListener(null);
    viewRlSuggest = null;
    // Removal runs in a different order from binding. This does not matter, since each view is
    // handled on its own.
    viewIvPortrait.setOnClickListener(null);
    viewIvPortrait = null;
    viewLl1.setOnClickListener(null);
    viewLl1 = null;
    viewLl2.setOnClickListener(null);
    viewLl2 = null;
    viewLl3.setOnClickListener(null);
    viewLl3 = null;
    viewLl4.setOnClickListener(null);
    viewLl4 = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvNotify.setOnClickListener(null);
    viewIvNotify = null;
  }
}
