/*
 * Gives typed access to the views of the custom Vimshottari dasha layout: a RelativeLayout, a
 * title text view and nine text views whose fields carry planet names. The inflate methods inflate
 * the layout and then call bind, and bind can also wrap an existing root. bind finds all eleven
 * views by id in a fixed order, with no included sub-bindings. If any id is missing, it throws
 * naming the first one missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityCustomVimshottariDashaBinding implements ViewBinding {
    /**
     * The inflated root; bind casts the given view to FrameLayout after all lookups pass, so a
     * root of another type throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by id under the root like the text views, so it is a separate view from rootView.
     */
    @NonNull
    public final RelativeLayout parentLay;

    @NonNull
    public final AppCompatTextView tvJupiter;

    @NonNull
    public final AppCompatTextView tvKetu;

    @NonNull
    public final AppCompatTextView tvMars;

    @NonNull
    public final AppCompatTextView tvMercury;

    @NonNull
    public final AppCompatTextView tvMoon;

    @NonNull
    public final AppCompatTextView tvRahu;

    @NonNull
    public final AppCompatTextView tvSaturn;

    @NonNull
    public final AppCompatTextView tvSun;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvVenus;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private ActivityCustomVimshottariDashaBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout parentLay, @NonNull AppCompatTextView tvJupiter,
            @NonNull AppCompatTextView tvKetu, @NonNull AppCompatTextView tvMars,
            @NonNull AppCompatTextView tvMercury, @NonNull AppCompatTextView tvMoon,
            @NonNull AppCompatTextView tvRahu, @NonNull AppCompatTextView tvSaturn,
            @NonNull AppCompatTextView tvSun, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvVenus) {
        this.rootView = rootView;
        this.parentLay = parentLay;
        this.tvJupiter = tvJupiter;
        this.tvKetu = tvKetu;
        this.tvMars = tvMars;
        this.tvMercury = tvMercury;
        this.tvMoon = tvMoon;
        this.tvRahu = tvRahu;
        this.tvSaturn = tvSaturn;
        this.tvSun = tvSun;
        this.tvTitle = tvTitle;
        this.tvVenus = tvVenus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomVimshottariDashaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout parameters come from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomVimshottariDashaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root, which bind needs;
        // the optional add to parent follows, and that add requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_custom_vimshottari_dasha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomVimshottariDashaBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out here with id still naming the failed view. If only tvSun is
        // missing, the eight lookups before it succeed and the error names R.id.tvSun. If tvSun
        // and tvVenus are both missing, only tvSun is reported, because the search stops there.
        missingId: {
            id = R.id.parentLay;
            RelativeLayout parentLay = ViewBindings.findChildViewById(rootView, id);
            if (parentLay == null) {
                break missingId;
            }

            id = R.id.tvJupiter;
            AppCompatTextView tvJupiter = ViewBindings.findChildViewById(rootView, id);
            if (tvJupiter == null) {
                break missingId;
            }

            id = R.id.tvKetu;
            AppCompatTextView tvKetu = ViewBindings.findChildViewById(rootView, id);
            if (tvKetu == null) {
                break missingId;
            }

            id = R.id.tvMars;
            AppCompatTextView tvMars = ViewBindings.findChildViewById(rootView, id);
            if (tvMars == null) {
                break missingId;
            }

            id = R.id.tvMercury;
            AppCompatTextView tvMercury = ViewBindings.findChildViewById(rootView, id);
            if (tvMercury == null) {
                break missingId;
            }

            id = R.id.tvMoon;
            AppCompatTextView tvMoon = ViewBindings.findChildViewById(rootView, id);
            if (tvMoon == null) {
                break missingId;
            }

            id = R.id.tvRahu;
            AppCompatTextView tvRahu = ViewBindings.findChildViewById(rootView, id);
            if (tvRahu == null) {
                break missingId;
            }

            id = R.id.tvSaturn;
            AppCompatTextView tvSaturn = ViewBindings.findChildViewById(rootView, id);
            if (tvSaturn == null) {
                break missingId;
            }

            id = R.id.tvSun;
            AppCompatTextView tvSun = ViewBindings.findChildViewById(rootView, id);
            if (tvSun == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVenus;
            AppCompatTextView tvVenus = ViewBindings.findChildViewById(rootView, id);
            if (tvVenus == null) {
                break missingId;
            }

            // Runs only once all eleven views are found.
            return new ActivityCustomVimshottariDashaBinding((FrameLayout) rootView, parentLay,
                    tvJupiter, tvKetu, tvMars, tvMercury, tvMoon, tvRahu, tvSaturn, tvSun, tvTitle,
                    tvVenus);
        }
        // Converts the stored id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
