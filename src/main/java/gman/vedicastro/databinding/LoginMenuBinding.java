/*
 * Binds the login_menu layout: inflate builds the tree, and bind looks up the required children
 * beneath its root, failing fast with the name of the first missing id. parentLay is not looked
 * up; it is the root view itself cast to LinearLayoutCompat, so parentLay and getRoot return the
 * same object.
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

public final class LoginMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bt;

  @NonNull
  public final AppCompatTextView login;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final AppCompatTextView sigup;

  private LoginMenuBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat bt,
      @NonNull AppCompatTextView login, @NonNull LinearLayoutCompat parentLay,
      @NonNull AppCompatTextView sigup) {
    this.rootView = rootView;
    this.bt = bt;
    this.login = login;
    this.parentLay = parentLay;
    this.sigup = sigup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the layout root that bind needs,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.login_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMenuBinding bind(@NonNull View rootView) {
    // Lookups run bt, login, then sigup. id keeps the last one tried, so the message names the
    // first id that is missing.
    int id;
    missingId: {
      id = R.id.bt;
      LinearLayoutCompat bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as parentLay, so it can never be missing.
      // If the root is another type, the cast throws ClassCastException.
      LinearLayoutCompat parentLay = (LinearLayoutCompat) rootView;

      id = R.id.sigup;
      AppCompatTextView sigup = ViewBindings.findChildViewById(rootView, id);
      if (sigup == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so both fields refer to one
      // view.
      return new LoginMenuBinding((LinearLayoutCompat) rootView, bt, login, parentLay, sigup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
