/*
 * Gives typed access to the views of the fragment_moorti_nirnaya layout, whose root is a
 * NestedScrollView. Both inflate overloads build the tree and delegate to bind. bind looks up
 * eight children by id in order and builds the binding only if every one is found. Otherwise it
 * throws a NullPointerException naming the first absent id. All fields are final and are set only
 * by the private constructor.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentMoortiNirnayaBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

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

    private FragmentMoortiNirnayaBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView updatedDate,
            @NonNull AppCompatTextView updatedDateChange, @NonNull LinearLayoutCompat updatedDes,
            @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange,
            @NonNull AppCompatTextView updatedTime,
            @NonNull AppCompatTextView updatedTimeChange) {
        this.rootView = rootView;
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
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoortiNirnayaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoortiNirnayaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters but is not attached here. With attachToParent
        // true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_moorti_nirnaya, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoortiNirnayaBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Any null lookup breaks to the shared error path after the block, so the return inside it
        // is reached only when all eight views exist.
        missingId: {
            id = R.id.recyclerView;
            // The variable's type sets the expected class. A view with this id that is not a
            // RecyclerView causes a ClassCastException, not the missing-view error.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.updated_date;
            AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
            if (updatedDate == null) {
                break missingId;
            }

            id = R.id.updated_date_change;
            AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(rootView, id);
            if (updatedDateChange == null) {
                break missingId;
            }

            id = R.id.updated_des;
            LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
            if (updatedDes == null) {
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

            id = R.id.updated_time;
            AppCompatTextView updatedTime = ViewBindings.findChildViewById(rootView, id);
            if (updatedTime == null) {
                break missingId;
            }

            id = R.id.updated_time_change;
            AppCompatTextView updatedTimeChange = ViewBindings.findChildViewById(rootView, id);
            if (updatedTimeChange == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView at this point, after every child check has
            // passed. A layout with all eight ids but a different root type therefore fails with a
            // ClassCastException here.
            return new FragmentMoortiNirnayaBinding((NestedScrollView) rootView, recyclerView,
                    updatedDate, updatedDateChange, updatedDes, updatedPlace, updatedPlaceChange,
                    updatedTime, updatedTimeChange);
        }
        // id still holds the failed lookup. For example, if updated_time is absent, the message
        // ends with the full resource name for that id. Views after it are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
