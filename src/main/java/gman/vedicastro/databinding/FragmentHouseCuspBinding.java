/*
 * Gives typed access to a layout whose root is a NestedScrollView holding a RecyclerView and four
 * header text views. Each inflate overload builds the tree and passes it to bind. bind looks up
 * each view once, throws naming the first missing required view, and otherwise builds a binding
 * that never changes; only the pada header field may be null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentHouseCuspBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHeaderHouse;

  /**
   * Nullable because bind looks it up without a break; test for null before use.
   */
  @Nullable
  public final AppCompatTextView tvHeaderNakshtraPada;

  @NonNull
  public final AppCompatTextView tvHeaderSign;

  @NonNull
  public final AppCompatTextView tvHeaderStartCenterDegress;

  private FragmentHouseCuspBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvHeaderHouse,
      @Nullable AppCompatTextView tvHeaderNakshtraPada, @NonNull AppCompatTextView tvHeaderSign,
      @NonNull AppCompatTextView tvHeaderStartCenterDegress) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvHeaderHouse = tvHeaderHouse;
    this.tvHeaderNakshtraPada = tvHeaderNakshtraPada;
    this.tvHeaderSign = tvHeaderSign;
    this.tvHeaderStartCenterDegress = tvHeaderStartCenterDegress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root typed as NestedScrollView, so scroll methods need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentHouseCuspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseCuspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the view is inflated unattached so the root comes back and parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_house_cusp, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseCuspBinding bind(@NonNull View rootView) {
    // The pada header is absent from some layout variants, so it has no null check.
    int id;
    // id is set before each lookup, so a break leaves the missing view's ID in it. For example, if
    // tv_header_sign is absent, the exception names that entry.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_header_house;
      AppCompatTextView tvHeaderHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHouse == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshtra_pada;
      AppCompatTextView tvHeaderNakshtraPada = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_header_sign;
      AppCompatTextView tvHeaderSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSign == null) {
        break missingId;
      }

      id = R.id.tv_header_start_center_degress;
      AppCompatTextView tvHeaderStartCenterDegress = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStartCenterDegress == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after all required
      // views were found.
      return new FragmentHouseCuspBinding((NestedScrollView) rootView, recyclerView,
          tvHeaderHouse, tvHeaderNakshtraPada, tvHeaderSign, tvHeaderStartCenterDegress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Naming the ID makes a mismatched layout fail at binding time with the exact view that is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
