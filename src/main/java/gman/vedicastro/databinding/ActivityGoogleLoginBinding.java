/*
 * Holds typed, final references to the activity_google_login layout: a logout button and a
 * user-detail text view under a LinearLayoutCompat root. Instances come only from inflate or bind,
 * and inflate hands its root to bind. bind looks up both children by id and builds the binding
 * only if both exist; otherwise it throws a NullPointerException naming the missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityGoogleLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatTextView txtUserDetail;

  private ActivityGoogleLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnLogout, @NonNull AppCompatTextView txtUserDetail) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.txtUserDetail = txtUserDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. A true attachToParent with a
    // null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_google_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.txt_user_detail;
      AppCompatTextView txtUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserDetail == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after both
      // lookups.
      return new ActivityGoogleLoginBinding((LinearLayoutCompat) rootView, btnLogout,
          txtUserDetail);
    }
    // If btn_logout is missing, txt_user_detail is never searched, and btn_logout is the id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
