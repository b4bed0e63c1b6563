/*
 * Binds the activity_upagrahas layout to typed fields. The inflate overloads build the tree and
 * pass its root to bind. bind finds each view by id, wraps the two included layouts in their own
 * binding classes, and builds the instance. The root itself appears twice, as rootView through
 * getRoot and as parentLay, so it must be a FrameLayout. A missing id stops binding with an
 * exception that names that id.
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

public final class ActivityUpagrahasBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayoutCompat layVerticalContainer;
    /**
     * Holds a nested binding rather than a plain View; the included layout's own views are reached
     * through its fields.
     */
    @NonNull
    public final LayoutArticleListCommonBinding layoutIncludeArticles;
    @NonNull
    public final AppProfilePickerBinding layoutProfilePicker;
    @NonNull
    public final FrameLayout parentLay;
    @NonNull
    public final AppCompatTextView tvScrollContent;
    @NonNull
    public final AppCompatTextView whatisthis;

    /**
     * Called only from bind, once every lookup and nested bind has succeeded.
     */
    private ActivityUpagrahasBinding(@NonNull FrameLayout rootView,
                                     @NonNull LinearLayoutCompat layVerticalContainer,
                                     @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
                                     @NonNull AppProfilePickerBinding layoutProfilePicker,
                                     @NonNull FrameLayout parentLay,
                                     @NonNull AppCompatTextView tvScrollContent,
                                     @NonNull AppCompatTextView whatisthis) {
        this.rootView = rootView;
        this.layVerticalContainer = layVerticalContainer;
        this.layoutIncludeArticles = layoutIncludeArticles;
        this.layoutProfilePicker = layoutProfilePicker;
        this.parentLay = parentLay;
        this.tvScrollContent = tvScrollContent;
        this.whatisthis = whatisthis;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpagrahasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpagrahasBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflates without attaching, even when attaching is wanted, so that bind sees the layout
        // root and not the parent. The view is then added by hand below, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_upagrahas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpagrahasBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.lay_vertical_container;
            LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
            if (layVerticalContainer == null) {
                break missingId;
            }

            id = R.id.layout_include_articles;
            // The include is found as a plain View and then given to the nested bind. If that
            // nested bind finds one of its own views missing, its exception comes straight out of
            // this call and names the id inside the included layout.
            View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncludeArticles == null) {
                break missingId;
            }
            LayoutArticleListCommonBinding layoutIncludeArticlesBinding = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

            id = R.id.layoutProfilePicker;
            View layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfilePicker == null) {
                break missingId;
            }
            AppProfilePickerBinding layoutProfilePickerBinding = AppProfilePickerBinding.bind(layoutProfilePicker);

            // Taken straight from the root, with no lookup and no null check, so parentLay and
            // getRoot() are always the same object. id is not updated here because nothing can be
            // missing at this step.
            FrameLayout parentLay = (FrameLayout) rootView;

            id = R.id.tv_scroll_content;
            AppCompatTextView tvScrollContent = ViewBindings.findChildViewById(rootView, id);
            if (tvScrollContent == null) {
                break missingId;
            }

            id = R.id.whatisthis;
            AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
            if (whatisthis == null) {
                break missingId;
            }

            // The root is cast a second time for rootView; a root that is not a FrameLayout has
            // already failed at the parentLay cast above.
            return new ActivityUpagrahasBinding((FrameLayout) rootView, layVerticalContainer,
                    layoutIncludeArticlesBinding, layoutProfilePickerBinding, parentLay,
                    tvScrollContent, whatisthis);
        }
        // Reached only through break, with id holding the first id not found. The name is resolved
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
