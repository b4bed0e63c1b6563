/*
 * Binds the updated login screen layout, rooted at a ScrollView, to eighteen typed fields: email
 * and password EditTexts, a referral checkbox, text field and labels, several AppCompatButton
 * actions, a Facebook LoginButton and surrounding layouts and labels. Callers inflate through
 * either overload or pass an existing view to bind, which resolves every id in declaration order
 * before the private constructor stores them. The first id that cannot be found stops the lookup
 * and raises NullPointerException with that id's resource name, so a returned binding never holds
 * a null field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;

import gman.vedicastro.R;

public final class ActivityLoginUpdatedBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a ScrollView, the concrete type the layout root must
   * have.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final AppCompatCheckBox chkReferal;

  @NonNull
  public final EditText edtRereral;

  @NonNull
  public final EditText email;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final AppCompatButton fingerPrint;

  @NonNull
  public final AppCompatButton forgetpassword;

  @NonNull
  public final AppCompatButton gLogin;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final EditText pass;

  @NonNull
  public final RelativeLayout rlEditLayer;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvLogIn;

  @NonNull
  public final AppCompatTextView tvPwd;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtRefMessage;

  @NonNull
  public final TextView txtReferalLabel;

  /**
   * Eighteen positional parameters with repeated types, three EditText, four AppCompatButton, four
   * AppCompatTextView and three TextView, so swapping email and pass or two of the buttons
   * compiles but binds the wrong views.
   */
  private ActivityLoginUpdatedBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView back,
      @NonNull AppCompatCheckBox chkReferal, @NonNull EditText edtRereral, @NonNull EditText email,
      @NonNull LoginButton fbLoginButton, @NonNull AppCompatButton fingerPrint,
      @NonNull AppCompatButton forgetpassword, @NonNull AppCompatButton gLogin,
      @NonNull AppCompatButton login, @NonNull LinearLayoutCompat parentLay, @NonNull EditText pass,
      @NonNull RelativeLayout rlEditLayer, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvLogIn, @NonNull AppCompatTextView tvPwd,
      @NonNull TextView txtApply, @NonNull TextView txtRefMessage,
      @NonNull TextView txtReferalLabel) {
    this.rootView = rootView;
    this.back = back;
    this.chkReferal = chkReferal;
    this.edtRereral = edtRereral;
    this.email = email;
    this.fbLoginButton = fbLoginButton;
    this.fingerPrint = fingerPrint;
    this.forgetpassword = forgetpassword;
    this.gLogin = gLogin;
    this.login = login;
    this.parentLay = parentLay;
    this.pass = pass;
    this.rlEditLayer = rlEditLayer;
    this.tvEmail = tvEmail;
    this.tvLogIn = tvLogIn;
    this.tvPwd = tvPwd;
    this.txtApply = txtApply;
    this.txtRefMessage = txtRefMessage;
    this.txtReferalLabel = txtReferalLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that attaching happens only through addView below; attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_login_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginUpdatedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // back is checked first, so when several ids are missing its absence is the one reported.
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chkReferal;
      AppCompatCheckBox chkReferal = ViewBindings.findChildViewById(rootView, id);
      if (chkReferal == null) {
        break missingId;
      }

      id = R.id.edtRereral;
      EditText edtRereral = ViewBindings.findChildViewById(rootView, id);
      if (edtRereral == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fb_login_button;
      // The lookup is generic, so if the view with this id is not a LoginButton the assignment
      // throws ClassCastException rather than yielding null.
      LoginButton fbLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.id.fingerPrint;
      AppCompatButton fingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrint == null) {
        break missingId;
      }

      id = R.id.forgetpassword;
      AppCompatButton forgetpassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetpassword == null) {
        break missingId;
      }

      id = R.id.g_login;
      AppCompatButton gLogin = ViewBindings.findChildViewById(rootView, id);
      if (gLogin == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.pass;
      EditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.rlEditLayer;
      RelativeLayout rlEditLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlEditLayer == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_log_in;
      AppCompatTextView tvLogIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLogIn == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      AppCompatTextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      // The last three lookups are typed as plain TextView, so the views under these ids may be
      // any TextView subclass, unlike the AppCompat-typed fields.
      id = R.id.txtApply;
      TextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtRefMessage;
      TextView txtRefMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtRefMessage == null) {
        break missingId;
      }

      id = R.id.txtReferalLabel;
      TextView txtReferalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtReferalLabel == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the ScrollView cast fails with
      // ClassCastException if the layout root is another type.
      return new ActivityLoginUpdatedBinding((ScrollView) rootView, back, chkReferal, edtRereral,
          email, fbLoginButton, fingerPrint, forgetpassword, gLogin, login, parentLay, pass,
          rlEditLayer, tvEmail, tvLogIn, tvPwd, txtApply, txtRefMessage, txtReferalLabel);
    }
    // id still holds the lookup that broke out; if only txtReferalLabel, the last one, is missing,
    // seventeen found views are discarded and the message names txtReferalLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
