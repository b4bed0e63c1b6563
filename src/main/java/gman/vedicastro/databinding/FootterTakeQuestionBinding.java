/*
 * Exposes the two AppCompatTextView children of the footter_take_question layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree and bind either returns a binding with both fields
 * set or throws naming the absent ID.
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

public final class FootterTakeQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView takeQuiz;

  @NonNull
  public final AppCompatTextView yourOwn;

  /**
   * Reached only from bind, after both lookups succeed.
   */
  private FootterTakeQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView takeQuiz, @NonNull AppCompatTextView yourOwn) {
    this.rootView = rootView;
    this.takeQuiz = takeQuiz;
    this.yourOwn = yourOwn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FootterTakeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootterTakeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand afterwards. Passing
    // attachToParent true with a null parent makes the addView call fail.
    View root = inflater.inflate(R.layout.footter_take_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootterTakeQuestionBinding bind(@NonNull View rootView) {
    int id;
    // take_quiz is checked before your_own. If both are absent, the message names take_quiz.
    missingId: {
      id = R.id.take_quiz;
      AppCompatTextView takeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (takeQuiz == null) {
        break missingId;
      }

      id = R.id.your_own;
      AppCompatTextView yourOwn = ViewBindings.findChildViewById(rootView, id);
      if (yourOwn == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for the cast to succeed.
      return new FootterTakeQuestionBinding((LinearLayoutCompat) rootView, takeQuiz, yourOwn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
