/*
 * Binds the layout_chatgpt_answers layout, which has a LinearLayoutCompat root and a single text
 * view, txtAnswers. bind checks for that one view and throws a NullPointerException naming
 * txtAnswers if it is absent. Otherwise the holder keeps both references in final fields.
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

public final class LayoutChatgptAnswersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtAnswers;

  private LayoutChatgptAnswersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtAnswers) {
    this.rootView = rootView;
    this.txtAnswers = txtAnswers;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatgptAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatgptAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own view; addView then attaches it
    // only on request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_chatgpt_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatgptAnswersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.txtAnswers;
      AppCompatTextView txtAnswers = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswers == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a LinearLayoutCompat; any other root
      // type throws ClassCastException here.
      return new LayoutChatgptAnswersBinding((LinearLayoutCompat) rootView, txtAnswers);
    }
    // With only one lookup, a break here always means txtAnswers was absent, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
