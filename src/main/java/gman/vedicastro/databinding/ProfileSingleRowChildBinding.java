/*
 * Holds typed references to the views of the profile_single_row_child layout, whose root is a
 * LinearLayoutCompat. The inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up each required child by ID and either wraps them all in a new instance or
 * throws, naming the first ID it could not find. Callers reach the top-level view through getRoot.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ProfileSingleRowChildBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;
    public final AppCompatImageView image;
    /**
     * The same object as the root view, not a separate child; bind fills it by casting rootView.
     */
    public final LinearLayoutCompat layRow;
    public final AppCompatTextView line;

    public final AppCompatTextView newTag;

    public final AppCompatTextView title;

    private ProfileSingleRowChildBinding(LinearLayoutCompat rootView,
                                         AppCompatImageView image,
                                         LinearLayoutCompat layRow,
                                         AppCompatTextView line,
                                         AppCompatTextView newTag,
                                         AppCompatTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.layRow = layRow;
        this.line = line;
        this.newTag = newTag;
        this.title = title;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout is inflated without a parent to resolve its root layout
     * params against, and nothing is attached.
     */
    public static ProfileSingleRowChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileSingleRowChildBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so the returned root is
        // always the layout's own root rather than the parent. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.profile_single_row_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileSingleRowChildBinding bind(View rootView) {
        // Reassigned before each lookup, so after a break it still holds the ID that failed: e.g.
        // R.id.line when image was found but line was not.
        int id;
        missingId:
        {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // No lookup is needed because the row container is the root itself. This cast fails
            // with ClassCastException if the layout root is not a LinearLayoutCompat.
            LinearLayoutCompat layRow = (LinearLayoutCompat) rootView;
            id = R.id.line;
            AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.newTag;
            AppCompatTextView newTag = ViewBindings.findChildViewById(rootView, id);
            if (newTag == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ProfileSingleRowChildBinding((LinearLayoutCompat) rootView, image, layRow,
                    line, newTag, title);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
