/*
 * Binds the fragment_aprakas_grahas layout: a scroll-view root holding a RecyclerView list, three
 * header text views, a lord text view and a profile selection area. inflate builds the tree and
 * passes its root to bind, which looks up the six required children in declaration order. The
 * first one not found stops the search and raises a NullPointerException naming its resource;
 * otherwise all six are stored in final fields alongside the root.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentAprakasGrahasBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView lord;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  /**
   * Sits inside a NestedScrollView root, so the list is laid out within the outer scrolling
   * container rather than scrolling on its own.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvHeaderGrahas;

  @NonNull
  public final AppCompatTextView tvHeaderNakshtraPada;

  @NonNull
  public final AppCompatTextView tvHeaderSignDegree;

  /**
   * Reached only from bind, after every lookup succeeded, so none of these arguments is null.
   */
  private FragmentAprakasGrahasBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView lord, @NonNull RelativeLayout profileSelectLayout,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvHeaderGrahas,
      @NonNull AppCompatTextView tvHeaderNakshtraPada,
      @NonNull AppCompatTextView tvHeaderSignDegree) {
    this.rootView = rootView;
    this.lord = lord;
    this.profileSelectLayout = profileSelectLayout;
    this.recyclerView = recyclerView;
    this.tvHeaderGrahas = tvHeaderGrahas;
    this.tvHeaderNakshtraPada = tvHeaderNakshtraPada;
    this.tvHeaderSignDegree = tvHeaderSignDegree;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAprakasGrahasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAprakasGrahasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately through addView, so the inflater itself never attaches
    // the view.
    View root = inflater.inflate(R.layout.fragment_aprakas_grahas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAprakasGrahasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; if both recyclerView and tv_header_grahas were missing, the
    // break happens at recyclerView and only that id is reported.
    missingId: {
      id = R.id.lord;
      AppCompatTextView lord = ViewBindings.findChildViewById(rootView, id);
      if (lord == null) {
        break missingId;
      }

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_header_grahas;
      AppCompatTextView tvHeaderGrahas = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderGrahas == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshtra_pada;
      AppCompatTextView tvHeaderNakshtraPada = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshtraPada == null) {
        break missingId;
      }

      id = R.id.tv_header_sign_degree;
      AppCompatTextView tvHeaderSignDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSignDegree == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only at this point, after all child lookups, so a
      // wrong root type surfaces as a ClassCastException only when every child exists.
      return new FragmentAprakasGrahasBinding((NestedScrollView) rootView, lord, profileSelectLayout,
          recyclerView, tvHeaderGrahas, tvHeaderNakshtraPada, tvHeaderSignDegree);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
