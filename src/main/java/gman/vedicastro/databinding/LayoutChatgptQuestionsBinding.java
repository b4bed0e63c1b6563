/*
 * Binds the layout_chatgpt_questions layout, which has a LinearLayoutCompat root and one text
 * view, txtQuestions. inflate creates the tree, and bind finds the text view by id. bind throws a
 * NullPointerException naming that id when it is absent; otherwise the holder keeps both views for
 * its lifetime.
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

public final class LayoutChatgptQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtQuestions;

  /**
   * Private, so every holder comes from bind, which has already confirmed txtQuestions exists.
   */
  private LayoutChatgptQuestionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtQuestions) {
    this.rootView = rootView;
    this.txtQuestions = txtQuestions;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatgptQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatgptQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; because attach is false, the returned view is
    // the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.layout_chatgpt_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatgptQuestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.txtQuestions;
      AppCompatTextView txtQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestions == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayoutCompat, otherwise this throws
      // ClassCastException.
      return new LayoutChatgptQuestionsBinding((LinearLayoutCompat) rootView, txtQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
