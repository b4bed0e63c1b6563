/*
 * Binds the activity_custom_dashboard_select layout to typed references for its RelativeLayout
 * root and seven child views. inflate builds the view tree from the layout resource, adds it to a
 * parent if asked, and passes the root to bind. bind looks up each child by id in a fixed order
 * and creates an instance only after every lookup has returned a view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chahinem.pageindicator.PageIndicator;
import com.google.android.material.tabs.TabLayout;

import gman.vedicastro.R;

public final class ActivityCustomDashboardSelectBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the view it is given to RelativeLayout; a root of another
   * type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager customViewPager;

  @NonNull
  public final AppCompatImageView imgOptions;

  @NonNull
  public final RelativeLayout llButtonLayer;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView txtSet;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so bind is the only caller, and it passes a view for every field only after checking
   * each one; no public field can be null.
   */
  private ActivityCustomDashboardSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager customViewPager, @NonNull AppCompatImageView imgOptions,
      @NonNull RelativeLayout llButtonLayer, @NonNull PageIndicator pageIndicator,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView txtSet,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.customViewPager = customViewPager;
    this.imgOptions = imgOptions;
    this.llButtonLayer = llButtonLayer;
    this.pageIndicator = pageIndicator;
    this.tabLayout = tabLayout;
    this.txtSet = txtSet;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomDashboardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomDashboardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself. A given parent only
    // supplies layout params. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_custom_dashboard_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomDashboardSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so only the first missing view is reported. For example, if
    // customViewPager is found but imgOptions is not, id still holds R.id.imgOptions when the
    // break lands below.
    missingId: {
      id = R.id.customViewPager;
      ViewPager customViewPager = ViewBindings.findChildViewById(rootView, id);
      if (customViewPager == null) {
        break missingId;
      }

      id = R.id.imgOptions;
      AppCompatImageView imgOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgOptions == null) {
        break missingId;
      }

      id = R.id.llButtonLayer;
      RelativeLayout llButtonLayer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonLayer == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtSet;
      AppCompatTextView txtSet = ViewBindings.findChildViewById(rootView, id);
      if (txtSet == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityCustomDashboardSelectBinding((RelativeLayout) rootView, customViewPager,
          imgOptions, llButtonLayer, pageIndicator, tabLayout, txtSet, txtTitle);
    }
    // getResourceName turns the int id into its full name, such as one ending in id/imgOptions, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
