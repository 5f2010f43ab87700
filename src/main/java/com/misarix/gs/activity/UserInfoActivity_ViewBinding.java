/*
 * Attaches a UserInfoActivity to its layout. The constructor looks up the portrait ImageView, the
 * name view and thirty-six detail TextViews by id and stores each in the matching activity field.
 * It then routes clicks on the back and right-hand views to onViewClicked. unbind clears those
 * fields and listeners, and a second call throws.
 */
package com.misarix.gs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.gs.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it stays non-null until unbind, which treats null as already cleared.
   */
  private UserInfoActivity target;

  /**
   * The two click sources have no activity fields, so these references are the only way unbind can
   * reach them to remove their listeners.
   */
  private View viewIvBack;
  private View viewTvRight;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view covers the whole window, so lookups see the content set by setContentView.
    // UserInfoActivity binds after setting ac_user_info; binding before that point would make the
    // first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fields are filled in a fixed order, and a missing id or wrong view class throws
    // IllegalStateException with the quoted description. The first failure therefore stops
    // binding, and the fields after it stay unset.
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The tv_<group>_<item> ids map to fields with the underscores dropped, e.g. tv_4_10 goes to
    // tv410 and tv_4_1 to tv41, so the two stay distinct despite the shared digits.
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_1_1, "field 'tv11'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv_2_1, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_2_2, "field 'tv22'", TextView.class);
    target.tv23 = Utils.findRequiredViewAsType(source, R.id.tv_2_3, "field 'tv23'", TextView.class);
    target.tv24 = Utils.findRequiredViewAsType(source, R.id.tv_2_4, "field 'tv24'", TextView.class);
    target.tv25 = Utils.findRequiredViewAsType(source, R.id.tv_2_5, "field 'tv25'", TextView.class);
    target.tv26 = Utils.findRequiredViewAsType(source, R.id.tv_2_6, "field 'tv26'", TextView.class);
    target.tv27 = Utils.findRequiredViewAsType(source, R.id.tv_2_7, "field 'tv27'", TextView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv_3_1, "field 'tv31'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv_3_2, "field 'tv32'", TextView.class);
    target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv_3_3, "field 'tv33'", TextView.class);
    target.tv34 = Utils.findRequiredViewAsType(source, R.id.tv_3_4, "field 'tv34'", TextView.class);
    target.tv35 = Utils.findRequiredViewAsType(source, R.id.tv_3_5, "field 'tv35'", TextView.class);
    target.tv36 = Utils.findRequiredViewAsType(source, R.id.tv_3_6, "field 'tv36'", TextView.class);
    target.tv37 = Utils.findRequiredViewAsType(source, R.id.tv_3_7, "field 'tv37'", TextView.class);
    target.tv38 = Utils.findRequiredViewAsType(source, R.id.tv_3_8, "field 'tv38'", TextView.class);
    target.tv41 = Utils.findRequiredViewAsType(source, R.id.tv_4_1, "field 'tv41'", TextView.class);
    target.tv42 = Utils.findRequiredViewAsType(source, R.id.tv_4_2, "field 'tv42'", TextView.class);
    target.tv43 = Utils.findRequiredViewAsType(source, R.id.tv_4_3, "field 'tv43'", TextView.class);
    target.tv44 = Utils.findRequiredViewAsType(source, R.id.tv_4_4, "field 'tv44'", TextView.class);
    target.tv45 = Utils.findRequiredViewAsType(source, R.id.tv_4_5, "field 'tv45'", TextView.class);
    target.tv46 = Utils.findRequiredViewAsType(source, R.id.tv_4_6, "field 'tv46'", TextView.class);
    target.tv47 = Utils.findRequiredViewAsType(source, R.id.tv_4_7, "field 'tv47'", TextView.class);
    target.tv48 = Utils.findRequiredViewAsType(source, R.id.tv_4_8, "field 'tv48'", TextView.class);
    target.tv49 = Utils.findRequiredViewAsType(source, R.id.tv_4_9, "field 'tv49'", TextView.class);
    target.tv410 = Utils.findRequiredViewAsType(source, R.id.tv_4_10, "field 'tv410'", TextView.class);
    target.tv411 = Utils.findRequiredViewAsType(source, R.id.tv_4_11, "field 'tv411'", TextView.class);
    target.tv51 = Utils.findRequiredViewAsType(source, R.id.tv_5_1, "field 'tv51'", TextView.class);
    target.tv52 = Utils.findRequiredViewAsType(source, R.id.tv_5_2, "field 'tv52'", TextView.class);
    target.tv53 = Utils.findRequiredViewAsType(source, R.id.tv_5_3, "field 'tv53'", TextView.class);
    target.tv54 = Utils.findRequiredViewAsType(source, R.id.tv_5_4, "field 'tv54'", TextView.class);
    target.tv61 = Utils.findRequiredViewAsType(source, R.id.tv_6_1, "field 'tv61'", TextView.class);
    target.tv62 = Utils.findRequiredViewAsType(source, R.id.tv_6_2, "field 'tv62'", TextView.class);
    target.tv63 = Utils.findRequiredViewAsType(source, R.id.tv_6_3, "field 'tv63'", TextView.class);
    target.tv64 = Utils.findRequiredViewAsType(source, R.id.tv_6_4, "field 'tv64'", TextView.class);
    target.tv65 = Utils.findRequiredViewAsType(source, R.id.tv_6_5, "field 'tv65'", TextView.class);
    // Only a click route is needed for this id, so the view stays an untyped View and is never
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // Debouncing drops a click that arrives while an earlier debounced click is still being
    // handled, so a rapid double tap on back or on the right-hand action triggers onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same method; UserInfoActivity.onViewClicked picks finish or the
        // edit screen by the clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // The target doubles as a guard, so calling unbind twice fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from referencing the views of its torn-down
    // layout.
    target.tvIcon = null;
    target.tvName = null;
    target.tv11 = null;
    target.tv21 = null;
    target.tv22 = null;
    target.tv23 = null;
    target.tv24 = null;
    target.tv25 = null;
    target.tv26 = null;
    target.tv27 = null;
    target.tv31 = null;
    target.tv32 = null;
    target.tv33 = null;
    target.tv34 = null;
    target.tv35 = null;
    target.tv36 = null;
    target.tv37 = null;
    target.tv38 = null;
    target.tv41 = null;
    target.tv42 = null;
    target.tv43 = null;
    target.tv44 = null;
    target.tv45 = null;
    target.tv46 = null;
    target.tv47 = null;
    target.tv48 = null;
    target.tv49 = null;
    target.tv410 = null;
    target.tv411 = null;
    target.tv51 = null;
    target.tv52 = null;
    target.tv53 = null;
    target.tv54 = null;
    target.tv61 = null;
    target.tv62 = null;
    target.tv63 = null;
    target.tv64 = null;
    target.tv65 = null;

    // Removing the listeners releases their captured references to the activity; the views are
    // then forgotten so this object holds nothing from the layout.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
