/*
 * Binds the item_new_now_inner layout to typed fields: a LinearLayout root holding four
 * RelativeLayout sections, a text view named line, twelve numbered text views and a title. inflate
 * creates the view tree and passes it to bind. bind checks all seventeen children one after
 * another and constructs the binding only when none is missing. A single absent child makes bind
 * throw with that child's resource name, so callers never see a binding with null fields.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemNewNowInnerBinding implements ViewBinding {
  /**
   * Private; callers obtain it through getRoot, which returns this LinearLayout, not one of the
   * inner sections.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutHora;

  @NonNull
  public final RelativeLayout layoutNaks;

  @NonNull
  public final RelativeLayout layoutPanchak;

  @NonNull
  public final RelativeLayout layoutPanchapakshi;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText11;

  @NonNull
  public final TextView tvText12;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText22;

  @NonNull
  public final TextView tvText23;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText33;

  @NonNull
  public final TextView tvText34;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText44;

  @NonNull
  public final TextView tvText45;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes all seventeen children in the same order in which bind looks them up. Reordering the
   * arguments without the matching fields would silently swap views of the same type.
   */
  private ItemNewNowInnerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutHora, @NonNull RelativeLayout layoutNaks,
      @NonNull RelativeLayout layoutPanchak, @NonNull RelativeLayout layoutPanchapakshi,
      @NonNull TextView line, @NonNull TextView tvText1, @NonNull TextView tvText11,
      @NonNull TextView tvText12, @NonNull TextView tvText2, @NonNull TextView tvText22,
      @NonNull TextView tvText23, @NonNull TextView tvText3, @NonNull TextView tvText33,
      @NonNull TextView tvText34, @NonNull TextView tvText4, @NonNull TextView tvText44,
      @NonNull TextView tvText45, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutHora = layoutHora;
    this.layoutNaks = layoutNaks;
    this.layoutPanchak = layoutPanchak;
    this.layoutPanchapakshi = layoutPanchapakshi;
    this.line = line;
    this.tvText1 = tvText1;
    this.tvText11 = tvText11;
    this.tvText12 = tvText12;
    this.tvText2 = tvText2;
    this.tvText22 = tvText22;
    this.tvText23 = tvText23;
    this.tvText3 = tvText3;
    this.tvText33 = tvText33;
    this.tvText34 = tvText34;
    this.tvText4 = tvText4;
    this.tvText44 = tvText44;
    this.tvText45 = tvText45;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout from bind's cast, which is the view that attaching code and list
    // adapters place in their containers.
    return rootView;
  }

  @NonNull
  public static ItemNewNowInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewNowInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.item_new_now_inner, parent, false);
    // Attaching is a separate step that requires a non-null parent, because addView is called on
    // it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewNowInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block turns seventeen null checks into one exit point: each check stores its id
    // and breaks to the throw below it.
    missingId: {
      // The four RelativeLayout sections are checked first, then line, then the text views in the
      // order 1, 11, 12, 2, 22, 23 and so on, and tv_title last. If tvText22 and tv_title are both
      // absent, only tvText22 is reported.
      RelativeLayout layoutHora = ViewBindings.findChildViewById(rootView, R.id.layoutHora);
      if (layoutHora == null) {
        id = R.id.layoutHora;
        break missingId;
      }
      RelativeLayout layoutNaks = ViewBindings.findChildViewById(rootView, R.id.layoutNaks);
      if (layoutNaks == null) {
        id = R.id.layoutNaks;
        break missingId;
      }
      RelativeLayout layoutPanchak = ViewBindings.findChildViewById(rootView, R.id.layoutPanchak);
      if (layoutPanchak == null) {
        id = R.id.layoutPanchak;
        break missingId;
      }
      RelativeLayout layoutPanchapakshi = ViewBindings.findChildViewById(rootView, R.id.layoutPanchapakshi);
      if (layoutPanchapakshi == null) {
        id = R.id.layoutPanchapakshi;
        break missingId;
      }
      // This lookup is typed as a TextView, so if the view with id line is some other kind of
      // view, the assignment fails with a cast error instead of a missing-view error.
      TextView line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }
      TextView tvText1 = ViewBindings.findChildViewById(rootView, R.id.tvText1);
      if (tvText1 == null) {
        id = R.id.tvText1;
        break missingId;
      }
      TextView tvText11 = ViewBindings.findChildViewById(rootView, R.id.tvText11);
      if (tvText11 == null) {
        id = R.id.tvText11;
        break missingId;
      }
      TextView tvText12 = ViewBindings.findChildViewById(rootView, R.id.tvText12);
      if (tvText12 == null) {
        id = R.id.tvText12;
        break missingId;
      }
      TextView tvText2 = ViewBindings.findChildViewById(rootView, R.id.tvText2);
      if (tvText2 == null) {
        id = R.id.tvText2;
        break missingId;
      }
      TextView tvText22 = ViewBindings.findChildViewById(rootView, R.id.tvText22);
      if (tvText22 == null) {
        id = R.id.tvText22;
        break missingId;
      }
      TextView tvText23 = ViewBindings.findChildViewById(rootView, R.id.tvText23);
      if (tvText23 == null) {
        id = R.id.tvText23;
        break missingId;
      }
      TextView tvText3 = ViewBindings.findChildViewById(rootView, R.id.tvText3);
      if (tvText3 == null) {
        id = R.id.tvText3;
        break missingId;
      }
      TextView tvText33 = ViewBindings.findChildViewById(rootView, R.id.tvText33);
      if (tvText33 == null) {
        id = R.id.tvText33;
        break missingId;
      }
      TextView tvText34 = ViewBindings.findChildViewById(rootView, R.id.tvText34);
      if (tvText34 == null) {
        id = R.id.tvText34;
        break missingId;
      }
      TextView tvText4 = ViewBindings.findChildViewById(rootView, R.id.tvText4);
      if (tvText4 == null) {
        id = R.id.tvText4;
        break missingId;
      }
      TextView tvText44 = ViewBindings.findChildViewById(rootView, R.id.tvText44);
      if (tvText44 == null) {
        id = R.id.tvText44;
        break missingId;
      }
      TextView tvText45 = ViewBindings.findChildViewById(rootView, R.id.tvText45);
      if (tvText45 == null) {
        id = R.id.tvText45;
        break missingId;
      }
      // The resource id is tv_title while the field is tvTitle; renaming either the id or the
      // field means changing this lookup.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here after every lookup has succeeded.
      return new ItemNewNowInnerBinding((LinearLayout) rootView, layoutHora, layoutNaks,
          layoutPanchak, layoutPanchapakshi, line, tvText1, tvText11, tvText12, tvText2, tvText22,
          tvText23, tvText3, tvText33, tvText34, tvText4, tvText44, tvText45, tvTitle);
    }
    // Only reachable through a break, which always assigns id first, so id is definitely set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
