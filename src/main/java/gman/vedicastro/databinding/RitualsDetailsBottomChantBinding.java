/*
 * Binds the rituals_details_bottom_chant layout: a close button, previous and next arrows, a page
 * indicator from the com.chahinem.pageindicator library and a RecyclerView, under a
 * LinearLayoutCompat root. inflate creates the views and bind resolves the five children by id in
 * a fixed order. A missing child stops binding with an exception that names its id, so callers can
 * use every field without null checks.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;

import gman.vedicastro.R;

public final class RitualsDetailsBottomChantBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  /**
   * A PageIndicator from com.chahinem.pageindicator; bind accepts it only when the view with this
   * id has that class.
   */
  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only path that builds an instance.
   */
  private RitualsDetailsBottomChantBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgNext, @NonNull ImageView imgPrev,
      @NonNull PageIndicator pageIndicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RitualsDetailsBottomChantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RitualsDetailsBottomChantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout's LinearLayoutCompat, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.rituals_details_bottom_chant, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RitualsDetailsBottomChantBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one sets id first, so the break target always knows
    // which view was missing.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_prev;
      ImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      // The lookup's result type comes from the assignment, so a view with this id that is not a
      // PageIndicator throws ClassCastException rather than returning null.
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root here requires the layout to keep a LinearLayoutCompat at its top.
      return new RitualsDetailsBottomChantBinding((LinearLayoutCompat) rootView, imgClose, imgNext,
          imgPrev, pageIndicator, recyclerView);
    }
    // Builds the readable name of whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
