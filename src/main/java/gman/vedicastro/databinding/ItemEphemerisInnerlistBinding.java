/*
 * Binds the item_ephemeris_innerlist layout: a LinearLayoutCompat root with a planet image, title
 * and subtitle text views, and a divider view. Both inflate overloads end in bind. bind searches
 * for img_planet, txtSubTitle, txtTitle and view_divider in that order. It builds the holder only
 * if all four are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemEphemerisInnerlistBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView imgPlanet;

    @NonNull
    public final AppCompatTextView txtSubTitle;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Typed as a plain View, so the layout may use any view type for the divider without failing
     * the lookup.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Private, so every instance is built by bind. The two text-view arguments share a type, so
     * swapping them would still compile but would cross the title and subtitle fields.
     */
    private ItemEphemerisInnerlistBinding(@NonNull LinearLayoutCompat rootView,
                                          @NonNull AppCompatImageView imgPlanet,
                                          @NonNull AppCompatTextView txtSubTitle,
                                          @NonNull AppCompatTextView txtTitle,
                                          @NonNull View viewDivider) {
        this.rootView = rootView;
        this.imgPlanet = imgPlanet;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEphemerisInnerlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes get no parent-specific
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEphemerisInnerlistBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and the check below does the attaching.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_ephemeris_innerlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEphemerisInnerlistBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // Each failed lookup breaks out here with id naming the view that was not found.
        missingId:
        {
            id = R.id.img_planet;
            AppCompatImageView imgPlanet = ViewBindings.findChildViewById(rootView, id);
            if (imgPlanet == null) {
                break missingId;
            }

            id = R.id.txtSubTitle;
            AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // This lookup is last, so a missing divider is reported only after the image and both
            // text views were found.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root is cast without a lookup, so a root that is not a LinearLayoutCompat throws
            // ClassCastException.
            return new ItemEphemerisInnerlistBinding((LinearLayoutCompat) rootView, imgPlanet,
                    txtSubTitle, txtTitle, viewDivider);
        }
        // For example, if txtSubTitle is missing, id stays at R.id.txtSubTitle and neither
        // txtTitle nor view_divider is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
