/*
 * Connects an EditUserInfoActivity to its inflated layout. The constructor looks up each view by
 * resource id, stores the text and edit views in the activity's own fields, and attaches click
 * listeners that all forward to the activity's single onViewClicked(View) handler. unbind()
 * reverses this by nulling the activity's fields and detaching every listener, after which the
 * object is spent. Binding must happen after the activity's layout is in place, because every
 * lookup is required and fails if an id is absent.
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

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and cleared first in unbind(), so a null value
   * marks the bindings as already released.
   */
  private EditUserInfoActivity target;

  /**
   * Each clickable view is kept in its own field, apart from the activity's fields, so unbind()
   * can still reach it to remove the listener after the activity's references are nulled; iv_back
   * has only such a field and no activity field.
   */
  private View tvRightClickView;

  private View tv21ClickView;

  private View tv22ClickView;

  private View tv24ClickView;

  private View tv25ClickView;

  private View tv26ClickView;

  private View tv27ClickView;

  private View tv34ClickView;

  private View tv35ClickView;

  private View tv37ClickView;

  private View tv38ClickView;

  private View tv48ClickView;

  private View tv410ClickView;

  private View tv63ClickView;

  private View ivBackClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below cannot find their ids.
   */
  @UiThread
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and calls back into it on
   * click.
   */
  @UiThread
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is first fetched as a plain View, then cast for
    // the activity field and also kept in its ClickView field.
    View view;
    // The description string only feeds the exception ButterKnife raises when the id is missing
    // from the layout, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and fails with the field name in its
    // message if the layout holds another type there.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so one handler serves all fifteen clickable views and
        // can tell them apart from the argument.
        target.onViewClicked(v);
      }
    });
    // Edit fields get only a typed lookup and no listener, so they have no ClickView field and
    // unbind() only nulls them.
    target.et11 = Utils.findRequiredViewAsType(source, R.id.et_1_1, "field 'et11'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_2_1, "field 'tv21' and method 'onViewClicked'");
    target.tv21 = Utils.castView(view, R.id.tv_2_1, "field 'tv21'", TextView.class);
    tv21ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_2, "field 'tv22' and method 'onViewClicked'");
    target.tv22 = Utils.castView(view, R.id.tv_2_2, "field 'tv22'", TextView.class);
    tv22ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et23 = Utils.findRequiredViewAsType(source, R.id.et_2_3, "field 'et23'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_2_4, "field 'tv24' and method 'onViewClicked'");
    target.tv24 = Utils.castView(view, R.id.tv_2_4, "field 'tv24'", TextView.class);
    tv24ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_5, "field 'tv25' and method 'onViewClicked'");
    target.tv25 = Utils.castView(view, R.id.tv_2_5, "field 'tv25'", TextView.class);
    tv25ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_6, "field 'tv26' and method 'onViewClicked'");
    target.tv26 = Utils.castView(view, R.id.tv_2_6, "field 'tv26'", TextView.class);
    tv26ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2_7, "field 'tv27' and method 'onViewClicked'");
    target.tv27 = Utils.castView(view, R.id.tv_2_7, "field 'tv27'", TextView.class);
    tv27ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups, like all others here, fail at bind time rather than later if the layout lacks
    // the id or holds a non-EditText under it.
    target.et31 = Utils.findRequiredViewAsType(source, R.id.et_3_1, "field 'et31'", EditText.class);
    target.et32 = Utils.findRequiredViewAsType(source, R.id.et_3_2, "field 'et32'", EditText.class);
    target.et33 = Utils.findRequiredViewAsType(source, R.id.et_3_3, "field 'et33'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_3_4, "field 'tv34' and method 'onViewClicked'");
    target.tv34 = Utils.castView(view, R.id.tv_3_4, "field 'tv34'", TextView.class);
    tv34ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_5, "field 'tv35' and method 'onViewClicked'");
    target.tv35 = Utils.castView(view, R.id.tv_3_5, "field 'tv35'", TextView.class);
    tv35ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et36 = Utils.findRequiredViewAsType(source, R.id.et_3_6, "field 'et36'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_3_7, "field 'tv37' and method 'onViewClicked'");
    target.tv37 = Utils.castView(view, R.id.tv_3_7, "field 'tv37'", TextView.class);
    tv37ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3_8, "field 'tv38' and method 'onViewClicked'");
    target.tv38 = Utils.castView(view, R.id.tv_3_8, "field 'tv38'", TextView.class);
    tv38ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et41 = Utils.findRequiredViewAsType(source, R.id.et_4_1, "field 'et41'", EditText.class);
    target.et42 = Utils.findRequiredViewAsType(source, R.id.et_4_2, "field 'et42'", EditText.class);
    target.et43 = Utils.findRequiredViewAsType(source, R.id.et_4_3, "field 'et43'", EditText.class);
    target.et44 = Utils.findRequiredViewAsType(source, R.id.et_4_4, "field 'et44'", EditText.class);
    target.et45 = Utils.findRequiredViewAsType(source, R.id.et_4_5, "field 'et45'", EditText.class);
    target.et46 = Utils.findRequiredViewAsType(source, R.id.et_4_6, "field 'et46'", EditText.class);
    target.et47 = Utils.findRequiredViewAsType(source, R.id.et_4_7, "field 'et47'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_4_8, "field 'tv48' and method 'onViewClicked'");
    target.tv48 = Utils.castView(view, R.id.tv_4_8, "field 'tv48'", TextView.class);
    tv48ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et49 = Utils.findRequiredViewAsType(source, R.id.et_4_9, "field 'et49'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_4_10, "field 'tv410' and method 'onViewClicked'");
    target.tv410 = Utils.castView(view, R.id.tv_4_10, "field 'tv410'", TextView.class);
    tv410ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et411 = Utils.findRequiredViewAsType(source, R.id.et_4_11, "field 'et411'", EditText.class);
    target.et51 = Utils.findRequiredViewAsType(source, R.id.et_5_1, "field 'et51'", EditText.class);
    target.et52 = Utils.findRequiredViewAsType(source, R.id.et_5_2, "field 'et52'", EditText.class);
    target.et53 = Utils.findRequiredViewAsType(source, R.id.et_5_3, "field 'et53'", EditText.class);
    target.et54 = Utils.findRequiredViewAsType(source, R.id.et_5_4, "field 'et54'", EditText.class);
    target.et61 = Utils.findRequiredViewAsType(source, R.id.et_6_1, "field 'et61'", EditText.class);
    target.et62 = Utils.findRequiredViewAsType(source, R.id.et_6_2, "field 'et62'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_6_3, "field 'tv63' and method 'onViewClicked'");
    target.tv63 = Utils.castView(view, R.id.tv_6_3, "field 'tv63'", TextView.class);
    tv63ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et64 = Utils.findRequiredViewAsType(source, R.id.et_6_4, "field 'et64'", EditText.class);
    target.et65 = Utils.findRequiredViewAsType(source, R.id.et_6_5, "field 'et65'", EditText.class);
    // iv_back is bound for its click alone; it gets no activity field, so the description names
    // only the method and the view stays reachable only through ivBackClickView.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the bindings once; a second call throws because target has already been set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing this.target lets the rest of the method still null the
    // activity's fields while the instance already reads as unbound.
    EditUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field assigned in the constructor so the activity keeps no references into
    // the old view tree.
    target.tvRight = null;
    target.et11 = null;
    target.tv21 = null;
    target.tv22 = null;
    target.et23 = null;
    target.tv24 = null;
    target.tv25 = null;
    target.tv26 = null;
    target.tv27 = null;
    target.et31 = null;
    target.et32 = null;
    target.et33 = null;
    target.tv34 = null;
    target.tv35 = null;
    target.et36 = null;
    target.tv37 = null;
    target.tv38 = null;
    target.et41 = null;
    target.et42 = null;
    target.et43 = null;
    target.et44 = null;
    target.et45 = null;
    target.et46 = null;
    target.et47 = null;
    target.tv48 = null;
    target.et49 = null;
    target.tv410 = null;
    target.et411 = null;
    target.et51 = null;
    target.et52 = null;
    target.et53 = null;
    target.et54 = null;
    target.et61 = null;
    target.et62 = null;
    target.tv63 = null;
    target.et64 = null;
    target.et65 = null;

    // Each anonymous listener holds the activity, so leaving them attached would keep it reachable
    // from these views; every ClickView field was set unconditionally in the constructor, so none
    // is null here.
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    tv21ClickView.setOnClickListener(null);
    tv21ClickView = null;
    tv22ClickView.setOnClickListener(null);
    tv22ClickView = null;
    tv24ClickView.setOnClickListener(null);
    tv24ClickView = null;
    tv25ClickView.setOnClickListener(null);
    tv25ClickView = null;
    tv26ClickView.setOnClickListener(null);
    tv26ClickView = null;
    tv27ClickView.setOnClickListener(null);
    tv27ClickView = null;
    tv34ClickView.setOnClickListener(null);
    tv34ClickView = null;
    tv35ClickView.setOnClickListener(null);
    tv35ClickView = null;
    tv37ClickView.setOnClickListener(null);
    tv37ClickView = null;
    tv38ClickView.setOnClickListener(null);
    tv38ClickView = null;
    tv48ClickView.setOnClickListener(null);
    tv48ClickView = null;
    tv410ClickView.setOnClickListener(null);
    tv410ClickView = null;
    tv63ClickView.setOnClickListener(null);
    tv63ClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
