/*
 * Holds typed references to the views of the change_password layout so callers need no per-view
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds the
 * ten named children, casts the root to LinearLayoutCompat and passes everything to the private
 * constructor. Because construction only goes through bind, every public view field is set once
 * and is non-null for the life of the binding. A tree lacking any of those IDs makes bind throw
 * instead of returning a partial binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ChangePasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; kept private so callers reach it only
   * through the ViewBinding accessor.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final EditText conpass;

  @NonNull
  public final AppCompatTextView done;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final EditText newwpass;

  @NonNull
  public final EditText oldpass;

  @NonNull
  public final AppCompatTextView tvChangePassword;

  @NonNull
  public final AppCompatTextView tvCnfmPwd;

  @NonNull
  public final AppCompatTextView tvCurrentPwd;

  @NonNull
  public final AppCompatTextView tvNewPwd;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ChangePasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView back, @NonNull EditText conpass, @NonNull AppCompatTextView done,
      @NonNull RelativeLayout header, @NonNull EditText newwpass, @NonNull EditText oldpass,
      @NonNull AppCompatTextView tvChangePassword, @NonNull AppCompatTextView tvCnfmPwd,
      @NonNull AppCompatTextView tvCurrentPwd, @NonNull AppCompatTextView tvNewPwd) {
    this.rootView = rootView;
    this.back = back;
    this.conpass = conpass;
    this.done = done;
    this.header = header;
    this.newwpass = newwpass;
    this.oldpass = oldpass;
    this.tvChangePassword = tvChangePassword;
    this.tvCnfmPwd = tvCnfmPwd;
    this.tvCurrentPwd = tvCurrentPwd;
    this.tvNewPwd = tvNewPwd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams until it is
    // added to a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, LayoutInflater.inflate would return the parent
    // rather than the inflated root, and bind needs the root. The parent is still passed so the
    // root's layout params are generated from it.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block exits by break on the first lookup that returns null, leaving id holding
    // that child's ID; a break is the only way to reach the throw below.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.conpass;
      EditText conpass = ViewBindings.findChildViewById(rootView, id);
      if (conpass == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.newwpass;
      EditText newwpass = ViewBindings.findChildViewById(rootView, id);
      if (newwpass == null) {
        break missingId;
      }

      id = R.id.oldpass;
      EditText oldpass = ViewBindings.findChildViewById(rootView, id);
      if (oldpass == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      AppCompatTextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_cnfm_pwd;
      AppCompatTextView tvCnfmPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvCnfmPwd == null) {
        break missingId;
      }

      id = R.id.tv_current_pwd;
      AppCompatTextView tvCurrentPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPwd == null) {
        break missingId;
      }

      id = R.id.tv_new_pwd;
      AppCompatTextView tvNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat, and a
      // child of the wrong class fails the same way at its assignment above.
      return new ChangePasswordBinding((LinearLayoutCompat) rootView, back, conpass, done, header,
          newwpass, oldpass, tvChangePassword, tvCnfmPwd, tvCurrentPwd, tvNewPwd);
    }
    // Converts the numeric ID into its resource name, in package:type/entry form ending in
    // id/oldpass for that child, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
