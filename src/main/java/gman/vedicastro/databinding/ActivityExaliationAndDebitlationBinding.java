/*
 * Gives typed access to the views of the activity_exaliation_and_debitlation layout: radio
 * buttons, two radio group containers, linear containers, many text views and the included article
 * list. Both inflate overloads build the tree and hand its root to bind. bind looks up each of the
 * twenty-nine children in a fixed order and constructs the binding only when all of them are
 * present; the first absent one ends the chain with an exception naming its ID. The instance keeps
 * the root FrameLayout for getRoot and exposes every child as a public final field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.RadioGridGroup;

/**
 * Built only through bind, because the constructor is private. The root plus twenty-nine child
 * references are all final and are set once.
 */
public final class ActivityExaliationAndDebitlationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView bt;

    @NonNull
    public final LinearLayoutCompat header;

    /**
     * A nested binding over the included layout's root, not a single widget; its children are
     * reached through it.
     */
    @NonNull
    public final LayoutArticleListCommonBinding layoutIncludeArticles;

    @NonNull
    public final LinearLayoutCompat layoutItems;

    /**
     * The only field typed as android.widget.LinearLayout. The other containers here are
     * LinearLayoutCompat, and the cast in bind requires this ID to sit on a LinearLayout or a
     * subclass.
     */
    @NonNull
    public final LinearLayout llCustomTimeLayer;

    @NonNull
    public final RadioButton radioByDegree;

    @NonNull
    public final RadioButton radioByNakshtra;

    @NonNull
    public final RadioButton radioBySign;

    @NonNull
    public final RadioButton radioCsutom;

    @NonNull
    public final RadioButton radioFullYear;

    /**
     * Typed as the app's RadioGridGroup, a different class from the platform RadioGroup held in
     * radioGroupFilter. Code that uses these two fields must keep their types apart.
     */
    @NonNull
    public final RadioGridGroup radioGroup;

    /**
     * Bound from R.id.radioGroup_Filter; the field name drops the underscore and the capital F.
     */
    @NonNull
    public final RadioGroup radioGroupFilter;

    @NonNull
    public final RadioButton radioThisYear;

    @NonNull
    public final RadioButton radioThismont;

    @NonNull
    public final AppCompatTextView tvHeaderEndTime;

    @NonNull
    public final AppCompatTextView tvHeaderNakshtraPada;

    @NonNull
    public final AppCompatTextView tvHeaderPlanet;

    @NonNull
    public final AppCompatTextView tvHeaderStartTime;

    @NonNull
    public final AppCompatTextView tvLaberFor;

    /**
     * Despite its tv prefix this is a LinearLayoutCompat, bound from R.id.tvLoadMore. The text
     * view with the similar ID tv_load_more is held in tvLoadMore1, so the two must not be swapped
     * when changing either one.
     */
    @NonNull
    public final LinearLayoutCompat tvLoadMore;

    /**
     * Bound from R.id.tv_load_more. The 1 suffix keeps it apart from tvLoadMore, because both IDs
     * map to the same camel-case name.
     */
    @NonNull
    public final AppCompatTextView tvLoadMore1;

    @NonNull
    public final AppCompatTextView tvTitle;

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

    @NonNull
    public final AppCompatTextView updatedPlace;

    @NonNull
    public final AppCompatTextView updatedPlaceChange;

    /**
     * Called only from bind, once all twenty-nine children have been found. The argument order
     * must match the call in bind exactly, since many parameters share the type AppCompatTextView
     * or RadioButton and a swap would still compile.
     */
    private ActivityExaliationAndDebitlationBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView bt, @NonNull LinearLayoutCompat header, @NonNull LayoutArticleListCommonBinding layoutIncludeArticles, @NonNull LinearLayoutCompat layoutItems, @NonNull LinearLayout llCustomTimeLayer, @NonNull RadioButton radioByDegree, @NonNull RadioButton radioByNakshtra, @NonNull RadioButton radioBySign, @NonNull RadioButton radioCsutom, @NonNull RadioButton radioFullYear, @NonNull RadioGridGroup radioGroup, @NonNull RadioGroup radioGroupFilter, @NonNull RadioButton radioThisYear, @NonNull RadioButton radioThismont, @NonNull AppCompatTextView tvHeaderEndTime, @NonNull AppCompatTextView tvHeaderNakshtraPada, @NonNull AppCompatTextView tvHeaderPlanet, @NonNull AppCompatTextView tvHeaderStartTime, @NonNull AppCompatTextView tvLaberFor, @NonNull LinearLayoutCompat tvLoadMore, @NonNull AppCompatTextView tvLoadMore1, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtChangeEndDate, @NonNull AppCompatTextView txtChangeStartDate, @NonNull AppCompatTextView txtEndDate, @NonNull AppCompatTextView txtSelectedTime, @NonNull AppCompatTextView txtStartDate, @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange) {
        this.rootView = rootView;
        this.bt = bt;
        this.header = header;
        this.layoutIncludeArticles = layoutIncludeArticles;
        this.layoutItems = layoutItems;
        this.llCustomTimeLayer = llCustomTimeLayer;
        this.radioByDegree = radioByDegree;
        this.radioByNakshtra = radioByNakshtra;
        this.radioBySign = radioBySign;
        this.radioCsutom = radioCsutom;
        this.radioFullYear = radioFullYear;
        this.radioGroup = radioGroup;
        this.radioGroupFilter = radioGroupFilter;
        this.radioThisYear = radioThisYear;
        this.radioThismont = radioThismont;
        this.tvHeaderEndTime = tvHeaderEndTime;
        this.tvHeaderNakshtraPada = tvHeaderNakshtraPada;
        this.tvHeaderPlanet = tvHeaderPlanet;
        this.tvHeaderStartTime = tvHeaderStartTime;
        this.tvLaberFor = tvLaberFor;
        this.tvLoadMore = tvLoadMore;
        this.tvLoadMore1 = tvLoadMore1;
        this.tvTitle = tvTitle;
        this.txtChangeEndDate = txtChangeEndDate;
        this.txtChangeStartDate = txtChangeStartDate;
        this.txtEndDate = txtEndDate;
        this.txtSelectedTime = txtSelectedTime;
        this.txtStartDate = txtStartDate;
        this.updatedPlace = updatedPlace;
        this.updatedPlaceChange = updatedPlaceChange;
    }

    @NonNull
    public static ActivityExaliationAndDebitlationBinding bind(@NonNull View rootView) {
        // Holds only the included layout's root, which is looked up as a plain View before being
        // wrapped in its own binding.
        View view;
        // i always carries the ID being looked up, so when any lookup returns null, control falls
        // out of every nested if and the error below reports that ID. Checks run in field order,
        // so only the first missing view is reported: if radioBySign and txtEndDate are both
        // absent, the message names radioBySign.
        int i = R.id.bt;
        AppCompatTextView bt = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
        if (bt != null) {
            i = R.id.header;
            LinearLayoutCompat header = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, i);
            if (header != null) {
                i = R.id.layout_include_articles;
                // An untyped lookup, because the result is not used directly but wrapped by
                // LayoutArticleListCommonBinding.bind.
                view = ViewBindings.findChildViewById(rootView, i);
                if (view != null) {
                    // The nested binding is built before the remaining lookups. Whatever bind does
                    // with that view therefore happens even if a later view in this chain turns
                    // out to be missing.
                    LayoutArticleListCommonBinding layoutIncludeArticles = LayoutArticleListCommonBinding.bind(view);
                    i = R.id.layout_items;
                    LinearLayoutCompat layoutItems = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, i);
                    if (layoutItems != null) {
                        i = R.id.llCustomTimeLayer;
                        // The cast requires this ID to be a LinearLayout or a subclass; any other
                        // type throws ClassCastException here rather than reaching the
                        // missing-view message.
                        LinearLayout llCustomTimeLayer = (LinearLayout)ViewBindings.findChildViewById(rootView, i);
                        if (llCustomTimeLayer != null) {
                            i = R.id.radioByDegree;
                            // The radio buttons are bound one by one as direct fields, not through
                            // their groups, so each must exist somewhere under rootView under its
                            // own ID.
                            RadioButton radioByDegree = (RadioButton)ViewBindings.findChildViewById(rootView, i);
                            if (radioByDegree != null) {
                                i = R.id.radioByNakshtra;
                                RadioButton radioByNakshtra = (RadioButton)ViewBindings.findChildViewById(rootView, i);
                                if (radioByNakshtra != null) {
                                    i = R.id.radioBySign;
                                    RadioButton radioBySign = (RadioButton)ViewBindings.findChildViewById(rootView, i);
                                    if (radioBySign != null) {
                                        i = R.id.radioCsutom;
                                        RadioButton radioCsutom = (RadioButton)ViewBindings.findChildViewById(rootView, i);
                                        if (radioCsutom != null) {
                                            i = R.id.radioFullYear;
                                            RadioButton radioFullYear = (RadioButton)ViewBindings.findChildViewById(rootView, i);
                                            if (radioFullYear != null) {
                                                i = R.id.radioGroup;
                                                // The cast to RadioGridGroup requires the layout to
                                                // declare this ID on that class or a subclass.
                                                RadioGridGroup radioGroup = (RadioGridGroup)ViewBindings.findChildViewById(rootView, i);
                                                if (radioGroup != null) {
                                                    i = R.id.radioGroup_Filter;
                                                    // A separate ID from radioGroup above; each
                                                    // container is looked up by its own ID, and each
                                                    // must be present.
                                                    RadioGroup radioGroupFilter = (RadioGroup)ViewBindings.findChildViewById(rootView, i);
                                                    if (radioGroupFilter != null) {
                                                        i = R.id.radioThisYear;
                                                        RadioButton radioThisYear = (RadioButton)ViewBindings.findChildViewById(rootView, i);
                                                        if (radioThisYear != null) {
                                                            i = R.id.radioThismont;
                                                            RadioButton radioThismont = (RadioButton)ViewBindings.findChildViewById(rootView, i);
                                                            if (radioThismont != null) {
                                                                i = R.id.tv_header_end_time;
                                                                AppCompatTextView tvHeaderEndTime = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                                if (tvHeaderEndTime != null) {
                                                                    i = R.id.tv_header_nakshtra_pada;
                                                                    AppCompatTextView tvHeaderNakshtraPada = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                                    if (tvHeaderNakshtraPada != null) {
                                                                        i = R.id.tv_header_planet;
                                                                        AppCompatTextView tvHeaderPlanet = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                                        if (tvHeaderPlanet != null) {
                                                                            i = R.id.tv_header_start_time;
                                                                            AppCompatTextView tvHeaderStartTime = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                                            if (tvHeaderStartTime != null) {
                                                                                i = R.id.tv_laber_for;
                                                                                AppCompatTextView tvLaberFor = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                                                if (tvLaberFor != null) {
                                                                                    i = R.id.tvLoadMore;
                                                                                    // Looked up by R.id.tvLoadMore and cast to
                                                                                    // LinearLayoutCompat. The next lookup uses the
                                                                                    // distinct ID tv_load_more for the text view, and
                                                                                    // mixing the two IDs up would fail one of the casts.
                                                                                    LinearLayoutCompat tvLoadMore = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, i);
                                                                                    if (tvLoadMore != null) {
                                                                                        i = R.id.tv_load_more;
                                                                                        // Stored in tvLoadMore1 because the name tvLoadMore
                                                                                        // is already taken by the container above.
                                                                                        AppCompatTextView tvLoadMore1 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                                                        if (tvLoadMore1 != null) {
                                                                                            i = R.id.tv_title;
                                                                                            AppCompatTextView tvTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                                                            if (tvTitle != null) {
                                                                                                i = R.id.txtChangeEndDate;
                                                                                                AppCompatTextView txtChangeEndDate = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                                                                if (txtChangeEndDate != null) {
                                                                                                    i = R.id.txtChangeStartDate;
                                                                                                    AppCompatTextView txtChangeStartDate = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                                                                    if (txtChangeStartDate != null) {
                                                                                                        i = R.id.txtEndDate;
                                                                                                        AppCompatTextView txtEndDate = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                                                                        if (txtEndDate != null) {
                                                                                                            i = R.id.txtSelectedTime;
                                                                                                            AppCompatTextView txtSelectedTime = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                                                                            if (txtSelectedTime != null) {
                                                                                                                i = R.id.txtStartDate;
                                                                                                                AppCompatTextView txtStartDate = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                                                                                if (txtStartDate != null) {
                                                                                                                    i = R.id.updated_place;
                                                                                                                    AppCompatTextView updatedPlace = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                                                                                    if (updatedPlace != null) {
                                                                                                                        i = R.id.updated_place_change;
                                                                                                                        AppCompatTextView updatedPlaceChange = (AppCompatTextView)ViewBindings.findChildViewById(rootView, i);
                                                                                                                        // This is the last of the twenty-nine checks. Only
                                                                                                                        // when it succeeds is the root cast to FrameLayout,
                                                                                                                        // so a root of another type fails with
                                                                                                                        // ClassCastException only after every child was
                                                                                                                        // found.
                                                                                                                        if (updatedPlaceChange != null)
                                                                                                                            return new ActivityExaliationAndDebitlationBinding((FrameLayout)rootView, bt, header, layoutIncludeArticles, layoutItems, llCustomTimeLayer, radioByDegree, radioByNakshtra, radioBySign, radioCsutom, radioFullYear, radioGroup, radioGroupFilter, radioThisYear, radioThismont, tvHeaderEndTime, tvHeaderNakshtraPada, tvHeaderPlanet, tvHeaderStartTime, tvLaberFor, tvLoadMore, tvLoadMore1, tvTitle, txtChangeEndDate, txtChangeStartDate, txtEndDate, txtSelectedTime, txtStartDate, updatedPlace, updatedPlaceChange);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup. getResourceName yields a name of the form
        // package:id/entry, so a missing radioCsutom gives a message ending in id/radioCsutom; the
        // exception type is NullPointerException, not a resource error.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityExaliationAndDebitlationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root is detached and the caller must add
        // it to a window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExaliationAndDebitlationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so parent only supplies layout params. Attaching by
        // hand afterwards keeps the value passed to bind as the layout's own FrameLayout root;
        // inflating with attach true would return the parent instead.
        View view = inflater.inflate(R.layout.activity_exaliation_and_debitlation, parent, false);
        // With attachToParent true the parent must be non-null. The view is added at the end of
        // the parent's children.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout cast in bind, which is the same root that was inflated or passed
        // in.
        return this.rootView;
    }
}
