/*
 * Binds the question-and-answer item: a LinearLayoutCompat root holding separate question and
 * answer containers, with the question shown in an AppCompatTextView and the answer in a plain
 * TextView. inflate builds the layout and passes its root to bind. bind finds the four views in
 * order and returns a binding only when all of them exist; otherwise it throws with the id of the
 * first missing view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemChatGptQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llAnswerLayer;

  @NonNull
  public final LinearLayoutCompat llQuestionLayer;

  /**
   * Typed as a plain TextView, unlike the other text field, so only TextView methods are available
   * on it without a cast.
   */
  @NonNull
  public final TextView txtAnswers;

  @NonNull
  public final AppCompatTextView txtQuestions;

  private ItemChatGptQuestionAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAnswerLayer, @NonNull LinearLayoutCompat llQuestionLayer,
      @NonNull TextView txtAnswers, @NonNull AppCompatTextView txtQuestions) {
    this.rootView = rootView;
    this.llAnswerLayer = llAnswerLayer;
    this.llQuestionLayer = llQuestionLayer;
    this.txtAnswers = txtAnswers;
    this.txtQuestions = txtQuestions;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGptQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGptQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root without attaching it; addView attaches it
    // only when attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_gpt_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGptQuestionAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in this order: answer container, question container, answer text, question text.
    // If both text views are absent, the error names txtAnswers because it is checked first.
    missingId: {
      id = R.id.llAnswerLayer;
      LinearLayoutCompat llAnswerLayer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerLayer == null) {
        break missingId;
      }

      id = R.id.llQuestionLayer;
      LinearLayoutCompat llQuestionLayer = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionLayer == null) {
        break missingId;
      }

      id = R.id.txtAnswers;
      TextView txtAnswers = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswers == null) {
        break missingId;
      }

      id = R.id.txtQuestions;
      AppCompatTextView txtQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestions == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayoutCompat.
      return new ItemChatGptQuestionAnswerBinding((LinearLayoutCompat) rootView, llAnswerLayer,
          llQuestionLayer, txtAnswers, txtQuestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
