/*
 * Holds typed references to the views of the fragment_nadi_nakshtras layout, so callers skip
 * repeated id lookups. A caller either uses inflate, which builds the view tree and passes it to
 * bind, or calls bind on a tree that is already inflated. Both paths end in the private
 * constructor, which only stores what bind found. bind requires five child views and a
 * LinearLayoutCompat root. It accepts the two radio buttons, the radio group and the recycler view
 * being absent, and leaves those fields null.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentNadiNakshtrasBinding implements ViewBinding {
  /**
   * Same view that was handed to bind, cast to LinearLayoutCompat; getRoot returns this instance,
   * and a root of another type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bt;

  @NonNull
  public final AppCompatTextView janmanakshatra;

  @NonNull
  public final ListView lvExp;

  /**
   * May be null: bind stores the lookup result for this field and the next three without checking
   * it, so callers must test before use.
   */
  @Nullable
  public final RadioButton radio27;

  @Nullable
  public final RadioButton radio28;

  @Nullable
  public final RadioGroup radioGroup;

  @Nullable
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvLaberFor;

  @NonNull
  public final AppCompatTextView whatisthis;

  private FragmentNadiNakshtrasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bt, @NonNull AppCompatTextView janmanakshatra,
      @NonNull ListView lvExp, @Nullable RadioButton radio27, @Nullable RadioButton radio28,
      @Nullable RadioGroup radioGroup, @Nullable RecyclerView recylerView,
      @NonNull AppCompatTextView tvLaberFor, @NonNull AppCompatTextView whatisthis) {
    this.rootView = rootView;
    this.bt = bt;
    this.janmanakshatra = janmanakshatra;
    this.lvExp = lvExp;
    this.radio27 = radio27;
    this.radio28 = radio28;
    this.radioGroup = radioGroup;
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
  public static FragmentNadiNakshtrasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNadiNakshtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done by the addView below, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_nadi_nakshtras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNadiNakshtrasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that failed. Example:
    // if bt is found but janmanakshatra is not, id is R.id.janmanakshatra at the break and the
    // message names that entry.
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

      // The optional lookups set id but never break, and the tv_laber_for lookup overwrites id
      // before any later break, so these ids never reach the error message.
      id = R.id.radio_27;
      RadioButton radio27 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.radio_28;
      RadioButton radio28 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);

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

      return new FragmentNadiNakshtrasBinding((LinearLayoutCompat) rootView, bt, janmanakshatra,
          lvExp, radio27, radio28, radioGroup, recylerView, tvLaberFor, whatisthis);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
