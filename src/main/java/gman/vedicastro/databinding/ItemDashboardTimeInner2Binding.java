/*
 * Binds the item_dashboard_time_inner_2 layout, a LinearLayoutCompat with a caption text and a
 * title text. inflate creates the tree and passes it to bind. bind finds both texts by id and
 * returns a binding, or throws naming the first one missing. layoutItems is the root itself.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDashboardTimeInner2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final AppCompatTextView tvCaption;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDashboardTimeInner2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutItems, @NonNull AppCompatTextView tvCaption,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layoutItems = layoutItems;
    this.tvCaption = tvCaption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTimeInner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTimeInner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_time_inner_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTimeInner2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast from the root before any id is set. This is valid because every break below comes
      // after an assignment to id.
      LinearLayoutCompat layoutItems = (LinearLayoutCompat) rootView;

      // Checked before tv_title, so if both are missing, the error names tv_caption.
      id = R.id.tv_caption;
      AppCompatTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new ItemDashboardTimeInner2Binding((LinearLayoutCompat) rootView, layoutItems,
          tvCaption, tvTitle);
    }
    // Only a break reaches this line; getResourceName turns the id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
