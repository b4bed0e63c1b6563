/*
 * Binds a row layout whose LinearLayoutCompat root holds a title text view and a nested
 * LinearLayoutCompat, addContent. inflate creates the row from atmakara_type_alter_row and hands
 * it to bind. bind finds add_content and then title, and throws a NullPointerException naming
 * whichever is missing first, so a returned binding has both fields set.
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

public final class AtmakaraTypeAlterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addContent;

  @NonNull
  public final AppCompatTextView title;

  private AtmakaraTypeAlterRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addContent, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AtmakaraTypeAlterRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtmakaraTypeAlterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params at this point. Attachment, if asked for, follows and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.atmakara_type_alter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtmakaraTypeAlterRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing id.
    int id;
    missingId: {
      id = R.id.add_content;
      LinearLayoutCompat addContent = ViewBindings.findChildViewById(rootView, id);
      if (addContent == null) {
        break missingId;
      }

      // title is checked only after add_content was found, so a layout missing both reports
      // add_content.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat for this cast to succeed; otherwise
      // ClassCastException is thrown even though both ids were found.
      return new AtmakaraTypeAlterRowBinding((LinearLayoutCompat) rootView, addContent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
