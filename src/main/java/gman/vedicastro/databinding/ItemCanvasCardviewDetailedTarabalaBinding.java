/*
 * Binds item_canvas_cardview_detailed_tarabala: a LinearLayoutCompat root, three
 * LinearLayoutCompat containers (container, container_attributes, lay_main), a
 * HorizontalScrollView and an AppCompatTextView for mtv_planet. Inflation and lookup are split, so
 * an already-inflated view can be passed straight to bind. bind looks up the five children in a
 * fixed order and returns only when all are present; otherwise it throws naming the first missing
 * one. Fields are final and set once in the private constructor, which only bind calls.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A view binding class for the layout: item_canvas_cardview_detailed_tarabala.xml
 */
public final class ItemCanvasCardviewDetailedTarabalaBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final LinearLayoutCompat container;

    public final LinearLayoutCompat containerAttributes;

    public final HorizontalScrollView horizontalScroll;

    /**
     * Here lay_main is found by a lookup that searches only descendants, so it is a different view
     * from the one getRoot returns.
     */
    public final LinearLayoutCompat layMain;

    public final AppCompatTextView mtvPlanet;

    private ItemCanvasCardviewDetailedTarabalaBinding(LinearLayoutCompat rootView,
            LinearLayoutCompat container, LinearLayoutCompat containerAttributes,
            HorizontalScrollView horizontalScroll, LinearLayoutCompat layMain,
            AppCompatTextView mtvPlanet) {
        this.rootView = rootView;
        this.container = container;
        this.containerAttributes = containerAttributes;
        this.horizontalScroll = horizontalScroll;
        this.layMain = layMain;
        this.mtvPlanet = mtvPlanet;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemCanvasCardviewDetailedTarabalaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCanvasCardviewDetailedTarabalaBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is done by the addView below rather than by the inflater, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_canvas_cardview_detailed_tarabala, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCanvasCardviewDetailedTarabalaBinding bind(View rootView) {
        int id;
        // For example, with container and container_attributes present but horizontalScroll
        // absent, id is R.id.horizontalScroll at the break, the message names it, and lay_main and
        // mtv_planet are never searched.
        missingId: {
            id = R.id.container;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.container_attributes;
            LinearLayoutCompat containerAttributes = ViewBindings.findChildViewById(rootView, id);
            if (containerAttributes == null) {
                break missingId;
            }

            id = R.id.horizontalScroll;
            HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScroll == null) {
                break missingId;
            }

            id = R.id.lay_main;
            LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
            if (layMain == null) {
                break missingId;
            }

            id = R.id.mtv_planet;
            AppCompatTextView mtvPlanet = ViewBindings.findChildViewById(rootView, id);
            if (mtvPlanet == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed; a root that is not a
            // LinearLayoutCompat throws a ClassCastException here.
            return new ItemCanvasCardviewDetailedTarabalaBinding((LinearLayoutCompat) rootView,
                    container, containerAttributes, horizontalScroll, layMain, mtvPlanet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
