/*
 * Wraps the item_insights_list_new layout, whose LinearLayoutCompat root contains an icon, a
 * checkbox, a title text and a top divider, in a holder of typed references. Inflation goes
 * through bind, which resolves the four children in the order they are declared and stops at the
 * first absent one. The root is also published as llRootlayer, so callers can reach it through
 * either getRoot or that field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemInsightsListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat llRootlayer;

  /**
   * Declared as AppCompatCheckBox, so a view with this id of any other type fails the generic cast
   * at its assignment in bind.
   */
  @NonNull
  public final AppCompatCheckBox radiobuttion;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewTopDivider;

  private ItemInsightsListNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayoutCompat llRootlayer,
      @NonNull AppCompatCheckBox radiobuttion, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llRootlayer = llRootlayer;
    this.radiobuttion = radiobuttion;
    this.txtTitle = txtTitle;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightsListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies matching layout params while keeping attachment under
    // this method's control.
    View root = inflater.inflate(R.layout.item_insights_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightsListNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is this field, because findChildViewById only
      // searches beneath rootView.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      id = R.id.radiobuttion;
      AppCompatCheckBox radiobuttion = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttion == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Checked last, so if both txtTitle and view_top_divider were absent the exception would
      // name only txtTitle.
      id = R.id.view_top_divider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed. rootView is cast again here for the private
      // root field.
      return new ItemInsightsListNewBinding((LinearLayoutCompat) rootView, imgIcon, llRootlayer,
          radiobuttion, txtTitle, viewTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
