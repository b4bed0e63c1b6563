/*
 * Exposes the views of the activity_new_transit_finder_filter layout as typed fields, including
 * the included navigation bar wrapped in its own AppNavigationBarBinding. inflate builds the tree
 * and delegates to bind. bind finds sixteen children in field order and nests the appbar binding.
 * It then either returns a complete holder or throws a NullPointerException naming the first
 * missing ID. The root must be a FrameLayout and is exposed both through getRoot() and as
 * parentLay.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityNewTransitFinderFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppNavigationBarBinding appbar;

  @NonNull
  public final LinearLayoutCompat layCondition;

  @NonNull
  public final LinearLayoutCompat layDateOption;

  @NonNull
  public final LinearLayoutCompat layEmpty;

  @NonNull
  public final RelativeLayout layTransitValues;

  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final AppCompatTextView search;

  @NonNull
  public final AppCompatTextView tvChoose;

  @NonNull
  public final AppCompatTextView tvClearFilter;

  @NonNull
  public final AppCompatTextView tvSelectedCount;

  @NonNull
  public final AppCompatTextView tvSelectedFilter;

  @NonNull
  public final AppCompatTextView tvSelectedValues;

  @NonNull
  public final AppCompatTextView txtCondition;

  @NonNull
  public final AppCompatTextView txtConditionHint;

  @NonNull
  public final AppCompatTextView txtSelectedTime;

  @NonNull
  public final AppCompatTextView txtSelectedTimeHint;

  private ActivityNewTransitFinderFilterBinding(@NonNull FrameLayout rootView,
      @NonNull AppNavigationBarBinding appbar, @NonNull LinearLayoutCompat layCondition,
      @NonNull LinearLayoutCompat layDateOption, @NonNull LinearLayoutCompat layEmpty,
      @NonNull RelativeLayout layTransitValues, @NonNull FrameLayout parentLay,
      @NonNull RecyclerView recyclerTags, @NonNull AppCompatTextView search,
      @NonNull AppCompatTextView tvChoose, @NonNull AppCompatTextView tvClearFilter,
      @NonNull AppCompatTextView tvSelectedCount, @NonNull AppCompatTextView tvSelectedFilter,
      @NonNull AppCompatTextView tvSelectedValues, @NonNull AppCompatTextView txtCondition,
      @NonNull AppCompatTextView txtConditionHint, @NonNull AppCompatTextView txtSelectedTime,
      @NonNull AppCompatTextView txtSelectedTimeHint) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layCondition = layCondition;
    this.layDateOption = layDateOption;
    this.layEmpty = layEmpty;
    this.layTransitValues = layTransitValues;
    this.parentLay = parentLay;
    this.recyclerTags = recyclerTags;
    this.search = search;
    this.tvChoose = tvChoose;
    this.tvClearFilter = tvClearFilter;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSelectedFilter = tvSelectedFilter;
    this.tvSelectedValues = tvSelectedValues;
    this.txtCondition = txtCondition;
    this.txtConditionHint = txtConditionHint;
    this.txtSelectedTime = txtSelectedTime;
    this.txtSelectedTimeHint = txtSelectedTimeHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTransitFinderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTransitFinderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_transit_finder_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTransitFinderFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.appbar;
      // Found as a plain View because the included layout is bound by its own class on the next
      // step; a missing include is reported under R.id.appbar.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind leaves this
      // method before layCondition or any later ID is checked, and it bypasses the missing-ID
      // message below.
      AppNavigationBarBinding binding_appbar = AppNavigationBarBinding.bind(appbar);

      id = R.id.layCondition;
      LinearLayoutCompat layCondition = ViewBindings.findChildViewById(rootView, id);
      if (layCondition == null) {
        break missingId;
      }

      id = R.id.layDateOption;
      LinearLayoutCompat layDateOption = ViewBindings.findChildViewById(rootView, id);
      if (layDateOption == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      LinearLayoutCompat layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.layTransitValues;
      RelativeLayout layTransitValues = ViewBindings.findChildViewById(rootView, id);
      if (layTransitValues == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for, so it is never reported missing; a
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.recycler_tags;
      RecyclerView recyclerTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTags == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      AppCompatTextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvClearFilter;
      AppCompatTextView tvClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearFilter == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      AppCompatTextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tvSelectedFilter;
      AppCompatTextView tvSelectedFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFilter == null) {
        break missingId;
      }

      id = R.id.tvSelectedValues;
      AppCompatTextView tvSelectedValues = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedValues == null) {
        break missingId;
      }

      id = R.id.txtCondition;
      AppCompatTextView txtCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtCondition == null) {
        break missingId;
      }

      id = R.id.txtConditionHint;
      AppCompatTextView txtConditionHint = ViewBindings.findChildViewById(rootView, id);
      if (txtConditionHint == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      id = R.id.txtSelectedTimeHint;
      AppCompatTextView txtSelectedTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTimeHint == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; binding_appbar, not the raw appbar View,
      // goes into the appbar field.
      return new ActivityNewTransitFinderFilterBinding((FrameLayout) rootView, binding_appbar,
          layCondition, layDateOption, layEmpty, layTransitValues, parentLay, recyclerTags, search,
          tvChoose, tvClearFilter, tvSelectedCount, tvSelectedFilter, tvSelectedValues, txtCondition,
          txtConditionHint, txtSelectedTime, txtSelectedTimeHint);
    }
    // id still holds the lookup that failed; for example, an absent search view gives a message
    // ending in id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
