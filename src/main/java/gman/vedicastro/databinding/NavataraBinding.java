/*
 * Wraps the navatara layout: a FrameLayout root with four AppCompatTextView children and one
 * ListView. inflate creates the tree and passes it to bind. bind resolves the five children in the
 * order bt, janmanakshatra, lvExp, tv_laber_for, whatisthis, then either returns the binding or
 * throws with the name of the first id it could not find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class NavataraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final AppCompatTextView janmanakshatra;

  /**
   * Shares the id R.id.lvExp with the navagraha_list binding. Each bind searches only its own
   * root, so the two lists stay separate.
   */
  @NonNull
  public final ListView lvExp;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  @NonNull
  public final AppCompatTextView whatisthis;

  private NavataraBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView bt,
      @NonNull AppCompatTextView janmanakshatra, @NonNull ListView lvExp,
      @NonNull AppCompatTextView tvLaberFor, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.bt = bt;
    this.janmanakshatra = janmanakshatra;
    this.lvExp = lvExp;
    this.tvLaberFor = tvLaberFor;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavataraBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without a parent for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavataraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater produce layout params for that container, while false
    // leaves attaching to the branch below.
    View root = inflater.inflate(R.layout.navatara, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavataraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block, so later lookups are skipped and id keeps the
    // failing one.
    missingId: {
      id = R.id.bt;
      AppCompatTextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.janmanakshatra;
      AppCompatTextView janmanakshatra = ViewBindings.findChildViewById(rootView, id);
      if (janmanakshatra == null) {
        break missingId;
      }

      id = R.id.lvExp;
      ListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.tv_laber_for;
      AppCompatTextView tvLaberFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLaberFor == null) {
        break missingId;
      }

      id = R.id.whatisthis;
      AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
      if (whatisthis == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast runs only after all five children are found.
      return new NavataraBinding((FrameLayout) rootView, bt, janmanakshatra, lvExp, tvLaberFor,
          whatisthis);
    }
    // Example: if lvExp is missing after bt and janmanakshatra were found, id is R.id.lvExp here,
    // and the message names lvExp's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
