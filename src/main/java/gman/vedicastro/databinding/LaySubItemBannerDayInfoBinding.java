/*
 * Binds the lay_sub_item_banner_day_info layout, whose root must be a LinearLayoutCompat, to its
 * single required text view tv_banner_desc. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds the view or throws NullPointerException carrying the id's resource
 * name, so the tvBannerDesc field of any returned binding is non-null.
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

public final class LaySubItemBannerDayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvBannerDesc;

  private LaySubItemBannerDayInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvBannerDesc) {
    this.rootView = rootView;
    this.tvBannerDesc = tvBannerDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySubItemBannerDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySubItemBannerDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_sub_item_banner_day_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySubItemBannerDayInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_banner_desc;
      AppCompatTextView tvBannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerDesc == null) {
        break missingId;
      }

      // Only reached when tv_banner_desc exists; the cast throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new LaySubItemBannerDayInfoBinding((LinearLayoutCompat) rootView, tvBannerDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
