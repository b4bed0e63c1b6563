/*
 * Binds the views of the activity_compatibility_kooda_system layout to typed final fields, so
 * callers can reach each widget without findViewById calls or casts. Both inflate overloads end in
 * bind. bind looks up every required child by resource id in a fixed order. It either builds the
 * binding from all of them or throws, naming the first id it could not find. An instance exists
 * only once every lookup has succeeded, so no field of a constructed binding is null.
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

/** ViewBinding wrapper for {@code R.layout.activity_compatibility_kooda_system}. */
public final class ActivityCompatibilityKoodaSystemBinding implements ViewBinding {
    /**
     * Holds the same view object that was passed to bind, cast to LinearLayoutCompat, and getRoot
     * exposes it to meet the ViewBinding contract.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageProfile1;

    @NonNull
    public final AppCompatImageView imageProfile2;

    @NonNull
    public final LinearLayoutCompat layoutAscContainer;

    @NonNull
    public final LinearLayoutCompat layoutContainer;

    @NonNull
    public final AppCompatTextView tvAscKuta;

    @NonNull
    public final AppCompatTextView tvAscMan;

    @NonNull
    public final AppCompatTextView tvAscPoints;

    /**
     * Bound to R.id.tv_asc_total_points, while tvAscTotalPoints1 is bound to the separate id
     * R.id.tv_asc_TotalPoints, so the two fields refer to two different views.
     */
    @NonNull
    public final AppCompatTextView tvAscTotalPoints;

    @NonNull
    public final AppCompatTextView tvAscTotalPoints1;

    @NonNull
    public final AppCompatTextView tvAscWoman;

    @NonNull
    public final AppCompatTextView tvCompatiablity;

    @NonNull
    public final AppCompatTextView tvH1;

    @NonNull
    public final AppCompatTextView tvH2;

    @NonNull
    public final AppCompatTextView tvKuta;

    @NonNull
    public final AppCompatTextView tvMan;

    @NonNull
    public final AppCompatTextView tvNameProfile1;

    @NonNull
    public final AppCompatTextView tvNameProfile2;

    @NonNull
    public final AppCompatTextView tvPoints;

    @NonNull
    public final AppCompatTextView tvRasiProfile1;

    @NonNull
    public final AppCompatTextView tvRasiProfile2;

    /**
     * Bound to R.id.tv_total_points, whereas tvTotalPoints1 is bound to the distinct id
     * R.id.tvTotalPoints; writing to one never changes the other.
     */
    @NonNull
    public final AppCompatTextView tvTotalPoints;

    @NonNull
    public final AppCompatTextView tvTotalPoints1;

    @NonNull
    public final AppCompatTextView tvWoman;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup returned a non-null view; the constructor itself just stores references.
     */
    private ActivityCompatibilityKoodaSystemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageProfile1,
            @NonNull AppCompatImageView imageProfile2,
            @NonNull LinearLayoutCompat layoutAscContainer,
            @NonNull LinearLayoutCompat layoutContainer, @NonNull AppCompatTextView tvAscKuta,
            @NonNull AppCompatTextView tvAscMan, @NonNull AppCompatTextView tvAscPoints,
            @NonNull AppCompatTextView tvAscTotalPoints,
            @NonNull AppCompatTextView tvAscTotalPoints1,
            @NonNull AppCompatTextView tvAscWoman, @NonNull AppCompatTextView tvCompatiablity,
            @NonNull AppCompatTextView tvH1, @NonNull AppCompatTextView tvH2,
            @NonNull AppCompatTextView tvKuta, @NonNull AppCompatTextView tvMan,
            @NonNull AppCompatTextView tvNameProfile1,
            @NonNull AppCompatTextView tvNameProfile2, @NonNull AppCompatTextView tvPoints,
            @NonNull AppCompatTextView tvRasiProfile1,
            @NonNull AppCompatTextView tvRasiProfile2,
            @NonNull AppCompatTextView tvTotalPoints, @NonNull AppCompatTextView tvTotalPoints1,
            @NonNull AppCompatTextView tvWoman) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageProfile1 = imageProfile1;
        this.imageProfile2 = imageProfile2;
        this.layoutAscContainer = layoutAscContainer;
        this.layoutContainer = layoutContainer;
        this.tvAscKuta = tvAscKuta;
        this.tvAscMan = tvAscMan;
        this.tvAscPoints = tvAscPoints;
        this.tvAscTotalPoints = tvAscTotalPoints;
        this.tvAscTotalPoints1 = tvAscTotalPoints1;
        this.tvAscWoman = tvAscWoman;
        this.tvCompatiablity = tvCompatiablity;
        this.tvH1 = tvH1;
        this.tvH2 = tvH2;
        this.tvKuta = tvKuta;
        this.tvMan = tvMan;
        this.tvNameProfile1 = tvNameProfile1;
        this.tvNameProfile2 = tvNameProfile2;
        this.tvPoints = tvPoints;
        this.tvRasiProfile1 = tvRasiProfile1;
        this.tvRasiProfile2 = tvRasiProfile2;
        this.tvTotalPoints = tvTotalPoints;
        this.tvTotalPoints1 = tvTotalPoints1;
        this.tvWoman = tvWoman;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompatibilityKoodaSystemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes get no
        // parent to build layout params from, and the caller must place getRoot() in a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompatibilityKoodaSystemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Passes the parent only so the root's layout params are built from its attributes; attach
        // is always false because, with true, inflate returns the parent instead of the inflated
        // root, and bind would then search the wrong view.
        var root = inflater.inflate(R.layout.activity_compatibility_kooda_system, parent, false);
        // A true flag with a null parent fails here with a NullPointerException, so callers
        // without a parent must pass false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before binding, so if a required view is missing, bind throws while
        // the root is already inside parent.
        return bind(root);

    }

    @NonNull
    public static ActivityCompatibilityKoodaSystemBinding bind(@NonNull View rootView) {

        // Declared outside the labelled block so that after a break it still holds the id of the
        // failed lookup, which the exception reports.
        int id;
        // Each step sets id, looks the view up and breaks out on null, skipping the constructor.
        // For example, if imageBack and imageProfile1 are found but imageProfile2 is not, the
        // block exits with id equal to R.id.imageProfile2, and no later id is tried.
        missingId: {
            id = R.id.imageBack;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when none has the id. A view of another class under this id fails with a
            // ClassCastException at this assignment, not with the missing-view error.
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) break missingId;

            id = R.id.imageProfile1;
            AppCompatImageView imageProfile1 = ViewBindings.findChildViewById(rootView, id);
            if (imageProfile1 == null) break missingId;

            id = R.id.imageProfile2;
            AppCompatImageView imageProfile2 = ViewBindings.findChildViewById(rootView, id);
            if (imageProfile2 == null) break missingId;

            id = R.id.layout_Asc_Container;
            LinearLayoutCompat layoutAscContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAscContainer == null) break missingId;

            id = R.id.layoutContainer;
            LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) break missingId;

            id = R.id.tv_asc_kuta;
            AppCompatTextView tvAscKuta = ViewBindings.findChildViewById(rootView, id);
            if (tvAscKuta == null) break missingId;

            id = R.id.tv_asc_man;
            AppCompatTextView tvAscMan = ViewBindings.findChildViewById(rootView, id);
            if (tvAscMan == null) break missingId;

            id = R.id.tv_asc_points;
            AppCompatTextView tvAscPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvAscPoints == null) break missingId;

            id = R.id.tv_asc_total_points;
            AppCompatTextView tvAscTotalPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvAscTotalPoints == null) break missingId;

            id = R.id.tv_asc_TotalPoints;
            AppCompatTextView tvAscTotalPoints1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAscTotalPoints1 == null) break missingId;

            id = R.id.tv_asc_woman;
            AppCompatTextView tvAscWoman = ViewBindings.findChildViewById(rootView, id);
            if (tvAscWoman == null) break missingId;

            id = R.id.tv_compatiablity;
            AppCompatTextView tvCompatiablity = ViewBindings.findChildViewById(rootView, id);
            if (tvCompatiablity == null) break missingId;

            id = R.id.tv_h_1;
            AppCompatTextView tvH1 = ViewBindings.findChildViewById(rootView, id);
            if (tvH1 == null) break missingId;

            id = R.id.tv_h_2;
            AppCompatTextView tvH2 = ViewBindings.findChildViewById(rootView, id);
            if (tvH2 == null) break missingId;

            id = R.id.tv_kuta;
            AppCompatTextView tvKuta = ViewBindings.findChildViewById(rootView, id);
            if (tvKuta == null) break missingId;

            id = R.id.tv_man;
            AppCompatTextView tvMan = ViewBindings.findChildViewById(rootView, id);
            if (tvMan == null) break missingId;

            id = R.id.tvNameProfile1;
            AppCompatTextView tvNameProfile1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNameProfile1 == null) break missingId;

            id = R.id.tvNameProfile2;
            AppCompatTextView tvNameProfile2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNameProfile2 == null) break missingId;

            id = R.id.tv_points;
            AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) break missingId;

            id = R.id.tvRasiProfile1;
            AppCompatTextView tvRasiProfile1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRasiProfile1 == null) break missingId;

            id = R.id.tvRasiProfile2;
            AppCompatTextView tvRasiProfile2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRasiProfile2 == null) break missingId;

            id = R.id.tv_total_points;
            AppCompatTextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPoints == null) break missingId;

            id = R.id.tvTotalPoints;
            AppCompatTextView tvTotalPoints1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPoints1 == null) break missingId;

            id = R.id.tv_woman;
            AppCompatTextView tvWoman = ViewBindings.findChildViewById(rootView, id);
            if (tvWoman == null) break missingId;

            // Reached only when all 24 lookups succeeded. The root cast fails with a
            // ClassCastException if the layout's top view is not a LinearLayoutCompat. Arguments
            // must follow the constructor's parameter order, because many share a type and a
            // mix-up would still compile.
            return new ActivityCompatibilityKoodaSystemBinding((LinearLayoutCompat) rootView,
                    imageBack, imageProfile1, imageProfile2, layoutAscContainer, layoutContainer,
                    tvAscKuta, tvAscMan, tvAscPoints, tvAscTotalPoints, tvAscTotalPoints1,
                    tvAscWoman, tvCompatiablity, tvH1, tvH2, tvKuta, tvMan, tvNameProfile1,
                    tvNameProfile2, tvPoints, tvRasiProfile1, tvRasiProfile2, tvTotalPoints,
                    tvTotalPoints1, tvWoman);
        }
        // Reached only through a break. getResourceName turns the failed id into its full resource
        // name for the message, and it throws Resources.NotFoundException itself if these
        // resources do not know the id.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
