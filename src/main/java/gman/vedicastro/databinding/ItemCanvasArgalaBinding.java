/*
 * Wraps an inflated item_canvas_argala layout, holding its LinearLayoutCompat root and three
 * required children so callers reach them without repeated lookups. Either inflate overload
 * creates the view tree and hands its root to bind, which finds each child by ID and throws if one
 * is absent, so a binding is built only when all three exist.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A view binding class for the layout: item_canvas_argala.xml
 */
public final class ItemCanvasArgalaBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final LinearLayoutCompat horizontalScrollArea;

    public final AppCompatTextView tvTitle;

    public final LinearLayoutCompat verticalScrollArea;

    private ItemCanvasArgalaBinding(LinearLayoutCompat rootView, LinearLayoutCompat horizontalScrollArea, AppCompatTextView tvTitle, LinearLayoutCompat verticalScrollArea) {
        this.rootView = rootView;
        this.horizontalScrollArea = horizontalScrollArea;
        this.tvTitle = tvTitle;
        this.verticalScrollArea = verticalScrollArea;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemCanvasArgalaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCanvasArgalaBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it; attaching is
        // done by the explicit addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_canvas_argala, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCanvasArgalaBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // missing view; for example, if horizontalScrollArea is found but tv_title is not, the
        // exception names tv_title and verticalScrollArea is never looked up.
        missingId: {
            id = R.id.horizontalScrollArea;
            LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollArea == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.verticalScrollArea;
            LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
            if (verticalScrollArea == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails
            // here with a ClassCastException.
            return new ItemCanvasArgalaBinding((LinearLayoutCompat) rootView, horizontalScrollArea,
                    tvTitle, verticalScrollArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
