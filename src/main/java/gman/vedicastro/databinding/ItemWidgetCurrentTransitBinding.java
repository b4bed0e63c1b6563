/*
 * Gives typed, final references to the views of the item_widget_current_transit layout, so callers
 * can reach each view without doing their own id lookups. Control enters through inflate, which
 * builds the view tree with LayoutInflater, may attach it to a parent, and then passes the root to
 * bind. Callers that already hold an inflated root can call bind directly. bind looks up each
 * required id under the root and stops at the first one that is absent, reporting it in a
 * NullPointerException; otherwise it hands every view to the private constructor. Once built, the
 * object only holds references: all fields are final and set once.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Binding object for one inflated copy of the layout. Each instance belongs to the single view
 * tree it was built from, and its fields point into that tree rather than holding view state of
 * their own. Instances can only come from inflate or bind, because the constructor is private. The
 * warning suppression covers the whole class, including the very long constructor and bind.
 */
@SuppressWarnings("ALL")
public final class ItemWidgetCurrentTransitBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. bind fills this field and
     * layWidget from the same cast of the root view, so both refer to one object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up as R.id.charts. bind requires it like every other public view, so a layout without
     * it fails binding rather than leaving this field null.
     */
    @NonNull
    public final RelativeLayout charts;

    /**
     * First of twelve TextViews named cholderOne through cholderTwelen. Fields, constructor
     * parameters and lookups all follow one sorted sequence of names, not numeric order, which is
     * why Eight precedes Eleven, Five and Four here.
     */
    @NonNull
    public final TextView cholderEight;

    @NonNull
    public final TextView cholderEleven;

    @NonNull
    public final TextView cholderFive;

    @NonNull
    public final TextView cholderFour;

    @NonNull
    public final TextView cholderNine;

    @NonNull
    public final TextView cholderOne;

    @NonNull
    public final TextView cholderSeven;

    @NonNull
    public final TextView cholderSix;

    @NonNull
    public final TextView cholderTen;

    @NonNull
    public final TextView cholderThree;

    @NonNull
    public final TextView cholderTwelen;

    @NonNull
    public final TextView cholderTwo;

    /**
     * eEightAcs, eEightImage and eEightTxtHol begin a repeating triple of TextView, ImageView and
     * LinearLayout that recurs for each of the twelve e-prefixed number words. The eHolder fields
     * sit in the middle of this run because of the sorted order.
     */
    @NonNull
    public final TextView eEightAcs;

    @NonNull
    public final ImageView eEightImage;

    @NonNull
    public final LinearLayout eEightTxtHol;

    @NonNull
    public final TextView eElevenAcs;

    @NonNull
    public final ImageView eElevenImage;

    @NonNull
    public final LinearLayout eElevenTxtHol;

    @NonNull
    public final TextView eFiveAcs;

    @NonNull
    public final ImageView eFiveImage;

    @NonNull
    public final LinearLayout eFiveTxtHol;

    @NonNull
    public final TextView eFourAcs;

    @NonNull
    public final ImageView eFourImage;

    @NonNull
    public final LinearLayout eFourTxtHol;

    /**
     * Twelve RelativeLayouts, eHolderOne through eHolderTwele. The spelling Twele mirrors the
     * layout id e_holder_twele, and bind finds the view by that id alone.
     */
    @NonNull
    public final RelativeLayout eHolderEight;

    /**
     * Typed as FrameLayout, unlike the single-number holders. There are four such fields
     * (EightNine, ElevenTwelve, FiveSix, TwoThree). If the layout turned one of them into another
     * ViewGroup type, the assignment in bind would throw ClassCastException instead of the
     * missing-view NullPointerException.
     */
    @NonNull
    public final FrameLayout eHolderEightNine;

    @NonNull
    public final RelativeLayout eHolderEleven;

    @NonNull
    public final FrameLayout eHolderElevenTwelve;

    @NonNull
    public final RelativeLayout eHolderFive;

    @NonNull
    public final FrameLayout eHolderFiveSix;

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

    @NonNull
    public final RelativeLayout eHolderTwele;

    @NonNull
    public final RelativeLayout eHolderTwo;

    @NonNull
    public final FrameLayout eHolderTwoThree;

    @NonNull
    public final TextView eNineAcs;

    @NonNull
    public final ImageView eNineImage;

    @NonNull
    public final LinearLayout eNineTxtHol;

    @NonNull
    public final TextView eOneAcs;

    @NonNull
    public final ImageView eOneImage;

    @NonNull
    public final LinearLayout eOneTxtHol;

    @NonNull
    public final TextView eSevenAcs;

    @NonNull
    public final ImageView eSevenImage;

    @NonNull
    public final LinearLayout eSevenTxtHol;

    @NonNull
    public final TextView eSixAcs;

    @NonNull
    public final ImageView eSixImage;

    @NonNull
    public final LinearLayout eSixTxtHol;

    @NonNull
    public final TextView eTenAcs;

    @NonNull
    public final ImageView eTenImage;

    @NonNull
    public final LinearLayout eTenTxtHol;

    @NonNull
    public final TextView eThreeAcs;

    @NonNull
    public final ImageView eThreeImage;

    @NonNull
    public final LinearLayout eThreeTxtHol;

    @NonNull
    public final TextView eTweleAcs;

    @NonNull
    public final ImageView eTweleImage;

    @NonNull
    public final LinearLayout eTweleTxtHol;

    @NonNull
    public final TextView eTwoAcs;

    @NonNull
    public final ImageView eTwoImage;

    @NonNull
    public final LinearLayout eTwoTxtHol;

    /**
     * One of three chart holders, alongside northChartHolder and southChartHolder. bind requires
     * all three even if a caller shows only one of them, so a layout variant that drops one can no
     * longer be bound.
     */
    @NonNull
    public final RelativeLayout eastChartHolder;

    /**
     * Twelve LinearLayouts with no letter prefix, eightTxtHol through twoTxtHol, with twelen for
     * the twelfth. These are separate views from the e- and s-prefixed TxtHol fields, each with
     * its own id.
     */
    @NonNull
    public final LinearLayout eightTxtHol;

    @NonNull
    public final LinearLayout elevenTxtHol;

    @NonNull
    public final LinearLayout fiveTxtHol;

    @NonNull
    public final LinearLayout fourTxtHol;

    /**
     * Twelve unprefixed RelativeLayout holders. Their ids differ from the e_holder_ and s_holder_
     * ids, so the three sets are separate views in the layout.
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

    @NonNull
    public final RelativeLayout holderTwelen;

    @NonNull
    public final RelativeLayout holderTwo;

    /**
     * Required ImageView. Like every field, it refers to a view inside this binding's tree, so a
     * new inflate produces a new ImageView, and listeners set on the old one do not carry over.
     */
    @NonNull
    public final ImageView imgRefresh;

    @NonNull
    public final RelativeLayout layHeader;

    /**
     * layRefresh is typed as LinearLayout while layHeader is a RelativeLayout. Each field type
     * must match the element type in the layout, since a mismatch shows up only at run time in
     * bind.
     */
    @NonNull
    public final LinearLayout layRefresh;

    /**
     * Not looked up by id. bind casts the root itself to RelativeLayout and stores it here, so
     * layWidget and getRoot() return the same object for every instance.
     */
    @NonNull
    public final RelativeLayout layWidget;

    /**
     * Twelve ImageViews, nEightImage through nTwoImage with nTwelenImage for the twelfth. This set
     * has no Acs or TxtHol companions and no holders, unlike the e- and s-prefixed sets.
     */
    @NonNull
    public final ImageView nEightImage;

    @NonNull
    public final ImageView nElevenImage;

    @NonNull
    public final ImageView nFiveImage;

    @NonNull
    public final ImageView nFourImage;

    @NonNull
    public final ImageView nNineImage;

    @NonNull
    public final ImageView nOneImage;

    @NonNull
    public final ImageView nSevenImage;

    @NonNull
    public final ImageView nSixImage;

    @NonNull
    public final ImageView nTenImage;

    @NonNull
    public final ImageView nThreeImage;

    @NonNull
    public final ImageView nTwelenImage;

    @NonNull
    public final ImageView nTwoImage;

    @NonNull
    public final LinearLayout nineTxtHol;

    /**
     * Found by id like the other two chart holders, all of which are typed as RelativeLayout.
     */
    @NonNull
    public final RelativeLayout northChartHolder;

    @NonNull
    public final LinearLayout oneTxtHol;

    /**
     * ProgressBar held alongside txtError and tvRefreshtime. All three are plain references, and
     * any shown or hidden state is kept on the views, not in this object.
     */
    @NonNull
    public final ProgressBar pbWidget;

    /**
     * Start of the s-prefixed run, which mirrors the e-prefixed one: an Acs TextView, an Image
     * ImageView and a TxtHol LinearLayout per number word. It also has twelve sHolder
     * RelativeLayouts but no two-number FrameLayouts.
     */
    @NonNull
    public final TextView sEightAcs;

    @NonNull
    public final ImageView sEightImage;

    @NonNull
    public final LinearLayout sEightTxtHol;

    @NonNull
    public final TextView sElevenAcs;

    /**
     * Named sElvenImage, not sElevenImage, because field names mirror the ids in camel case and
     * this one comes from s_elven_image. The TextView beside it comes from s_eleven_acs, so each
     * field keeps the spelling of its own id.
     */
    @NonNull
    public final ImageView sElvenImage;

    @NonNull
    public final LinearLayout sElvenTxtHol;

    @NonNull
    public final TextView sFiveAcs;

    @NonNull
    public final ImageView sFiveImage;

    @NonNull
    public final LinearLayout sFiveTxtHol;

    @NonNull
    public final TextView sFourAcs;

    @NonNull
    public final ImageView sFourImage;

    @NonNull
    public final LinearLayout sFourTxtHol;

    /**
     * sHolderElven likewise follows s_holder_elven, and sHolderTwele follows s_holder_twele.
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
    public final TextView sNineAcs;

    @NonNull
    public final ImageView sNineImage;

    @NonNull
    public final LinearLayout sNineTxtHol;

    @NonNull
    public final TextView sOneAcs;

    @NonNull
    public final ImageView sOneImage;

    @NonNull
    public final LinearLayout sOneTxtHol;

    @NonNull
    public final TextView sSevenAcs;

    @NonNull
    public final ImageView sSevenImage;

    @NonNull
    public final LinearLayout sSevenTxtHol;

    @NonNull
    public final TextView sSixAcs;

    @NonNull
    public final ImageView sSixImage;

    @NonNull
    public final LinearLayout sSixTxtHol;

    @NonNull
    public final TextView sTenAcs;

    @NonNull
    public final ImageView sTenImage;

    @NonNull
    public final LinearLayout sTenTxtHol;

    @NonNull
    public final TextView sThreeAcs;

    @NonNull
    public final ImageView sThreeImage;

    @NonNull
    public final LinearLayout sThreeTxtHol;

    @NonNull
    public final TextView sTweleAcs;

    @NonNull
    public final ImageView sTweleImage;

    @NonNull
    public final LinearLayout sTweleTxtHol;

    @NonNull
    public final TextView sTwoAcs;

    @NonNull
    public final ImageView sTwoImage;

    @NonNull
    public final LinearLayout sTwoTxtHol;

    @NonNull
    public final LinearLayout sevenTxtHol;

    /**
     * sig1 to sig12 are twelve TextViews declared in text order: sig1, sig10, sig11, sig12, sig2
     * and so on. The names sort character by character, so sig10 precedes sig2 because '1' is less
     * than '2' at the fourth character. Code that indexes them numerically has to map each number
     * to its field explicitly.
     */
    @NonNull
    public final TextView sig1;

    @NonNull
    public final TextView sig10;

    @NonNull
    public final TextView sig11;

    @NonNull
    public final TextView sig12;

    @NonNull
    public final TextView sig2;

    @NonNull
    public final TextView sig3;

    @NonNull
    public final TextView sig4;

    @NonNull
    public final TextView sig5;

    @NonNull
    public final TextView sig6;

    @NonNull
    public final TextView sig7;

    @NonNull
    public final TextView sig8;

    @NonNull
    public final TextView sig9;

    @NonNull
    public final LinearLayout sixTxtHol;

    /**
     * Last of the three chart holders. Its RelativeLayout type is checked only by the cast at its
     * assignment in bind.
     */
    @NonNull
    public final RelativeLayout southChartHolder;

    @NonNull
    public final LinearLayout tenTxtHol;

    @NonNull
    public final LinearLayout threeTxtHol;

    /**
     * Bound under the tv_refreshtime id. This class sets no text itself, so the view shows
     * whatever the layout declares until a caller changes it.
     */
    @NonNull
    public final TextView tvRefreshtime;

    /**
     * Required like the rest. If the layout lacks it, the NullPointerException names tv_title,
     * unless an id earlier in the sequence is already missing.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout twelenTxtHol;

    @NonNull
    public final LinearLayout twoTxtHol;

    /**
     * Last field in the sorted sequence and the last id bind checks. A layout missing only this
     * view passes every other lookup before failing.
     */
    @NonNull
    public final TextView txtError;

    /**
     * Private, so instances come only from bind after every view has been checked non-null.
     * Parameter order must match both the field order and the argument list in bind's return
     * statement. Many neighbouring parameters share a type, so a swap would compile and bind the
     * wrong views.
     */
    private ItemWidgetCurrentTransitBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout charts, @NonNull TextView cholderEight,
            @NonNull TextView cholderEleven, @NonNull TextView cholderFive,
            @NonNull TextView cholderFour, @NonNull TextView cholderNine,
            @NonNull TextView cholderOne, @NonNull TextView cholderSeven,
            @NonNull TextView cholderSix, @NonNull TextView cholderTen,
            @NonNull TextView cholderThree, @NonNull TextView cholderTwelen,
            @NonNull TextView cholderTwo, @NonNull TextView eEightAcs,
            @NonNull ImageView eEightImage, @NonNull LinearLayout eEightTxtHol,
            @NonNull TextView eElevenAcs, @NonNull ImageView eElevenImage,
            @NonNull LinearLayout eElevenTxtHol, @NonNull TextView eFiveAcs,
            @NonNull ImageView eFiveImage, @NonNull LinearLayout eFiveTxtHol,
            @NonNull TextView eFourAcs, @NonNull ImageView eFourImage,
            @NonNull LinearLayout eFourTxtHol, @NonNull RelativeLayout eHolderEight,
            @NonNull FrameLayout eHolderEightNine, @NonNull RelativeLayout eHolderEleven,
            @NonNull FrameLayout eHolderElevenTwelve, @NonNull RelativeLayout eHolderFive,
            @NonNull FrameLayout eHolderFiveSix, @NonNull RelativeLayout eHolderFour,
            @NonNull RelativeLayout eHolderNine, @NonNull RelativeLayout eHolderOne,
            @NonNull RelativeLayout eHolderSeven, @NonNull RelativeLayout eHolderSix,
            @NonNull RelativeLayout eHolderTen, @NonNull RelativeLayout eHolderThree,
            @NonNull RelativeLayout eHolderTwele, @NonNull RelativeLayout eHolderTwo,
            @NonNull FrameLayout eHolderTwoThree, @NonNull TextView eNineAcs,
            @NonNull ImageView eNineImage, @NonNull LinearLayout eNineTxtHol,
            @NonNull TextView eOneAcs, @NonNull ImageView eOneImage,
            @NonNull LinearLayout eOneTxtHol, @NonNull TextView eSevenAcs,
            @NonNull ImageView eSevenImage, @NonNull LinearLayout eSevenTxtHol,
            @NonNull TextView eSixAcs, @NonNull ImageView eSixImage,
            @NonNull LinearLayout eSixTxtHol, @NonNull TextView eTenAcs,
            @NonNull ImageView eTenImage, @NonNull LinearLayout eTenTxtHol,
            @NonNull TextView eThreeAcs, @NonNull ImageView eThreeImage,
            @NonNull LinearLayout eThreeTxtHol, @NonNull TextView eTweleAcs,
            @NonNull ImageView eTweleImage, @NonNull LinearLayout eTweleTxtHol,
            @NonNull TextView eTwoAcs, @NonNull ImageView eTwoImage,
            @NonNull LinearLayout eTwoTxtHol, @NonNull RelativeLayout eastChartHolder,
            @NonNull LinearLayout eightTxtHol, @NonNull LinearLayout elevenTxtHol,
            @NonNull LinearLayout fiveTxtHol, @NonNull LinearLayout fourTxtHol,
            @NonNull RelativeLayout holderEight, @NonNull RelativeLayout holderEleven,
            @NonNull RelativeLayout holderFive, @NonNull RelativeLayout holderFour,
            @NonNull RelativeLayout holderNine, @NonNull RelativeLayout holderOne,
            @NonNull RelativeLayout holderSeven, @NonNull RelativeLayout holderSix,
            @NonNull RelativeLayout holderTen, @NonNull RelativeLayout holderThree,
            @NonNull RelativeLayout holderTwelen, @NonNull RelativeLayout holderTwo,
            @NonNull ImageView imgRefresh, @NonNull RelativeLayout layHeader,
            @NonNull LinearLayout layRefresh, @NonNull RelativeLayout layWidget,
            @NonNull ImageView nEightImage, @NonNull ImageView nElevenImage,
            @NonNull ImageView nFiveImage, @NonNull ImageView nFourImage,
            @NonNull ImageView nNineImage, @NonNull ImageView nOneImage,
            @NonNull ImageView nSevenImage, @NonNull ImageView nSixImage,
            @NonNull ImageView nTenImage, @NonNull ImageView nThreeImage,
            @NonNull ImageView nTwelenImage, @NonNull ImageView nTwoImage,
            @NonNull LinearLayout nineTxtHol, @NonNull RelativeLayout northChartHolder,
            @NonNull LinearLayout oneTxtHol, @NonNull ProgressBar pbWidget,
            @NonNull TextView sEightAcs, @NonNull ImageView sEightImage,
            @NonNull LinearLayout sEightTxtHol, @NonNull TextView sElevenAcs,
            @NonNull ImageView sElvenImage, @NonNull LinearLayout sElvenTxtHol,
            @NonNull TextView sFiveAcs, @NonNull ImageView sFiveImage,
            @NonNull LinearLayout sFiveTxtHol, @NonNull TextView sFourAcs,
            @NonNull ImageView sFourImage, @NonNull LinearLayout sFourTxtHol,
            @NonNull RelativeLayout sHolderEight, @NonNull RelativeLayout sHolderElven,
            @NonNull RelativeLayout sHolderFive, @NonNull RelativeLayout sHolderFour,
            @NonNull RelativeLayout sHolderNine, @NonNull RelativeLayout sHolderOne,
            @NonNull RelativeLayout sHolderSeven, @NonNull RelativeLayout sHolderSix,
            @NonNull RelativeLayout sHolderTen, @NonNull RelativeLayout sHolderThree,
            @NonNull RelativeLayout sHolderTwele, @NonNull RelativeLayout sHolderTwo,
            @NonNull TextView sNineAcs, @NonNull ImageView sNineImage,
            @NonNull LinearLayout sNineTxtHol, @NonNull TextView sOneAcs,
            @NonNull ImageView sOneImage, @NonNull LinearLayout sOneTxtHol,
            @NonNull TextView sSevenAcs, @NonNull ImageView sSevenImage,
            @NonNull LinearLayout sSevenTxtHol, @NonNull TextView sSixAcs,
            @NonNull ImageView sSixImage, @NonNull LinearLayout sSixTxtHol,
            @NonNull TextView sTenAcs, @NonNull ImageView sTenImage,
            @NonNull LinearLayout sTenTxtHol, @NonNull TextView sThreeAcs,
            @NonNull ImageView sThreeImage, @NonNull LinearLayout sThreeTxtHol,
            @NonNull TextView sTweleAcs, @NonNull ImageView sTweleImage,
            @NonNull LinearLayout sTweleTxtHol, @NonNull TextView sTwoAcs,
            @NonNull ImageView sTwoImage, @NonNull LinearLayout sTwoTxtHol,
            @NonNull LinearLayout sevenTxtHol, @NonNull TextView sig1, @NonNull TextView sig10,
            @NonNull TextView sig11, @NonNull TextView sig12, @NonNull TextView sig2,
            @NonNull TextView sig3, @NonNull TextView sig4, @NonNull TextView sig5,
            @NonNull TextView sig6, @NonNull TextView sig7, @NonNull TextView sig8,
            @NonNull TextView sig9, @NonNull LinearLayout sixTxtHol,
            @NonNull RelativeLayout southChartHolder, @NonNull LinearLayout tenTxtHol,
            @NonNull LinearLayout threeTxtHol, @NonNull TextView tvRefreshtime,
            @NonNull TextView tvTitle, @NonNull LinearLayout twelenTxtHol,
            @NonNull LinearLayout twoTxtHol, @NonNull TextView txtError) {
        // Plain reference copies. The constructor does no checking of its own and relies on bind
        // having rejected null views before calling it.
        this.rootView = rootView;
        this.charts = charts;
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
        this.imgRefresh = imgRefresh;
        this.layHeader = layHeader;
        this.layRefresh = layRefresh;
        this.layWidget = layWidget;
        this.nEightImage = nEightImage;
        this.nElevenImage = nElevenImage;
        this.nFiveImage = nFiveImage;
        this.nFourImage = nFourImage;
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
        this.pbWidget = pbWidget;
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
        this.sevenTxtHol = sevenTxtHol;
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
        this.tvRefreshtime = tvRefreshtime;
        this.tvTitle = tvTitle;
        this.twelenTxtHol = twelenTxtHol;
        this.twoTxtHol = twoTxtHol;
        this.txtError = txtError;
    }

    /**
     * Returns the root passed to bind, which is the same RelativeLayout as layWidget. For bindings
     * made through inflate, this is the inflated layout's top element, never the parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater creates no layout params for the root. The
     * layout_ attributes on the root element are therefore not applied until the caller adds the
     * root to a container.
     */
    @NonNull
    public static ItemWidgetCurrentTransitBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the attachment branch in the longer overload is never
        // taken from here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it, then binds. parent may be null only when
     * attachToParent is false, because attaching calls parent.addView.
     */
    @NonNull
    public static ItemWidgetCurrentTransitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment, even when attachToParent is true. With a non-null
        // parent the inflater still builds the root's layout params from it, and the later addView
        // does the attaching. inflate then returns the layout's own root rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.item_widget_current_transit, parent, false);
        // Precondition: attachToParent true requires a non-null parent. A null parent here raises
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment. If a view is missing, the exception is thrown with the
        // root already in the parent's hierarchy, and nothing removes it.
        return bind(root);
    }

    /**
     * Builds the binding from an already inflated root by looking up each required id beneath it
     * in a fixed sequence, failing on the first one absent. rootView must be a RelativeLayout
     * whose descendants carry all the ids. The root itself is not searched for these ids; it is
     * only taken as layWidget. Each call repeats every lookup, so keeping the returned object
     * avoids walking the tree again.
     */
    @NonNull
    public static ItemWidgetCurrentTransitBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each search and left
        // unchanged on failure, so it still names the absent view when control leaves the block.
        int id;
        // Labeled block used as a forward jump: any break missingId skips the return at the end of
        // the block and lands on the exception code after it. The label shares its name with the
        // String local declared later, which Java allows because labels and variables live in
        // separate namespaces.
        missingId: {
            id = R.id.charts;
            // findChildViewById is generic in its return type, so the cast to RelativeLayout
            // happens at this assignment. A view with this id but of another type throws
            // ClassCastException here instead of being reported as missing. The call also returns
            // null when rootView is not a ViewGroup, so such a root fails at this first check and
            // the exception names charts.
            RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);
            // Null means no view under the root has this id. The first such id ends the search,
            // and later ids are not checked. Example: a layout lacking both cholder_five and
            // txt_error is reported as missing cholder_five, since that id comes first in the
            // sequence.
            if (charts == null) {
                break missingId;
            }

            // The remaining lookups repeat the same three steps: record the id, search, and break
            // on null. Every public field except layWidget has exactly one such step.
            id = R.id.cholder_eight;
            TextView cholderEight = ViewBindings.findChildViewById(rootView, id);
            if (cholderEight == null) {
                break missingId;
            }

            id = R.id.cholder_eleven;
            TextView cholderEleven = ViewBindings.findChildViewById(rootView, id);
            if (cholderEleven == null) {
                break missingId;
            }

            id = R.id.cholder_five;
            TextView cholderFive = ViewBindings.findChildViewById(rootView, id);
            if (cholderFive == null) {
                break missingId;
            }

            id = R.id.cholder_four;
            TextView cholderFour = ViewBindings.findChildViewById(rootView, id);
            if (cholderFour == null) {
                break missingId;
            }

            id = R.id.cholder_nine;
            TextView cholderNine = ViewBindings.findChildViewById(rootView, id);
            if (cholderNine == null) {
                break missingId;
            }

            id = R.id.cholder_one;
            TextView cholderOne = ViewBindings.findChildViewById(rootView, id);
            if (cholderOne == null) {
                break missingId;
            }

            id = R.id.cholder_seven;
            TextView cholderSeven = ViewBindings.findChildViewById(rootView, id);
            if (cholderSeven == null) {
                break missingId;
            }

            id = R.id.cholder_six;
            TextView cholderSix = ViewBindings.findChildViewById(rootView, id);
            if (cholderSix == null) {
                break missingId;
            }

            id = R.id.cholder_ten;
            TextView cholderTen = ViewBindings.findChildViewById(rootView, id);
            if (cholderTen == null) {
                break missingId;
            }

            id = R.id.cholder_three;
            TextView cholderThree = ViewBindings.findChildViewById(rootView, id);
            if (cholderThree == null) {
                break missingId;
            }

            id = R.id.cholder_twelen;
            TextView cholderTwelen = ViewBindings.findChildViewById(rootView, id);
            if (cholderTwelen == null) {
                break missingId;
            }

            id = R.id.cholder_two;
            TextView cholderTwo = ViewBindings.findChildViewById(rootView, id);
            if (cholderTwo == null) {
                break missingId;
            }

            // The e-prefixed views are looked up as consecutive Acs, Image and TxtHol triples per
            // number word, matching the field order. If a whole triple is absent from the layout,
            // the failure is reported on its Acs TextView.
            id = R.id.e_eight_acs;
            TextView eEightAcs = ViewBindings.findChildViewById(rootView, id);
            if (eEightAcs == null) {
                break missingId;
            }

            id = R.id.e_eight_image;
            ImageView eEightImage = ViewBindings.findChildViewById(rootView, id);
            if (eEightImage == null) {
                break missingId;
            }

            id = R.id.e_eight_txt_hol;
            LinearLayout eEightTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (eEightTxtHol == null) {
                break missingId;
            }

            id = R.id.e_eleven_acs;
            TextView eElevenAcs = ViewBindings.findChildViewById(rootView, id);
            if (eElevenAcs == null) {
                break missingId;
            }

            id = R.id.e_eleven_image;
            ImageView eElevenImage = ViewBindings.findChildViewById(rootView, id);
            if (eElevenImage == null) {
                break missingId;
            }

            id = R.id.e_eleven_txt_hol;
            LinearLayout eElevenTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (eElevenTxtHol == null) {
                break missingId;
            }

            id = R.id.e_five_acs;
            TextView eFiveAcs = ViewBindings.findChildViewById(rootView, id);
            if (eFiveAcs == null) {
                break missingId;
            }

            id = R.id.e_five_image;
            ImageView eFiveImage = ViewBindings.findChildViewById(rootView, id);
            if (eFiveImage == null) {
                break missingId;
            }

            id = R.id.e_five_txt_hol;
            LinearLayout eFiveTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (eFiveTxtHol == null) {
                break missingId;
            }

            id = R.id.e_four_acs;
            TextView eFourAcs = ViewBindings.findChildViewById(rootView, id);
            if (eFourAcs == null) {
                break missingId;
            }

            id = R.id.e_four_image;
            ImageView eFourImage = ViewBindings.findChildViewById(rootView, id);
            if (eFourImage == null) {
                break missingId;
            }

            id = R.id.e_four_txt_hol;
            LinearLayout eFourTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (eFourTxtHol == null) {
                break missingId;
            }

            // Holder lookups start here. RelativeLayout and FrameLayout holders interleave because
            // two-word ids such as e_holder_eight_nine sort right after their first word.
            id = R.id.e_holder_eight;
            RelativeLayout eHolderEight = ViewBindings.findChildViewById(rootView, id);
            if (eHolderEight == null) {
                break missingId;
            }

            // Assigned to a FrameLayout variable, so the view carrying this id must be a
            // FrameLayout or a subclass of it.
            id = R.id.e_holder_eight_nine;
            FrameLayout eHolderEightNine = ViewBindings.findChildViewById(rootView, id);
            if (eHolderEightNine == null) {
                break missingId;
            }

            id = R.id.e_holder_eleven;
            RelativeLayout eHolderEleven = ViewBindings.findChildViewById(rootView, id);
            if (eHolderEleven == null) {
                break missingId;
            }

            id = R.id.e_holder_eleven_twelve;
            FrameLayout eHolderElevenTwelve = ViewBindings.findChildViewById(rootView, id);
            if (eHolderElevenTwelve == null) {
                break missingId;
            }

            id = R.id.e_holder_five;
            RelativeLayout eHolderFive = ViewBindings.findChildViewById(rootView, id);
            if (eHolderFive == null) {
                break missingId;
            }

            id = R.id.e_holder_five_six;
            FrameLayout eHolderFiveSix = ViewBindings.findChildViewById(rootView, id);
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

            // Looks up e_holder_twele. The id spelling drives the search, so renaming the local or
            // the field has no effect on which view is found.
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
            FrameLayout eHolderTwoThree = ViewBindings.findChildViewById(rootView, id);
            if (eHolderTwoThree == null) {
                break missingId;
            }

            id = R.id.e_nine_acs;
            TextView eNineAcs = ViewBindings.findChildViewById(rootView, id);
            if (eNineAcs == null) {
                break missingId;
            }

            id = R.id.e_nine_image;
            ImageView eNineImage = ViewBindings.findChildViewById(rootView, id);
            if (eNineImage == null) {
                break missingId;
            }

            id = R.id.e_nine_txt_hol;
            LinearLayout eNineTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (eNineTxtHol == null) {
                break missingId;
            }

            id = R.id.e_one_acs;
            TextView eOneAcs = ViewBindings.findChildViewById(rootView, id);
            if (eOneAcs == null) {
                break missingId;
            }

            id = R.id.e_one_image;
            ImageView eOneImage = ViewBindings.findChildViewById(rootView, id);
            if (eOneImage == null) {
                break missingId;
            }

            id = R.id.e_one_txt_hol;
            LinearLayout eOneTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (eOneTxtHol == null) {
                break missingId;
            }

            id = R.id.e_seven_acs;
            TextView eSevenAcs = ViewBindings.findChildViewById(rootView, id);
            if (eSevenAcs == null) {
                break missingId;
            }

            id = R.id.e_seven_image;
            ImageView eSevenImage = ViewBindings.findChildViewById(rootView, id);
            if (eSevenImage == null) {
                break missingId;
            }

            id = R.id.e_seven_txt_hol;
            LinearLayout eSevenTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (eSevenTxtHol == null) {
                break missingId;
            }

            id = R.id.e_six_acs;
            TextView eSixAcs = ViewBindings.findChildViewById(rootView, id);
            if (eSixAcs == null) {
                break missingId;
            }

            id = R.id.e_six_image;
            ImageView eSixImage = ViewBindings.findChildViewById(rootView, id);
            if (eSixImage == null) {
                break missingId;
            }

            id = R.id.e_six_txt_hol;
            LinearLayout eSixTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (eSixTxtHol == null) {
                break missingId;
            }

            id = R.id.e_ten_acs;
            TextView eTenAcs = ViewBindings.findChildViewById(rootView, id);
            if (eTenAcs == null) {
                break missingId;
            }

            id = R.id.e_ten_image;
            ImageView eTenImage = ViewBindings.findChildViewById(rootView, id);
            if (eTenImage == null) {
                break missingId;
            }

            id = R.id.e_ten_txt_hol;
            LinearLayout eTenTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (eTenTxtHol == null) {
                break missingId;
            }

            id = R.id.e_three_acs;
            TextView eThreeAcs = ViewBindings.findChildViewById(rootView, id);
            if (eThreeAcs == null) {
                break missingId;
            }

            id = R.id.e_three_image;
            ImageView eThreeImage = ViewBindings.findChildViewById(rootView, id);
            if (eThreeImage == null) {
                break missingId;
            }

            id = R.id.e_three_txt_hol;
            LinearLayout eThreeTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (eThreeTxtHol == null) {
                break missingId;
            }

            id = R.id.e_twele_acs;
            TextView eTweleAcs = ViewBindings.findChildViewById(rootView, id);
            if (eTweleAcs == null) {
                break missingId;
            }

            id = R.id.e_twele_image;
            ImageView eTweleImage = ViewBindings.findChildViewById(rootView, id);
            if (eTweleImage == null) {
                break missingId;
            }

            id = R.id.e_twele_txt_hol;
            LinearLayout eTweleTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (eTweleTxtHol == null) {
                break missingId;
            }

            id = R.id.e_two_acs;
            TextView eTwoAcs = ViewBindings.findChildViewById(rootView, id);
            if (eTwoAcs == null) {
                break missingId;
            }

            id = R.id.e_two_image;
            ImageView eTwoImage = ViewBindings.findChildViewById(rootView, id);
            if (eTwoImage == null) {
                break missingId;
            }

            id = R.id.e_two_txt_hol;
            LinearLayout eTwoTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (eTwoTxtHol == null) {
                break missingId;
            }

            // After this holder come the unprefixed TxtHol and holder ids. Each is searched from
            // the same root rather than from a nearer container, so an id reused in two containers
            // binds only one of those views.
            id = R.id.east_chart_holder;
            RelativeLayout eastChartHolder = ViewBindings.findChildViewById(rootView, id);
            if (eastChartHolder == null) {
                break missingId;
            }

            id = R.id.eight_txt_hol;
            LinearLayout eightTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (eightTxtHol == null) {
                break missingId;
            }

            id = R.id.eleven_txt_hol;
            LinearLayout elevenTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (elevenTxtHol == null) {
                break missingId;
            }

            id = R.id.five_txt_hol;
            LinearLayout fiveTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (fiveTxtHol == null) {
                break missingId;
            }

            id = R.id.four_txt_hol;
            LinearLayout fourTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (fourTxtHol == null) {
                break missingId;
            }

            // Unprefixed holders, independent of the e_holder_ and s_holder_ ids. Each id must
            // occur once under the root for its field to point at the intended view.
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

            // Header and refresh views follow. Any of them missing ends binding, just as a missing
            // chart view would.
            id = R.id.img_refresh;
            ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imgRefresh == null) {
                break missingId;
            }

            id = R.id.lay_header;
            RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
            if (layHeader == null) {
                break missingId;
            }

            id = R.id.lay_refresh;
            LinearLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
            if (layRefresh == null) {
                break missingId;
            }

            // The root is cast directly rather than searched for, since findChildViewById looks
            // only below the root. By this point the root has yielded child views, so it is a
            // ViewGroup; if it is not a RelativeLayout, this cast throws ClassCastException rather
            // than the missing-view exception.
            RelativeLayout layWidget = (RelativeLayout) rootView;

            // The twelve n-prefixed images come next. Unlike the e and s sets, they are looked up
            // one after another with no Acs or TxtHol lookups between them.
            id = R.id.n_eight_image;
            ImageView nEightImage = ViewBindings.findChildViewById(rootView, id);
            if (nEightImage == null) {
                break missingId;
            }

            id = R.id.n_eleven_image;
            ImageView nElevenImage = ViewBindings.findChildViewById(rootView, id);
            if (nElevenImage == null) {
                break missingId;
            }

            id = R.id.n_five_image;
            ImageView nFiveImage = ViewBindings.findChildViewById(rootView, id);
            if (nFiveImage == null) {
                break missingId;
            }

            id = R.id.n_four_image;
            ImageView nFourImage = ViewBindings.findChildViewById(rootView, id);
            if (nFourImage == null) {
                break missingId;
            }

            id = R.id.n_nine_image;
            ImageView nNineImage = ViewBindings.findChildViewById(rootView, id);
            if (nNineImage == null) {
                break missingId;
            }

            id = R.id.n_one_image;
            ImageView nOneImage = ViewBindings.findChildViewById(rootView, id);
            if (nOneImage == null) {
                break missingId;
            }

            id = R.id.n_seven_image;
            ImageView nSevenImage = ViewBindings.findChildViewById(rootView, id);
            if (nSevenImage == null) {
                break missingId;
            }

            id = R.id.n_six_image;
            ImageView nSixImage = ViewBindings.findChildViewById(rootView, id);
            if (nSixImage == null) {
                break missingId;
            }

            id = R.id.n_ten_image;
            ImageView nTenImage = ViewBindings.findChildViewById(rootView, id);
            if (nTenImage == null) {
                break missingId;
            }

            id = R.id.n_three_image;
            ImageView nThreeImage = ViewBindings.findChildViewById(rootView, id);
            if (nThreeImage == null) {
                break missingId;
            }

            id = R.id.n_twelen_image;
            ImageView nTwelenImage = ViewBindings.findChildViewById(rootView, id);
            if (nTwelenImage == null) {
                break missingId;
            }

            id = R.id.n_two_image;
            ImageView nTwoImage = ViewBindings.findChildViewById(rootView, id);
            if (nTwoImage == null) {
                break missingId;
            }

            id = R.id.nine_txt_hol;
            LinearLayout nineTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (nineTxtHol == null) {
                break missingId;
            }

            // Searched between nine_txt_hol and one_txt_hol because the sequence follows the
            // spelling of the ids, not their position in the layout.
            id = R.id.north_chart_holder;
            RelativeLayout northChartHolder = ViewBindings.findChildViewById(rootView, id);
            if (northChartHolder == null) {
                break missingId;
            }

            id = R.id.one_txt_hol;
            LinearLayout oneTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (oneTxtHol == null) {
                break missingId;
            }

            // ProgressBar assignment. A different widget type with this id fails with
            // ClassCastException at this line.
            id = R.id.pb_widget;
            ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
            if (pbWidget == null) {
                break missingId;
            }

            // Start of the s-prefixed lookups, which follow the same triple pattern as the e set
            // but with no two-word FrameLayout holders.
            id = R.id.s_eight_acs;
            TextView sEightAcs = ViewBindings.findChildViewById(rootView, id);
            if (sEightAcs == null) {
                break missingId;
            }

            id = R.id.s_eight_image;
            ImageView sEightImage = ViewBindings.findChildViewById(rootView, id);
            if (sEightImage == null) {
                break missingId;
            }

            id = R.id.s_eight_txt_hol;
            LinearLayout sEightTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (sEightTxtHol == null) {
                break missingId;
            }

            id = R.id.s_eleven_acs;
            TextView sElevenAcs = ViewBindings.findChildViewById(rootView, id);
            if (sElevenAcs == null) {
                break missingId;
            }

            // The id here is s_elven_image, whereas the TextView just before used s_eleven_acs.
            // Each lookup uses its own id, so both spellings must exist in the layout.
            id = R.id.s_elven_image;
            ImageView sElvenImage = ViewBindings.findChildViewById(rootView, id);
            if (sElvenImage == null) {
                break missingId;
            }

            id = R.id.s_elven_txt_hol;
            LinearLayout sElvenTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (sElvenTxtHol == null) {
                break missingId;
            }

            id = R.id.s_five_acs;
            TextView sFiveAcs = ViewBindings.findChildViewById(rootView, id);
            if (sFiveAcs == null) {
                break missingId;
            }

            id = R.id.s_five_image;
            ImageView sFiveImage = ViewBindings.findChildViewById(rootView, id);
            if (sFiveImage == null) {
                break missingId;
            }

            id = R.id.s_five_txt_hol;
            LinearLayout sFiveTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (sFiveTxtHol == null) {
                break missingId;
            }

            id = R.id.s_four_acs;
            TextView sFourAcs = ViewBindings.findChildViewById(rootView, id);
            if (sFourAcs == null) {
                break missingId;
            }

            id = R.id.s_four_image;
            ImageView sFourImage = ViewBindings.findChildViewById(rootView, id);
            if (sFourImage == null) {
                break missingId;
            }

            id = R.id.s_four_txt_hol;
            LinearLayout sFourTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (sFourTxtHol == null) {
                break missingId;
            }

            // s holder lookups. s_holder_elven and s_holder_twele keep the spellings of their ids,
            // matching sHolderElven and sHolderTwele.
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
            TextView sNineAcs = ViewBindings.findChildViewById(rootView, id);
            if (sNineAcs == null) {
                break missingId;
            }

            id = R.id.s_nine_image;
            ImageView sNineImage = ViewBindings.findChildViewById(rootView, id);
            if (sNineImage == null) {
                break missingId;
            }

            id = R.id.s_nine_txt_hol;
            LinearLayout sNineTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (sNineTxtHol == null) {
                break missingId;
            }

            id = R.id.s_one_acs;
            TextView sOneAcs = ViewBindings.findChildViewById(rootView, id);
            if (sOneAcs == null) {
                break missingId;
            }

            id = R.id.s_one_image;
            ImageView sOneImage = ViewBindings.findChildViewById(rootView, id);
            if (sOneImage == null) {
                break missingId;
            }

            id = R.id.s_one_txt_hol;
            LinearLayout sOneTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (sOneTxtHol == null) {
                break missingId;
            }

            id = R.id.s_seven_acs;
            TextView sSevenAcs = ViewBindings.findChildViewById(rootView, id);
            if (sSevenAcs == null) {
                break missingId;
            }

            id = R.id.s_seven_image;
            ImageView sSevenImage = ViewBindings.findChildViewById(rootView, id);
            if (sSevenImage == null) {
                break missingId;
            }

            id = R.id.s_seven_txt_hol;
            LinearLayout sSevenTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (sSevenTxtHol == null) {
                break missingId;
            }

            id = R.id.s_six_acs;
            TextView sSixAcs = ViewBindings.findChildViewById(rootView, id);
            if (sSixAcs == null) {
                break missingId;
            }

            id = R.id.s_six_image;
            ImageView sSixImage = ViewBindings.findChildViewById(rootView, id);
            if (sSixImage == null) {
                break missingId;
            }

            id = R.id.s_six_txt_hol;
            LinearLayout sSixTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (sSixTxtHol == null) {
                break missingId;
            }

            id = R.id.s_ten_acs;
            TextView sTenAcs = ViewBindings.findChildViewById(rootView, id);
            if (sTenAcs == null) {
                break missingId;
            }

            id = R.id.s_ten_image;
            ImageView sTenImage = ViewBindings.findChildViewById(rootView, id);
            if (sTenImage == null) {
                break missingId;
            }

            id = R.id.s_ten_txt_hol;
            LinearLayout sTenTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (sTenTxtHol == null) {
                break missingId;
            }

            id = R.id.s_three_acs;
            TextView sThreeAcs = ViewBindings.findChildViewById(rootView, id);
            if (sThreeAcs == null) {
                break missingId;
            }

            id = R.id.s_three_image;
            ImageView sThreeImage = ViewBindings.findChildViewById(rootView, id);
            if (sThreeImage == null) {
                break missingId;
            }

            id = R.id.s_three_txt_hol;
            LinearLayout sThreeTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (sThreeTxtHol == null) {
                break missingId;
            }

            id = R.id.s_twele_acs;
            TextView sTweleAcs = ViewBindings.findChildViewById(rootView, id);
            if (sTweleAcs == null) {
                break missingId;
            }

            id = R.id.s_twele_image;
            ImageView sTweleImage = ViewBindings.findChildViewById(rootView, id);
            if (sTweleImage == null) {
                break missingId;
            }

            id = R.id.s_twele_txt_hol;
            LinearLayout sTweleTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (sTweleTxtHol == null) {
                break missingId;
            }

            id = R.id.s_two_acs;
            TextView sTwoAcs = ViewBindings.findChildViewById(rootView, id);
            if (sTwoAcs == null) {
                break missingId;
            }

            id = R.id.s_two_image;
            ImageView sTwoImage = ViewBindings.findChildViewById(rootView, id);
            if (sTwoImage == null) {
                break missingId;
            }

            id = R.id.s_two_txt_hol;
            LinearLayout sTwoTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (sTwoTxtHol == null) {
                break missingId;
            }

            id = R.id.seven_txt_hol;
            LinearLayout sevenTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (sevenTxtHol == null) {
                break missingId;
            }

            // sig lookups run in the same text order as the fields: sig_1, sig_10, sig_11, sig_12,
            // then sig_2 to sig_9. So if sig_2 and sig_10 are both absent, the exception names
            // sig_10.
            id = R.id.sig_1;
            TextView sig1 = ViewBindings.findChildViewById(rootView, id);
            if (sig1 == null) {
                break missingId;
            }

            id = R.id.sig_10;
            TextView sig10 = ViewBindings.findChildViewById(rootView, id);
            if (sig10 == null) {
                break missingId;
            }

            id = R.id.sig_11;
            TextView sig11 = ViewBindings.findChildViewById(rootView, id);
            if (sig11 == null) {
                break missingId;
            }

            id = R.id.sig_12;
            TextView sig12 = ViewBindings.findChildViewById(rootView, id);
            if (sig12 == null) {
                break missingId;
            }

            id = R.id.sig_2;
            TextView sig2 = ViewBindings.findChildViewById(rootView, id);
            if (sig2 == null) {
                break missingId;
            }

            id = R.id.sig_3;
            TextView sig3 = ViewBindings.findChildViewById(rootView, id);
            if (sig3 == null) {
                break missingId;
            }

            id = R.id.sig_4;
            TextView sig4 = ViewBindings.findChildViewById(rootView, id);
            if (sig4 == null) {
                break missingId;
            }

            id = R.id.sig_5;
            TextView sig5 = ViewBindings.findChildViewById(rootView, id);
            if (sig5 == null) {
                break missingId;
            }

            id = R.id.sig_6;
            TextView sig6 = ViewBindings.findChildViewById(rootView, id);
            if (sig6 == null) {
                break missingId;
            }

            id = R.id.sig_7;
            TextView sig7 = ViewBindings.findChildViewById(rootView, id);
            if (sig7 == null) {
                break missingId;
            }

            id = R.id.sig_8;
            TextView sig8 = ViewBindings.findChildViewById(rootView, id);
            if (sig8 == null) {
                break missingId;
            }

            id = R.id.sig_9;
            TextView sig9 = ViewBindings.findChildViewById(rootView, id);
            if (sig9 == null) {
                break missingId;
            }

            // six_txt_hol sorts after sig_9 because at the third character 'x' follows 'g'. The
            // remaining unprefixed ids come after it.
            id = R.id.six_txt_hol;
            LinearLayout sixTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (sixTxtHol == null) {
                break missingId;
            }

            id = R.id.south_chart_holder;
            RelativeLayout southChartHolder = ViewBindings.findChildViewById(rootView, id);
            if (southChartHolder == null) {
                break missingId;
            }

            id = R.id.ten_txt_hol;
            LinearLayout tenTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (tenTxtHol == null) {
                break missingId;
            }

            id = R.id.three_txt_hol;
            LinearLayout threeTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (threeTxtHol == null) {
                break missingId;
            }

            // Refresh-time and title text views are required just like the chart views, so a
            // layout variant without them cannot be bound by this class.
            id = R.id.tv_refreshtime;
            TextView tvRefreshtime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshtime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.twelen_txt_hol;
            LinearLayout twelenTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (twelenTxtHol == null) {
                break missingId;
            }

            id = R.id.two_txt_hol;
            LinearLayout twoTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (twoTxtHol == null) {
                break missingId;
            }

            // Last id checked. Getting past this null test means every required view was found.
            id = R.id.txt_error;
            TextView txtError = ViewBindings.findChildViewById(rootView, id);
            if (txtError == null) {
                break missingId;
            }

            // Reached only when no break fired. Arguments are passed in the constructor's
            // parameter order, with the root cast again and layWidget being that same root. Many
            // neighbouring arguments share a type, so the compiler cannot catch a swapped pair,
            // and edits here must keep the order in step with the constructor.
            return new ItemWidgetCurrentTransitBinding((RelativeLayout) rootView, charts,
                    cholderEight, cholderEleven, cholderFive, cholderFour, cholderNine,
                    cholderOne, cholderSeven, cholderSix, cholderTen, cholderThree,
                    cholderTwelen, cholderTwo, eEightAcs, eEightImage, eEightTxtHol,
                    eElevenAcs, eElevenImage, eElevenTxtHol, eFiveAcs, eFiveImage,
                    eFiveTxtHol, eFourAcs, eFourImage, eFourTxtHol, eHolderEight,
                    eHolderEightNine, eHolderEleven, eHolderElevenTwelve, eHolderFive,
                    eHolderFiveSix, eHolderFour, eHolderNine, eHolderOne, eHolderSeven,
                    eHolderSix, eHolderTen, eHolderThree, eHolderTwele, eHolderTwo,
                    eHolderTwoThree, eNineAcs, eNineImage, eNineTxtHol, eOneAcs, eOneImage,
                    eOneTxtHol, eSevenAcs, eSevenImage, eSevenTxtHol, eSixAcs, eSixImage,
                    eSixTxtHol, eTenAcs, eTenImage, eTenTxtHol, eThreeAcs, eThreeImage,
                    eThreeTxtHol, eTweleAcs, eTweleImage, eTweleTxtHol, eTwoAcs, eTwoImage,
                    eTwoTxtHol, eastChartHolder, eightTxtHol, elevenTxtHol, fiveTxtHol,
                    fourTxtHol, holderEight, holderEleven, holderFive, holderFour,
                    holderNine, holderOne, holderSeven, holderSix, holderTen, holderThree,
                    holderTwelen, holderTwo, imgRefresh, layHeader, layRefresh, layWidget,
                    nEightImage, nElevenImage, nFiveImage, nFourImage, nNineImage, nOneImage,
                    nSevenImage, nSixImage, nTenImage, nThreeImage, nTwelenImage, nTwoImage,
                    nineTxtHol, northChartHolder, oneTxtHol, pbWidget, sEightAcs, sEightImage,
                    sEightTxtHol, sElevenAcs, sElvenImage, sElvenTxtHol, sFiveAcs, sFiveImage,
                    sFiveTxtHol, sFourAcs, sFourImage, sFourTxtHol, sHolderEight,
                    sHolderElven, sHolderFive, sHolderFour, sHolderNine, sHolderOne,
                    sHolderSeven, sHolderSix, sHolderTen, sHolderThree, sHolderTwele,
                    sHolderTwo, sNineAcs, sNineImage, sNineTxtHol, sOneAcs, sOneImage,
                    sOneTxtHol, sSevenAcs, sSevenImage, sSevenTxtHol, sSixAcs, sSixImage,
                    sSixTxtHol, sTenAcs, sTenImage, sTenTxtHol, sThreeAcs, sThreeImage,
                    sThreeTxtHol, sTweleAcs, sTweleImage, sTweleTxtHol, sTwoAcs, sTwoImage,
                    sTwoTxtHol, sevenTxtHol, sig1, sig10, sig11, sig12, sig2, sig3, sig4,
                    sig5, sig6, sig7, sig8, sig9, sixTxtHol, southChartHolder, tenTxtHol,
                    threeTxtHol, tvRefreshtime, tvTitle, twelenTxtHol, twoTxtHol, txtError);
        }
        // Runs only after a break, when id still holds the id that failed. getResourceName turns
        // it into the package:type/entry form, for instance a name ending in id/cholder_five, so
        // the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException instead of returning null, so callers
        // never receive a partly bound object. A ClassCastException from a view of the wrong type
        // propagates on its own and is not converted.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
