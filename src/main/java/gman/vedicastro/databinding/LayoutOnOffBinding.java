/*
 * Holds the views of a settings block with two switches and their labels. These are a chart toggle
 * inside a RelativeLayout and a house-number toggle, with title and house-number text views, all
 * in a LinearLayoutCompat root. inflate builds the view tree and passes it to bind. bind takes the
 * root itself as layoutHouseBased and looks up the other five views by ID in a fixed order. Each
 * of the five lookups is required; the first one missing ends bind with a NullPointerException
 * naming its ID. The resulting fields are final and tied to the one tree passed to bind.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutOnOffBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The RelativeLayout found by lay_show_chart, a separate child from the root.
     */
    @NonNull
    public final RelativeLayout layShowChart;

    /**
     * Despite its own field name, this is the root view: the same object as getRoot().
     */
    @NonNull
    public final LinearLayoutCompat layoutHouseBased;

    /**
     * toggleChart and toggleHouseNumber are separate SwitchCompat instances found under different
     * IDs.
     */
    @NonNull
    public final SwitchCompat toggleChart;

    @NonNull
    public final SwitchCompat toggleHouseNumber;

    @NonNull
    public final AppCompatTextView tvOnOffTitle;

    @NonNull
    public final AppCompatTextView tvShowHouseNumber;

    private LayoutOnOffBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RelativeLayout layShowChart, @NonNull LinearLayoutCompat layoutHouseBased,
            @NonNull SwitchCompat toggleChart, @NonNull SwitchCompat toggleHouseNumber,
            @NonNull AppCompatTextView tvOnOffTitle,
            @NonNull AppCompatTextView tvShowHouseNumber) {
        this.rootView = rootView;
        this.layShowChart = layShowChart;
        this.layoutHouseBased = layoutHouseBased;
        this.toggleChart = toggleChart;
        this.toggleHouseNumber = toggleHouseNumber;
        this.tvOnOffTitle = tvOnOffTitle;
        this.tvShowHouseNumber = tvShowHouseNumber;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller attaches getRoot().
     */
    @NonNull
    public static LayoutOnOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOnOffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses the parent for layout params; it does not attach the tree here.
        View root = inflater.inflate(R.layout.layout_on_off, parent, false);
        // This branch dereferences parent, so parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOnOffBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Checks run lay_show_chart, toggleChart, toggleHouseNumber, tv_on_off_title, then
        // tv_show_house_number; only the first failure is reported.
        missingId: {
            id = R.id.lay_show_chart;
            RelativeLayout layShowChart = ViewBindings.findChildViewById(rootView, id);
            if (layShowChart == null) {
                break missingId;
            }

            // The cast comes after the first lookup, so a root of another type throws a
            // ClassCastException only once lay_show_chart has been found.
            LinearLayoutCompat layoutHouseBased = (LinearLayoutCompat) rootView;

            id = R.id.toggleChart;
            SwitchCompat toggleChart = ViewBindings.findChildViewById(rootView, id);
            if (toggleChart == null) {
                break missingId;
            }

            id = R.id.toggleHouseNumber;
            SwitchCompat toggleHouseNumber = ViewBindings.findChildViewById(rootView, id);
            if (toggleHouseNumber == null) {
                break missingId;
            }

            // The snake_case IDs tv_on_off_title and tv_show_house_number map to the camelCase
            // fields tvOnOffTitle and tvShowHouseNumber.
            id = R.id.tv_on_off_title;
            AppCompatTextView tvOnOffTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOnOffTitle == null) {
                break missingId;
            }

            id = R.id.tv_show_house_number;
            AppCompatTextView tvShowHouseNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvShowHouseNumber == null) {
                break missingId;
            }

            // The first and third arguments are the same root view, so layoutHouseBased and
            // getRoot() can be used interchangeably.
            return new LayoutOnOffBinding((LinearLayoutCompat) rootView, layShowChart,
                    layoutHouseBased, toggleChart, toggleHouseNumber, tvOnOffTitle, tvShowHouseNumber);
        }
        // Example: if both toggleHouseNumber and tv_on_off_title are missing, the earlier check
        // leaves id at R.id.toggleHouseNumber, and the message names only that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
