/*
 * Wraps the item_chabot_special_events layout, whose LinearLayoutCompat root contains another
 * LinearLayoutCompat, a divider View and a title text view. bind checks the three children in turn
 * and builds the binding only if every one exists. The inflate overloads just create the tree
 * first.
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

public final class ItemChabotSpecialEventsBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;
    /**
     * A child layout separate from the root. Both have the LinearLayoutCompat type, so callers
     * must not confuse container with getRoot().
     */
    public final LinearLayoutCompat container;
    public final View divider;
    public final AppCompatTextView title;

    private ItemChabotSpecialEventsBinding(
            LinearLayoutCompat rootView,
            LinearLayoutCompat container,
            View divider,
            AppCompatTextView title
    ) {
        this.rootView = rootView;
        this.container = container;
        this.divider = divider;
        this.title = title;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemChabotSpecialEventsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChabotSpecialEventsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is created detached. When attachToParent is true it is added with addView after
        // inflation and before bind runs.
        View root = inflater.inflate(R.layout.item_chabot_special_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChabotSpecialEventsBinding bind(View rootView) {

        int id;
        missingId:
        {
            id = R.id.container;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView arrives as View, so the cast fails with ClassCastException when bind is
            // given a tree whose root is another type.
            return new ItemChabotSpecialEventsBinding((LinearLayoutCompat) rootView, container,
                    divider, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
