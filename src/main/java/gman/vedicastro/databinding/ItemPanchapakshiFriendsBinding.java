/*
 * Binds the item_panchapakshi_friends layout: a RelativeLayout root containing a
 * LinearLayoutCompat and five text views for a profile name, a location, a bird, an activity and
 * times. bind resolves the six children in a fixed order and builds the binding only once all of
 * them are found. The inflate overloads create the tree and finish through bind. The fields are
 * final and public, so callers fill the row through them directly.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemPanchapakshiFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView activity;

  @NonNull
  public final AppCompatTextView bird;

  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final AppCompatTextView times;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvProfileName;

  private ItemPanchapakshiFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView activity, @NonNull AppCompatTextView bird,
      @NonNull LinearLayoutCompat layoutParent, @NonNull AppCompatTextView times,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvProfileName) {
    this.rootView = rootView;
    this.activity = activity;
    this.bird = bird;
    this.layoutParent = layoutParent;
    this.times = times;
    this.tvLocation = tvLocation;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchapakshiFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchapakshiFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // addView then attaches on request, and it requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_panchapakshi_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanchapakshiFriendsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      @Nullable
      AppCompatTextView activity = ViewBindings.findChildViewById(rootView, R.id.activity);
      if (activity == null) {
        id = R.id.activity;
        break missingId;
      }

      @Nullable
      AppCompatTextView bird = ViewBindings.findChildViewById(rootView, R.id.bird);
      if (bird == null) {
        id = R.id.bird;
        break missingId;
      }

      @Nullable
      LinearLayoutCompat layoutParent = ViewBindings.findChildViewById(rootView, R.id.layoutParent);
      if (layoutParent == null) {
        id = R.id.layoutParent;
        break missingId;
      }

      @Nullable
      AppCompatTextView times = ViewBindings.findChildViewById(rootView, R.id.times);
      if (times == null) {
        id = R.id.times;
        break missingId;
      }

      @Nullable
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tvLocation);
      if (tvLocation == null) {
        id = R.id.tvLocation;
        break missingId;
      }

      @Nullable
      AppCompatTextView tvProfileName = ViewBindings.findChildViewById(rootView, R.id.tvProfileName);
      if (tvProfileName == null) {
        id = R.id.tvProfileName;
        break missingId;
      }

      return new ItemPanchapakshiFriendsBinding((RelativeLayout) rootView, activity, bird,
          layoutParent, times, tvLocation, tvProfileName);
    }
    // The message carries the full resource name. A missing tvLocation, for example, gives Missing
    // required view with ID: gman.vedicastro:id/tvLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
