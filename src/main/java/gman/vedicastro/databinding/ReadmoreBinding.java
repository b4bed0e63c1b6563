/*
 * Binds the readmore layout, a FrameLayout root holding one required text view, meaning_destxt.
 * inflate creates the tree and passes it to bind. bind returns the binding, or throws a
 * NullPointerException naming the ID when that view is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ReadmoreBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatTextView meaningDestxt;

    private ReadmoreBinding(FrameLayout rootView, AppCompatTextView meaningDestxt) {
        this.rootView = rootView;
        this.meaningDestxt = meaningDestxt;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ReadmoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReadmoreBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so root is the FrameLayout itself, as the cast in bind needs.
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.readmore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReadmoreBinding bind(View rootView) {
        // Only one child is required, so the lookup and its error path use R.id.meaning_destxt
        // directly instead of a tracked id variable.
        AppCompatTextView meaningDestxt = ViewBindings.findChildViewById(rootView, R.id.meaning_destxt);
        if (meaningDestxt == null) {
            String missingId = rootView.getResources().getResourceName(R.id.meaning_destxt);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast fails with ClassCastException if the layout root is not a FrameLayout.
        return new ReadmoreBinding((FrameLayout) rootView, meaningDestxt);
    }
}
