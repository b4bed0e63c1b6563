/*
 * Binds the raguketu_mahadasha_row layout, a RelativeLayout root with three image views and four
 * text views. inflate produces the tree and calls bind, which looks up c_o, c_s, end_time, name,
 * start_time, title and v_l in that order. bind returns a binding only when all seven are found.
 * The first absent ID ends the search and is reported by resource name in a NullPointerException,
 * so the lookups after it never run.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class RaguketuMahadashaRowBinding implements ViewBinding {
    /**
     * Returned by getRoot; filled by casting the view passed to bind.
     */
    private final RelativeLayout rootView;

    public final AppCompatImageView cO;

    public final AppCompatImageView cS;

    public final AppCompatTextView endTime;

    public final AppCompatTextView name;

    public final AppCompatTextView startTime;

    public final AppCompatTextView title;

    public final AppCompatImageView vL;

    private RaguketuMahadashaRowBinding(RelativeLayout rootView,
                                        AppCompatImageView cO,
                                        AppCompatImageView cS,
                                        AppCompatTextView endTime,
                                        AppCompatTextView name,
                                        AppCompatTextView startTime,
                                        AppCompatTextView title,
                                        AppCompatImageView vL) {
        this.rootView = rootView;
        this.cO = cO;
        this.cS = cS;
        this.endTime = endTime;
        this.name = name;
        this.startTime = startTime;
        this.title = title;
        this.vL = vL;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and nothing attached, so the caller must place the row.
     */
    public static RaguketuMahadashaRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RaguketuMahadashaRowBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // false keeps root as the row's RelativeLayout. When attachToParent is true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.raguketu_mahadasha_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RaguketuMahadashaRowBinding bind(View rootView) {
        // Updated before each lookup. For example, a row missing only start_time leaves id equal
        // to R.id.start_time when the block is left.
        int id;
        missingId:
        {
            id = R.id.c_o;
            AppCompatImageView cO = ViewBindings.findChildViewById(rootView, id);
            if (cO == null) {
                break missingId;
            }

            id = R.id.c_s;
            AppCompatImageView cS = ViewBindings.findChildViewById(rootView, id);
            if (cS == null) {
                break missingId;
            }

            id = R.id.end_time;
            AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.start_time;
            AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }

            // name and title are separate children of the same type. Swapping their IDs would bind
            // the wrong text views without any cast error.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.v_l;
            AppCompatImageView vL = ViewBindings.findChildViewById(rootView, id);
            if (vL == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list. All four text views
            // share one type, so a mismatch among them still compiles.
            return new RaguketuMahadashaRowBinding((RelativeLayout) rootView, cO,
                    cS, endTime, name, startTime, title, vL);
        }
        // Converts the numeric ID to its package-qualified resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
