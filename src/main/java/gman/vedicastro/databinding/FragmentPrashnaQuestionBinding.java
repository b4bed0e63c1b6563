/*
 * Gives typed access to the question EditText and its label in the plain question layout. Its ids
 * and root type match the multiple-choice question binding exactly. Only the layout resource
 * chosen in inflate differs, since bind checks ids and root type alone. inflate passes the new
 * root to bind, which returns an instance when both views exist or throws a NullPointerException
 * naming the first one missing.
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

public final class FragmentPrashnaQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edtQuestion;

  @NonNull
  public final AppCompatTextView tvWhatIsYourQuestion;

  private FragmentPrashnaQuestionBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentPrashnaQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrashnaQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params and still
    // returns the layout's root. The manual addView then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prashna_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrashnaQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The lookup order decides the report: with both views absent, the message names
      // edtQuestion, not the label.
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

      // The unchecked cast requires the layout's root element to be a LinearLayoutCompat.
      return new FragmentPrashnaQuestionBinding((LinearLayoutCompat) rootView, edtQuestion,
          tvWhatIsYourQuestion);
    }
    // The id still set at the break is expanded to its full resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
