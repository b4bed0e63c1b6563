/*
 * Binds the rows of the item_choghadiya_muhurat layout: four text views and one nested
 * LinearLayoutCompat under a LinearLayoutCompat root. Both inflate overloads funnel into bind,
 * which resolves every child by id and throws NullPointerException if any is absent. The private
 * constructor only stores references, so a binding can be created only through bind.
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

public final class ItemChoghadiyaMuhuratBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView activity;

  @NonNull
  public final AppCompatTextView endTime;

  /**
   * This is the only container-typed child in this binding; the other children are text views.
   */
  @NonNull
  public final LinearLayoutCompat layF1;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView tvBulletPoints;

  private ItemChoghadiyaMuhuratBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView activity, @NonNull AppCompatTextView endTime,
      @NonNull LinearLayoutCompat layF1, @NonNull AppCompatTextView startTime,
      @NonNull AppCompatTextView tvBulletPoints) {
    this.rootView = rootView;
    this.activity = activity;
    this.endTime = endTime;
    this.layF1 = layF1;
    this.startTime = startTime;
    this.tvBulletPoints = tvBulletPoints;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoghadiyaMuhuratBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoghadiyaMuhuratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new row root instead of the parent, while
    // still giving the row layout params from the parent. The attach step is done afterwards with
    // addView.
    View root = inflater.inflate(R.layout.item_choghadiya_muhurat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoghadiyaMuhuratBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in a fixed order: activity, end_time, lay_f1, start_time,
    // tvBulletPoints. The first null ends the block with id still set to that entry.
    missingId: {
      id = R.id.activity;
      AppCompatTextView activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.lay_f1;
      LinearLayoutCompat layF1 = ViewBindings.findChildViewById(rootView, id);
      if (layF1 == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tvBulletPoints;
      AppCompatTextView tvBulletPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletPoints == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ItemChoghadiyaMuhuratBinding((LinearLayoutCompat) rootView, activity, endTime,
          layF1, startTime, tvBulletPoints);
    }
    // For example, if activity, end_time and lay_f1 are found but start_time is not, id holds
    // R.id.start_time and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
