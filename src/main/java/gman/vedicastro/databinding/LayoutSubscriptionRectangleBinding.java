/*
 * Binds the layout_subscription_rectangle layout: a LinearLayoutCompat root holding two
 * LinearLayoutCompat containers, one RelativeLayout and seven AppCompatTextView children, all
 * exposed as public final fields. inflate builds the tree and hands it to bind, which resolves
 * each child by ID and passes them to the private constructor. The binding is created only when
 * all ten children are found; otherwise bind throws, so callers never get a binding with a null
 * field.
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

public final class LayoutSubscriptionRectangleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llEssentialAccess;

  @NonNull
  public final LinearLayoutCompat llEssentialPrice;

  @NonNull
  public final RelativeLayout rlEssentialAccessYearly;

  @NonNull
  public final AppCompatTextView tvSlashEssential;

  @NonNull
  public final AppCompatTextView txtAddonCount;

  @NonNull
  public final AppCompatTextView txtBestValue;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtTenure;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private so that instances come only from bind, after every child argument has been checked for
   * null.
   */
  private LayoutSubscriptionRectangleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llEssentialAccess, @NonNull LinearLayoutCompat llEssentialPrice,
      @NonNull RelativeLayout rlEssentialAccessYearly, @NonNull AppCompatTextView tvSlashEssential,
      @NonNull AppCompatTextView txtAddonCount, @NonNull AppCompatTextView txtBestValue,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtTenure, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.llEssentialAccess = llEssentialAccess;
    this.llEssentialPrice = llEssentialPrice;
    this.rlEssentialAccessYearly = rlEssentialAccessYearly;
    this.tvSlashEssential = tvSlashEssential;
    this.txtAddonCount = txtAddonCount;
    this.txtBestValue = txtBestValue;
    this.txtDescription = txtDescription;
    this.txtPrice = txtPrice;
    this.txtTenure = txtTenure;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated root itself, which is what bind must
    // receive. When attachToParent is true the root is added afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_subscription_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionRectangleBinding bind(@NonNull View rootView) {
    // id is updated before each lookup; when a lookup returns null, the break leaves the labeled
    // block with id still set to the view that was not found.
    int id;
    missingId: {
      id = R.id.llEssentialAccess;
      LinearLayoutCompat llEssentialAccess = ViewBindings.findChildViewById(rootView, id);
      if (llEssentialAccess == null) {
        break missingId;
      }

      id = R.id.llEssentialPrice;
      LinearLayoutCompat llEssentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (llEssentialPrice == null) {
        break missingId;
      }

      id = R.id.rlEssentialAccessYearly;
      RelativeLayout rlEssentialAccessYearly = ViewBindings.findChildViewById(rootView, id);
      if (rlEssentialAccessYearly == null) {
        break missingId;
      }

      // Checks run in the order the fields are declared. If tv_slash_essential is missing,
      // txtAddonCount through txtTitle are not searched, and the message names tv_slash_essential.
      id = R.id.tv_slash_essential;
      AppCompatTextView tvSlashEssential = ViewBindings.findChildViewById(rootView, id);
      if (tvSlashEssential == null) {
        break missingId;
      }

      id = R.id.txtAddonCount;
      AppCompatTextView txtAddonCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAddonCount == null) {
        break missingId;
      }

      id = R.id.txtBestValue;
      AppCompatTextView txtBestValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBestValue == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTenure;
      AppCompatTextView txtTenure = ViewBindings.findChildViewById(rootView, id);
      if (txtTenure == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here, even after all ten children were found.
      return new LayoutSubscriptionRectangleBinding((LinearLayoutCompat) rootView, llEssentialAccess,
          llEssentialPrice, rlEssentialAccessYearly, tvSlashEssential, txtAddonCount, txtBestValue,
          txtDescription, txtPrice, txtTenure, txtTitle);
    }
    // Example: a layout without txtBestValue gives "Missing required view with ID: " followed by
    // the package:id/txtBestValue name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
