/*
 * Maps the fragment_interpretation layout onto typed final fields: several text views and layout
 * containers under a NestedScrollView root. Either inflate overload funnels into bind, so there is
 * one place where ids are resolved. Any mismatch between the layout and these fields surfaces
 * there as a NullPointerException that names the first absent id. getRoot returns the root
 * unchanged.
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

public final class FragmentInterpretationBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as NestedScrollView rather than plain View.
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

  private FragmentInterpretationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView back, @NonNull RelativeLayout layoutBack,
      @NonNull LinearLayoutCompat layoutContainer1, @NonNull LinearLayoutCompat layoutContainer2,
      @NonNull LinearLayoutCompat layoutViews, @NonNull RelativeLayout profileSelectLayout,
      @NonNull RelativeLayout top, @NonNull AppCompatTextView tvInterpretation) {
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

  /**
   * Passes a null parent and no attach. The root therefore gets no layout params from a parent,
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentInterpretationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. The addView below does that instead, so
    // the attached and detached cases share one code path.
    View root = inflater.inflate(R.layout.fragment_interpretation, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterpretationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. Because id is written before each
    // lookup, the error below reports that exact view. For example, a missing
    // profile_select_layout produces a message naming id/profile_select_layout, even though top
    // and tv_interpretation were never checked.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layoutContainer1;
      LinearLayoutCompat layoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer1 == null) {
        break missingId;
      }

      id = R.id.layoutContainer2;
      LinearLayoutCompat layoutContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer2 == null) {
        break missingId;
      }

      id = R.id.layoutViews;
      LinearLayoutCompat layoutViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutViews == null) {
        break missingId;
      }

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_interpretation;
      AppCompatTextView tvInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (tvInterpretation == null) {
        break missingId;
      }

      // All eight required views were found. The cast assumes the layout's root is a
      // NestedScrollView.
      return new FragmentInterpretationBinding((NestedScrollView) rootView, back, layoutBack,
          layoutContainer1, layoutContainer2, layoutViews, profileSelectLayout, top,
          tvInterpretation);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
