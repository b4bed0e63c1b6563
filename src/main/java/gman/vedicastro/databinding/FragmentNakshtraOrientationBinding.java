/*
 * Gives typed access to the views of the fragment_nakshtra_orientation layout. Every field of
 * FragmentNakshtraOirientationBinding appears here too, along with back, layoutTopBar, tvShare and
 * tvTitle. inflate creates the tree and calls bind. bind checks all fourteen child views in a
 * fixed order and throws a NullPointerException naming the first missing id. Because all four
 * top-bar views are required, a layout without them cannot be bound here.
 * FragmentNakshtraTreeBinding looks up the same four ids but lets them be absent.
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

/**
 * Binding class for fragment file {@code R.layout.fragment_nakshtra_orientation}.
 */
@SuppressWarnings("javadoc")
public final class FragmentNakshtraOrientationBinding implements ViewBinding {
    /**
     * Private root, assigned by a cast in bind, so the layout's outermost element must be a
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat addContent;

    @NonNull
    public final AppCompatTextView back;

    @NonNull
    public final AppCompatTextView kapaPer;

    @NonNull
    public final CircleProgressBar kapaPro;

    /**
     * Typed as RelativeLayout. If the view with this id is of another class, the assignment in
     * bind throws a ClassCastException.
     */
    @NonNull
    public final RelativeLayout layoutTopBar;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final AppCompatTextView pitaPer;

    @NonNull
    public final CircleProgressBar pitaPro;

    @NonNull
    public final AppCompatTextView tiTxt;

    @NonNull
    public final AppCompatTextView tvShare;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView vataPer;

    @NonNull
    public final CircleProgressBar vitaPro;

    @NonNull
    public final AppCompatTextView whatisthis;

    /**
     * Called only from bind after every lookup succeeded, so all fifteen arguments are non-null.
     */
    private FragmentNakshtraOrientationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat addContent, @NonNull AppCompatTextView back,
            @NonNull AppCompatTextView kapaPer, @NonNull CircleProgressBar kapaPro,
            @NonNull RelativeLayout layoutTopBar, @NonNull PieChart pieChart,
            @NonNull AppCompatTextView pitaPer, @NonNull CircleProgressBar pitaPro,
            @NonNull AppCompatTextView tiTxt, @NonNull AppCompatTextView tvShare,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView vataPer,
            @NonNull CircleProgressBar vitaPro, @NonNull AppCompatTextView whatisthis) {
        this.rootView = rootView;
        this.addContent = addContent;
        this.back = back;
        this.kapaPer = kapaPer;
        this.kapaPro = kapaPro;
        this.layoutTopBar = layoutTopBar;
        this.pieChart = pieChart;
        this.pitaPer = pitaPer;
        this.pitaPro = pitaPro;
        this.tiTxt = tiTxt;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
        this.vataPer = vataPer;
        this.vitaPro = vitaPro;
        this.whatisthis = whatisthis;
    }

    /**
     * Returns the cast root with the narrower LinearLayoutCompat type that the ViewBinding
     * contract allows.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * No parent means no parent-derived layout params and no attachment; adding the root to a
     * hierarchy is the caller's job.
     */
    @NonNull
    public static FragmentNakshtraOrientationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNakshtraOrientationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflated root as the return value. The parent, when given, only
        // informs layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.fragment_nakshtra_orientation, parent, false);
        // If attachToParent is true, a null parent throws at addView, so callers must pass a
        // container in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNakshtraOrientationBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that a break leaves it holding the failed id.
        int id;
        missingId: {
            // Order matters only for error reporting: with several views absent, the first one
            // checked here is named.
            id = R.id.add_content;
            LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
            if (addContent == null) {
                break missingId;
            }

            id = R.id.back;
            AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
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

            // Ids in this block mix camel case (layoutTopBar, tvShare) and snake case (tv_title,
            // pie_chart), so field names do not map to ids by a single rule.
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

            id = R.id.tvShare;
            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vata_per;
            AppCompatTextView vataPer = ViewBindings.findChildViewById(rootView, id);
            if (vataPer == null) {
                break missingId;
            }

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

            // Reached only if none of the fourteen lookups broke out. The cast of rootView fails
            // if the top element is not a LinearLayoutCompat.
            return new FragmentNakshtraOrientationBinding((LinearLayoutCompat) rootView, addContent,
                    back, kapaPer, kapaPro, layoutTopBar, pieChart, pitaPer, pitaPro, tiTxt,
                    tvShare, tvTitle, vataPer, vitaPro, whatisthis);
        }
        // Converts the saved id to a package:id/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
