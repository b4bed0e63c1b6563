/*
 * Binds the dialog_condition layout, which holds a radio group, two radio buttons and a text view
 * under a LinearLayoutCompat root, to typed fields. inflate builds the tree and passes the root to
 * bind. bind finds the four views by id in a fixed order and throws a NullPointerException naming
 * the first one absent. Otherwise it returns an instance that exposes them and the root.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class DialogConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton radioConditionAnd;

  @NonNull
  public final RadioButton radioConditionOr;

  /**
   * Found by its own id like the buttons. bind does not check that the two buttons sit inside this
   * group.
   */
  @NonNull
  public final RadioGroup radioGroupCondition;

  @NonNull
  public final AppCompatTextView txtCondition;

  private DialogConditionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton radioConditionAnd, @NonNull RadioButton radioConditionOr,
      @NonNull RadioGroup radioGroupCondition, @NonNull AppCompatTextView txtCondition) {
    this.rootView = rootView;
    this.radioConditionAnd = radioConditionAnd;
    this.radioConditionOr = radioConditionOr;
    this.radioGroupCondition = radioGroupCondition;
    this.txtCondition = txtCondition;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the branch below, so it is never added twice. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConditionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The radio buttons are looked up before their group, so if both a button and the group are
    // missing, the button's id is the one reported.
    missingId: {
      id = R.id.radioConditionAnd;
      RadioButton radioConditionAnd = ViewBindings.findChildViewById(rootView, id);
      if (radioConditionAnd == null) {
        break missingId;
      }

      id = R.id.radioConditionOr;
      RadioButton radioConditionOr = ViewBindings.findChildViewById(rootView, id);
      if (radioConditionOr == null) {
        break missingId;
      }

      id = R.id.radioGroupCondition;
      RadioGroup radioGroupCondition = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCondition == null) {
        break missingId;
      }

      id = R.id.txtCondition;
      AppCompatTextView txtCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtCondition == null) {
        break missingId;
      }

      return new DialogConditionBinding((LinearLayoutCompat) rootView, radioConditionAnd,
          radioConditionOr, radioGroupCondition, txtCondition);
    }
    // Uses the id left by the failed lookup to name the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
