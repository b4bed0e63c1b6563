/*
 * Binds the activity_profile_nakshatra_detail layout, whose root is a RelativeLayout and whose
 * only required child is the back TextView. inflate builds the tree and bind checks for back
 * before wrapping both views.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityProfileNakshatraDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  private ActivityProfileNakshatraDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView back) {
    this.rootView = rootView;
    this.back = back;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileNakshatraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileNakshatraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; parent, when given, only supplies
    // LayoutParams. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_nakshatra_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileNakshatraDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, this block either returns a binding or falls through to the throw with
    // id equal to R.id.back. A root that is not a RelativeLayout fails the cast with
    // ClassCastException.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      return new ActivityProfileNakshatraDetailBinding((RelativeLayout) rootView, back);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
