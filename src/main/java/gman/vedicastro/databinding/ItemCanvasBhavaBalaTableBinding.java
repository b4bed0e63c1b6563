/*
 * Binds item_canvas_bhava_bala_table, whose root is a NestedScrollView, to four required
 * descendants: three LinearLayoutCompat containers and a HorizontalScrollView. inflate builds the
 * tree and passes its root to bind, which searches for each child in a fixed order and either
 * returns a fully populated binding or throws naming the first one it could not find. All fields
 * are final, so the references stay fixed from bind onward.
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
 * A view binding class for the layout: item_canvas_bhava_bala_table.xml
 */
public final class ItemCanvasBhavaBalaTableBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final LinearLayoutCompat horizontalScrollArea;

    public final HorizontalScrollView horizontalScrollView;

    public final LinearLayoutCompat layMain;

    public final LinearLayoutCompat layoutItems;

    private ItemCanvasBhavaBalaTableBinding(NestedScrollView rootView,
            LinearLayoutCompat horizontalScrollArea, HorizontalScrollView horizontalScrollView,
            LinearLayoutCompat layMain, LinearLayoutCompat layoutItems) {
        this.rootView = rootView;
        this.horizontalScrollArea = horizontalScrollArea;
        this.horizontalScrollView = horizontalScrollView;
        this.layMain = layMain;
        this.layoutItems = layoutItems;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ItemCanvasBhavaBalaTableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCanvasBhavaBalaTableBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is left to the addView below; passing parent here only lets the inflater
        // create matching layout params.
        View root = inflater.inflate(R.layout.item_canvas_bhava_bala_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCanvasBhavaBalaTableBinding bind(View rootView) {
        int id;
        // id is declared outside the block and reassigned before every lookup, so on a break it
        // still holds the failed lookup's ID; for example, if horizontalScrollArea and
        // horizontalScrollView exist but lay_main does not, the message names lay_main and
        // layout_items is never searched.
        missingId: {
            id = R.id.horizontalScrollArea;
            LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollArea == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.lay_main;
            LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
            if (layMain == null) {
                break missingId;
            }

            id = R.id.layout_items;
            LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
            if (layoutItems == null) {
                break missingId;
            }

            // The root must be a NestedScrollView; any other root type throws a ClassCastException
            // here, after all four children were already found.
            return new ItemCanvasBhavaBalaTableBinding((NestedScrollView) rootView,
                    horizontalScrollArea, horizontalScrollView, layMain, layoutItems);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
