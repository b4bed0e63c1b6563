/*
 * Gives typed access to ten views of the number variant of the multiple-choice input layout. It
 * has the same four EditText choice fields and four LinearLayoutCompat containers as the plain
 * choices binding, plus two AppCompatTextView labels in place of that binding's five. Both inflate
 * overloads build the tree and hand its root to bind. bind resolves each id in turn and returns an
 * instance only when all ten exist. Otherwise it throws a NullPointerException naming the first id
 * it failed to find.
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

public final class FragmentPrashnaMultipleChoiceInputChoicesNumberBinding implements ViewBinding {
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
  public final AppCompatTextView tvMustRandom;

  @NonNull
  public final AppCompatTextView tvRandomNumber;

  private FragmentPrashnaMultipleChoiceInputChoicesNumberBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull EditText edtChoice1,
      @NonNull EditText edtChoice2, @NonNull EditText edtChoice3, @NonNull EditText edtChoice4,
      @NonNull LinearLayoutCompat layoutChoice1, @NonNull LinearLayoutCompat layoutChoice2,
      @NonNull LinearLayoutCompat layoutChoice3, @NonNull LinearLayoutCompat layoutChoice4,
      @NonNull AppCompatTextView tvMustRandom, @NonNull AppCompatTextView tvRandomNumber) {
    this.rootView = rootView;
    this.edtChoice1 = edtChoice1;
    this.edtChoice2 = edtChoice2;
    this.edtChoice3 = edtChoice3;
    this.edtChoice4 = edtChoice4;
    this.layoutChoice1 = layoutChoice1;
    this.layoutChoice2 = layoutChoice2;
    this.layoutChoice3 = layoutChoice3;
    this.layoutChoice4 = layoutChoice4;
    this.tvMustRandom = tvMustRandom;
    this.tvRandomNumber = tvRandomNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrashnaMultipleChoiceInputChoicesNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container. Whoever adds it to a view
    // group later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrashnaMultipleChoiceInputChoicesNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment follows separately, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prashna_multiple_choice_input_choices_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrashnaMultipleChoiceInputChoicesNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If layoutChoice4 and tv_random_number
      // were both missing, the break fires with id equal to R.id.layoutChoice4, and only that one
      // is named.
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

      // These two label ids are snake_case, unlike the camelCase choice ids above. The fields map
      // tv_must_random to tvMustRandom and tv_random_number to tvRandomNumber.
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

      // The unchecked cast requires the layout's root element to be a LinearLayoutCompat. Any
      // other root type throws ClassCastException here.
      return new FragmentPrashnaMultipleChoiceInputChoicesNumberBinding((LinearLayoutCompat) rootView,
          edtChoice1, edtChoice2, edtChoice3, edtChoice4, layoutChoice1, layoutChoice2,
          layoutChoice3, layoutChoice4, tvMustRandom, tvRandomNumber);
    }
    // Resolves the id left over from the break into its full resource name, so the message points
    // at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
