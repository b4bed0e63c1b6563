/*
 * Binds the ragukethu_report layout, a FrameLayout root with several LinearLayoutCompat
 * containers, image views, text views, one plain LinearLayout and an included layout. inflate
 * creates the tree and bind resolves twenty child references in field order. bind stops at the
 * first missing ID and throws a NullPointerException that names it. The included
 * layout_include_articles view is not stored directly; it is wrapped in its own
 * LayoutArticleListCommonBinding. Every field is final and set once in the private constructor, so
 * a binding is either complete or never created.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class RagukethuReportBinding implements ViewBinding {

    /**
     * The top-level view. getRoot returns it, and bind fills it by casting the passed view to
     * FrameLayout.
     */
    private final FrameLayout rootView;

    public final LinearLayoutCompat ascdentHolder;

    public final AppCompatImageView ascendentTick;

    /**
     * Typed as a text view, not an image view, so a change of its type in the layout must be
     * mirrored both here and in the lookup in bind.
     */
    public final AppCompatTextView back;

    public final AppCompatTextView chartflag;

    public final AppCompatImageView closeAsc;

    public final LinearLayoutCompat dateReport;

    public final AppCompatImageView defaultTick;

    public final LinearLayoutCompat explainationReport;

    /**
     * Declared as a plain LinearLayout, unlike the LinearLayoutCompat containers around it, so the
     * lookup in bind must use the same type.
     */
    public final LinearLayout layShortShare;

    public final LinearLayoutCompat layoutChart;

    /**
     * A nested binding rather than a View: callers reach the included layout's children through
     * this object. It is built from the view found under R.id.layout_include_articles.
     */
    public final LayoutArticleListCommonBinding layoutIncludeArticles;

    public final LinearLayoutCompat mahadashaReport;

    public final AppCompatTextView makeAscdent;

    public final AppCompatTextView makeDefault;

    public final AppCompatTextView tvLookAtNakshatrasSubscribtion;

    public final AppCompatTextView tvShare;

    public final AppCompatTextView tvShortcut;

    public final AppCompatTextView upgrade;

    public final LinearLayoutCompat upgradeContainer;

    public final AppCompatTextView whatisthis;

    private RagukethuReportBinding(FrameLayout rootView, LinearLayoutCompat ascdentHolder,
                                   AppCompatImageView ascendentTick, AppCompatTextView back,
                                   AppCompatTextView chartflag, AppCompatImageView closeAsc,
                                   LinearLayoutCompat dateReport, AppCompatImageView defaultTick,
                                   LinearLayoutCompat explainationReport, LinearLayout layShortShare,
                                   LinearLayoutCompat layoutChart,
                                   LayoutArticleListCommonBinding layoutIncludeArticles,
                                   LinearLayoutCompat mahadashaReport, AppCompatTextView makeAscdent,
                                   AppCompatTextView makeDefault,
                                   AppCompatTextView tvLookAtNakshatrasSubscribtion,
                                   AppCompatTextView tvShare, AppCompatTextView tvShortcut,
                                   AppCompatTextView upgrade, LinearLayoutCompat upgradeContainer,
                                   AppCompatTextView whatisthis) {
        this.rootView = rootView;
        this.ascdentHolder = ascdentHolder;
        this.ascendentTick = ascendentTick;
        this.back = back;
        this.chartflag = chartflag;
        this.closeAsc = closeAsc;
        this.dateReport = dateReport;
        this.defaultTick = defaultTick;
        this.explainationReport = explainationReport;
        this.layShortShare = layShortShare;
        this.layoutChart = layoutChart;
        this.layoutIncludeArticles = layoutIncludeArticles;
        this.mahadashaReport = mahadashaReport;
        this.makeAscdent = makeAscdent;
        this.makeDefault = makeDefault;
        this.tvLookAtNakshatrasSubscribtion = tvLookAtNakshatrasSubscribtion;
        this.tvShare = tvShare;
        this.tvShortcut = tvShortcut;
        this.upgrade = upgrade;
        this.upgradeContainer = upgradeContainer;
        this.whatisthis = whatisthis;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the caller must add getRoot to a hierarchy.
     */
    public static RagukethuReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RagukethuReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing false here and calling addView afterwards keeps root as the layout's own
        // FrameLayout, which bind expects. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.ragukethu_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RagukethuReportBinding bind(View rootView) {
        // Tracks the ID of the current lookup, and the error path below reads it when a check
        // breaks out. The order of these assignments therefore decides which missing view is
        // reported first.
        int id;
        missingId:
        {
            id = R.id.ascdent_holder;
            // The return type is inferred from the variable. A found view whose class differs from
            // the declared type therefore fails with ClassCastException at this assignment rather
            // than yielding null.
            LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, id);
            if (ascdentHolder == null) {
                break missingId;
            }

            id = R.id.ascendent_tick;
            AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, id);
            if (ascendentTick == null) {
                break missingId;
            }

            id = R.id.back;
            AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.chartflag;
            AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
            if (chartflag == null) {
                break missingId;
            }

            id = R.id.close_asc;
            AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, id);
            if (closeAsc == null) {
                break missingId;
            }

            id = R.id.date_report;
            // Each of the LinearLayoutCompat containers is required; if any one is absent, no
            // binding is built, even when all the others exist.
            LinearLayoutCompat dateReport = ViewBindings.findChildViewById(rootView, id);
            if (dateReport == null) {
                break missingId;
            }

            id = R.id.default_tick;
            AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, id);
            if (defaultTick == null) {
                break missingId;
            }

            id = R.id.explaination_report;
            LinearLayoutCompat explainationReport = ViewBindings.findChildViewById(rootView, id);
            if (explainationReport == null) {
                break missingId;
            }

            id = R.id.lay_short_share;
            LinearLayout layShortShare = ViewBindings.findChildViewById(rootView, id);
            if (layShortShare == null) {
                break missingId;
            }

            id = R.id.layoutChart;
            LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
            if (layoutChart == null) {
                break missingId;
            }

            id = R.id.layout_include_articles;
            // Looked up as a plain View, since only the nested binding below gives typed access to
            // its children.
            View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncludeArticles == null) {
                break missingId;
            }
            // Hands the included view to LayoutArticleListCommonBinding.bind. Any failure there
            // escapes before the remaining IDs below are checked.
            LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

            id = R.id.mahadasha_report;
            LinearLayoutCompat mahadashaReport = ViewBindings.findChildViewById(rootView, id);
            if (mahadashaReport == null) {
                break missingId;
            }

            id = R.id.make_ascdent;
            AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, id);
            if (makeAscdent == null) {
                break missingId;
            }

            id = R.id.make_default;
            AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, id);
            if (makeDefault == null) {
                break missingId;
            }

            id = R.id.tv_look_at_nakshatras_subscribtion;
            AppCompatTextView tvLookAtNakshatrasSubscribtion = ViewBindings.findChildViewById(
                    rootView, id);
            if (tvLookAtNakshatrasSubscribtion == null) {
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

            id = R.id.upgrade;
            AppCompatTextView upgrade = ViewBindings.findChildViewById(rootView, id);
            if (upgrade == null) {
                break missingId;
            }

            id = R.id.upgrade_container;
            LinearLayoutCompat upgradeContainer = ViewBindings.findChildViewById(rootView, id);
            if (upgradeContainer == null) {
                break missingId;
            }

            id = R.id.whatisthis;
            AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
            if (whatisthis == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The cast requires the layout root to
            // be a FrameLayout.
            return new RagukethuReportBinding((FrameLayout) rootView, ascdentHolder, ascendentTick,
                    back, chartflag, closeAsc, dateReport, defaultTick, explainationReport,
                    layShortShare, layoutChart, binding_layoutIncludeArticles, mahadashaReport,
                    makeAscdent, makeDefault, tvLookAtNakshatrasSubscribtion, tvShare, tvShortcut,
                    upgrade, upgradeContainer, whatisthis);
        }
        // For example, if every view up to whatisthis exists but whatisthis does not, id is still
        // R.id.whatisthis here and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
