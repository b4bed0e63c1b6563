/*
 * Builds a typed holder for the views of the activity_overall_thithi_yoga layout, so callers reach
 * nine child views through final fields instead of repeated id lookups. The two inflate methods
 * create the view tree and pass its root to bind. bind looks up every required child by id and
 * either returns a fully populated instance or throws, naming the first id it could not find.
 * Instances cannot change after construction and can only be obtained through inflate or bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOverallThithiYogaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageFuture;

  @NonNull
  public final AppCompatImageView imagePast;

  @NonNull
  public final LinearLayoutCompat layoutFuture;

  @NonNull
  public final LinearLayoutCompat layoutPast;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvFutureDates;

  @NonNull
  public final AppCompatTextView tvPastDates;

  @NonNull
  public final AppCompatTextView tvTimePeriod;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private ActivityOverallThithiYogaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageFuture, @NonNull AppCompatImageView imagePast,
      @NonNull LinearLayoutCompat layoutFuture, @NonNull LinearLayoutCompat layoutPast,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvFutureDates, @NonNull AppCompatTextView tvPastDates,
      @NonNull AppCompatTextView tvTimePeriod) {
    this.rootView = rootView;
    this.imageFuture = imageFuture;
    this.imagePast = imagePast;
    this.layoutFuture = layoutFuture;
    this.layoutPast = layoutPast;
    this.llContentLayer = llContentLayer;
    this.recyclerView = recyclerView;
    this.tvFutureDates = tvFutureDates;
    this.tvPastDates = tvPastDates;
    this.tvTimePeriod = tvTimePeriod;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverallThithiYogaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no container to build layout params from and nothing is
    // attached, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverallThithiYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // refused here and done by hand below, so the view returned is always the layout's own root
    // rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_overall_thithi_yoga, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverallThithiYogaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor call and
    // reaching the error path. id always holds the id of the lookup in progress, so after a break
    // it identifies the missing view.
    missingId: {
      id = R.id.imageFuture;
      AppCompatImageView imageFuture = ViewBindings.findChildViewById(rootView, id);
      if (imageFuture == null) {
        break missingId;
      }

      id = R.id.imagePast;
      AppCompatImageView imagePast = ViewBindings.findChildViewById(rootView, id);
      if (imagePast == null) {
        break missingId;
      }

      id = R.id.layoutFuture;
      LinearLayoutCompat layoutFuture = ViewBindings.findChildViewById(rootView, id);
      if (layoutFuture == null) {
        break missingId;
      }

      id = R.id.layoutPast;
      LinearLayoutCompat layoutPast = ViewBindings.findChildViewById(rootView, id);
      if (layoutPast == null) {
        break missingId;
      }

      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_future_dates;
      AppCompatTextView tvFutureDates = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureDates == null) {
        break missingId;
      }

      id = R.id.tv_past_dates;
      AppCompatTextView tvPastDates = ViewBindings.findChildViewById(rootView, id);
      if (tvPastDates == null) {
        break missingId;
      }

      id = R.id.tv_time_period;
      AppCompatTextView tvTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriod == null) {
        break missingId;
      }

      // Reaching here means all nine lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ActivityOverallThithiYogaBinding((FrameLayout) rootView, imageFuture, imagePast,
          layoutFuture, layoutPast, llContentLayer, recyclerView, tvFutureDates, tvPastDates,
          tvTimePeriod);
    }
    // getResourceName turns the numeric id into its package-qualified name. For example, if
    // tv_time_period is the missing view, the message ends with "id/tv_time_period".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
