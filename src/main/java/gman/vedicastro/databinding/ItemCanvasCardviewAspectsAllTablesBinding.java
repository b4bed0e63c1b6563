/*
 * Binds item_canvas_cardview_aspects_all_tables, whose LinearLayoutCompat root also serves as
 * lay_main, plus one required child container, llContentLayer. inflate produces the tree and bind
 * checks only llContentLayer, so a binding exists once that child is found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A view binding class for the layout: item_canvas_cardview_aspects_all_tables.xml
 */
public final class ItemCanvasCardviewAspectsAllTablesBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final LinearLayoutCompat layMain;

    public final LinearLayoutCompat llContentLayer;

    private ItemCanvasCardviewAspectsAllTablesBinding(LinearLayoutCompat rootView,
            LinearLayoutCompat layMain, LinearLayoutCompat llContentLayer) {
        this.rootView = rootView;
        this.layMain = layMain;
        this.llContentLayer = llContentLayer;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemCanvasCardviewAspectsAllTablesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCanvasCardviewAspectsAllTablesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_canvas_cardview_aspects_all_tables, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCanvasCardviewAspectsAllTablesBinding bind(View rootView) {
        // The root view itself is lay_main.
        LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

        // ViewBindings.findChildViewById searches only the root's descendants, not the root
        // itself, which is why lay_main is taken by cast above rather than looked up; layMain and
        // getRoot therefore return the same object.
        LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, 
                R.id.llContentLayer);
        if (llContentLayer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.llContentLayer)));
        }
        // Both the root field and layMain refer to one view, and a root that is not a
        // LinearLayoutCompat already fails at the earlier cast with a ClassCastException.
        return new ItemCanvasCardviewAspectsAllTablesBinding((LinearLayoutCompat) rootView, layMain,
                llContentLayer);
    }
}
