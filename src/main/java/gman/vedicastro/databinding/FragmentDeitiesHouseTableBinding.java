/*
 * Binds the views of the fragment_deities_house_table layout to typed fields, with a
 * NestedScrollView as the root. inflate inflates the layout, attaches it to the parent only if
 * asked, and passes the root to bind. bind checks eight child ids in turn and builds the binding
 * only when all eight resolve. Otherwise it throws, reporting the first id that was absent.
 * Callers use getRoot to place the scroll view and the public fields to fill in or read the
 * contained views.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentDeitiesHouseTableBinding implements ViewBinding {
    /**
     * Declared as NestedScrollView because bind casts the inflated root to that type; getRoot
     * returns it with the same type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatTextView chartflagView;

    /**
     * Three of the bound views are LinearLayoutCompat containers: this one, layVerticalContainer
     * and updatedDes.
     */
    @NonNull
    public final LinearLayoutCompat layMainLordContainer;

    @NonNull
    public final LinearLayoutCompat layVerticalContainer;

    /**
     * Two RelativeLayout fields are bound: this one and updatedProfileSelect, which are looked up
     * under separate ids.
     */
    @NonNull
    public final RelativeLayout profileSelectLayout;

    @NonNull
    public final LinearLayoutCompat updatedDes;

    @NonNull
    public final AppCompatTextView updatedName;

    @NonNull
    public final AppCompatTextView updatedNameChange;

    @NonNull
    public final RelativeLayout updatedProfileSelect;

    /**
     * Private, so every instance comes from bind with all eight child views already confirmed to
     * be non-null.
     */
    private FragmentDeitiesHouseTableBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatTextView chartflagView,
            @NonNull LinearLayoutCompat layMainLordContainer,
            @NonNull LinearLayoutCompat layVerticalContainer,
            @NonNull RelativeLayout profileSelectLayout,
            @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedName,
            @NonNull AppCompatTextView updatedNameChange,
            @NonNull RelativeLayout updatedProfileSelect) {
        this.rootView = rootView;
        this.chartflagView = chartflagView;
        this.layMainLordContainer = layMainLordContainer;
        this.layVerticalContainer = layVerticalContainer;
        this.profileSelectLayout = profileSelectLayout;
        this.updatedDes = updatedDes;
        this.updatedName = updatedName;
        this.updatedNameChange = updatedNameChange;
        this.updatedProfileSelect = updatedProfileSelect;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller gets a detached root with no container-specific
     * layout params.
     */
    @NonNull
    public static FragmentDeitiesHouseTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeitiesHouseTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so the inflater returns the
        // scroll view itself, which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.fragment_deities_house_table, parent, false);
        // The parent must be non-null whenever this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view among rootView's descendants in field order; the first failure ends the
     * search and is reported.
     */
    @NonNull
    public static FragmentDeitiesHouseTableBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // A break jumps to the code after this block with id holding the failing id; success
        // returns from inside the block.
        missingId: {
            id = R.id.chartflagView;
            AppCompatTextView chartflagView = ViewBindings.findChildViewById(rootView, id);
            if (chartflagView == null) {
                break missingId;
            }

            id = R.id.lay_main_lord_container;
            LinearLayoutCompat layMainLordContainer = ViewBindings.findChildViewById(rootView, id);
            if (layMainLordContainer == null) {
                break missingId;
            }

            id = R.id.lay_vertical_container;
            LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
            if (layVerticalContainer == null) {
                break missingId;
            }

            id = R.id.profile_select_layout;
            RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileSelectLayout == null) {
                break missingId;
            }

            id = R.id.updated_des;
            LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
            if (updatedDes == null) {
                break missingId;
            }

            id = R.id.updated_name;
            AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, id);
            if (updatedName == null) {
                break missingId;
            }

            id = R.id.updated_name_change;
            AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, id);
            if (updatedNameChange == null) {
                break missingId;
            }

            id = R.id.updated_profile_select;
            RelativeLayout updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
            if (updatedProfileSelect == null) {
                break missingId;
            }

            // Reached after all eight lookups succeed; the cast then requires the root to be a
            // NestedScrollView.
            return new FragmentDeitiesHouseTableBinding((NestedScrollView) rootView, chartflagView,
                    layMainLordContainer, layVerticalContainer, profileSelectLayout, updatedDes,
                    updatedName, updatedNameChange, updatedProfileSelect);
        }
        // Example: with chartflagView and lay_main_lord_container present but
        // lay_vertical_container absent, id is R.id.lay_vertical_container. That resource name is
        // appended to the message, and the five lookups after it are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
