/*
 * Binds the profile popup layout and exposes its card, anchor image and list view as typed fields
 * on a RelativeLayout root. The static inflate overloads create the views and defer to bind. bind
 * checks the three ids in the order card, imageViewAnchor, lstview, and throws a
 * NullPointerException naming the first one absent, so a returned binding always has every field
 * set.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class AqProfilePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageViewAnchor;

  @NonNull
  public final ListView lstview;

  private AqProfilePopupBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView imageViewAnchor, @NonNull ListView lstview) {
    this.rootView = rootView;
    this.card = card;
    this.imageViewAnchor = imageViewAnchor;
    this.lstview = lstview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqProfilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the popup root is created detached and
    // without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attaching happens below. This way the
    // inflater returns the layout's own root, which is what bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.aq_profile_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqProfilePopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing id.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageViewAnchor;
      ImageView imageViewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnchor == null) {
        break missingId;
      }

      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      // All three lookups have passed at this point; the root must itself be a RelativeLayout or
      // the cast fails.
      return new AqProfilePopupBinding((RelativeLayout) rootView, card, imageViewAnchor, lstview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
