/*
 * Binds the explore tithi yoga row. Under a LinearLayoutCompat root, it holds an arrow image, an
 * inner LinearLayoutCompat and three text views. inflate creates the tree and defers to bind. bind
 * resolves the five children by id in a fixed order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemExploreTithiYogaBinding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

@NonNull
public final AppCompatImageView imgArrow;

/**
 * Unlike the filter tab and filter transit rows, lay_item here is a child found by lookup, not the
 * root itself, so layItem and getRoot return different objects.
 */
@NonNull
public final LinearLayoutCompat layItem;

@NonNull
public final AppCompatTextView tvDisplayText;

@NonNull
public final AppCompatTextView tvSubText;

@NonNull
public final AppCompatTextView tvYogaName;

private ItemExploreTithiYogaBinding(@NonNull LinearLayoutCompat rootView,
    @NonNull AppCompatImageView imgArrow, @NonNull LinearLayoutCompat layItem,
    @NonNull AppCompatTextView tvDisplayText, @NonNull AppCompatTextView tvSubText,
    @NonNull AppCompatTextView tvYogaName) {
  this.rootView = rootView;
  this.imgArrow = imgArrow;
  this.layItem = layItem;
  this.tvDisplayText = tvDisplayText;
  this.tvSubText = tvSubText;
  this.tvYogaName = tvYogaName;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

@NonNull
public static ItemExploreTithiYogaBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent and no attaching; the caller must add getRoot to a container itself.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemExploreTithiYogaBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.item_explore_tithi_yoga, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemExploreTithiYogaBinding bind(@NonNull View rootView) {
  // The body of this method is generated.
  int id;
  // Views are checked as img_arrow, lay_item, tvDisplayText, tvSubText, tvYogaName. If img_arrow
  // exists but lay_item does not, the block is left with id set to R.id.lay_item, and the three
  // text views are never looked up.
  missingId: {
    id = R.id.img_arrow;
    AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
    if (imgArrow == null) {
      break missingId;
    }

    id = R.id.lay_item;
    // findChildViewById is generic, so its result is assigned without an explicit cast. A view
    // with this id of another class would fail here with ClassCastException, not with the
    // missing-view error.
    LinearLayoutCompat layItem = ViewBindings.findChildViewById(rootView, id);
    if (layItem == null) {
      break missingId;
    }

    id = R.id.tvDisplayText;
    AppCompatTextView tvDisplayText = ViewBindings.findChildViewById(rootView, id);
    if (tvDisplayText == null) {
      break missingId;
    }

    id = R.id.tvSubText;
    AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
    if (tvSubText == null) {
      break missingId;
    }

    id = R.id.tvYogaName;
    AppCompatTextView tvYogaName = ViewBindings.findChildViewById(rootView, id);
    if (tvYogaName == null) {
      break missingId;
    }

    return new ItemExploreTithiYogaBinding((LinearLayoutCompat) rootView, imgArrow, layItem,
        tvDisplayText, tvSubText, tvYogaName);
  }
  // getResourceName maps the numeric id back to its resource name for a readable message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
