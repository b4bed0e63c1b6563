/*
 * Binds the views of the activity_transit_finder_result layout to typed final fields, including a
 * nested binding for an included article list layout. inflate inflates the layout without
 * attaching it, attaches it by hand when asked, and hands the root to bind. bind finds each child
 * id in order and returns a binding only if all are present; otherwise it throws a
 * NullPointerException naming the first id it could not find. The root is cast to FrameLayout, so
 * the layout's top view must be one.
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

public final class ActivityTransitFinderResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * Holds a whole LayoutArticleListCommonBinding rather than a single view, because that id marks
   * an included layout whose own views are reached through the nested binding.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final AppCompatTextView tvHeaderDate;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvLoadDate;

  /**
   * Despite its name, this view is bound as a LinearLayoutCompat container, not a text view, so
   * text calls need a child of it.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvSelectedValues;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTransitFinder;

  /**
   * Private so that bind, after its null checks, is the only place instances are built.
   */
  private ActivityTransitFinderResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat header,
      @NonNull RelativeLayout layTop,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatImageView search,
      @NonNull AppCompatTextView tvHeaderDate, @NonNull AppCompatTextView tvHeaderTitle,
      @NonNull AppCompatTextView tvLoadDate, @NonNull LinearLayoutCompat tvLoadMore,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvSelectedValues,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTransitFinder) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.layTop = layTop;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutItems = layoutItems;
    this.search = search;
    this.tvHeaderDate = tvHeaderDate;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLoadDate = tvLoadDate;
    this.tvLoadMore = tvLoadMore;
    this.tvNoData = tvNoData;
    this.tvSelectedValues = tvSelectedValues;
    this.tvShare = tvShare;
    this.tvTransitFinder = tvTransitFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitFinderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitFinderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout's root instead of the
    // parent; attachment happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_transit_finder_result, parent, false);
    // When true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitFinderResultBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id so the error can name it.
    int id;
    // Any break out of this block lands on the throw below, with id set to the id of the view that
    // was just looked up and not found.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      // Fetched as a plain View because only the nested binding created next needs its concrete
      // type.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include is found, before the later ids are
      // checked, so it already exists if a later lookup breaks out.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.search;
      // The search id is an image view here, while the filter layout binds the same id as a text
      // view.
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_header_date;
      AppCompatTextView tvHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDate == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvLoadDate;
      AppCompatTextView tvLoadDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDate == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSelectedValues;
      AppCompatTextView tvSelectedValues = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedValues == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_transit_finder;
      AppCompatTextView tvTransitFinder = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitFinder == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the nested binding is passed in place of the
      // include's raw view.
      return new ActivityTransitFinderResultBinding((FrameLayout) rootView, back, header, layTop,
          binding_layoutIncludeArticles, layoutItems, search, tvHeaderDate, tvHeaderTitle,
          tvLoadDate, tvLoadMore, tvNoData, tvSelectedValues, tvShare, tvTransitFinder);
    }
    // Resolves the failing id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
