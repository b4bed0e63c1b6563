/*
 * Binds item_canvas_cardview_nakshatras_of_all_divisional_charts, a NestedScrollView root over a
 * HorizontalScrollView and three LinearLayoutCompat containers. The inflate overloads build the
 * tree and end in bind, which resolves horizontalScroll, horizontalScrollArea, lay_main and
 * verticalScrollArea in that order. A returned binding has every field set; a missing child stops
 * bind with a NullPointerException naming its resource.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A view binding class for the layout: item_canvas_cardview_nakshatras_of_all_divisional_charts.xml
 */
public final class ItemCanvasCardviewNakshatrasOfAllDivisionalChartsBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final HorizontalScrollView horizontalScroll;

    public final LinearLayoutCompat horizontalScrollArea;

    public final LinearLayoutCompat layMain;

    public final LinearLayoutCompat verticalScrollArea;

    private ItemCanvasCardviewNakshatrasOfAllDivisionalChartsBinding(NestedScrollView rootView,
            HorizontalScrollView horizontalScroll, LinearLayoutCompat horizontalScrollArea,
            LinearLayoutCompat layMain, LinearLayoutCompat verticalScrollArea) {
        this.rootView = rootView;
        this.horizontalScroll = horizontalScroll;
        this.horizontalScrollArea = horizontalScrollArea;
        this.layMain = layMain;
        this.verticalScrollArea = verticalScrollArea;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * The one-argument overload passes a null parent and false, so the root is neither attached
     * nor given parent layout params.
     */
    public static ItemCanvasCardviewNakshatrasOfAllDivisionalChartsBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCanvasCardviewNakshatrasOfAllDivisionalChartsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here; the separate addView below performs
        // attachment and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_canvas_cardview_nakshatras_of_all_divisional_charts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCanvasCardviewNakshatrasOfAllDivisionalChartsBinding bind(View rootView) {
        int id;
        // If only verticalScrollArea is missing, the first three lookups succeed, id is last set
        // to R.id.verticalScrollArea, and the exception names that ID.
        missingId: {
            id = R.id.horizontalScroll;
            HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScroll == null) {
                break missingId;
            }

            id = R.id.horizontalScrollArea;
            LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollArea == null) {
                break missingId;
            }

            id = R.id.lay_main;
            LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
            if (layMain == null) {
                break missingId;
            }

            id = R.id.verticalScrollArea;
            LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
            if (verticalScrollArea == null) {
                break missingId;
            }

            // The root must be a NestedScrollView; otherwise this cast throws a ClassCastException
            // even though every child was found.
            return new ItemCanvasCardviewNakshatrasOfAllDivisionalChartsBinding((NestedScrollView) rootView,
                    horizontalScroll, horizontalScrollArea, layMain, verticalScrollArea);
        }
        // getResourceName converts the ID left in id into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
