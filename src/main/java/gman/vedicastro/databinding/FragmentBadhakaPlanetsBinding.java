/*
 * Binds the fragment_badhaka_planets layout. bind treats four views as required and throws on the
 * first one it cannot find. The other six are looked up without a check and stay null when the
 * layout lacks them. getRoot returns a plain View and bind never casts the root, so no root type
 * is assumed. Callers must null-check the Nullable fields before using them.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentBadhakaPlanetsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null whenever the bound layout has no ascdent_holder view; the same holds for every Nullable
   * field that follows.
   */
  @Nullable
  public final LinearLayoutCompat ascdentHolder;

  @Nullable
  public final AppCompatImageView ascendentTick;

  @Nullable
  public final AppCompatImageView closeAsc;

  @Nullable
  public final AppCompatImageView defaultTick;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @Nullable
  public final AppCompatTextView makeAscdent;

  @Nullable
  public final AppCompatTextView makeDefault;

  @NonNull
  public final LinearLayoutCompat nameC;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvTitlePanchang;

  private FragmentBadhakaPlanetsBinding(@NonNull View rootView,
      @Nullable LinearLayoutCompat ascdentHolder, @Nullable AppCompatImageView ascendentTick,
      @Nullable AppCompatImageView closeAsc, @Nullable AppCompatImageView defaultTick,
      @NonNull LinearLayoutCompat layoutChart, @Nullable AppCompatTextView makeAscdent,
      @Nullable AppCompatTextView makeDefault, @NonNull LinearLayoutCompat nameC,
      @NonNull RecyclerView recylerView, @NonNull AppCompatTextView tvTitlePanchang) {
    this.rootView = rootView;
    this.ascdentHolder = ascdentHolder;
    this.ascendentTick = ascendentTick;
    this.closeAsc = closeAsc;
    this.defaultTick = defaultTick;
    this.layoutChart = layoutChart;
    this.makeAscdent = makeAscdent;
    this.makeDefault = makeDefault;
    this.nameC = nameC;
    this.recylerView = recylerView;
    this.tvTitlePanchang = tvTitlePanchang;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadhakaPlanetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadhakaPlanetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the root handed to bind is the inflated
    // layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_badhaka_planets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadhakaPlanetsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These views are optional and may be absent from some layout variants.
      LinearLayoutCompat ascdentHolder = ViewBindings.findChildViewById(rootView, R.id.ascdent_holder);

      AppCompatImageView ascendentTick = ViewBindings.findChildViewById(rootView, R.id.ascendent_tick);

      AppCompatImageView closeAsc = ViewBindings.findChildViewById(rootView, R.id.close_asc);

      AppCompatImageView defaultTick = ViewBindings.findChildViewById(rootView, R.id.default_tick);

      // Required lookups start here, and id is set before each one so the failure path can name
      // it. The optional lookups above pass their IDs directly and never touch id, so a missing
      // optional view is never reported.
      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      AppCompatTextView makeAscdent = ViewBindings.findChildViewById(rootView, R.id.make_ascdent);

      AppCompatTextView makeDefault = ViewBindings.findChildViewById(rootView, R.id.make_default);

      id = R.id.name_c;
      LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_titlePanchang;
      AppCompatTextView tvTitlePanchang = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePanchang == null) {
        break missingId;
      }

      // The optional views are passed exactly as found, possibly null, and rootView is passed
      // without a cast.
      return new FragmentBadhakaPlanetsBinding(rootView, ascdentHolder, ascendentTick, closeAsc,
          defaultTick, layoutChart, makeAscdent, makeDefault, nameC, recylerView, tvTitlePanchang);
    }
    // For example, if name_c is absent but layoutChart is present, the block breaks at the name_c
    // check and the message names the name_c resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
