package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * View binding for {@code R.layout.activity_find_dates_list}.
 */
public final class ActivityFindDatesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lstview;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final FrameLayout parentLay;

  private ActivityFindDatesListBinding(@NonNull FrameLayout rootView, @NonNull ListView lstview,
      @NonNull FrameLayout parentLay) {
    this.rootView = rootView;
    this.lstview = lstview;
    this.parentLay = parentLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout using the specified LayoutInflater without attaching
   * it to a parent.
   *
   * @param inflater The LayoutInflater to inflate the layout with.
   * @return A new instance of the {@link ActivityFindDatesListBinding} class.
   */
  @NonNull
  public static ActivityFindDatesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout using the specified LayoutInflater and, if requested,
   * attaches it to the specified parent ViewGroup.
   *
   * @param inflater The LayoutInflater to inflate the layout with.
   * @param parent The parent ViewGroup to attach the layout to.
   * @param attachToParent Whether to attach the layout to the parent ViewGroup or not.
   * @return A new instance of the {@link ActivityFindDatesListBinding} class.
   */
  @NonNull
  public static ActivityFindDatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is added afterwards, and only if asked.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_find_dates_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout to the given root view and returns a new instance of the {@link ActivityFindDatesListBinding} class.
   *
   * @param rootView The root view of the layout.
   *
   * @return A new instance of the {@link ActivityFindDatesListBinding} class.
   *
   * @throws NullPointerException Thrown if a required view is missing from the layout.
   */
  @NonNull
  public static ActivityFindDatesListBinding bind(@NonNull View rootView) {
    // The lookup records its ID first so the error names the missing view.
    int id;
    missingId: {
      // findChildViewById searches only below rootView and never matches the root itself. That is
      // why only lstview is looked up and parentLay is taken from the root.
      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      // The root view itself is the parentLay view.
      FrameLayout parentLay = (FrameLayout) rootView;

      // The root and parentLay arguments are the same FrameLayout. A root of another type throws
      // ClassCastException on the cast.
      return new ActivityFindDatesListBinding((FrameLayout) rootView, lstview, parentLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
