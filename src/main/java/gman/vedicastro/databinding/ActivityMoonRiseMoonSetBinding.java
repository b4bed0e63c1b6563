/*
 * Gives typed access to the views of the moonrise and moonset screen: two linear layouts, three
 * header text views, and date and place text views, each paired with a change counterpart. Both
 * inflate overloads end in bind, which finds nine required views in a fixed order. It then builds
 * the object through the private constructor or throws an exception naming the first missing view.
 * The object keeps no state beyond these final references.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Binding for {@code activity_moon_rise_moon_set.xml}, inflates and binds to the activity's
 * root {@link FrameLayout} using a reference returned by {@link #getRoot()}.
 */
public final class ActivityMoonRiseMoonSetBinding implements ViewBinding {

    /**
     * Root returned by getRoot. It is set only from the FrameLayout cast in bind, after all nine
     * lookups have succeeded.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayoutCompat layoutItems;

    @NonNull
    public final AppCompatTextView tvHeaderDate;

    @NonNull
    public final AppCompatTextView tvHeaderMoonRise;

    @NonNull
    public final AppCompatTextView tvHeaderMoonSet;

    @NonNull
    public final AppCompatTextView updatedDate;

    @NonNull
    public final AppCompatTextView updatedDateChange;

    @NonNull
    public final LinearLayoutCompat updatedDes;

    @NonNull
    public final AppCompatTextView updatedPlace;

    @NonNull
    public final AppCompatTextView updatedPlaceChange;

    /**
     * Private, so instances come only from bind, and every argument has already been checked for
     * null.
     */
    private ActivityMoonRiseMoonSetBinding(@NonNull FrameLayout rootView,
                                           @NonNull LinearLayoutCompat layoutItems,
                                           @NonNull AppCompatTextView tvHeaderDate,
                                           @NonNull AppCompatTextView tvHeaderMoonRise,
                                           @NonNull AppCompatTextView tvHeaderMoonSet,
                                           @NonNull AppCompatTextView updatedDate,
                                           @NonNull AppCompatTextView updatedDateChange,
                                           @NonNull LinearLayoutCompat updatedDes,
                                           @NonNull AppCompatTextView updatedPlace,
                                           @NonNull AppCompatTextView updatedPlaceChange) {
        this.rootView = rootView;
        this.layoutItems = layoutItems;
        this.tvHeaderDate = tvHeaderDate;
        this.tvHeaderMoonRise = tvHeaderMoonRise;
        this.tvHeaderMoonSet = tvHeaderMoonSet;
        this.updatedDate = updatedDate;
        this.updatedDateChange = updatedDateChange;
        this.updatedDes = updatedDes;
        this.updatedPlace = updatedPlace;
        this.updatedPlaceChange = updatedPlaceChange;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching. The root's layout_ attributes then have no
     * parent to build layout params from.
     */
    @NonNull
    public static ActivityMoonRiseMoonSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoonRiseMoonSetBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; parent is passed only so the root gets layout
        // params. When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_moon_rise_moon_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants and
     * returns null when the id is absent. The local id is updated before each lookup, so when a
     * check fails and control reaches the throw, id names the view that was missing.
     */
    @NonNull
    public static ActivityMoonRiseMoonSetBinding bind(@NonNull View rootView) {

        // Example: suppose layout_items exists but tv_header_date does not. Then id stays at
        // R.id.tv_header_date, the three header and later lookups are skipped, and the message
        // names that id.
        int id = R.id.layout_items;
        LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, R.id.layout_items);

        if (layoutItems != null) {

            id = R.id.tv_header_date;
            AppCompatTextView tvHeaderDate = ViewBindings.findChildViewById(rootView, R.id.tv_header_date);

            if (tvHeaderDate != null) {

                id = R.id.tv_header_moon_rise;
                AppCompatTextView tvHeaderMoonRise = ViewBindings.findChildViewById(rootView, R.id.tv_header_moon_rise);

                if (tvHeaderMoonRise != null) {

                    id = R.id.tv_header_moon_set;
                    AppCompatTextView tvHeaderMoonSet = ViewBindings.findChildViewById(rootView, R.id.tv_header_moon_set);

                    if (tvHeaderMoonSet != null) {

                        id = R.id.updated_date;
                        AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, R.id.updated_date);

                        if (updatedDate != null) {

                            id = R.id.updated_date_change;
                            AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(rootView, R.id.updated_date_change);

                            if (updatedDateChange != null) {

                                id = R.id.updated_des;
                                LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, R.id.updated_des);

                                if (updatedDes != null) {

                                    id = R.id.updated_place;
                                    AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, R.id.updated_place);

                                    if (updatedPlace != null) {

                                        id = R.id.updated_place_change;
                                        AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, R.id.updated_place_change);

                                        if (updatedPlaceChange != null) {
                                            // Reached only when every one of the nine views is
                                            // non-null. A root that is not a FrameLayout throws
                                            // ClassCastException here instead of the missing view
                                            // message.
                                            return new ActivityMoonRiseMoonSetBinding(
                                                    (FrameLayout) rootView,
                                                    layoutItems,
                                                    tvHeaderDate,
                                                    tvHeaderMoonRise,
                                                    tvHeaderMoonSet,
                                                    updatedDate,
                                                    updatedDateChange,
                                                    updatedDes,
                                                    updatedPlace,
                                                    updatedPlaceChange);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs only on the failure path, turning the last attempted id into its resource name, in
        // the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers either get a fully bound object or
        // none.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
