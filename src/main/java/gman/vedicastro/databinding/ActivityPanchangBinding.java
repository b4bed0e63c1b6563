/*
 * Binds the ten child views of the activity_panchang layout to final fields: two image views, six
 * text views, a RecyclerView and a LinearLayoutCompat. Callers use an inflate overload, which
 * inflates the layout and delegates to bind, or they call bind directly on a tree that already
 * holds these ids. bind looks up each id in a fixed order, stops at the first absent one and
 * throws an exception naming it. Otherwise it casts the root to FrameLayout and builds the object
 * through the private constructor, and getRoot later returns that same root.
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

/**
 * Instances are immutable holders, so code that swaps a child view out of the tree after binding
 * leaves the field pointing at the old view.
 */
public final class ActivityPanchangBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgLeftArrow;

  @NonNull
  public final AppCompatImageView imgRightArrow;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final AppCompatTextView navigationBarCalendar;

  @NonNull
  public final AppCompatTextView navigationShortcut;

  /**
   * Declared as RecyclerView, so bind's assignment checks the found view's class and fails with
   * ClassCastException if the view under R.id.recylerView is some other type.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView txtLocationName;

  @NonNull
  public final AppCompatTextView txtMonthName;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  /**
   * Only bind calls this, after it has confirmed that all ten views exist.
   */
  private ActivityPanchangBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgLeftArrow, @NonNull AppCompatImageView imgRightArrow,
      @NonNull AppCompatTextView navigationBarBack,
      @NonNull AppCompatTextView navigationBarCalendar,
      @NonNull AppCompatTextView navigationShortcut, @NonNull RecyclerView recylerView,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView txtLocationName,
      @NonNull AppCompatTextView txtMonthName, @NonNull LinearLayoutCompat updatedDes) {
    this.rootView = rootView;
    this.imgLeftArrow = imgLeftArrow;
    this.imgRightArrow = imgRightArrow;
    this.navigationBarBack = navigationBarBack;
    this.navigationBarCalendar = navigationBarCalendar;
    this.navigationShortcut = navigationShortcut;
    this.recylerView = recylerView;
    this.tvShare = tvShare;
    this.txtLocationName = txtLocationName;
    this.txtMonthName = txtMonthName;
    this.updatedDes = updatedDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanchangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the returned root still has to be added to
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanchangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is handled separately, so passing
    // true to inflate would not double-add the view.
    View root = inflater.inflate(R.layout.activity_panchang, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanchangBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup jumps past the constructor call to the throw, with id still holding the id
    // that was being searched for.
    missingId: {
      // Order matters only for error reporting: with both arrows missing, the exception names
      // imgLeftArrow because it is checked first.
      id = R.id.imgLeftArrow;
      AppCompatImageView imgLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftArrow == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      AppCompatImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.navigationBarBack;
      AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBack == null) {
        break missingId;
      }

      id = R.id.navigationBarCalendar;
      AppCompatTextView navigationBarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarCalendar == null) {
        break missingId;
      }

      id = R.id.navigationShortcut;
      AppCompatTextView navigationShortcut = ViewBindings.findChildViewById(rootView, id);
      if (navigationShortcut == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.txtLocationName;
      AppCompatTextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      id = R.id.txtMonthName;
      AppCompatTextView txtMonthName = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthName == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a FrameLayout; binding any other root
      // fails here with ClassCastException.
      return new ActivityPanchangBinding((FrameLayout) rootView, imgLeftArrow, imgRightArrow,
          navigationBarBack, navigationBarCalendar, navigationShortcut, recylerView, tvShare,
          txtLocationName, txtMonthName, updatedDes);
    }
    // Converts the last attempted id into its resource name, for example the full name of
    // updated_des if that lookup was the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
