/*
 * Binds the transit filter row. There, the root LinearLayoutCompat doubles as layFilterSelect,
 * with a text view and two plain marker views found beneath it. inflate creates the tree and
 * delegates to bind. bind casts the root, then looks up tvTransitFilter, viewHighlight and
 * viewselected in that order. It returns the binding when all three exist, and otherwise throws
 * for the first missing one.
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

public final class ItemFilterTransitBinding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

@NonNull
public final LinearLayoutCompat layFilterSelect;

@NonNull
public final AppCompatTextView tvTransitFilter;

@NonNull
public final View viewHighlight;

/**
 * viewHighlight and viewselected are plain View instances, so callers work with them through View
 * methods such as visibility or background.
 */
@NonNull
public final View viewselected;

private ItemFilterTransitBinding(@NonNull LinearLayoutCompat rootView,
    @NonNull LinearLayoutCompat layFilterSelect, @NonNull AppCompatTextView tvTransitFilter,
    @NonNull View viewHighlight, @NonNull View viewselected) {
  this.rootView = rootView;
  this.layFilterSelect = layFilterSelect;
  this.tvTransitFilter = tvTransitFilter;
  this.viewHighlight = viewHighlight;
  this.viewselected = viewselected;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

@NonNull
public static ItemFilterTransitBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemFilterTransitBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.item_filter_transit, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemFilterTransitBinding bind(@NonNull View rootView) {
  // The body of this method is generated.
  int id;
  missingId: {
    // The root is itself the view with this id, so it is taken by cast instead of being searched
    // for among the children.
    LinearLayoutCompat layFilterSelect = (LinearLayoutCompat) rootView;

    id = R.id.tvTransitFilter;
    AppCompatTextView tvTransitFilter = ViewBindings.findChildViewById(rootView, id);
    if (tvTransitFilter == null) {
      break missingId;
    }

    // Checked after tvTransitFilter. If tvTransitFilter exists but both marker views are missing,
    // the error names viewHighlight, and viewselected is never looked up.
    id = R.id.viewHighlight;
    View viewHighlight = ViewBindings.findChildViewById(rootView, id);
    if (viewHighlight == null) {
      break missingId;
    }

    id = R.id.viewselected;
    View viewselected = ViewBindings.findChildViewById(rootView, id);
    if (viewselected == null) {
      break missingId;
    }

    return new ItemFilterTransitBinding((LinearLayoutCompat) rootView, layFilterSelect,
        tvTransitFilter, viewHighlight, viewselected);
  }
  // id is left at the failing lookup, for example R.id.viewselected when only that view is absent,
  // and its resource name is appended to the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
