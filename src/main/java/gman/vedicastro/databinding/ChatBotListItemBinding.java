/*
 * Binds the chat_bot_list_item layout, whose root doubles as the llRootlayer field, plus two text
 * children. inflate creates the tree and passes its root to bind. bind casts the root, finds
 * txtDes and txtTitle, and builds the binding; a missing child makes bind throw with that child's
 * resource name.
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

public final class ChatBotListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ChatBotListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRootlayer, @NonNull AppCompatTextView txtDes,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.llRootlayer = llRootlayer;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_bot_list_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotListItemBinding bind(@NonNull View rootView) {
    // The root itself is the llRootlayer view; the remaining children are looked up in turn.
    LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

    // llRootlayer and the root passed to the constructor are the same object, cast twice; a root
    // of another type throws ClassCastException before any child lookup runs.
    int id;
    missingId: {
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

      return new ChatBotListItemBinding((LinearLayoutCompat) rootView, llRootlayer, txtDes,
          txtTitle);
    }
    // Only txtDes or txtTitle can be named here, since the root is taken by cast and never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
