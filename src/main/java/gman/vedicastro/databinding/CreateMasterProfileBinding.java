/*
 * Binds the widgets of the create_master_profile layout to typed, final fields, so callers can
 * reach each widget without looking it up themselves. An instance comes from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or from calling bind directly on
 * a view tree that already exists. bind looks up each required child by resource ID in a fixed
 * order. It either builds the instance from all of them or throws, naming the first ID it could
 * not find. Once built, the fields never change, and they hold the same view objects as the tree,
 * so changes made through them show on screen.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Holds one reference per widget. Because the constructor is private, an instance can only come
 * from bind, so every field has already passed bind's null check.
 */
public final class CreateMasterProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. parentLay refers to this same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it keeps pointing at the
   * view found during bind. If that view is later replaced in the tree, the field still holds the
   * old one unless the tree is bound again.
   */
  @NonNull
  public final AppCompatCheckBox chkReferal;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RadioButton closest;

  @NonNull
  public final EditText confirmpass;

  @NonNull
  public final LinearLayoutCompat createPassHolder;

  @NonNull
  public final RelativeLayout dob;

  @NonNull
  public final EditText edtRereral;

  @NonNull
  public final EditText email;

  @NonNull
  public final RadioGroup gendergp;

  @NonNull
  public final RadioGroup locationgp;

  @NonNull
  public final EditText name;

  @NonNull
  public final AppCompatTextView next;

  /**
   * Not found by ID. bind casts the root view itself into this field, so it and rootView are the
   * same object.
   */
  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final EditText pass;

  @NonNull
  public final RelativeLayout pob;

  @NonNull
  public final AppCompatTextView pobValue;

  @NonNull
  public final RadioButton precise;

  @NonNull
  public final RelativeLayout rlEditLayer;

  @NonNull
  public final RelativeLayout tob;

  @NonNull
  public final AppCompatTextView tvCnfmPwd;

  @NonNull
  public final AppCompatTextView tvDateOfBirth;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvLabelDateOfBirth;

  @NonNull
  public final AppCompatTextView tvLabelPlaceOfBirth;

  @NonNull
  public final AppCompatTextView tvLabelTimeOfBirth;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPwd;

  @NonNull
  public final AppCompatTextView tvTimeOfBirth;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtRefMessage;

  @NonNull
  public final TextView txtReferalLabel;

  @NonNull
  public final RadioButton youfemale;

  @NonNull
  public final RadioButton youmale;

  /**
   * Receives every view already checked for null by bind. It does no lookups or checks of its own,
   * so only bind's checks back the NonNull marks on the fields.
   */
  private CreateMasterProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox chkReferal, @NonNull AppCompatImageView close,
      @NonNull RadioButton closest, @NonNull EditText confirmpass,
      @NonNull LinearLayoutCompat createPassHolder, @NonNull RelativeLayout dob,
      @NonNull EditText edtRereral, @NonNull EditText email, @NonNull RadioGroup gendergp,
      @NonNull RadioGroup locationgp, @NonNull EditText name, @NonNull AppCompatTextView next,
      @NonNull LinearLayoutCompat parentLay, @NonNull EditText pass, @NonNull RelativeLayout pob,
      @NonNull AppCompatTextView pobValue, @NonNull RadioButton precise,
      @NonNull RelativeLayout rlEditLayer, @NonNull RelativeLayout tob,
      @NonNull AppCompatTextView tvCnfmPwd, @NonNull AppCompatTextView tvDateOfBirth,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvGender,
      @NonNull AppCompatTextView tvLabelDateOfBirth, @NonNull AppCompatTextView tvLabelPlaceOfBirth,
      @NonNull AppCompatTextView tvLabelTimeOfBirth, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvPwd, @NonNull AppCompatTextView tvTimeOfBirth,
      @NonNull TextView txtApply, @NonNull TextView txtRefMessage,
      @NonNull TextView txtReferalLabel, @NonNull RadioButton youfemale,
      @NonNull RadioButton youmale) {
    this.rootView = rootView;
    this.chkReferal = chkReferal;
    this.close = close;
    this.closest = closest;
    this.confirmpass = confirmpass;
    this.createPassHolder = createPassHolder;
    this.dob = dob;
    this.edtRereral = edtRereral;
    this.email = email;
    this.gendergp = gendergp;
    this.locationgp = locationgp;
    this.name = name;
    this.next = next;
    this.parentLay = parentLay;
    this.pass = pass;
    this.pob = pob;
    this.pobValue = pobValue;
    this.precise = precise;
    this.rlEditLayer = rlEditLayer;
    this.tob = tob;
    this.tvCnfmPwd = tvCnfmPwd;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvLabelDateOfBirth = tvLabelDateOfBirth;
    this.tvLabelPlaceOfBirth = tvLabelPlaceOfBirth;
    this.tvLabelTimeOfBirth = tvLabelTimeOfBirth;
    this.tvLocation = tvLocation;
    this.tvPwd = tvPwd;
    this.tvTimeOfBirth = tvTimeOfBirth;
    this.txtApply = txtApply;
    this.txtRefMessage = txtRefMessage;
    this.txtReferalLabel = txtReferalLabel;
    this.youfemale = youfemale;
    this.youmale = youmale;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. As with LayoutInflater in general, the root's
   * layout_ attributes then get no parent to turn them into layout params until it is added to a
   * container.
   */
  @NonNull
  public static CreateMasterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateMasterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. Giving parent still
    // lets the inflater build layout params from it. Passing false keeps the return value as the
    // inflated root rather than the parent, and bind needs that root to search and cast.
    View root = inflater.inflate(R.layout.create_master_profile, parent, false);
    // When attachToParent is true, parent must be non-null. With null, addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an ID is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayoutCompat and that contains all the required
   * IDs. For example, a root from another layout that lacks R.id.close passes the chkReferal
   * lookup, then fails with a message naming close.
   */
  @NonNull
  public static CreateMasterProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and tells the code
    // after the block which lookup failed.
    int id;
    // Labeled block used as a single exit for any failed lookup. Each break skips the remaining
    // lookups and the constructor call, and lands on the throw below.
    missingId: {
      // id is set before each lookup, not after, so that on a null result it already holds the ID
      // to report.
      id = R.id.chkReferal;
      // findChildViewById searches the children of rootView, not rootView itself. That is why
      // parentLay is taken by a cast below instead of a lookup.
      AppCompatCheckBox chkReferal = ViewBindings.findChildViewById(rootView, id);
      if (chkReferal == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closest;
      RadioButton closest = ViewBindings.findChildViewById(rootView, id);
      if (closest == null) {
        break missingId;
      }

      id = R.id.confirmpass;
      EditText confirmpass = ViewBindings.findChildViewById(rootView, id);
      if (confirmpass == null) {
        break missingId;
      }

      id = R.id.create_pass_holder;
      LinearLayoutCompat createPassHolder = ViewBindings.findChildViewById(rootView, id);
      if (createPassHolder == null) {
        break missingId;
      }

      id = R.id.dob;
      RelativeLayout dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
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

      id = R.id.gendergp;
      RadioGroup gendergp = ViewBindings.findChildViewById(rootView, id);
      if (gendergp == null) {
        break missingId;
      }

      id = R.id.locationgp;
      RadioGroup locationgp = ViewBindings.findChildViewById(rootView, id);
      if (locationgp == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // A cast rather than a lookup. If rootView is not a LinearLayoutCompat, this throws
      // ClassCastException here, after the twelve lookups above have already succeeded, instead of
      // the missing-ID exception.
      LinearLayoutCompat parentLay = (LinearLayoutCompat) rootView;

      // Lookups resume in the same pattern. The order of these checks decides which ID is reported
      // when several are absent, since only the first null is ever seen.
      id = R.id.pass;
      EditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.pob;
      RelativeLayout pob = ViewBindings.findChildViewById(rootView, id);
      if (pob == null) {
        break missingId;
      }

      id = R.id.pob_value;
      AppCompatTextView pobValue = ViewBindings.findChildViewById(rootView, id);
      if (pobValue == null) {
        break missingId;
      }

      id = R.id.precise;
      RadioButton precise = ViewBindings.findChildViewById(rootView, id);
      if (precise == null) {
        break missingId;
      }

      id = R.id.rlEditLayer;
      RelativeLayout rlEditLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlEditLayer == null) {
        break missingId;
      }

      id = R.id.tob;
      RelativeLayout tob = ViewBindings.findChildViewById(rootView, id);
      if (tob == null) {
        break missingId;
      }

      id = R.id.tv_cnfm_pwd;
      AppCompatTextView tvCnfmPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvCnfmPwd == null) {
        break missingId;
      }

      id = R.id.tv_date_of_birth;
      AppCompatTextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_label_date_of_birth;
      AppCompatTextView tvLabelDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_label_place_of_birth;
      AppCompatTextView tvLabelPlaceOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPlaceOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_label_time_of_birth;
      AppCompatTextView tvLabelTimeOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTimeOfBirth == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      AppCompatTextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_time_of_birth;
      AppCompatTextView tvTimeOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOfBirth == null) {
        break missingId;
      }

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

      id = R.id.youfemale;
      RadioButton youfemale = ViewBindings.findChildViewById(rootView, id);
      if (youfemale == null) {
        break missingId;
      }

      id = R.id.youmale;
      RadioButton youmale = ViewBindings.findChildViewById(rootView, id);
      if (youmale == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. rootView is cast again for the rootView field,
      // and this cannot fail because the same cast already succeeded for parentLay.
      return new CreateMasterProfileBinding((LinearLayoutCompat) rootView, chkReferal, close,
          closest, confirmpass, createPassHolder, dob, edtRereral, email, gendergp, locationgp,
          name, next, parentLay, pass, pob, pobValue, precise, rlEditLayer, tob, tvCnfmPwd,
          tvDateOfBirth, tvEmail, tvGender, tvLabelDateOfBirth, tvLabelPlaceOfBirth,
          tvLabelTimeOfBirth, tvLocation, tvPwd, tvTimeOfBirth, txtApply, txtRefMessage,
          txtReferalLabel, youfemale, youmale);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no binding with a null field can exist. Callers that
    // bind a tree from an unknown source must be ready for this unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
