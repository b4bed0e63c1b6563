/*
 * Wraps the activity_nakshtra_community_list_activtiy layout, rooted in a LinearLayoutCompat, and
 * exposes four required child views: three text views and a RecyclerView. inflate produces the
 * root and always delegates to bind. bind looks up back, back1, recyclerView and
 * tv_nakshtra_community in that order and throws on the first one that is missing.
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

/**
 * Holds no state beyond the five final view references set by the private constructor.
 */
public final class ActivityNakshtraCommunityListActivtiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView back;

  /**
   * A separate view from back, bound from its own id R.id.back1; both are required.
   */
  @NonNull
  public final AppCompatTextView back1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvNakshtraCommunity;

  private ActivityNakshtraCommunityListActivtiyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull AppCompatTextView back1,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvNakshtraCommunity) {
    this.rootView = rootView;
    this.back = back;
    this.back1 = back1;
    this.recyclerView = recyclerView;
    this.tvNakshtraCommunity = tvNakshtraCommunity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNakshtraCommunityListActivtiyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNakshtraCommunityListActivtiyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching goes through addView, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_nakshtra_community_list_activtiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNakshtraCommunityListActivtiyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back1;
      AppCompatTextView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_nakshtra_community;
      AppCompatTextView tvNakshtraCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshtraCommunity == null) {
        break missingId;
      }

      // All four views were found. rootView must be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new ActivityNakshtraCommunityListActivtiyBinding((LinearLayoutCompat) rootView, back,
          back1, recyclerView, tvNakshtraCommunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
