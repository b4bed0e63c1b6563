/*
 * Wraps a layout rooted in a NestedScrollView that holds two LinearLayoutCompat containers and two
 * AppCompatTextView headers. Both inflate overloads pass the inflated root to bind. bind finds
 * each child by ID and returns a binding only when all four exist; otherwise it throws a
 * NullPointerException carrying the missing resource name. The class only holds references and
 * does no drawing or data handling itself.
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

public final class ItemCardviewKarakaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatTextView tvHeaderKarakaName;

  @NonNull
  public final AppCompatTextView tvHeaderPlanets;

  /**
   * Private, so bind, after its null checks, is the only place instances are built, and no field
   * can start out null.
   */
  private ItemCardviewKarakaBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull AppCompatTextView tvHeaderKarakaName,
      @NonNull AppCompatTextView tvHeaderPlanets) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layoutContainer = layoutContainer;
    this.tvHeaderKarakaName = tvHeaderKarakaName;
    this.tvHeaderPlanets = tvHeaderPlanets;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewKarakaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewKarakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the view passed
    // to bind is always the inflated root, never the parent.
    View root = inflater.inflate(R.layout.item_cardview_karaka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewKarakaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All four lookups share one id variable. If tv_header_karaka_name is absent, for example, the
    // break leaves id equal to R.id.tv_header_karaka_name, and the message after the block names
    // that entry.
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

      id = R.id.tv_header_karaka_name;
      AppCompatTextView tvHeaderKarakaName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderKarakaName == null) {
        break missingId;
      }

      id = R.id.tv_header_planets;
      AppCompatTextView tvHeaderPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlanets == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a NestedScrollView.
      return new ItemCardviewKarakaBinding((NestedScrollView) rootView, layMain, layoutContainer,
          tvHeaderKarakaName, tvHeaderPlanets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
