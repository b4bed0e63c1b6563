/*
 * Wraps the activity_varnada_chart layout in a typed holder for its chart screen: a list of charts
 * with a page indicator, header labels, a house-number switch, a dasha row and a swipe and remove
 * area. inflate creates the view tree, and bind then resolves every required id under the root.
 * Three ids point at included layouts, and these become nested binding objects built by their own
 * bind methods rather than plain views. Lookups run in a fixed order and stop at the first missing
 * view, which is reported by its resource name. Every field is final and non-null once the
 * constructor runs.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;

import gman.vedicastro.R;

public final class ActivityVarnadaChartBinding implements ViewBinding {
    /**
     * Private and returned only through getRoot, which gives the FrameLayout that bind received.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayoutCompat addContent;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final AppCompatImageView imgClose;

    /**
     * A nested binding rather than a view, so its children are reached through this object's own
     * fields, and its root view is whatever layChartSelect resolved to.
     */
    @NonNull
    public final ChartSelectionLayoutBinding layChartSelect;

    @NonNull
    public final RelativeLayout layContent;

    @NonNull
    public final LinearLayoutCompat layMain;

    /**
     * Another nested binding, built from the view found at R.id.layProfilePicker, so the profile
     * picker's inner views are reached through it.
     */
    @NonNull
    public final AppProfilePickerBinding layProfilePicker;

    @NonNull
    public final RelativeLayout layRemovechart;

    @NonNull
    public final RelativeLayout laySwipeContent;

    @NonNull
    public final LinearLayoutCompat layoutChart;

    /**
     * Nested binding for the included article list layout, built from the view found at
     * R.id.layout_include_articles.
     */
    @NonNull
    public final LayoutArticleListCommonBinding layoutIncludeArticles;

    @NonNull
    public final LinearLayoutCompat nakContainer;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final AppCompatTextView noRecords;

    /**
     * A view type from the com.chahinem.pageindicator library, so the layout must declare that
     * exact class at R.id.pageIndicator.
     */
    @NonNull
    public final PageIndicator pageIndicator;

    @NonNull
    public final LinearLayoutCompat parentLay;

    @NonNull
    public final RelativeLayout profileSelectLayout;

    @NonNull
    public final RecyclerView recyclerCharts;

    @NonNull
    public final LinearLayoutCompat rlVarnadaDasha;

    @NonNull
    public final SwitchCompat toggleHouseNumber;

    @NonNull
    public final AppCompatTextView tvChart2;

    @NonNull
    public final AppCompatTextView tvHeaderNakshatra;

    @NonNull
    public final AppCompatTextView tvHeaderPada;

    @NonNull
    public final AppCompatTextView tvHeaderPlanet;

    @NonNull
    public final AppCompatTextView tvHeaderRasi;

    @NonNull
    public final AppCompatTextView tvHouseNumbr;

    @NonNull
    public final AppCompatTextView txtSwipecontent;

    @NonNull
    public final AppCompatTextView txtVarnadaDasha;

    /**
     * Private, so instances only come from bind after every lookup and every nested bind has
     * succeeded.
     */
    private ActivityVarnadaChartBinding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat addContent,
            @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView imgClose,
            @NonNull ChartSelectionLayoutBinding layChartSelect, @NonNull RelativeLayout layContent,
            @NonNull LinearLayoutCompat layMain, @NonNull AppProfilePickerBinding layProfilePicker,
            @NonNull RelativeLayout layRemovechart, @NonNull RelativeLayout laySwipeContent,
            @NonNull LinearLayoutCompat layoutChart,
            @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
            @NonNull LinearLayoutCompat nakContainer, @NonNull NestedScrollView nestedScrollView,
            @NonNull AppCompatTextView noRecords, @NonNull PageIndicator pageIndicator,
            @NonNull LinearLayoutCompat parentLay, @NonNull RelativeLayout profileSelectLayout,
            @NonNull RecyclerView recyclerCharts, @NonNull LinearLayoutCompat rlVarnadaDasha,
            @NonNull SwitchCompat toggleHouseNumber, @NonNull AppCompatTextView tvChart2,
            @NonNull AppCompatTextView tvHeaderNakshatra, @NonNull AppCompatTextView tvHeaderPada,
            @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderRasi,
            @NonNull AppCompatTextView tvHouseNumbr, @NonNull AppCompatTextView txtSwipecontent,
            @NonNull AppCompatTextView txtVarnadaDasha) {
        this.rootView = rootView;
        this.addContent = addContent;
        this.arrow = arrow;
        this.imgClose = imgClose;
        this.layChartSelect = layChartSelect;
        this.layContent = layContent;
        this.layMain = layMain;
        this.layProfilePicker = layProfilePicker;
        this.layRemovechart = layRemovechart;
        this.laySwipeContent = laySwipeContent;
        this.layoutChart = layoutChart;
        this.layoutIncludeArticles = layoutIncludeArticles;
        this.nakContainer = nakContainer;
        this.nestedScrollView = nestedScrollView;
        this.noRecords = noRecords;
        this.pageIndicator = pageIndicator;
        this.parentLay = parentLay;
        this.profileSelectLayout = profileSelectLayout;
        this.recyclerCharts = recyclerCharts;
        this.rlVarnadaDasha = rlVarnadaDasha;
        this.toggleHouseNumber = toggleHouseNumber;
        this.tvChart2 = tvChart2;
        this.tvHeaderNakshatra = tvHeaderNakshatra;
        this.tvHeaderPada = tvHeaderPada;
        this.tvHeaderPlanet = tvHeaderPlanet;
        this.tvHeaderRasi = tvHeaderRasi;
        this.tvHouseNumbr = tvHouseNumbr;
        this.txtSwipecontent = txtSwipecontent;
        this.txtVarnadaDasha = txtVarnadaDasha;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached.
     */
    @NonNull
    public static ActivityVarnadaChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is then called on it.
     */
    @NonNull
    public static ActivityVarnadaChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while telling the inflater not to attach gives the root layout params
        // fitting the parent, and attachment happens explicitly below.
        View root = inflater.inflate(R.layout.activity_varnada_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout, or the cast in the final constructor call fails after all
     * lookups have succeeded.
     */
    @NonNull
    public static ActivityVarnadaChartBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so breaking out of this block leaves
        // the exact missing id for the error message after it.
        missingId: {
            id = R.id.add_content;
            LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
            if (addContent == null) {
                break missingId;
            }

            id = R.id.arrow;
            AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.img_close;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.layChartSelect;
            // Fetched as a plain View because only its nested binding is kept, and that binding
            // checks the view's own children.
            View layChartSelect = ViewBindings.findChildViewById(rootView, id);
            if (layChartSelect == null) {
                break missingId;
            }
            // Runs right after the lookup, so a view missing inside the included layout throws
            // from the nested bind before any later outer id, such as lay_content, is checked.
            ChartSelectionLayoutBinding binding_layChartSelect = ChartSelectionLayoutBinding.bind(layChartSelect);

            id = R.id.lay_content;
            RelativeLayout layContent = ViewBindings.findChildViewById(rootView, id);
            if (layContent == null) {
                break missingId;
            }

            id = R.id.lay_main;
            LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
            if (layMain == null) {
                break missingId;
            }

            id = R.id.layProfilePicker;
            // As with layChartSelect, the found view only feeds the nested binding on the next
            // step.
            View layProfilePicker = ViewBindings.findChildViewById(rootView, id);
            if (layProfilePicker == null) {
                break missingId;
            }
            // A failure inside the profile picker layout surfaces here, ahead of every remaining
            // outer lookup from lay_removechart onward.
            AppProfilePickerBinding binding_layProfilePicker = AppProfilePickerBinding.bind(layProfilePicker);

            id = R.id.lay_removechart;
            RelativeLayout layRemovechart = ViewBindings.findChildViewById(rootView, id);
            if (layRemovechart == null) {
                break missingId;
            }

            id = R.id.lay_swipe_content;
            RelativeLayout laySwipeContent = ViewBindings.findChildViewById(rootView, id);
            if (laySwipeContent == null) {
                break missingId;
            }

            id = R.id.layoutChart;
            LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
            if (layoutChart == null) {
                break missingId;
            }

            id = R.id.layout_include_articles;
            // Looked up as a plain View and passed straight to the article list binding below.
            View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncludeArticles == null) {
                break missingId;
            }
            // A view missing inside the article list layout throws from here, before nak_container
            // and the later ids are tried.
            LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

            id = R.id.nak_container;
            LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
            if (nakContainer == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.noRecords;
            AppCompatTextView noRecords = ViewBindings.findChildViewById(rootView, id);
            if (noRecords == null) {
                break missingId;
            }

            // The lookup is generic and the assignment casts, so a different view class at this id
            // throws ClassCastException here rather than breaking to the missing-id path.
            id = R.id.pageIndicator;
            PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.parentLay;
            LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
            if (parentLay == null) {
                break missingId;
            }

            id = R.id.profile_select_layout;
            RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileSelectLayout == null) {
                break missingId;
            }

            id = R.id.recycler_charts;
            RecyclerView recyclerCharts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCharts == null) {
                break missingId;
            }

            // Declared in the layout as a LinearLayoutCompat, and the field type must match it or
            // the assignment cast fails.
            id = R.id.rlVarnadaDasha;
            LinearLayoutCompat rlVarnadaDasha = ViewBindings.findChildViewById(rootView, id);
            if (rlVarnadaDasha == null) {
                break missingId;
            }

            // A SwitchCompat, so the view declared at this id must be that class or a subclass of
            // it.
            id = R.id.toggleHouseNumber;
            SwitchCompat toggleHouseNumber = ViewBindings.findChildViewById(rootView, id);
            if (toggleHouseNumber == null) {
                break missingId;
            }

            id = R.id.tv_chart_2;
            AppCompatTextView tvChart2 = ViewBindings.findChildViewById(rootView, id);
            if (tvChart2 == null) {
                break missingId;
            }

            id = R.id.tv_header_nakshatra;
            AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderNakshatra == null) {
                break missingId;
            }

            id = R.id.tv_header_pada;
            AppCompatTextView tvHeaderPada = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderPada == null) {
                break missingId;
            }

            id = R.id.tv_header_planet;
            AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderPlanet == null) {
                break missingId;
            }

            id = R.id.tv_header_rasi;
            AppCompatTextView tvHeaderRasi = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderRasi == null) {
                break missingId;
            }

            id = R.id.tv_house_numbr;
            AppCompatTextView tvHouseNumbr = ViewBindings.findChildViewById(rootView, id);
            if (tvHouseNumbr == null) {
                break missingId;
            }

            id = R.id.txt_swipecontent;
            AppCompatTextView txtSwipecontent = ViewBindings.findChildViewById(rootView, id);
            if (txtSwipecontent == null) {
                break missingId;
            }

            id = R.id.txtVarnadaDasha;
            AppCompatTextView txtVarnadaDasha = ViewBindings.findChildViewById(rootView, id);
            if (txtVarnadaDasha == null) {
                break missingId;
            }

            // Reached only after all lookups have passed, so every argument, including the three
            // nested bindings, is non-null.
            return new ActivityVarnadaChartBinding((FrameLayout) rootView, addContent, arrow, imgClose,
                    binding_layChartSelect, layContent, layMain, binding_layProfilePicker, layRemovechart,
                    laySwipeContent, layoutChart, binding_layoutIncludeArticles, nakContainer, nestedScrollView,
                    noRecords, pageIndicator, parentLay, profileSelectLayout, recyclerCharts, rlVarnadaDasha,
                    toggleHouseNumber, tvChart2, tvHeaderNakshatra, tvHeaderPada, tvHeaderPlanet, tvHeaderRasi,
                    tvHouseNumbr, txtSwipecontent, txtVarnadaDasha);
        }
        // If, say, R.id.arrow is absent, id still equals R.id.arrow, and the message ends with the
        // package:id/arrow name that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
