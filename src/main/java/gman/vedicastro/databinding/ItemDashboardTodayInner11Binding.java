/*
 * Binds the item_dashboard_today_inner_1_1 layout, whose LinearLayoutCompat root must contain a
 * tv_body and a tv_title text view. inflate inflates the layout and delegates to bind. bind looks
 * up both children and either returns the binding or throws naming the first one missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDashboardTodayInner11Binding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

@NonNull
public final AppCompatTextView tvBody;

@NonNull
public final AppCompatTextView tvTitle;

private ItemDashboardTodayInner11Binding(@NonNull LinearLayoutCompat rootView,
    @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvTitle) {
  this.rootView = rootView;
  this.tvBody = tvBody;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

@NonNull
public static ItemDashboardTodayInner11Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemDashboardTodayInner11Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating without attaching returns the layout's own root rather than parent. A true
  // attachToParent with a null parent fails at addView.
  View root = inflater.inflate(R.layout.item_dashboard_today_inner_1_1, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemDashboardTodayInner11Binding bind(@NonNull View rootView) {
  // Any missing child view breaks out with its id for the error below.
  int id;
  // tv_body is checked before tv_title. If both are absent, the message names tv_body.
  missingId: {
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

    // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat, even when
    // both children were found.
    return new ItemDashboardTodayInner11Binding((LinearLayoutCompat) rootView, tvBody, tvTitle);
  }
  // id holds whichever lookup failed and is turned into its full resource name for the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
