/*
 * Holds typed references to the views of activity_tamil_calendar: navigation images, a month
 * spinner, text views for month, year, title, place and time, two containers and the included
 * article list. Inflating creates the tree and delegates to bind, which resolves each id in a
 * fixed order, binds the included layout into its own binding object, and passes the results to
 * the private constructor. If a required view is absent, bind throws a NullPointerException
 * carrying the resource name of the first one missing, so no partial binding is ever returned. The
 * root FrameLayout is reachable both through getRoot and through parentLay.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityTamilCalendarBinding implements ViewBinding {
  /**
   * Private root of the tree; callers reach it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgPrev;

  @NonNull
  public final LinearLayoutCompat layHorContainer;

  @NonNull
  public final RelativeLayout layTimeChange;

  /**
   * A binding object for the included article layout, not the raw include view, so its inner views
   * are reached through this field.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * Not a separate child: bind assigns the root itself here.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final Spinner spinnerSelectMonth;

  @NonNull
  public final AppCompatTextView tvMonthName;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final AppCompatTextView tvyear;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final AppCompatTextView updatedTime;

  /**
   * Only assigns fields; every null check has already happened in bind before this runs.
   */
  private ActivityTamilCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgPrev,
      @NonNull LinearLayoutCompat layHorContainer, @NonNull RelativeLayout layTimeChange,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull FrameLayout parentLay, @NonNull Spinner spinnerSelectMonth,
      @NonNull AppCompatTextView tvMonthName, @NonNull AppCompatTextView tvProductTitle,
      @NonNull AppCompatTextView tvyear, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange, @NonNull AppCompatTextView updatedTime) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.layHorContainer = layHorContainer;
    this.layTimeChange = layTimeChange;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.parentLay = parentLay;
    this.spinnerSelectMonth = spinnerSelectMonth;
    this.tvMonthName = tvMonthName;
    this.tvProductTitle = tvProductTitle;
    this.tvyear = tvyear;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedTime = updatedTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTamilCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTamilCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built from it; attaching is always left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_tamil_calendar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers that attach must pass a
      // real ViewGroup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTamilCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_next;
      // The order of these lookups decides which id is reported: if both img_next and updated_time
      // are absent, the exception names img_next, because the block exits at the first failure.
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_prev;
      AppCompatImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }

      id = R.id.lay_hor_container;
      LinearLayoutCompat layHorContainer = ViewBindings.findChildViewById(rootView, id);
      if (layHorContainer == null) {
        break missingId;
      }

      id = R.id.lay_time_change;
      RelativeLayout layTimeChange = ViewBindings.findChildViewById(rootView, id);
      if (layTimeChange == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Binding right after the lookup means a view missing inside the included layout throws from
      // LayoutArticleListCommonBinding.bind, before any later id here is checked.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      // The root is used directly rather than searched for, and the cast throws ClassCastException
      // if the layout's root is not a FrameLayout.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.spinnerSelectMonth;
      // The result is cast to the declared type, so if the layout changes the class of the view
      // with this id, bind throws ClassCastException instead of breaking out.
      Spinner spinnerSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthName;
      AppCompatTextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvyear;
      AppCompatTextView tvyear = ViewBindings.findChildViewById(rootView, id);
      if (tvyear == null) {
        break missingId;
      }

      id = R.id.updated_place;
      AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlace == null) {
        break missingId;
      }

      id = R.id.updated_place_change;
      AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlaceChange == null) {
        break missingId;
      }

      id = R.id.updated_time;
      AppCompatTextView updatedTime = ViewBindings.findChildViewById(rootView, id);
      if (updatedTime == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same object already stored as
      // parentLay.
      return new ActivityTamilCalendarBinding((FrameLayout) rootView, imgNext, imgPrev,
          layHorContainer, layTimeChange, binding_layoutIncludeArticles, parentLay,
          spinnerSelectMonth, tvMonthName, tvProductTitle, tvyear, updatedPlace, updatedPlaceChange,
          updatedTime);
    }
    // After any break, id holds the lookup that just failed, because each id is assigned right
    // before its own search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
