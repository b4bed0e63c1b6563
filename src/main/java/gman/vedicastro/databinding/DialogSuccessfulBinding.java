/*
 * Binds the dialog_successful layout, a LinearLayoutCompat root with three text views, into one
 * object. inflate creates the view tree and delegates to bind. bind resolves each view by id and
 * throws if any is absent.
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

/**
 * Only bind can create one, since the constructor is private, so all three view fields are set and
 * non-null.
 */
public final class DialogSuccessfulBinding implements ViewBinding {
  /**
   * Held for getRoot and cast from the View given to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSuccessfulBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvOk,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the result the layout root, which bind requires;
    // attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.dialog_successful, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfulBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if tvOk is
    // missing, id is R.id.tvOk and tvTitle is never searched.
    missingId: {
      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all three children are found.
      return new DialogSuccessfulBinding((LinearLayoutCompat) rootView, tvDesc, tvOk, tvTitle);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
