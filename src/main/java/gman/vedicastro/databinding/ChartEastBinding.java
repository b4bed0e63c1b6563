/*
 * Wraps an inflated R.layout.chart_east view tree and holds typed, final references to its root
 * RelativeLayout and 74 named descendants, so callers reach each view through a field instead of
 * calling findViewById. An instance can come from either inflate overload, which inflates the
 * layout and hands the result to bind, or from bind directly on a view that was already inflated.
 * bind looks up every required id in a fixed order and throws as soon as one is absent. On success
 * it passes all the references to the private constructor, which stores them. Nothing is
 * reassigned after construction.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Instances can only be built through the static factories below. The fields are public and final,
 * so a caller can read and change the views but cannot swap in different view objects.
 */
public final class ChartEastBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind fills it by casting the bound view to
   * RelativeLayout, so the layout's top element has to be a RelativeLayout for binding to work.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each numbered name from One to Twelve, with "Twele" for the twelfth, has the same three
   * fields: an Acs text view, an Image image view and a TxtHol LinearLayoutCompat. That makes
   * twelve of each kind, and the fields are declared in alphabetical order by name.
   */
  @NonNull
  public final AppCompatTextView eEightAcs;

  @NonNull
  public final AppCompatImageView eEightImage;

  @NonNull
  public final LinearLayoutCompat eEightTxtHol;

  @NonNull
  public final AppCompatTextView eElevenAcs;

  @NonNull
  public final AppCompatImageView eElevenImage;

  @NonNull
  public final LinearLayoutCompat eElevenTxtHol;

  @NonNull
  public final AppCompatTextView eFiveAcs;

  @NonNull
  public final AppCompatImageView eFiveImage;

  @NonNull
  public final LinearLayoutCompat eFiveTxtHol;

  @NonNull
  public final AppCompatTextView eFourAcs;

  @NonNull
  public final AppCompatImageView eFourImage;

  @NonNull
  public final LinearLayoutCompat eFourTxtHol;

  /**
   * Each numbered name also has its own eHolder RelativeLayout, twelve in all. These are looked up
   * independently, so they are separate view references from the Acs, Image and TxtHol fields of
   * the same number.
   */
  @NonNull
  public final RelativeLayout eHolderEight;

  /**
   * Four holders carry two numbers each (EightNine, ElevenTwelve, FiveSix and TwoThree) and are
   * typed LinearLayout rather than RelativeLayout. A cast to RelativeLayout on these fields would
   * fail at run time.
   */
  @NonNull
  public final LinearLayout eHolderEightNine;

  @NonNull
  public final RelativeLayout eHolderEleven;

  @NonNull
  public final LinearLayout eHolderElevenTwelve;

  @NonNull
  public final RelativeLayout eHolderFive;

  @NonNull
  public final LinearLayout eHolderFiveSix;

  @NonNull
  public final RelativeLayout eHolderFour;

  @NonNull
  public final RelativeLayout eHolderNine;

  @NonNull
  public final RelativeLayout eHolderOne;

  @NonNull
  public final RelativeLayout eHolderSeven;

  @NonNull
  public final RelativeLayout eHolderSix;

  @NonNull
  public final RelativeLayout eHolderTen;

  @NonNull
  public final RelativeLayout eHolderThree;

  /**
   * The field name follows the id R.id.e_holder_twele, so the "Twele" spelling has to be used in
   * code. The east and scroll fields for the same number are spelled "Twelve", which means a
   * search for one spelling will not find the other.
   */
  @NonNull
  public final RelativeLayout eHolderTwele;

  @NonNull
  public final RelativeLayout eHolderTwo;

  @NonNull
  public final LinearLayout eHolderTwoThree;

  @NonNull
  public final AppCompatTextView eNineAcs;

  @NonNull
  public final AppCompatImageView eNineImage;

  @NonNull
  public final LinearLayoutCompat eNineTxtHol;

  @NonNull
  public final AppCompatTextView eOneAcs;

  @NonNull
  public final AppCompatImageView eOneImage;

  @NonNull
  public final LinearLayoutCompat eOneTxtHol;

  @NonNull
  public final AppCompatTextView eSevenAcs;

  @NonNull
  public final AppCompatImageView eSevenImage;

  @NonNull
  public final LinearLayoutCompat eSevenTxtHol;

  @NonNull
  public final AppCompatTextView eSixAcs;

  @NonNull
  public final AppCompatImageView eSixImage;

  @NonNull
  public final LinearLayoutCompat eSixTxtHol;

  @NonNull
  public final AppCompatTextView eTenAcs;

  @NonNull
  public final AppCompatImageView eTenImage;

  @NonNull
  public final LinearLayoutCompat eTenTxtHol;

  @NonNull
  public final AppCompatTextView eThreeAcs;

  @NonNull
  public final AppCompatImageView eThreeImage;

  @NonNull
  public final LinearLayoutCompat eThreeTxtHol;

  /**
   * This group also follows its ids, e_twele_acs, e_twele_image and e_twele_txt_hol. Renaming
   * these ids in the layout renames the fields, so every caller that uses the Twele spelling has
   * to change with them.
   */
  @NonNull
  public final AppCompatTextView eTweleAcs;

  @NonNull
  public final AppCompatImageView eTweleImage;

  @NonNull
  public final LinearLayoutCompat eTweleTxtHol;

  @NonNull
  public final AppCompatTextView eTwoAcs;

  @NonNull
  public final AppCompatImageView eTwoImage;

  @NonNull
  public final LinearLayoutCompat eTwoTxtHol;

  /**
   * This is a separate RelativeLayout descendant found by id. It is a different object from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout eastChartHolder;

  /**
   * Only eight east layouts exist: Two, Three, Five, Six, Eight, Nine, Eleven and Twelve. There
   * are no east fields for One, Four, Seven or Ten, so code that loops over all twelve numbers
   * cannot expect one of these for every number.
   */
  @NonNull
  public final RelativeLayout eastEight;

  @NonNull
  public final RelativeLayout eastEleven;

  @NonNull
  public final RelativeLayout eastFive;

  @NonNull
  public final RelativeLayout eastNine;

  @NonNull
  public final RelativeLayout eastSix;

  @NonNull
  public final RelativeLayout eastThree;

  @NonNull
  public final RelativeLayout eastTwelve;

  @NonNull
  public final RelativeLayout eastTwo;

  /**
   * This field is typed as the platform ImageView, not AppCompatImageView like the numbered Image
   * fields. Only ImageView members can be reached through it without a cast.
   */
  @NonNull
  public final ImageView imgEast;

  /**
   * There are twelve scroll fields, One through Twelve, all of the project's NoInterceptScrollView
   * type. A view under one of these ids with a different class fails inside bind with a
   * ClassCastException rather than the missing-view NullPointerException.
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

  private ChartEastBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView eEightAcs,
      @NonNull AppCompatImageView eEightImage, @NonNull LinearLayoutCompat eEightTxtHol,
      @NonNull AppCompatTextView eElevenAcs, @NonNull AppCompatImageView eElevenImage,
      @NonNull LinearLayoutCompat eElevenTxtHol, @NonNull AppCompatTextView eFiveAcs,
      @NonNull AppCompatImageView eFiveImage, @NonNull LinearLayoutCompat eFiveTxtHol,
      @NonNull AppCompatTextView eFourAcs, @NonNull AppCompatImageView eFourImage,
      @NonNull LinearLayoutCompat eFourTxtHol, @NonNull RelativeLayout eHolderEight,
      @NonNull LinearLayout eHolderEightNine, @NonNull RelativeLayout eHolderEleven,
      @NonNull LinearLayout eHolderElevenTwelve, @NonNull RelativeLayout eHolderFive,
      @NonNull LinearLayout eHolderFiveSix, @NonNull RelativeLayout eHolderFour,
      @NonNull RelativeLayout eHolderNine, @NonNull RelativeLayout eHolderOne,
      @NonNull RelativeLayout eHolderSeven, @NonNull RelativeLayout eHolderSix,
      @NonNull RelativeLayout eHolderTen, @NonNull RelativeLayout eHolderThree,
      @NonNull RelativeLayout eHolderTwele, @NonNull RelativeLayout eHolderTwo,
      @NonNull LinearLayout eHolderTwoThree, @NonNull AppCompatTextView eNineAcs,
      @NonNull AppCompatImageView eNineImage, @NonNull LinearLayoutCompat eNineTxtHol,
      @NonNull AppCompatTextView eOneAcs, @NonNull AppCompatImageView eOneImage,
      @NonNull LinearLayoutCompat eOneTxtHol, @NonNull AppCompatTextView eSevenAcs,
      @NonNull AppCompatImageView eSevenImage, @NonNull LinearLayoutCompat eSevenTxtHol,
      @NonNull AppCompatTextView eSixAcs, @NonNull AppCompatImageView eSixImage,
      @NonNull LinearLayoutCompat eSixTxtHol, @NonNull AppCompatTextView eTenAcs,
      @NonNull AppCompatImageView eTenImage, @NonNull LinearLayoutCompat eTenTxtHol,
      @NonNull AppCompatTextView eThreeAcs, @NonNull AppCompatImageView eThreeImage,
      @NonNull LinearLayoutCompat eThreeTxtHol, @NonNull AppCompatTextView eTweleAcs,
      @NonNull AppCompatImageView eTweleImage, @NonNull LinearLayoutCompat eTweleTxtHol,
      @NonNull AppCompatTextView eTwoAcs, @NonNull AppCompatImageView eTwoImage,
      @NonNull LinearLayoutCompat eTwoTxtHol, @NonNull RelativeLayout eastChartHolder,
      @NonNull RelativeLayout eastEight, @NonNull RelativeLayout eastEleven,
      @NonNull RelativeLayout eastFive, @NonNull RelativeLayout eastNine,
      @NonNull RelativeLayout eastSix, @NonNull RelativeLayout eastThree,
      @NonNull RelativeLayout eastTwelve, @NonNull RelativeLayout eastTwo,
      @NonNull ImageView imgEast, @NonNull NoInterceptScrollView scrollEight,
      @NonNull NoInterceptScrollView scrollEleven, @NonNull NoInterceptScrollView scrollFive,
      @NonNull NoInterceptScrollView scrollFour, @NonNull NoInterceptScrollView scrollNine,
      @NonNull NoInterceptScrollView scrollOne, @NonNull NoInterceptScrollView scrollSeven,
      @NonNull NoInterceptScrollView scrollSix, @NonNull NoInterceptScrollView scrollTen,
      @NonNull NoInterceptScrollView scrollThree, @NonNull NoInterceptScrollView scrollTwelve,
      @NonNull NoInterceptScrollView scrollTwo) {
    // This is a plain assignment per parameter with no checks. Correct wiring depends entirely on
    // bind passing the arguments in the same order as the parameter list, since many neighbouring
    // parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.eEightAcs = eEightAcs;
    this.eEightImage = eEightImage;
    this.eEightTxtHol = eEightTxtHol;
    this.eElevenAcs = eElevenAcs;
    this.eElevenImage = eElevenImage;
    this.eElevenTxtHol = eElevenTxtHol;
    this.eFiveAcs = eFiveAcs;
    this.eFiveImage = eFiveImage;
    this.eFiveTxtHol = eFiveTxtHol;
    this.eFourAcs = eFourAcs;
    this.eFourImage = eFourImage;
    this.eFourTxtHol = eFourTxtHol;
    this.eHolderEight = eHolderEight;
    this.eHolderEightNine = eHolderEightNine;
    this.eHolderEleven = eHolderEleven;
    this.eHolderElevenTwelve = eHolderElevenTwelve;
    this.eHolderFive = eHolderFive;
    this.eHolderFiveSix = eHolderFiveSix;
    this.eHolderFour = eHolderFour;
    this.eHolderNine = eHolderNine;
    this.eHolderOne = eHolderOne;
    this.eHolderSeven = eHolderSeven;
    this.eHolderSix = eHolderSix;
    this.eHolderTen = eHolderTen;
    this.eHolderThree = eHolderThree;
    this.eHolderTwele = eHolderTwele;
    this.eHolderTwo = eHolderTwo;
    this.eHolderTwoThree = eHolderTwoThree;
    this.eNineAcs = eNineAcs;
    this.eNineImage = eNineImage;
    this.eNineTxtHol = eNineTxtHol;
    this.eOneAcs = eOneAcs;
    this.eOneImage = eOneImage;
    this.eOneTxtHol = eOneTxtHol;
    this.eSevenAcs = eSevenAcs;
    this.eSevenImage = eSevenImage;
    this.eSevenTxtHol = eSevenTxtHol;
    this.eSixAcs = eSixAcs;
    this.eSixImage = eSixImage;
    this.eSixTxtHol = eSixTxtHol;
    this.eTenAcs = eTenAcs;
    this.eTenImage = eTenImage;
    this.eTenTxtHol = eTenTxtHol;
    this.eThreeAcs = eThreeAcs;
    this.eThreeImage = eThreeImage;
    this.eThreeTxtHol = eThreeTxtHol;
    this.eTweleAcs = eTweleAcs;
    this.eTweleImage = eTweleImage;
    this.eTweleTxtHol = eTweleTxtHol;
    this.eTwoAcs = eTwoAcs;
    this.eTwoImage = eTwoImage;
    this.eTwoTxtHol = eTwoTxtHol;
    this.eastChartHolder = eastChartHolder;
    this.eastEight = eastEight;
    this.eastEleven = eastEleven;
    this.eastFive = eastFive;
    this.eastNine = eastNine;
    this.eastSix = eastSix;
    this.eastThree = eastThree;
    this.eastTwelve = eastTwelve;
    this.eastTwo = eastTwo;
    this.imgEast = imgEast;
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
  }

  /**
   * This satisfies ViewBinding and narrows the return type to RelativeLayout. The result is the
   * same view bind received, which is the one to add to a window or return from a fragment's
   * onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is a shortcut for inflate(inflater, null, false). With no parent, the root's layout
   * parameters from the XML are not resolved against any container, and the returned view is left
   * detached.
   */
  @NonNull
  @SuppressWarnings("hiding")
  public static ChartEastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null together with false avoids the parent.addView branch in the three-argument
    // overload, so this call never touches a parent.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the call to parent.addView throws a NullPointerException.
   */
  @NonNull
  @SuppressWarnings("hiding")
  public static ChartEastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false, even when the caller asked to attach. In that
    // case LayoutInflater returns the layout's own root rather than the parent. That guarantees
    // bind receives the chart_east root, and a non-null parent is still used to build suitable
    // layout parameters.
    View root = inflater.inflate(R.layout.chart_east, parent, false);
    // Attaching is done by hand, after inflation, so that the root passed to bind stays the
    // chart_east root in both cases. As a result the new view is appended as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // This binding step is the same one used for views inflated elsewhere. If the layout lacks an
    // id, the exception is thrown after the view may already have been added to the parent.
    return bind(root);
  }

  /**
   * The view passed in must be the root of chart_east or an equivalent RelativeLayout. The 74
   * lookups search its descendants, so passing a parent of the layout, or a child inside it, makes
   * some or all lookups miss or the final cast fail.
   */
  @NonNull
  @SuppressWarnings("hiding")
  public static ChartEastBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break. Only a full pass through every lookup reaches the return statement inside the block.
    missingId: {
      // The lookups run in the same alphabetical order as the fields. If both e_eight_image and
      // scroll_two were absent, the loop would stop at e_eight_image, and only that name would
      // appear in the exception.
      id = R.id.e_eight_acs;
      AppCompatTextView eEightAcs = ViewBindings.findChildViewById(rootView, id);
      // The null check covers only absence. findChildViewById is generic, so the cast to
      // AppCompatTextView happens at the assignment above, and a view of the wrong class throws a
      // ClassCastException there instead of reaching this test.
      if (eEightAcs == null) {
        break missingId;
      }

      id = R.id.e_eight_image;
      AppCompatImageView eEightImage = ViewBindings.findChildViewById(rootView, id);
      if (eEightImage == null) {
        break missingId;
      }

      id = R.id.e_eight_txt_hol;
      LinearLayoutCompat eEightTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (eEightTxtHol == null) {
        break missingId;
      }

      id = R.id.e_eleven_acs;
      AppCompatTextView eElevenAcs = ViewBindings.findChildViewById(rootView, id);
      if (eElevenAcs == null) {
        break missingId;
      }

      id = R.id.e_eleven_image;
      AppCompatImageView eElevenImage = ViewBindings.findChildViewById(rootView, id);
      if (eElevenImage == null) {
        break missingId;
      }

      id = R.id.e_eleven_txt_hol;
      LinearLayoutCompat eElevenTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (eElevenTxtHol == null) {
        break missingId;
      }

      id = R.id.e_five_acs;
      AppCompatTextView eFiveAcs = ViewBindings.findChildViewById(rootView, id);
      if (eFiveAcs == null) {
        break missingId;
      }

      id = R.id.e_five_image;
      AppCompatImageView eFiveImage = ViewBindings.findChildViewById(rootView, id);
      if (eFiveImage == null) {
        break missingId;
      }

      id = R.id.e_five_txt_hol;
      LinearLayoutCompat eFiveTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (eFiveTxtHol == null) {
        break missingId;
      }

      id = R.id.e_four_acs;
      AppCompatTextView eFourAcs = ViewBindings.findChildViewById(rootView, id);
      if (eFourAcs == null) {
        break missingId;
      }

      id = R.id.e_four_image;
      AppCompatImageView eFourImage = ViewBindings.findChildViewById(rootView, id);
      if (eFourImage == null) {
        break missingId;
      }

      id = R.id.e_four_txt_hol;
      LinearLayoutCompat eFourTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (eFourTxtHol == null) {
        break missingId;
      }

      // The single-number holders are looked up as RelativeLayout and the paired holders as
      // LinearLayout. Changing a holder's element type in the XML means changing the field type
      // here to match.
      id = R.id.e_holder_eight;
      RelativeLayout eHolderEight = ViewBindings.findChildViewById(rootView, id);
      if (eHolderEight == null) {
        break missingId;
      }

      id = R.id.e_holder_eight_nine;
      LinearLayout eHolderEightNine = ViewBindings.findChildViewById(rootView, id);
      if (eHolderEightNine == null) {
        break missingId;
      }

      id = R.id.e_holder_eleven;
      RelativeLayout eHolderEleven = ViewBindings.findChildViewById(rootView, id);
      if (eHolderEleven == null) {
        break missingId;
      }

      id = R.id.e_holder_eleven_twelve;
      LinearLayout eHolderElevenTwelve = ViewBindings.findChildViewById(rootView, id);
      if (eHolderElevenTwelve == null) {
        break missingId;
      }

      id = R.id.e_holder_five;
      RelativeLayout eHolderFive = ViewBindings.findChildViewById(rootView, id);
      if (eHolderFive == null) {
        break missingId;
      }

      id = R.id.e_holder_five_six;
      LinearLayout eHolderFiveSix = ViewBindings.findChildViewById(rootView, id);
      if (eHolderFiveSix == null) {
        break missingId;
      }

      id = R.id.e_holder_four;
      RelativeLayout eHolderFour = ViewBindings.findChildViewById(rootView, id);
      if (eHolderFour == null) {
        break missingId;
      }

      id = R.id.e_holder_nine;
      RelativeLayout eHolderNine = ViewBindings.findChildViewById(rootView, id);
      if (eHolderNine == null) {
        break missingId;
      }

      id = R.id.e_holder_one;
      RelativeLayout eHolderOne = ViewBindings.findChildViewById(rootView, id);
      if (eHolderOne == null) {
        break missingId;
      }

      id = R.id.e_holder_seven;
      RelativeLayout eHolderSeven = ViewBindings.findChildViewById(rootView, id);
      if (eHolderSeven == null) {
        break missingId;
      }

      id = R.id.e_holder_six;
      RelativeLayout eHolderSix = ViewBindings.findChildViewById(rootView, id);
      if (eHolderSix == null) {
        break missingId;
      }

      id = R.id.e_holder_ten;
      RelativeLayout eHolderTen = ViewBindings.findChildViewById(rootView, id);
      if (eHolderTen == null) {
        break missingId;
      }

      id = R.id.e_holder_three;
      RelativeLayout eHolderThree = ViewBindings.findChildViewById(rootView, id);
      if (eHolderThree == null) {
        break missingId;
      }

      // The id spelling here has to match the layout exactly. A layout that used e_holder_twelve
      // instead would make this lookup return null and raise the missing-view error.
      id = R.id.e_holder_twele;
      RelativeLayout eHolderTwele = ViewBindings.findChildViewById(rootView, id);
      if (eHolderTwele == null) {
        break missingId;
      }

      id = R.id.e_holder_two;
      RelativeLayout eHolderTwo = ViewBindings.findChildViewById(rootView, id);
      if (eHolderTwo == null) {
        break missingId;
      }

      id = R.id.e_holder_two_three;
      LinearLayout eHolderTwoThree = ViewBindings.findChildViewById(rootView, id);
      if (eHolderTwoThree == null) {
        break missingId;
      }

      id = R.id.e_nine_acs;
      AppCompatTextView eNineAcs = ViewBindings.findChildViewById(rootView, id);
      if (eNineAcs == null) {
        break missingId;
      }

      id = R.id.e_nine_image;
      AppCompatImageView eNineImage = ViewBindings.findChildViewById(rootView, id);
      if (eNineImage == null) {
        break missingId;
      }

      id = R.id.e_nine_txt_hol;
      LinearLayoutCompat eNineTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (eNineTxtHol == null) {
        break missingId;
      }

      id = R.id.e_one_acs;
      AppCompatTextView eOneAcs = ViewBindings.findChildViewById(rootView, id);
      if (eOneAcs == null) {
        break missingId;
      }

      id = R.id.e_one_image;
      AppCompatImageView eOneImage = ViewBindings.findChildViewById(rootView, id);
      if (eOneImage == null) {
        break missingId;
      }

      id = R.id.e_one_txt_hol;
      LinearLayoutCompat eOneTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (eOneTxtHol == null) {
        break missingId;
      }

      id = R.id.e_seven_acs;
      AppCompatTextView eSevenAcs = ViewBindings.findChildViewById(rootView, id);
      if (eSevenAcs == null) {
        break missingId;
      }

      id = R.id.e_seven_image;
      AppCompatImageView eSevenImage = ViewBindings.findChildViewById(rootView, id);
      if (eSevenImage == null) {
        break missingId;
      }

      id = R.id.e_seven_txt_hol;
      LinearLayoutCompat eSevenTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (eSevenTxtHol == null) {
        break missingId;
      }

      id = R.id.e_six_acs;
      AppCompatTextView eSixAcs = ViewBindings.findChildViewById(rootView, id);
      if (eSixAcs == null) {
        break missingId;
      }

      id = R.id.e_six_image;
      AppCompatImageView eSixImage = ViewBindings.findChildViewById(rootView, id);
      if (eSixImage == null) {
        break missingId;
      }

      id = R.id.e_six_txt_hol;
      LinearLayoutCompat eSixTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (eSixTxtHol == null) {
        break missingId;
      }

      id = R.id.e_ten_acs;
      AppCompatTextView eTenAcs = ViewBindings.findChildViewById(rootView, id);
      if (eTenAcs == null) {
        break missingId;
      }

      id = R.id.e_ten_image;
      AppCompatImageView eTenImage = ViewBindings.findChildViewById(rootView, id);
      if (eTenImage == null) {
        break missingId;
      }

      id = R.id.e_ten_txt_hol;
      LinearLayoutCompat eTenTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (eTenTxtHol == null) {
        break missingId;
      }

      id = R.id.e_three_acs;
      AppCompatTextView eThreeAcs = ViewBindings.findChildViewById(rootView, id);
      if (eThreeAcs == null) {
        break missingId;
      }

      id = R.id.e_three_image;
      AppCompatImageView eThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (eThreeImage == null) {
        break missingId;
      }

      id = R.id.e_three_txt_hol;
      LinearLayoutCompat eThreeTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (eThreeTxtHol == null) {
        break missingId;
      }

      id = R.id.e_twele_acs;
      AppCompatTextView eTweleAcs = ViewBindings.findChildViewById(rootView, id);
      if (eTweleAcs == null) {
        break missingId;
      }

      id = R.id.e_twele_image;
      AppCompatImageView eTweleImage = ViewBindings.findChildViewById(rootView, id);
      if (eTweleImage == null) {
        break missingId;
      }

      id = R.id.e_twele_txt_hol;
      LinearLayoutCompat eTweleTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (eTweleTxtHol == null) {
        break missingId;
      }

      id = R.id.e_two_acs;
      AppCompatTextView eTwoAcs = ViewBindings.findChildViewById(rootView, id);
      if (eTwoAcs == null) {
        break missingId;
      }

      id = R.id.e_two_image;
      AppCompatImageView eTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (eTwoImage == null) {
        break missingId;
      }

      id = R.id.e_two_txt_hol;
      LinearLayoutCompat eTwoTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (eTwoTxtHol == null) {
        break missingId;
      }

      // Lookups from here on use the "east" and "scroll" prefixes. These come after every "e_" id
      // because the order follows the Java field names (eastChartHolder sorts after eTwoTxtHol),
      // not the resource ids.
      id = R.id.east_chart_holder;
      RelativeLayout eastChartHolder = ViewBindings.findChildViewById(rootView, id);
      if (eastChartHolder == null) {
        break missingId;
      }

      id = R.id.east_eight;
      RelativeLayout eastEight = ViewBindings.findChildViewById(rootView, id);
      if (eastEight == null) {
        break missingId;
      }

      id = R.id.east_eleven;
      RelativeLayout eastEleven = ViewBindings.findChildViewById(rootView, id);
      if (eastEleven == null) {
        break missingId;
      }

      id = R.id.east_five;
      RelativeLayout eastFive = ViewBindings.findChildViewById(rootView, id);
      if (eastFive == null) {
        break missingId;
      }

      id = R.id.east_nine;
      RelativeLayout eastNine = ViewBindings.findChildViewById(rootView, id);
      if (eastNine == null) {
        break missingId;
      }

      id = R.id.east_six;
      RelativeLayout eastSix = ViewBindings.findChildViewById(rootView, id);
      if (eastSix == null) {
        break missingId;
      }

      id = R.id.east_three;
      RelativeLayout eastThree = ViewBindings.findChildViewById(rootView, id);
      if (eastThree == null) {
        break missingId;
      }

      id = R.id.east_twelve;
      RelativeLayout eastTwelve = ViewBindings.findChildViewById(rootView, id);
      if (eastTwelve == null) {
        break missingId;
      }

      id = R.id.east_two;
      RelativeLayout eastTwo = ViewBindings.findChildViewById(rootView, id);
      if (eastTwo == null) {
        break missingId;
      }

      // This is the only lookup typed as the platform ImageView. Any ImageView subclass, including
      // AppCompatImageView, also satisfies it.
      id = R.id.img_east;
      ImageView imgEast = ViewBindings.findChildViewById(rootView, id);
      if (imgEast == null) {
        break missingId;
      }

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

      // This is the last required id. Reaching the line after its check means every field has a
      // non-null view.
      id = R.id.scroll_two;
      NoInterceptScrollView scrollTwo = ViewBindings.findChildViewById(rootView, id);
      if (scrollTwo == null) {
        break missingId;
      }

      // The cast on rootView is not checked against null or type beforehand. If the view passed to
      // bind is not a RelativeLayout, a ClassCastException is raised here, after all 74 lookups
      // have already succeeded.
      return new ChartEastBinding((RelativeLayout) rootView, eEightAcs, eEightImage, eEightTxtHol,
          eElevenAcs, eElevenImage, eElevenTxtHol, eFiveAcs, eFiveImage, eFiveTxtHol, eFourAcs,
          eFourImage, eFourTxtHol, eHolderEight, eHolderEightNine, eHolderEleven,
          eHolderElevenTwelve, eHolderFive, eHolderFiveSix, eHolderFour, eHolderNine, eHolderOne,
          eHolderSeven, eHolderSix, eHolderTen, eHolderThree, eHolderTwele, eHolderTwo,
          eHolderTwoThree, eNineAcs, eNineImage, eNineTxtHol, eOneAcs, eOneImage, eOneTxtHol,
          eSevenAcs, eSevenImage, eSevenTxtHol, eSixAcs, eSixImage, eSixTxtHol, eTenAcs, eTenImage,
          eTenTxtHol, eThreeAcs, eThreeImage, eThreeTxtHol, eTweleAcs, eTweleImage, eTweleTxtHol,
          eTwoAcs, eTwoImage, eTwoTxtHol, eastChartHolder, eastEight, eastEleven, eastFive,
          eastNine, eastSix, eastThree, eastTwelve, eastTwo, imgEast, scrollEight, scrollEleven,
          scrollFive, scrollFour, scrollNine, scrollOne, scrollSeven, scrollSix, scrollTen,
          scrollThree, scrollTwelve, scrollTwo);
    }
    // By this point id holds the value of the failed lookup, because each id was assigned just
    // before its search. getResourceName turns that value into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent required view surfaces as this NullPointerException, and the message carries
    // the full resource name of the first id in lookup order that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
