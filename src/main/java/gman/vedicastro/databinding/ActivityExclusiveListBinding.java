/*
 * Binds the activity_exclusive_list layout: a root FrameLayout holding an AppCompatSpinner field
 * named ProgressBar and a RecyclerView. Both inflate overloads build the tree, and bind looks up
 * both children, the spinner first, returning a binding only when both exist.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityExclusiveListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The capitalized field name matches R.id.ProgressBar, but the type is AppCompatSpinner, so
     * only Spinner methods are available on it.
     */
    @NonNull
    public final AppCompatSpinner ProgressBar;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityExclusiveListBinding(@NonNull FrameLayout rootView, @NonNull AppCompatSpinner ProgressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ProgressBar = ProgressBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityExclusiveListBinding bind(@NonNull View rootView) {
        // If ProgressBar is missing, recyclerView is never checked and the message names
        // ProgressBar. If only recyclerView is missing, i has already moved on, so that ID is
        // named instead.
        int i = R.id.ProgressBar;
        AppCompatSpinner progressBar = (AppCompatSpinner)ViewBindings.findChildViewById(rootView, i);
        if (progressBar != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, i);
            if (recyclerView != null)
                return new ActivityExclusiveListBinding((FrameLayout)rootView, progressBar, recyclerView);
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityExclusiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExclusiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand, so bind always gets the layout's
        // FrameLayout root; attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.activity_exclusive_list, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
