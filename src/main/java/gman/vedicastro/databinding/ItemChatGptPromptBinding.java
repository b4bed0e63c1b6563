/*
 * Binds the prompt list item. Its LinearLayoutCompat root is exposed both through getRoot and as
 * llTopLayer, along with one prompt text view that is found by id. inflate creates the layout and
 * hands its root to bind, which looks up the text view and throws, naming its id, if it is absent.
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

public final class ItemChatGptPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llTopLayer;

  @NonNull
  public final AppCompatTextView txtPrompt;

  private ItemChatGptPromptBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTopLayer, @NonNull AppCompatTextView txtPrompt) {
    this.rootView = rootView;
    this.llTopLayer = llTopLayer;
    this.txtPrompt = txtPrompt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGptPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGptPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_gpt_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGptPromptBinding bind(@NonNull View rootView) {
    // The root view doubles as the top layer.
    LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

    // Only txtPrompt is looked up by id. llTopLayer comes from the cast above, so a root of
    // another type fails with ClassCastException before any lookup runs.
    int id;
    missingId: {
      id = R.id.txtPrompt;
      AppCompatTextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }

      // rootView and llTopLayer are the same object, so a change made through either field, such
      // as padding or visibility, lands on the same view.
      return new ItemChatGptPromptBinding((LinearLayoutCompat) rootView, llTopLayer, txtPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
