/*
 * Gives typed access to every view in the chart_north layout, found once by ID, so callers do not
 * have to look each one up themselves. The two inflate overloads build the view tree from
 * R.layout.chart_north and then pass its root to bind. bind looks up each of the 75 required child
 * views. It either returns a binding holding all of them or throws a NullPointerException naming
 * the first ID it could not find. Once built, a binding only hands back the views it was given and
 * never looks them up again, so it stays valid only while the caller keeps using that same view
 * tree.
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
 * Holds one reference per required view in chart_north, plus the root. The views come in six sets
 * of twelve: cholder text views, TxtHol linear layouts, holder relative layouts, image views,
 * scroll views and sig text views. Three more single views complete the set: imgNorth,
 * northChartHolder and northChartTxtHolder. Every field is final and set only through the private
 * constructor, so the only ways to get an instance are bind and the two inflate methods.
 */
public final class ChartNorthBinding implements ViewBinding {
    /**
     * The view that bind received, already cast to RelativeLayout. getRoot returns it, and the
     * caller adds it to a screen or parent.
     */
    private final RelativeLayout rootView;

    /**
     * Twelve AppCompatTextView fields named cholder, one per number word. bind finds each one by
     * the cholder ID with the matching suffix, so cholderTwelen comes from R.id.cholder_twelen.
     */
    public final AppCompatTextView cholderEight;

    public final AppCompatTextView cholderEleven;

    public final AppCompatTextView cholderFive;

    public final AppCompatTextView cholderFour;

    public final AppCompatTextView cholderNine;

    public final AppCompatTextView cholderOne;

    public final AppCompatTextView cholderSeven;

    public final AppCompatTextView cholderSix;

    public final AppCompatTextView cholderTen;

    public final AppCompatTextView cholderThree;

    public final AppCompatTextView cholderTwelen;

    public final AppCompatTextView cholderTwo;

    /**
     * First of twelve LinearLayoutCompat fields named TxtHol. They are declared and passed in
     * alphabetical order of their IDs rather than by number, so the rest sit further down among
     * the other fields.
     */
    public final LinearLayoutCompat eightTxtHol;

    public final LinearLayoutCompat elevenTxtHol;

    public final LinearLayoutCompat fiveTxtHol;

    public final LinearLayoutCompat fourTxtHol;

    /**
     * Twelve RelativeLayout fields named holder, each bound from the holder ID with the matching
     * suffix. bind checks each one for null like every other field.
     */
    public final RelativeLayout holderEight;

    public final RelativeLayout holderEleven;

    public final RelativeLayout holderFive;

    public final RelativeLayout holderFour;

    public final RelativeLayout holderNine;

    public final RelativeLayout holderOne;

    public final RelativeLayout holderSeven;

    public final RelativeLayout holderSix;

    public final RelativeLayout holderTen;

    public final RelativeLayout holderThree;

    public final RelativeLayout holderTwelen;

    public final RelativeLayout holderTwo;

    /**
     * A single image view bound from R.id.img_north. Unlike the numbered image views, it belongs
     * to no set of twelve.
     */
    public final AppCompatImageView imgNorth;

    /**
     * Twelve image views, each bound from the matching n_..._image ID. Each one has a text view, a
     * holder layout, a scroll view and a TxtHol layout with the same number word.
     */
    public final AppCompatImageView nEightImage;

    public final AppCompatImageView nElevenImage;

    public final AppCompatImageView nFiveImage;

    public final AppCompatImageView nFourImage;

    public final AppCompatImageView nNineImage;

    public final AppCompatImageView nOneImage;

    public final AppCompatImageView nSevenImage;

    public final AppCompatImageView nSixImage;

    public final AppCompatImageView nTenImage;

    public final AppCompatImageView nThreeImage;

    public final AppCompatImageView nTwelenImage;

    public final AppCompatImageView nTwoImage;

    /**
     * The ninth TxtHol field. It appears here because fields follow the alphabetical order of
     * their IDs, and nine_txt_hol sorts between n_two_image and north_chart_holder.
     */
    public final LinearLayoutCompat nineTxtHol;

    /**
     * Bound from R.id.north_chart_holder, which bind looks up just before north_chart_txt__holder.
     */
    public final RelativeLayout northChartHolder;

    /**
     * Bound from the ID north_chart_txt__holder, which has a double underscore. Any search for
     * this view's ID has to use that exact spelling.
     */
    public final RelativeLayout northChartTxtHolder;

    public final LinearLayoutCompat oneTxtHol;

    /**
     * Twelve NoInterceptScrollView fields from the project's utils package. The twelfth is named
     * scrollTwelve and bound from R.id.scroll_twelve. The matching fields in the other sets use
     * the spelling twelen instead.
     */
    public final NoInterceptScrollView scrollEight;

    public final NoInterceptScrollView scrollEleven;

    public final NoInterceptScrollView scrollFive;

    public final NoInterceptScrollView scrollFour;

    public final NoInterceptScrollView scrollNine;

    public final NoInterceptScrollView scrollOne;

    public final NoInterceptScrollView scrollSeven;

    public final NoInterceptScrollView scrollSix;

    public final NoInterceptScrollView scrollTen;

    public final NoInterceptScrollView scrollThree;

    public final NoInterceptScrollView scrollTwelve;

    public final NoInterceptScrollView scrollTwo;

    public final LinearLayoutCompat sevenTxtHol;

    /**
     * Twelve AppCompatTextView fields sig1 to sig12. They are declared in string order of their
     * IDs, so sig10 to sig12 come right after sig1, before sig2.
     */
    public final AppCompatTextView sig1;

    public final AppCompatTextView sig10;

    public final AppCompatTextView sig11;

    public final AppCompatTextView sig12;

    public final AppCompatTextView sig2;

    public final AppCompatTextView sig3;

    public final AppCompatTextView sig4;

    public final AppCompatTextView sig5;

    public final AppCompatTextView sig6;

    public final AppCompatTextView sig7;

    public final AppCompatTextView sig8;

    public final AppCompatTextView sig9;

    public final LinearLayoutCompat sixTxtHol;

    public final LinearLayoutCompat tenTxtHol;

    public final LinearLayoutCompat threeTxtHol;

    public final LinearLayoutCompat twelenTxtHol;

    public final LinearLayoutCompat twoTxtHol;

    /**
     * Stores each argument in the field of the same name. Many parameters share a type, so
     * swapping two arguments of the same type would still compile but quietly bind the wrong
     * views. The argument order in bind must match this parameter list exactly.
     */
    private ChartNorthBinding(RelativeLayout rootView, AppCompatTextView cholderEight,
            AppCompatTextView cholderEleven, AppCompatTextView cholderFive,
            AppCompatTextView cholderFour, AppCompatTextView cholderNine,
            AppCompatTextView cholderOne, AppCompatTextView cholderSeven,
            AppCompatTextView cholderSix, AppCompatTextView cholderTen,
            AppCompatTextView cholderThree, AppCompatTextView cholderTwelen,
            AppCompatTextView cholderTwo, LinearLayoutCompat eightTxtHol,
            LinearLayoutCompat elevenTxtHol, LinearLayoutCompat fiveTxtHol,
            LinearLayoutCompat fourTxtHol, RelativeLayout holderEight, RelativeLayout holderEleven,
            RelativeLayout holderFive, RelativeLayout holderFour, RelativeLayout holderNine,
            RelativeLayout holderOne, RelativeLayout holderSeven, RelativeLayout holderSix,
            RelativeLayout holderTen, RelativeLayout holderThree, RelativeLayout holderTwelen,
            RelativeLayout holderTwo, AppCompatImageView imgNorth, AppCompatImageView nEightImage,
            AppCompatImageView nElevenImage, AppCompatImageView nFiveImage,
            AppCompatImageView nFourImage, AppCompatImageView nNineImage,
            AppCompatImageView nOneImage, AppCompatImageView nSevenImage,
            AppCompatImageView nSixImage, AppCompatImageView nTenImage,
            AppCompatImageView nThreeImage, AppCompatImageView nTwelenImage,
            AppCompatImageView nTwoImage, LinearLayoutCompat nineTxtHol,
            RelativeLayout northChartHolder, RelativeLayout northChartTxtHolder,
            LinearLayoutCompat oneTxtHol, NoInterceptScrollView scrollEight,
            NoInterceptScrollView scrollEleven, NoInterceptScrollView scrollFive,
            NoInterceptScrollView scrollFour, NoInterceptScrollView scrollNine,
            NoInterceptScrollView scrollOne, NoInterceptScrollView scrollSeven,
            NoInterceptScrollView scrollSix, NoInterceptScrollView scrollTen,
            NoInterceptScrollView scrollThree, NoInterceptScrollView scrollTwelve,
            NoInterceptScrollView scrollTwo, LinearLayoutCompat sevenTxtHol,
            AppCompatTextView sig1, AppCompatTextView sig10, AppCompatTextView sig11,
            AppCompatTextView sig12, AppCompatTextView sig2, AppCompatTextView sig3,
            AppCompatTextView sig4, AppCompatTextView sig5, AppCompatTextView sig6,
            AppCompatTextView sig7, AppCompatTextView sig8, AppCompatTextView sig9,
            LinearLayoutCompat sixTxtHol, LinearLayoutCompat tenTxtHol,
            LinearLayoutCompat threeTxtHol, LinearLayoutCompat twelenTxtHol,
            LinearLayoutCompat twoTxtHol) {
        // No null checks happen here. bind calls this constructor only after every lookup has
        // returned a view, so no field ends up null when the binding is built that way.
        this.rootView = rootView;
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
        this.imgNorth = imgNorth;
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
        this.northChartTxtHolder = northChartTxtHolder;
        this.oneTxtHol = oneTxtHol;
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
        this.tenTxtHol = tenTxtHol;
        this.threeTxtHol = threeTxtHol;
        this.twelenTxtHol = twelenTxtHol;
        this.twoTxtHol = twoTxtHol;
    }

    /**
     * Implements ViewBinding.getRoot by returning the RelativeLayout stored at construction. That
     * is the same object bind was called with.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout with no parent and without attaching it. It forwards to the
     * three-argument overload with null and false, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static ChartNorthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to parent, and binds the result. If
     * attachToParent is true, parent must be non-null, because the code calls parent.addView on it
     * directly.
     */
    @NonNull
    public static ChartNorthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when the caller asked to attach. With true,
        // LayoutInflater returns the parent instead of the new root, and bind needs the layout's
        // own root. The parent is still passed in so the inflater can build layout params that
        // suit that parent.
        View root = inflater.inflate(R.layout.chart_north, parent, false);
        // Attachment happens here by hand, after inflation. The root that bind receives is
        // therefore always the layout root, whatever the caller chose.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view makes bind throw, so a layout that lacks one of the required IDs fails
        // right at inflation rather than later.
        return bind(root);
    }

    /**
     * Checks every required child of rootView before it builds anything. rootView must be the
     * RelativeLayout root of a chart_north tree. The cast at the end throws a ClassCastException
     * if all the IDs are found under a root of another type.
     */
    @NonNull
    public static ChartNorthBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step. After a failed lookup it still names that ID,
        // and the code after the labelled block turns it into the error message.
        int id;
        // Leaving this labelled block through any break skips the constructor call and goes
        // straight to the error path. Only a run in which all 75 lookups succeed reaches the
        // return inside the block.
        missingId: {
            // The assignment comes before each lookup so that id always names the view that might
            // be missing. For example, if cholder_five is absent, the break happens while id still
            // holds R.id.cholder_five, and the message reports that name.
            id = R.id.cholder_eight;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself. It returns null when no view has this ID, or when
            // rootView is not a ViewGroup. The result is assigned to the declared type without any
            // check, so a view of a different class under this ID would cause a
            // ClassCastException.
            AppCompatTextView cholderEight = ViewBindings.findChildViewById(rootView, id);
            // Stops at the first missing view, so only one ID is reported even if several are
            // absent. The lookups that would have come after it never run.
            if (cholderEight == null) {
                break missingId;
            }

            id = R.id.cholder_eleven;
            AppCompatTextView cholderEleven = ViewBindings.findChildViewById(rootView, id);
            if (cholderEleven == null) {
                break missingId;
            }

            id = R.id.cholder_five;
            AppCompatTextView cholderFive = ViewBindings.findChildViewById(rootView, id);
            if (cholderFive == null) {
                break missingId;
            }

            id = R.id.cholder_four;
            AppCompatTextView cholderFour = ViewBindings.findChildViewById(rootView, id);
            if (cholderFour == null) {
                break missingId;
            }

            id = R.id.cholder_nine;
            AppCompatTextView cholderNine = ViewBindings.findChildViewById(rootView, id);
            if (cholderNine == null) {
                break missingId;
            }

            id = R.id.cholder_one;
            AppCompatTextView cholderOne = ViewBindings.findChildViewById(rootView, id);
            if (cholderOne == null) {
                break missingId;
            }

            id = R.id.cholder_seven;
            AppCompatTextView cholderSeven = ViewBindings.findChildViewById(rootView, id);
            if (cholderSeven == null) {
                break missingId;
            }

            id = R.id.cholder_six;
            AppCompatTextView cholderSix = ViewBindings.findChildViewById(rootView, id);
            if (cholderSix == null) {
                break missingId;
            }

            id = R.id.cholder_ten;
            AppCompatTextView cholderTen = ViewBindings.findChildViewById(rootView, id);
            if (cholderTen == null) {
                break missingId;
            }

            id = R.id.cholder_three;
            AppCompatTextView cholderThree = ViewBindings.findChildViewById(rootView, id);
            if (cholderThree == null) {
                break missingId;
            }

            id = R.id.cholder_twelen;
            AppCompatTextView cholderTwelen = ViewBindings.findChildViewById(rootView, id);
            if (cholderTwelen == null) {
                break missingId;
            }

            id = R.id.cholder_two;
            AppCompatTextView cholderTwo = ViewBindings.findChildViewById(rootView, id);
            if (cholderTwo == null) {
                break missingId;
            }

            // The TxtHol lookups start here, still in alphabetical order of ID name. The
            // constructor takes its arguments in that same order.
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

            // The twelve holder lookups follow the same pattern. Each one checks for null before
            // the next begins.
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

            // img_north sorts before the n_..._image IDs, so it is checked first among the image
            // views.
            id = R.id.img_north;
            AppCompatImageView imgNorth = ViewBindings.findChildViewById(rootView, id);
            if (imgNorth == null) {
                break missingId;
            }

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

            // This lookup sits between the image and holder IDs because bind checks views in ID
            // order, not grouped by type.
            id = R.id.nine_txt_hol;
            LinearLayoutCompat nineTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (nineTxtHol == null) {
                break missingId;
            }

            id = R.id.north_chart_holder;
            RelativeLayout northChartHolder = ViewBindings.findChildViewById(rootView, id);
            if (northChartHolder == null) {
                break missingId;
            }

            // The ID here has a double underscore. The field it fills is northChartTxtHolder.
            id = R.id.north_chart_txt__holder;
            RelativeLayout northChartTxtHolder = ViewBindings.findChildViewById(rootView, id);
            if (northChartTxtHolder == null) {
                break missingId;
            }

            id = R.id.one_txt_hol;
            LinearLayoutCompat oneTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (oneTxtHol == null) {
                break missingId;
            }

            // The scroll view lookups return NoInterceptScrollView. The ID found must be declared
            // as that class in the layout, or the assignment fails.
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

            // This ID is spelled scroll_twelve, while the other sets use twelen, as in
            // cholder_twelen, holder_twelen, n_twelen_image and twelen_txt_hol.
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

            id = R.id.seven_txt_hol;
            LinearLayoutCompat sevenTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (sevenTxtHol == null) {
                break missingId;
            }

            // The sig IDs are checked in string order: sig_1, sig_10, sig_11, sig_12, then sig_2
            // to sig_9. If more than one is missing, this order decides which one is reported.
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

            id = R.id.twelen_txt_hol;
            LinearLayoutCompat twelenTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (twelenTxtHol == null) {
                break missingId;
            }

            // This is the last lookup. If it succeeds, every local variable passed to the
            // constructor below is non-null.
            id = R.id.two_txt_hol;
            LinearLayoutCompat twoTxtHol = ViewBindings.findChildViewById(rootView, id);
            if (twoTxtHol == null) {
                break missingId;
            }

            // The argument order here must match the constructor's parameter order. rootView is
            // cast to RelativeLayout to match the type that getRoot returns.
            return new ChartNorthBinding((RelativeLayout) rootView, cholderEight, cholderEleven,
                    cholderFive, cholderFour, cholderNine, cholderOne, cholderSeven, cholderSix,
                    cholderTen, cholderThree, cholderTwelen, cholderTwo, eightTxtHol,
                    elevenTxtHol, fiveTxtHol, fourTxtHol, holderEight, holderEleven, holderFive,
                    holderFour, holderNine, holderOne, holderSeven, holderSix, holderTen,
                    holderThree, holderTwelen, holderTwo, imgNorth, nEightImage, nElevenImage,
                    nFiveImage, nFourImage, nNineImage, nOneImage, nSevenImage, nSixImage,
                    nTenImage, nThreeImage, nTwelenImage, nTwoImage, nineTxtHol, northChartHolder,
                    northChartTxtHolder, oneTxtHol, scrollEight, scrollEleven, scrollFive,
                    scrollFour, scrollNine, scrollOne, scrollSeven, scrollSix, scrollTen,
                    scrollThree, scrollTwelve, scrollTwo, sevenTxtHol, sig1, sig10, sig11, sig12,
                    sig2, sig3, sig4, sig5, sig6, sig7, sig8, sig9, sixTxtHol, tenTxtHol,
                    threeTxtHol, twelenTxtHol, twoTxtHol);
        }
        // The code reaches this point only through a break from the labelled block, when id holds
        // the first ID whose lookup returned null. getResourceName turns it into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException instead of returning a partly filled binding. Callers
        // therefore never get a binding with a null field, but they must expect this exception
        // whenever the layout lacks a required ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
