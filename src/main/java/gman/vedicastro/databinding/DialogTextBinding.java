/*
 * Binds the dialog_text layout: a LinearLayoutCompat root, one button and two text views, held in
 * final fields. Either inflate, which passes the new root to bind, or a direct call to bind
 * produces the object. bind throws if any of the three views cannot be found under the root.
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

/**
 * Instances come only from bind, which checks each view before the private constructor runs.
 */
public final class DialogTextBinding implements ViewBinding {
  /**
   * Root for getRoot; bind casts the incoming view to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton ButtonOK;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton ButtonOK, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ButtonOK = ButtonOK;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that the layout root, not the parent, comes back and
    // reaches bind.
    View root = inflater.inflate(R.layout.dialog_text, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records which lookup is running, so a break reports the first absent view; lookups after
    // it are skipped.
    missingId: {
      id = R.id.ButtonOK;
      AppCompatButton ButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOK == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only after all three lookups return non-null; a root that is not a
      // LinearLayoutCompat fails this cast.
      return new DialogTextBinding((LinearLayoutCompat) rootView, ButtonOK, tvMessage, tvTitle);
    }
    // Looks up the resource name of the id that failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
