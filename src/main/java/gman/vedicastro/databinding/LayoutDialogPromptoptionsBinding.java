/*
 * Binds the prompt-options dialog layout, a CardView root holding one ListView. bind looks up the
 * list and throws a NullPointerException with its resource name if it is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutDialogPromptoptionsBinding implements ViewBinding {
  /**
   * The root is a CardView here, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ListView lstview;

  private LayoutDialogPromptoptionsBinding(@NonNull CardView rootView, @NonNull ListView lstview) {
    this.rootView = rootView;
    this.lstview = lstview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPromptoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout parameters. The root is added to it only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutDialogPromptoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_promptoptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPromptoptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      // The cast runs after the ListView is found, so a root of another type throws
      // ClassCastException here.
      return new LayoutDialogPromptoptionsBinding((CardView) rootView, lstview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
