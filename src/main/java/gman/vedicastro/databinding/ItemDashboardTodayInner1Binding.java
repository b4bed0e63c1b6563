/*
 * Binds the item_dashboard_today_inner_1 layout: a LinearLayoutCompat root holding a list view and
 * a title text. inflate inflates the layout and delegates to bind. bind finds both children below
 * the root, casts the root and builds the binding, or throws naming the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDashboardTodayInner1Binding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

/**
 * bind only finds this RecyclerView and configures nothing on it.
 */
@NonNull
public final RecyclerView recylerView;

@NonNull
public final AppCompatTextView tvTitle;

private ItemDashboardTodayInner1Binding(@NonNull LinearLayoutCompat rootView,
    @NonNull RecyclerView recylerView, @NonNull AppCompatTextView tvTitle) {
  this.rootView = rootView;
  this.recylerView = recylerView;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

@NonNull
public static ItemDashboardTodayInner1Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemDashboardTodayInner1Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attach is always false here, so the value returned is the inflated root itself. Attaching, if
  // requested, is done by the explicit addView that follows, which needs a non-null parent.
  View root = inflater.inflate(R.layout.item_dashboard_today_inner_1, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemDashboardTodayInner1Binding bind(@NonNull View rootView) {
  // Any missing child view breaks out with its id for the error below.
  int id;
  // R.id.tv_title is also used by other layouts. Because the search is limited to views below
  // rootView, this binding only picks up the title inside its own item.
  missingId: {
    id = R.id.recylerView;
    RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
    if (recylerView == null) {
      break missingId;
    }

    id = R.id.tv_title;
    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // A root of any other class than LinearLayoutCompat throws ClassCastException here, after both
    // lookups have succeeded.
    return new ItemDashboardTodayInner1Binding((LinearLayoutCompat) rootView, recylerView, tvTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
