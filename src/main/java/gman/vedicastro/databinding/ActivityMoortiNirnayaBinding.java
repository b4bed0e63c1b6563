/*
 * Gives typed access to the views of the moorti nirnaya screen. It includes two nested bindings,
 * for a profile picker layout and an article list layout, alongside a list and paired date, place
 * and time text views. Both inflate overloads end in bind, which checks ten required views in a
 * fixed order. It then builds the object through the private constructor or throws an exception
 * naming the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Binding for {@code activity_moorti_nirnaya.xml}, inflates and binds to the activity's
 * root {@link FrameLayout} using a reference returned by {@link #getRoot()}.
 */
public final class ActivityMoortiNirnayaBinding implements ViewBinding {

    /**
     * Root returned by getRoot. It is set only from the FrameLayout cast in bind, after all ten
     * lookups have succeeded.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the binding object of the included profile picker layout rather than a plain View, so
     * callers reach its children through it.
     */
    @NonNull
    public final AppProfilePickerBinding layProfilePicker;

    @NonNull
    public final LayoutArticleListCommonBinding layoutIncludeArticles;

    @NonNull
    public final RecyclerView recyclerView;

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

    @NonNull
    public final AppCompatTextView updatedTime;

    @NonNull
    public final AppCompatTextView updatedTimeChange;

    /**
     * Private, so bind is the only source of instances, and each argument has already passed a
     * null check.
     */
    private ActivityMoortiNirnayaBinding(@NonNull FrameLayout rootView,
                                         @NonNull AppProfilePickerBinding layProfilePicker,
                                         @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
                                         @NonNull RecyclerView recyclerView,
                                         @NonNull AppCompatTextView updatedDate,
                                         @NonNull AppCompatTextView updatedDateChange,
                                         @NonNull LinearLayoutCompat updatedDes,
                                         @NonNull AppCompatTextView updatedPlace,
                                         @NonNull AppCompatTextView updatedPlaceChange,
                                         @NonNull AppCompatTextView updatedTime,
                                         @NonNull AppCompatTextView updatedTimeChange) {
        this.rootView = rootView;
        this.layProfilePicker = layProfilePicker;
        this.layoutIncludeArticles = layoutIncludeArticles;
        this.recyclerView = recyclerView;
        this.updatedDate = updatedDate;
        this.updatedDateChange = updatedDateChange;
        this.updatedDes = updatedDes;
        this.updatedPlace = updatedPlace;
        this.updatedPlaceChange = updatedPlaceChange;
        this.updatedTime = updatedTime;
        this.updatedTimeChange = updatedTimeChange;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching, leaving the root without parent-derived
     * layout params.
     */
    @NonNull
    public static ActivityMoortiNirnayaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoortiNirnayaBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params. When attachToParent is
        // true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_moorti_nirnaya, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which returns null when no descendant has
     * the id. A failed check falls through every enclosing block to the throw, carrying the id of
     * the view that was missing.
     */
    @NonNull
    public static ActivityMoortiNirnayaBinding bind(@NonNull View rootView) {
        // The lookups pass id itself rather than repeating the R.id constant, so the id searched
        // for and the id reported on failure are always the same.
        int id = R.id.layProfilePicker;
        View layProfilePickerView = ViewBindings.findChildViewById(rootView, id);
        if (layProfilePickerView != null) {
            // The included profile picker is bound as soon as its root is found. If a later lookup
            // fails, this binding is discarded.
            AppProfilePickerBinding layProfilePickerBinding = AppProfilePickerBinding.bind(layProfilePickerView);

            id = R.id.layout_include_articles;
            View layoutIncludeArticlesView = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncludeArticlesView != null) {
                // Bound the same way as the profile picker. Example: suppose this include is
                // present but recyclerView is missing. Then id is R.id.recyclerView when control
                // reaches the throw, and both nested bindings are dropped.
                LayoutArticleListCommonBinding layoutIncludeArticlesBinding = LayoutArticleListCommonBinding.bind(layoutIncludeArticlesView);

                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {

                    id = R.id.updated_date;
                    AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
                    if (updatedDate != null) {

                        id = R.id.updated_date_change;
                        AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(rootView, id);
                        if (updatedDateChange != null) {

                            id = R.id.updated_des;
                            LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
                            if (updatedDes != null) {

                                id = R.id.updated_place;
                                AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, id);
                                if (updatedPlace != null) {

                                    id = R.id.updated_place_change;
                                    AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, id);
                                    if (updatedPlaceChange != null) {

                                        id = R.id.updated_time;
                                        AppCompatTextView updatedTime = ViewBindings.findChildViewById(rootView, id);
                                        if (updatedTime != null) {

                                            id = R.id.updated_time_change;
                                            AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
                                            if (updatedTimeChange != null) {

                                                // Reached only when all ten lookups succeeded. A
                                                // root of a type other than FrameLayout fails here
                                                // with ClassCastException rather than the missing
                                                // view message.
                                                return new ActivityMoortiNirnayaBinding((FrameLayout) rootView,
                                                        layProfilePickerBinding, layoutIncludeArticlesBinding,
                                                        recyclerView, updatedDate, updatedDateChange,
                                                        updatedDes, updatedPlace, updatedPlaceChange,
                                                        updatedTime, updatedTimeChange);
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
        // Only on failure: converts the last attempted id into a resource name of the form
        // package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
