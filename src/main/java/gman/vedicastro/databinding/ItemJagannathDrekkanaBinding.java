/*
 * Gives typed access to the item_jagannath_drekkana layout: a LinearLayoutCompat plus text views
 * for the tvDrekkanaNumber, tvPlanet and tvSign ids. inflate builds the tree and bind resolves the
 * ids, building the object only when all three are found.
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

public final class ItemJagannathDrekkanaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, not a separate child. bind takes it by casting the root, so it is
   * never checked against an id.
   */
  @NonNull
  public final LinearLayoutCompat layItems;

  @NonNull
  public final AppCompatTextView tvDrekkanaNumber;

  @NonNull
  public final AppCompatTextView tvPlanet;

  @NonNull
  public final AppCompatTextView tvSign;

  private ItemJagannathDrekkanaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layItems, @NonNull AppCompatTextView tvDrekkanaNumber,
      @NonNull AppCompatTextView tvPlanet, @NonNull AppCompatTextView tvSign) {
    this.rootView = rootView;
    this.layItems = layItems;
    this.tvDrekkanaNumber = tvDrekkanaNumber;
    this.tvPlanet = tvPlanet;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJagannathDrekkanaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJagannathDrekkanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only shapes layout params. addView below attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jagannath_drekkana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJagannathDrekkanaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as layItems, so this step cannot miss. A root of another type
      // throws ClassCastException here, before any id lookup.
      LinearLayoutCompat layItems = (LinearLayoutCompat) rootView;

      id = R.id.tvDrekkanaNumber;
      AppCompatTextView tvDrekkanaNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDrekkanaNumber == null) {
        break missingId;
      }

      id = R.id.tvPlanet;
      AppCompatTextView tvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanet == null) {
        break missingId;
      }

      id = R.id.tvSign;
      AppCompatTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      return new ItemJagannathDrekkanaBinding((LinearLayoutCompat) rootView, layItems,
          tvDrekkanaNumber, tvPlanet, tvSign);
    }
    // id still holds whichever of the three lookups failed first. For a missing tvPlanet, the
    // message names tvPlanet even if tvSign is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
