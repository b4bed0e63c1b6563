/*
 * Binds the choose_row layout, a LinearLayoutCompat holding a tick image and a value text, to an
 * object whose two public fields bind resolves once. The inflate overloads build the view tree and
 * delegate to bind, which throws if either child id is missing. A returned binding therefore
 * always has both views.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ChooseRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * bind rejects the layout if this view is absent, so callers need no null check before using
     * it.
     */
    @NonNull
    public final AppCompatImageView tick;

    @NonNull
    public final AppCompatTextView value;

    private ChooseRowBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView tick,
            @NonNull AppCompatTextView value) {
        this.rootView = rootView;
        this.tick = tick;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag keeps the returned view the row root even when a parent is given; the
        // parent only supplies layout params. Attaching happens below through addView when
        // requested.
        View root = inflater.inflate(R.layout.choose_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseRowBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and its id is reported.
        int id;
        // Say tick is found and value is missing: id has already been overwritten with R.id.value
        // before the break, so the message names value, not tick.
        missingId: {
            id = R.id.tick;
            AppCompatImageView tick = ViewBindings.findChildViewById(rootView, id);
            if (tick == null) {
                break missingId;
            }

            id = R.id.value;
            AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new ChooseRowBinding((LinearLayoutCompat) rootView, tick, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
