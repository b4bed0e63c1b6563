/*
 * Binds the views of the R.layout.activity_choose_chart hierarchy to typed final fields, so
 * callers reach each one without searching the tree again. Callers enter through one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or call bind directly when
 * they already hold an inflated root. bind looks up each required ID below that root in a fixed
 * order, stops at the first one that is absent and reports its resource name in a
 * NullPointerException. Only when every lookup succeeds does it call the private constructor,
 * which stores the root cast to FrameLayout along with every view it found. The object holds no
 * other state, and getRoot hands back the same root that bind received.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityChooseChartBinding implements ViewBinding {
  /**
   * Root of the hierarchy this binding was built from. bind casts the View it is given to
   * FrameLayout only after every ID lookup has passed, so a layout whose top element is another
   * class fails there with a ClassCastException rather than with the missing-view error. The field
   * is private, and getRoot is the only way to read it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First of twelve LinearLayoutCompat fields whose names begin with cholder and end in a
   * spelled-out number, from cholderOne to cholderTwelen. Each is filled from the ID of the same
   * name written with underscores, so this one comes from R.id.cholder_eight. Fields are declared
   * in ASCII order of their names, which is why Eight, Eleven, Five and Four come before One.
   */
  @NonNull
  public final LinearLayoutCompat cholderEight;

  @NonNull
  public final LinearLayoutCompat cholderEleven;

  @NonNull
  public final LinearLayoutCompat cholderFive;

  @NonNull
  public final LinearLayoutCompat cholderFour;

  @NonNull
  public final LinearLayoutCompat cholderNine;

  @NonNull
  public final LinearLayoutCompat cholderOne;

  @NonNull
  public final LinearLayoutCompat cholderSeven;

  @NonNull
  public final LinearLayoutCompat cholderSix;

  @NonNull
  public final LinearLayoutCompat cholderTen;

  @NonNull
  public final LinearLayoutCompat cholderThree;

  /**
   * Filled from R.id.cholder_twelen, so the layout must declare an ID with exactly that spelling,
   * or bind stops at this lookup and throws.
   */
  @NonNull
  public final LinearLayoutCompat cholderTwelen;

  @NonNull
  public final LinearLayoutCompat cholderTwo;

  /**
   * First of twelve LinearLayoutCompat fields ending in TxtHol. Because declarations follow name
   * order, only eight, eleven, five and four sit here, and the others appear further down next to
   * nineTxtHol, oneTxtHol, sevenTxtHol, sixTxtHol, tenTxtHol, threeTxtHol, twelenTxtHol and
   * twoTxtHol.
   */
  @NonNull
  public final LinearLayoutCompat eightTxtHol;

  @NonNull
  public final LinearLayoutCompat elevenTxtHol;

  @NonNull
  public final LinearLayoutCompat fiveTxtHol;

  @NonNull
  public final LinearLayoutCompat fourTxtHol;

  /**
   * First of twelve holder fields. Unlike the cholder fields just above them, which are
   * LinearLayoutCompat, these are typed RelativeLayout, and code that reads their layout params or
   * adds children must use the RelativeLayout API.
   */
  @NonNull
  public final RelativeLayout holderEight;

  @NonNull
  public final RelativeLayout holderEleven;

  @NonNull
  public final RelativeLayout holderFive;

  @NonNull
  public final RelativeLayout holderFour;

  @NonNull
  public final RelativeLayout holderNine;

  @NonNull
  public final RelativeLayout holderOne;

  @NonNull
  public final RelativeLayout holderSeven;

  @NonNull
  public final RelativeLayout holderSix;

  @NonNull
  public final RelativeLayout holderTen;

  @NonNull
  public final RelativeLayout holderThree;

  /**
   * Filled from R.id.holder_twelen. The layout ID has to carry the same spelling for the lookup to
   * succeed.
   */
  @NonNull
  public final RelativeLayout holderTwelen;

  @NonNull
  public final RelativeLayout holderTwo;

  /**
   * A LinearLayoutCompat taken from R.id.lay_main. Like every field here, it refers to the view
   * object that sits in the inflated hierarchy, so any change made through it shows on that view.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  /**
   * A RelativeLayout filled from R.id.lay_n_2. The field name is that ID with each underscore
   * dropped and the letter after it capitalised.
   */
  @NonNull
  public final RelativeLayout layN2;

  /**
   * This field and the two row fields below are plain android.widget.LinearLayout, not
   * LinearLayoutCompat. If the layout declared them as another LinearLayout subclass, the cast
   * still succeeds, but a change of the field type must follow the XML.
   */
  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layoutRow1;

  @NonNull
  public final LinearLayout layoutRow2;

  /**
   * The ID for this field is written in camel case in the layout
   * (R.id.layoutScreenSnapSouthChart), so the field name matches it character for character.
   */
  @NonNull
  public final LinearLayoutCompat layoutScreenSnapSouthChart;

  @NonNull
  public final LinearLayoutCompat layoutShareChartSouth;

  /**
   * This field and layoutplanets keep the all-lowercase spelling of their IDs, R.id.layouthouses
   * and R.id.layoutplanets, and both are plain LinearLayout.
   */
  @NonNull
  public final LinearLayout layouthouses;

  @NonNull
  public final LinearLayout layoutplanets;

  /**
   * First of twelve AppCompatTextView fields named n followed by a number and Planets. In name
   * order 10, 11 and 12 come before 1, because the character 0 sorts before the letter P, and bind
   * looks them up in that same order.
   */
  @NonNull
  public final AppCompatTextView n10Planets;

  @NonNull
  public final AppCompatTextView n11Planets;

  @NonNull
  public final AppCompatTextView n12Planets;

  @NonNull
  public final AppCompatTextView n1Planets;

  @NonNull
  public final AppCompatTextView n2Planets;

  @NonNull
  public final AppCompatTextView n3Planets;

  @NonNull
  public final AppCompatTextView n4Planets;

  @NonNull
  public final AppCompatTextView n5Planets;

  @NonNull
  public final AppCompatTextView n6Planets;

  @NonNull
  public final AppCompatTextView n7Planets;

  @NonNull
  public final AppCompatTextView n8Planets;

  @NonNull
  public final AppCompatTextView n9Planets;

  /**
   * First of twelve AppCompatImageView fields beginning with n and ending in Image. Name ordering
   * splits them around the nHolder group: Eight, Eleven, Five and Four come here, and Nine through
   * Two follow nHolderTwo.
   */
  @NonNull
  public final AppCompatImageView nEightImage;

  @NonNull
  public final AppCompatImageView nElevenImage;

  @NonNull
  public final AppCompatImageView nFiveImage;

  @NonNull
  public final AppCompatImageView nFourImage;

  /**
   * First of twelve LinearLayoutCompat fields beginning with nHolder. In this group the twelfth is
   * spelled nHolderTwelve, taken from R.id.n_holder_twelve, while the image group uses
   * nTwelenImage.
   */
  @NonNull
  public final LinearLayoutCompat nHolderEight;

  @NonNull
  public final LinearLayoutCompat nHolderEleven;

  @NonNull
  public final LinearLayoutCompat nHolderFive;

  @NonNull
  public final LinearLayoutCompat nHolderFour;

  @NonNull
  public final LinearLayoutCompat nHolderNine;

  @NonNull
  public final LinearLayoutCompat nHolderOne;

  @NonNull
  public final LinearLayoutCompat nHolderSeven;

  @NonNull
  public final LinearLayoutCompat nHolderSix;

  @NonNull
  public final LinearLayoutCompat nHolderTen;

  @NonNull
  public final LinearLayoutCompat nHolderThree;

  @NonNull
  public final LinearLayoutCompat nHolderTwelve;

  @NonNull
  public final LinearLayoutCompat nHolderTwo;

  /**
   * Second half of the n image group, typed AppCompatImageView like the four declared above the
   * nHolder fields.
   */
  @NonNull
  public final AppCompatImageView nNineImage;

  @NonNull
  public final AppCompatImageView nOneImage;

  @NonNull
  public final AppCompatImageView nSevenImage;

  @NonNull
  public final AppCompatImageView nSixImage;

  @NonNull
  public final AppCompatImageView nTenImage;

  @NonNull
  public final AppCompatImageView nThreeImage;

  /**
   * Filled from R.id.n_twelen_image. The spelling differs from nHolderTwelve, so code that pairs
   * the two groups by number cannot derive one field name from the other.
   */
  @NonNull
  public final AppCompatImageView nTwelenImage;

  @NonNull
  public final AppCompatImageView nTwoImage;

  @NonNull
  public final LinearLayoutCompat nineTxtHol;

  /**
   * A RelativeLayout from R.id.north_chart_holder. It is declared here because lowercase n sorts
   * after every uppercase letter, which is also why nineTxtHol precedes it.
   */
  @NonNull
  public final RelativeLayout northChartHolder;

  @NonNull
  public final LinearLayoutCompat oneTxtHol;

  /**
   * A RelativeLayout from the camel-case ID R.id.rlChartLayer.
   */
  @NonNull
  public final RelativeLayout rlChartLayer;

  /**
   * First of twelve AppCompatTextView fields named s followed by a number and Planets. They follow
   * the same 10, 11, 12, 1 to 9 order as the n group and are looked up in that order.
   */
  @NonNull
  public final AppCompatTextView s10Planets;

  @NonNull
  public final AppCompatTextView s11Planets;

  @NonNull
  public final AppCompatTextView s12Planets;

  @NonNull
  public final AppCompatTextView s1Planets;

  @NonNull
  public final AppCompatTextView s2Planets;

  @NonNull
  public final AppCompatTextView s3Planets;

  @NonNull
  public final AppCompatTextView s4Planets;

  @NonNull
  public final AppCompatTextView s5Planets;

  @NonNull
  public final AppCompatTextView s6Planets;

  @NonNull
  public final AppCompatTextView s7Planets;

  @NonNull
  public final AppCompatTextView s8Planets;

  @NonNull
  public final AppCompatTextView s9Planets;

  /**
   * First of twelve AppCompatImageView fields beginning with s and ending in Image. As with the n
   * images, they are split around the sHolder fields by name order.
   */
  @NonNull
  public final AppCompatImageView sEightImage;

  @NonNull
  public final AppCompatImageView sElevenImage;

  @NonNull
  public final AppCompatImageView sFiveImage;

  @NonNull
  public final AppCompatImageView sFourImage;

  /**
   * First of twelve LinearLayoutCompat fields beginning with sHolder. Their spellings do not match
   * the n group in every case, for example sHolderElven and sHolderTwele against nHolderEleven and
   * nHolderTwelve.
   */
  @NonNull
  public final LinearLayoutCompat sHolderEight;

  /**
   * Filled from R.id.s_holder_elven, so the layout ID must carry this exact spelling.
   */
  @NonNull
  public final LinearLayoutCompat sHolderElven;

  @NonNull
  public final LinearLayoutCompat sHolderFive;

  @NonNull
  public final LinearLayoutCompat sHolderFour;

  @NonNull
  public final LinearLayoutCompat sHolderNine;

  @NonNull
  public final LinearLayoutCompat sHolderOne;

  @NonNull
  public final LinearLayoutCompat sHolderSeven;

  @NonNull
  public final LinearLayoutCompat sHolderSix;

  @NonNull
  public final LinearLayoutCompat sHolderTen;

  @NonNull
  public final LinearLayoutCompat sHolderThree;

  /**
   * Filled from R.id.s_holder_twele, so the layout ID must carry this exact spelling.
   */
  @NonNull
  public final LinearLayoutCompat sHolderTwele;

  @NonNull
  public final LinearLayoutCompat sHolderTwo;

  @NonNull
  public final AppCompatImageView sNineImage;

  @NonNull
  public final AppCompatImageView sOneImage;

  @NonNull
  public final AppCompatImageView sSevenImage;

  @NonNull
  public final AppCompatImageView sSixImage;

  @NonNull
  public final AppCompatImageView sTenImage;

  @NonNull
  public final AppCompatImageView sThreeImage;

  /**
   * Filled from R.id.s_twele_image, matching the spelling used by sHolderTwele rather than the
   * nTwelenImage form.
   */
  @NonNull
  public final AppCompatImageView sTweleImage;

  @NonNull
  public final AppCompatImageView sTwoImage;

  @NonNull
  public final LinearLayoutCompat sevenTxtHol;

  /**
   * First of twelve AppCompatTextView fields sig1 to sig12, which sort as sig1, sig10, sig11,
   * sig12, sig2 and onward, because a shorter name that is a prefix of a longer one comes first.
   */
  @NonNull
  public final AppCompatTextView sig1;

  @NonNull
  public final AppCompatTextView sig10;

  @NonNull
  public final AppCompatTextView sig11;

  @NonNull
  public final AppCompatTextView sig12;

  @NonNull
  public final AppCompatTextView sig2;

  @NonNull
  public final AppCompatTextView sig3;

  @NonNull
  public final AppCompatTextView sig4;

  @NonNull
  public final AppCompatTextView sig5;

  @NonNull
  public final AppCompatTextView sig6;

  @NonNull
  public final AppCompatTextView sig7;

  @NonNull
  public final AppCompatTextView sig8;

  @NonNull
  public final AppCompatTextView sig9;

  @NonNull
  public final LinearLayoutCompat sixTxtHol;

  /**
   * A RelativeLayout from R.id.south_chart_holder.
   */
  @NonNull
  public final RelativeLayout southChartHolder;

  @NonNull
  public final LinearLayoutCompat tenTxtHol;

  @NonNull
  public final LinearLayoutCompat threeTxtHol;

  /**
   * Typed as plain TextView, while tvDesc just below is AppCompatTextView. Since AppCompatTextView
   * extends TextView, a TextView field accepts either class in the layout, but an
   * AppCompatTextView field rejects a plain TextView.
   */
  @NonNull
  public final TextView tvAscendant;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * First of twelve TextView fields tvH1 to tvH12, filled from R.id.tv_h1 through R.id.tv_h12 in
   * the same name order as the sig fields.
   */
  @NonNull
  public final TextView tvH1;

  @NonNull
  public final TextView tvH10;

  @NonNull
  public final TextView tvH11;

  @NonNull
  public final TextView tvH12;

  @NonNull
  public final TextView tvH2;

  @NonNull
  public final TextView tvH3;

  @NonNull
  public final TextView tvH4;

  @NonNull
  public final TextView tvH5;

  @NonNull
  public final TextView tvH6;

  @NonNull
  public final TextView tvH7;

  @NonNull
  public final TextView tvH8;

  @NonNull
  public final TextView tvH9;

  /**
   * First of nine TextView fields from tvJupiter to tvVenus, each filled from the ID formed by tv_
   * and the lowercase remainder of its name, for example R.id.tv_jupiter.
   */
  @NonNull
  public final TextView tvJupiter;

  @NonNull
  public final TextView tvKetu;

  @NonNull
  public final TextView tvMars;

  @NonNull
  public final TextView tvMercury;

  @NonNull
  public final TextView tvMoon;

  @NonNull
  public final TextView tvRahu;

  @NonNull
  public final TextView tvSaturn;

  /**
   * This AppCompatTextView comes from R.id.tv_save, while tvSaveChart below comes from the
   * camel-case ID R.id.tvSaveChart. The two field names look alike but map to different ID
   * spellings.
   */
  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSaveChart;

  @NonNull
  public final AppCompatTextView tvSouthSite;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvVenus;

  /**
   * Filled from R.id.twelen_txt_hol. twoTxtHol after it is the last field in name order, and it is
   * also the last ID that bind checks.
   */
  @NonNull
  public final LinearLayoutCompat twelenTxtHol;

  @NonNull
  public final LinearLayoutCompat twoTxtHol;

  private ActivityChooseChartBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat cholderEight, @NonNull LinearLayoutCompat cholderEleven,
      @NonNull LinearLayoutCompat cholderFive, @NonNull LinearLayoutCompat cholderFour,
      @NonNull LinearLayoutCompat cholderNine, @NonNull LinearLayoutCompat cholderOne,
      @NonNull LinearLayoutCompat cholderSeven, @NonNull LinearLayoutCompat cholderSix,
      @NonNull LinearLayoutCompat cholderTen, @NonNull LinearLayoutCompat cholderThree,
      @NonNull LinearLayoutCompat cholderTwelen, @NonNull LinearLayoutCompat cholderTwo,
      @NonNull LinearLayoutCompat eightTxtHol, @NonNull LinearLayoutCompat elevenTxtHol,
      @NonNull LinearLayoutCompat fiveTxtHol, @NonNull LinearLayoutCompat fourTxtHol,
      @NonNull RelativeLayout holderEight, @NonNull RelativeLayout holderEleven,
      @NonNull RelativeLayout holderFive, @NonNull RelativeLayout holderFour,
      @NonNull RelativeLayout holderNine, @NonNull RelativeLayout holderOne,
      @NonNull RelativeLayout holderSeven, @NonNull RelativeLayout holderSix,
      @NonNull RelativeLayout holderTen, @NonNull RelativeLayout holderThree,
      @NonNull RelativeLayout holderTwelen, @NonNull RelativeLayout holderTwo,
      @NonNull LinearLayoutCompat layMain, @NonNull RelativeLayout layN2,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layoutRow1,
      @NonNull LinearLayout layoutRow2, @NonNull LinearLayoutCompat layoutScreenSnapSouthChart,
      @NonNull LinearLayoutCompat layoutShareChartSouth, @NonNull LinearLayout layouthouses,
      @NonNull LinearLayout layoutplanets, @NonNull AppCompatTextView n10Planets,
      @NonNull AppCompatTextView n11Planets, @NonNull AppCompatTextView n12Planets,
      @NonNull AppCompatTextView n1Planets, @NonNull AppCompatTextView n2Planets,
      @NonNull AppCompatTextView n3Planets, @NonNull AppCompatTextView n4Planets,
      @NonNull AppCompatTextView n5Planets, @NonNull AppCompatTextView n6Planets,
      @NonNull AppCompatTextView n7Planets, @NonNull AppCompatTextView n8Planets,
      @NonNull AppCompatTextView n9Planets, @NonNull AppCompatImageView nEightImage,
      @NonNull AppCompatImageView nElevenImage, @NonNull AppCompatImageView nFiveImage,
      @NonNull AppCompatImageView nFourImage, @NonNull LinearLayoutCompat nHolderEight,
      @NonNull LinearLayoutCompat nHolderEleven, @NonNull LinearLayoutCompat nHolderFive,
      @NonNull LinearLayoutCompat nHolderFour, @NonNull LinearLayoutCompat nHolderNine,
      @NonNull LinearLayoutCompat nHolderOne, @NonNull LinearLayoutCompat nHolderSeven,
      @NonNull LinearLayoutCompat nHolderSix, @NonNull LinearLayoutCompat nHolderTen,
      @NonNull LinearLayoutCompat nHolderThree, @NonNull LinearLayoutCompat nHolderTwelve,
      @NonNull LinearLayoutCompat nHolderTwo, @NonNull AppCompatImageView nNineImage,
      @NonNull AppCompatImageView nOneImage, @NonNull AppCompatImageView nSevenImage,
      @NonNull AppCompatImageView nSixImage, @NonNull AppCompatImageView nTenImage,
      @NonNull AppCompatImageView nThreeImage, @NonNull AppCompatImageView nTwelenImage,
      @NonNull AppCompatImageView nTwoImage, @NonNull LinearLayoutCompat nineTxtHol,
      @NonNull RelativeLayout northChartHolder, @NonNull LinearLayoutCompat oneTxtHol,
      @NonNull RelativeLayout rlChartLayer, @NonNull AppCompatTextView s10Planets,
      @NonNull AppCompatTextView s11Planets, @NonNull AppCompatTextView s12Planets,
      @NonNull AppCompatTextView s1Planets, @NonNull AppCompatTextView s2Planets,
      @NonNull AppCompatTextView s3Planets, @NonNull AppCompatTextView s4Planets,
      @NonNull AppCompatTextView s5Planets, @NonNull AppCompatTextView s6Planets,
      @NonNull AppCompatTextView s7Planets, @NonNull AppCompatTextView s8Planets,
      @NonNull AppCompatTextView s9Planets, @NonNull AppCompatImageView sEightImage,
      @NonNull AppCompatImageView sElevenImage, @NonNull AppCompatImageView sFiveImage,
      @NonNull AppCompatImageView sFourImage, @NonNull LinearLayoutCompat sHolderEight,
      @NonNull LinearLayoutCompat sHolderElven, @NonNull LinearLayoutCompat sHolderFive,
      @NonNull LinearLayoutCompat sHolderFour, @NonNull LinearLayoutCompat sHolderNine,
      @NonNull LinearLayoutCompat sHolderOne, @NonNull LinearLayoutCompat sHolderSeven,
      @NonNull LinearLayoutCompat sHolderSix, @NonNull LinearLayoutCompat sHolderTen,
      @NonNull LinearLayoutCompat sHolderThree, @NonNull LinearLayoutCompat sHolderTwele,
      @NonNull LinearLayoutCompat sHolderTwo, @NonNull AppCompatImageView sNineImage,
      @NonNull AppCompatImageView sOneImage, @NonNull AppCompatImageView sSevenImage,
      @NonNull AppCompatImageView sSixImage, @NonNull AppCompatImageView sTenImage,
      @NonNull AppCompatImageView sThreeImage, @NonNull AppCompatImageView sTweleImage,
      @NonNull AppCompatImageView sTwoImage, @NonNull LinearLayoutCompat sevenTxtHol,
      @NonNull AppCompatTextView sig1, @NonNull AppCompatTextView sig10,
      @NonNull AppCompatTextView sig11, @NonNull AppCompatTextView sig12,
      @NonNull AppCompatTextView sig2, @NonNull AppCompatTextView sig3,
      @NonNull AppCompatTextView sig4, @NonNull AppCompatTextView sig5,
      @NonNull AppCompatTextView sig6, @NonNull AppCompatTextView sig7,
      @NonNull AppCompatTextView sig8, @NonNull AppCompatTextView sig9,
      @NonNull LinearLayoutCompat sixTxtHol, @NonNull RelativeLayout southChartHolder,
      @NonNull LinearLayoutCompat tenTxtHol, @NonNull LinearLayoutCompat threeTxtHol,
      @NonNull TextView tvAscendant, @NonNull AppCompatTextView tvDesc, @NonNull TextView tvH1,
      @NonNull TextView tvH10, @NonNull TextView tvH11, @NonNull TextView tvH12,
      @NonNull TextView tvH2, @NonNull TextView tvH3, @NonNull TextView tvH4,
      @NonNull TextView tvH5, @NonNull TextView tvH6, @NonNull TextView tvH7,
      @NonNull TextView tvH8, @NonNull TextView tvH9, @NonNull TextView tvJupiter,
      @NonNull TextView tvKetu, @NonNull TextView tvMars, @NonNull TextView tvMercury,
      @NonNull TextView tvMoon, @NonNull TextView tvRahu, @NonNull TextView tvSaturn,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSaveChart,
      @NonNull AppCompatTextView tvSouthSite, @NonNull TextView tvSun, @NonNull TextView tvVenus,
      @NonNull LinearLayoutCompat twelenTxtHol, @NonNull LinearLayoutCompat twoTxtHol) {
    // Stored exactly as bind passes it, already cast to FrameLayout. No check happens here, so a
    // direct call with null would only fail later, in getRoot's callers.
    this.rootView = rootView;
    // Each assignment keeps the reference bind found and makes no copy, so the field and the view
    // on screen are one object.
    this.cholderEight = cholderEight;
    this.cholderEleven = cholderEleven;
    this.cholderFive = cholderFive;
    this.cholderFour = cholderFour;
    this.cholderNine = cholderNine;
    this.cholderOne = cholderOne;
    this.cholderSeven = cholderSeven;
    this.cholderSix = cholderSix;
    this.cholderTen = cholderTen;
    this.cholderThree = cholderThree;
    this.cholderTwelen = cholderTwelen;
    this.cholderTwo = cholderTwo;
    this.eightTxtHol = eightTxtHol;
    this.elevenTxtHol = elevenTxtHol;
    this.fiveTxtHol = fiveTxtHol;
    this.fourTxtHol = fourTxtHol;
    this.holderEight = holderEight;
    this.holderEleven = holderEleven;
    this.holderFive = holderFive;
    this.holderFour = holderFour;
    this.holderNine = holderNine;
    this.holderOne = holderOne;
    this.holderSeven = holderSeven;
    this.holderSix = holderSix;
    this.holderTen = holderTen;
    this.holderThree = holderThree;
    this.holderTwelen = holderTwelen;
    this.holderTwo = holderTwo;
    this.layMain = layMain;
    this.layN2 = layN2;
    this.layout2 = layout2;
    this.layoutRow1 = layoutRow1;
    this.layoutRow2 = layoutRow2;
    this.layoutScreenSnapSouthChart = layoutScreenSnapSouthChart;
    this.layoutShareChartSouth = layoutShareChartSouth;
    this.layouthouses = layouthouses;
    this.layoutplanets = layoutplanets;
    // The n-planet fields are assigned in their declared order, 10, 11, 12 and then 1 to 9. Only
    // matching parameter names keep this correct, not position.
    this.n10Planets = n10Planets;
    this.n11Planets = n11Planets;
    this.n12Planets = n12Planets;
    this.n1Planets = n1Planets;
    this.n2Planets = n2Planets;
    this.n3Planets = n3Planets;
    this.n4Planets = n4Planets;
    this.n5Planets = n5Planets;
    this.n6Planets = n6Planets;
    this.n7Planets = n7Planets;
    this.n8Planets = n8Planets;
    this.n9Planets = n9Planets;
    this.nEightImage = nEightImage;
    this.nElevenImage = nElevenImage;
    this.nFiveImage = nFiveImage;
    this.nFourImage = nFourImage;
    this.nHolderEight = nHolderEight;
    this.nHolderEleven = nHolderEleven;
    this.nHolderFive = nHolderFive;
    this.nHolderFour = nHolderFour;
    this.nHolderNine = nHolderNine;
    this.nHolderOne = nHolderOne;
    this.nHolderSeven = nHolderSeven;
    this.nHolderSix = nHolderSix;
    this.nHolderTen = nHolderTen;
    this.nHolderThree = nHolderThree;
    this.nHolderTwelve = nHolderTwelve;
    this.nHolderTwo = nHolderTwo;
    this.nNineImage = nNineImage;
    this.nOneImage = nOneImage;
    this.nSevenImage = nSevenImage;
    this.nSixImage = nSixImage;
    this.nTenImage = nTenImage;
    this.nThreeImage = nThreeImage;
    this.nTwelenImage = nTwelenImage;
    this.nTwoImage = nTwoImage;
    this.nineTxtHol = nineTxtHol;
    this.northChartHolder = northChartHolder;
    this.oneTxtHol = oneTxtHol;
    this.rlChartLayer = rlChartLayer;
    this.s10Planets = s10Planets;
    this.s11Planets = s11Planets;
    this.s12Planets = s12Planets;
    this.s1Planets = s1Planets;
    this.s2Planets = s2Planets;
    this.s3Planets = s3Planets;
    this.s4Planets = s4Planets;
    this.s5Planets = s5Planets;
    this.s6Planets = s6Planets;
    this.s7Planets = s7Planets;
    this.s8Planets = s8Planets;
    this.s9Planets = s9Planets;
    this.sEightImage = sEightImage;
    this.sElevenImage = sElevenImage;
    this.sFiveImage = sFiveImage;
    this.sFourImage = sFourImage;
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
    this.sNineImage = sNineImage;
    this.sOneImage = sOneImage;
    this.sSevenImage = sSevenImage;
    this.sSixImage = sSixImage;
    this.sTenImage = sTenImage;
    this.sThreeImage = sThreeImage;
    this.sTweleImage = sTweleImage;
    this.sTwoImage = sTwoImage;
    this.sevenTxtHol = sevenTxtHol;
    // The sig fields follow the same name order, sig1, sig10, sig11, sig12 and then sig2 onward,
    // as the constructor parameters.
    this.sig1 = sig1;
    this.sig10 = sig10;
    this.sig11 = sig11;
    this.sig12 = sig12;
    this.sig2 = sig2;
    this.sig3 = sig3;
    this.sig4 = sig4;
    this.sig5 = sig5;
    this.sig6 = sig6;
    this.sig7 = sig7;
    this.sig8 = sig8;
    this.sig9 = sig9;
    this.sixTxtHol = sixTxtHol;
    this.southChartHolder = southChartHolder;
    this.tenTxtHol = tenTxtHol;
    this.threeTxtHol = threeTxtHol;
    this.tvAscendant = tvAscendant;
    this.tvDesc = tvDesc;
    this.tvH1 = tvH1;
    this.tvH10 = tvH10;
    this.tvH11 = tvH11;
    this.tvH12 = tvH12;
    this.tvH2 = tvH2;
    this.tvH3 = tvH3;
    this.tvH4 = tvH4;
    this.tvH5 = tvH5;
    this.tvH6 = tvH6;
    this.tvH7 = tvH7;
    this.tvH8 = tvH8;
    this.tvH9 = tvH9;
    this.tvJupiter = tvJupiter;
    this.tvKetu = tvKetu;
    this.tvMars = tvMars;
    this.tvMercury = tvMercury;
    this.tvMoon = tvMoon;
    this.tvRahu = tvRahu;
    this.tvSaturn = tvSaturn;
    this.tvSave = tvSave;
    this.tvSaveChart = tvSaveChart;
    this.tvSouthSite = tvSouthSite;
    this.tvSun = tvSun;
    this.tvVenus = tvVenus;
    this.twelenTxtHol = twelenTxtHol;
    // Once this last assignment runs, every field is set. The fields are final, so the binding
    // never changes which view a field refers to.
    this.twoTxtHol = twoTxtHol;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * on the root without a cast of their own.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that was passed to bind. Calling it repeatedly never inflates or
    // searches again.
    return rootView;
  }

  /**
   * Inflates the layout with no parent and no attachment. The caller must place the returned root
   * into a window or container itself.
   */
  @NonNull
  public static ActivityChooseChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no container from which to create
    // LayoutParams for the root. Layout attributes on the root element are therefore not applied
    // until the caller adds the root to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with an optional parent that supplies LayoutParams for the root. When attachToParent
   * is true, the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityChooseChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks for attachment. With true,
    // LayoutInflater would return the parent instead of the new root, and bind would then search
    // and cast the parent.
    View root = inflater.inflate(R.layout.activity_choose_chart, parent, false);
    // Attachment is done by hand after inflation. The root therefore joins the parent with the
    // LayoutParams that inflate generated from that same parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown while
    // the root is already a child of the parent.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated root, and both inflate methods pass through here.
   * rootView must be a FrameLayout whose descendants carry all 158 IDs checked below.
   */
  @NonNull
  public static ActivityChooseChartBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found ends the lookup with its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return statement to the error code
    // after the block. Falling out of the block is the only way to reach that code, because the
    // block ends with a return.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that could not
      // be found. The error message relies on this.
      id = R.id.cholder_eight;
      // ViewBindings.findChildViewById searches the views below rootView and returns its result as
      // the type of the local variable. If a view with this ID exists but is of another class, the
      // assignment throws a ClassCastException instead of reaching the null check.
      LinearLayoutCompat cholderEight = ViewBindings.findChildViewById(rootView, id);
      // Reporting only the first missing ID is a matter of order. If both cholder_five and tv_sun
      // are absent, cholder_five is reached first, the message names it, and tv_sun is never
      // searched for.
      if (cholderEight == null) {
        break missingId;
      }

      id = R.id.cholder_eleven;
      LinearLayoutCompat cholderEleven = ViewBindings.findChildViewById(rootView, id);
      if (cholderEleven == null) {
        break missingId;
      }

      id = R.id.cholder_five;
      LinearLayoutCompat cholderFive = ViewBindings.findChildViewById(rootView, id);
      if (cholderFive == null) {
        break missingId;
      }

      id = R.id.cholder_four;
      LinearLayoutCompat cholderFour = ViewBindings.findChildViewById(rootView, id);
      if (cholderFour == null) {
        break missingId;
      }

      id = R.id.cholder_nine;
      LinearLayoutCompat cholderNine = ViewBindings.findChildViewById(rootView, id);
      if (cholderNine == null) {
        break missingId;
      }

      id = R.id.cholder_one;
      LinearLayoutCompat cholderOne = ViewBindings.findChildViewById(rootView, id);
      if (cholderOne == null) {
        break missingId;
      }

      id = R.id.cholder_seven;
      LinearLayoutCompat cholderSeven = ViewBindings.findChildViewById(rootView, id);
      if (cholderSeven == null) {
        break missingId;
      }

      id = R.id.cholder_six;
      LinearLayoutCompat cholderSix = ViewBindings.findChildViewById(rootView, id);
      if (cholderSix == null) {
        break missingId;
      }

      id = R.id.cholder_ten;
      LinearLayoutCompat cholderTen = ViewBindings.findChildViewById(rootView, id);
      if (cholderTen == null) {
        break missingId;
      }

      id = R.id.cholder_three;
      LinearLayoutCompat cholderThree = ViewBindings.findChildViewById(rootView, id);
      if (cholderThree == null) {
        break missingId;
      }

      id = R.id.cholder_twelen;
      LinearLayoutCompat cholderTwelen = ViewBindings.findChildViewById(rootView, id);
      if (cholderTwelen == null) {
        break missingId;
      }

      id = R.id.cholder_two;
      LinearLayoutCompat cholderTwo = ViewBindings.findChildViewById(rootView, id);
      if (cholderTwo == null) {
        break missingId;
      }

      id = R.id.eight_txt_hol;
      LinearLayoutCompat eightTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (eightTxtHol == null) {
        break missingId;
      }

      id = R.id.eleven_txt_hol;
      LinearLayoutCompat elevenTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (elevenTxtHol == null) {
        break missingId;
      }

      id = R.id.five_txt_hol;
      LinearLayoutCompat fiveTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (fiveTxtHol == null) {
        break missingId;
      }

      id = R.id.four_txt_hol;
      LinearLayoutCompat fourTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (fourTxtHol == null) {
        break missingId;
      }

      // The holder lookups assign to RelativeLayout locals, so each matching view in the layout
      // must be a RelativeLayout or one of its subclasses.
      id = R.id.holder_eight;
      RelativeLayout holderEight = ViewBindings.findChildViewById(rootView, id);
      if (holderEight == null) {
        break missingId;
      }

      id = R.id.holder_eleven;
      RelativeLayout holderEleven = ViewBindings.findChildViewById(rootView, id);
      if (holderEleven == null) {
        break missingId;
      }

      id = R.id.holder_five;
      RelativeLayout holderFive = ViewBindings.findChildViewById(rootView, id);
      if (holderFive == null) {
        break missingId;
      }

      id = R.id.holder_four;
      RelativeLayout holderFour = ViewBindings.findChildViewById(rootView, id);
      if (holderFour == null) {
        break missingId;
      }

      id = R.id.holder_nine;
      RelativeLayout holderNine = ViewBindings.findChildViewById(rootView, id);
      if (holderNine == null) {
        break missingId;
      }

      id = R.id.holder_one;
      RelativeLayout holderOne = ViewBindings.findChildViewById(rootView, id);
      if (holderOne == null) {
        break missingId;
      }

      id = R.id.holder_seven;
      RelativeLayout holderSeven = ViewBindings.findChildViewById(rootView, id);
      if (holderSeven == null) {
        break missingId;
      }

      id = R.id.holder_six;
      RelativeLayout holderSix = ViewBindings.findChildViewById(rootView, id);
      if (holderSix == null) {
        break missingId;
      }

      id = R.id.holder_ten;
      RelativeLayout holderTen = ViewBindings.findChildViewById(rootView, id);
      if (holderTen == null) {
        break missingId;
      }

      id = R.id.holder_three;
      RelativeLayout holderThree = ViewBindings.findChildViewById(rootView, id);
      if (holderThree == null) {
        break missingId;
      }

      id = R.id.holder_twelen;
      RelativeLayout holderTwelen = ViewBindings.findChildViewById(rootView, id);
      if (holderTwelen == null) {
        break missingId;
      }

      id = R.id.holder_two;
      RelativeLayout holderTwo = ViewBindings.findChildViewById(rootView, id);
      if (holderTwo == null) {
        break missingId;
      }

      // The lay and layout lookups follow the same ASCII name order as the field declarations,
      // with layout_row_1 and layout_row_2 checked before the camel-case
      // layoutScreenSnapSouthChart.
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_n_2;
      RelativeLayout layN2 = ViewBindings.findChildViewById(rootView, id);
      if (layN2 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_row_1;
      LinearLayout layoutRow1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow1 == null) {
        break missingId;
      }

      id = R.id.layout_row_2;
      LinearLayout layoutRow2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow2 == null) {
        break missingId;
      }

      // This ID is referenced in camel case (R.id.layoutScreenSnapSouthChart) and not in the
      // underscore form used by most lookups, so the layout must declare it in exactly this form.
      id = R.id.layoutScreenSnapSouthChart;
      LinearLayoutCompat layoutScreenSnapSouthChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenSnapSouthChart == null) {
        break missingId;
      }

      id = R.id.layoutShareChartSouth;
      LinearLayoutCompat layoutShareChartSouth = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareChartSouth == null) {
        break missingId;
      }

      id = R.id.layouthouses;
      LinearLayout layouthouses = ViewBindings.findChildViewById(rootView, id);
      if (layouthouses == null) {
        break missingId;
      }

      id = R.id.layoutplanets;
      LinearLayout layoutplanets = ViewBindings.findChildViewById(rootView, id);
      if (layoutplanets == null) {
        break missingId;
      }

      // The n-planet IDs are checked as n_10, n_11, n_12 and then n_1 to n_9. If n_2_planets and
      // n_11_planets were both absent, the message would name n_11_planets.
      id = R.id.n_10_planets;
      AppCompatTextView n10Planets = ViewBindings.findChildViewById(rootView, id);
      if (n10Planets == null) {
        break missingId;
      }

      id = R.id.n_11_planets;
      AppCompatTextView n11Planets = ViewBindings.findChildViewById(rootView, id);
      if (n11Planets == null) {
        break missingId;
      }

      id = R.id.n_12_planets;
      AppCompatTextView n12Planets = ViewBindings.findChildViewById(rootView, id);
      if (n12Planets == null) {
        break missingId;
      }

      id = R.id.n_1_planets;
      AppCompatTextView n1Planets = ViewBindings.findChildViewById(rootView, id);
      if (n1Planets == null) {
        break missingId;
      }

      id = R.id.n_2_planets;
      AppCompatTextView n2Planets = ViewBindings.findChildViewById(rootView, id);
      if (n2Planets == null) {
        break missingId;
      }

      id = R.id.n_3_planets;
      AppCompatTextView n3Planets = ViewBindings.findChildViewById(rootView, id);
      if (n3Planets == null) {
        break missingId;
      }

      id = R.id.n_4_planets;
      AppCompatTextView n4Planets = ViewBindings.findChildViewById(rootView, id);
      if (n4Planets == null) {
        break missingId;
      }

      id = R.id.n_5_planets;
      AppCompatTextView n5Planets = ViewBindings.findChildViewById(rootView, id);
      if (n5Planets == null) {
        break missingId;
      }

      id = R.id.n_6_planets;
      AppCompatTextView n6Planets = ViewBindings.findChildViewById(rootView, id);
      if (n6Planets == null) {
        break missingId;
      }

      id = R.id.n_7_planets;
      AppCompatTextView n7Planets = ViewBindings.findChildViewById(rootView, id);
      if (n7Planets == null) {
        break missingId;
      }

      id = R.id.n_8_planets;
      AppCompatTextView n8Planets = ViewBindings.findChildViewById(rootView, id);
      if (n8Planets == null) {
        break missingId;
      }

      id = R.id.n_9_planets;
      AppCompatTextView n9Planets = ViewBindings.findChildViewById(rootView, id);
      if (n9Planets == null) {
        break missingId;
      }

      // These image lookups assign to AppCompatImageView locals. A plain ImageView in the layout
      // under one of these IDs would fail the cast before the null check.
      id = R.id.n_eight_image;
      AppCompatImageView nEightImage = ViewBindings.findChildViewById(rootView, id);
      if (nEightImage == null) {
        break missingId;
      }

      id = R.id.n_eleven_image;
      AppCompatImageView nElevenImage = ViewBindings.findChildViewById(rootView, id);
      if (nElevenImage == null) {
        break missingId;
      }

      id = R.id.n_five_image;
      AppCompatImageView nFiveImage = ViewBindings.findChildViewById(rootView, id);
      if (nFiveImage == null) {
        break missingId;
      }

      id = R.id.n_four_image;
      AppCompatImageView nFourImage = ViewBindings.findChildViewById(rootView, id);
      if (nFourImage == null) {
        break missingId;
      }

      // The nHolder lookups sit between the first four and the last eight n image lookups,
      // matching the field order.
      id = R.id.n_holder_eight;
      LinearLayoutCompat nHolderEight = ViewBindings.findChildViewById(rootView, id);
      if (nHolderEight == null) {
        break missingId;
      }

      id = R.id.n_holder_eleven;
      LinearLayoutCompat nHolderEleven = ViewBindings.findChildViewById(rootView, id);
      if (nHolderEleven == null) {
        break missingId;
      }

      id = R.id.n_holder_five;
      LinearLayoutCompat nHolderFive = ViewBindings.findChildViewById(rootView, id);
      if (nHolderFive == null) {
        break missingId;
      }

      id = R.id.n_holder_four;
      LinearLayoutCompat nHolderFour = ViewBindings.findChildViewById(rootView, id);
      if (nHolderFour == null) {
        break missingId;
      }

      id = R.id.n_holder_nine;
      LinearLayoutCompat nHolderNine = ViewBindings.findChildViewById(rootView, id);
      if (nHolderNine == null) {
        break missingId;
      }

      id = R.id.n_holder_one;
      LinearLayoutCompat nHolderOne = ViewBindings.findChildViewById(rootView, id);
      if (nHolderOne == null) {
        break missingId;
      }

      id = R.id.n_holder_seven;
      LinearLayoutCompat nHolderSeven = ViewBindings.findChildViewById(rootView, id);
      if (nHolderSeven == null) {
        break missingId;
      }

      id = R.id.n_holder_six;
      LinearLayoutCompat nHolderSix = ViewBindings.findChildViewById(rootView, id);
      if (nHolderSix == null) {
        break missingId;
      }

      id = R.id.n_holder_ten;
      LinearLayoutCompat nHolderTen = ViewBindings.findChildViewById(rootView, id);
      if (nHolderTen == null) {
        break missingId;
      }

      id = R.id.n_holder_three;
      LinearLayoutCompat nHolderThree = ViewBindings.findChildViewById(rootView, id);
      if (nHolderThree == null) {
        break missingId;
      }

      // Looked up as R.id.n_holder_twelve. The image lookup further down uses R.id.n_twelen_image,
      // and both spellings must exist in the layout.
      id = R.id.n_holder_twelve;
      LinearLayoutCompat nHolderTwelve = ViewBindings.findChildViewById(rootView, id);
      if (nHolderTwelve == null) {
        break missingId;
      }

      id = R.id.n_holder_two;
      LinearLayoutCompat nHolderTwo = ViewBindings.findChildViewById(rootView, id);
      if (nHolderTwo == null) {
        break missingId;
      }

      id = R.id.n_nine_image;
      AppCompatImageView nNineImage = ViewBindings.findChildViewById(rootView, id);
      if (nNineImage == null) {
        break missingId;
      }

      id = R.id.n_one_image;
      AppCompatImageView nOneImage = ViewBindings.findChildViewById(rootView, id);
      if (nOneImage == null) {
        break missingId;
      }

      id = R.id.n_seven_image;
      AppCompatImageView nSevenImage = ViewBindings.findChildViewById(rootView, id);
      if (nSevenImage == null) {
        break missingId;
      }

      id = R.id.n_six_image;
      AppCompatImageView nSixImage = ViewBindings.findChildViewById(rootView, id);
      if (nSixImage == null) {
        break missingId;
      }

      id = R.id.n_ten_image;
      AppCompatImageView nTenImage = ViewBindings.findChildViewById(rootView, id);
      if (nTenImage == null) {
        break missingId;
      }

      id = R.id.n_three_image;
      AppCompatImageView nThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (nThreeImage == null) {
        break missingId;
      }

      id = R.id.n_twelen_image;
      AppCompatImageView nTwelenImage = ViewBindings.findChildViewById(rootView, id);
      if (nTwelenImage == null) {
        break missingId;
      }

      id = R.id.n_two_image;
      AppCompatImageView nTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (nTwoImage == null) {
        break missingId;
      }

      id = R.id.nine_txt_hol;
      LinearLayoutCompat nineTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (nineTxtHol == null) {
        break missingId;
      }

      // north_chart_holder is checked after all the n-prefixed lookups and nine_txt_hol, because
      // lowercase letters sort after uppercase ones in this ordering.
      id = R.id.north_chart_holder;
      RelativeLayout northChartHolder = ViewBindings.findChildViewById(rootView, id);
      if (northChartHolder == null) {
        break missingId;
      }

      id = R.id.one_txt_hol;
      LinearLayoutCompat oneTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (oneTxtHol == null) {
        break missingId;
      }

      id = R.id.rlChartLayer;
      RelativeLayout rlChartLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlChartLayer == null) {
        break missingId;
      }

      // The s-planet IDs are checked in the same 10, 11, 12, 1 to 9 order as the n group.
      id = R.id.s_10_planets;
      AppCompatTextView s10Planets = ViewBindings.findChildViewById(rootView, id);
      if (s10Planets == null) {
        break missingId;
      }

      id = R.id.s_11_planets;
      AppCompatTextView s11Planets = ViewBindings.findChildViewById(rootView, id);
      if (s11Planets == null) {
        break missingId;
      }

      id = R.id.s_12_planets;
      AppCompatTextView s12Planets = ViewBindings.findChildViewById(rootView, id);
      if (s12Planets == null) {
        break missingId;
      }

      id = R.id.s_1_planets;
      AppCompatTextView s1Planets = ViewBindings.findChildViewById(rootView, id);
      if (s1Planets == null) {
        break missingId;
      }

      id = R.id.s_2_planets;
      AppCompatTextView s2Planets = ViewBindings.findChildViewById(rootView, id);
      if (s2Planets == null) {
        break missingId;
      }

      id = R.id.s_3_planets;
      AppCompatTextView s3Planets = ViewBindings.findChildViewById(rootView, id);
      if (s3Planets == null) {
        break missingId;
      }

      id = R.id.s_4_planets;
      AppCompatTextView s4Planets = ViewBindings.findChildViewById(rootView, id);
      if (s4Planets == null) {
        break missingId;
      }

      id = R.id.s_5_planets;
      AppCompatTextView s5Planets = ViewBindings.findChildViewById(rootView, id);
      if (s5Planets == null) {
        break missingId;
      }

      id = R.id.s_6_planets;
      AppCompatTextView s6Planets = ViewBindings.findChildViewById(rootView, id);
      if (s6Planets == null) {
        break missingId;
      }

      id = R.id.s_7_planets;
      AppCompatTextView s7Planets = ViewBindings.findChildViewById(rootView, id);
      if (s7Planets == null) {
        break missingId;
      }

      id = R.id.s_8_planets;
      AppCompatTextView s8Planets = ViewBindings.findChildViewById(rootView, id);
      if (s8Planets == null) {
        break missingId;
      }

      id = R.id.s_9_planets;
      AppCompatTextView s9Planets = ViewBindings.findChildViewById(rootView, id);
      if (s9Planets == null) {
        break missingId;
      }

      id = R.id.s_eight_image;
      AppCompatImageView sEightImage = ViewBindings.findChildViewById(rootView, id);
      if (sEightImage == null) {
        break missingId;
      }

      id = R.id.s_eleven_image;
      AppCompatImageView sElevenImage = ViewBindings.findChildViewById(rootView, id);
      if (sElevenImage == null) {
        break missingId;
      }

      id = R.id.s_five_image;
      AppCompatImageView sFiveImage = ViewBindings.findChildViewById(rootView, id);
      if (sFiveImage == null) {
        break missingId;
      }

      id = R.id.s_four_image;
      AppCompatImageView sFourImage = ViewBindings.findChildViewById(rootView, id);
      if (sFourImage == null) {
        break missingId;
      }

      id = R.id.s_holder_eight;
      LinearLayoutCompat sHolderEight = ViewBindings.findChildViewById(rootView, id);
      if (sHolderEight == null) {
        break missingId;
      }

      // Looked up as R.id.s_holder_elven. A layout that uses another spelling for this view stops
      // the whole bind here.
      id = R.id.s_holder_elven;
      LinearLayoutCompat sHolderElven = ViewBindings.findChildViewById(rootView, id);
      if (sHolderElven == null) {
        break missingId;
      }

      id = R.id.s_holder_five;
      LinearLayoutCompat sHolderFive = ViewBindings.findChildViewById(rootView, id);
      if (sHolderFive == null) {
        break missingId;
      }

      id = R.id.s_holder_four;
      LinearLayoutCompat sHolderFour = ViewBindings.findChildViewById(rootView, id);
      if (sHolderFour == null) {
        break missingId;
      }

      id = R.id.s_holder_nine;
      LinearLayoutCompat sHolderNine = ViewBindings.findChildViewById(rootView, id);
      if (sHolderNine == null) {
        break missingId;
      }

      id = R.id.s_holder_one;
      LinearLayoutCompat sHolderOne = ViewBindings.findChildViewById(rootView, id);
      if (sHolderOne == null) {
        break missingId;
      }

      id = R.id.s_holder_seven;
      LinearLayoutCompat sHolderSeven = ViewBindings.findChildViewById(rootView, id);
      if (sHolderSeven == null) {
        break missingId;
      }

      id = R.id.s_holder_six;
      LinearLayoutCompat sHolderSix = ViewBindings.findChildViewById(rootView, id);
      if (sHolderSix == null) {
        break missingId;
      }

      id = R.id.s_holder_ten;
      LinearLayoutCompat sHolderTen = ViewBindings.findChildViewById(rootView, id);
      if (sHolderTen == null) {
        break missingId;
      }

      id = R.id.s_holder_three;
      LinearLayoutCompat sHolderThree = ViewBindings.findChildViewById(rootView, id);
      if (sHolderThree == null) {
        break missingId;
      }

      // Looked up as R.id.s_holder_twele. The matching image lookup below uses R.id.s_twele_image.
      id = R.id.s_holder_twele;
      LinearLayoutCompat sHolderTwele = ViewBindings.findChildViewById(rootView, id);
      if (sHolderTwele == null) {
        break missingId;
      }

      id = R.id.s_holder_two;
      LinearLayoutCompat sHolderTwo = ViewBindings.findChildViewById(rootView, id);
      if (sHolderTwo == null) {
        break missingId;
      }

      id = R.id.s_nine_image;
      AppCompatImageView sNineImage = ViewBindings.findChildViewById(rootView, id);
      if (sNineImage == null) {
        break missingId;
      }

      id = R.id.s_one_image;
      AppCompatImageView sOneImage = ViewBindings.findChildViewById(rootView, id);
      if (sOneImage == null) {
        break missingId;
      }

      id = R.id.s_seven_image;
      AppCompatImageView sSevenImage = ViewBindings.findChildViewById(rootView, id);
      if (sSevenImage == null) {
        break missingId;
      }

      id = R.id.s_six_image;
      AppCompatImageView sSixImage = ViewBindings.findChildViewById(rootView, id);
      if (sSixImage == null) {
        break missingId;
      }

      id = R.id.s_ten_image;
      AppCompatImageView sTenImage = ViewBindings.findChildViewById(rootView, id);
      if (sTenImage == null) {
        break missingId;
      }

      id = R.id.s_three_image;
      AppCompatImageView sThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (sThreeImage == null) {
        break missingId;
      }

      id = R.id.s_twele_image;
      AppCompatImageView sTweleImage = ViewBindings.findChildViewById(rootView, id);
      if (sTweleImage == null) {
        break missingId;
      }

      id = R.id.s_two_image;
      AppCompatImageView sTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (sTwoImage == null) {
        break missingId;
      }

      id = R.id.seven_txt_hol;
      LinearLayoutCompat sevenTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (sevenTxtHol == null) {
        break missingId;
      }

      // The sig lookups run as sig_1, sig_10, sig_11, sig_12 and then sig_2 to sig_9. This matches
      // the field order, but not the order a maintainer might expect when scanning for a missing
      // number.
      id = R.id.sig_1;
      AppCompatTextView sig1 = ViewBindings.findChildViewById(rootView, id);
      if (sig1 == null) {
        break missingId;
      }

      id = R.id.sig_10;
      AppCompatTextView sig10 = ViewBindings.findChildViewById(rootView, id);
      if (sig10 == null) {
        break missingId;
      }

      id = R.id.sig_11;
      AppCompatTextView sig11 = ViewBindings.findChildViewById(rootView, id);
      if (sig11 == null) {
        break missingId;
      }

      id = R.id.sig_12;
      AppCompatTextView sig12 = ViewBindings.findChildViewById(rootView, id);
      if (sig12 == null) {
        break missingId;
      }

      id = R.id.sig_2;
      AppCompatTextView sig2 = ViewBindings.findChildViewById(rootView, id);
      if (sig2 == null) {
        break missingId;
      }

      id = R.id.sig_3;
      AppCompatTextView sig3 = ViewBindings.findChildViewById(rootView, id);
      if (sig3 == null) {
        break missingId;
      }

      id = R.id.sig_4;
      AppCompatTextView sig4 = ViewBindings.findChildViewById(rootView, id);
      if (sig4 == null) {
        break missingId;
      }

      id = R.id.sig_5;
      AppCompatTextView sig5 = ViewBindings.findChildViewById(rootView, id);
      if (sig5 == null) {
        break missingId;
      }

      id = R.id.sig_6;
      AppCompatTextView sig6 = ViewBindings.findChildViewById(rootView, id);
      if (sig6 == null) {
        break missingId;
      }

      id = R.id.sig_7;
      AppCompatTextView sig7 = ViewBindings.findChildViewById(rootView, id);
      if (sig7 == null) {
        break missingId;
      }

      id = R.id.sig_8;
      AppCompatTextView sig8 = ViewBindings.findChildViewById(rootView, id);
      if (sig8 == null) {
        break missingId;
      }

      id = R.id.sig_9;
      AppCompatTextView sig9 = ViewBindings.findChildViewById(rootView, id);
      if (sig9 == null) {
        break missingId;
      }

      id = R.id.six_txt_hol;
      LinearLayoutCompat sixTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (sixTxtHol == null) {
        break missingId;
      }

      // south_chart_holder is checked after six_txt_hol and before ten_txt_hol, in name order.
      id = R.id.south_chart_holder;
      RelativeLayout southChartHolder = ViewBindings.findChildViewById(rootView, id);
      if (southChartHolder == null) {
        break missingId;
      }

      id = R.id.ten_txt_hol;
      LinearLayoutCompat tenTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (tenTxtHol == null) {
        break missingId;
      }

      id = R.id.three_txt_hol;
      LinearLayoutCompat threeTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (threeTxtHol == null) {
        break missingId;
      }

      // From here on the locals for tv_ascendant, the tv_h IDs and the nine tvJupiter-to-tvVenus
      // IDs are plain TextView, so these IDs accept any TextView subclass in the layout.
      id = R.id.tv_ascendant;
      TextView tvAscendant = ViewBindings.findChildViewById(rootView, id);
      if (tvAscendant == null) {
        break missingId;
      }

      // tv_desc, tv_save, tvSaveChart and tv_south_site assign to AppCompatTextView locals, which
      // is stricter than the plain TextView locals around them.
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The tv_h IDs are checked as tv_h1, tv_h10, tv_h11, tv_h12 and then tv_h2 to tv_h9.
      id = R.id.tv_h1;
      TextView tvH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvH1 == null) {
        break missingId;
      }

      id = R.id.tv_h10;
      TextView tvH10 = ViewBindings.findChildViewById(rootView, id);
      if (tvH10 == null) {
        break missingId;
      }

      id = R.id.tv_h11;
      TextView tvH11 = ViewBindings.findChildViewById(rootView, id);
      if (tvH11 == null) {
        break missingId;
      }

      id = R.id.tv_h12;
      TextView tvH12 = ViewBindings.findChildViewById(rootView, id);
      if (tvH12 == null) {
        break missingId;
      }

      id = R.id.tv_h2;
      TextView tvH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvH2 == null) {
        break missingId;
      }

      id = R.id.tv_h3;
      TextView tvH3 = ViewBindings.findChildViewById(rootView, id);
      if (tvH3 == null) {
        break missingId;
      }

      id = R.id.tv_h4;
      TextView tvH4 = ViewBindings.findChildViewById(rootView, id);
      if (tvH4 == null) {
        break missingId;
      }

      id = R.id.tv_h5;
      TextView tvH5 = ViewBindings.findChildViewById(rootView, id);
      if (tvH5 == null) {
        break missingId;
      }

      id = R.id.tv_h6;
      TextView tvH6 = ViewBindings.findChildViewById(rootView, id);
      if (tvH6 == null) {
        break missingId;
      }

      id = R.id.tv_h7;
      TextView tvH7 = ViewBindings.findChildViewById(rootView, id);
      if (tvH7 == null) {
        break missingId;
      }

      id = R.id.tv_h8;
      TextView tvH8 = ViewBindings.findChildViewById(rootView, id);
      if (tvH8 == null) {
        break missingId;
      }

      id = R.id.tv_h9;
      TextView tvH9 = ViewBindings.findChildViewById(rootView, id);
      if (tvH9 == null) {
        break missingId;
      }

      id = R.id.tv_jupiter;
      TextView tvJupiter = ViewBindings.findChildViewById(rootView, id);
      if (tvJupiter == null) {
        break missingId;
      }

      id = R.id.tv_ketu;
      TextView tvKetu = ViewBindings.findChildViewById(rootView, id);
      if (tvKetu == null) {
        break missingId;
      }

      id = R.id.tv_mars;
      TextView tvMars = ViewBindings.findChildViewById(rootView, id);
      if (tvMars == null) {
        break missingId;
      }

      id = R.id.tv_mercury;
      TextView tvMercury = ViewBindings.findChildViewById(rootView, id);
      if (tvMercury == null) {
        break missingId;
      }

      id = R.id.tv_moon;
      TextView tvMoon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoon == null) {
        break missingId;
      }

      id = R.id.tv_rahu;
      TextView tvRahu = ViewBindings.findChildViewById(rootView, id);
      if (tvRahu == null) {
        break missingId;
      }

      id = R.id.tv_saturn;
      TextView tvSaturn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturn == null) {
        break missingId;
      }

      // tv_save and the camel-case tvSaveChart are separate IDs, and both must be present.
      // tvSaveChart sorts after tv_save because the shared text tv is followed by an underscore in
      // one and an uppercase S in the other.
      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSaveChart;
      AppCompatTextView tvSaveChart = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveChart == null) {
        break missingId;
      }

      id = R.id.tv_south_site;
      AppCompatTextView tvSouthSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSouthSite == null) {
        break missingId;
      }

      id = R.id.tv_sun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tv_venus;
      TextView tvVenus = ViewBindings.findChildViewById(rootView, id);
      if (tvVenus == null) {
        break missingId;
      }

      id = R.id.twelen_txt_hol;
      LinearLayoutCompat twelenTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (twelenTxtHol == null) {
        break missingId;
      }

      // two_txt_hol is the last required ID. Passing this check is the only way to reach the
      // return statement.
      id = R.id.two_txt_hol;
      LinearLayoutCompat twoTxtHol = ViewBindings.findChildViewById(rootView, id);
      if (twoTxtHol == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point, so a wrong root type surfaces as a
      // ClassCastException after all child lookups succeed, not as the missing-view error.
      return new ActivityChooseChartBinding((FrameLayout) rootView, cholderEight, cholderEleven,
          cholderFive, cholderFour, cholderNine, cholderOne, cholderSeven, cholderSix, cholderTen,
          cholderThree, cholderTwelen, cholderTwo, eightTxtHol, elevenTxtHol, fiveTxtHol,
          fourTxtHol, holderEight, holderEleven, holderFive, holderFour, holderNine, holderOne,
          holderSeven, holderSix, holderTen, holderThree, holderTwelen, holderTwo, layMain, layN2,
          layout2, layoutRow1, layoutRow2, layoutScreenSnapSouthChart, layoutShareChartSouth,
          layouthouses, layoutplanets, n10Planets, n11Planets, n12Planets, n1Planets, n2Planets,
          n3Planets, n4Planets, n5Planets, n6Planets, n7Planets, n8Planets, n9Planets, nEightImage,
          nElevenImage, nFiveImage, nFourImage, nHolderEight, nHolderEleven, nHolderFive,
          nHolderFour, nHolderNine, nHolderOne, nHolderSeven, nHolderSix, nHolderTen, nHolderThree,
          nHolderTwelve, nHolderTwo, nNineImage, nOneImage, nSevenImage, nSixImage, nTenImage,
          nThreeImage, nTwelenImage, nTwoImage, nineTxtHol, northChartHolder, oneTxtHol, rlChartLayer,
          s10Planets, s11Planets, s12Planets, s1Planets, s2Planets, s3Planets, s4Planets, s5Planets,
          s6Planets, s7Planets, s8Planets, s9Planets, sEightImage, sElevenImage, sFiveImage,
          sFourImage, sHolderEight, sHolderElven, sHolderFive, sHolderFour, sHolderNine, sHolderOne,
          sHolderSeven, sHolderSix, sHolderTen, sHolderThree, sHolderTwele, sHolderTwo, sNineImage,
          sOneImage, sSevenImage, sSixImage, sTenImage, sThreeImage, sTweleImage, sTwoImage,
          sevenTxtHol, sig1, sig10, sig11, sig12, sig2, sig3, sig4, sig5, sig6, sig7, sig8, sig9,
          sixTxtHol, southChartHolder, tenTxtHol, threeTxtHol, tvAscendant, tvDesc, tvH1, tvH10,
          tvH11, tvH12, tvH2, tvH3, tvH4, tvH5, tvH6, tvH7, tvH8, tvH9, tvJupiter, tvKetu, tvMars,
          tvMercury, tvMoon, tvRahu, tvSaturn, tvSave, tvSaveChart, tvSouthSite, tvSun, tvVenus,
          twelenTxtHol, twoTxtHol);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name, in the
    // package:type/entry form, so the message shows a readable name such as one ending in
    // id/cholder_five.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name. Callers
    // who want to handle a layout mismatch must catch this type, since no other exception is
    // declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
