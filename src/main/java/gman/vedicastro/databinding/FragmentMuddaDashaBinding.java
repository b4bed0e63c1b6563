/*
 * Gives typed access to the views of the fragment_mudda_dasha layout, whose root is a
 * LinearLayoutCompat. The inflate overloads build the tree and delegate to bind. bind looks up
 * five children by id in order and either builds an immutable binding or throws a
 * NullPointerException that names the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentMuddaDashaBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RelativeLayout chooseYear;

    @NonNull
    public final ListView lstview;

    @NonNull
    public final AppCompatTextView tvChooseAYear;

    @NonNull
    public final AppCompatTextView tvYear;

    @NonNull
    public final LinearLayoutCompat updatedDes;

    private FragmentMuddaDashaBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RelativeLayout chooseYear, @NonNull ListView lstview,
            @NonNull AppCompatTextView tvChooseAYear, @NonNull AppCompatTextView tvYear,
            @NonNull LinearLayoutCompat updatedDes) {
        this.rootView = rootView;
        this.chooseYear = chooseYear;
        this.lstview = lstview;
        this.tvChooseAYear = tvChooseAYear;
        this.tvYear = tvYear;
        this.updatedDes = updatedDes;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMuddaDashaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMuddaDashaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with the parent's layout parameters but left unattached. With
        // attachToParent true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_mudda_dasha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMuddaDashaBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Each null lookup breaks out of this block, skipping the return. The code after the block
        // therefore runs only on failure.
        missingId: {
            id = R.id.chooseYear;
            RelativeLayout chooseYear = ViewBindings.findChildViewById(rootView, id);
            if (chooseYear == null) {
                break missingId;
            }

            id = R.id.lstview;
            ListView lstview = ViewBindings.findChildViewById(rootView, id);
            if (lstview == null) {
                break missingId;
            }

            id = R.id.tv_choose_a_year;
            AppCompatTextView tvChooseAYear = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseAYear == null) {
                break missingId;
            }

            id = R.id.tv_Year;
            AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            id = R.id.updated_des;
            LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
            if (updatedDes == null) {
                break missingId;
            }

            // The root cast happens only after all five lookups succeed. A tree with every id but
            // a root that is not a LinearLayoutCompat throws a ClassCastException here.
            return new FragmentMuddaDashaBinding((LinearLayoutCompat) rootView, chooseYear, lstview,
                    tvChooseAYear, tvYear, updatedDes);
        }
        // id is left at the first failed lookup. For example, a layout without tv_Year but with
        // chooseYear, lstview and tv_choose_a_year reports the resource name for tv_Year, and
        // updated_des is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
