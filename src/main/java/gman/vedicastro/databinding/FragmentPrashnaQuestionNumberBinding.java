/*
 * Gives typed access to the number EditText and two AppCompatTextView labels of the
 * question-number layout. Both inflate overloads build the tree and hand its root to bind. bind
 * finds all three views and wraps them, or throws a NullPointerException naming the first one
 * absent. The two label ids match those of the multiple-choice number binding, but bind here also
 * needs edtNumber, so a tree from that other layout fails at the first lookup.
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

public final class FragmentPrashnaQuestionNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final AppCompatTextView tvMustRandom;

  @NonNull
  public final AppCompatTextView tvRandomNumber;

  private FragmentPrashnaQuestionNumberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText edtNumber, @NonNull AppCompatTextView tvMustRandom,
      @NonNull AppCompatTextView tvRandomNumber) {
    this.rootView = rootView;
    this.edtNumber = edtNumber;
    this.tvMustRandom = tvMustRandom;
    this.tvRandomNumber = tvRandomNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrashnaQuestionNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params. They must be supplied when it is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrashnaQuestionNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The view is attached by the explicit addView that
    // follows, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prashna_question_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrashnaQuestionNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups stop at the first miss. With edtNumber present but both labels missing, id holds
      // R.id.tv_must_random at the break, and only that id is named.
      id = R.id.edtNumber;
      EditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.tv_must_random;
      AppCompatTextView tvMustRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvMustRandom == null) {
        break missingId;
      }

      id = R.id.tv_random_number;
      AppCompatTextView tvRandomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a
      // LinearLayoutCompat.
      return new FragmentPrashnaQuestionNumberBinding((LinearLayoutCompat) rootView, edtNumber,
          tvMustRandom, tvRandomNumber);
    }
    // Expands the id left at the break into its full package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
