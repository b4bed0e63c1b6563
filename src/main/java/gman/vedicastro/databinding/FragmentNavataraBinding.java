/*
 * Holds typed references to the views of fragment_navatara: five required views, which are four
 * text views and the ListView lvExp, plus one RecyclerView that may be absent. Either inflate
 * overload builds the tree and hands it to bind. bind resolves each view in a fixed order and
 * returns the binding only if every required one exists. Otherwise it throws, naming the first
 * missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentNavataraBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final AppCompatTextView janmanakshatra;

  @NonNull
  public final ListView lvExp;

  /**
   * Null when the bound tree has no view with this id, so callers must null-check it before use,
   * unlike every other field here.
   */
  @Nullable
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  @NonNull
  public final AppCompatTextView whatisthis;

  private FragmentNavataraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bt, @NonNull AppCompatTextView janmanakshatra,
      @NonNull ListView lvExp, @Nullable RecyclerView recylerView,
      @NonNull AppCompatTextView tvLaberFor, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.bt = bt;
    this.janmanakshatra = janmanakshatra;
    this.lvExp = lvExp;
    this.recylerView = recylerView;
    this.tvLaberFor = tvLaberFor;
    this.whatisthis = whatisthis;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavataraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavataraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies LayoutParams. The
    // addView below does the attaching, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_navatara, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavataraBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      // Optional view: may be absent from the layout.
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, R.id.recylerView);

      // id is not updated for the optional lookup above, so a failure from here on reports
      // tv_laber_for or whatisthis and never recylerView.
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

      return new FragmentNavataraBinding((LinearLayoutCompat) rootView, bt, janmanakshatra, lvExp,
          recylerView, tvLaberFor, whatisthis);
    }
    // Lookups stop at the first null. If both bt and whatisthis are absent, only bt is reported,
    // as a full resource name ending in id/bt from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
