/*
 * Binds R.layout.layout_antardasha: a LinearLayoutCompat root with a title text and three nested
 * container layouts. inflate creates the tree and hands it to bind, which looks up the three
 * containers and then the title. It builds the binding only if all four exist; otherwise it throws
 * a NullPointerException naming the first missing id.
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

public final class LayoutAntardashaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The three container fields share one type, so they are told apart only by the id each was
   * found by in bind.
   */
  @NonNull
  public final LinearLayoutCompat layoutAntarDashaContainer;

  @NonNull
  public final LinearLayoutCompat layoutPratantardashaContainer;

  @NonNull
  public final LinearLayoutCompat layoutSookshamaDashaContainer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Three container parameters of the same type sit next to each other. bind must pass them in
   * this order, since swapping them would compile and quietly bind the wrong containers.
   */
  private LayoutAntardashaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutAntarDashaContainer,
      @NonNull LinearLayoutCompat layoutPratantardashaContainer,
      @NonNull LinearLayoutCompat layoutSookshamaDashaContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.layoutAntarDashaContainer = layoutAntarDashaContainer;
    this.layoutPratantardashaContainer = layoutPratantardashaContainer;
    this.layoutSookshamaDashaContainer = layoutSookshamaDashaContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAntardashaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAntardashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below, not by the inflater; passing true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.layout_antardasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutAntardashaBinding.bind(root);
  }

  @NonNull
  public static LayoutAntardashaBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // Checked in the order layoutAntarDashaContainer, layoutPratantardashaContainer,
      // layoutSookshamaDashaContainer, then title. When more than one is missing, the earliest in
      // this order is the one reported.
      id = R.id.layoutAntarDashaContainer;
      LinearLayoutCompat layoutAntarDashaContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAntarDashaContainer == null) {
        break missingId;
      }

      id = R.id.layoutPratantardashaContainer;
      LinearLayoutCompat layoutPratantardashaContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPratantardashaContainer == null) {
        break missingId;
      }

      id = R.id.layoutSookshamaDashaContainer;
      LinearLayoutCompat layoutSookshamaDashaContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSookshamaDashaContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a wrongly typed root that also lacks a
      // child reports the missing id rather than a ClassCastException.
      return new LayoutAntardashaBinding((LinearLayoutCompat) rootView,
          layoutAntarDashaContainer, layoutPratantardashaContainer, layoutSookshamaDashaContainer,
          title);
    }
    // id still holds the failed lookup, for example gman.vedicastro:id/title when only the title
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
