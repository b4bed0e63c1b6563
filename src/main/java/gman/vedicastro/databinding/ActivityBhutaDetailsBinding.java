/*
 * Binds the Bhuta details activity layout, whose root is a FrameLayout, to typed references for
 * its twelve id-bearing child views. One of these children is an included article list, which is
 * held through its own nested binding. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind resolves every view once, so the final fields stay fixed for the binding's life.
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

public final class ActivityBhutaDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final LinearLayoutCompat nakContainer;

  @NonNull
  public final AppCompatTextView tvHeaderEndTime;

  @NonNull
  public final AppCompatTextView tvHeaderStartTime;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private ActivityBhutaDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat addContent,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull LinearLayoutCompat nakContainer,
      @NonNull AppCompatTextView tvHeaderEndTime, @NonNull AppCompatTextView tvHeaderStartTime,
      @NonNull AppCompatTextView txtHeader, @NonNull AppCompatTextView updatedDate,
      @NonNull AppCompatTextView updatedDateChange, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedPlace, @NonNull AppCompatTextView updatedPlaceChange) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.llContentLayer = llContentLayer;
    this.nakContainer = nakContainer;
    this.tvHeaderEndTime = tvHeaderEndTime;
    this.tvHeaderStartTime = tvHeaderStartTime;
    this.txtHeader = txtHeader;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBhutaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBhutaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params
    // suited to that parent without adding the view yet. Adding happens below only when asked, and
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_bhuta_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBhutaDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, if the lookup fails, id still names that
      // view for the error below. Because the checks run in this fixed order, only the first
      // missing view in the sequence is reported when several are absent.
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      // The include is found as a plain View and converted to its nested binding only after the
      // null check.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.nak_container;
      LinearLayoutCompat nakContainer = ViewBindings.findChildViewById(rootView, id);
      if (nakContainer == null) {
        break missingId;
      }

      id = R.id.tv_header_end_time;
      AppCompatTextView tvHeaderEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEndTime == null) {
        break missingId;
      }

      id = R.id.tv_header_start_time;
      AppCompatTextView tvHeaderStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStartTime == null) {
        break missingId;
      }

      id = R.id.txt_header;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.updated_date;
      AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      id = R.id.updated_date_change;
      AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedDateChange == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      id = R.id.updated_place;
      AppCompatTextView updatedPlace = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlace == null) {
        break missingId;
      }

      id = R.id.updated_place_change;
      AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedPlaceChange == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another view type fails here
      // with a ClassCastException even when every child was found.
      return new ActivityBhutaDetailsBinding((FrameLayout) rootView, addContent,
          binding_layoutIncludeArticles, llContentLayer, nakContainer, tvHeaderEndTime,
          tvHeaderStartTime, txtHeader, updatedDate, updatedDateChange, updatedDes, updatedPlace,
          updatedPlaceChange);
    }
    // Reached only through a break. Example: if add_content is found but layout_include_articles
    // is not, id still holds R.id.layout_include_articles, and the message ends with that full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
