/*
 * Binds the item_grahas_child layout: a LinearLayoutCompat root with four AppCompatTextViews named
 * grahas, lord, nakshatraPada and signDregree. inflate creates the view tree and passes it to
 * bind. bind finds each text view by id in that order, returns a binding only when all four exist,
 * and otherwise throws a NullPointerException naming the first missing one.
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

public final class ItemGrahasChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView grahas;

  @NonNull
  public final AppCompatTextView lord;

  @NonNull
  public final AppCompatTextView nakshatraPada;

  /**
   * Backed by the id sign_dregree; the field name follows that id as written.
   */
  @NonNull
  public final AppCompatTextView signDregree;

  private ItemGrahasChildBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemGrahasChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrahasChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The root is added by hand below, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_grahas_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrahasChildBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if nakshatra_pada is absent the message names it, and
    // sign_dregree is never checked.
    missingId: {
      id = R.id.grahas;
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

      // The root must be a LinearLayoutCompat; other types throw ClassCastException after all four
      // lookups succeed.
      return new ItemGrahasChildBinding((LinearLayoutCompat) rootView, grahas, lord, nakshatraPada,
          signDregree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
