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
 * The type Item summary binding.
 */
public final class ItemSummaryBinding implements ViewBinding {
  /**
   * Top view of the layout. No field other than this one refers to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The Planet.
   */
  @NonNull
  public final AppCompatTextView planet;

  /**
   * The Score.
   */
  @NonNull
  public final AppCompatTextView score;

  /**
   * Only bind builds this, after both planet and score are found.
   */
  private ItemSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView planet, @NonNull AppCompatTextView score) {
    this.rootView = rootView;
    this.planet = planet;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate item summary binding.
   *
   * @param inflater the inflater
   * @return the item summary binding
   */
  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item summary binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item summary binding
   */
  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the inflated root, not the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_summary, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item summary binding.
   *
   * @param rootView the root view
   * @return the item summary binding
   */
  @NonNull
  public static ItemSummaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // planet is checked before score. If both are missing, planet's id is the one reported.
      id = R.id.planet;
      AppCompatTextView planet = ViewBindings.findChildViewById(rootView, id);
      if (planet == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      return new ItemSummaryBinding((LinearLayoutCompat) rootView, planet, score);
    }
    // id is the lookup that failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
