/*
 * Binds the exclusive list row. There, the root LinearLayoutCompat is also exposed as layReports,
 * alongside a RoundedImageView and a RelativeLayout found beneath it. As in the other bindings,
 * inflate builds the tree and bind wires the fields or throws for the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import gman.vedicastro.R;

public final class ItemExclusiveListBinding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

@NonNull
public final RoundedImageView imgReports;

/**
 * The same object as rootView, reachable both through this field and through getRoot.
 */
@NonNull
public final LinearLayoutCompat layReports;

@NonNull
public final RelativeLayout rlItemReports;

private ItemExclusiveListBinding(@NonNull LinearLayoutCompat rootView,
    @NonNull RoundedImageView imgReports, @NonNull LinearLayoutCompat layReports,
    @NonNull RelativeLayout rlItemReports) {
  this.rootView = rootView;
  this.imgReports = imgReports;
  this.layReports = layReports;
  this.rlItemReports = rlItemReports;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

@NonNull
public static ItemExclusiveListBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemExclusiveListBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.item_exclusive_list, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemExclusiveListBinding bind(@NonNull View rootView) {
  // The body of this method is generated.
  int id;
  missingId: {
    id = R.id.img_reports;
    RoundedImageView imgReports = ViewBindings.findChildViewById(rootView, id);
    if (imgReports == null) {
      break missingId;
    }

    // The root itself carries this id, so it is taken by cast rather than searched for among the
    // children. No null check is needed, because rootView is non-null.
    LinearLayoutCompat layReports = (LinearLayoutCompat) rootView;

    id = R.id.rlItem_reports;
    RelativeLayout rlItemReports = ViewBindings.findChildViewById(rootView, id);
    if (rlItemReports == null) {
      break missingId;
    }

    return new ItemExclusiveListBinding((LinearLayoutCompat) rootView, imgReports, layReports,
        rlItemReports);
  }
  // If img_reports is found but rlItem_reports is not, id still holds R.id.rlItem_reports here,
  // and the message names that entry.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
