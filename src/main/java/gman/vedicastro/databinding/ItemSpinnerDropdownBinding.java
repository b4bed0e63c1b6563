/*
 * Binds the item_spinner_dropdown layout, a LinearLayoutCompat root holding one AppCompatTextView.
 * Both inflate overloads end in bind. bind finds textView by id and throws a NullPointerException
 * naming that id if it is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemSpinnerDropdownBinding implements ViewBinding {
    /**
     * bind casts the passed view to this type only after textView is found, so a wrong root type
     * shows as ClassCastException rather than as a missing id.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView textView;

    private ItemSpinnerDropdownBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only for layout params while inflating, then adds the root itself when
     * attachToParent is true; that case needs a non-null parent.
     */
    @NonNull
    public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spinner_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerDropdownBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ItemSpinnerDropdownBinding((LinearLayoutCompat) rootView, textView);
        }
        // Reached only when the textView lookup returned null, so the message always names the
        // textView id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
