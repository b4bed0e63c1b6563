/*
 * Binds the dasha list layout: a FrameLayout root holding two LinearLayoutCompat views and an
 * included article section. The inflate methods inflate the layout and pass the root to bind. bind
 * finds the views in order, wraps the include in its own binding and throws on the first missing
 * id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityDashaListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayoutCompat container;

    /**
     * A nested binding rather than a view, built from the include's root in bind.
     */
    @NonNull
    public final LayoutArticleListCommonBinding layoutIncludeArticles;

    @NonNull
    public final LinearLayoutCompat parentLay;

    private ActivityDashaListBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayoutCompat container,
            @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
            @NonNull LinearLayoutCompat parentLay) {
        this.rootView = rootView;
        this.container = container;
        this.layoutIncludeArticles = layoutIncludeArticles;
        this.parentLay = parentLay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDashaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDashaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dasha_list, parent, false);
        // attachToParent true requires a non-null parent, because parent is dereferenced to add
        // the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDashaListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.layout_include_articles;
            // The include is found as a plain View, then handed to its binding's bind. A missing
            // include breaks out like any missing view, before parentLay is checked.
            View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncludeArticles == null) {
                break missingId;
            }
            LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

            id = R.id.parentLay;
            LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
            if (parentLay == null) {
                break missingId;
            }

            // Reached only when container, the include and parentLay were all found; the root is
            // cast to FrameLayout here.
            return new ActivityDashaListBinding((FrameLayout) rootView, container,
                    binding_layoutIncludeArticles, parentLay);
        }
        // id still holds the first id that failed, which becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
