/*
 * Gives typed access to a name text view and an inner LinearLayoutCompat container under a
 * LinearLayoutCompat root. bind returns a binding only when both children are found, and inflate
 * inflates the layout before delegating to bind.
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

public final class ProfileHousedetailStaticThreeRowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutInnerContainer;

  @NonNull
  public final AppCompatTextView name;

  private ProfileHousedetailStaticThreeRowsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutInnerContainer, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.layoutInnerContainer = layoutInnerContainer;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHousedetailStaticThreeRowsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHousedetailStaticThreeRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_housedetail_static_three_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHousedetailStaticThreeRowsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // layoutInnerContainer is searched before name; when both are absent, id still holds
    // layoutInnerContainer at the break, so that is the view reported.
    missingId: {
      id = R.id.layoutInnerContainer;
      LinearLayoutCompat layoutInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutInnerContainer == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ProfileHousedetailStaticThreeRowsBinding((LinearLayoutCompat) rootView,
          layoutInnerContainer, name);
    }
    // Only a break reaches here, and id is always assigned just before each break, so
    // getResourceName gets an id that was just searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
