/*
 * Wraps the row inflated from R.layout.item_filter_type_conjuctions and holds typed references to
 * its title, its count and its checkboxPlanet text view. Both inflate overloads end in bind, which
 * is the only place the children are looked up. A binding object therefore exists only once every
 * required view was found. The root and layoutItem are the same LinearLayoutCompat, reached
 * through two fields.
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

public final class ItemFilterTypeConjuctionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView checkboxPlanet;

  /**
   * Not looked up by id: bind stores the cast root here, so changing this view's padding or
   * children changes the whole row.
   */
  @NonNull
  public final LinearLayoutCompat layoutItem;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFilterTypeConjuctionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView checkboxPlanet, @NonNull LinearLayoutCompat layoutItem,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.checkboxPlanet = checkboxPlanet;
    this.layoutItem = layoutItem;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static ItemFilterTypeConjuctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTypeConjuctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done separately
    // below, and a true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_filter_type_conjuctions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTypeConjuctionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The lookups run in a fixed order and id is set before each one, so the exception names the
    // first absent view; with checkboxPlanet present and tvCount absent, id holds R.id.tvCount at
    // the break and tvTitle is never searched.
    missingId: {
      id = R.id.checkboxPlanet;
      AppCompatTextView checkboxPlanet = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPlanet == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup; a root of any other type throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayoutCompat layoutItem = (LinearLayoutCompat) rootView;

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFilterTypeConjuctionsBinding((LinearLayoutCompat) rootView, checkboxPlanet,
          layoutItem, tvCount, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
