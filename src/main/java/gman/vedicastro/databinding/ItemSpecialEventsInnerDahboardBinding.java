/*
 * Binds the item_special_events_inner_dahboard layout, whose root is a RelativeLayout, to three
 * typed fields: a LinearLayoutCompat container, a divider and a title. Both inflate overloads end
 * in bind. bind finds the three children by id in order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemSpecialEventsInnerDahboardBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout only after all three lookups succeed. A missing child
     * is therefore reported before a wrong root type, which fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView title;

    private ItemSpecialEventsInnerDahboardBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat container, @NonNull View divider,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.container = container;
        this.divider = divider;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialEventsInnerDahboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflater. The root is added to parent only when
     * attachToParent is true, and that case needs a non-null parent.
     */
    @NonNull
    public static ItemSpecialEventsInnerDahboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_special_events_inner_dahboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialEventsInnerDahboardBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // With container present but title absent, the block exits after the third check and the
        // thrown message names title.
        missingId: {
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

            return new ItemSpecialEventsInnerDahboardBinding((RelativeLayout) rootView, container,
                    divider, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
