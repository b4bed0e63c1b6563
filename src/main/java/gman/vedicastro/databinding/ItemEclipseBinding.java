/*
 * Binds the item_eclipse layout: eight eclipse text views, a viewChart text view and the
 * LinearLayoutCompat root, which is also exposed as layoutEclipseItem. Both inflate overloads end
 * in bind, which looks up each child id in a fixed order and stops at the first one that is
 * absent. The holder is built only when all nine lookups succeed. Otherwise the id of the missing
 * view is turned into its resource name and thrown in a NullPointerException. Every field is final
 * and set once in the private constructor, so a binding always refers to the single view tree it
 * was built from.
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

public final class ItemEclipseBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView eclipseCategory;

    @NonNull
    public final AppCompatTextView eclipseDate;

    @NonNull
    public final AppCompatTextView eclipseEndDisplay;

    @NonNull
    public final AppCompatTextView eclipseEndSection;

    @NonNull
    public final AppCompatTextView eclipseStartDisplay;

    @NonNull
    public final AppCompatTextView eclipseStartSection;

    @NonNull
    public final AppCompatTextView eclipseType;

    @NonNull
    public final AppCompatTextView eclipseVisible;

    /**
     * Holds the same object as rootView, not a separate child.
     */
    @NonNull
    public final LinearLayoutCompat layoutEclipseItem;

    @NonNull
    public final AppCompatTextView viewChart;

    /**
     * Argument order must match the call in bind. Every argument except the root and
     * layoutEclipseItem is an AppCompatTextView, so two swapped text-view arguments would still
     * compile but land in the wrong fields.
     */
    private ItemEclipseBinding(@NonNull LinearLayoutCompat rootView,
                               @NonNull AppCompatTextView eclipseCategory,
                               @NonNull AppCompatTextView eclipseDate,
                               @NonNull AppCompatTextView eclipseEndDisplay,
                               @NonNull AppCompatTextView eclipseEndSection,
                               @NonNull AppCompatTextView eclipseStartDisplay,
                               @NonNull AppCompatTextView eclipseStartSection,
                               @NonNull AppCompatTextView eclipseType,
                               @NonNull AppCompatTextView eclipseVisible,
                               @NonNull LinearLayoutCompat layoutEclipseItem,
                               @NonNull AppCompatTextView viewChart) {
        this.rootView = rootView;
        this.eclipseCategory = eclipseCategory;
        this.eclipseDate = eclipseDate;
        this.eclipseEndDisplay = eclipseEndDisplay;
        this.eclipseEndSection = eclipseEndSection;
        this.eclipseStartDisplay = eclipseStartDisplay;
        this.eclipseStartSection = eclipseStartSection;
        this.eclipseType = eclipseType;
        this.eclipseVisible = eclipseVisible;
        this.layoutEclipseItem = layoutEclipseItem;
        this.viewChart = viewChart;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEclipseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes are not turned into
        // parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEclipseBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build fitting layout params, and attaching is done separately
        // below. When attachToParent is true, parent must be non-null, because addView is called
        // on it.
        View root = inflater.inflate(R.layout.item_eclipse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEclipseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // Each lookup assigns id before searching, so a break from this block always carries the
        // id of the view that was not found.
        missingId:
        {
            id = R.id.eclipseCategory;
            AppCompatTextView eclipseCategory = ViewBindings.findChildViewById(rootView, id);
            if (eclipseCategory == null) {
                break missingId;
            }

            id = R.id.eclipseDate;
            AppCompatTextView eclipseDate = ViewBindings.findChildViewById(rootView, id);
            if (eclipseDate == null) {
                break missingId;
            }

            id = R.id.eclipseEndDisplay;
            AppCompatTextView eclipseEndDisplay = ViewBindings.findChildViewById(rootView, id);
            if (eclipseEndDisplay == null) {
                break missingId;
            }

            id = R.id.eclipseEndSection;
            AppCompatTextView eclipseEndSection = ViewBindings.findChildViewById(rootView, id);
            if (eclipseEndSection == null) {
                break missingId;
            }

            id = R.id.eclipseStartDisplay;
            AppCompatTextView eclipseStartDisplay = ViewBindings.findChildViewById(rootView, id);
            if (eclipseStartDisplay == null) {
                break missingId;
            }

            id = R.id.eclipseStartSection;
            AppCompatTextView eclipseStartSection = ViewBindings.findChildViewById(rootView, id);
            if (eclipseStartSection == null) {
                break missingId;
            }

            id = R.id.eclipseType;
            AppCompatTextView eclipseType = ViewBindings.findChildViewById(rootView, id);
            if (eclipseType == null) {
                break missingId;
            }

            id = R.id.eclipseVisible;
            AppCompatTextView eclipseVisible = ViewBindings.findChildViewById(rootView, id);
            if (eclipseVisible == null) {
                break missingId;
            }

            // layoutEclipseItem comes from the root rather than from a lookup, and it does not
            // touch id. A failure on the next lookup therefore reports viewChart's id. The cast
            // throws ClassCastException if the root is not a LinearLayoutCompat.
            LinearLayoutCompat layoutEclipseItem = (LinearLayoutCompat) rootView;

            id = R.id.viewChart;
            AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
            if (viewChart == null) {
                break missingId;
            }

            // Reached only after all nine child lookups returned views, so no field of the new
            // binding is null.
            return new ItemEclipseBinding((LinearLayoutCompat) rootView, eclipseCategory, eclipseDate,
                    eclipseEndDisplay, eclipseEndSection, eclipseStartDisplay, eclipseStartSection,
                    eclipseType, eclipseVisible, layoutEclipseItem, viewChart);
        }
        // For example, if eclipseType is absent, the six lookups before it succeed and id is left
        // at R.id.eclipseType. The message ends with that id's resource name, and eclipseVisible
        // and viewChart are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
