/*
 * Binds the dialog_date_option layout, holding references to its LinearLayoutCompat root and
 * twelve children: four RadioButtons, a RadioGridGroup, a LinearLayout and six text views. inflate
 * builds the tree from that layout and passes it to bind, which resolves each id in a fixed
 * sequence, each lookup guarded by the success of the previous one. The binding is constructed
 * only after all twelve succeed, so every field is non-null for its lifetime. On the first missing
 * view, bind stops and throws a NullPointerException carrying that view's resource name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;
import gman.vedicastro.utils.RadioGridGroup;

public final class DialogDateOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayout llCustomTimeLayer;
    /**
     * Looked up through R.id.radioCsutom; the spelling must match the layout id for that constant
     * to exist.
     */
    @NonNull
    public final RadioButton radioCsutom;
    @NonNull
    public final RadioButton radioFullYear;
    /**
     * Typed as RadioGridGroup from gman.vedicastro.utils. The view under R.id.radioGroup must be
     * of that class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RadioGridGroup radioGroup;
    @NonNull
    public final RadioButton radioThisYear;
    @NonNull
    public final RadioButton radioThismont;
    @NonNull
    public final AppCompatTextView tvDone;
    @NonNull
    public final AppCompatTextView txtChangeEndDate;
    @NonNull
    public final AppCompatTextView txtChangeStartDate;
    @NonNull
    public final AppCompatTextView txtEndDate;
    @NonNull
    public final AppCompatTextView txtSelectedTime;
    @NonNull
    public final AppCompatTextView txtStartDate;

    /**
     * Only bind calls this, after every argument has been checked for null, so the constructor
     * itself does no checks.
     */
    private DialogDateOptionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayout llCustomTimeLayer,
            @NonNull RadioButton radioCsutom,
            @NonNull RadioButton radioFullYear,
            @NonNull RadioGridGroup radioGroup,
            @NonNull RadioButton radioThisYear,
            @NonNull RadioButton radioThismont,
            @NonNull AppCompatTextView tvDone,
            @NonNull AppCompatTextView txtChangeEndDate,
            @NonNull AppCompatTextView txtChangeStartDate,
            @NonNull AppCompatTextView txtEndDate,
            @NonNull AppCompatTextView txtSelectedTime,
            @NonNull AppCompatTextView txtStartDate) {
        this.rootView = rootView;
        this.llCustomTimeLayer = llCustomTimeLayer;
        this.radioCsutom = radioCsutom;
        this.radioFullYear = radioFullYear;
        this.radioGroup = radioGroup;
        this.radioThisYear = radioThisYear;
        this.radioThismont = radioThismont;
        this.tvDone = tvDone;
        this.txtChangeEndDate = txtChangeEndDate;
        this.txtChangeStartDate = txtChangeStartDate;
        this.txtEndDate = txtEndDate;
        this.txtSelectedTime = txtSelectedTime;
        this.txtStartDate = txtStartDate;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDateOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDateOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false. A non-null parent only supplies
        // layout params, and attaching, if asked for, is done next with addView.
        View v = inflater.inflate(R.layout.dialog_date_option, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent here; with a null parent this call
            // throws NullPointerException.
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static DialogDateOptionBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress and is overwritten just before each next one, so its
        // value at the throw is the first id that was not found.
        int id = R.id.llCustomTimeLayer;
        LinearLayout llCustomTimeLayer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.llCustomTimeLayer);
        if (llCustomTimeLayer != null) {
            id = R.id.radioCsutom;
            RadioButton radioCsutom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.radioCsutom);
            if (radioCsutom != null) {
                id = R.id.radioFullYear;
                RadioButton radioFullYear = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.radioFullYear);
                if (radioFullYear != null) {
                    id = R.id.radioGroup;
                    // Example: a layout with llCustomTimeLayer, radioCsutom and radioFullYear but
                    // no radioGroup leaves id at R.id.radioGroup. The remaining eight lookups are
                    // skipped and control goes straight to the throw.
                    RadioGridGroup radioGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.radioGroup);
                    if (radioGroup != null) {
                        id = R.id.radioThisYear;
                        RadioButton radioThisYear = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.radioThisYear);
                        if (radioThisYear != null) {
                            id = R.id.radioThismont;
                            RadioButton radioThismont = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.radioThismont);
                            if (radioThismont != null) {
                                id = R.id.tvDone;
                                AppCompatTextView tvDone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvDone);
                                if (tvDone != null) {
                                    id = R.id.txtChangeEndDate;
                                    AppCompatTextView txtChangeEndDate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtChangeEndDate);
                                    if (txtChangeEndDate != null) {
                                        id = R.id.txtChangeStartDate;
                                        AppCompatTextView txtChangeStartDate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtChangeStartDate);
                                        if (txtChangeStartDate != null) {
                                            id = R.id.txtEndDate;
                                            AppCompatTextView txtEndDate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtEndDate);
                                            if (txtEndDate != null) {
                                                id = R.id.txtSelectedTime;
                                                AppCompatTextView txtSelectedTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtSelectedTime);
                                                if (txtSelectedTime != null) {
                                                    id = R.id.txtStartDate;
                                                    AppCompatTextView txtStartDate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtStartDate);
                                                    if (txtStartDate != null) {
                                                        // The cast requires the layout root to be a
                                                        // LinearLayoutCompat; otherwise bind throws
                                                        // ClassCastException even though every child was
                                                        // found.
                                                        return new DialogDateOptionBinding((LinearLayoutCompat) rootView,
                                                                llCustomTimeLayer, radioCsutom, radioFullYear, radioGroup,
                                                                radioThisYear, radioThismont, tvDone, txtChangeEndDate,
                                                                txtChangeStartDate, txtEndDate, txtSelectedTime, txtStartDate);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix followed by the resource's full name in
        // package:type/entry form, ending in id/radioGroup for the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
