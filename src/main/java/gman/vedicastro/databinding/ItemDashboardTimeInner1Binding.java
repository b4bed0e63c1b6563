/*
 * Binds the item_dashboard_time_inner_1 layout, a LinearLayoutCompat holding an icon plus two
 * label texts and two value texts for rise and set times. inflate produces the tree and passes it
 * to bind. bind resolves each child by id and either returns a binding whose fields are all
 * non-null or throws, naming the first missing id. layoutItems is the root itself, so it and
 * getRoot return one object.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDashboardTimeInner1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView lblRiseTime;

  @NonNull
  public final AppCompatTextView lblSetTime;

  @NonNull
  public final AppCompatTextView tvRiseTime;

  @NonNull
  public final AppCompatTextView tvSetTime;

  private ItemDashboardTimeInner1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayoutCompat layoutItems,
      @NonNull AppCompatTextView lblRiseTime, @NonNull AppCompatTextView lblSetTime,
      @NonNull AppCompatTextView tvRiseTime, @NonNull AppCompatTextView tvSetTime) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutItems = layoutItems;
    this.lblRiseTime = lblRiseTime;
    this.lblSetTime = lblSetTime;
    this.tvRiseTime = tvRiseTime;
    this.tvSetTime = tvSetTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTimeInner1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater drops the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTimeInner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back directly; when attachToParent is true
    // the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_time_inner_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTimeInner1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Obtained by casting the root, not by looking up an id, so it has no null check.
      LinearLayoutCompat layoutItems = (LinearLayoutCompat) rootView;

      // The lookups run in field order, so if both lblRiseTime and tvSetTime are absent, the error
      // names lblRiseTime.
      id = R.id.lblRiseTime;
      AppCompatTextView lblRiseTime = ViewBindings.findChildViewById(rootView, id);
      if (lblRiseTime == null) {
        break missingId;
      }

      id = R.id.lblSetTime;
      AppCompatTextView lblSetTime = ViewBindings.findChildViewById(rootView, id);
      if (lblSetTime == null) {
        break missingId;
      }

      id = R.id.tvRiseTime;
      AppCompatTextView tvRiseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseTime == null) {
        break missingId;
      }

      id = R.id.tvSetTime;
      AppCompatTextView tvSetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTime == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat and throws ClassCastException for any
      // other type.
      return new ItemDashboardTimeInner1Binding((LinearLayoutCompat) rootView, imgIcon, layoutItems,
          lblRiseTime, lblSetTime, tvRiseTime, tvSetTime);
    }
    // Reachable only through a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
