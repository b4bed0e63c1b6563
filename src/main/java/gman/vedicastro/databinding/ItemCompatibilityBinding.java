/*
 * Binds the item_compatibility layout, a LinearLayoutCompat holding four text views with the ids
 * kuta, man, points and women. inflate creates the tree and always routes it through bind, so both
 * entry paths share the same checks. bind looks the ids up in that order and builds the binding
 * only once all four are present; the first absent one is named in a NullPointerException.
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

public final class ItemCompatibilityBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView kuta;

  public final AppCompatTextView man;

  public final AppCompatTextView points;

  public final AppCompatTextView women;

  private ItemCompatibilityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView kuta, @NonNull AppCompatTextView man,
      @NonNull AppCompatTextView points, @NonNull AppCompatTextView women) {
    this.rootView = rootView;
    this.kuta = kuta;
    this.man = man;
    this.points = points;
    this.women = women;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompatibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompatibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterwards keeps attachment under attachToParent; a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_compatibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompatibilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.kuta;
      // A missing view leaves the block with id still set to its lookup: if only points is absent,
      // kuta and man pass, id becomes R.id.points, the break skips women and the message names
      // points.
      AppCompatTextView kuta = ViewBindings.findChildViewById(rootView, id);
      if (kuta == null) {
        break missingId;
      }

      id = R.id.man;
      AppCompatTextView man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.points;
      AppCompatTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.women;
      AppCompatTextView women = ViewBindings.findChildViewById(rootView, id);
      if (women == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast requires a LinearLayoutCompat root.
      return new ItemCompatibilityBinding((LinearLayoutCompat) rootView, kuta, man, points, women);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
