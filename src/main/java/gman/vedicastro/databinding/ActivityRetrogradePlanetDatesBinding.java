/*
 * Wraps the inflated activity_retrograde_planet_dates layout in an object whose final fields point
 * at its views, so callers reach them without repeated id lookups. Either inflate method creates
 * the view tree and hands its root to bind. bind looks up every required id in a fixed order and
 * calls the private constructor only when all twenty are found. The first id that cannot be found
 * stops the lookup, and its resource name is reported in a NullPointerException. The instance
 * keeps the root FrameLayout for getRoot and holds no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.RadioGridGroup;

public final class ActivityRetrogradePlanetDatesBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and reached only through getRoot; it is typed as
   * FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final LinearLayoutCompat layArticles;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final LinearLayout llCustomTimeLayer;

  @NonNull
  public final LinearLayoutCompat parentLay;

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
  public final RecyclerView recyclerArticles;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  /**
   * Bound to R.id.tvLoadMore, a LinearLayoutCompat; this is a different view from tvLoadMore1,
   * which holds the text view with id tv_load_more.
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
   * Only bind calls this private constructor, and only after every lookup succeeded, so each field
   * is non-null for the life of the object.
   */
  private ActivityRetrogradePlanetDatesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bt, @NonNull LinearLayoutCompat layArticles,
      @NonNull LinearLayoutCompat layoutItems, @NonNull LinearLayout llCustomTimeLayer,
      @NonNull LinearLayoutCompat parentLay, @NonNull AppCompatRadioButton radioCsutom,
      @NonNull AppCompatRadioButton radioFullYear, @NonNull RadioGridGroup radioGroup,
      @NonNull AppCompatRadioButton radioThisYear, @NonNull AppCompatRadioButton radioThismont,
      @NonNull RecyclerView recyclerArticles, @NonNull AppCompatTextView tvEmptyMessage,
      @NonNull AppCompatTextView tvLaberFor, @NonNull LinearLayoutCompat tvLoadMore,
      @NonNull AppCompatTextView tvLoadMore1, @NonNull AppCompatTextView txtChangeEndDate,
      @NonNull AppCompatTextView txtChangeStartDate, @NonNull AppCompatTextView txtEndDate,
      @NonNull AppCompatTextView txtSelectedTime, @NonNull AppCompatTextView txtStartDate) {
    this.rootView = rootView;
    this.bt = bt;
    this.layArticles = layArticles;
    this.layoutItems = layoutItems;
    this.llCustomTimeLayer = llCustomTimeLayer;
    this.parentLay = parentLay;
    this.radioCsutom = radioCsutom;
    this.radioFullYear = radioFullYear;
    this.radioGroup = radioGroup;
    this.radioThisYear = radioThisYear;
    this.radioThismont = radioThismont;
    this.recyclerArticles = recyclerArticles;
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

  /**
   * Returns the root stored at construction; after the one-argument inflate this view has no
   * parent yet.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place it in a window or view itself.
   */
  @NonNull
  public static ActivityRetrogradePlanetDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and addView attaches the root separately only when
   * attachToParent is true; passing parent still lets the inflater build layout parameters for the
   * root from it. The tree then goes straight to bind, so a layout lacking any required id fails
   * here rather than later.
   */
  @NonNull
  public static ActivityRetrogradePlanetDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_retrograde_planet_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose descendants include all twenty views bound below.
   */
  @NonNull
  public static ActivityRetrogradePlanetDatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a lookup returns null the break
    // leaves id naming exactly the missing view. For example, if bt is found but layArticles is
    // not, the block exits with id equal to R.id.layArticles and the exception names that
    // resource.
    missingId: {
      id = R.id.bt;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // declared type of the local, so a view with the right id but another class throws
      // ClassCastException here.
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.layArticles;
      LinearLayoutCompat layArticles = ViewBindings.findChildViewById(rootView, id);
      if (layArticles == null) {
        break missingId;
      }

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

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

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

      id = R.id.recyclerArticles;
      RecyclerView recyclerArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticles == null) {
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

      // A different id from the tvLoadMore lookup above: tv_load_more resolves to a text view and
      // is stored as tvLoadMore1.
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

      // Reached only when all twenty lookups succeeded; the cast of rootView to FrameLayout
      // happens here, after the id checks, so a wrong root type shows up as ClassCastException
      // only once every child was found.
      return new ActivityRetrogradePlanetDatesBinding((FrameLayout) rootView, bt, layArticles,
          layoutItems, llCustomTimeLayer, parentLay, radioCsutom, radioFullYear, radioGroup,
          radioThisYear, radioThismont, recyclerArticles, tvEmptyMessage, tvLaberFor, tvLoadMore,
          tvLoadMore1, txtChangeEndDate, txtChangeStartDate, txtEndDate, txtSelectedTime,
          txtStartDate);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
