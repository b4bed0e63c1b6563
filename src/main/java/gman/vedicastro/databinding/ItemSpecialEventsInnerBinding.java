/*
 * Holds typed references to the views of the item_special_events_inner layout, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, and callers can also
 * call bind directly on a view tree they already hold. bind looks up eight child views by id in a
 * fixed order and stops at the first one it cannot find. In that case it throws a
 * NullPointerException naming the id; otherwise it passes all eight views to the private
 * constructor.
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

public final class ItemSpecialEventsInnerBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayoutCompat only after all eight lookups succeed, so a
     * root of another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView date;

    @NonNull
    public final AppCompatTextView day;

    @NonNull
    public final AppCompatTextView dec;

    @NonNull
    public final AppCompatImageView forwardImage;

    @NonNull
    public final View itemDivider;

    @NonNull
    public final View itemDivider2;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView viewChart;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each field is
     * set to a real view.
     */
    private ItemSpecialEventsInnerBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView date, @NonNull AppCompatTextView day,
            @NonNull AppCompatTextView dec, @NonNull AppCompatImageView forwardImage,
            @NonNull View itemDivider, @NonNull View itemDivider2,
            @NonNull AppCompatTextView title, @NonNull AppCompatTextView viewChart) {
        this.rootView = rootView;
        this.date = date;
        this.day = day;
        this.dec = dec;
        this.forwardImage = forwardImage;
        this.itemDivider = itemDivider;
        this.itemDivider2 = itemDivider2;
        this.title = title;
        this.viewChart = viewChart;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Builds a detached root with no parent, for the caller to attach later.
     */
    @NonNull
    public static ItemSpecialEventsInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater with attachToRoot false, so the root gets layout params from
     * parent but is not added. It is added here only when attachToParent is true, and that case
     * needs a non-null parent.
     */
    @NonNull
    public static ItemSpecialEventsInnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_special_events_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialEventsInnerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Lookup order decides which id is reported: if both day and title are absent, day is
        // checked first, so the message names day.
        missingId: {
            id = R.id.date;
            AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.day;
            AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.dec;
            AppCompatTextView dec = ViewBindings.findChildViewById(rootView, id);
            if (dec == null) {
                break missingId;
            }

            id = R.id.forward_image;
            AppCompatImageView forwardImage = ViewBindings.findChildViewById(rootView, id);
            if (forwardImage == null) {
                break missingId;
            }

            id = R.id.itemDivider;
            View itemDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemDivider == null) {
                break missingId;
            }

            id = R.id.itemDivider2;
            View itemDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (itemDivider2 == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewChart;
            AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
            if (viewChart == null) {
                break missingId;
            }

            return new ItemSpecialEventsInnerBinding((LinearLayoutCompat) rootView, date, day, dec,
                    forwardImage, itemDivider, itemDivider2, title, viewChart);
        }
        // getResourceName gives the full name in package:type/entry form, so the message says
        // exactly which entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
