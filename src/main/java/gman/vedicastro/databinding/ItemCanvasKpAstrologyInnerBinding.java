/*
 * Holds typed references to the five text views of the item_canvas_kp_astrology_inner layout under
 * a LinearLayoutCompat root. inflate creates the tree from the layout resource and hands the root
 * to bind. bind finds each text view by id and passes them to the private constructor. It throws
 * as soon as one lookup fails, so a returned binding never has a null field.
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

/**
 * A view binding class for the layout file {@code item_canvas_kp_astrology_inner.xml}.
 */
@SuppressWarnings("all")
public final class ItemCanvasKpAstrologyInnerBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the root it is given to this type.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView tvNakshatraLord;

  public final AppCompatTextView tvPlanet;

  public final AppCompatTextView tvPratiSubLord;

  public final AppCompatTextView tvSookshmaSubLord;

  public final AppCompatTextView tvSubLord;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private ItemCanvasKpAstrologyInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvNakshatraLord, @NonNull AppCompatTextView tvPlanet,
      @NonNull AppCompatTextView tvPratiSubLord, @NonNull AppCompatTextView tvSookshmaSubLord,
      @NonNull AppCompatTextView tvSubLord) {
    this.rootView = rootView;
    this.tvNakshatraLord = tvNakshatraLord;
    this.tvPlanet = tvPlanet;
    this.tvPratiSubLord = tvPratiSubLord;
    this.tvSookshmaSubLord = tvSookshmaSubLord;
    this.tvSubLord = tvSubLord;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanvasKpAstrologyInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanvasKpAstrologyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching separately keeps the returned view the layout's
    // own root, even when a parent is passed.
    View root = inflater.inflate(R.layout.item_canvas_kp_astrology_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanvasKpAstrologyInnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order tvNakshatraLord, tvPlanet, tvPratiSubLord, tvSookshmaSubLord,
    // tvSubLord; the first one that returns null decides which id the exception names.
    missingId: {
      id = R.id.tvNakshatraLord;
      AppCompatTextView tvNakshatraLord = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatraLord == null) {
        break missingId;
      }

      id = R.id.tvPlanet;
      AppCompatTextView tvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanet == null) {
        break missingId;
      }

      id = R.id.tvPratiSubLord;
      AppCompatTextView tvPratiSubLord = ViewBindings.findChildViewById(rootView, id);
      if (tvPratiSubLord == null) {
        break missingId;
      }

      id = R.id.tvSookshmaSubLord;
      AppCompatTextView tvSookshmaSubLord = ViewBindings.findChildViewById(rootView, id);
      if (tvSookshmaSubLord == null) {
        break missingId;
      }

      id = R.id.tvSubLord;
      AppCompatTextView tvSubLord = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLord == null) {
        break missingId;
      }

      return new ItemCanvasKpAstrologyInnerBinding((LinearLayoutCompat) rootView, tvNakshatraLord,
          tvPlanet, tvPratiSubLord, tvSookshmaSubLord, tvSubLord);
    }
    // Resolves the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
