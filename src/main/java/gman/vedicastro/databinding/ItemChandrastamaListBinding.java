/*
 * Binds the item_chandrastama_list layout, a LinearLayoutCompat root with a RecyclerView and a
 * title text view. bind finds both children by id and throws a NullPointerException naming the
 * first one that is missing; inflate builds the tree and calls bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemChandrastamaListBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;
    /**
     * Only a reference is held; this class sets no adapter or layout manager for the list.
     */
    public final RecyclerView recylerInner;
    public final AppCompatTextView tvTitle;

    private ItemChandrastamaListBinding(
            LinearLayoutCompat rootView,
            RecyclerView recylerInner,
            AppCompatTextView tvTitle
    ) {
        this.rootView = rootView;
        this.recylerInner = recylerInner;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemChandrastamaListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChandrastamaListBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // When attachToParent is true, parent must be non-null, or addView throws before bind
        // runs.
        View root = inflater.inflate(R.layout.item_chandrastama_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChandrastamaListBinding bind(View rootView) {

        int id;
        missingId:
        {
            // The id spelling recyler_inner must match the layout's id exactly for the lookup to
            // succeed.
            id = R.id.recyler_inner;
            RecyclerView recylerInner = ViewBindings.findChildViewById(rootView, id);
            if (recylerInner == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemChandrastamaListBinding((LinearLayoutCompat) rootView, recylerInner,
                    tvTitle);
        }
        // If getResourceName cannot resolve the id, it throws its own exception in place of the
        // NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
