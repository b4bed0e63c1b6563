/*
 * Wraps a layout whose LinearLayoutCompat root holds three required text views, exposing them as
 * final public fields. inflate builds the tree and delegates to bind. bind finds each view by id
 * and returns an instance only when all three exist. If any is absent, it throws and names the
 * first missing id.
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

public final class ActivityPrashnaMultipleChoiceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityPrashnaMultipleChoiceResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvSubmit,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrashnaMultipleChoiceResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrashnaMultipleChoiceResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root while parent, if given, still
    // shapes its layout params. That root is what bind must search.
    View root = inflater.inflate(R.layout.activity_prashna_multiple_choice_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrashnaMultipleChoiceResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must actually be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityPrashnaMultipleChoiceResultBinding((LinearLayoutCompat) rootView,
          tvDescription, tvSubmit, tvTitle);
    }
    // id still holds the lookup that failed; for example, a missing tvTitle after two successful
    // lookups yields the resource name of R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
