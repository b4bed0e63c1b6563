/*
 * Binds the views of the fraagment_nakshtra_guna_analysis layout to typed fields. Either inflate
 * overload builds the view tree and passes its top view to bind. bind looks up fourteen
 * descendants by id in a fixed order, then hands them to the private constructor along with the
 * top view cast to LinearLayoutCompat. A binding is either complete, with every field non-null, or
 * never created because bind throws first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import gman.vedicastro.R;
import gman.vedicastro.utils.CircleProgressBar;

public final class FraagmentNakshtraGunaAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat addContent;

    @NonNull
    public final AppCompatTextView back;

    @NonNull
    public final RelativeLayout layoutTopBar;

    @NonNull
    public final PieChart pieChart;

    /**
     * The rajas, sattva and tamas fields come in pairs of an AppCompatTextView and a
     * CircleProgressBar; bind fails if any of the six is absent from the layout.
     */
    @NonNull
    public final AppCompatTextView rajasPer;

    @NonNull
    public final CircleProgressBar rajasPro;

    @NonNull
    public final AppCompatTextView sattvaPer;

    @NonNull
    public final CircleProgressBar sattvaPro;

    @NonNull
    public final AppCompatTextView tamasPer;

    @NonNull
    public final CircleProgressBar tamasPro;

    @NonNull
    public final AppCompatTextView tvHeaderNakshatra;

    @NonNull
    public final AppCompatTextView tvHeaderPlanets;

    @NonNull
    public final AppCompatTextView tvShare;

    @NonNull
    public final AppCompatTextView whatisthis;

    /**
     * Private so that bind is the only way to build a binding, which means every argument has
     * already passed its null check.
     */
    private FraagmentNakshtraGunaAnalysisBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat addContent, @NonNull AppCompatTextView back,
            @NonNull RelativeLayout layoutTopBar, @NonNull PieChart pieChart, @NonNull AppCompatTextView rajasPer,
            @NonNull CircleProgressBar rajasPro, @NonNull AppCompatTextView sattvaPer,
            @NonNull CircleProgressBar sattvaPro, @NonNull AppCompatTextView tamasPer,
            @NonNull CircleProgressBar tamasPro, @NonNull AppCompatTextView tvHeaderNakshatra,
            @NonNull AppCompatTextView tvHeaderPlanets, @NonNull AppCompatTextView tvShare,
            @NonNull AppCompatTextView whatisthis) {
        this.rootView = rootView;
        this.addContent = addContent;
        this.back = back;
        this.layoutTopBar = layoutTopBar;
        this.pieChart = pieChart;
        this.rajasPer = rajasPer;
        this.rajasPro = rajasPro;
        this.sattvaPer = sattvaPer;
        this.sattvaPro = sattvaPro;
        this.tamasPer = tamasPer;
        this.tamasPro = tamasPro;
        this.tvHeaderNakshatra = tvHeaderNakshatra;
        this.tvHeaderPlanets = tvHeaderPlanets;
        this.tvShare = tvShare;
        this.whatisthis = whatisthis;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached; the caller must add getRoot to a view hierarchy itself.
     */
    @NonNull
    public static FraagmentNakshtraGunaAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraagmentNakshtraGunaAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so LayoutInflater can build matching layout params for the root,
        // and false stops it from attaching. Attaching by hand below means bind always receives
        // the layout's own top view rather than the parent, which inflate would return if
        // attachToRoot were true.
        View root = inflater.inflate(R.layout.fraagment_nakshtra_guna_analysis, parent, false);
        // An attachToParent of true needs a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraagmentNakshtraGunaAnalysisBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so only one missing view
            // is reported; if back and pie_chart are both absent, id is left at R.id.back and the
            // message names back alone.
            id = R.id.add_content;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when none carries the id.
            LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
            if (addContent == null) {
                break missingId;
            }

            id = R.id.back;
            AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.layoutTopBar;
            RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopBar == null) {
                break missingId;
            }

            id = R.id.pie_chart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.rajas_per;
            AppCompatTextView rajasPer = ViewBindings.findChildViewById(rootView, id);
            if (rajasPer == null) {
                break missingId;
            }

            id = R.id.rajas_pro;
            CircleProgressBar rajasPro = ViewBindings.findChildViewById(rootView, id);
            if (rajasPro == null) {
                break missingId;
            }

            id = R.id.sattva_per;
            AppCompatTextView sattvaPer = ViewBindings.findChildViewById(rootView, id);
            if (sattvaPer == null) {
                break missingId;
            }

            id = R.id.sattva_pro;
            CircleProgressBar sattvaPro = ViewBindings.findChildViewById(rootView, id);
            if (sattvaPro == null) {
                break missingId;
            }

            id = R.id.tamas_per;
            AppCompatTextView tamasPer = ViewBindings.findChildViewById(rootView, id);
            if (tamasPer == null) {
                break missingId;
            }

            id = R.id.tamas_pro;
            CircleProgressBar tamasPro = ViewBindings.findChildViewById(rootView, id);
            if (tamasPro == null) {
                break missingId;
            }

            id = R.id.tv_header_nakshatra;
            AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderNakshatra == null) {
                break missingId;
            }

            id = R.id.tv_header_planets;
            AppCompatTextView tvHeaderPlanets = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderPlanets == null) {
                break missingId;
            }

            id = R.id.tvShare;
            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.whatisthis;
            AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
            if (whatisthis == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayoutCompat; any other root
            // type raises ClassCastException here instead of the missing-view error.
            return new FraagmentNakshtraGunaAnalysisBinding((LinearLayoutCompat) rootView, addContent, back,
                    layoutTopBar, pieChart, rajasPer, rajasPro, sattvaPer, sattvaPro, tamasPer, tamasPro,
                    tvHeaderNakshatra, tvHeaderPlanets, tvShare, whatisthis);
        }
        // Reached only through a break, so id holds the first id that failed; getResourceName
        // turns it into its package:type/name form, such as a name ending in id/pie_chart when the
        // chart is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
