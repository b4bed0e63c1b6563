/*
 * Binds the item_dashboard_today_inner_3 layout, whose LinearLayoutCompat root holds an icon and
 * three text slots. inflate inflates the layout and delegates to bind. bind looks up the four
 * children, reuses the root itself as rlRootLayer, and either builds the binding or throws naming
 * the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDashboardTodayInner3Binding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

/**
 * imgIcon, tvBody, tvTime and tvTitle are declared as plain View. Callers must cast them before
 * using any image- or text-specific method, and that cast fails if the layout holds another class.
 */
@NonNull
public final View imgIcon;

/**
 * Refers to the same object as rootView. Both fields are filled from the one root passed to bind.
 */
@NonNull
public final LinearLayoutCompat rlRootLayer;

@NonNull
public final View tvBody;

@NonNull
public final View tvTime;

@NonNull
public final View tvTitle;

private ItemDashboardTodayInner3Binding(@NonNull LinearLayoutCompat rootView,
    @NonNull View imgIcon, @NonNull LinearLayoutCompat rlRootLayer, @NonNull View tvBody,
    @NonNull View tvTime, @NonNull View tvTitle) {
  this.rootView = rootView;
  this.imgIcon = imgIcon;
  this.rlRootLayer = rlRootLayer;
  this.tvBody = tvBody;
  this.tvTime = tvTime;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

@NonNull
public static ItemDashboardTodayInner3Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemDashboardTodayInner3Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The layout is inflated detached and returned as its own root. When attachToParent is true,
  // parent must be non-null for the addView call.
  View root = inflater.inflate(R.layout.item_dashboard_today_inner_3, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemDashboardTodayInner3Binding bind(@NonNull View rootView) {
  // Any missing child view breaks out with its id for the error below.
  int id;
  missingId: {
    id = R.id.img_icon;
    View imgIcon = ViewBindings.findChildViewById(rootView, id);
    if (imgIcon == null) {
      break missingId;
    }

    // rlRootLayer is the root view itself, so it is taken by casting rootView rather than by a
    // child lookup and needs no null check. This cast throws ClassCastException at this point if
    // the root is not a LinearLayoutCompat.
    LinearLayoutCompat rlRootLayer = (LinearLayoutCompat) rootView;

    id = R.id.tv_body;
    View tvBody = ViewBindings.findChildViewById(rootView, id);
    if (tvBody == null) {
      break missingId;
    }

    // Because the lookups run in order, a missing tv_time is reported only when img_icon and
    // tv_body were both found.
    id = R.id.tv_time;
    View tvTime = ViewBindings.findChildViewById(rootView, id);
    if (tvTime == null) {
      break missingId;
    }

    id = R.id.tv_title;
    View tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // rootView and rlRootLayer are passed as the same object. Changing the root's class in the
    // layout means changing both parameter types together.
    return new ItemDashboardTodayInner3Binding((LinearLayoutCompat) rootView, imgIcon, rlRootLayer,
        tvBody, tvTime, tvTitle);
  }
  // Reached only from a failed child lookup, never from rlRootLayer, so id always refers to one of
  // the four searched views.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
