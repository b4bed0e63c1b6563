/*
 * Gives typed access to the views of the activity_yogatara_transits layout. These include header
 * text views, a container for items, an included articles layout and two separate load-more views.
 * inflate creates the tree and delegates to bind, which looks up twelve required children in
 * order, wraps the articles include in its own binding, and constructs the instance only when none
 * is missing. When a lookup fails, bind throws with the resource name of that view, so a returned
 * binding has no null fields.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityYogataraTransitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final LinearLayoutCompat header;

  /**
   * Holds the binding produced by LayoutArticleListCommonBinding.bind for the included articles
   * view, not the raw view.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final AppCompatTextView tvHeaderDatetime;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  @NonNull
  public final AppCompatTextView tvHeaderYogatara;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  /**
   * Bound from R.id.tvLoadMore and typed as a LinearLayoutCompat container, even though its name
   * resembles the text view fields.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  /**
   * Bound from the different id R.id.tv_load_more; the 1 suffix keeps its field name apart from
   * tvLoadMore, whose id is spelled in camel case.
   */
  @NonNull
  public final AppCompatTextView tvLoadMore1;

  private ActivityYogataraTransitsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bt, @NonNull LinearLayoutCompat header,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutItems, @NonNull LinearLayoutCompat parentLay,
      @NonNull AppCompatTextView tvHeaderDatetime, @NonNull AppCompatTextView tvHeaderNakshatra,
      @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderYogatara,
      @NonNull AppCompatTextView tvLaberFor, @NonNull LinearLayoutCompat tvLoadMore,
      @NonNull AppCompatTextView tvLoadMore1) {
    this.rootView = rootView;
    this.bt = bt;
    this.header = header;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutItems = layoutItems;
    this.parentLay = parentLay;
    this.tvHeaderDatetime = tvHeaderDatetime;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPlanet = tvHeaderPlanet;
    this.tvHeaderYogatara = tvHeaderYogatara;
    this.tvLaberFor = tvLaberFor;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadMore1 = tvLoadMore1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYogataraTransitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYogataraTransitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout root instead of the parent, which
    // is what bind needs; the root is attached separately and only on request. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_yogatara_transits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYogataraTransitsBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the failing lookup's id is still known after a break.
    int id;
    // Every lookup can break out early and skip the constructor. The checks run in the written
    // order, so if both header and tv_header_planet are absent, the error names header, because
    // the search stops at the first null.
    missingId: {
      id = R.id.bt;
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The included layout is wrapped immediately, before layout_items and the rest are searched
      // for.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.tv_header_datetime;
      AppCompatTextView tvHeaderDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDatetime == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatra;
      AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      id = R.id.tv_header_yogatara;
      AppCompatTextView tvHeaderYogatara = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderYogatara == null) {
        break missingId;
      }

      id = R.id.tv_laber_for;
      AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLaberFor == null) {
        break missingId;
      }

      // This lookup and the next read two distinct ids; a layout providing only one of tvLoadMore
      // and tv_load_more still fails here.
      id = R.id.tvLoadMore;
      LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      AppCompatTextView tvLoadMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore1 == null) {
        break missingId;
      }

      // The FrameLayout cast fixes the expected type of the layout's root element; a different
      // root makes this line throw ClassCastException.
      return new ActivityYogataraTransitsBinding((FrameLayout) rootView, bt, header,
          binding_layoutIncludeArticles, layoutItems, parentLay, tvHeaderDatetime,
          tvHeaderNakshatra, tvHeaderPlanet, tvHeaderYogatara, tvLaberFor, tvLoadMore,
          tvLoadMore1);
    }
    // Resolved only on failure; getResourceName turns the int id into a qualified name ending in
    // id/ plus the entry, e.g. id/tv_laber_for when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
