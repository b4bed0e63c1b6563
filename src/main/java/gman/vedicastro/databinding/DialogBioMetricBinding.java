/*
 * Binds the dialog_bio_metric layout, a LinearLayoutCompat root with ButtonNo and ButtonYes as
 * AppCompatButton and tvMessage and tvTitle as AppCompatTextView. Inflating forwards to bind,
 * which checks the four ids in order and either returns a binding with every field non-null or
 * throws, naming the first absent view.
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

public final class DialogBioMetricBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton ButtonNo;

  @NonNull
  public final AppCompatButton ButtonYes;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogBioMetricBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton ButtonNo, @NonNull AppCompatButton ButtonYes,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ButtonNo = ButtonNo;
    this.ButtonYes = ButtonYes;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBioMetricBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBioMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; the addView below needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_bio_metric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBioMetricBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ButtonNo;
      AppCompatButton ButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (ButtonNo == null) {
        break missingId;
      }

      id = R.id.ButtonYes;
      // Each lookup casts its result to the declared type, so a ButtonYes view of an unrelated
      // class throws ClassCastException rather than the missing-view error.
      AppCompatButton ButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (ButtonYes == null) {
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

      return new DialogBioMetricBinding((LinearLayoutCompat) rootView, ButtonNo, ButtonYes,
          tvMessage, tvTitle);
    }
    // id still holds the failing lookup's id here, which getResourceName turns into a
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
