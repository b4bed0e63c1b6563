/*
 * Binds the item_dashboard_timeline layout, a RelativeLayout with an icon, a title and an optional
 * chevron image. inflate creates the tree and passes it to bind. bind requires the icon and the
 * title, throwing on the first one missing, but keeps whatever lookup result it gets for the
 * chevron. Of all the fields, only imgRightChev may be null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDashboardTimelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Callers must null-check this field before use, because bind stores the lookup result even when
   * nothing was found.
   */
  @Nullable
  public final ImageView imgRightChev;

  @NonNull
  public final TextView tvTitle;

  private ItemDashboardTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIcon, @Nullable ImageView imgRightChev, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgRightChev = imgRightChev;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root is returned; attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTimelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      id = R.id.imgRightChev;
      // There is no break on null, so the binding is still built without this view. id is
      // reassigned by the next step, so a later failure reports tv_title, not this id.
      ImageView imgRightChev = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ItemDashboardTimelineBinding((RelativeLayout) rootView, imgIcon, imgRightChev,
          tvTitle);
    }
    // Only a break reaches this line, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
