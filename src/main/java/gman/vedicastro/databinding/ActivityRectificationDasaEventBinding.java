/*
 * Binds the seven views of the activity_rectification_dasa_event layout to typed final fields,
 * along the same inflate-then-bind path as the chart binding. Both inflate methods end in bind,
 * which checks each required id in turn and constructs the binding only when every lookup
 * succeeds. The txtChangeTime, txtOrbsTitle and txtSelectedTime fields use the same R.id constants
 * as the chart binding, but they are found under this layout's own root, so the two bindings never
 * share those views.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityRectificationDasaEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  /**
   * The only field typed as a platform HorizontalScrollView; horizontalScrollArea and
   * verticalScrollArea are separate LinearLayoutCompat views with their own ids.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final AppCompatTextView txtChangeTime;

  @NonNull
  public final AppCompatTextView txtOrbsTitle;

  @NonNull
  public final AppCompatTextView txtSelectedTime;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  /**
   * Private, so bind is the only way to construct an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityRectificationDasaEventBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull AppCompatTextView txtChangeTime,
      @NonNull AppCompatTextView txtOrbsTitle, @NonNull AppCompatTextView txtSelectedTime,
      @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.horizontalScrollView = horizontalScrollView;
    this.llContentLayer = llContentLayer;
    this.txtChangeTime = txtChangeTime;
    this.txtOrbsTitle = txtOrbsTitle;
    this.txtSelectedTime = txtSelectedTime;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRectificationDasaEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectificationDasaEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root suitable LayoutParams; attaching is deferred to the
    // next step.
    View root = inflater.inflate(R.layout.activity_rectification_dasa_event, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRectificationDasaEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Seven lookups in a fixed order; the first that returns null breaks out with id still set to
    // that view's id, skipping the return below.
    missingId: {
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.txtChangeTime;
      AppCompatTextView txtChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeTime == null) {
        break missingId;
      }

      id = R.id.txtOrbsTitle;
      AppCompatTextView txtOrbsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOrbsTitle == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      // Reached only when all seven views are found; the cast throws ClassCastException if the
      // supplied root is not a FrameLayout.
      return new ActivityRectificationDasaEventBinding((FrameLayout) rootView, horizontalScrollArea,
          horizontalScrollView, llContentLayer, txtChangeTime, txtOrbsTitle, txtSelectedTime,
          verticalScrollArea);
    }
    // Converts the failing numeric id to its package:type/entry name, e.g. one ending in
    // id/llContentLayer, before it is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
