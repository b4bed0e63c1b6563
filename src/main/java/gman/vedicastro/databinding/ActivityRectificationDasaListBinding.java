/*
 * Connects the activity_rectification_dasa_list layout to typed view fields. The inflate overloads
 * build the view tree from that layout and hand its root to bind. bind looks up four child views
 * by id in a fixed order and stores them with the FrameLayout root. It stops at the first child it
 * cannot find and throws a NullPointerException naming that id, so a binding object exists only
 * when every field holds a view. Callers then read the public final fields and pass getRoot() to
 * whatever hosts the screen.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityRectificationDasaListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final AppCompatTextView txtEvents;

  private ActivityRectificationDasaListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull RecyclerView recyclerView,
      @NonNull ImageView rightArrow, @NonNull AppCompatTextView txtEvents) {
    this.rootView = rootView;
    this.llContentLayer = llContentLayer;
    this.recyclerView = recyclerView;
    this.rightArrow = rightArrow;
    this.txtEvents = txtEvents;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRectificationDasaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectificationDasaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. With attach
    // set to true, the inflater returns the parent rather than the inflated view, and bind would
    // then get a view that is not this layout's FrameLayout root.
    View root = inflater.inflate(R.layout.activity_rectification_dasa_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRectificationDasaListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.txtEvents;
      AppCompatTextView txtEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtEvents == null) {
        break missingId;
      }

      return new ActivityRectificationDasaListBinding((FrameLayout) rootView, llContentLayer,
          recyclerView, rightArrow, txtEvents);
    }
    // This line is reached only through a break, so id still holds the first lookup that came back
    // null. getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
