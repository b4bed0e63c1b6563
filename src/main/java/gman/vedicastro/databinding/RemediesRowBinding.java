/*
 * Binds the remedies_row layout, whose LinearLayoutCompat root has one required AppCompatTextView
 * found under R.id.txt. bind throws NullPointerException naming that ID when it is absent. Both
 * inflate overloads end in bind, so a returned instance always has txt set.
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

public final class RemediesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txt;

  private RemediesRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RemediesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemediesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind receives the row root rather than the parent. A
    // parent, when given, only supplies LayoutParams until the optional addView.
    View root = inflater.inflate(R.layout.remedies_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemediesRowBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new RemediesRowBinding((LinearLayoutCompat) rootView, txt);
    }
    // There is only one lookup, so id can only hold R.id.txt when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
