/*
 * Binds the activity_interpretation_ashtakavarga layout, whose root is a NestedScrollView, to
 * typed fields for eight named children: two text views, three RelativeLayouts and three
 * LinearLayoutCompat containers. inflate builds the tree, and bind resolves each child by id in
 * field order. The object is constructed only when all eight are found; otherwise an exception
 * names the first absent id. None of the children is an included layout, so no nested bindings are
 * created.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityInterpretationAshtakavargaBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a NestedScrollView, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final LinearLayoutCompat layoutContainer1;

  @NonNull
  public final LinearLayoutCompat layoutContainer2;

  @NonNull
  public final LinearLayoutCompat layoutViews;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final AppCompatTextView tvInterpretation;

  private ActivityInterpretationAshtakavargaBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView back, @NonNull RelativeLayout layoutBack,
      @NonNull LinearLayoutCompat layoutContainer1,
      @NonNull LinearLayoutCompat layoutContainer2, @NonNull LinearLayoutCompat layoutViews,
      @NonNull RelativeLayout profileSelectLayout, @NonNull RelativeLayout top,
      @NonNull AppCompatTextView tvInterpretation) {
    this.rootView = rootView;
    this.back = back;
    this.layoutBack = layoutBack;
    this.layoutContainer1 = layoutContainer1;
    this.layoutContainer2 = layoutContainer2;
    this.layoutViews = layoutViews;
    this.profileSelectLayout = profileSelectLayout;
    this.top = top;
    this.tvInterpretation = tvInterpretation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterpretationAshtakavargaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterpretationAshtakavargaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding the view afterwards keeps the returned root equal to
    // this layout's root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_interpretation_ashtakavarga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterpretationAshtakavargaBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The lookup order follows field order, and that order decides which id is reported when
      // several are missing.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, R.id.layoutBack);
      if (layoutBack == null) {
        id = R.id.layoutBack;
        break missingId;
      }

      LinearLayoutCompat layoutContainer1 = ViewBindings.findChildViewById(rootView, R.id.layoutContainer1);
      if (layoutContainer1 == null) {
        id = R.id.layoutContainer1;
        break missingId;
      }

      LinearLayoutCompat layoutContainer2 = ViewBindings.findChildViewById(rootView, R.id.layoutContainer2);
      if (layoutContainer2 == null) {
        id = R.id.layoutContainer2;
        break missingId;
      }

      LinearLayoutCompat layoutViews = ViewBindings.findChildViewById(rootView, R.id.layoutViews);
      if (layoutViews == null) {
        id = R.id.layoutViews;
        break missingId;
      }

      // Here the field name differs from the id profile_select_layout. Renaming the id in the
      // layout means changing this constant and the one below it together.
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, R.id.profile_select_layout);
      if (profileSelectLayout == null) {
        id = R.id.profile_select_layout;
        break missingId;
      }

      RelativeLayout top = ViewBindings.findChildViewById(rootView, R.id.top);
      if (top == null) {
        id = R.id.top;
        break missingId;
      }

      AppCompatTextView tvInterpretation = ViewBindings.findChildViewById(rootView, R.id.tv_interpretation);
      if (tvInterpretation == null) {
        id = R.id.tv_interpretation;
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView; any other type throws
      // ClassCastException.
      return new ActivityInterpretationAshtakavargaBinding((NestedScrollView) rootView, back,
          layoutBack, layoutContainer1, layoutContainer2, layoutViews, profileSelectLayout, top,
          tvInterpretation);
    }
    // Suppose top is missing and every earlier view exists: back through profile_select_layout
    // pass, the top check breaks out, and tv_interpretation is never looked up. The message names
    // top in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
