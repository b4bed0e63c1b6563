/*
 * Wraps the activity_vargothama layout in a typed holder whose public fields give direct access to
 * its eight named child views. The layout reaches an instance either by being inflated through
 * inflate or, if already inflated, by being handed to bind. bind looks up every required id under
 * the root and builds the holder only when all are present. Otherwise it throws naming the first
 * absent id. Once built, the fields never change, so callers can keep the instance for as long as
 * the view tree lives.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityVargothamaBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which returns the FrameLayout that bind
     * received and cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView bt;

    @NonNull
    public final LinearLayoutCompat layData;

    @NonNull
    public final LinearLayoutCompat layoutItems;

    @NonNull
    public final LinearLayoutCompat parentLay;

    @NonNull
    public final AppCompatTextView tvLaberFor;

    @NonNull
    public final LinearLayoutCompat tvLoadMore;

    /**
     * Bound to R.id.tv_load_more, a different id from R.id.tvLoadMore behind the
     * LinearLayoutCompat field above, so the two must not be swapped.
     */
    @NonNull
    public final AppCompatTextView tvLoadMore1;

    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * Private, so the only way to get an instance is through bind, directly or via inflate, after
     * every lookup has succeeded.
     */
    private ActivityVargothamaBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView bt,
            @NonNull LinearLayoutCompat layData, @NonNull LinearLayoutCompat layoutItems,
            @NonNull LinearLayoutCompat parentLay, @NonNull AppCompatTextView tvLaberFor,
            @NonNull LinearLayoutCompat tvLoadMore, @NonNull AppCompatTextView tvLoadMore1,
            @NonNull AppCompatTextView tvNoData) {
        this.rootView = rootView;
        this.bt = bt;
        this.layData = layData;
        this.layoutItems = layoutItems;
        this.parentLay = parentLay;
        this.tvLaberFor = tvLaberFor;
        this.tvLoadMore = tvLoadMore;
        this.tvLoadMore1 = tvLoadMore1;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityVargothamaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityVargothamaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to that parent
        // while deferring attachment to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_vargothama, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout, or the cast at construction throws ClassCastException after
     * all lookups pass.
     */
    @NonNull
    public static ActivityVargothamaBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that failed, so
        // the code after the block can name it.
        missingId: {
            id = R.id.bt;
            AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
            if (bt == null) {
                break missingId;
            }

            id = R.id.lay_data;
            LinearLayoutCompat layData = ViewBindings.findChildViewById(rootView, id);
            if (layData == null) {
                break missingId;
            }

            id = R.id.layout_items;
            LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
            if (layoutItems == null) {
                break missingId;
            }

            id = R.id.parentLay;
            LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
            if (parentLay == null) {
                break missingId;
            }

            id = R.id.tv_laber_for;
            AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
            if (tvLaberFor == null) {
                break missingId;
            }

            id = R.id.tvLoadMore;
            LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadMore == null) {
                break missingId;
            }

            id = R.id.tv_load_more;
            AppCompatTextView tvLoadMore1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadMore1 == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            return new ActivityVargothamaBinding((FrameLayout) rootView, bt, layData, layoutItems, parentLay,
                    tvLaberFor, tvLoadMore, tvLoadMore1, tvNoData);
        }
        // getResourceName gives the package:type/entry form, so a missing tv_no_data is reported
        // with its full resource name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
