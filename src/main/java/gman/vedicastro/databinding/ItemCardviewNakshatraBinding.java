/*
 * Wraps the item_cardview_nakshatra layout, a NestedScrollView root with two LinearLayoutCompat
 * fields and four AppCompatTextView fields whose names start with tvHeader. inflate builds the
 * view tree, then bind resolves lay_main, layoutContainer and the four header ids in sequence. Any
 * missing id ends the call with a NullPointerException, so a returned binding never has a null
 * field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewNakshatraBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView tvHeaderDegree;

  @NonNull
  public final AppCompatTextView tvHeaderNakshatra;

  @NonNull
  public final AppCompatTextView tvHeaderPadLord;

  @NonNull
  public final AppCompatTextView tvHeaderPlanet;

  /**
   * Private and free of checks: the non-null guarantees come from bind, which calls this
   * constructor only after all six lookups succeed.
   */
  private ItemCardviewNakshatraBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull AppCompatTextView tvHeaderDegree, @NonNull AppCompatTextView tvHeaderNakshatra,
      @NonNull AppCompatTextView tvHeaderPadLord, @NonNull AppCompatTextView tvHeaderPlanet) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutContainer = layoutContainer;
    this.tvHeaderDegree = tvHeaderDegree;
    this.tvHeaderNakshatra = tvHeaderNakshatra;
    this.tvHeaderPadLord = tvHeaderPadLord;
    this.tvHeaderPlanet = tvHeaderPlanet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewNakshatraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewNakshatraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false behaves like the one-argument overload. A non-null
    // parent with false yields a root with layout params for that parent, but not yet added to it.
    View root = inflater.inflate(R.layout.item_cardview_nakshatra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewNakshatraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works like a chain of early exits: each lookup checks one id and breaks on
    // null, and id is updated before every search. With tv_header_pad_lord missing, the error
    // reads "Missing required view with ID: " followed by that id's resource name.
    missingId: {
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_header_degree;
      AppCompatTextView tvHeaderDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDegree == null) {
        break missingId;
      }

      id = R.id.tv_header_nakshatra;
      AppCompatTextView tvHeaderNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNakshatra == null) {
        break missingId;
      }

      id = R.id.tv_header_pad_lord;
      AppCompatTextView tvHeaderPadLord = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPadLord == null) {
        break missingId;
      }

      id = R.id.tv_header_planet;
      AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanet == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only here, after the child lookups, so a wrong root type
      // fails with ClassCastException rather than the missing-view message.
      return new ItemCardviewNakshatraBinding((NestedScrollView) rootView, layMain, layoutContainer,
          tvHeaderDegree, tvHeaderNakshatra, tvHeaderPadLord, tvHeaderPlanet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
