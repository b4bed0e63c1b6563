/*
 * Binds the profileplanet_detail_headerchild layout, a RelativeLayout root holding three text
 * views and one image view. inflate creates the tree and passes it to bind, which resolves des,
 * info, line and title in that order. bind returns a binding only when every one of them is
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ProfileplanetDetailHeaderchildBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final AppCompatTextView des;

    public final AppCompatImageView info;

    public final AppCompatTextView line;

    public final AppCompatTextView title;

    private ProfileplanetDetailHeaderchildBinding(RelativeLayout rootView,
                                                  AppCompatTextView des,
                                                  AppCompatImageView info,
                                                  AppCompatTextView line,
                                                  AppCompatTextView title) {
        this.rootView = rootView;
        this.des = des;
        this.info = info;
        this.line = line;
        this.title = title;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ProfileplanetDetailHeaderchildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileplanetDetailHeaderchildBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned View is the layout root. addView follows only on
        // request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.profileplanet_detail_headerchild, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileplanetDetailHeaderchildBinding bind(View rootView) {
        // Holds whichever ID is being looked up, so the code after the labelled block reports
        // exactly the view that was absent.
        int id;
        missingId:
        {
            id = R.id.des;
            AppCompatTextView des = ViewBindings.findChildViewById(rootView, id);
            if (des == null) {
                // Leaving the labelled block skips the constructor call and falls through to the
                // error path below.
                break missingId;
            }

            id = R.id.info;
            AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.line;
            AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type fails here
            // with ClassCastException.
            return new ProfileplanetDetailHeaderchildBinding((RelativeLayout) rootView, des, info,
                    line, title);
        }
        // getResourceName throws Resources.NotFoundException if the ID is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
