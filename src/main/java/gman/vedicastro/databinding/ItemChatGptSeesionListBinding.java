/*
 * Binds the session list row: a LinearLayoutCompat root and one chat title text view. Callers go
 * through inflate, which ends in bind, or pass an existing view to bind. A returned binding always
 * has both fields set, because bind throws otherwise.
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

public final class ItemChatGptSeesionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtChatTitle;

  private ItemChatGptSeesionListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtChatTitle) {
    this.rootView = rootView;
    this.txtChatTitle = txtChatTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGptSeesionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGptSeesionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root layout parameters that fit that
    // parent; addView then attaches it only on request, and only a non-null parent can take it.
    View root = inflater.inflate(R.layout.item_chat_gpt_seesion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGptSeesionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.txtChatTitle;
      AppCompatTextView txtChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChatTitle == null) {
        break missingId;
      }

      // The cast ties this type to the layout's root element; a root of another type throws
      // ClassCastException here.
      return new ItemChatGptSeesionListBinding((LinearLayoutCompat) rootView, txtChatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
