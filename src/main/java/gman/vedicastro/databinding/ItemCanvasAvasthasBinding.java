/*
 * Binds item_canvas_avasthas to its single required child, layoutContainer, found beneath the
 * root; inflate creates the view tree and bind does the lookup, so a binding exists only once that
 * child has been found.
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
 * A view binding class for the layout: item_canvas_avasthas.xml
 */
public final class ItemCanvasAvasthasBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final LinearLayoutCompat layoutContainer;

    private ItemCanvasAvasthasBinding(LinearLayoutCompat rootView,
            LinearLayoutCompat layoutContainer) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemCanvasAvasthasBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCanvasAvasthasBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled by the addView call below instead of by the inflater, so a
        // true value needs a non-null parent.
        View root = inflater.inflate(R.layout.item_canvas_avasthas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCanvasAvasthasBinding bind(View rootView) {
        // With one required view there is no labeled block: the ID is named directly, and a null
        // result throws before the root cast and the constructor run.
        LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, 
                R.id.layoutContainer);
        if (layoutContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutContainer)));
        }
        return new ItemCanvasAvasthasBinding((LinearLayoutCompat) rootView, layoutContainer);
    }
}
