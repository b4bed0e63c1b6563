/*
 * Binds the views of the profile_mahadasha_list layout to typed fields. Either inflate overload
 * produces the root view and hands it to bind, which looks up each child by ID and builds a holder
 * whose fields are final. Only the ListView is checked for presence. The linear layout, relative
 * layout, RecyclerView and text view fields may be null, so callers must null-check them before
 * use. A missing ListView ends binding with a NullPointerException that names its resource.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ProfileMahadashaListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Null when the inflated layout has no child with this ID; bind stores whatever the lookup
     * returned without checking it.
     */
    @Nullable
    public final LinearLayoutCompat layArticles;

    @NonNull
    public final ListView lstview;

    @Nullable
    public final RelativeLayout profileSelectLayout;

    @Nullable
    public final RecyclerView recyclerArticles;

    @Nullable
    public final AppCompatTextView tvTitle;

    private ProfileMahadashaListBinding(@NonNull FrameLayout rootView,
            @Nullable LinearLayoutCompat layArticles, @NonNull ListView lstview,
            @Nullable RelativeLayout profileSelectLayout, @Nullable RecyclerView recyclerArticles,
            @Nullable AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.layArticles = layArticles;
        this.lstview = lstview;
        this.profileSelectLayout = profileSelectLayout;
        this.recyclerArticles = recyclerArticles;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileMahadashaListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileMahadashaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching, so the inflater can build layout params
        // that match its type. Attaching is then done by hand through addView, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.profile_mahadasha_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileMahadashaListBinding bind(@NonNull View rootView) {
        // Only lstview is required; the other views may be absent in some layout variants.
        int id;
        // Each lookup first stores its ID in id. When a required view is null, the break leaves
        // the block with id still naming that view, and the code after the block reports it.
        missingId: {
            id = R.id.layArticles;
            LinearLayoutCompat layArticles = ViewBindings.findChildViewById(rootView, id);

            id = R.id.lstview;
            ListView lstview = ViewBindings.findChildViewById(rootView, id);
            if (lstview == null) {
                break missingId;
            }

            id = R.id.profile_select_layout;
            RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.recyclerArticles;
            RecyclerView recyclerArticles = ViewBindings.findChildViewById(rootView, id);

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);

            return new ProfileMahadashaListBinding((FrameLayout) rootView, layArticles, lstview,
                    profileSelectLayout, recyclerArticles, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
