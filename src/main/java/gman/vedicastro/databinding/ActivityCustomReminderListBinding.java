/*
 * Connects the views of the custom reminder list layout to typed fields, so callers can reach each
 * view without repeated id lookups. A binding is made either by one of the two inflate methods,
 * which both end in bind, or by passing an already inflated root straight to bind. bind looks up
 * fourteen views under the root in a fixed order and wraps the included article section in its own
 * binding. It stops at the first id it cannot find, so every field of a returned instance holds a
 * view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityCustomReminderListBinding implements ViewBinding {
    /**
     * The whole inflated layout. bind casts the given view to FrameLayout, so the layout's top
     * element must be a FrameLayout or that cast throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final AppCompatImageView imgAdd;

    @NonNull
    public final AppCompatImageView imgCreateReminder;

    @NonNull
    public final ImageView imgSample;

    @NonNull
    public final LinearLayout layBckReminder;

    @NonNull
    public final RelativeLayout layCreateReminder;

    /**
     * Not a view but the binding of the included article list section, made by handing the found
     * include root to that binding's own bind method.
     */
    @NonNull
    public final LayoutArticleListCommonBinding layoutIncludeArticles;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final AppCompatTextView navigationBarBack;

    @NonNull
    public final RecyclerView recylerReminderList;

    @NonNull
    public final LinearLayoutCompat topLayout;

    @NonNull
    public final AppCompatTextView tvCreateReminder;

    @NonNull
    public final AppCompatTextView tvShare;

    @NonNull
    public final AppCompatTextView tvShortcut;

    /**
     * Private, so instances come only from bind, which has already found a view for each argument.
     */
    private ActivityCustomReminderListBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView emptyText, @NonNull AppCompatImageView imgAdd,
            @NonNull AppCompatImageView imgCreateReminder, @NonNull ImageView imgSample,
            @NonNull LinearLayout layBckReminder, @NonNull RelativeLayout layCreateReminder,
            @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
            @NonNull RelativeLayout mainLayout, @NonNull AppCompatTextView navigationBarBack,
            @NonNull RecyclerView recylerReminderList, @NonNull LinearLayoutCompat topLayout,
            @NonNull AppCompatTextView tvCreateReminder, @NonNull AppCompatTextView tvShare,
            @NonNull AppCompatTextView tvShortcut) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.imgAdd = imgAdd;
        this.imgCreateReminder = imgCreateReminder;
        this.imgSample = imgSample;
        this.layBckReminder = layBckReminder;
        this.layCreateReminder = layCreateReminder;
        this.layoutIncludeArticles = layoutIncludeArticles;
        this.mainLayout = mainLayout;
        this.navigationBarBack = navigationBarBack;
        this.recylerReminderList = recylerReminderList;
        this.topLayout = topLayout;
        this.tvCreateReminder = tvCreateReminder;
        this.tvShare = tvShare;
        this.tvShortcut = tvShortcut;
    }

    /**
     * Returns the FrameLayout that bind received, which is the whole inflated layout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent, so the root gets no layout parameters from a
     * container and is attached nowhere.
     */
    @NonNull
    public static ActivityCustomReminderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root.
     */
    @NonNull
    public static ActivityCustomReminderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but always false lets the inflater build layout parameters for that
        // parent, while any adding is done below, so bind gets the layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_custom_reminder_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomReminderListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, leaving id set
        // to the id that failed. For example, if only tvShare is absent, the twelve earlier
        // lookups succeed, id becomes R.id.tvShare, and the error names that id.
        missingId: {
            id = R.id.emptyText;
            AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.img_add;
            AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgAdd == null) {
                break missingId;
            }

            id = R.id.img_create_reminder;
            AppCompatImageView imgCreateReminder = ViewBindings.findChildViewById(rootView, id);
            if (imgCreateReminder == null) {
                break missingId;
            }

            id = R.id.img_sample;
            ImageView imgSample = ViewBindings.findChildViewById(rootView, id);
            if (imgSample == null) {
                break missingId;
            }

            id = R.id.lay_bck_reminder;
            LinearLayout layBckReminder = ViewBindings.findChildViewById(rootView, id);
            if (layBckReminder == null) {
                break missingId;
            }

            id = R.id.lay_create_reminder;
            RelativeLayout layCreateReminder = ViewBindings.findChildViewById(rootView, id);
            if (layCreateReminder == null) {
                break missingId;
            }

            id = R.id.layout_include_articles;
            // The include is first found as a plain View because its field holds a binding; a
            // missing include stops bind like any other missing id.
            View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncludeArticles == null) {
                break missingId;
            }
            LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.navigationBarBack;
            AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarBack == null) {
                break missingId;
            }

            id = R.id.recyler_reminder_list;
            RecyclerView recylerReminderList = ViewBindings.findChildViewById(rootView, id);
            if (recylerReminderList == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_create_reminder;
            AppCompatTextView tvCreateReminder = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateReminder == null) {
                break missingId;
            }

            id = R.id.tvShare;
            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvShortcut;
            AppCompatTextView tvShortcut = ViewBindings.findChildViewById(rootView, id);
            if (tvShortcut == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view; the root is cast only here,
            // after the checks.
            return new ActivityCustomReminderListBinding((FrameLayout) rootView, emptyText, imgAdd,
                    imgCreateReminder, imgSample, layBckReminder, layCreateReminder,
                    binding_layoutIncludeArticles, mainLayout, navigationBarBack, recylerReminderList,
                    topLayout, tvCreateReminder, tvShare, tvShortcut);
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:type/entry, so the message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time rather than leaving a null field for later code to hit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
