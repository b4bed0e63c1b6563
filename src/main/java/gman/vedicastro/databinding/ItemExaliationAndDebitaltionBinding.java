/*
 * Binds six text views beneath a LinearLayoutCompat root of the item_exaliation_and_debitaltion
 * layout. inflate creates the tree and calls bind. bind resolves the views from tvEndDate through
 * viewChart in that order, then either returns a binding holding them all or throws, naming the
 * first id it could not find. Callers then fill the rows through the public final fields.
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

public final class ItemExaliationAndDebitaltionBinding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

@NonNull
public final AppCompatTextView tvEndDate;

@NonNull
public final AppCompatTextView tvPlanet;

@NonNull
public final AppCompatTextView tvSign;

@NonNull
public final AppCompatTextView tvStartDate;

@NonNull
public final AppCompatTextView tvType;

@NonNull
public final AppCompatTextView viewChart;

/**
 * Private, so instances come only from bind, after every argument has been checked for null.
 */
private ItemExaliationAndDebitaltionBinding(@NonNull LinearLayoutCompat rootView,
    @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvPlanet,
    @NonNull AppCompatTextView tvSign, @NonNull AppCompatTextView tvStartDate,
    @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView viewChart) {
  this.rootView = rootView;
  this.tvEndDate = tvEndDate;
  this.tvPlanet = tvPlanet;
  this.tvSign = tvSign;
  this.tvStartDate = tvStartDate;
  this.tvType = tvType;
  this.viewChart = viewChart;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

@NonNull
public static ItemExaliationAndDebitaltionBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemExaliationAndDebitaltionBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // When attachToParent is true, parent must be non-null, since addView is called on it directly.
  View root = inflater.inflate(R.layout.item_exaliation_and_debitaltion, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemExaliationAndDebitaltionBinding bind(@NonNull View rootView) {
  // The body of this method is generated.
  int id;
  // The lookup order fixes which view an error reports. If both tvSign and tvType are missing, the
  // message names tvSign, because it is checked third and tvType fifth.
  missingId: {
    id = R.id.tvEndDate;
    AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
    if (tvEndDate == null) {
      break missingId;
    }

    id = R.id.tvPlanet;
    AppCompatTextView tvPlanet = ViewBindings.findChildViewById(rootView, id);
    if (tvPlanet == null) {
      break missingId;
    }

    id = R.id.tvSign;
    AppCompatTextView tvSign = ViewBindings.findChildViewById(rootView, id);
    if (tvSign == null) {
      break missingId;
    }

    id = R.id.tvStartDate;
    AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
    if (tvStartDate == null) {
      break missingId;
    }

    id = R.id.tvType;
    AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
    if (tvType == null) {
      break missingId;
    }

    id = R.id.viewChart;
    AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
    if (viewChart == null) {
      break missingId;
    }

    return new ItemExaliationAndDebitaltionBinding((LinearLayoutCompat) rootView, tvEndDate,
        tvPlanet, tvSign, tvStartDate, tvType, viewChart);
  }
  // Only reached through a break, so id always holds the id of the lookup that returned null.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
