/*
 * Binds the dasha sandhi layout, whose root is a LinearLayoutCompat, to a recycler view, a
 * RelativeLayout, a Spinner and a text view. The inflate methods inflate the layout and call bind,
 * and bind can also wrap an existing root. bind finds the four views by id in a fixed order and
 * throws on the first one missing, so a returned binding never has a null field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityDashaSandhiBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, only after all four lookups succeed.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView lstview;

    @NonNull
    public final RelativeLayout profileSelectLayout;

    @NonNull
    public final Spinner spinnerSelectPlanet;

    @NonNull
    public final AppCompatTextView tvLaberFor;

    private ActivityDashaSandhiBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView lstview, @NonNull RelativeLayout profileSelectLayout,
            @NonNull Spinner spinnerSelectPlanet, @NonNull AppCompatTextView tvLaberFor) {
        this.rootView = rootView;
        this.lstview = lstview;
        this.profileSelectLayout = profileSelectLayout;
        this.spinnerSelectPlanet = spinnerSelectPlanet;
        this.tvLaberFor = tvLaberFor;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDashaSandhiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDashaSandhiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root. The optional add below then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_dasha_sandhi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDashaSandhiBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks here with id still set to it. If spinnerSelectPlanet is missing,
        // lstview and profileSelectLayout were found, and the error names R.id.spinnerSelectPlanet
        // without checking tvLaberFor.
        missingId: {
            id = R.id.lstview;
            RecyclerView lstview = ViewBindings.findChildViewById(rootView, id);
            if (lstview == null) {
                break missingId;
            }

            id = R.id.profile_select_layout;
            RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileSelectLayout == null) {
                break missingId;
            }

            id = R.id.spinnerSelectPlanet;
            Spinner spinnerSelectPlanet = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSelectPlanet == null) {
                break missingId;
            }

            id = R.id.tv_laber_for;
            AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
            if (tvLaberFor == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view.
            return new ActivityDashaSandhiBinding((LinearLayoutCompat) rootView, lstview,
                    profileSelectLayout, spinnerSelectPlanet, tvLaberFor);
        }
        // The resource name of the failed id goes into the message, so the error shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
