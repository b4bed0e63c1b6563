/*
 * Binds the sheet_chat_bot layout, whose LinearLayoutCompat root doubles as the bottomSheet field,
 * with one required child image, ic_left. inflate creates the tree and bind casts the root, then
 * searches for the single child, returning a binding or throwing with the missing id's name.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class SheetChatBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; bind casts the root into both.
   */
  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final AppCompatImageView icLeft;

  private SheetChatBotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomSheet, @NonNull AppCompatImageView icLeft) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.icLeft = icLeft;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent only for layout params and attaches afterwards, so bind always gets the
   * sheet's root.
   */
  @NonNull
  public static SheetChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_chat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetChatBotBinding bind(@NonNull View rootView) {
    // Done before the labeled block and with no id check, because the search below walks only the
    // root's descendants. A root of the wrong type throws ClassCastException here, before ic_left
    // is checked.
    LinearLayoutCompat bottomSheet = (LinearLayoutCompat) rootView;
    int id;
    missingId: {
      // ic_left is the only required child, so it is the only id a missing-view error can name.
      id = R.id.ic_left;
      AppCompatImageView icLeft = ViewBindings.findChildViewById(rootView, id);
      if (icLeft == null) {
        break missingId;
      }

      return new SheetChatBotBinding((LinearLayoutCompat) rootView, bottomSheet, icLeft);
    }
    // Reached only when ic_left was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
