/*
 * Inflates or wraps the item_today_yoga layout and holds typed references to its RelativeLayout
 * root and six required children, including tvRule alongside the title, description and body text
 * views. Both inflate overloads finish in bind, which can also be given a view tree inflated
 * elsewhere. bind returns a binding only when every child is present; otherwise it throws with the
 * resource name of the first missing one.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemTodayYogaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemTodayYogaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull LinearLayoutCompat llRootLayer,
      @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvRule, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llRootLayer = llRootLayer;
    this.tvBody = tvBody;
    this.tvDescription = tvDescription;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayYogaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets parent's layout
    // parameters. addView runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_today_yoga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each assignment to id comes before its lookup, so when a search returns null and the block is
   * left, id names exactly that view. Lookups run from img_arrow to tv_title, so a tree missing
   * tv_rule and tv_title reports tv_rule.
   */
  @NonNull
  public static ItemTodayYogaBinding bind(@NonNull View rootView) {
    // Track the ID of each lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.llRootLayer;
      LinearLayoutCompat llRootLayer = ViewBindings.findChildViewById(rootView, id);
      if (llRootLayer == null) {
        break missingId;
      }

      id = R.id.tv_body;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      AppCompatTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is the last check and throws ClassCastException, not the missing-view
      // NullPointerException, if rootView is not a RelativeLayout.
      return new ItemTodayYogaBinding((RelativeLayout) rootView, imgArrow, llRootLayer, tvBody,
          tvDescription, tvRule, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
