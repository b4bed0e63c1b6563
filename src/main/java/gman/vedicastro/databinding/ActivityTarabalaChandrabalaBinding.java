/*
 * Exposes every view of activity_tarabala_chandrabala as a typed, non-null field: text views for
 * descriptions, headers, times and profile details, several LinearLayoutCompat containers, and the
 * binding of the included article list. inflate builds the tree from that layout and calls bind.
 * bind resolves ids one at a time in a fixed sequence and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. Otherwise it passes all results to the private
 * constructor. Here parentLay is an ordinary container found by id, so it is a different view from
 * the FrameLayout root.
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

public final class ActivityTarabalaChandrabalaBinding implements ViewBinding {
  /**
   * Root FrameLayout of the tree, kept private; callers reach it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView chandraDes;

  @NonNull
  public final LinearLayoutCompat layChandrabala;

  @NonNull
  public final LinearLayoutCompat layDataLoad;

  @NonNull
  public final LinearLayoutCompat layTarabala;

  /**
   * Binding of the included article layout, created by LayoutArticleListCommonBinding.bind on the
   * include's root view, so its own children are reached through this object.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView nakDetails;

  /**
   * Unlike rootView, this is a LinearLayoutCompat found among the root's children by the id
   * parentLay, so it is not the view getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final AppCompatTextView supportfromMoon;

  @NonNull
  public final AppCompatTextView taraDes;

  @NonNull
  public final AppCompatTextView tvChandrabala;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvHeaderEndTime;

  @NonNull
  public final AppCompatTextView tvHeaderStartTime;

  @NonNull
  public final AppCompatTextView tvSupportFromMooon;

  @NonNull
  public final AppCompatTextView tvTarabala;

  @NonNull
  public final AppCompatTextView tvYourTarabala;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  /**
   * updatedDes and updatedProfileSelect are containers while the other updated fields are text
   * views; bind casts each lookup to the declared type, so changing a view's class in the layout
   * also needs the field type changed, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final AppCompatTextView updatedPlace;

  @NonNull
  public final AppCompatTextView updatedPlaceChange;

  @NonNull
  public final LinearLayoutCompat updatedProfileSelect;

  /**
   * yourTarabala and tvYourTarabala come from different ids, your_tarabala and tv_your_tarabala,
   * as do supportfromMoon and tvSupportFromMooon; each pair needs both views in the layout.
   */
  @NonNull
  public final AppCompatTextView yourTarabala;

  @NonNull
  public final AppCompatTextView yourTarabalaDes;

  /**
   * Parameters are positional and mostly of one type, so their order must match the argument list
   * in bind exactly; the constructor itself checks nothing.
   */
  private ActivityTarabalaChandrabalaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView chandraDes, @NonNull LinearLayoutCompat layChandrabala,
      @NonNull LinearLayoutCompat layDataLoad, @NonNull LinearLayoutCompat layTarabala,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView nakDetails,
      @NonNull LinearLayoutCompat parentLay, @NonNull AppCompatTextView supportfromMoon,
      @NonNull AppCompatTextView taraDes, @NonNull AppCompatTextView tvChandrabala,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvHeaderEndTime,
      @NonNull AppCompatTextView tvHeaderStartTime, @NonNull AppCompatTextView tvSupportFromMooon,
      @NonNull AppCompatTextView tvTarabala, @NonNull AppCompatTextView tvYourTarabala,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange, @NonNull AppCompatTextView updatedPlace,
      @NonNull AppCompatTextView updatedPlaceChange,
      @NonNull LinearLayoutCompat updatedProfileSelect, @NonNull AppCompatTextView yourTarabala,
      @NonNull AppCompatTextView yourTarabalaDes) {
    this.rootView = rootView;
    this.chandraDes = chandraDes;
    this.layChandrabala = layChandrabala;
    this.layDataLoad = layDataLoad;
    this.layTarabala = layTarabala;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutItems = layoutItems;
    this.nakDetails = nakDetails;
    this.parentLay = parentLay;
    this.supportfromMoon = supportfromMoon;
    this.taraDes = taraDes;
    this.tvChandrabala = tvChandrabala;
    this.tvHeader = tvHeader;
    this.tvHeaderEndTime = tvHeaderEndTime;
    this.tvHeaderStartTime = tvHeaderStartTime;
    this.tvSupportFromMooon = tvSupportFromMooon;
    this.tvTarabala = tvTarabala;
    this.tvYourTarabala = tvYourTarabala;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedPlace = updatedPlace;
    this.updatedPlaceChange = updatedPlaceChange;
    this.updatedProfileSelect = updatedProfileSelect;
    this.yourTarabala = yourTarabala;
    this.yourTarabalaDes = yourTarabalaDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTarabalaChandrabalaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTarabalaChandrabalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by the addView below when requested.
    View root = inflater.inflate(R.layout.activity_tarabala_chandrabala, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the view must be a FrameLayout that contains every required id; the
   * result shares that view tree and copies nothing.
   */
  @NonNull
  public static ActivityTarabalaChandrabalaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chandra_des;
      // Lookups run in this order and the first failure ends the block, so if both chandra_des and
      // your_tarabala_des are absent, the message names chandra_des.
      AppCompatTextView chandraDes = ViewBindings.findChildViewById(rootView, id);
      if (chandraDes == null) {
        break missingId;
      }

      id = R.id.lay_chandrabala;
      LinearLayoutCompat layChandrabala = ViewBindings.findChildViewById(rootView, id);
      if (layChandrabala == null) {
        break missingId;
      }

      id = R.id.lay_data_load;
      LinearLayoutCompat layDataLoad = ViewBindings.findChildViewById(rootView, id);
      if (layDataLoad == null) {
        break missingId;
      }

      id = R.id.lay_tarabala;
      LinearLayoutCompat layTarabala = ViewBindings.findChildViewById(rootView, id);
      if (layTarabala == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The included layout is bound at once, so a view missing inside it raises that binding's
      // own exception before the remaining ids here are searched.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.nak_details;
      AppCompatTextView nakDetails = ViewBindings.findChildViewById(rootView, id);
      if (nakDetails == null) {
        break missingId;
      }

      id = R.id.parentLay;
      // parentLay is searched for like any other child, so a layout without the id parentLay fails
      // here even though the root exists.
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.supportfrom_moon;
      AppCompatTextView supportfromMoon = ViewBindings.findChildViewById(rootView, id);
      if (supportfromMoon == null) {
        break missingId;
      }

      id = R.id.tara_des;
      AppCompatTextView taraDes = ViewBindings.findChildViewById(rootView, id);
      if (taraDes == null) {
        break missingId;
      }

      id = R.id.tv_chandrabala;
      AppCompatTextView tvChandrabala = ViewBindings.findChildViewById(rootView, id);
      if (tvChandrabala == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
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

      id = R.id.tv_support_from_mooon;
      AppCompatTextView tvSupportFromMooon = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportFromMooon == null) {
        break missingId;
      }

      id = R.id.tv_tarabala;
      AppCompatTextView tvTarabala = ViewBindings.findChildViewById(rootView, id);
      if (tvTarabala == null) {
        break missingId;
      }

      id = R.id.tv_your_tarabala;
      AppCompatTextView tvYourTarabala = ViewBindings.findChildViewById(rootView, id);
      if (tvYourTarabala == null) {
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

      id = R.id.updated_name;
      AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, id);
      if (updatedName == null) {
        break missingId;
      }

      id = R.id.updated_name_change;
      AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedNameChange == null) {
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

      id = R.id.updated_profile_select;
      LinearLayoutCompat updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatedProfileSelect == null) {
        break missingId;
      }

      id = R.id.your_tarabala;
      AppCompatTextView yourTarabala = ViewBindings.findChildViewById(rootView, id);
      if (yourTarabala == null) {
        break missingId;
      }

      id = R.id.your_tarabala_des;
      AppCompatTextView yourTarabalaDes = ViewBindings.findChildViewById(rootView, id);
      if (yourTarabalaDes == null) {
        break missingId;
      }

      // Nineteen arguments are AppCompatTextView and seven are LinearLayoutCompat, so swapping two
      // of the same type would still compile but bind the wrong view; keep the order identical to
      // the constructor's parameters. The cast of rootView throws ClassCastException if the root
      // is not a FrameLayout.
      return new ActivityTarabalaChandrabalaBinding((FrameLayout) rootView, chandraDes,
          layChandrabala, layDataLoad, layTarabala, binding_layoutIncludeArticles, layoutItems,
          nakDetails, parentLay, supportfromMoon, taraDes, tvChandrabala, tvHeader,
          tvHeaderEndTime, tvHeaderStartTime, tvSupportFromMooon, tvTarabala, tvYourTarabala,
          updatedDate, updatedDateChange, updatedDes, updatedName, updatedNameChange, updatedPlace,
          updatedPlaceChange, updatedProfileSelect, yourTarabala, yourTarabalaDes);
    }
    // Only a break reaches here, and id still holds the search that failed, because each id is set
    // just before its lookup; getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
