/*
 * Connects the activity_forget layout to typed fields. inflate builds the tree under a
 * LinearLayoutCompat root and bind looks up ten child views by id, in field order. parentLay is
 * not looked up but taken from the root itself. bind returns a complete instance or throws an
 * exception naming the first id it could not find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Every field is final and non-null once constructed; the view references do not change after
 * bind.
 */
public final class ActivityForgetBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to that type; the same object is also
   * stored in parentLay.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView btnBckLogin;

  /**
   * Both containers are required views, so the layout must define lay_send and
   * lay_send_confirmation even though only one field name hints at each.
   */
  @NonNull
  public final LinearLayoutCompat laySend;

  @NonNull
  public final LinearLayoutCompat laySendConfirmation;

  @NonNull
  public final AppCompatTextView login;

  @NonNull
  public final EditText oldpass;

  /**
   * Refers to the root view itself rather than a child, so it equals what getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityForgetBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatTextView btnBckLogin, @NonNull LinearLayoutCompat laySend,
      @NonNull LinearLayoutCompat laySendConfirmation, @NonNull AppCompatTextView login,
      @NonNull EditText oldpass, @NonNull LinearLayoutCompat parentLay, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvForgotPassword,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnBckLogin = btnBckLogin;
    this.laySend = laySend;
    this.laySendConfirmation = laySendConfirmation;
    this.login = login;
    this.oldpass = oldpass;
    this.parentLay = parentLay;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvForgotPassword = tvForgotPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that the inflated root is returned; when attachToParent is true, it
    // is added to parent before bind, so a bind failure still leaves it attached.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The id btn_bck_login maps to the field btnBckLogin; names are kept as written in the
      // layout.
      id = R.id.btn_bck_login;
      AppCompatTextView btnBckLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnBckLogin == null) {
        break missingId;
      }

      id = R.id.lay_send;
      LinearLayoutCompat laySend = ViewBindings.findChildViewById(rootView, id);
      if (laySend == null) {
        break missingId;
      }

      id = R.id.lay_send_confirmation;
      LinearLayoutCompat laySendConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (laySendConfirmation == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.oldpass;
      // The only EditText among the fields; its id oldpass is used as it stands.
      EditText oldpass = ViewBindings.findChildViewById(rootView, id);
      if (oldpass == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, since the child search covers descendants only.
      // id is not changed here, so parentLay never appears in the missing-id message; a root of
      // another type throws ClassCastException after the first six lookups have succeeded.
      LinearLayoutCompat parentLay = (LinearLayoutCompat) rootView;

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed and the root cast has already passed.
      return new ActivityForgetBinding((LinearLayoutCompat) rootView, back, btnBckLogin, laySend,
          laySendConfirmation, login, oldpass, parentLay, tvDesc, tvEmail, tvForgotPassword,
          tvTitle);
    }
    // Example: if tvDesc and tvEmail are found but tv_forgot_password is absent, id is
    // R.id.tv_forgot_password and the message ends with id/tv_forgot_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
