/*
 * Maps the views of the dialog_save_profile layout onto typed, non-null public fields, so callers
 * do not look views up one at a time. A caller either uses inflate, which builds the view tree and
 * then passes its root to bind, or calls bind on a tree it already holds. bind looks up ten child
 * views by id in a fixed order and builds the binding only once every one is found. Otherwise it
 * throws, naming the first id that was absent. The object holds view references and no other
 * state.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * The constructor is private, so an instance can only come from bind, and every public field has
 * already passed bind's null check.
 */
public final class DialogSaveProfileBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot; it is whatever view bind received, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton ButtonCancel;

  @NonNull
  public final AppCompatButton ButtonSet;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final LinearLayoutCompat layoutRelationship;

  @NonNull
  public final EditText name;

  @NonNull
  public final RecyclerView recylerViewFilterType;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tvHeaderReationship;

  @NonNull
  public final AppCompatTextView tvName;

  private DialogSaveProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton ButtonCancel, @NonNull AppCompatButton ButtonSet,
      @NonNull LinearLayoutCompat layoutButtons, @NonNull LinearLayoutCompat layoutRelationship,
      @NonNull EditText name, @NonNull RecyclerView recylerViewFilterType,
      @NonNull AppCompatSpinner spinner, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView tvHeaderReationship, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonSet = ButtonSet;
    this.layoutButtons = layoutButtons;
    this.layoutRelationship = layoutRelationship;
    this.name = name;
    this.recylerViewFilterType = recylerViewFilterType;
    this.spinner = spinner;
    this.textView = textView;
    this.tvHeaderReationship = tvHeaderReationship;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is attached nowhere and gets no layout params from
   * a parent.
   */
  @NonNull
  public static DialogSaveProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because an attaching inflate returns the parent instead
    // of the layout root, and bind needs the root. Passing the parent still lets the inflater size
    // the root's layout params for it.
    View root = inflater.inflate(R.layout.dialog_save_profile, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id set to the
    // first view not found. For example, if ButtonCancel is found but ButtonSet is not, id ends as
    // R.id.ButtonSet and the eight later lookups never run.
    missingId: {
      id = R.id.ButtonCancel;
      AppCompatButton ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.ButtonSet;
      AppCompatButton ButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayoutCompat layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutRelationship;
      LinearLayoutCompat layoutRelationship = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelationship == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recylerViewFilterType;
      RecyclerView recylerViewFilterType = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewFilterType == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_header_reationship;
      AppCompatTextView tvHeaderReationship = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderReationship == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast is the only check on the root's type
      // and throws ClassCastException if it is not a LinearLayoutCompat.
      return new DialogSaveProfileBinding((LinearLayoutCompat) rootView, ButtonCancel, ButtonSet,
          layoutButtons, layoutRelationship, name, recylerViewFilterType, spinner, textView,
          tvHeaderReationship, tvName);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
