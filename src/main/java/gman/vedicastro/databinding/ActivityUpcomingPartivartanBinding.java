/*
 * Builds the screen from the activity_upcoming_partivartan layout and keeps a final reference to
 * each required view. Inflation hands the root to bind, which checks each id in turn, binds the
 * included article list through its own binding, and passes everything to the private constructor.
 * Nothing is looked up again later, so the fields always refer to the views found when bind ran.
 * If any required id is missing, bind throws a NullPointerException that names it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * The constructor is private, so instances come only from bind and therefore only from a layout
 * where every listed id was found.
 */
public final class ActivityUpcomingPartivartanBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This container is a distinct view from tvLoadMore below, which is an AppCompatTextView under
     * tv_load_more; the two ids and types should not be mixed up.
     */
    @NonNull
    public final LinearLayoutCompat LayLoadMore;

    @NonNull
    public final AppCompatTextView bt;

    @NonNull
    public final LinearLayoutCompat layVerticalContainer;

    /**
     * This holds the binding of the included article list, not a view; its inner views are reached
     * through this object.
     */
    @NonNull
    public final LayoutArticleListCommonBinding layoutIncludeArticles;

    /**
     * Here radioGroup is a standard android.widget.RadioGroup, unlike the RadioGridGroup in the
     * conjunctions binding, so code shared between the two screens cannot treat the fields alike.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioNakshatra;

    @NonNull
    public final RadioButton radioNakshatraSign;

    /**
     * Only the RecyclerView reference is stored; this binding sets no adapter on it.
     */
    @NonNull
    public final RecyclerView recyclerType;

    @NonNull
    public final AppCompatTextView tvLaberFor;

    @NonNull
    public final AppCompatTextView tvLoadMore;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView updatedPlace;

    @NonNull
    public final AppCompatTextView updatedPlaceChange;

    /**
     * The constructor stores references only; it relies on bind having rejected each null lookup
     * before calling it.
     */
    private ActivityUpcomingPartivartanBinding(@NonNull FrameLayout rootView,
                                               @NonNull LinearLayoutCompat LayLoadMore, @NonNull AppCompatTextView bt,
                                               @NonNull LinearLayoutCompat layVerticalContainer,
                                               @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
                                               @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNakshatra,
                                               @NonNull RadioButton radioNakshatraSign,
                                               @NonNull RecyclerView recyclerType,
                                               @NonNull AppCompatTextView tvLaberFor,
                                               @NonNull AppCompatTextView tvLoadMore,
                                               @NonNull AppCompatTextView tvTitle,
                                               @NonNull AppCompatTextView updatedPlace,
                                               @NonNull AppCompatTextView updatedPlaceChange) {
        this.rootView = rootView;
        this.LayLoadMore = LayLoadMore;
        this.bt = bt;
        this.layVerticalContainer = layVerticalContainer;
        this.layoutIncludeArticles = layoutIncludeArticles;
        this.radioGroup = radioGroup;
        this.radioNakshatra = radioNakshatra;
        this.radioNakshatraSign = radioNakshatraSign;
        this.recyclerType = recyclerType;
        this.tvLaberFor = tvLaberFor;
        this.tvLoadMore = tvLoadMore;
        this.tvTitle = tvTitle;
        this.updatedPlace = updatedPlace;
        this.updatedPlaceChange = updatedPlaceChange;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpcomingPartivartanBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means no container is available to build the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpcomingPartivartanBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the root itself, which bind needs;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_upcoming_partivartan, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first null lookup in this fixed order, so if both recycler_type and tv_title
     * are missing, the error names recycler_type because it is checked first. A binding is
     * returned only when all lookups succeed.
     */
    @NonNull
    public static ActivityUpcomingPartivartanBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Assigning id before each lookup keeps the failing id available after the break, so
            // the message below can name it.
            id = R.id.LayLoadMore;
            LinearLayoutCompat LayLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (LayLoadMore == null) {
                break missingId;
            }

            id = R.id.bt;
            AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
            if (bt == null) {
                break missingId;
            }

            id = R.id.lay_vertical_container;
            LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
            if (layVerticalContainer == null) {
                break missingId;
            }

            id = R.id.layout_include_articles;
            View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncludeArticles == null) {
                break missingId;
            }
            // The nested binding is created before radioGroup is looked up, so a failure inside
            // LayoutArticleListCommonBinding.bind ends this method before the later ids are
            // checked.
            LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radioNakshatra;
            RadioButton radioNakshatra = ViewBindings.findChildViewById(rootView, id);
            if (radioNakshatra == null) {
                break missingId;
            }

            id = R.id.radioNakshatraSign;
            RadioButton radioNakshatraSign = ViewBindings.findChildViewById(rootView, id);
            if (radioNakshatraSign == null) {
                break missingId;
            }

            id = R.id.recycler_type;
            // The generic lookup is cast to RecyclerView on assignment, so a view of another class
            // under recycler_type throws ClassCastException here instead of being reported as
            // missing.
            RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
            if (recyclerType == null) {
                break missingId;
            }

            id = R.id.tv_laber_for;
            AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
            if (tvLaberFor == null) {
                break missingId;
            }

            id = R.id.tv_load_more;
            AppCompatTextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.updated_place;
            AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, id);
            if (updatedPlace == null) {
                break missingId;
            }

            id = R.id.updated_place_change;
            AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, id);
            if (updatedPlaceChange == null) {
                break missingId;
            }

            // The FrameLayout cast is the only type check made on the root, and it runs only after
            // every lookup has succeeded.
            return new ActivityUpcomingPartivartanBinding((FrameLayout) rootView, LayLoadMore, bt,
                    layVerticalContainer, binding_layoutIncludeArticles, radioGroup, radioNakshatra,
                    radioNakshatraSign, recyclerType, tvLaberFor, tvLoadMore, tvTitle, updatedPlace,
                    updatedPlaceChange);
        }
        // getResourceName converts the failing int id into its package:type/entry name for the
        // message and throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
