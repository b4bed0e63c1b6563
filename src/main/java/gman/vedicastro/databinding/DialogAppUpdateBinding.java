/*
 * Binds the dialog_app_update layout: a LinearLayoutCompat root with two AppCompatButton and two
 * AppCompatTextView children held in final public fields. inflate creates the tree and hands it to
 * bind, which looks up the four ids in order and builds the binding only when all are found;
 * otherwise it throws with the name of the first missing id.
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

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton ButtonCancel;

  @NonNull
  public final AppCompatButton ButtonSet;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogAppUpdateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton ButtonCancel, @NonNull AppCompatButton ButtonSet,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonSet = ButtonSet;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards rather than passed to inflate, so root is always this
    // layout's LinearLayoutCompat; parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // If ButtonCancel is absent, bind stops here and the message names ButtonCancel even if
      // tvTitle is also missing.
      id = R.id.ButtonCancel;
      AppCompatButton ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.ButtonSet;
      AppCompatButton ButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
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

      // All four lookups succeeded; the cast requires the root passed to bind to be a
      // LinearLayoutCompat.
      return new DialogAppUpdateBinding((LinearLayoutCompat) rootView, ButtonCancel, ButtonSet,
          tvMessage, tvTitle);
    }
    // The package:id/entry resource name replaces the raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
