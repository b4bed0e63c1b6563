/*
 * Binds the fragment_nakshtra_tree layout, where only the list view is mandatory. bind throws a
 * NullPointerException naming lvExp's id if the list is absent. Otherwise it returns an instance
 * whose four top-bar fields may each be null. FragmentNakshtraOrientationBinding requires those
 * same four ids, so here callers must null-check back, layoutTopBar, tvShare and tvTitle before
 * using them.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Binding class for fragment file {@code R.layout.fragment_nakshtra_tree}.
 */
@SuppressWarnings("javadoc")
public final class FragmentNakshtraTreeBinding implements ViewBinding {
    /**
     * Root, cast in bind, so the layout's top element must be a LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * May be null, because bind stores whatever the lookup returns without checking it.
     */
    @Nullable
    public final AppCompatTextView back;

    @Nullable
    public final RelativeLayout layoutTopBar;

    /**
     * The only child field guaranteed non-null; bind refuses to build an instance without it.
     */
    @NonNull
    public final ListView lvExp;

    @Nullable
    public final AppCompatTextView tvShare;

    @Nullable
    public final AppCompatTextView tvTitle;

    private FragmentNakshtraTreeBinding(@NonNull LinearLayoutCompat rootView,
            @Nullable AppCompatTextView back, @Nullable RelativeLayout layoutTopBar,
            @NonNull ListView lvExp, @Nullable AppCompatTextView tvShare,
            @Nullable AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.back = back;
        this.layoutTopBar = layoutTopBar;
        this.lvExp = lvExp;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNakshtraTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNakshtraTreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_nakshtra_tree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNakshtraTreeBinding bind(@NonNull View rootView) {
        // Only ever assigned lvExp's id, so the error path can report no other view.
        int id;
        missingId: {
            // Only the list is required; the top bar views may be absent
            AppCompatTextView back = ViewBindings.findChildViewById(rootView, R.id.back);

            // Stored as is: a null result goes straight into the nullable field.
            RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, R.id.layoutTopBar);

            id = R.id.lvExp;
            ListView lvExp = ViewBindings.findChildViewById(rootView, id);
            if (lvExp == null) {
                break missingId;
            }

            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, R.id.tvShare);

            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);

            // Reached whenever the list was found, whether or not any of the optional views exist.
            return new FragmentNakshtraTreeBinding((LinearLayoutCompat) rootView, back,
                    layoutTopBar, lvExp, tvShare, tvTitle);
        }
        // Resolves lvExp's id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
