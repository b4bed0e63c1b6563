/*
 * Binds the item_dashboard_today_inner_2 layout, which unlike its siblings has a RelativeLayout
 * root. The root holds a forward image and two text views. inflate inflates the layout and passes
 * the root to bind. bind looks up the three children in a fixed order, then casts the root and
 * constructs the binding, or throws naming the first absent child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDashboardTodayInner2Binding implements ViewBinding {
/**
 * Typed RelativeLayout, so getRoot returns a RelativeLayout and bind requires the inflated root to
 * be one.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final AppCompatImageView imgForward;

@NonNull
public final AppCompatTextView tvBody;

@NonNull
public final AppCompatTextView tvTitle;

private ItemDashboardTodayInner2Binding(@NonNull RelativeLayout rootView,
    @NonNull AppCompatImageView imgForward, @NonNull AppCompatTextView tvBody,
    @NonNull AppCompatTextView tvTitle) {
  this.rootView = rootView;
  this.imgForward = imgForward;
  this.tvBody = tvBody;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemDashboardTodayInner2Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemDashboardTodayInner2Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The layout is inflated detached so that bind receives this layout's root, not parent. It is
  // added only when attachToParent is true, which then needs a non-null parent.
  View root = inflater.inflate(R.layout.item_dashboard_today_inner_2, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemDashboardTodayInner2Binding bind(@NonNull View rootView) {
  // Any missing child view breaks out with its id for the error below.
  int id;
  // The order of checks is img_forward, tv_body, tv_title. With several views missing, the first
  // of these is the one reported.
  missingId: {
    id = R.id.img_forward;
    AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
    if (imgForward == null) {
      break missingId;
    }

    id = R.id.tv_body;
    AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
    if (tvBody == null) {
      break missingId;
    }

    id = R.id.tv_title;
    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // The cast to RelativeLayout is checked only here. Passing this method a view inflated from a
    // layout with a LinearLayoutCompat root throws ClassCastException, even if all three ids
    // exist.
    return new ItemDashboardTodayInner2Binding((RelativeLayout) rootView, imgForward, tvBody,
        tvTitle);
  }
  // Only a failed lookup reaches this line, so id names that view's resource.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
