/*
 * Keeps typed handles to the eight child views of the item_special_events_inner_panchang_calendar
 * layout, under a LinearLayoutCompat root. Each inflate overload inflates the layout and then
 * delegates to bind, which can also be called on an existing view tree. bind checks date, day,
 * dec, forward_image, the two dividers, title and viewChart in that order. The first absent id
 * ends the search with a NullPointerException naming it; otherwise the private constructor stores
 * all eight views.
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

public final class ItemSpecialEventsInnerPanchangCalendarBinding implements ViewBinding {
    /**
     * Comes from a cast of the view passed to bind, so a root that is not a LinearLayoutCompat
     * throws ClassCastException.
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
     * Reached only from bind once all eight lookups returned non-null, so none of the stored
     * fields is null.
     */
    private ItemSpecialEventsInnerPanchangCalendarBinding(@NonNull LinearLayoutCompat rootView,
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
     * Shorthand for inflating with no parent and no attaching; the caller adds the root itself.
     */
    @NonNull
    public static ItemSpecialEventsInnerPanchangCalendarBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to the inflater only so the root gets matching layout params. Attaching
     * happens afterwards and only when attachToParent is true, which then requires parent to be
     * non-null.
     */
    @NonNull
    public static ItemSpecialEventsInnerPanchangCalendarBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_special_events_inner_panchang_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialEventsInnerPanchangCalendarBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // If dec is absent, the lookups of forward_image and later ids never run, and the message
        // names dec.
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

            // The root cast comes last, after all eight lookups, so a missing child is reported
            // ahead of a root of the wrong type.
            return new ItemSpecialEventsInnerPanchangCalendarBinding((LinearLayoutCompat) rootView,
                    date, day, dec, forwardImage, itemDivider, itemDivider2, title, viewChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
