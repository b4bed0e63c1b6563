/*
 * Holds typed references to the views of the activity_upcoming_planetary_combustion layout so
 * callers reach them as fields instead of repeated lookups. Either inflate overload builds the
 * view tree from the layout resource and passes its root to bind. bind resolves every required id
 * under that root and hands the results to the private constructor. Callers can also call bind
 * directly on a tree that is already inflated. The finished object only stores references, and
 * getRoot returns the top FrameLayout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.RadioGridGroup;

public final class ActivityUpcomingPlanetaryCombustionBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it receives to FrameLayout, so the
   * layout's root element must be a FrameLayout or bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bt;

  /**
   * Holds a nested binding rather than the raw included view; bind builds it from the view found
   * under id layout_include_articles.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final LinearLayout llCustomTimeLayer;

  /**
   * Same object as rootView: bind takes it from the cast root instead of looking up a child id, so
   * it has no presence check of its own.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final AppCompatRadioButton radioCsutom;

  @NonNull
  public final AppCompatRadioButton radioFullYear;

  @NonNull
  public final RadioGridGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton radioThisYear;

  @NonNull
  public final AppCompatRadioButton radioThismont;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  /**
   * Holds the LinearLayoutCompat with id tvLoadMore, while tvLoadMore1 holds a different view, the
   * text view with id tv_load_more; swapping the ids would fail the typed cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  @NonNull
  public final AppCompatTextView tvLoadMore1;

  @NonNull
  public final AppCompatTextView txtChangeEndDate;

  @NonNull
  public final AppCompatTextView txtChangeStartDate;

  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtSelectedTime;

  @NonNull
  public final AppCompatTextView txtStartDate;

  /**
   * Only bind calls this, after every lookup succeeded, so every field is non-null for the life of
   * the object; it stores references and does no view work.
   */
  private ActivityUpcomingPlanetaryCombustionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bt, @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutItems, @NonNull LinearLayout llCustomTimeLayer,
      @NonNull FrameLayout parentLay, @NonNull AppCompatRadioButton radioCsutom,
      @NonNull AppCompatRadioButton radioFullYear, @NonNull RadioGridGroup radioGroup,
      @NonNull AppCompatRadioButton radioThisYear, @NonNull AppCompatRadioButton radioThismont,
      @NonNull AppCompatTextView tvEmptyMessage, @NonNull AppCompatTextView tvLaberFor,
      @NonNull LinearLayoutCompat tvLoadMore, @NonNull AppCompatTextView tvLoadMore1,
      @NonNull AppCompatTextView txtChangeEndDate, @NonNull AppCompatTextView txtChangeStartDate,
      @NonNull AppCompatTextView txtEndDate, @NonNull AppCompatTextView txtSelectedTime,
      @NonNull AppCompatTextView txtStartDate) {
    this.rootView = rootView;
    this.bt = bt;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutItems = layoutItems;
    this.llCustomTimeLayer = llCustomTimeLayer;
    this.parentLay = parentLay;
    this.radioCsutom = radioCsutom;
    this.radioFullYear = radioFullYear;
    this.radioGroup = radioGroup;
    this.radioThisYear = radioThisYear;
    this.radioThismont = radioThismont;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvLaberFor = tvLaberFor;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadMore1 = tvLoadMore1;
    this.txtChangeEndDate = txtChangeEndDate;
    this.txtChangeStartDate = txtChangeStartDate;
    this.txtEndDate = txtEndDate;
    this.txtSelectedTime = txtSelectedTime;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container and the returned tree is not attached anywhere.
   */
  @NonNull
  public static ActivityUpcomingPlanetaryCombustionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpcomingPlanetaryCombustionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout root itself, which bind needs, rather than
    // the parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_upcoming_planetary_combustion, parent, false);
    // Attaching is done by hand after inflation, so a parent must be passed whenever
    // attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpcomingPlanetaryCombustionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so a null result breaks out with id
    // naming exactly that view; when several views are absent, the order of checks decides which
    // one is reported. Example: bt found but layout_items absent leaves id as R.id.layout_items
    // and skips every later check.
    missingId: {
      id = R.id.bt;
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The include is bound only after its root view was found non-null, so the nested bind is
      // never handed null.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.llCustomTimeLayer;
      LinearLayout llCustomTimeLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomTimeLayer == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched by id, so no missing-id check applies to
      // it; the cast throws if the root is not a FrameLayout.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.radioCsutom;
      AppCompatRadioButton radioCsutom = ViewBindings.findChildViewById(rootView, id);
      if (radioCsutom == null) {
        break missingId;
      }

      id = R.id.radioFullYear;
      AppCompatRadioButton radioFullYear = ViewBindings.findChildViewById(rootView, id);
      if (radioFullYear == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGridGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioThisYear;
      AppCompatRadioButton radioThisYear = ViewBindings.findChildViewById(rootView, id);
      if (radioThisYear == null) {
        break missingId;
      }

      id = R.id.radioThismont;
      AppCompatRadioButton radioThismont = ViewBindings.findChildViewById(rootView, id);
      if (radioThismont == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_laber_for;
      AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLaberFor == null) {
        break missingId;
      }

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

      id = R.id.txtChangeEndDate;
      AppCompatTextView txtChangeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeEndDate == null) {
        break missingId;
      }

      id = R.id.txtChangeStartDate;
      AppCompatTextView txtChangeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeStartDate == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and parentLay end up as the same object.
      return new ActivityUpcomingPlanetaryCombustionBinding((FrameLayout) rootView, bt,
          binding_layoutIncludeArticles, layoutItems, llCustomTimeLayer, parentLay, radioCsutom,
          radioFullYear, radioGroup, radioThisYear, radioThismont, tvEmptyMessage, tvLaberFor,
          tvLoadMore, tvLoadMore1, txtChangeEndDate, txtChangeStartDate, txtEndDate,
          txtSelectedTime, txtStartDate);
    }
    // Turns the numeric id into its resource name, in package:type/entry form such as
    // gman.vedicastro:id/layout_items, so the message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind need no catch; a
    // layout lacking any listed id fails here on first binding rather than later on field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
