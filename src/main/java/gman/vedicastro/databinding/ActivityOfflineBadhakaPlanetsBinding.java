/*
 * Gives typed access to the views of the activity_offline_badhaka_planets layout, so callers read
 * each child from a final field instead of calling findViewById. Either inflate overload inflates
 * the layout and passes the new tree to bind. Callers can also call bind directly on a tree
 * inflated elsewhere. bind looks up eight children in a fixed order and builds the object only if
 * every one is found; otherwise it throws, naming the first missing id. The object holds nothing
 * beyond the references set at construction.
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

public final class ActivityOfflineBadhakaPlanetsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed from View to
     * NestedScrollView so callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatTextView back;

    @NonNull
    public final LinearLayoutCompat layoutChart;

    @NonNull
    public final LinearLayoutCompat nameC;

    @NonNull
    public final RecyclerView recylerView;

    @NonNull
    public final AppCompatTextView tvNorthChart;

    @NonNull
    public final AppCompatTextView tvSouthChart;

    @NonNull
    public final AppCompatTextView tvTitleBadhkaPlanets;

    @NonNull
    public final AppCompatTextView tvTitlePanchang;

    private ActivityOfflineBadhakaPlanetsBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat layoutChart,
            @NonNull LinearLayoutCompat nameC, @NonNull RecyclerView recylerView,
            @NonNull AppCompatTextView tvNorthChart, @NonNull AppCompatTextView tvSouthChart,
            @NonNull AppCompatTextView tvTitleBadhkaPlanets,
            @NonNull AppCompatTextView tvTitlePanchang) {
        this.rootView = rootView;
        this.back = back;
        this.layoutChart = layoutChart;
        this.nameC = nameC;
        this.recylerView = recylerView;
        this.tvNorthChart = tvNorthChart;
        this.tvSouthChart = tvSouthChart;
        this.tvTitleBadhkaPlanets = tvTitleBadhkaPlanets;
        this.tvTitlePanchang = tvTitlePanchang;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOfflineBadhakaPlanetsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the tree gets no parent layout params and is never attached, so the
        // caller must place getRoot into the hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfflineBadhakaPlanetsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root, not the parent;
        // attaching by hand below keeps that root as the value handed to bind.
        View root = inflater.inflate(R.layout.activity_offline_badhaka_planets, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOfflineBadhakaPlanetsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.back;
            AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.layoutChart;
            LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
            if (layoutChart == null) {
                break missingId;
            }

            id = R.id.name_c;
            LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
            if (nameC == null) {
                break missingId;
            }

            id = R.id.recylerView;
            RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
            if (recylerView == null) {
                break missingId;
            }

            id = R.id.tv_north_chart;
            AppCompatTextView tvNorthChart = ViewBindings.findChildViewById(rootView, id);
            if (tvNorthChart == null) {
                break missingId;
            }

            id = R.id.tv_south_chart;
            AppCompatTextView tvSouthChart = ViewBindings.findChildViewById(rootView, id);
            if (tvSouthChart == null) {
                break missingId;
            }

            id = R.id.tv_title_badhka_planets;
            AppCompatTextView tvTitleBadhkaPlanets = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBadhkaPlanets == null) {
                break missingId;
            }

            id = R.id.tv_titlePanchang;
            AppCompatTextView tvTitlePanchang = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePanchang == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast requires the layout root to be
            // a NestedScrollView, or a ClassCastException follows.
            return new ActivityOfflineBadhakaPlanetsBinding((NestedScrollView) rootView, back,
                    layoutChart, nameC, recylerView, tvNorthChart, tvSouthChart,
                    tvTitleBadhkaPlanets, tvTitlePanchang);
        }
        // Reached only through a break, so id is the first id in lookup order that was not found.
        // For example, if back is found but layoutChart is not, id is R.id.layoutChart, and
        // getResourceName turns it into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
