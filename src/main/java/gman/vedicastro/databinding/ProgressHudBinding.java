/*
 * Wraps the progress_hud layout, a LinearLayoutCompat holding an AVLoadingIndicatorView and a
 * message text view. bind looks up avi and then message, and builds the binding only if both
 * exist. If either is absent, it throws with the missing ID's resource name. The inflate overloads
 * feed a freshly inflated tree into bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import gman.vedicastro.R;

public final class ProgressHudBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AVLoadingIndicatorView avi;

    public final AppCompatTextView message;

    private ProgressHudBinding(LinearLayoutCompat rootView,
                               AVLoadingIndicatorView avi,
                               AppCompatTextView message) {
        this.rootView = rootView;
        this.avi = avi;
        this.message = message;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the view is inflated detached and must be added to a hierarchy by
     * the caller.
     */
    public static ProgressHudBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressHudBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Keeps the returned view as the layout root. parent supplies layout params and, if
        // attachToParent is set, receives the view via addView.
        View root = inflater.inflate(R.layout.progress_hud, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressHudBinding bind(View rootView) {
        // If avi is missing, id is R.id.avi and the message names it; message is only checked once
        // avi has been found.
        int id;
        missingId:
        {
            id = R.id.avi;
            AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
            if (avi == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            return new ProgressHudBinding((LinearLayoutCompat) rootView, avi, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
