/*
 * Binds the chat_bot_module_item layout, where the root itself serves as llRootlayer and txtTitle
 * is the one child found by ID. inflate builds the tree and calls bind, which casts the root,
 * looks up the title and constructs the binding. If the title is absent, bind throws naming that
 * ID.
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

public final class ChatBotModuleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ChatBotModuleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRootlayer, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.llRootlayer = llRootlayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, is returned; attaching is done by hand
    // below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_bot_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotModuleItemBinding bind(@NonNull View rootView) {
    // The root itself is the llRootlayer view; only the title child has to be looked up.
    int id;
    // The root cast runs before the single lookup, so a root of the wrong type throws
    // ClassCastException before the title is ever searched for.
    missingId: {
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ChatBotModuleItemBinding((LinearLayoutCompat) rootView, llRootlayer, txtTitle);
    }
    // Only R.id.txtTitle can reach here, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
