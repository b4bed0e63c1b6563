/*
 * Binds the item_dashboard_tools_inner layout, a RelativeLayout holding an icon, title, body and
 * time text, to typed fields. inflate turns the layout resource into views and hands the root to
 * bind. bind requires four children, throwing with the first absent ID. It accepts a fifth, the
 * lay_title container, whether or not the layout has it. Callers therefore get non-null views
 * everywhere except layTitle.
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

public final class ItemDashboardToolsInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Holds null when the inflated layout has no lay_title view; bind stores the lookup result
   * without checking it, so callers must test it before use.
   */
  @Nullable
  public final RelativeLayout layTitle;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemDashboardToolsInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIcon, @Nullable RelativeLayout layTitle, @NonNull TextView tvBody,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layTitle = layTitle;
    this.tvBody = tvBody;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardToolsInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardToolsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by addView only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dashboard_tools_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardToolsInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, R.id.lay_title);

      // id was never set to lay_title, so an absent lay_title cannot send control to the error
      // path, and a later failure reports its own ID.
      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException at this cast, after all
      // required lookups have succeeded.
      return new ItemDashboardToolsInnerBinding((RelativeLayout) rootView, imgIcon, layTitle, tvBody,
          tvTime, tvTitle);
    }
    // id holds the last required lookup tried, for example R.id.tv_time when icon and body exist
    // but time does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
