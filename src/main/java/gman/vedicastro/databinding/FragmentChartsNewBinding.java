/*
 * Holds typed references to the views of the fragment_charts_new layout, so callers use fields
 * instead of repeated lookups. A caller gets an instance through inflate, which inflates the
 * layout and hands the root to bind, or calls bind directly on a root that is already inflated.
 * bind looks up each child by resource id in a fixed order, stops at the first required view that
 * is absent and throws with that id's resource name. When every required view is found, bind
 * passes them all to the private constructor, which stores them in final fields. The instance does
 * not change after construction, and getRoot returns the same root each time.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * concrete layout.
 */
public final class FragmentChartsNewBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the passed root to LinearLayoutCompat, so a root of
   * any other type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView currenttransit;

  @NonNull
  public final AppCompatImageView imgBirthInfo;

  @NonNull
  public final AppCompatImageView imgForwardSearch;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgIcon1;

  /**
   * The only nullable field. bind stores whatever the lookup for img_icon11 returns without
   * checking it, so callers must check for null before using it.
   */
  @Nullable
  public final AppCompatImageView imgIcon11;

  @NonNull
  public final AppCompatImageView imgIconSearch;

  @NonNull
  public final AppCompatImageView imgInfoBg;

  @NonNull
  public final RelativeLayout imgLayer;

  @NonNull
  public final RelativeLayout layoutGetbirthInfo;

  @NonNull
  public final LinearLayoutCompat layoutSearchBar;

  @NonNull
  public final RelativeLayout layoutSearchProfiles;

  @NonNull
  public final LinearLayoutCompat layoutTextSearch;

  @NonNull
  public final LinearLayoutCompat llBirthInfo;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatTextView noRecords;

  @NonNull
  public final RecyclerView recylerViewFilterType;

  @NonNull
  public final RecyclerView recylerViewProfiles;

  @NonNull
  public final EditText search;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvFilterProfileDivider;

  /**
   * Bound to the id tvLoadMore and typed as a LinearLayoutCompat. The AppCompatTextView bound to
   * the different id tv_load_more is held in tvLoadMore1.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  @NonNull
  public final AppCompatTextView tvLoadMore1;

  @NonNull
  public final AppCompatTextView tvSuggest;

  @NonNull
  public final AppCompatTextView tvTitleSearch;

  @NonNull
  public final AppCompatTextView txtBirthInfo;

  @NonNull
  public final AppCompatTextView txtInfoDivider;

  @NonNull
  public final AppCompatTextView txtPendingProfiles;

  @NonNull
  public final AppCompatTextView txtSubtext;

  /**
   * Private so that instances come only from bind, which has already checked that each required
   * view is non-null. The argument order must match the call at the end of bind, because many
   * parameters share a type and a swap would still compile.
   */
  private FragmentChartsNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView currenttransit, @NonNull AppCompatImageView imgBirthInfo,
      @NonNull AppCompatImageView imgForwardSearch, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgIcon1, @Nullable AppCompatImageView imgIcon11,
      @NonNull AppCompatImageView imgIconSearch, @NonNull AppCompatImageView imgInfoBg,
      @NonNull RelativeLayout imgLayer, @NonNull RelativeLayout layoutGetbirthInfo,
      @NonNull LinearLayoutCompat layoutSearchBar, @NonNull RelativeLayout layoutSearchProfiles,
      @NonNull LinearLayoutCompat layoutTextSearch, @NonNull LinearLayoutCompat llBirthInfo,
      @NonNull NestedScrollView nestedScroll, @NonNull AppCompatTextView noRecords,
      @NonNull RecyclerView recylerViewFilterType, @NonNull RecyclerView recylerViewProfiles,
      @NonNull EditText search, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvFilterProfileDivider, @NonNull LinearLayoutCompat tvLoadMore,
      @NonNull AppCompatTextView tvLoadMore1, @NonNull AppCompatTextView tvSuggest,
      @NonNull AppCompatTextView tvTitleSearch, @NonNull AppCompatTextView txtBirthInfo,
      @NonNull AppCompatTextView txtInfoDivider, @NonNull AppCompatTextView txtPendingProfiles,
      @NonNull AppCompatTextView txtSubtext) {
    this.rootView = rootView;
    this.currenttransit = currenttransit;
    this.imgBirthInfo = imgBirthInfo;
    this.imgForwardSearch = imgForwardSearch;
    this.imgIcon = imgIcon;
    this.imgIcon1 = imgIcon1;
    this.imgIcon11 = imgIcon11;
    this.imgIconSearch = imgIconSearch;
    this.imgInfoBg = imgInfoBg;
    this.imgLayer = imgLayer;
    this.layoutGetbirthInfo = layoutGetbirthInfo;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutSearchProfiles = layoutSearchProfiles;
    this.layoutTextSearch = layoutTextSearch;
    this.llBirthInfo = llBirthInfo;
    this.nestedScroll = nestedScroll;
    this.noRecords = noRecords;
    this.recylerViewFilterType = recylerViewFilterType;
    this.recylerViewProfiles = recylerViewProfiles;
    this.search = search;
    this.tvCount = tvCount;
    this.tvFilterProfileDivider = tvFilterProfileDivider;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadMore1 = tvLoadMore1;
    this.tvSuggest = tvSuggest;
    this.tvTitleSearch = tvTitleSearch;
    this.txtBirthInfo = txtBirthInfo;
    this.txtInfoDivider = txtInfoDivider;
    this.txtPendingProfiles = txtPendingProfiles;
    this.txtSubtext = txtSubtext;
  }

  /**
   * Returns the stored root typed as LinearLayoutCompat, which narrows the View return type of the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params generated from a parent and is
    // not attached anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static FragmentChartsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so LayoutInflater returns
    // the layout's own root rather than the parent, and bind needs that root to find the children
    // and to cast it. The parent is still passed so that layout params can be generated from it.
    View root = inflater.inflate(R.layout.fragment_charts_new, parent, false);
    // Attaching by hand after inflation places the view as inflating into the parent would, while
    // keeping the reference to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a required view missing from the inflated layout surfaces
    // as the NullPointerException thrown there.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, for example by a fragment's own inflation. That root
   * must be a LinearLayoutCompat that contains every required id.
   */
  @NonNull
  public static FragmentChartsNewBinding bind(@NonNull View rootView) {
    // Set before each required lookup, so that when a lookup fails it still holds the id that was
    // being searched for.
    int id;
    // Each failed check breaks out of this labeled block, which skips the constructor call and
    // falls through to the error code after it; only the final return leaves the method normally.
    missingId: {
      id = R.id.currenttransit;
      AppCompatTextView currenttransit = ViewBindings.findChildViewById(rootView, id);
      if (currenttransit == null) {
        // The first missing view ends the search, so if several are absent only the earliest in
        // this order is reported. For example, with both img_icon and txtSubtext missing, the
        // message names img_icon.
        break missingId;
      }

      id = R.id.img_birth_info;
      AppCompatImageView imgBirthInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgBirthInfo == null) {
        break missingId;
      }

      id = R.id.img_forward_search;
      AppCompatImageView imgForwardSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgForwardSearch == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon1;
      AppCompatImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon1 == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      AppCompatImageView imgIcon11 = ViewBindings.findChildViewById(rootView, R.id.img_icon11);

      // The optional lookup above leaves id unchanged and has no break, so an absent img_icon11
      // neither stops binding nor can appear in the error message.
      id = R.id.img_icon_search;
      AppCompatImageView imgIconSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgIconSearch == null) {
        break missingId;
      }

      id = R.id.img_info_bg;
      AppCompatImageView imgInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoBg == null) {
        break missingId;
      }

      id = R.id.imgLayer;
      RelativeLayout imgLayer = ViewBindings.findChildViewById(rootView, id);
      if (imgLayer == null) {
        break missingId;
      }

      id = R.id.layoutGetbirthInfo;
      RelativeLayout layoutGetbirthInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetbirthInfo == null) {
        break missingId;
      }

      id = R.id.layoutSearchBar;
      LinearLayoutCompat layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.layoutSearchProfiles;
      RelativeLayout layoutSearchProfiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchProfiles == null) {
        break missingId;
      }

      id = R.id.layoutText_search;
      LinearLayoutCompat layoutTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextSearch == null) {
        break missingId;
      }

      id = R.id.llBirthInfo;
      LinearLayoutCompat llBirthInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBirthInfo == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.noRecords;
      AppCompatTextView noRecords = ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }

      id = R.id.recylerViewFilterType;
      RecyclerView recylerViewFilterType = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewFilterType == null) {
        break missingId;
      }

      id = R.id.recylerViewProfiles;
      RecyclerView recylerViewProfiles = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewProfiles == null) {
        break missingId;
      }

      // Typed as plain EditText. The generic findChildViewById returns whatever type this local
      // declares, so a view of another class under this id would raise ClassCastException at this
      // assignment.
      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFilterProfileDivider;
      AppCompatTextView tvFilterProfileDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterProfileDivider == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // A different id from the tvLoadMore checked just above. Swapping the two would put the
      // container and the text view into each other's fields and fail with ClassCastException.
      id = R.id.tv_load_more;
      AppCompatTextView tvLoadMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore1 == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      AppCompatTextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_title_search;
      AppCompatTextView tvTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSearch == null) {
        break missingId;
      }

      id = R.id.txtBirthInfo;
      AppCompatTextView txtBirthInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthInfo == null) {
        break missingId;
      }

      id = R.id.txtInfoDivider;
      AppCompatTextView txtInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoDivider == null) {
        break missingId;
      }

      id = R.id.txtPendingProfiles;
      AppCompatTextView txtPendingProfiles = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingProfiles == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means all required views were found,
      // with only imgIcon11 possibly null.
      id = R.id.txtSubtext;
      AppCompatTextView txtSubtext = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtext == null) {
        break missingId;
      }

      // The argument order here must match the constructor parameters exactly. The cast of
      // rootView is where a root that is not a LinearLayoutCompat fails.
      return new FragmentChartsNewBinding((LinearLayoutCompat) rootView, currenttransit,
          imgBirthInfo, imgForwardSearch, imgIcon, imgIcon1, imgIcon11, imgIconSearch, imgInfoBg,
          imgLayer, layoutGetbirthInfo, layoutSearchBar, layoutSearchProfiles, layoutTextSearch,
          llBirthInfo, nestedScroll, noRecords, recylerViewFilterType, recylerViewProfiles, search,
          tvCount, tvFilterProfileDivider, tvLoadMore, tvLoadMore1, tvSuggest, tvTitleSearch,
          txtBirthInfo, txtInfoDivider, txtPendingProfiles, txtSubtext);
    }
    // Runs only after a break. It turns the numeric id into its full resource name, so the message
    // identifies the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
