/*
 * Wraps the notes_drop_popup layout, exposing its two text views, deletenotes and editnotes, plus
 * the LinearLayoutCompat root. Inflating passes the new tree to bind, which resolves both children
 * by id or throws, naming the first one that is absent.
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

public final class NotesDropPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView deletenotes;

  @NonNull
  public final AppCompatTextView editnotes;

  private NotesDropPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView deletenotes, @NonNull AppCompatTextView editnotes) {
    this.rootView = rootView;
    this.deletenotes = deletenotes;
    this.editnotes = editnotes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesDropPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesDropPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below rather than by the inflater, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.notes_drop_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesDropPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // deletenotes is checked before editnotes, so if both are absent the message names
    // deletenotes.
    missingId: {
      id = R.id.deletenotes;
      AppCompatTextView deletenotes = ViewBindings.findChildViewById(rootView, id);
      if (deletenotes == null) {
        break missingId;
      }

      id = R.id.editnotes;
      AppCompatTextView editnotes = ViewBindings.findChildViewById(rootView, id);
      if (editnotes == null) {
        break missingId;
      }

      return new NotesDropPopupBinding((LinearLayoutCompat) rootView, deletenotes, editnotes);
    }
    // Reached only through a break; id holds the id that was not found, and getResourceName
    // converts it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
