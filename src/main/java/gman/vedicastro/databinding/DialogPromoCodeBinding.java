/*
 * Maps a dialog_promo_code view tree into one object: two buttons, a LinearLayoutCompat, an
 * EditText and a text view, all under a LinearLayoutCompat root. inflate creates the tree, bind
 * locates each child by id, and the private constructor stores them once all are found. The same
 * id sequence and failure path as the other bindings apply, so a layout lacking any child makes
 * bind throw rather than return a partial object.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class DialogPromoCodeBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view that bind received.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton ButtonCancel;

    @NonNull
    public final AppCompatButton ButtonSet;

    @NonNull
    public final LinearLayoutCompat layoutButtons;

    @NonNull
    public final EditText promocodeEdt;

    @NonNull
    public final AppCompatTextView textView;

    private DialogPromoCodeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton ButtonCancel, @NonNull AppCompatButton ButtonSet,
            @NonNull LinearLayoutCompat layoutButtons, @NonNull EditText promocodeEdt,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.ButtonCancel = ButtonCancel;
        this.ButtonSet = ButtonSet;
        this.layoutButtons = layoutButtons;
        this.promocodeEdt = promocodeEdt;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so the caller places getRoot() in a container later.
     */
    @NonNull
    public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent reaches parent.addView and throws
     * NullPointerException; with false, parent may be null.
     */
    @NonNull
    public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_promo_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPromoCodeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each null result breaks out with id still set to the failed lookup; e.g. a missing
        // promocode_edt after both buttons and layoutButtons were found leaves id as
        // R.id.promocode_edt.
        missingId: {
            id = R.id.ButtonCancel;
            AppCompatButton ButtonCancel = ViewBindings.findChildViewById(rootView, id);
            if (ButtonCancel == null) {
                break missingId;
            }

            id = R.id.ButtonSet;
            AppCompatButton ButtonSet = ViewBindings.findChildViewById(rootView, id);
            if (ButtonSet == null) {
                break missingId;
            }

            id = R.id.layoutButtons;
            LinearLayoutCompat layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.promocode_edt;
            EditText promocodeEdt = ViewBindings.findChildViewById(rootView, id);
            if (promocodeEdt == null) {
                break missingId;
            }

            id = R.id.textView;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast needs rootView to be a LinearLayoutCompat, otherwise ClassCastException is
            // thrown here.
            return new DialogPromoCodeBinding((LinearLayoutCompat) rootView, ButtonCancel, ButtonSet,
                    layoutButtons, promocodeEdt, textView);
        }
        // The message ends with the resource name of the first missing id, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
