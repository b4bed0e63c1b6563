/*
 * Binds the item_question_list layout, whose LinearLayoutCompat root holds a question text and a
 * top divider view. inflate builds the tree and hands it to bind, which looks up both children by
 * id and throws with the missing id's resource name if either is absent.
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

public final class ItemQuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtQuestion;

  /**
   * Typed as plain View, so a widget of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewTopDivider;

  private ItemQuestionListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtQuestion, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.txtQuestion = txtQuestion;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run txtQuestion first, then the divider; if the text is missing, the divider is
    // never searched and the error names the text's id.
    missingId: {
      id = R.id.txtQuestion;
      AppCompatTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemQuestionListBinding((LinearLayoutCompat) rootView, txtQuestion,
          viewTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
