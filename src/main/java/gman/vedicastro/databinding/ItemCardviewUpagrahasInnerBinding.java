/*
 * Binds the item_cardview_upagrahas_inner layout, a LinearLayoutCompat root with four required
 * AppCompatTextView children. inflate creates the tree and passes its root to bind. bind finds the
 * four text views by id and, if all are present, stores them with the root in a new binding. A
 * single absent view makes it throw, naming that view's resource.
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

public final class ItemCardviewUpagrahasInnerBinding implements ViewBinding {
  /**
   * Private, returned by getRoot, and the same object bind was given, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvGrahas;

  @NonNull
  public final AppCompatTextView tvLord;

  @NonNull
  public final AppCompatTextView tvNakshatraPada;

  @NonNull
  public final AppCompatTextView tvSignDegree;

  /**
   * Called only from bind once every lookup has succeeded, so all four text view fields are
   * non-null.
   */
  private ItemCardviewUpagrahasInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvGrahas, @NonNull AppCompatTextView tvLord,
      @NonNull AppCompatTextView tvNakshatraPada, @NonNull AppCompatTextView tvSignDegree) {
    this.rootView = rootView;
    this.tvGrahas = tvGrahas;
    this.tvLord = tvLord;
    this.tvNakshatraPada = tvNakshatraPada;
    this.tvSignDegree = tvSignDegree;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewUpagrahasInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewUpagrahasInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only contributes layout params. addView below
    // attaches when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cardview_upagrahas_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewUpagrahasInnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run in order and stop at the first null. For example, a missing tvLord exits with id
    // equal to R.id.tvLord, and tvNakshatraPada and tvSignDegree are never looked up.
    missingId: {
      id = R.id.tvGrahas;
      AppCompatTextView tvGrahas = ViewBindings.findChildViewById(rootView, id);
      if (tvGrahas == null) {
        break missingId;
      }

      id = R.id.tvLord;
      AppCompatTextView tvLord = ViewBindings.findChildViewById(rootView, id);
      if (tvLord == null) {
        break missingId;
      }

      id = R.id.tvNakshatraPada;
      AppCompatTextView tvNakshatraPada = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatraPada == null) {
        break missingId;
      }

      id = R.id.tvSignDegree;
      AppCompatTextView tvSignDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDegree == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat.
      return new ItemCardviewUpagrahasInnerBinding((LinearLayoutCompat) rootView, tvGrahas, tvLord,
          tvNakshatraPada, tvSignDegree);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
