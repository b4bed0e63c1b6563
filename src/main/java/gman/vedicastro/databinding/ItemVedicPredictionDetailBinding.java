/*
 * Binds the item_vedic_prediction_detail layout: a CardView root with a LinearLayoutCompat
 * container inside it. inflate creates and optionally attaches the tree, then bind finds the
 * container by id and reuses the root as sample. Callers can add rows to innerContainer through
 * this binding. If the container is missing, bind throws a NullPointerException naming
 * innerContainer.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemVedicPredictionDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by R.id.innerContainer below the root; it is a distinct view from the CardView root.
   */
  @NonNull
  public final LinearLayoutCompat innerContainer;

  @NonNull
  public final CardView sample;

  private ItemVedicPredictionDetailBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat innerContainer, @NonNull CardView sample) {
    this.rootView = rootView;
    this.innerContainer = innerContainer;
    this.sample = sample;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVedicPredictionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVedicPredictionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_vedic_prediction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVedicPredictionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The container lookup runs before the root cast, so a missing container is reported even when
    // the root type is wrong.
    missingId: {
      id = R.id.innerContainer;
      LinearLayoutCompat innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView; sample and rootView end up
      // as the same object.
      CardView sample = (CardView) rootView;

      return new ItemVedicPredictionDetailBinding((CardView) rootView, innerContainer, sample);
    }
    // id can only hold R.id.innerContainer here, since that is the only assignment that precedes a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
