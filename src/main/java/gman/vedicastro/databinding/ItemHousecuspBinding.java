/*
 * Binds the item_housecusp layout, a LinearLayoutCompat row of four text views. Both inflate
 * overloads end in bind, which resolves the children in a fixed order: grahas, lord,
 * nakshatra_pada, then sign_dregree. The first lookup that returns null breaks out of the labelled
 * block, and the ID being searched becomes the message of a NullPointerException. A binding is
 * created only when all four are found.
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

public final class ItemHousecuspBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView grahas;

  @NonNull
  public final AppCompatTextView lord;

  @NonNull
  public final AppCompatTextView nakshatraPada;

  /**
   * The field name follows the sign_dregree ID exactly; renaming it here without changing the
   * layout ID would break the lookup in bind.
   */
  @NonNull
  public final AppCompatTextView signDregree;

  private ItemHousecuspBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView grahas, @NonNull AppCompatTextView lord,
      @NonNull AppCompatTextView nakshatraPada, @NonNull AppCompatTextView signDregree) {
    this.rootView = rootView;
    this.grahas = grahas;
    this.lord = lord;
    this.nakshatraPada = nakshatraPada;
    this.signDregree = signDregree;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHousecuspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHousecuspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation; the addView below attaches the view
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_housecusp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHousecuspBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup; if grahas and lord are found but nakshatra_pada is not,
    // it still holds nakshatra_pada after the break, and that name goes into the exception.
    int id;
    missingId: {
      id = R.id.grahas;
      // findChildViewById searches the root's descendants, not the root, and returns the first
      // match in child order.
      AppCompatTextView grahas = ViewBindings.findChildViewById(rootView, id);
      if (grahas == null) {
        break missingId;
      }

      id = R.id.lord;
      AppCompatTextView lord = ViewBindings.findChildViewById(rootView, id);
      if (lord == null) {
        break missingId;
      }

      id = R.id.nakshatra_pada;
      AppCompatTextView nakshatraPada = ViewBindings.findChildViewById(rootView, id);
      if (nakshatraPada == null) {
        break missingId;
      }

      id = R.id.sign_dregree;
      AppCompatTextView signDregree = ViewBindings.findChildViewById(rootView, id);
      if (signDregree == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat top view; any other type throws ClassCastException
      // even though every child was found.
      return new ItemHousecuspBinding((LinearLayoutCompat) rootView, grahas, lord, nakshatraPada,
          signDregree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
