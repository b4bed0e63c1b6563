/*
 * Inflates the chart_south layout resource and resolves its views by ID into final fields, so
 * callers reach each child view through a typed field instead of repeated lookups. Callers enter
 * through either inflate overload, which both end in bind, or call bind directly on a hierarchy
 * they already have. bind checks every required ID under the given root in a fixed order. It calls
 * the private constructor only once all of them are found, so no field can end up null. If any ID
 * is absent, no binding is returned and a NullPointerException names the first missing resource
 * instead.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.NoInterceptScrollView;

/**
 * Holds one reference per bound view plus the root. Instances are created only inside bind, since
 * the constructor is private, and no field is reassigned afterwards. The views form twelve
 * word-numbered slots with the same five kinds of view each, plus one image view and one outer
 * RelativeLayout outside the slots.
 */
public final class ChartSouthBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout there; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Image view found by R.id.img_south; it sits outside the numbered slots and is the first ID
   * bind checks, so a hierarchy lacking it is reported before anything else.
   */
  @NonNull
  public final AppCompatImageView imgSouth;

  /**
   * Field names mirror their IDs converted from snake_case to camelCase, for example
   * R.id.s_eight_acs becomes sEightAcs. Slots eleven and twelve each appear under two spellings
   * (sElevenAcs beside sElvenImage, sTweleAcs beside scrollTwelve), so a search for one slot's
   * views needs both forms.
   */
  @NonNull
  public final AppCompatTextView sEightAcs;

  @NonNull
  public final AppCompatImageView sEightImage;

  @NonNull
  public final LinearLayoutCompat sEightTxtHol;

  @NonNull
  public final AppCompatTextView sElevenAcs;

  @NonNull
  public final AppCompatImageView sElvenImage;

  @NonNull
  public final LinearLayoutCompat sElvenTxtHol;

  @NonNull
  public final AppCompatTextView sFiveAcs;

  @NonNull
  public final AppCompatImageView sFiveImage;

  @NonNull
  public final LinearLayoutCompat sFiveTxtHol;

  @NonNull
  public final AppCompatTextView sFourAcs;

  @NonNull
  public final AppCompatImageView sFourImage;

  @NonNull
  public final LinearLayoutCompat sFourTxtHol;

  /**
   * Twelve RelativeLayout holders, one per slot. Like every other field they are declared in
   * alphabetical order of their names rather than slot order, so Eight comes before Five and One.
   */
  @NonNull
  public final RelativeLayout sHolderEight;

  @NonNull
  public final RelativeLayout sHolderElven;

  @NonNull
  public final RelativeLayout sHolderFive;

  @NonNull
  public final RelativeLayout sHolderFour;

  @NonNull
  public final RelativeLayout sHolderNine;

  @NonNull
  public final RelativeLayout sHolderOne;

  @NonNull
  public final RelativeLayout sHolderSeven;

  @NonNull
  public final RelativeLayout sHolderSix;

  @NonNull
  public final RelativeLayout sHolderTen;

  @NonNull
  public final RelativeLayout sHolderThree;

  @NonNull
  public final RelativeLayout sHolderTwele;

  @NonNull
  public final RelativeLayout sHolderTwo;

  @NonNull
  public final AppCompatTextView sNineAcs;

  @NonNull
  public final AppCompatImageView sNineImage;

  @NonNull
  public final LinearLayoutCompat sNineTxtHol;

  @NonNull
  public final AppCompatTextView sOneAcs;

  @NonNull
  public final AppCompatImageView sOneImage;

  @NonNull
  public final LinearLayoutCompat sOneTxtHol;

  @NonNull
  public final AppCompatTextView sSevenAcs;

  @NonNull
  public final AppCompatImageView sSevenImage;

  @NonNull
  public final LinearLayoutCompat sSevenTxtHol;

  @NonNull
  public final AppCompatTextView sSixAcs;

  @NonNull
  public final AppCompatImageView sSixImage;

  @NonNull
  public final LinearLayoutCompat sSixTxtHol;

  @NonNull
  public final AppCompatTextView sTenAcs;

  @NonNull
  public final AppCompatImageView sTenImage;

  @NonNull
  public final LinearLayoutCompat sTenTxtHol;

  @NonNull
  public final AppCompatTextView sThreeAcs;

  @NonNull
  public final AppCompatImageView sThreeImage;

  @NonNull
  public final LinearLayoutCompat sThreeTxtHol;

  @NonNull
  public final AppCompatTextView sTweleAcs;

  @NonNull
  public final AppCompatImageView sTweleImage;

  @NonNull
  public final LinearLayoutCompat sTweleTxtHol;

  @NonNull
  public final AppCompatTextView sTwoAcs;

  @NonNull
  public final AppCompatImageView sTwoImage;

  @NonNull
  public final LinearLayoutCompat sTwoTxtHol;

  /**
   * Twelve NoInterceptScrollView views, one per slot, resolved from the scroll_ IDs. They are
   * required like the plain views, so a layout lacking any of them cannot be bound at all.
   */
  @NonNull
  public final NoInterceptScrollView scrollEight;

  @NonNull
  public final NoInterceptScrollView scrollEleven;

  @NonNull
  public final NoInterceptScrollView scrollFive;

  @NonNull
  public final NoInterceptScrollView scrollFour;

  @NonNull
  public final NoInterceptScrollView scrollNine;

  @NonNull
  public final NoInterceptScrollView scrollOne;

  @NonNull
  public final NoInterceptScrollView scrollSeven;

  @NonNull
  public final NoInterceptScrollView scrollSix;

  @NonNull
  public final NoInterceptScrollView scrollTen;

  @NonNull
  public final NoInterceptScrollView scrollThree;

  @NonNull
  public final NoInterceptScrollView scrollTwelve;

  @NonNull
  public final NoInterceptScrollView scrollTwo;

  /**
   * RelativeLayout found by R.id.south_chart_holder; it is a descendant of the root, not the root
   * itself. It is the last ID bind checks, so its absence is reported only when every other view
   * was found.
   */
  @NonNull
  public final RelativeLayout southChartHolder;

  /**
   * Only bind calls this, passing views it has already verified as non-null. Parameters follow the
   * same alphabetical order as the fields, so a new view must be added at the matching position in
   * the parameter list, the assignments and the call in bind, or two arguments of the same type
   * could silently swap.
   */
  private ChartSouthBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgSouth, @NonNull AppCompatTextView sEightAcs,
      @NonNull AppCompatImageView sEightImage, @NonNull LinearLayoutCompat sEightTxtHol,
      @NonNull AppCompatTextView sElevenAcs, @NonNull AppCompatImageView sElvenImage,
      @NonNull LinearLayoutCompat sElvenTxtHol, @NonNull AppCompatTextView sFiveAcs,
      @NonNull AppCompatImageView sFiveImage, @NonNull LinearLayoutCompat sFiveTxtHol,
      @NonNull AppCompatTextView sFourAcs, @NonNull AppCompatImageView sFourImage,
      @NonNull LinearLayoutCompat sFourTxtHol, @NonNull RelativeLayout sHolderEight,
      @NonNull RelativeLayout sHolderElven, @NonNull RelativeLayout sHolderFive,
      @NonNull RelativeLayout sHolderFour, @NonNull RelativeLayout sHolderNine,
      @NonNull RelativeLayout sHolderOne, @NonNull RelativeLayout sHolderSeven,
      @NonNull RelativeLayout sHolderSix, @NonNull RelativeLayout sHolderTen,
      @NonNull RelativeLayout sHolderThree, @NonNull RelativeLayout sHolderTwele,
      @NonNull RelativeLayout sHolderTwo, @NonNull AppCompatTextView sNineAcs,
      @NonNull AppCompatImageView sNineImage, @NonNull LinearLayoutCompat sNineTxtHol,
      @NonNull AppCompatTextView sOneAcs, @NonNull AppCompatImageView sOneImage,
      @NonNull LinearLayoutCompat sOneTxtHol, @NonNull AppCompatTextView sSevenAcs,
      @NonNull AppCompatImageView sSevenImage, @NonNull LinearLayoutCompat sSevenTxtHol,
      @NonNull AppCompatTextView sSixAcs, @NonNull AppCompatImageView sSixImage,
      @NonNull LinearLayoutCompat sSixTxtHol, @NonNull AppCompatTextView sTenAcs,
      @NonNull AppCompatImageView sTenImage, @NonNull LinearLayoutCompat sTenTxtHol,
      @NonNull AppCompatTextView sThreeAcs, @NonNull AppCompatImageView sThreeImage,
      @NonNull LinearLayoutCompat sThreeTxtHol, @NonNull AppCompatTextView sTweleAcs,
      @NonNull AppCompatImageView sTweleImage, @NonNull LinearLayoutCompat sTweleTxtHol,
      @NonNull AppCompatTextView sTwoAcs, @NonNull AppCompatImageView sTwoImage,
      @NonNull LinearLayoutCompat sTwoTxtHol, @NonNull NoInterceptScrollView scrollEight,
      @NonNull NoInterceptScrollView scrollEleven, @NonNull NoInterceptScrollView scrollFive,
      @NonNull NoInterceptScrollView scrollFour, @NonNull NoInterceptScrollView scrollNine,
      @NonNull NoInterceptScrollView scrollOne, @NonNull NoInterceptScrollView scrollSeven,
      @NonNull NoInterceptScrollView scrollSix, @NonNull NoInterceptScrollView scrollTen,
      @NonNull NoInterceptScrollView scrollThree, @NonNull NoInterceptScrollView scrollTwelve,
      @NonNull NoInterceptScrollView scrollTwo, @NonNull RelativeLayout southChartHolder) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // tested each lookup first.
    this.rootView = rootView;
    this.imgSouth = imgSouth;
    this.sEightAcs = sEightAcs;
    this.sEightImage = sEightImage;
    this.sEightTxtHol = sEightTxtHol;
    this.sElevenAcs = sElevenAcs;
    this.sElvenImage = sElvenImage;
    this.sElvenTxtHol = sElvenTxtHol;
    this.sFiveAcs = sFiveAcs;
    this.sFiveImage = sFiveImage;
    this.sFiveTxtHol = sFiveTxtHol;
    this.sFourAcs = sFourAcs;
    this.sFourImage = sFourImage;
    this.sFourTxtHol = sFourTxtHol;
    this.sHolderEight = sHolderEight;
    this.sHolderElven = sHolderElven;
    this.sHolderFive = sHolderFive;
    this.sHolderFour = sHolderFour;
    this.sHolderNine = sHolderNine;
    this.sHolderOne = sHolderOne;
    this.sHolderSeven = sHolderSeven;
    this.sHolderSix = sHolderSix;
    this.sHolderTen = sHolderTen;
    this.sHolderThree = sHolderThree;
    this.sHolderTwele = sHolderTwele;
    this.sHolderTwo = sHolderTwo;
    this.sNineAcs = sNineAcs;
    this.sNineImage = sNineImage;
    this.sNineTxtHol = sNineTxtHol;
    this.sOneAcs = sOneAcs;
    this.sOneImage = sOneImage;
    this.sOneTxtHol = sOneTxtHol;
    this.sSevenAcs = sSevenAcs;
    this.sSevenImage = sSevenImage;
    this.sSevenTxtHol = sSevenTxtHol;
    this.sSixAcs = sSixAcs;
    this.sSixImage = sSixImage;
    this.sSixTxtHol = sSixTxtHol;
    this.sTenAcs = sTenAcs;
    this.sTenImage = sTenImage;
    this.sTenTxtHol = sTenTxtHol;
    this.sThreeAcs = sThreeAcs;
    this.sThreeImage = sThreeImage;
    this.sThreeTxtHol = sThreeTxtHol;
    this.sTweleAcs = sTweleAcs;
    this.sTweleImage = sTweleImage;
    this.sTweleTxtHol = sTweleTxtHol;
    this.sTwoAcs = sTwoAcs;
    this.sTwoImage = sTwoImage;
    this.sTwoTxtHol = sTwoTxtHol;
    this.scrollEight = scrollEight;
    this.scrollEleven = scrollEleven;
    this.scrollFive = scrollFive;
    this.scrollFour = scrollFour;
    this.scrollNine = scrollNine;
    this.scrollOne = scrollOne;
    this.scrollSeven = scrollSeven;
    this.scrollSix = scrollSix;
    this.scrollTen = scrollTen;
    this.scrollThree = scrollThree;
    this.scrollTwelve = scrollTwelve;
    this.scrollTwo = scrollTwo;
    this.southChartHolder = southChartHolder;
  }

  /**
   * Returns the same view object that was passed to bind, typed as RelativeLayout. A caller that
   * inflated without attaching must add this view to a parent itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the result is detached and LayoutInflater has no
   * container to build the root's layout parameters from; the caller must add getRoot() to a
   * parent itself.
   */
  @NonNull
  public static ChartSouthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null because addView is called on it. When it
   * is false, a non-null parent still lets LayoutInflater build layout parameters for the root
   * from the layout's attributes.
   */
  @NonNull
  public static ChartSouthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root.
    // Attaching through the inflater would make inflate return parent instead, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.chart_south, parent, false);
    // Attaching happens separately after inflation; addView places the new view as the parent's
    // last child and keeps the layout parameters computed during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs even after the view was attached, so a missing ID throws while the view is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Works on any already inflated hierarchy, not only one produced by inflate; the view must be a
   * RelativeLayout and must contain all required IDs among its descendants. Lookups run in
   * alphabetical order of the ID names: img_south, then the s_ slot views, then the scroll_ views,
   * then south_chart_holder.
   */
  @NonNull
  public static ChartSouthBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup leave with break while id still holds the ID that
    // failed. Falling out of the block skips the return and reaches the exception code below.
    missingId: {
      // id is overwritten before every lookup, so at a break it names exactly the lookup that
      // failed. For example, if img_south and s_eight_acs are found but s_eight_image is not, the
      // block exits with id set to R.id.s_eight_image, and that name appears in the message.
      id = R.id.img_south;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches. It also yields the requested type, so a view of another class under
      // this ID makes the assignment throw ClassCastException instead of breaking out.
      AppCompatImageView imgSouth = ViewBindings.findChildViewById(rootView, id);
      if (imgSouth == null) {
        break missingId;
      }

      id = R.id.s_eight_acs;
      AppCompatTextView sEightAcs = ViewBindings.findChildViewById(rootView, id);
      if (sEightAcs == null) {
        break missingId;
      }

      id = R.id.s_eight_image;
      AppCompatImageView sEightImage = ViewBindings.findChildViewById(rootView, id);
      if (sEightImage == null) {
        break missingId;
      }

      id = R.id.s_eight_txt_hol;
      LinearLayoutCompat sEightTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (sEightTxtHol == null) {
        break missingId;
      }

      id = R.id.s_eleven_acs;
      AppCompatTextView sElevenAcs = ViewBindings.findChildViewById(rootView, id);
      if (sElevenAcs == null) {
        break missingId;
      }

      id = R.id.s_elven_image;
      AppCompatImageView sElvenImage = ViewBindings.findChildViewById(rootView, id);
      if (sElvenImage == null) {
        break missingId;
      }

      id = R.id.s_elven_txt_hol;
      LinearLayoutCompat sElvenTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (sElvenTxtHol == null) {
        break missingId;
      }

      id = R.id.s_five_acs;
      AppCompatTextView sFiveAcs = ViewBindings.findChildViewById(rootView, id);
      if (sFiveAcs == null) {
        break missingId;
      }

      id = R.id.s_five_image;
      AppCompatImageView sFiveImage = ViewBindings.findChildViewById(rootView, id);
      if (sFiveImage == null) {
        break missingId;
      }

      id = R.id.s_five_txt_hol;
      LinearLayoutCompat sFiveTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (sFiveTxtHol == null) {
        break missingId;
      }

      id = R.id.s_four_acs;
      AppCompatTextView sFourAcs = ViewBindings.findChildViewById(rootView, id);
      if (sFourAcs == null) {
        break missingId;
      }

      id = R.id.s_four_image;
      AppCompatImageView sFourImage = ViewBindings.findChildViewById(rootView, id);
      if (sFourImage == null) {
        break missingId;
      }

      id = R.id.s_four_txt_hol;
      LinearLayoutCompat sFourTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (sFourTxtHol == null) {
        break missingId;
      }

      // Holder lookups come between the four and the nine slot views because s_holder_ sorts
      // between s_four_ and s_nine_. A hierarchy missing several views therefore reports the one
      // earliest in this sequence, not the one with the lowest slot number.
      id = R.id.s_holder_eight;
      RelativeLayout sHolderEight = ViewBindings.findChildViewById(rootView, id);
      if (sHolderEight == null) {
        break missingId;
      }

      id = R.id.s_holder_elven;
      RelativeLayout sHolderElven = ViewBindings.findChildViewById(rootView, id);
      if (sHolderElven == null) {
        break missingId;
      }

      id = R.id.s_holder_five;
      RelativeLayout sHolderFive = ViewBindings.findChildViewById(rootView, id);
      if (sHolderFive == null) {
        break missingId;
      }

      id = R.id.s_holder_four;
      RelativeLayout sHolderFour = ViewBindings.findChildViewById(rootView, id);
      if (sHolderFour == null) {
        break missingId;
      }

      id = R.id.s_holder_nine;
      RelativeLayout sHolderNine = ViewBindings.findChildViewById(rootView, id);
      if (sHolderNine == null) {
        break missingId;
      }

      id = R.id.s_holder_one;
      RelativeLayout sHolderOne = ViewBindings.findChildViewById(rootView, id);
      if (sHolderOne == null) {
        break missingId;
      }

      id = R.id.s_holder_seven;
      RelativeLayout sHolderSeven = ViewBindings.findChildViewById(rootView, id);
      if (sHolderSeven == null) {
        break missingId;
      }

      id = R.id.s_holder_six;
      RelativeLayout sHolderSix = ViewBindings.findChildViewById(rootView, id);
      if (sHolderSix == null) {
        break missingId;
      }

      id = R.id.s_holder_ten;
      RelativeLayout sHolderTen = ViewBindings.findChildViewById(rootView, id);
      if (sHolderTen == null) {
        break missingId;
      }

      id = R.id.s_holder_three;
      RelativeLayout sHolderThree = ViewBindings.findChildViewById(rootView, id);
      if (sHolderThree == null) {
        break missingId;
      }

      id = R.id.s_holder_twele;
      RelativeLayout sHolderTwele = ViewBindings.findChildViewById(rootView, id);
      if (sHolderTwele == null) {
        break missingId;
      }

      id = R.id.s_holder_two;
      RelativeLayout sHolderTwo = ViewBindings.findChildViewById(rootView, id);
      if (sHolderTwo == null) {
        break missingId;
      }

      id = R.id.s_nine_acs;
      AppCompatTextView sNineAcs = ViewBindings.findChildViewById(rootView, id);
      if (sNineAcs == null) {
        break missingId;
      }

      id = R.id.s_nine_image;
      AppCompatImageView sNineImage = ViewBindings.findChildViewById(rootView, id);
      if (sNineImage == null) {
        break missingId;
      }

      id = R.id.s_nine_txt_hol;
      LinearLayoutCompat sNineTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (sNineTxtHol == null) {
        break missingId;
      }

      id = R.id.s_one_acs;
      AppCompatTextView sOneAcs = ViewBindings.findChildViewById(rootView, id);
      if (sOneAcs == null) {
        break missingId;
      }

      id = R.id.s_one_image;
      AppCompatImageView sOneImage = ViewBindings.findChildViewById(rootView, id);
      if (sOneImage == null) {
        break missingId;
      }

      id = R.id.s_one_txt_hol;
      LinearLayoutCompat sOneTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (sOneTxtHol == null) {
        break missingId;
      }

      id = R.id.s_seven_acs;
      AppCompatTextView sSevenAcs = ViewBindings.findChildViewById(rootView, id);
      if (sSevenAcs == null) {
        break missingId;
      }

      id = R.id.s_seven_image;
      AppCompatImageView sSevenImage = ViewBindings.findChildViewById(rootView, id);
      if (sSevenImage == null) {
        break missingId;
      }

      id = R.id.s_seven_txt_hol;
      LinearLayoutCompat sSevenTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (sSevenTxtHol == null) {
        break missingId;
      }

      id = R.id.s_six_acs;
      AppCompatTextView sSixAcs = ViewBindings.findChildViewById(rootView, id);
      if (sSixAcs == null) {
        break missingId;
      }

      id = R.id.s_six_image;
      AppCompatImageView sSixImage = ViewBindings.findChildViewById(rootView, id);
      if (sSixImage == null) {
        break missingId;
      }

      id = R.id.s_six_txt_hol;
      LinearLayoutCompat sSixTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (sSixTxtHol == null) {
        break missingId;
      }

      id = R.id.s_ten_acs;
      AppCompatTextView sTenAcs = ViewBindings.findChildViewById(rootView, id);
      if (sTenAcs == null) {
        break missingId;
      }

      id = R.id.s_ten_image;
      AppCompatImageView sTenImage = ViewBindings.findChildViewById(rootView, id);
      if (sTenImage == null) {
        break missingId;
      }

      id = R.id.s_ten_txt_hol;
      LinearLayoutCompat sTenTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (sTenTxtHol == null) {
        break missingId;
      }

      id = R.id.s_three_acs;
      AppCompatTextView sThreeAcs = ViewBindings.findChildViewById(rootView, id);
      if (sThreeAcs == null) {
        break missingId;
      }

      id = R.id.s_three_image;
      AppCompatImageView sThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (sThreeImage == null) {
        break missingId;
      }

      id = R.id.s_three_txt_hol;
      LinearLayoutCompat sThreeTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (sThreeTxtHol == null) {
        break missingId;
      }

      id = R.id.s_twele_acs;
      AppCompatTextView sTweleAcs = ViewBindings.findChildViewById(rootView, id);
      if (sTweleAcs == null) {
        break missingId;
      }

      id = R.id.s_twele_image;
      AppCompatImageView sTweleImage = ViewBindings.findChildViewById(rootView, id);
      if (sTweleImage == null) {
        break missingId;
      }

      id = R.id.s_twele_txt_hol;
      LinearLayoutCompat sTweleTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (sTweleTxtHol == null) {
        break missingId;
      }

      id = R.id.s_two_acs;
      AppCompatTextView sTwoAcs = ViewBindings.findChildViewById(rootView, id);
      if (sTwoAcs == null) {
        break missingId;
      }

      id = R.id.s_two_image;
      AppCompatImageView sTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (sTwoImage == null) {
        break missingId;
      }

      id = R.id.s_two_txt_hol;
      LinearLayoutCompat sTwoTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (sTwoTxtHol == null) {
        break missingId;
      }

      // Scroll views are checked only after every s_ view, because scroll_ sorts after s_.
      id = R.id.scroll_eight;
      NoInterceptScrollView scrollEight = ViewBindings.findChildViewById(rootView, id);
      if (scrollEight == null) {
        break missingId;
      }

      id = R.id.scroll_eleven;
      NoInterceptScrollView scrollEleven = ViewBindings.findChildViewById(rootView, id);
      if (scrollEleven == null) {
        break missingId;
      }

      id = R.id.scroll_five;
      NoInterceptScrollView scrollFive = ViewBindings.findChildViewById(rootView, id);
      if (scrollFive == null) {
        break missingId;
      }

      id = R.id.scroll_four;
      NoInterceptScrollView scrollFour = ViewBindings.findChildViewById(rootView, id);
      if (scrollFour == null) {
        break missingId;
      }

      id = R.id.scroll_nine;
      NoInterceptScrollView scrollNine = ViewBindings.findChildViewById(rootView, id);
      if (scrollNine == null) {
        break missingId;
      }

      id = R.id.scroll_one;
      NoInterceptScrollView scrollOne = ViewBindings.findChildViewById(rootView, id);
      if (scrollOne == null) {
        break missingId;
      }

      id = R.id.scroll_seven;
      NoInterceptScrollView scrollSeven = ViewBindings.findChildViewById(rootView, id);
      if (scrollSeven == null) {
        break missingId;
      }

      id = R.id.scroll_six;
      NoInterceptScrollView scrollSix = ViewBindings.findChildViewById(rootView, id);
      if (scrollSix == null) {
        break missingId;
      }

      id = R.id.scroll_ten;
      NoInterceptScrollView scrollTen = ViewBindings.findChildViewById(rootView, id);
      if (scrollTen == null) {
        break missingId;
      }

      id = R.id.scroll_three;
      NoInterceptScrollView scrollThree = ViewBindings.findChildViewById(rootView, id);
      if (scrollThree == null) {
        break missingId;
      }

      id = R.id.scroll_twelve;
      NoInterceptScrollView scrollTwelve = ViewBindings.findChildViewById(rootView, id);
      if (scrollTwelve == null) {
        break missingId;
      }

      id = R.id.scroll_two;
      NoInterceptScrollView scrollTwo = ViewBindings.findChildViewById(rootView, id);
      if (scrollTwo == null) {
        break missingId;
      }

      // Final check; passing it means all 62 lookups succeeded.
      id = R.id.south_chart_holder;
      RelativeLayout southChartHolder = ViewBindings.findChildViewById(rootView, id);
      if (southChartHolder == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-view message. Argument
      // order must match the constructor exactly, since many neighbouring arguments share a type.
      return new ChartSouthBinding((RelativeLayout) rootView, imgSouth, sEightAcs, sEightImage,
          sEightTxtHol, sElevenAcs, sElvenImage, sElvenTxtHol, sFiveAcs, sFiveImage, sFiveTxtHol,
          sFourAcs, sFourImage, sFourTxtHol, sHolderEight, sHolderElven, sHolderFive, sHolderFour,
          sHolderNine, sHolderOne, sHolderSeven, sHolderSix, sHolderTen, sHolderThree, sHolderTwele,
          sHolderTwo, sNineAcs, sNineImage, sNineTxtHol, sOneAcs, sOneImage, sOneTxtHol, sSevenAcs,
          sSevenImage, sSevenTxtHol, sSixAcs, sSixImage, sSixTxtHol, sTenAcs, sTenImage, sTenTxtHol,
          sThreeAcs, sThreeImage, sThreeTxtHol, sTweleAcs, sTweleImage, sTweleTxtHol, sTwoAcs,
          sTwoImage, sTwoTxtHol, scrollEight, scrollEleven, scrollFive, scrollFour, scrollNine,
          scrollOne, scrollSeven, scrollSix, scrollTen, scrollThree, scrollTwelve, scrollTwo,
          southChartHolder);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry resource name, so the message shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created at this point; the views found before the failure are discarded, and
    // any view already added to a parent by inflate stays attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
