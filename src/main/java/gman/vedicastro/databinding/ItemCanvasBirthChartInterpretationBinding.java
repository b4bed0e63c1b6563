/*
 * Binds item_canvas_birth_chart_interpretation, a NestedScrollView root holding two
 * LinearLayoutCompat containers and a TextView for the profile name. The inflate overloads create
 * the tree and defer to bind, which checks lay_main, layoutContainer1 and txt_profile_name in that
 * order and throws at the first absent one, so a returned binding has every field non-null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A view binding class for the layout: item_canvas_birth_chart_interpretation.xml
 */
public final class ItemCanvasBirthChartInterpretationBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final LinearLayoutCompat layMain;

    public final LinearLayoutCompat layoutContainer1;

    public final TextView txtProfileName;

    private ItemCanvasBirthChartInterpretationBinding(NestedScrollView rootView,
            LinearLayoutCompat layMain, LinearLayoutCompat layoutContainer1, TextView txtProfileName) {
        this.rootView = rootView;
        this.layMain = layMain;
        this.layoutContainer1 = layoutContainer1;
        this.txtProfileName = txtProfileName;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * The one-argument form inflates with no parent, so the root gets no parent-derived layout
     * params and is not attached anywhere.
     */
    public static ItemCanvasBirthChartInterpretationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCanvasBirthChartInterpretationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_canvas_birth_chart_interpretation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCanvasBirthChartInterpretationBinding bind(View rootView) {
        int id;
        // The code after this block is reached only through a break, with id holding the failed
        // lookup; when txt_profile_name alone is missing, both containers are found first and the
        // exception names txt_profile_name.
        missingId: {
            id = R.id.lay_main;
            LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
            if (layMain == null) {
                break missingId;
            }

            id = R.id.layoutContainer1;
            LinearLayoutCompat layoutContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer1 == null) {
                break missingId;
            }

            id = R.id.txt_profile_name;
            TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
            if (txtProfileName == null) {
                break missingId;
            }

            return new ItemCanvasBirthChartInterpretationBinding((NestedScrollView) rootView, layMain,
                    layoutContainer1, txtProfileName);
        }
        // getResourceName turns the numeric ID into its readable package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
