/*
 * Binds the item_cardview_ashtakavarga_inner layout: a LinearLayoutCompat root with nine
 * AppCompatTextView children. inflate builds the tree and passes it to bind, which looks up all
 * nine text views by ID in a fixed order and either constructs the binding with every one of them
 * or throws on the first that is missing.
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

public final class ItemCardviewAshtakavargaInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The nine text view fields are public and final, so callers set their text directly; bind
   * guarantees none of them is null.
   */
  @NonNull
  public final AppCompatTextView tvHouse;

  @NonNull
  public final AppCompatTextView tvJupiter;

  @NonNull
  public final AppCompatTextView tvMars;

  @NonNull
  public final AppCompatTextView tvMercury;

  @NonNull
  public final AppCompatTextView tvMoon;

  @NonNull
  public final AppCompatTextView tvSaturn;

  @NonNull
  public final AppCompatTextView tvSun;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvVenus;

  private ItemCardviewAshtakavargaInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvHouse, @NonNull AppCompatTextView tvJupiter,
      @NonNull AppCompatTextView tvMars, @NonNull AppCompatTextView tvMercury,
      @NonNull AppCompatTextView tvMoon, @NonNull AppCompatTextView tvSaturn,
      @NonNull AppCompatTextView tvSun, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvVenus) {
    this.rootView = rootView;
    this.tvHouse = tvHouse;
    this.tvJupiter = tvJupiter;
    this.tvMars = tvMars;
    this.tvMercury = tvMercury;
    this.tvMoon = tvMoon;
    this.tvSaturn = tvSaturn;
    this.tvSun = tvSun;
    this.tvTotal = tvTotal;
    this.tvVenus = tvVenus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewAshtakavargaInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewAshtakavargaInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it; the inflater
    // itself never attaches, so the returned binding wraps the inflated root.
    View root = inflater.inflate(R.layout.item_cardview_ashtakavarga_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewAshtakavargaInnerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this labeled block leaves id at the
    // first missing view; the order is tvHouse, tvJupiter, tvMars, tvMercury, tvMoon, tvSaturn,
    // tvSun, tvTotal, tvVenus, so if tvMars and tvSun are both absent the error names tvMars.
    missingId: {
      id = R.id.tvHouse;
      AppCompatTextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tvJupiter;
      AppCompatTextView tvJupiter = ViewBindings.findChildViewById(rootView, id);
      if (tvJupiter == null) {
        break missingId;
      }

      id = R.id.tvMars;
      AppCompatTextView tvMars = ViewBindings.findChildViewById(rootView, id);
      if (tvMars == null) {
        break missingId;
      }

      id = R.id.tvMercury;
      AppCompatTextView tvMercury = ViewBindings.findChildViewById(rootView, id);
      if (tvMercury == null) {
        break missingId;
      }

      id = R.id.tvMoon;
      AppCompatTextView tvMoon = ViewBindings.findChildViewById(rootView, id);
      if (tvMoon == null) {
        break missingId;
      }

      id = R.id.tvSaturn;
      AppCompatTextView tvSaturn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturn == null) {
        break missingId;
      }

      id = R.id.tvSun;
      AppCompatTextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvVenus;
      AppCompatTextView tvVenus = ViewBindings.findChildViewById(rootView, id);
      if (tvVenus == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the root element is a
      // LinearLayoutCompat.
      return new ItemCardviewAshtakavargaInnerBinding((LinearLayoutCompat) rootView, tvHouse,
          tvJupiter, tvMars, tvMercury, tvMoon, tvSaturn, tvSun, tvTotal, tvVenus);
    }
    // getResourceName yields the full package:type/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
