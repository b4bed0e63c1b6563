/*
 * Gives typed access to the views of the fragment_nakshtra_motivation layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order, throws a NullPointerException naming the
 * first id it cannot find, and otherwise hands every view to the private constructor. All twelve
 * child fields are final and checked as non-null, so once an instance exists none of them needs a
 * null check.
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
 * Binding class for fragment file {@code R.layout.fragment_nakshtra_motivation}.
 */
@SuppressWarnings("javadoc")
public final class FragmentNakshtraMotivationBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot. bind sets it with a cast, so the
     * layout's top element must be a LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat addContent;

    @NonNull
    public final CircleProgressBar c4;

    @NonNull
    public final CircleProgressBar c5;

    @NonNull
    public final CircleProgressBar c6;

    @NonNull
    public final CircleProgressBar c7;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final AppCompatTextView t4;

    @NonNull
    public final AppCompatTextView t5;

    @NonNull
    public final AppCompatTextView t6;

    @NonNull
    public final AppCompatTextView t7;

    @NonNull
    public final AppCompatTextView tiTxt;

    @NonNull
    public final AppCompatTextView whatisthis;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found.
     */
    private FragmentNakshtraMotivationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat addContent, @NonNull CircleProgressBar c4,
            @NonNull CircleProgressBar c5, @NonNull CircleProgressBar c6,
            @NonNull CircleProgressBar c7, @NonNull PieChart pieChart,
            @NonNull AppCompatTextView t4, @NonNull AppCompatTextView t5,
            @NonNull AppCompatTextView t6, @NonNull AppCompatTextView t7,
            @NonNull AppCompatTextView tiTxt, @NonNull AppCompatTextView whatisthis) {
        this.rootView = rootView;
        this.addContent = addContent;
        this.c4 = c4;
        this.c5 = c5;
        this.c6 = c6;
        this.c7 = c7;
        this.pieChart = pieChart;
        this.t4 = t4;
        this.t5 = t5;
        this.t6 = t6;
        this.t7 = t7;
        this.tiTxt = tiTxt;
        this.whatisthis = whatisthis;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use that class's
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached; the
     * caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentNakshtraMotivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNakshtraMotivationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params during inflation. Attaching is
        // a separate step below, which keeps the returned view as the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_nakshtra_motivation, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNakshtraMotivationBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break out of the labelled block it still holds the id
        // that was not found.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are absent the error reports the
            // earliest one, for example add_content before c4.
            id = R.id.add_content;
            LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
            if (addContent == null) {
                break missingId;
            }

            id = R.id.c4;
            CircleProgressBar c4 = ViewBindings.findChildViewById(rootView, id);
            if (c4 == null) {
                break missingId;
            }

            id = R.id.c5;
            CircleProgressBar c5 = ViewBindings.findChildViewById(rootView, id);
            if (c5 == null) {
                break missingId;
            }

            id = R.id.c6;
            CircleProgressBar c6 = ViewBindings.findChildViewById(rootView, id);
            if (c6 == null) {
                break missingId;
            }

            id = R.id.c7;
            CircleProgressBar c7 = ViewBindings.findChildViewById(rootView, id);
            if (c7 == null) {
                break missingId;
            }

            id = R.id.pie_chart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.t4;
            AppCompatTextView t4 = ViewBindings.findChildViewById(rootView, id);
            if (t4 == null) {
                break missingId;
            }

            id = R.id.t5;
            AppCompatTextView t5 = ViewBindings.findChildViewById(rootView, id);
            if (t5 == null) {
                break missingId;
            }

            id = R.id.t6;
            AppCompatTextView t6 = ViewBindings.findChildViewById(rootView, id);
            if (t6 == null) {
                break missingId;
            }

            id = R.id.t7;
            AppCompatTextView t7 = ViewBindings.findChildViewById(rootView, id);
            if (t7 == null) {
                break missingId;
            }

            id = R.id.ti_txt;
            AppCompatTextView tiTxt = ViewBindings.findChildViewById(rootView, id);
            if (tiTxt == null) {
                break missingId;
            }

            id = R.id.whatisthis;
            AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
            if (whatisthis == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws a ClassCastException if
            // the layout's top element is not a LinearLayoutCompat.
            return new FragmentNakshtraMotivationBinding((LinearLayoutCompat) rootView, addContent,
                    c4, c5, c6, c7, pieChart, t4, t5, t6, t7, tiTxt, whatisthis);
        }
        // Turns the numeric id into its resource name, in the form package:id/pie_chart, so the
        // message names the missing view. The local variable may share the label's name because
        // Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
