/*
 * Binds the activity_all_notes layout, whose root LinearLayoutCompat is also exposed as layMain.
 * inflate builds the tree and calls bind, which looks for the add-note button, the included
 * profile picker, the recycler view and the error text, in that order. The picker include is
 * wrapped in its own binding. The first missing view ends binding with an exception naming its id,
 * and getRoot returns the same object as layMain.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAllNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton buttonAddNote;

  @NonNull
  public final AppProfilePickerBinding includeProfilePicker;

  /**
   * Same object as the root, so it is never looked up and can never be reported missing.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvError;

  private ActivityAllNotesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton buttonAddNote,
      @NonNull AppProfilePickerBinding includeProfilePicker, @NonNull LinearLayoutCompat layMain,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.buttonAddNote = buttonAddNote;
    this.includeProfilePicker = includeProfilePicker;
    this.layMain = layMain;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself comes back, then attaches manually only when
    // asked; asking to attach with a null parent throws here.
    View root = inflater.inflate(R.layout.activity_all_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllNotesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonAddNote;
      AppCompatButton buttonAddNote = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNote == null) {
        break missingId;
      }

      id = R.id.includeProfilePicker;
      View includeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeProfilePicker == null) {
        break missingId;
      }
      // Nested binding created from the include's root view only after its presence is confirmed.
      AppProfilePickerBinding binding_includeProfilePicker = AppProfilePickerBinding.bind(includeProfilePicker);

      // Taken from the root directly, with no lookup: the child search used for the other views
      // does not match the root view itself.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root cast and layMain refer to one view, so the constructor receives it twice.
      return new ActivityAllNotesBinding((LinearLayoutCompat) rootView, buttonAddNote,
          binding_includeProfilePicker, layMain, recyclerView, tvError);
    }
    // For example, if only tv_error is absent, the three earlier checks pass and the message ends
    // with package:id/tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
