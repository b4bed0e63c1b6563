/*
 * Holds the seven views of the alert_birth_info_details layout: two images, three description
 * texts, a got-it text and a title, all inside a LinearLayoutCompat root. Creation goes through
 * inflate or bind; bind walks the ids from imgDes2 to txtTitle and returns a filled binding only
 * if each lookup succeeds. A missing view ends the walk early, and the exception names the id
 * being looked for at that moment.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class AlertBirthInfoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgDes2;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView txtDes1;

  @NonNull
  public final AppCompatTextView txtDes2;

  @NonNull
  public final AppCompatTextView txtDes3;

  @NonNull
  public final AppCompatTextView txtGotIt;

  @NonNull
  public final AppCompatTextView txtTitle;

  private AlertBirthInfoDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgDes2, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatTextView txtDes1, @NonNull AppCompatTextView txtDes2,
      @NonNull AppCompatTextView txtDes3, @NonNull AppCompatTextView txtGotIt,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgDes2 = imgDes2;
    this.imgIcon = imgIcon;
    this.txtDes1 = txtDes1;
    this.txtDes2 = txtDes2;
    this.txtDes3 = txtDes3;
    this.txtGotIt = txtGotIt;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBirthInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBirthInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which would otherwise return the parent
    // instead of the layout root.
    View root = inflater.inflate(R.layout.alert_birth_info_details, parent, false);
    if (attachToParent) {
      // The attach happens by hand after inflation and is valid only when parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBirthInfoDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgDes2;
      AppCompatImageView imgDes2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDes2 == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtDes1;
      AppCompatTextView txtDes1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDes1 == null) {
        break missingId;
      }

      id = R.id.txtDes2;
      AppCompatTextView txtDes2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDes2 == null) {
        break missingId;
      }

      id = R.id.txtDes3;
      AppCompatTextView txtDes3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDes3 == null) {
        break missingId;
      }

      // Lookups run in field order, so if both txtDes3 and txtGotIt are missing, only txtDes3 is
      // reported.
      id = R.id.txtGotIt;
      AppCompatTextView txtGotIt = ViewBindings.findChildViewById(rootView, id);
      if (txtGotIt == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: the two images first, then the five text views,
      // with the root cast to LinearLayoutCompat.
      return new AlertBirthInfoDetailsBinding((LinearLayoutCompat) rootView, imgDes2, imgIcon,
          txtDes1, txtDes2, txtDes3, txtGotIt, txtTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
