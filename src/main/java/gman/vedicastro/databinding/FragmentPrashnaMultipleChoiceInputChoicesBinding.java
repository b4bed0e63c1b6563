/*
 * Gives typed access to thirteen views of the multiple-choice input layout: four EditText fields,
 * four LinearLayoutCompat containers and five AppCompatTextView labels. Both inflate overloads
 * create the view tree and pass its root to bind. bind looks up every view by id in a fixed order
 * and builds the instance only when all of them are found. Callers then read and fill the choices
 * through these fields and use getRoot to place the whole layout. The class keeps no state beyond
 * these references.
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

public final class FragmentPrashnaMultipleChoiceInputChoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edtChoice1;

  @NonNull
  public final EditText edtChoice2;

  @NonNull
  public final EditText edtChoice3;

  @NonNull
  public final EditText edtChoice4;

  @NonNull
  public final LinearLayoutCompat layoutChoice1;

  @NonNull
  public final LinearLayoutCompat layoutChoice2;

  @NonNull
  public final LinearLayoutCompat layoutChoice3;

  @NonNull
  public final LinearLayoutCompat layoutChoice4;

  @NonNull
  public final AppCompatTextView tvAddYourChoices;

  @NonNull
  public final AppCompatTextView tvAnswerA;

  @NonNull
  public final AppCompatTextView tvAnswerB;

  @NonNull
  public final AppCompatTextView tvAnswerC;

  @NonNull
  public final AppCompatTextView tvAnswerD;

  private FragmentPrashnaMultipleChoiceInputChoicesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText edtChoice1, @NonNull EditText edtChoice2, @NonNull EditText edtChoice3,
      @NonNull EditText edtChoice4, @NonNull LinearLayoutCompat layoutChoice1,
      @NonNull LinearLayoutCompat layoutChoice2, @NonNull LinearLayoutCompat layoutChoice3,
      @NonNull LinearLayoutCompat layoutChoice4, @NonNull AppCompatTextView tvAddYourChoices,
      @NonNull AppCompatTextView tvAnswerA, @NonNull AppCompatTextView tvAnswerB,
      @NonNull AppCompatTextView tvAnswerC, @NonNull AppCompatTextView tvAnswerD) {
    this.rootView = rootView;
    this.edtChoice1 = edtChoice1;
    this.edtChoice2 = edtChoice2;
    this.edtChoice3 = edtChoice3;
    this.edtChoice4 = edtChoice4;
    this.layoutChoice1 = layoutChoice1;
    this.layoutChoice2 = layoutChoice2;
    this.layoutChoice3 = layoutChoice3;
    this.layoutChoice4 = layoutChoice4;
    this.tvAddYourChoices = tvAddYourChoices;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerD = tvAnswerD;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrashnaMultipleChoiceInputChoicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root. The caller must supply them when it later adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrashnaMultipleChoiceInputChoicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root the parent's layout params and
    // still returns the layout's own root for bind. Attaching afterwards needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prashna_multiple_choice_input_choices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrashnaMultipleChoiceInputChoicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one id is ever reported. If
      // edtChoice3 and tv_answer_b were both absent, id would still hold R.id.edtChoice3 when the
      // break fires, and the message would name only that one.
      id = R.id.edtChoice1;
      EditText edtChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (edtChoice1 == null) {
        break missingId;
      }

      id = R.id.edtChoice2;
      EditText edtChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (edtChoice2 == null) {
        break missingId;
      }

      id = R.id.edtChoice3;
      EditText edtChoice3 = ViewBindings.findChildViewById(rootView, id);
      if (edtChoice3 == null) {
        break missingId;
      }

      id = R.id.edtChoice4;
      EditText edtChoice4 = ViewBindings.findChildViewById(rootView, id);
      if (edtChoice4 == null) {
        break missingId;
      }

      id = R.id.layoutChoice1;
      LinearLayoutCompat layoutChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoice1 == null) {
        break missingId;
      }

      id = R.id.layoutChoice2;
      LinearLayoutCompat layoutChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoice2 == null) {
        break missingId;
      }

      id = R.id.layoutChoice3;
      LinearLayoutCompat layoutChoice3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoice3 == null) {
        break missingId;
      }

      id = R.id.layoutChoice4;
      LinearLayoutCompat layoutChoice4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoice4 == null) {
        break missingId;
      }

      // From here on the resource ids are snake_case while the fields are camelCase. Search the
      // layout for tv_answer_a, not tvAnswerA.
      id = R.id.tv_add_your_choices;
      AppCompatTextView tvAddYourChoices = ViewBindings.findChildViewById(rootView, id);
      if (tvAddYourChoices == null) {
        break missingId;
      }

      id = R.id.tv_answer_a;
      AppCompatTextView tvAnswerA = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.tv_answer_b;
      AppCompatTextView tvAnswerB = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.tv_answer_c;
      AppCompatTextView tvAnswerC = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerC == null) {
        break missingId;
      }

      id = R.id.tv_answer_d;
      AppCompatTextView tvAnswerD = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerD == null) {
        break missingId;
      }

      // The root is cast unchecked, so the layout's top element must be a LinearLayoutCompat or
      // this throws ClassCastException.
      return new FragmentPrashnaMultipleChoiceInputChoicesBinding((LinearLayoutCompat) rootView,
          edtChoice1, edtChoice2, edtChoice3, edtChoice4, layoutChoice1, layoutChoice2,
          layoutChoice3, layoutChoice4, tvAddYourChoices, tvAnswerA, tvAnswerB, tvAnswerC,
          tvAnswerD);
    }
    // getResourceName yields the full package:id/entry form, so a missing answer label is reported
    // as something like "Missing required view with ID: <package>:id/tv_answer_c". The exception
    // is unchecked, so callers of bind and inflate need no catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
