/*
 * Binds the item_profile_panchang_inner layout to typed fields. The layout is either inflated and
 * its root passed to bind, or bind is called on an existing root. bind looks up the two text views
 * by ID and reuses the RelativeLayout root as both getRoot and layDetails. If an ID is not found,
 * it throws a NullPointerException naming the first missing ID.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemProfilePanchangInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView des;

  @NonNull
  public final RelativeLayout layDetails;

  @NonNull
  public final AppCompatTextView title;

  private ItemProfilePanchangInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView des, @NonNull RelativeLayout layDetails,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.des = des;
    this.layDetails = layDetails;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ItemProfilePanchangInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, and the root is added with addView afterwards
   * when attachToParent is set, so parent must then be non-null.
   */
  @NonNull
  public static ItemProfilePanchangInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_panchang_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilePanchangInnerBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.des;
      AppCompatTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      // layDetails is the root itself, so it is cast rather than searched among the children. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layDetails = (RelativeLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemProfilePanchangInnerBinding((RelativeLayout) rootView, des, layDetails, title);
    }
    // id still holds the ID whose lookup failed. For example, if des is found but title is not,
    // the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
