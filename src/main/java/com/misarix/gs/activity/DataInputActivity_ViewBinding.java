/*
 * Connects the views of DataInputActivity's layout to the activity's fields, sends clicks on ten
 * views to its single onClick method, and undoes all of this in unbind. The two-argument
 * constructor looks up each required view under source and casts it when the activity has a field
 * for it. It also keeps a private reference to every clickable view so unbind can detach that
 * view's listener. unbind clears the fields and listeners the constructor set, and it throws on a
 * second call.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;
import com.xk.sanjay.rulberview.RulerWheel;

public class DataInputActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind recognises that the
   * bindings were already cleared.
   */
  private DataInputActivity target;

  /**
   * These ten references exist only so unbind can remove the click listeners; tvRight and
   * btnCommit have no activity field, so this is the only reference to them.
   */
  private View firstIvReduceView;
  private View firstEtNumView;
  private View firestIvAddView;
  private View secondIvReduceView;
  private View secondEtNumView;
  private View secondIvAddView;
  private View rlChooseDateView;
  private View rlChooseHourView;
  private View tvRightView;
  private View btnCommitView;

  @UiThread
  public DataInputActivity_ViewBinding(DataInputActivity target) {
    // Searches from the window's decor view, so it must run after setContentView; before that the
    // ids are not in the tree and the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataInputActivity_ViewBinding(final DataInputActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent; lookup and cast are separate steps here because the same view receives both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.first_iv_reduce, "field 'firstIvReduce' and method 'onClick'");
    target.firstIvReduce = Utils.castView(view, R.id.first_iv_reduce, "field 'firstIvReduce'", ImageView.class);
    firstIvReduceView = view;
    // Each debouncing listener drops clicks that arrive before the previous one has been
    // dispatched; all ten forward to target.onClick with the clicked view, so onClick must tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_et_num, "field 'firstEtNum' and method 'onClick'");
    target.firstEtNum = Utils.castView(view, R.id.first_et_num, "field 'firstEtNum'", EditText.class);
    firstEtNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no listener are found and cast in one call; a view of the wrong type makes the
    // cast fail with the field name in the message.
    target.firstTvDesUnit = Utils.findRequiredViewAsType(source, R.id.first_tv_des_unit, "field 'firstTvDesUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.firest_iv_add, "field 'firestIvAdd' and method 'onClick'");
    target.firestIvAdd = Utils.castView(view, R.id.firest_iv_add, "field 'firestIvAdd'", ImageView.class);
    firestIvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two RulerWheel fields are bound the same way as the text views, with no listener
    // attached here.
    target.firstRuler = Utils.findRequiredViewAsType(source, R.id.first_ruler, "field 'firstRuler'", RulerWheel.class);
    target.firstTvDes = Utils.findRequiredViewAsType(source, R.id.first_tv_des, "field 'firstTvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.second_iv_reduce, "field 'secondIvReduce' and method 'onClick'");
    target.secondIvReduce = Utils.castView(view, R.id.second_iv_reduce, "field 'secondIvReduce'", ImageView.class);
    secondIvReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_et_num, "field 'secondEtNum' and method 'onClick'");
    target.secondEtNum = Utils.castView(view, R.id.second_et_num, "field 'secondEtNum'", EditText.class);
    secondEtNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.secondTvDesUnit = Utils.findRequiredViewAsType(source, R.id.second_tv_des_unit, "field 'secondTvDesUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.second_iv_add, "field 'secondIvAdd' and method 'onClick'");
    target.secondIvAdd = Utils.castView(view, R.id.second_iv_add, "field 'secondIvAdd'", ImageView.class);
    secondIvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.secondRuler = Utils.findRequiredViewAsType(source, R.id.second_ruler, "field 'secondRuler'", RulerWheel.class);
    target.secondTvDes = Utils.findRequiredViewAsType(source, R.id.second_tv_des, "field 'secondTvDes'", TextView.class);
    // firstLL and secondLL are bound only as fields; nothing in this class attaches a listener to
    // them.
    target.firstLL = Utils.findRequiredViewAsType(source, R.id.first_ll, "field 'firstLL'", LinearLayout.class);
    target.secondLL = Utils.findRequiredViewAsType(source, R.id.second_ll, "field 'secondLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_date, "field 'rlChooseDate' and method 'onClick'");
    target.rlChooseDate = Utils.castView(view, R.id.rl_choose_date, "field 'rlChooseDate'", RelativeLayout.class);
    rlChooseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_hour, "field 'rlChooseHour' and method 'onClick'");
    target.rlChooseHour = Utils.castView(view, R.id.rl_choose_hour, "field 'rlChooseHour'", RelativeLayout.class);
    rlChooseHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChooseDate = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
    target.tvChooseHour = Utils.findRequiredViewAsType(source, R.id.tv_choose_hour, "field 'tvChooseHour'", TextView.class);
    // tv_right is bound for its click only, so the description names just the method and no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    btnCommitView = view;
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
    DataInputActivity target = this.target;
    // Guards against double unbinding; the listener fields below would already be null and would
    // throw NullPointerException otherwise.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any later unbind hit the guard above, even if
    // this one fails partway.
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view hierarchy once
    // bindings are released.
    target.firstIvReduce = null;
    target.firstEtNum = null;
    target.firstTvDesUnit = null;
    target.firestIvAdd = null;
    target.firstRuler = null;
    target.firstTvDes = null;
    target.secondIvReduce = null;
    target.secondEtNum = null;
    target.secondTvDesUnit = null;
    target.secondIvAdd = null;
    target.secondRuler = null;
    target.secondTvDes = null;
    target.firstLL = null;
    target.secondLL = null;
    target.rlChooseDate = null;
    target.rlChooseHour = null;
    target.tvChooseDate = null;
    target.tvChooseHour = null;

    // The anonymous listeners capture target, so removing them breaks the path from the views back
    // to the activity before the stored references are dropped.
    firstIvReduceView.setOnClickListener(null);
    firstIvReduceView = null;
    firstEtNumView.setOnClickListener(null);
    firstEtNumView = null;
    firestIvAddView.setOnClickListener(null);
    firestIvAddView = null;
    secondIvReduceView.setOnClickListener(null);
    secondIvReduceView = null;
    secondEtNumView.setOnClickListener(null);
    secondEtNumView = null;
    secondIvAddView.setOnClickListener(null);
    secondIvAddView = null;
    rlChooseDateView.setOnClickListener(null);
    rlChooseDateView = null;
    rlChooseHourView.setOnClickListener(null);
    rlChooseHourView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
