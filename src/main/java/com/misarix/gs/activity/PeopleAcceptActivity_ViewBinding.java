/*
 * Binds PeopleAcceptActivity's views for ButterKnife. The constructor fills the activity's fields
 * from the source view and wires rl_select, btn_refuse and btn_accept to the single
 * target.onClick, which branches on the view id. Those three views are also kept here so unbind
 * can detach their listeners after nulling the activity's fields. unbind may run once only.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.kyleduo.switchbutton.SwitchButton;

public class PeopleAcceptActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks bindings already released.
   */
  private PeopleAcceptActivity target;

  /**
   * The rl_select view, kept only for removing its listener.
   */
  private View view2131362453;

  private View view2131361882;

  private View view2131361863;

  @UiThread
  public PeopleAcceptActivity_ViewBinding(PeopleAcceptActivity target) {
    // The decor view is the search root, so all ids must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleAcceptActivity_ViewBinding(final PeopleAcceptActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the given type.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvCallSelected = Utils.findRequiredViewAsType(source, R.id.tv_call_selected, "field 'tvCallSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    view2131362453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch gets no listener; its state is read only when a reply is sent.
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse' and method 'onClick'");
    target.btnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
    view2131361882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'onClick'");
    target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", Button.class);
    view2131361863 = view;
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
    PeopleAcceptActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPortrait = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvCallSelected = null;
    target.rlSelect = null;
    target.sb = null;
    target.btnRefuse = null;
    target.btnAccept = null;

    // The kept views are the only remaining references to the listeners, since the activity's
    // fields are null by now.
    view2131362453.setOnClickListener(null);
    view2131362453 = null;
    view2131361882.setOnClickListener(null);
    view2131361882 = null;
    view2131361863.setOnClickListener(null);
    view2131361863 = null;
  }
}
