/*
 * Maps the views of the activity_compatibility_modern_method layout onto public final fields:
 * image views, a set of LinearLayoutCompat sections and text views. Either inflate overload
 * inflates the layout and hands its root to bind. bind resolves 19 child ids in sequence and
 * constructs the binding only if every one resolves; otherwise it throws a NullPointerException
 * that carries the resource name of the first id that had no matching view.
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

/** ViewBinding wrapper for {@code R.layout.activity_compatibility_modern_method}. */
public final class ActivityCompatibilityModernMethodBinding implements ViewBinding {
    /**
     * The view bind received, kept private and returned unchanged by getRoot; the cast in bind
     * requires it to be a LinearLayoutCompat.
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
    public final AppCompatImageView imgOverAllStatus;

    @NonNull
    public final LinearLayoutCompat layoutContainer;

    @NonNull
    public final LinearLayoutCompat llBreakup;

    @NonNull
    public final LinearLayoutCompat llCoreConn;

    @NonNull
    public final LinearLayoutCompat llHideStrenth;

    @NonNull
    public final LinearLayoutCompat llKarmic;

    @NonNull
    public final LinearLayoutCompat llResult;

    @NonNull
    public final LinearLayoutCompat llSoulIndi;

    @NonNull
    public final LinearLayoutCompat llTabContainer;

    @NonNull
    public final LinearLayoutCompat llWhoami;

    @NonNull
    public final AppCompatTextView tvCommpatiablity;

    @NonNull
    public final AppCompatTextView tvNameProfile1;

    @NonNull
    public final AppCompatTextView tvNameProfile2;

    @NonNull
    public final AppCompatTextView tvRasiProfile1;

    @NonNull
    public final AppCompatTextView tvRasiProfile2;

    @NonNull
    public final AppCompatTextView txtOverAllStatus;

    private ActivityCompatibilityModernMethodBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageProfile1,
            @NonNull AppCompatImageView imageProfile2,
            @NonNull AppCompatImageView imgOverAllStatus,
            @NonNull LinearLayoutCompat layoutContainer,
            @NonNull LinearLayoutCompat llBreakup, @NonNull LinearLayoutCompat llCoreConn,
            @NonNull LinearLayoutCompat llHideStrenth, @NonNull LinearLayoutCompat llKarmic,
            @NonNull LinearLayoutCompat llResult, @NonNull LinearLayoutCompat llSoulIndi,
            @NonNull LinearLayoutCompat llTabContainer,
            @NonNull LinearLayoutCompat llWhoami,
            @NonNull AppCompatTextView tvCommpatiablity,
            @NonNull AppCompatTextView tvNameProfile1, @NonNull AppCompatTextView tvNameProfile2,
            @NonNull AppCompatTextView tvRasiProfile1, @NonNull AppCompatTextView tvRasiProfile2,
            @NonNull AppCompatTextView txtOverAllStatus) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageProfile1 = imageProfile1;
        this.imageProfile2 = imageProfile2;
        this.imgOverAllStatus = imgOverAllStatus;
        this.layoutContainer = layoutContainer;
        this.llBreakup = llBreakup;
        this.llCoreConn = llCoreConn;
        this.llHideStrenth = llHideStrenth;
        this.llKarmic = llKarmic;
        this.llResult = llResult;
        this.llSoulIndi = llSoulIndi;
        this.llTabContainer = llTabContainer;
        this.llWhoami = llWhoami;
        this.tvCommpatiablity = tvCommpatiablity;
        this.tvNameProfile1 = tvNameProfile1;
        this.tvNameProfile2 = tvNameProfile2;
        this.tvRasiProfile1 = tvRasiProfile1;
        this.tvRasiProfile2 = tvRasiProfile2;
        this.txtOverAllStatus = txtOverAllStatus;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompatibilityModernMethodBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and false, so nothing is
        // attached and the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompatibilityModernMethodBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // Attach is always false so that inflate returns the new root rather than the parent; the
        // parent, when given, only supplies layout params for the root.
        var root = inflater.inflate(R.layout.activity_compatibility_modern_method, parent, false);
        // Requires a non-null parent when true; a null parent with true throws a
        // NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view leaves the inflated root already added to
        // parent when the exception escapes.
        return bind(root);

    }

    @NonNull
    public static ActivityCompatibilityModernMethodBinding bind(@NonNull View rootView) {

        // Kept outside missingId so its last value, the id whose lookup failed, survives the break
        // and reaches the throw.
        int id;
        // Lookups run in field order and stop at the first null. For example, if every view up to
        // llKarmic exists but llResult does not, id ends as R.id.llResult, and the views after it
        // are never searched.
        missingId: {
            id = R.id.imageBack;
            // Only the root's descendants are searched; the found view is cast to the declared
            // type, so a view of an unexpected class under this id raises a ClassCastException
            // here.
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) break missingId;

            id = R.id.imageProfile1;
            AppCompatImageView imageProfile1 = ViewBindings.findChildViewById(rootView, id);
            if (imageProfile1 == null) break missingId;

            id = R.id.imageProfile2;
            AppCompatImageView imageProfile2 = ViewBindings.findChildViewById(rootView, id);
            if (imageProfile2 == null) break missingId;

            id = R.id.imgOverAllStatus;
            AppCompatImageView imgOverAllStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgOverAllStatus == null) break missingId;

            id = R.id.layoutContainer;
            LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) break missingId;

            id = R.id.llBreakup;
            LinearLayoutCompat llBreakup = ViewBindings.findChildViewById(rootView, id);
            if (llBreakup == null) break missingId;

            id = R.id.llCoreConn;
            LinearLayoutCompat llCoreConn = ViewBindings.findChildViewById(rootView, id);
            if (llCoreConn == null) break missingId;

            id = R.id.llHideStrenth;
            LinearLayoutCompat llHideStrenth = ViewBindings.findChildViewById(rootView, id);
            if (llHideStrenth == null) break missingId;

            id = R.id.llKarmic;
            LinearLayoutCompat llKarmic = ViewBindings.findChildViewById(rootView, id);
            if (llKarmic == null) break missingId;

            id = R.id.llResult;
            LinearLayoutCompat llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) break missingId;

            id = R.id.llSoulIndi;
            LinearLayoutCompat llSoulIndi = ViewBindings.findChildViewById(rootView, id);
            if (llSoulIndi == null) break missingId;

            id = R.id.llTabContainer;
            LinearLayoutCompat llTabContainer = ViewBindings.findChildViewById(rootView, id);
            if (llTabContainer == null) break missingId;

            id = R.id.llWhoami;
            LinearLayoutCompat llWhoami = ViewBindings.findChildViewById(rootView, id);
            if (llWhoami == null) break missingId;

            // Looks up R.id.tv_commpatiablity exactly as spelled; the layout must define a view
            // with this id, or binding fails at this step.
            id = R.id.tv_commpatiablity;
            AppCompatTextView tvCommpatiablity = ViewBindings.findChildViewById(rootView, id);
            if (tvCommpatiablity == null) break missingId;

            id = R.id.tvNameProfile1;
            AppCompatTextView tvNameProfile1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNameProfile1 == null) break missingId;

            id = R.id.tvNameProfile2;
            AppCompatTextView tvNameProfile2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNameProfile2 == null) break missingId;

            id = R.id.tvRasiProfile1;
            AppCompatTextView tvRasiProfile1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRasiProfile1 == null) break missingId;

            id = R.id.tvRasiProfile2;
            AppCompatTextView tvRasiProfile2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRasiProfile2 == null) break missingId;

            id = R.id.txtOverAllStatus;
            AppCompatTextView txtOverAllStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtOverAllStatus == null) break missingId;

            // Runs only after all 19 lookups passed. The root is cast to LinearLayoutCompat only
            // now, so a wrong root type fails after the children have been found. Argument order
            // must match the constructor, since same-typed views could be swapped without a
            // compile error.
            return new ActivityCompatibilityModernMethodBinding((LinearLayoutCompat) rootView,
                    imageBack, imageProfile1, imageProfile2, imgOverAllStatus, layoutContainer,
                    llBreakup, llCoreConn, llHideStrenth, llKarmic, llResult, llSoulIndi,
                    llTabContainer, llWhoami, tvCommpatiablity, tvNameProfile1, tvNameProfile2,
                    tvRasiProfile1, tvRasiProfile2, txtOverAllStatus);
        }
        // The message uses getResourceName on the failed id, which gives the package-qualified
        // resource name; an id unknown to these resources makes that call throw
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
