/*
 * Gives typed access to the question EditText and its label in the multiple-choice question
 * layout. inflate builds the tree and passes the root to bind, which needs both views present and
 * the root to be a LinearLayoutCompat. bind checks only those ids and the root type, not which
 * layout was inflated. Any tree holding edtQuestion and tv_what_is_your_question under a
 * LinearLayoutCompat root binds, including one from the plain question layout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentPrashnaMultipleChoiceQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edtQuestion;

  @NonNull
  public final AppCompatTextView tvWhatIsYourQuestion;

  private FragmentPrashnaMultipleChoiceQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText edtQuestion, @NonNull AppCompatTextView tvWhatIsYourQuestion) {
    this.rootView = rootView;
    this.edtQuestion = edtQuestion;
    this.tvWhatIsYourQuestion = tvWhatIsYourQuestion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrashnaMultipleChoiceQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrashnaMultipleChoiceQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached by hand afterwards, and that
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prashna_multiple_choice_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrashnaMultipleChoiceQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // edtQuestion is checked first, so if both views are missing the error names only
      // edtQuestion.
      id = R.id.edtQuestion;
      EditText edtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edtQuestion == null) {
        break missingId;
      }

      id = R.id.tv_what_is_your_question;
      AppCompatTextView tvWhatIsYourQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatIsYourQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a
      // LinearLayoutCompat.
      return new FragmentPrashnaMultipleChoiceQuestionBinding((LinearLayoutCompat) rootView,
          edtQuestion, tvWhatIsYourQuestion);
    }
    // Turns the id held at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
