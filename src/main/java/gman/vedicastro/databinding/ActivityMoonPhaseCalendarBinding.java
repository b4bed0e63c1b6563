/*
 * Gives typed access to the views of the moon phase calendar screen, so callers do not repeat id
 * lookups. Both inflate overloads end in bind, and callers can also pass an already inflated root
 * to bind directly. bind checks every required view in a fixed order. It then either builds the
 * object through the private constructor or throws an exception naming the first view it could not
 * find. Once built, the object holds only these final references and never changes them.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Binding for {@code activity_moon_phase_calendar.xml}, inflates and binds to the activity's
 * root {@link FrameLayout} using a reference returned by {@link #getRoot()}.
 */
public final class ActivityMoonPhaseCalendarBinding implements ViewBinding {

    /**
     * Root of the bound hierarchy, returned by getRoot. It is set only from the cast in bind,
     * which happens after every lookup has succeeded.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imgNext;

    @NonNull
    public final AppCompatImageView imgPrev;

    /**
     * Holds the binding object of the included article list layout rather than a plain View, so
     * callers reach that layout's children through it.
     */
    @NonNull
    public final LayoutArticleListCommonBinding layoutIncludeArticles;

    @NonNull
    public final LinearLayoutCompat parentLay;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvFriday;

    @NonNull
    public final AppCompatTextView tvMonday;

    @NonNull
    public final AppCompatTextView tvMonthName;

    /**
     * Named as it stands in the layout id tv_satday. It is one of seven weekday text views, bound
     * together with tvSunday through tvFriday and checked in alphabetical rather than calendar
     * order.
     */
    @NonNull
    public final AppCompatTextView tvSatday;

    @NonNull
    public final AppCompatTextView tvSunday;

    @NonNull
    public final AppCompatTextView tvThursday;

    @NonNull
    public final AppCompatTextView tvTuesday;

    @NonNull
    public final AppCompatTextView tvWednesday;

    @NonNull
    public final LinearLayoutCompat updatedDes;

    @NonNull
    public final AppCompatTextView updatedName;

    @NonNull
    public final AppCompatTextView updatedNameChange;

    @NonNull
    public final AppCompatTextView updatedPlace;

    @NonNull
    public final AppCompatTextView updatedPlaceChange;

    @NonNull
    public final RelativeLayout updatedProfileSelect;

    @NonNull
    public final NestedScrollView verticalScrollView;

    /**
     * Private, so bind is the only way to get an instance. This means every field here has already
     * passed a null check before it is stored.
     */
    private ActivityMoonPhaseCalendarBinding(@NonNull FrameLayout rootView,
                                             @NonNull AppCompatImageView imgNext,
                                             @NonNull AppCompatImageView imgPrev,
                                             @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
                                             @NonNull LinearLayoutCompat parentLay,
                                             @NonNull RecyclerView recyclerView,
                                             @NonNull AppCompatTextView tvFriday,
                                             @NonNull AppCompatTextView tvMonday,
                                             @NonNull AppCompatTextView tvMonthName,
                                             @NonNull AppCompatTextView tvSatday,
                                             @NonNull AppCompatTextView tvSunday,
                                             @NonNull AppCompatTextView tvThursday,
                                             @NonNull AppCompatTextView tvTuesday,
                                             @NonNull AppCompatTextView tvWednesday,
                                             @NonNull LinearLayoutCompat updatedDes,
                                             @NonNull AppCompatTextView updatedName,
                                             @NonNull AppCompatTextView updatedNameChange,
                                             @NonNull AppCompatTextView updatedPlace,
                                             @NonNull AppCompatTextView updatedPlaceChange,
                                             @NonNull RelativeLayout updatedProfileSelect,
                                             @NonNull NestedScrollView verticalScrollView) {
        this.rootView = rootView;
        this.imgNext = imgNext;
        this.imgPrev = imgPrev;
        this.layoutIncludeArticles = layoutIncludeArticles;
        this.parentLay = parentLay;
        this.recyclerView = recyclerView;
        this.tvFriday = tvFriday;
        this.tvMonday = tvMonday;
        this.tvMonthName = tvMonthName;
        this.tvSatday = tvSatday;
        this.tvSunday = tvSunday;
        this.tvThursday = tvThursday;
        this.tvTuesday = tvTuesday;
        this.tvWednesday = tvWednesday;
        this.updatedDes = updatedDes;
        this.updatedName = updatedName;
        this.updatedNameChange = updatedNameChange;
        this.updatedPlace = updatedPlace;
        this.updatedPlaceChange = updatedPlaceChange;
        this.updatedProfileSelect = updatedProfileSelect;
        this.verticalScrollView = verticalScrollView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for when there is no parent. It inflates with a null parent and no
     * attaching, so the layout's own layout_ attributes on the root get no parent to build layout
     * params from.
     */
    @NonNull
    public static ActivityMoonPhaseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_moon_phase_calendar and binds it, attaching the root to parent only when
     * attachToParent is true.
     */
    @NonNull
    public static ActivityMoonPhaseCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets it build layout params for the root, and the explicit addView below
        // does the attaching instead.
        View root = inflater.inflate(R.layout.activity_moon_phase_calendar, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. The root is added before bind runs, so it is already in parent if
        // bind then throws over a missing view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView with ViewBindings.findChildViewById, which
     * returns null when no descendant carries the id. The checks are nested in a fixed order, and
     * the local id always holds the id currently being looked up. When a check fails, control
     * falls out of every enclosing block to the throw at the end with id naming that view, and
     * views later in the order are never looked up.
     */
    @NonNull
    public static ActivityMoonPhaseCalendarBinding bind(@NonNull View rootView) {
        // Example: suppose img_next and img_prev are found but layout_include_articles is not.
        // Then id is left at R.id.layout_include_articles, and the exception message ends with
        // that resource's name, in the form package:id/layout_include_articles. Only the first
        // missing view is reported, even if several are absent.
        int id = R.id.img_next;
        AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, R.id.img_next);
        if (imgNext != null) {
            id = R.id.img_prev;
            AppCompatImageView imgPrev = ViewBindings.findChildViewById(rootView, R.id.img_prev);
            if (imgPrev != null) {
                id = R.id.layout_include_articles;
                View layoutIncludeArticlesView = ViewBindings.findChildViewById(rootView, R.id.layout_include_articles);
                if (layoutIncludeArticlesView != null) {
                    // The included layout is bound as soon as its root is found. If any later
                    // lookup fails, this binding is dropped along with the other locals.
                    LayoutArticleListCommonBinding layoutIncludeArticlesBinding =
                            LayoutArticleListCommonBinding.bind(layoutIncludeArticlesView);
                    id = R.id.parentLay;
                    LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, R.id.parentLay);
                    if (parentLay != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.tv_friday;
                            AppCompatTextView tvFriday = ViewBindings.findChildViewById(rootView, R.id.tv_friday);
                            if (tvFriday != null) {
                                id = R.id.tv_monday;
                                AppCompatTextView tvMonday = ViewBindings.findChildViewById(rootView, R.id.tv_monday);
                                if (tvMonday != null) {
                                    id = R.id.tvMonthName;
                                    AppCompatTextView tvMonthName = ViewBindings.findChildViewById(rootView, R.id.tvMonthName);
                                    if (tvMonthName != null) {
                                        id = R.id.tv_satday;
                                        AppCompatTextView tvSatday = ViewBindings.findChildViewById(rootView, R.id.tv_satday);
                                        if (tvSatday != null) {
                                            id = R.id.tv_sunday;
                                            AppCompatTextView tvSunday = ViewBindings.findChildViewById(rootView, R.id.tv_sunday);
                                            if (tvSunday != null) {
                                                id = R.id.tv_thursday;
                                                AppCompatTextView tvThursday = ViewBindings.findChildViewById(rootView, R.id.tv_thursday);
                                                if (tvThursday != null) {
                                                    id = R.id.tv_tuesday;
                                                    AppCompatTextView tvTuesday = ViewBindings.findChildViewById(rootView, R.id.tv_tuesday);
                                                    if (tvTuesday != null) {
                                                        id = R.id.tv_wednesday;
                                                        AppCompatTextView tvWednesday = ViewBindings.findChildViewById(rootView, R.id.tv_wednesday);
                                                        if (tvWednesday != null) {
                                                            id = R.id.updated_des;
                                                            LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, R.id.updated_des);
                                                            if (updatedDes != null) {
                                                                id = R.id.updated_name;
                                                                AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, R.id.updated_name);
                                                                if (updatedName != null) {
                                                                    id = R.id.updated_name_change;
                                                                    AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, R.id.updated_name_change);
                                                                    if (updatedNameChange != null) {
                                                                        id = R.id.updated_place;
                                                                        AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, R.id.updated_place);
                                                                        if (updatedPlace != null) {
                                                                            id = R.id.updated_place_change;
                                                                            AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, R.id.updated_place_change);
                                                                            if (updatedPlaceChange != null) {
                                                                                id = R.id.updated_profile_select;
                                                                                RelativeLayout updatedProfileSelect = ViewBindings.findChildViewById(rootView, R.id.updated_profile_select);
                                                                                if (updatedProfileSelect != null) {
                                                                                    id = R.id.verticalScrollView;
                                                                                    NestedScrollView verticalScrollView = ViewBindings.findChildViewById(rootView, R.id.verticalScrollView);
                                                                                    if (verticalScrollView != null) {
                                                                                        // Reached only when all twenty lookups returned
                                                                                        // non-null. The cast to FrameLayout is unchecked
                                                                                        // here, so a root of another type fails with
                                                                                        // ClassCastException rather than the missing view
                                                                                        // message.
                                                                                        return new ActivityMoonPhaseCalendarBinding((FrameLayout) rootView,
                                                                                                imgNext, imgPrev, layoutIncludeArticlesBinding,
                                                                                                parentLay, recyclerView,
                                                                                                tvFriday, tvMonday, tvMonthName, tvSatday, tvSunday,
                                                                                                tvThursday, tvTuesday, tvWednesday,
                                                                                                updatedDes, updatedName, updatedNameChange,
                                                                                                updatedPlace, updatedPlaceChange, updatedProfileSelect,
                                                                                                verticalScrollView);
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
        // getResourceName turns the numeric id into a readable name for the message. It runs only
        // on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown instead of returning null, so callers never receive a partly
        // bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
