/*
 * Binds the choose_hour_format layout to typed references: inflate builds the view tree and passes
 * its root to bind. bind looks up the save text, the two radio buttons, their group and the
 * heading text by id, then hands them to the private constructor. Every field is final and set
 * once, so callers read the fields directly instead of searching the tree again. If any of the
 * five ids is absent from the layout, bind throws rather than return a partial binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ChooseHourFormatBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the given view to this type, so a root of any other
     * class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView btnSave;

    @NonNull
    public final AppCompatRadioButton radioTwelveForamt;

    /**
     * This radio button and radioTwelveForamt are looked up separately from rgTimeFormat. A caller
     * can read or set either one directly as well as through the group.
     */
    @NonNull
    public final AppCompatRadioButton radioTwentyFourForamt;

    @NonNull
    public final RadioGroup rgTimeFormat;

    @NonNull
    public final AppCompatTextView tvChooseTimeFormat;

    private ChooseHourFormatBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView btnSave,
            @NonNull AppCompatRadioButton radioTwelveForamt,
            @NonNull AppCompatRadioButton radioTwentyFourForamt, @NonNull RadioGroup rgTimeFormat,
            @NonNull AppCompatTextView tvChooseTimeFormat) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.radioTwelveForamt = radioTwelveForamt;
        this.radioTwentyFourForamt = radioTwentyFourForamt;
        this.rgTimeFormat = rgTimeFormat;
        this.tvChooseTimeFormat = tvChooseTimeFormat;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseHourFormatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not turned into layout
        // params, so whoever adds the view to a container later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseHourFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root. The false flag
        // keeps this call returning the layout root rather than the parent, and bind needs the
        // layout root.
        View root = inflater.inflate(R.layout.choose_hour_format, parent, false);
        // Attaching needs a non-null parent. The view is added only after inflation has finished.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseHourFormatBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and its id is reported.
        int id;
        // Lookups run in a fixed order. If both btn_save and radioTwelveForamt were missing, only
        // btn_save would ever appear in the message, because the first failure ends the block.
        missingId: {
            id = R.id.btn_save;
            AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.radioTwelveForamt;
            AppCompatRadioButton radioTwelveForamt = ViewBindings.findChildViewById(rootView, id);
            if (radioTwelveForamt == null) {
                break missingId;
            }

            id = R.id.radioTwentyFourForamt;
            AppCompatRadioButton radioTwentyFourForamt = ViewBindings.findChildViewById(rootView, id);
            if (radioTwentyFourForamt == null) {
                break missingId;
            }

            id = R.id.rgTimeFormat;
            RadioGroup rgTimeFormat = ViewBindings.findChildViewById(rootView, id);
            if (rgTimeFormat == null) {
                break missingId;
            }

            id = R.id.tv_choose_time_format;
            AppCompatTextView tvChooseTimeFormat = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseTimeFormat == null) {
                break missingId;
            }

            return new ChooseHourFormatBinding((LinearLayoutCompat) rootView, btnSave, radioTwelveForamt,
                    radioTwentyFourForamt, rgTimeFormat, tvChooseTimeFormat);
        }
        // Reached only through a break. getResourceName turns the int id into its full
        // package:type/entry name, so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
