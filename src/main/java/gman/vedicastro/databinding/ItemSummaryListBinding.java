/*
 * Wraps one inflated item_summary_list view tree as typed references to its container and four
 * text views, so callers skip repeated id lookups. Both inflate overloads build the tree and pass
 * its root to bind. bind can also be called directly on a tree inflated elsewhere; it resolves
 * each child by id and creates the binding through the private constructor. Every field is set
 * once and points into the same tree whose root getRoot returns.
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

public final class ItemSummaryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView tvAverage;

  @NonNull
  public final AppCompatTextView tvAveragePoint;

  @NonNull
  public final AppCompatTextView tvPlanet;

  @NonNull
  public final AppCompatTextView tvScore;

  private ItemSummaryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull AppCompatTextView tvAverage,
      @NonNull AppCompatTextView tvAveragePoint, @NonNull AppCompatTextView tvPlanet,
      @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.tvAverage = tvAverage;
    this.tvAveragePoint = tvAveragePoint;
    this.tvPlanet = tvPlanet;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against, so the caller must attach the view and supply layout params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view afterwards. The parent still supplies layout
    // params, while bind receives the inflated root rather than the parent. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching. A break leaves id naming the first missing view
    // in the listed order, and later ids are never checked.
    missingId: {
      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_average;
      AppCompatTextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_average_Point;
      AppCompatTextView tvAveragePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePoint == null) {
        break missingId;
      }

      id = R.id.tv_planet;
      AppCompatTextView tvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanet == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemSummaryListBinding((LinearLayoutCompat) rootView, layoutContainer, tvAverage,
          tvAveragePoint, tvPlanet, tvScore);
    }
    // getResourceName maps the numeric id back to its package:type/entry form, so a missing
    // tv_score yields a message ending in id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
