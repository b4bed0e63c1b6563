/*
 * Binds the views of the fragment_deities_of_divisional_chart layout to typed fields. The root
 * LinearLayoutCompat appears twice: once as rootView and once as the public layMain field. inflate
 * inflates the layout and passes the root to bind. bind takes layMain from the root by a cast,
 * then looks up six child views by id. It builds the binding only when all six resolve, and
 * otherwise throws with the first missing id. The fields exposed include a container for items, a
 * planet label and four header labels.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentDeitiesOfDivisionalChartBinding implements ViewBinding {
    /**
     * Holds the same object as layMain, since bind passes the cast root for both.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The root view itself rather than a child, so no id lookup or missing-id check covers it.
     */
    @NonNull
    public final LinearLayoutCompat layMain;

    @NonNull
    public final LinearLayoutCompat layoutItems;

    @NonNull
    public final AppCompatTextView mtvPlanet;

    @NonNull
    public final AppCompatTextView tvHeaderDeity;

    @NonNull
    public final AppCompatTextView tvHeaderIndex;

    @NonNull
    public final AppCompatTextView tvHeaderPlanet;

    @NonNull
    public final AppCompatTextView tvHeaderSignHouse;

    /**
     * Private; bind passes the root twice, as rootView and layMain, along with the six child views
     * it has checked.
     */
    private FragmentDeitiesOfDivisionalChartBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutItems,
            @NonNull AppCompatTextView mtvPlanet, @NonNull AppCompatTextView tvHeaderDeity,
            @NonNull AppCompatTextView tvHeaderIndex, @NonNull AppCompatTextView tvHeaderPlanet,
            @NonNull AppCompatTextView tvHeaderSignHouse) {
        this.rootView = rootView;
        this.layMain = layMain;
        this.layoutItems = layoutItems;
        this.mtvPlanet = mtvPlanet;
        this.tvHeaderDeity = tvHeaderDeity;
        this.tvHeaderIndex = tvHeaderIndex;
        this.tvHeaderPlanet = tvHeaderPlanet;
        this.tvHeaderSignHouse = tvHeaderSignHouse;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Form with no parent; the returned root is detached and carries no layout params from a
     * container.
     */
    @NonNull
    public static FragmentDeitiesOfDivisionalChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeitiesOfDivisionalChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here. Attaching happens in the next step so that
        // bind still receives the layout root.
        View root = inflater.inflate(R.layout.fragment_deities_of_divisional_chart, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast runs first, so a root of the wrong class throws ClassCastException before any
     * id is checked.
     */
    @NonNull
    public static FragmentDeitiesOfDivisionalChartBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            // Taken straight from the root instead of being searched for, so it can never trigger
            // the missing-id exception.
            LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

            // The six child lookups start here. The first absent id ends the block with id set to
            // that value.
            id = R.id.layout_items;
            LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
            if (layoutItems == null) {
                break missingId;
            }

            id = R.id.mtv_planet;
            AppCompatTextView mtvPlanet = ViewBindings.findChildViewById(rootView, id);
            if (mtvPlanet == null) {
                break missingId;
            }

            id = R.id.tv_header_deity;
            AppCompatTextView tvHeaderDeity = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderDeity == null) {
                break missingId;
            }

            id = R.id.tv_header_index;
            AppCompatTextView tvHeaderIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderIndex == null) {
                break missingId;
            }

            id = R.id.tv_header_planet;
            AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderPlanet == null) {
                break missingId;
            }

            id = R.id.tv_header_sign_house;
            AppCompatTextView tvHeaderSignHouse = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderSignHouse == null) {
                break missingId;
            }

            // Reached when all six children exist; rootView and layMain receive the same root
            // object.
            return new FragmentDeitiesOfDivisionalChartBinding((LinearLayoutCompat) rootView,
                    layMain, layoutItems, mtvPlanet, tvHeaderDeity, tvHeaderIndex, tvHeaderPlanet,
                    tvHeaderSignHouse);
        }
        // Example: if layout_items and mtv_planet exist but tv_header_deity does not, id is
        // R.id.tv_header_deity and the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
