/*
 * Holds typed references to the views of the activity_ephemeis_list layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind finds each required child by ID and passes them all to the private constructor; a missing
 * child aborts with an exception that names its ID. The resulting object keeps the root
 * FrameLayout for getRoot and exposes the children as final fields, including a nested binding for
 * the included article list.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Instances come only from bind, because the constructor is private; every field is set once there
 * and never reassigned.
 */
public final class ActivityEphemeisListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imageNavigation;

    /**
     * Wraps the included layout's root rather than a single widget, so that layout's own children
     * are reached through this nested binding.
     */
    @NonNull
    public final LayoutArticleListCommonBinding layoutIncludeArticles;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final LinearLayoutCompat parentLay;

    @NonNull
    public final AppCompatTextView txtMonthTitle;

    @NonNull
    public final AppCompatTextView txtTransitMonth;

    @NonNull
    public final AppCompatTextView txtTransitYear;

    @NonNull
    public final AppCompatTextView txtYearTitle;

    @NonNull
    public final LinearLayoutCompat updatedDes;

    @NonNull
    public final AppCompatTextView updatedPlace;

    @NonNull
    public final AppCompatTextView updatedPlaceChange;

    /**
     * Only bind calls this, after it has found every view; the references are stored as given.
     */
    private ActivityEphemeisListBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageNavigation, @NonNull LayoutArticleListCommonBinding layoutIncludeArticles, @NonNull RecyclerView mRecyclerView, @NonNull LinearLayoutCompat parentLay, @NonNull AppCompatTextView txtMonthTitle, @NonNull AppCompatTextView txtTransitMonth, @NonNull AppCompatTextView txtTransitYear, @NonNull AppCompatTextView txtYearTitle, @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange) {
        this.rootView = rootView;
        this.imageNavigation = imageNavigation;
        this.layoutIncludeArticles = layoutIncludeArticles;
        this.mRecyclerView = mRecyclerView;
        this.parentLay = parentLay;
        this.txtMonthTitle = txtMonthTitle;
        this.txtTransitMonth = txtTransitMonth;
        this.txtTransitYear = txtTransitYear;
        this.txtYearTitle = txtYearTitle;
        this.updatedDes = updatedDes;
        this.updatedPlace = updatedPlace;
        this.updatedPlaceChange = updatedPlaceChange;
    }

    @NonNull
    public static ActivityEphemeisListBinding bind(@NonNull View rootView) {
        View view;
        // i always holds the ID currently being looked up, so when a lookup fails and control
        // falls out of the nested ifs, the error below reports that ID. Because the checks run in
        // a fixed order, only the first missing view is named: if txtMonthTitle and updated_des
        // are both absent, the message names txtMonthTitle.
        int i = R.id.imageNavigation;
        // The lookup searches the descendants of rootView; the cast requires this ID to sit on an
        // AppCompatImageView, and any other view type throws ClassCastException.
        AppCompatImageView imageNavigation = (AppCompatImageView)ViewBindings.findChildViewById(rootView, i);
        if (imageNavigation != null) {
            i = R.id.layout_include_articles;
            view = ViewBindings.findChildViewById(rootView, i);
            if (view != null) {
                // The included layout is found as a plain View and then given its own binding.
                LayoutArticleListCommonBinding layoutIncludeArticles = LayoutArticleListCommonBinding.bind(view);
                i = R.id.mRecyclerView;
                RecyclerView mRecyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, i);
                if (mRecyclerView != null) {
                    i = R.id.parentLay;
                    LinearLayoutCompat parentLay = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, i);
                    if (parentLay != null) {
                        i = R.id.txtMonthTitle;
                        AppCompatTextView txtMonthTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                        if (txtMonthTitle != null) {
                            i = R.id.txtTransitMonth;
                            AppCompatTextView txtTransitMonth = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                            if (txtTransitMonth != null) {
                                i = R.id.txtTransitYear;
                                AppCompatTextView txtTransitYear = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                if (txtTransitYear != null) {
                                    i = R.id.txtYearTitle;
                                    AppCompatTextView txtYearTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                    if (txtYearTitle != null) {
                                        i = R.id.updated_des;
                                        LinearLayoutCompat updatedDes = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, i);
                                        if (updatedDes != null) {
                                            i = R.id.updated_place;
                                            AppCompatTextView updatedPlace = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                            if (updatedPlace != null) {
                                                i = R.id.updated_place_change;
                                                AppCompatTextView updatedPlaceChange = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                // The root is cast to FrameLayout only here, after
                                                // every child was found, so a root of another type
                                                // fails with ClassCastException rather than with the
                                                // missing-view message.
                                                if (updatedPlaceChange != null)
                                                    return new ActivityEphemeisListBinding((FrameLayout)rootView, imageNavigation, layoutIncludeArticles, mRecyclerView, parentLay, txtMonthTitle, txtTransitMonth, txtTransitYear, txtYearTitle, updatedDes, updatedPlace, updatedPlaceChange);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing ID into a
        // name of the form package:id/entry, for example ending in id/txtTransitYear, which is
        // appended to the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityEphemeisListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root is detached and the caller must
        // place it, for example with setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEphemeisListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so parent only supplies layout params here. Attaching
        // by hand on the next line means bind receives the layout's own root rather than the
        // parent, which inflating with attach true would return.
        View view = inflater.inflate(R.layout.activity_ephemeis_list, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that bind received and cast.
        return this.rootView;
    }
}
