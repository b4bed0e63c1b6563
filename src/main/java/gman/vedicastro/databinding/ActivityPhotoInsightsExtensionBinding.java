/*
 * Gives typed access to the views of the activity_photo_insights_extension layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree and pass its root to bind. bind checks
 * seven child views by ID in a fixed order and throws on the first one it cannot find. parentLay
 * is the root view itself rather than a child, so bind fills it from rootView without a lookup.
 * Every field is final and set by the private constructor.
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

public final class ActivityPhotoInsightsExtensionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat layDetail;

  /**
   * Refers to the same FrameLayout object as rootView, because the layout's root carries this ID.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final AppCompatTextView tvChooseCosmicInsights;

  @NonNull
  public final AppCompatTextView tvGoToMoreOption;

  @NonNull
  public final AppCompatTextView tvGotIt;

  @NonNull
  public final AppCompatTextView tvPhotoInsightExtension;

  @NonNull
  public final AppCompatTextView tvSelectAnyPhotoFromAlbum;

  @NonNull
  public final AppCompatTextView tvTabOnShareIcon;

  /**
   * In bind's call, rootView is passed both as rootView and as parentLay, so the two fields hold
   * one object.
   */
  private ActivityPhotoInsightsExtensionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat layDetail, @NonNull FrameLayout parentLay,
      @NonNull AppCompatTextView tvChooseCosmicInsights,
      @NonNull AppCompatTextView tvGoToMoreOption, @NonNull AppCompatTextView tvGotIt,
      @NonNull AppCompatTextView tvPhotoInsightExtension,
      @NonNull AppCompatTextView tvSelectAnyPhotoFromAlbum,
      @NonNull AppCompatTextView tvTabOnShareIcon) {
    this.rootView = rootView;
    this.layDetail = layDetail;
    this.parentLay = parentLay;
    this.tvChooseCosmicInsights = tvChooseCosmicInsights;
    this.tvGoToMoreOption = tvGoToMoreOption;
    this.tvGotIt = tvGotIt;
    this.tvPhotoInsightExtension = tvPhotoInsightExtension;
    this.tvSelectAnyPhotoFromAlbum = tvSelectAnyPhotoFromAlbum;
    this.tvTabOnShareIcon = tvTabOnShareIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoInsightsExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoInsightsExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so the call returns the layout root itself;
    // a given parent only lends layout parameters. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_insights_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoInsightsExtensionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID of the missing
      // view.
      id = R.id.lay_detail;
      LinearLayoutCompat layDetail = ViewBindings.findChildViewById(rootView, id);
      if (layDetail == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the children of rootView, so the root itself
      // is taken directly. If the root is not a FrameLayout, ClassCastException is thrown here,
      // before any later ID is checked.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.tv_choose_cosmic_insights;
      AppCompatTextView tvChooseCosmicInsights = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCosmicInsights == null) {
        break missingId;
      }

      id = R.id.tv_go_to_more_option;
      AppCompatTextView tvGoToMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToMoreOption == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      AppCompatTextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_photo_insight_extension;
      AppCompatTextView tvPhotoInsightExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoInsightExtension == null) {
        break missingId;
      }

      id = R.id.tv_select_any_photo_from_album;
      AppCompatTextView tvSelectAnyPhotoFromAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAnyPhotoFromAlbum == null) {
        break missingId;
      }

      id = R.id.tv_tab_on_share_icon;
      AppCompatTextView tvTabOnShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOnShareIcon == null) {
        break missingId;
      }

      return new ActivityPhotoInsightsExtensionBinding((FrameLayout) rootView, layDetail,
          parentLay, tvChooseCosmicInsights, tvGoToMoreOption, tvGotIt, tvPhotoInsightExtension,
          tvSelectAnyPhotoFromAlbum, tvTabOnShareIcon);
    }
    // Example: if only tv_got_it is absent, lay_detail and the two earlier text views pass, id
    // stays R.id.tv_got_it, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
