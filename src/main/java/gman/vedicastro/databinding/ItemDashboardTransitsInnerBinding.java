/*
 * Binds the item_dashboard_transits_inner layout, a RelativeLayout with an icon and a title, to
 * typed fields. inflate builds the tree and hands it to bind. bind finds img_icon and then
 * tv_title under the root and either returns the holder or throws a NullPointerException carrying
 * the first missing ID's resource name.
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

public final class ItemDashboardTransitsInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemDashboardTransitsInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTransitsInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTransitsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the parent shape the root's layout params;
    // addView attaches it only on request.
    View root = inflater.inflate(R.layout.item_dashboard_transits_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTransitsInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns any failed lookup into a jump past the return, leaving id on the
    // view that was not found.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDashboardTransitsInnerBinding((RelativeLayout) rootView, imgIcon, tvTitle);
    }
    // For a root with img_icon but no tv_title, id is R.id.tv_title here, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
