/*
 * Binds item_referral_help_image, a LinearLayout root with one image view, to typed fields. bind
 * resolves innerImage under the root and then exposes the root a second time as layMain, so
 * layMain and getRoot return the same object. Construction happens only after the lookup succeeds.
 * A missing innerImage ends in an exception carrying its resource name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemReferralHelpImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView innerImage;

  @NonNull
  public final LinearLayout layMain;

  private ItemReferralHelpImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView innerImage, @NonNull LinearLayout layMain) {
    this.rootView = rootView;
    this.innerImage = innerImage;
    this.layMain = layMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralHelpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralHelpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is attached only through the addView below, so a null parent is allowed
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_referral_help_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralHelpImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      ImageView innerImage = ViewBindings.findChildViewById(rootView, R.id.innerImage);
      if (innerImage == null) {
        id = R.id.innerImage;
        break missingId;
      }
      // No lookup is needed here because layMain is the root view itself. This cast and the next
      // one fail together if the root is not a LinearLayout.
      LinearLayout layMain = (LinearLayout) rootView;

      return new ItemReferralHelpImageBinding((LinearLayout) rootView, innerImage, layMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
