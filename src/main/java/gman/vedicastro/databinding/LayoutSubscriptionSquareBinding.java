/*
 * Binds the layout_subscription_square layout: a LinearLayoutCompat root with two
 * LinearLayoutCompat containers, the montlyAllAccess RelativeLayout and six AppCompatTextView
 * children. inflate creates the views and calls bind, which finds the nine children in a fixed
 * order and builds the binding through the private constructor. Any missing child stops the search
 * and raises an exception, so a returned binding has every field set.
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

public final class LayoutSubscriptionSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llAllAccessMonthly;

  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final RelativeLayout montlyAllAccess;

  @NonNull
  public final AppCompatTextView tvSlashAllaccess;

  @NonNull
  public final AppCompatTextView txtAllAccessDes;

  @NonNull
  public final AppCompatTextView txtAllAccessMonthlyCount;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtTenure;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Reached only from bind, which passes the root and the nine children after finding each of them
   * non-null.
   */
  private LayoutSubscriptionSquareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAllAccessMonthly, @NonNull LinearLayoutCompat llPrice,
      @NonNull RelativeLayout montlyAllAccess, @NonNull AppCompatTextView tvSlashAllaccess,
      @NonNull AppCompatTextView txtAllAccessDes,
      @NonNull AppCompatTextView txtAllAccessMonthlyCount, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtTenure, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.llAllAccessMonthly = llAllAccessMonthly;
    this.llPrice = llPrice;
    this.montlyAllAccess = montlyAllAccess;
    this.tvSlashAllaccess = tvSlashAllaccess;
    this.txtAllAccessDes = txtAllAccessDes;
    this.txtAllAccessMonthlyCount = txtAllAccessMonthlyCount;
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
  public static LayoutSubscriptionSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the new root instead of parent. The manual addView
    // then attaches it, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_subscription_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionSquareBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it identifies the first
    // child that was not found.
    int id;
    missingId: {
      id = R.id.llAllAccessMonthly;
      LinearLayoutCompat llAllAccessMonthly = ViewBindings.findChildViewById(rootView, id);
      if (llAllAccessMonthly == null) {
        break missingId;
      }

      // The R.id constants keep the underscored resource names while the fields are in camel case,
      // so renaming a field does not change which view is found.
      id = R.id.ll_price;
      LinearLayoutCompat llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.montly_all_access;
      RelativeLayout montlyAllAccess = ViewBindings.findChildViewById(rootView, id);
      if (montlyAllAccess == null) {
        break missingId;
      }

      id = R.id.tv_slash_allaccess;
      AppCompatTextView tvSlashAllaccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSlashAllaccess == null) {
        break missingId;
      }

      id = R.id.txtAllAccessDes;
      AppCompatTextView txtAllAccessDes = ViewBindings.findChildViewById(rootView, id);
      if (txtAllAccessDes == null) {
        break missingId;
      }

      id = R.id.txtAllAccessMonthlyCount;
      AppCompatTextView txtAllAccessMonthlyCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAllAccessMonthlyCount == null) {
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

      // The cast on the root throws ClassCastException for any root that is not a
      // LinearLayoutCompat, even though all children have already been found at this point.
      return new LayoutSubscriptionSquareBinding((LinearLayoutCompat) rootView, llAllAccessMonthly,
          llPrice, montlyAllAccess, tvSlashAllaccess, txtAllAccessDes, txtAllAccessMonthlyCount,
          txtPrice, txtTenure, txtTitle);
    }
    // If, say, txtTenure is absent, the search stops there, txtTitle is never looked up, and the
    // message ends with the package:id/txtTenure name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
