/*
 * Gives typed access to the five text views of the profile drop-down popup layout, whose root is a
 * LinearLayoutCompat. inflate inflates the layout and passes its root to bind, and callers with an
 * already inflated view can call bind directly. bind finds every child before building the object,
 * so a returned binding has all five fields set. If any child is absent, it throws
 * NullPointerException naming that child's resource.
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

public final class ProfileDropPopupBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to LinearLayoutCompat, so a layout with
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView deleteprofile;

  @NonNull
  public final AppCompatTextView dividerDeleteProfile;

  @NonNull
  public final AppCompatTextView dividerSetPrimary;

  @NonNull
  public final AppCompatTextView editprofile;

  @NonNull
  public final AppCompatTextView setprimary;

  private ProfileDropPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView deleteprofile, @NonNull AppCompatTextView dividerDeleteProfile,
      @NonNull AppCompatTextView dividerSetPrimary, @NonNull AppCompatTextView editprofile,
      @NonNull AppCompatTextView setprimary) {
    this.rootView = rootView;
    this.deleteprofile = deleteprofile;
    this.dividerDeleteProfile = dividerDeleteProfile;
    this.dividerSetPrimary = dividerSetPrimary;
    this.editprofile = editprofile;
    this.setprimary = setprimary;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDropPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams from a container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDropPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and the inflater
    // returns the layout root rather than parent; addView below does the attaching. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.profile_drop_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDropPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so on a break id names the first missing view in
    // lookup order. For example, if editprofile and setprimary are both absent, editprofile is
    // reported because it is checked fourth.
    missingId: {
      id = R.id.deleteprofile;
      AppCompatTextView deleteprofile = ViewBindings.findChildViewById(rootView, id);
      if (deleteprofile == null) {
        break missingId;
      }

      id = R.id.dividerDeleteProfile;
      AppCompatTextView dividerDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeleteProfile == null) {
        break missingId;
      }

      id = R.id.dividerSetPrimary;
      AppCompatTextView dividerSetPrimary = ViewBindings.findChildViewById(rootView, id);
      if (dividerSetPrimary == null) {
        break missingId;
      }

      id = R.id.editprofile;
      AppCompatTextView editprofile = ViewBindings.findChildViewById(rootView, id);
      if (editprofile == null) {
        break missingId;
      }

      id = R.id.setprimary;
      AppCompatTextView setprimary = ViewBindings.findChildViewById(rootView, id);
      if (setprimary == null) {
        break missingId;
      }

      return new ProfileDropPopupBinding((LinearLayoutCompat) rootView, deleteprofile,
          dividerDeleteProfile, dividerSetPrimary, editprofile, setprimary);
    }
    // getResourceName maps the numeric id back to its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
