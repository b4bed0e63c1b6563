/*
 * Binds the activity_nava_nayaka layout to typed fields, including a nested binding for an
 * included article-list layout. inflate produces the root and passes it to bind, which looks up
 * each child by id in field order. bind wraps the include's view in its own binding and reuses the
 * root itself as parentLay. The instance is returned only if every lookup finds its view;
 * otherwise a NullPointerException names the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Immutable holder: every field is final and set once by the private constructor.
 */
public final class ActivityNavaNayakaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final LinearLayoutCompat layHorContainer;

  @NonNull
  public final RelativeLayout layTimeChange;

  /**
   * A nested binding rather than a plain view, so the included layout's children are reached
   * through this field.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  /**
   * The same object as the root. bind assigns it straight from rootView instead of searching for
   * it by id.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final AppCompatTextView tvYearText;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final AppCompatTextView updatedTime;

  /**
   * Private, so instances come only from bind, after all lookups and the nested bind have
   * succeeded.
   */
  private ActivityNavaNayakaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgLeft, @NonNull LinearLayoutCompat layHorContainer,
      @NonNull RelativeLayout layTimeChange,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull FrameLayout parentLay, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvProductTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvYear, @NonNull AppCompatTextView tvYearText,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull AppCompatTextView updatedTime) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.layHorContainer = layHorContainer;
    this.layTimeChange = layTimeChange;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.parentLay = parentLay;
    this.tvDate = tvDate;
    this.tvProductTitle = tvProductTitle;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.tvYearText = tvYearText;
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
  public static ActivityNavaNayakaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavaNayakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; this keeps
    // bind working on the right view.
    View root = inflater.inflate(R.layout.activity_nava_nayaka, parent, false);
    // A null parent combined with a true flag throws NullPointerException at addView, so callers
    // must supply a parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavaNayakaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the failing id here for the
    // message.
    int id;
    missingId: {
      id = R.id.img_left;
      AppCompatImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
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

      // The include is first found as a plain View. A missing include is then reported by this
      // binding's own id before any nested binding is attempted.
      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Passes the found view to the nested binding's bind, which does its own lookups inside the
      // included layout.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      // The root is taken as parentLay directly, with no id lookup or null check, since this
      // method already holds it.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_year_text;
      AppCompatTextView tvYearText = ViewBindings.findChildViewById(rootView, id);
      if (tvYearText == null) {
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

      // The first argument and parentLay are the same FrameLayout, so the binding stores it under
      // both names.
      return new ActivityNavaNayakaBinding((FrameLayout) rootView, imgLeft, layHorContainer,
          layTimeChange, binding_layoutIncludeArticles, parentLay, tvDate, tvProductTitle, tvTitle,
          tvYear, tvYearText, updatedPlace, updatedPlaceChange, updatedTime);
    }
    // Turns the stored id into its resource name, so the message names the view that is absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
