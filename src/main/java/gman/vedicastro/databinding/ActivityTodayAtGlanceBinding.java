/*
 * Binds the activity_today_at_glance layout to typed fields so callers can reach its views without
 * their own lookups. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each required child by id in a fixed order, then either builds the binding or throws,
 * naming the first id it could not find. The root is a NestedScrollView and is held twice, as the
 * private root and as layNestedScrollView.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityTodayAtGlanceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView dropDown;

  @NonNull
  public final LinearLayoutCompat layContainer;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final NestedScrollView layNestedScrollView;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTopProfileName;

  /**
   * Private, so instances come only from bind after every view has been found, which is what keeps
   * all fields non-null.
   */
  private ActivityTodayAtGlanceBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView dropDown, @NonNull LinearLayoutCompat layContainer,
      @NonNull LinearLayoutCompat layMain, @NonNull NestedScrollView layNestedScrollView,
      @NonNull RelativeLayout layoutProfilePicker, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTopProfileName) {
    this.rootView = rootView;
    this.dropDown = dropDown;
    this.layContainer = layContainer;
    this.layMain = layMain;
    this.layNestedScrollView = layNestedScrollView;
    this.layoutProfilePicker = layoutProfilePicker;
    this.tvDate = tvDate;
    this.tvTopProfileName = tvTopProfileName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayAtGlanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayAtGlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so attaching happens once, below, and only on request;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_today_at_glance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayAtGlanceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dropDown;
      AppCompatImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.lay_container;
      LinearLayoutCompat layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      // The scroll view is the root, so it is cast here rather than searched for among the
      // children.
      NestedScrollView layNestedScrollView = (NestedScrollView) rootView;

      id = R.id.layoutProfilePicker;
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTopProfileName;
      AppCompatTextView tvTopProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopProfileName == null) {
        break missingId;
      }

      return new ActivityTodayAtGlanceBinding((NestedScrollView) rootView, dropDown, layContainer,
          layMain, layNestedScrollView, layoutProfilePicker, tvDate, tvTopProfileName);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null; e.g.
    // with tvDate absent, the four earlier lookups succeed, id is R.id.tvDate, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
