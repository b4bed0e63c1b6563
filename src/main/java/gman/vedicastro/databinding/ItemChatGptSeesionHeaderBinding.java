/*
 * Binds a session header item: a category text view, a divider and a RecyclerView under a
 * LinearLayoutCompat root. The RecyclerView field only exposes the view and gets no adapter here.
 * inflate creates the layout and passes it to bind, which finds the three views in order. bind
 * returns a complete binding or throws on the first view it cannot find.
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

public final class ItemChatGptSeesionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a plain View, so a widget of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView txtCategory;

  private ItemChatGptSeesionHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull RecyclerView recylerView,
      @NonNull AppCompatTextView txtCategory) {
    this.rootView = rootView;
    this.divider = divider;
    this.recylerView = recylerView;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGptSeesionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGptSeesionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root; attaching happens by
    // addView and only when attachToParent is true, in which case the parent must not be null.
    View root = inflater.inflate(R.layout.item_chat_gpt_seesion_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGptSeesionHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run divider, recylerView, txtCategory. If the layout lacks recylerView, the error
    // names it and txtCategory is never searched for.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      AppCompatTextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayoutCompat.
      return new ItemChatGptSeesionHeaderBinding((LinearLayoutCompat) rootView, divider,
          recylerView, txtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
