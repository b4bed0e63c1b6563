/*
 * Gives typed access to the views of the layout_prosperity_box layout: a list, a description and a
 * title. The LinearLayoutCompat root is also exposed as llBox. inflate creates the layout and
 * passes it to bind, which takes the root as llBox and then looks up the list, the description and
 * the title in that order. The holder is built only when all three are found; otherwise a
 * NullPointerException names the first id not found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutProsperityBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as getRoot returns, since bind assigns the root itself rather than searching
   * for an id.
   */
  @NonNull
  public final LinearLayoutCompat llBox;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtTitle;

  private LayoutProsperityBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llBox, @NonNull RecyclerView recylerView,
      @NonNull AppCompatTextView txtDes, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.llBox = llBox;
    this.recylerView = recylerView;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProsperityBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProsperityBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prosperity_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProsperityBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the root is the box. The cast throws ClassCastException right
      // away if the root is not a LinearLayoutCompat, before any id is assigned.
      LinearLayoutCompat llBox = (LinearLayoutCompat) rootView;

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.txtDes;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both rootView and llBox are given the same view.
      return new LayoutProsperityBoxBinding((LinearLayoutCompat) rootView, llBox, recylerView,
          txtDes, txtTitle);
    }
    // id here is always one of the three looked-up children, since the llBox step cannot break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
