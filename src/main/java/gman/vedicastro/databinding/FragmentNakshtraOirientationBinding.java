/*
 * Gives typed access to the views of the fragment_nakshtra_oirientation layout: progress bars,
 * percentage texts, a pie chart, a content container and two text views. inflate builds the tree
 * and defers to bind. bind resolves each id in a fixed order, throws a NullPointerException naming
 * the first absent id, and otherwise passes every view to the private constructor.
 * FragmentNakshtraOrientationBinding has the same fields plus four top-bar views that its bind
 * requires, so a view tree without those views is accepted here but rejected there.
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

import com.github.mikephil.charting.charts.PieChart;

import gman.vedicastro.R;
import gman.vedicastro.utils.CircleProgressBar;

/**
 * Binding class for fragment file {@code R.layout.fragment_nakshtra_oirientation}.
 */
@SuppressWarnings("javadoc")
public final class FragmentNakshtraOirientationBinding implements ViewBinding {
    /**
     * Private root, set by a cast in bind, so the layout's top element must be a
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat addContent;

    @NonNull
    public final AppCompatTextView kapaPer;

    @NonNull
    public final CircleProgressBar kapaPro;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final AppCompatTextView pitaPer;

    @NonNull
    public final CircleProgressBar pitaPro;

    @NonNull
    public final AppCompatTextView tiTxt;

    @NonNull
    public final AppCompatTextView vataPer;

    @NonNull
    public final CircleProgressBar vitaPro;

    @NonNull
    public final AppCompatTextView whatisthis;

    /**
     * Reachable only through bind, so none of the ten child arguments can be null.
     */
    private FragmentNakshtraOirientationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat addContent, @NonNull AppCompatTextView kapaPer,
            @NonNull CircleProgressBar kapaPro, @NonNull PieChart pieChart,
            @NonNull AppCompatTextView pitaPer, @NonNull CircleProgressBar pitaPro,
            @NonNull AppCompatTextView tiTxt, @NonNull AppCompatTextView vataPer,
            @NonNull CircleProgressBar vitaPro, @NonNull AppCompatTextView whatisthis) {
        this.rootView = rootView;
        this.addContent = addContent;
        this.kapaPer = kapaPer;
        this.kapaPro = kapaPro;
        this.pieChart = pieChart;
        this.pitaPer = pitaPer;
        this.pitaPro = pitaPro;
        this.tiTxt = tiTxt;
        this.vataPer = vataPer;
        this.vitaPro = vitaPro;
        this.whatisthis = whatisthis;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNakshtraOirientationBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout params; the caller must
        // attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNakshtraOirientationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always deferred here, so the returned view is the layout root even when a
        // parent is given. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_nakshtra_oirientation, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNakshtraOirientationBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so that the code after the block can name the view
        // that was missing.
        int id;
        missingId: {
            // Each view is assigned to its declared type through the generic lookup, so a view
            // with this id but a different class throws a ClassCastException here rather than
            // returning null.
            id = R.id.add_content;
            LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
            if (addContent == null) {
                break missingId;
            }

            id = R.id.kapa_per;
            AppCompatTextView kapaPer = ViewBindings.findChildViewById(rootView, id);
            if (kapaPer == null) {
                break missingId;
            }

            id = R.id.kapa_pro;
            CircleProgressBar kapaPro = ViewBindings.findChildViewById(rootView, id);
            if (kapaPro == null) {
                break missingId;
            }

            id = R.id.pie_chart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.pita_per;
            AppCompatTextView pitaPer = ViewBindings.findChildViewById(rootView, id);
            if (pitaPer == null) {
                break missingId;
            }

            id = R.id.pita_pro;
            CircleProgressBar pitaPro = ViewBindings.findChildViewById(rootView, id);
            if (pitaPro == null) {
                break missingId;
            }

            id = R.id.ti_txt;
            AppCompatTextView tiTxt = ViewBindings.findChildViewById(rootView, id);
            if (tiTxt == null) {
                break missingId;
            }

            id = R.id.vata_per;
            AppCompatTextView vataPer = ViewBindings.findChildViewById(rootView, id);
            if (vataPer == null) {
                break missingId;
            }

            // Looked up by R.id.vita_pro. Its spelling differs from vata_per, so a search of the
            // layout for one name will not find the other.
            id = R.id.vita_pro;
            CircleProgressBar vitaPro = ViewBindings.findChildViewById(rootView, id);
            if (vitaPro == null) {
                break missingId;
            }

            id = R.id.whatisthis;
            AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
            if (whatisthis == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeed.
            return new FragmentNakshtraOirientationBinding((LinearLayoutCompat) rootView, addContent,
                    kapaPer, kapaPro, pieChart, pitaPer, pitaPro, tiTxt, vataPer, vitaPro,
                    whatisthis);
        }
        // Resolves the saved id to its resource name for the exception text. It is reached only
        // through a break, so id always holds a looked-up id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
