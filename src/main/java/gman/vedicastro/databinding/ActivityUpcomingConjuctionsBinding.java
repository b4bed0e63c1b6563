/*
 * Builds the screen from the activity_upcoming_conjuctions layout and keeps a direct reference to
 * each required view, so callers reach the views through fields instead of repeated id lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up every
 * required child by id, wraps the included article list in its own binding, and only then calls
 * the private constructor. The fields are final and are set once, so they keep pointing at the
 * views found when bind ran. A missing id stops bind with a NullPointerException that names that
 * id, and no binding is returned.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.RadioGridGroup;

/**
 * Only bind can create instances because the constructor is private, so every instance has passed
 * all of bind's lookups; getRoot meets the ViewBinding contract by returning the FrameLayout under
 * which those views were found.
 */
public final class ActivityUpcomingConjuctionsBinding implements ViewBinding {
    /**
     * This is the root of the tree under which all other fields were found; bind casts it to
     * FrameLayout, so a layout with a different root type fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView back;

    @NonNull
    public final LinearLayoutCompat header;

    @NonNull
    public final LinearLayout layContainer;

    @NonNull
    public final LinearLayout layFilterSelected;

    @NonNull
    public final LinearLayout layTimeFrame;

    @NonNull
    public final RelativeLayout layTop;

    /**
     * This is a binding object for the included article list, not a view; bind creates it from the
     * view that carries the layout_include_articles id, so the views inside that include are
     * reached through this object.
     */
    @NonNull
    public final LayoutArticleListCommonBinding layoutIncludeArticles;

    @NonNull
    public final LinearLayoutCompat layoutItems;

    @NonNull
    public final LinearLayout llCustomTimeLayer;

    @NonNull
    public final LinearLayoutCompat parentLay;

    @NonNull
    public final RadioButton radioCsutom;

    @NonNull
    public final RadioButton radioFullYear;

    /**
     * The type is the app's RadioGridGroup, not android.widget.RadioGroup, so code that uses this
     * field works against that class's API.
     */
    @NonNull
    public final RadioGridGroup radioGroup;

    @NonNull
    public final RadioButton radioThisYear;

    @NonNull
    public final RadioButton radioThismont;

    @NonNull
    public final AppCompatImageView search;

    @NonNull
    public final AppCompatTextView tvHeaderPlanet;

    @NonNull
    public final AppCompatTextView tvHeaderSign;

    @NonNull
    public final AppCompatTextView tvHeaderStartDate;

    @NonNull
    public final AppCompatTextView tvLoadDate;

    /**
     * Despite its prefix this is a LinearLayoutCompat, not a text view, so code that treats it as
     * a TextView would fail with a cast error.
     */
    @NonNull
    public final LinearLayoutCompat tvLoadMore;

    @NonNull
    public final AppCompatTextView tvNoData;

    @NonNull
    public final AppCompatTextView tvSearch;

    @NonNull
    public final AppCompatTextView tvShare;

    @NonNull
    public final AppCompatTextView tvShortcut;

    @NonNull
    public final AppCompatTextView tvUpcomingConjuction;

    @NonNull
    public final AppCompatTextView txtChangeEndDate;

    @NonNull
    public final AppCompatTextView txtChangeStartDate;

    @NonNull
    public final AppCompatTextView txtEndDate;

    @NonNull
    public final AppCompatTextView txtSelectedTime;

    @NonNull
    public final AppCompatTextView txtStartDate;

    private ActivityUpcomingConjuctionsBinding(@NonNull FrameLayout rootView,
                                               @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat header,
                                               @NonNull LinearLayout layContainer, @NonNull LinearLayout layFilterSelected,
                                               @NonNull LinearLayout layTimeFrame, @NonNull RelativeLayout layTop,
                                               @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
                                               @NonNull LinearLayoutCompat layoutItems,
                                               @NonNull LinearLayout llCustomTimeLayer,
                                               @NonNull LinearLayoutCompat parentLay, @NonNull RadioButton radioCsutom,
                                               @NonNull RadioButton radioFullYear, @NonNull RadioGridGroup radioGroup,
                                               @NonNull RadioButton radioThisYear, @NonNull RadioButton radioThismont,
                                               @NonNull AppCompatImageView search,
                                               @NonNull AppCompatTextView tvHeaderPlanet,
                                               @NonNull AppCompatTextView tvHeaderSign,
                                               @NonNull AppCompatTextView tvHeaderStartDate,
                                               @NonNull AppCompatTextView tvLoadDate,
                                               @NonNull LinearLayoutCompat tvLoadMore,
                                               @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvSearch,
                                               @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvShortcut,
                                               @NonNull AppCompatTextView tvUpcomingConjuction,
                                               @NonNull AppCompatTextView txtChangeEndDate,
                                               @NonNull AppCompatTextView txtChangeStartDate,
                                               @NonNull AppCompatTextView txtEndDate,
                                               @NonNull AppCompatTextView txtSelectedTime,
                                               @NonNull AppCompatTextView txtStartDate) {
        this.rootView = rootView;
        this.back = back;
        this.header = header;
        this.layContainer = layContainer;
        this.layFilterSelected = layFilterSelected;
        this.layTimeFrame = layTimeFrame;
        this.layTop = layTop;
        this.layoutIncludeArticles = layoutIncludeArticles;
        this.layoutItems = layoutItems;
        this.llCustomTimeLayer = llCustomTimeLayer;
        this.parentLay = parentLay;
        this.radioCsutom = radioCsutom;
        this.radioFullYear = radioFullYear;
        this.radioGroup = radioGroup;
        this.radioThisYear = radioThisYear;
        this.radioThismont = radioThismont;
        this.search = search;
        this.tvHeaderPlanet = tvHeaderPlanet;
        this.tvHeaderSign = tvHeaderSign;
        this.tvHeaderStartDate = tvHeaderStartDate;
        this.tvLoadDate = tvLoadDate;
        this.tvLoadMore = tvLoadMore;
        this.tvNoData = tvNoData;
        this.tvSearch = tvSearch;
        this.tvShare = tvShare;
        this.tvShortcut = tvShortcut;
        this.tvUpcomingConjuction = tvUpcomingConjuction;
        this.txtChangeEndDate = txtChangeEndDate;
        this.txtChangeStartDate = txtChangeStartDate;
        this.txtEndDate = txtEndDate;
        this.txtSelectedTime = txtSelectedTime;
        this.txtStartDate = txtStartDate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // This returns the same object that was given to bind, so adding children, removing
        // children or changing visibility through it changes the live screen.
        return rootView;
    }

    @NonNull
    public static ActivityUpcomingConjuctionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent leaves the inflater no container from which to build the root's
        // layout params, so use the three-argument form when the root will be placed in a known
        // ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpcomingConjuctionsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attachToRoot false, even when attachToParent is true, so the
        // inflated root itself is returned and can be passed to bind; a non-null parent is still
        // used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_upcoming_conjuctions, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException
        // after inflation has already happened; if attachToParent is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before binding, so if bind fails on a missing id, the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Checks the required ids in a fixed order and stops at the first lookup that returns null, so
     * the order decides which id is reported when several are missing. For example, if both
     * tv_header_sign and txtStartDate are absent, the error names tv_header_sign because it is
     * checked first. A binding is returned only when every lookup is non-null.
     */
    @NonNull
    public static ActivityUpcomingConjuctionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is assigned before each lookup, so when a break happens it still holds the id
            // that failed; reordering these pairs changes which id gets reported.
            id = R.id.back;
            // The generic lookup result is cast to the declared type on assignment, so a view that
            // has this id but belongs to an unrelated class throws ClassCastException here instead
            // of taking the missing-id path.
            AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.lay_container;
            LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
            if (layContainer == null) {
                break missingId;
            }

            id = R.id.lay_filter_selected;
            LinearLayout layFilterSelected = ViewBindings.findChildViewById(rootView, id);
            if (layFilterSelected == null) {
                break missingId;
            }

            id = R.id.lay_time_frame;
            LinearLayout layTimeFrame = ViewBindings.findChildViewById(rootView, id);
            if (layTimeFrame == null) {
                break missingId;
            }

            id = R.id.lay_top;
            RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
            if (layTop == null) {
                break missingId;
            }

            id = R.id.layout_include_articles;
            // The include is fetched as a plain View because only its presence is checked here;
            // the views inside it are resolved by the nested binding.
            View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncludeArticles == null) {
                break missingId;
            }
            // The nested binding is created right away, before layout_items and the later ids are
            // looked up; anything thrown by LayoutArticleListCommonBinding.bind ends this method
            // without the missing-id message built below.
            LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

            id = R.id.layout_items;
            LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
            if (layoutItems == null) {
                break missingId;
            }

            id = R.id.llCustomTimeLayer;
            LinearLayout llCustomTimeLayer = ViewBindings.findChildViewById(rootView, id);
            if (llCustomTimeLayer == null) {
                break missingId;
            }

            id = R.id.parentLay;
            LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
            if (parentLay == null) {
                break missingId;
            }

            id = R.id.radioCsutom;
            RadioButton radioCsutom = ViewBindings.findChildViewById(rootView, id);
            if (radioCsutom == null) {
                break missingId;
            }

            id = R.id.radioFullYear;
            RadioButton radioFullYear = ViewBindings.findChildViewById(rootView, id);
            if (radioFullYear == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            // The assignment requires the view under radioGroup to be a RadioGridGroup, so a plain
            // RadioGroup under that id fails with a cast error instead of being reported as
            // missing.
            RadioGridGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radioThisYear;
            RadioButton radioThisYear = ViewBindings.findChildViewById(rootView, id);
            if (radioThisYear == null) {
                break missingId;
            }

            id = R.id.radioThismont;
            RadioButton radioThismont = ViewBindings.findChildViewById(rootView, id);
            if (radioThismont == null) {
                break missingId;
            }

            id = R.id.search;
            AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.tv_header_planet;
            AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderPlanet == null) {
                break missingId;
            }

            id = R.id.tv_header_sign;
            AppCompatTextView tvHeaderSign = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderSign == null) {
                break missingId;
            }

            id = R.id.tv_header_start_date;
            AppCompatTextView tvHeaderStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderStartDate == null) {
                break missingId;
            }

            id = R.id.tvLoadDate;
            AppCompatTextView tvLoadDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadDate == null) {
                break missingId;
            }

            id = R.id.tvLoadMore;
            // The view under tvLoadMore must be a LinearLayoutCompat or a subclass of it, which
            // matches the field's declared type rather than its name.
            LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadMore == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_search;
            AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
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

            id = R.id.tv_upcoming_conjuction;
            AppCompatTextView tvUpcomingConjuction = ViewBindings.findChildViewById(rootView, id);
            if (tvUpcomingConjuction == null) {
                break missingId;
            }

            id = R.id.txtChangeEndDate;
            AppCompatTextView txtChangeEndDate = ViewBindings.findChildViewById(rootView, id);
            if (txtChangeEndDate == null) {
                break missingId;
            }

            id = R.id.txtChangeStartDate;
            AppCompatTextView txtChangeStartDate = ViewBindings.findChildViewById(rootView, id);
            if (txtChangeStartDate == null) {
                break missingId;
            }

            id = R.id.txtEndDate;
            AppCompatTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
            if (txtEndDate == null) {
                break missingId;
            }

            id = R.id.txtSelectedTime;
            AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectedTime == null) {
                break missingId;
            }

            id = R.id.txtStartDate;
            AppCompatTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
            if (txtStartDate == null) {
                break missingId;
            }

            // This is reached only when no lookup broke out of the block; the FrameLayout cast is
            // the only check made on the root's own type.
            return new ActivityUpcomingConjuctionsBinding((FrameLayout) rootView, back, header,
                    layContainer, layFilterSelected, layTimeFrame, layTop, binding_layoutIncludeArticles,
                    layoutItems, llCustomTimeLayer, parentLay, radioCsutom, radioFullYear, radioGroup,
                    radioThisYear, radioThismont, search, tvHeaderPlanet, tvHeaderSign,
                    tvHeaderStartDate, tvLoadDate, tvLoadMore, tvNoData, tvSearch, tvShare,
                    tvShortcut, tvUpcomingConjuction, txtChangeEndDate, txtChangeStartDate, txtEndDate,
                    txtSelectedTime, txtStartDate);
        }
        // getResourceName turns the int id into its package:type/entry form, so a missing back
        // view gives a message ending in id/back; if the id cannot be resolved, the call throws
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, which keeps the @NonNull promise on bind, so a
        // layout mismatch shows up at bind time and not at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
