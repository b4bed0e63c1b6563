/*
 * Binds the filter tab row. There, the root LinearLayoutCompat is itself the layItem field, and a
 * single text view, tv_title, sits beneath it. inflate builds the tree and calls bind. bind
 * performs one lookup and either returns the binding or throws naming tv_title.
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

public final class ItemFilterTabBinding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

@NonNull
public final LinearLayoutCompat layItem;

@NonNull
public final AppCompatTextView tvTitle;

private ItemFilterTabBinding(@NonNull LinearLayoutCompat rootView,
    @NonNull LinearLayoutCompat layItem, @NonNull AppCompatTextView tvTitle) {
  this.rootView = rootView;
  this.layItem = layItem;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

@NonNull
public static ItemFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemFilterTabBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.item_filter_tab, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemFilterTabBinding bind(@NonNull View rootView) {
  // The body of this method is generated.
  int id;
  missingId: {
    // The root carries this id, so it is cast rather than looked up. Because the cast comes before
    // any lookup, a root of the wrong class fails with ClassCastException before the missing-view
    // check runs.
    LinearLayoutCompat layItem = (LinearLayoutCompat) rootView;

    id = R.id.tv_title;
    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // layItem and rootView are the same object here.
    return new ItemFilterTabBinding((LinearLayoutCompat) rootView, layItem, tvTitle);
  }
  // tv_title is the sole lookup, so it is the only id this message can name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
