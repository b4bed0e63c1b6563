/*
 * Binds the views of the fragment_dasha_data layout to typed fields. inflate inflates that layout
 * and hands the root to bind. bind looks up five child views by id in a fixed order and returns a
 * binding only when all five exist. Otherwise it throws with the resource name of the first
 * missing id. The root must be a LinearLayoutCompat, because bind casts it to that type.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentDashaDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Typed as a text view in this layout, so callers cannot treat it as an image.
     */
    @NonNull
    public final AppCompatTextView back;

    @NonNull
    public final LinearLayoutCompat layoutAntarDashaContainer;

    @NonNull
    public final RelativeLayout layoutTopBar;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private; bind is the only caller, and it passes only views whose lookups succeeded.
     */
    private FragmentDashaDataBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView back,
            @NonNull LinearLayoutCompat layoutAntarDashaContainer,
            @NonNull RelativeLayout layoutTopBar, @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.back = back;
        this.layoutAntarDashaContainer = layoutAntarDashaContainer;
        this.layoutTopBar = layoutTopBar;
        this.title = title;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashaDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashaDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; the view is attached below, and only on
        // request.
        View root = inflater.inflate(R.layout.fragment_dasha_data, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stops the method at the first absent id, so the order of the blocks below
     * decides which id gets reported.
     */
    @NonNull
    public static FragmentDashaDataBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // A break leaves id set to the failing lookup; a full pass returns before the code below
        // the block.
        missingId: {
            id = R.id.back;
            AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.layoutAntarDashaContainer;
            LinearLayoutCompat layoutAntarDashaContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAntarDashaContainer == null) {
                break missingId;
            }

            id = R.id.layoutTopBar;
            RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopBar == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat; any other root class
            // throws ClassCastException here, even when every child view exists.
            return new FragmentDashaDataBinding((LinearLayoutCompat) rootView, back,
                    layoutAntarDashaContainer, layoutTopBar, title, tvTitle);
        }
        // Example: if back exists but layoutAntarDashaContainer does not, id is
        // R.id.layoutAntarDashaContainer and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
