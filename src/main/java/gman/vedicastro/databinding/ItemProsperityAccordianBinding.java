/*
 * Binds the item_prosperity_accordian layout: a LinearLayoutCompat root with an arrow image, a
 * RecyclerView and a title text view. The inflate overloads inflate the layout and hand its root
 * to bind. bind finds the three children by ID and throws a NullPointerException naming the first
 * one missing.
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

public final class ItemProsperityAccordianBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemProsperityAccordianBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull RecyclerView recylerView,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.recylerView = recylerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attachment.
   */
  @NonNull
  public static ItemProsperityAccordianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only when attachToParent is true and needs a non-null parent. It runs before
   * bind, so a failing bind still leaves the root in parent.
   */
  @NonNull
  public static ItemProsperityAccordianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prosperity_accordian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProsperityAccordianBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be named in the exception.
    int id;
    // Lookups go imgArrow, recylerView, txtTitle, and the first null breaks out and leaves its ID
    // in id.
    missingId: {
      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so any root other than LinearLayoutCompat throws
      // ClassCastException once the three lookups succeed.
      return new ItemProsperityAccordianBinding((LinearLayoutCompat) rootView, imgArrow,
          recylerView, txtTitle);
    }
    // If imgArrow is found but recylerView is not, id is R.id.recylerView and txtTitle is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
