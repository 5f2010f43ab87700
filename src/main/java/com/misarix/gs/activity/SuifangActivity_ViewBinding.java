/*
 * Binds SuifangActivity's form: the constructor looks up each required view by id under the given
 * root, writes 54 fields on the activity, and gives twelve views a debounced listener that calls
 * the single onViewClicked with the clicked view. Eleven of those clickable views are also fields;
 * the back icon is only listened to. The twelve View fields below keep the listener targets so
 * unbind can detach them, and unbind must be called exactly once after construction.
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

import com.brioal.starbar.StarBarView;
import com.misarix.gs.R;

public class SuifangActivity_ViewBinding implements Unbinder {
  private SuifangActivity target;

  /**
   * Each holds a view that got a click listener, one per listener set in the constructor, and is
   * nulled by unbind after the listener is removed.
   */
  private View tvRightView;
  private View tv1View;
  private View tv2View;
  private View tv7View;
  private View tv11View;
  private View tv13View;
  private View tv14View;
  private View tv16View;
  private View tv17View;
  private View tv18View;
  private View tv19View;
  private View ivBackView;

  /**
   * Looks views up from the window's decor view, so the activity's content must be set first; any
   * missing id throws from the first failed lookup.
   */
  @UiThread
  public SuifangActivity_ViewBinding(SuifangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom and stop at the first failure, so a missing id leaves earlier fields
   * set with their listeners attached and later ones untouched.
   */
  @UiThread
  public SuifangActivity_ViewBinding(final SuifangActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click source go through findRequiredView plus castView, so
    // one lookup feeds both the field and the listener; the quoted text only labels the error if
    // the id is missing or the type differs.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // All twelve listeners call the same onViewClicked and pass the clicked view, so that argument
    // is the only thing the handler gets to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which checks and casts in one step and
    // attaches nothing.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDisease = Utils.findRequiredViewAsType(source, R.id.tv_disease, "field 'tvDisease'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivEmoj = Utils.findRequiredViewAsType(source, R.id.iv_emoj, "field 'ivEmoj'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // starBar is typed as StarBarView from the com.brioal.starbar library, so the layout must
    // declare that class under this id or the cast check fails.
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBarView.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.llPingjia = Utils.findRequiredViewAsType(source, R.id.ll_pingjia, "field 'llPingjia'", LinearLayout.class);
    // From here each clickable tvN is followed by an image view ivN with the same number: tv1/iv1,
    // tv2/iv2, and likewise for 7, 11, 13, 14, 16, 17, 18 and 19.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    // The tv and et numbers together use every value from 1 to 29 exactly once, so a clickable
    // text view never shares a number with an edit field.
    target.et3 = Utils.findRequiredViewAsType(source, R.id.et_3, "field 'et3'", EditText.class);
    target.et4 = Utils.findRequiredViewAsType(source, R.id.et_4, "field 'et4'", EditText.class);
    target.et5 = Utils.findRequiredViewAsType(source, R.id.et_5, "field 'et5'", EditText.class);
    target.et6 = Utils.findRequiredViewAsType(source, R.id.et_6, "field 'et6'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_7, "field 'tv7' and method 'onViewClicked'");
    target.tv7 = Utils.castView(view, R.id.tv_7, "field 'tv7'", TextView.class);
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv7'", ImageView.class);
    target.et8 = Utils.findRequiredViewAsType(source, R.id.et_8, "field 'et8'", EditText.class);
    target.et9 = Utils.findRequiredViewAsType(source, R.id.et_9, "field 'et9'", EditText.class);
    target.et10 = Utils.findRequiredViewAsType(source, R.id.et_10, "field 'et10'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_11, "field 'tv11' and method 'onViewClicked'");
    target.tv11 = Utils.castView(view, R.id.tv_11, "field 'tv11'", TextView.class);
    tv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv_11, "field 'iv11'", ImageView.class);
    target.et12 = Utils.findRequiredViewAsType(source, R.id.et_12, "field 'et12'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_13, "field 'tv13' and method 'onViewClicked'");
    target.tv13 = Utils.castView(view, R.id.tv_13, "field 'tv13'", TextView.class);
    tv13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv13 = Utils.findRequiredViewAsType(source, R.id.iv_13, "field 'iv13'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_14, "field 'tv14' and method 'onViewClicked'");
    target.tv14 = Utils.castView(view, R.id.tv_14, "field 'tv14'", TextView.class);
    tv14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv14 = Utils.findRequiredViewAsType(source, R.id.iv_14, "field 'iv14'", ImageView.class);
    target.et15 = Utils.findRequiredViewAsType(source, R.id.et_15, "field 'et15'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_16, "field 'tv16' and method 'onViewClicked'");
    target.tv16 = Utils.castView(view, R.id.tv_16, "field 'tv16'", TextView.class);
    tv16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv16 = Utils.findRequiredViewAsType(source, R.id.iv_16, "field 'iv16'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_17, "field 'tv17' and method 'onViewClicked'");
    target.tv17 = Utils.castView(view, R.id.tv_17, "field 'tv17'", TextView.class);
    tv17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv17 = Utils.findRequiredViewAsType(source, R.id.iv_17, "field 'iv17'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_18, "field 'tv18' and method 'onViewClicked'");
    target.tv18 = Utils.castView(view, R.id.tv_18, "field 'tv18'", TextView.class);
    tv18View = view;
    // In ButterKnife, debouncing is shared by all these listeners rather than kept per view: a
    // click on one blocks clicks on the others until the main thread has handled it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv18 = Utils.findRequiredViewAsType(source, R.id.iv_18, "field 'iv18'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_19, "field 'tv19' and method 'onViewClicked'");
    target.tv19 = Utils.castView(view, R.id.tv_19, "field 'tv19'", TextView.class);
    tv19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv19 = Utils.findRequiredViewAsType(source, R.id.iv_19, "field 'iv19'", ImageView.class);
    // et20 through et29 are ten edit fields bound as fields only, with no listener.
    target.et20 = Utils.findRequiredViewAsType(source, R.id.et_20, "field 'et20'", EditText.class);
    target.et21 = Utils.findRequiredViewAsType(source, R.id.et_21, "field 'et21'", EditText.class);
    target.et22 = Utils.findRequiredViewAsType(source, R.id.et_22, "field 'et22'", EditText.class);
    target.et23 = Utils.findRequiredViewAsType(source, R.id.et_23, "field 'et23'", EditText.class);
    target.et24 = Utils.findRequiredViewAsType(source, R.id.et_24, "field 'et24'", EditText.class);
    target.et25 = Utils.findRequiredViewAsType(source, R.id.et_25, "field 'et25'", EditText.class);
    target.et26 = Utils.findRequiredViewAsType(source, R.id.et_26, "field 'et26'", EditText.class);
    target.et27 = Utils.findRequiredViewAsType(source, R.id.et_27, "field 'et27'", EditText.class);
    target.et28 = Utils.findRequiredViewAsType(source, R.id.et_28, "field 'et28'", EditText.class);
    target.et29 = Utils.findRequiredViewAsType(source, R.id.et_29, "field 'et29'", EditText.class);
    // rlInfo and rlSuggest are RelativeLayouts and tvEva a TextView, all bound as fields only;
    // none gets a listener.
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.tvEva = Utils.findRequiredViewAsType(source, R.id.tv_eva, "field 'tvEva'", TextView.class);
    target.rlSuggest = Utils.findRequiredViewAsType(source, R.id.rl_suggest, "field 'rlSuggest'", RelativeLayout.class);
    // The back icon is the one listened view with no activity field, so ivBackView is the only
    // reference unbind has to remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target and clears it before anything else, so a repeated call throws at the check
   * instead of touching already-nulled views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SuifangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled in the same order, 54 in all, so the activity
    // keeps none of these view references after unbinding.
    target.tvRight = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvDisease = null;
    target.tvCode = null;
    target.tvTime = null;
    target.ivEmoj = null;
    target.tvStatus = null;
    target.starBar = null;
    target.tvSuggest = null;
    target.llPingjia = null;
    target.tv1 = null;
    target.iv1 = null;
    target.tv2 = null;
    target.iv2 = null;
    target.et3 = null;
    target.et4 = null;
    target.et5 = null;
    target.et6 = null;
    target.tv7 = null;
    target.iv7 = null;
    target.et8 = null;
    target.et9 = null;
    target.et10 = null;
    target.tv11 = null;
    target.iv11 = null;
    target.et12 = null;
    target.tv13 = null;
    target.iv13 = null;
    target.tv14 = null;
    target.iv14 = null;
    target.et15 = null;
    target.tv16 = null;
    target.iv16 = null;
    target.tv17 = null;
    target.iv17 = null;
    target.tv18 = null;
    target.iv18 = null;
    target.tv19 = null;
    target.iv19 = null;
    target.et20 = null;
    target.et21 = null;
    target.et22 = null;
    target.et23 = null;
    target.et24 = null;
    target.et25 = null;
    target.et26 = null;
    target.et27 = null;
    target.et28 = null;
    target.et29 = null;
    target.rlInfo = null;
    target.tvEva = null;
    target.rlSuggest = null;

    // Listeners are removed from the stored views rather than the activity's fields, which were
    // just nulled and, for the back icon, never existed.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    tv11View.setOnClickListener(null);
    tv11View = null;
    tv13View.setOnClickListener(null);
    tv13View = null;
    tv14View.setOnClickListener(null);
    tv14View = null;
    tv16View.setOnClickListener(null);
    tv16View = null;
    tv17View.setOnClickListener(null);
    tv17View = null;
    tv18View.setOnClickListener(null);
    tv18View = null;
    tv19View.setOnClickListener(null);
    tv19View = null;
    // The last detach; after it this binding holds no views and cannot be reused, since target is
    // already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
