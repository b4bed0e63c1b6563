/*
 * Binds item_canvas_cardview_planet_aspects_planet: a LinearLayoutCompat root, a
 * HorizontalScrollView and two LinearLayoutCompat areas. inflate creates the views and hands the
 * root to bind, which searches for horizontalScroll, horizontalScrollArea and verticalScrollArea
 * in that order and throws at the first that is absent; the private constructor runs only once all
 * three are found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A view binding class for the layout: item_canvas_cardview_planet_aspects_planet.xml
 */
public final class ItemCanvasCardviewPlanetAspectsPlanetBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final HorizontalScrollView horizontalScroll;

    public final LinearLayoutCompat horizontalScrollArea;

    public final LinearLayoutCompat verticalScrollArea;

    private ItemCanvasCardviewPlanetAspectsPlanetBinding(LinearLayoutCompat rootView,
            HorizontalScrollView horizontalScroll, LinearLayoutCompat horizontalScrollArea,
            LinearLayoutCompat verticalScrollArea) {
        this.rootView = rootView;
        this.horizontalScroll = horizontalScroll;
        this.horizontalScrollArea = horizontalScrollArea;
        this.verticalScrollArea = verticalScrollArea;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemCanvasCardviewPlanetAspectsPlanetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCanvasCardviewPlanetAspectsPlanetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attaching happens in the
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_canvas_cardview_planet_aspects_planet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCanvasCardviewPlanetAspectsPlanetBinding bind(View rootView) {
        int id;
        // id is updated before each lookup so the break reports the right view; if
        // horizontalScroll is found but horizontalScrollArea is not, the message names
        // horizontalScrollArea and verticalScrollArea is never searched.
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

            id = R.id.verticalScrollArea;
            LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
            if (verticalScrollArea == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat and throws a
            // ClassCastException otherwise.
            return new ItemCanvasCardviewPlanetAspectsPlanetBinding((LinearLayoutCompat) rootView,
                    horizontalScroll, horizontalScrollArea, verticalScrollArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
