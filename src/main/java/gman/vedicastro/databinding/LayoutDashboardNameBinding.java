/*
 * Collects the six views of the dashboard name layout for direct access by callers: a set button,
 * a name text field, three nested containers and a text view. Inflation goes through one of the
 * inflate overloads into bind, or bind is called on a tree that already exists. bind searches the
 * children in field order and creates the holder only after every one is present. The first absent
 * id ends the search and is reported in a NullPointerException.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutDashboardNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSet;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutDateOnly;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Private, so the only caller is bind, which passes views already checked for null, matching the
   * NonNull annotations.
   */
  private LayoutDashboardNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSet, @NonNull EditText edtName,
      @NonNull LinearLayoutCompat layoutButtons, @NonNull LinearLayoutCompat layoutContent,
      @NonNull LinearLayoutCompat layoutDateOnly, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.edtName = edtName;
    this.layoutButtons = layoutButtons;
    this.layoutContent = layoutContent;
    this.layoutDateOnly = layoutDateOnly;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching even when attachToParent is true, then adds the root itself, so the
   * parent is used only for layout parameters during inflation.
   */
  @NonNull
  public static LayoutDashboardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSet;
      AppCompatButton btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      // The three containers are fetched by id like the leaf views. If btnSet and edtName exist
      // but layoutButtons is missing, the message names layoutButtons.
      id = R.id.layoutButtons;
      LinearLayoutCompat layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDateOnly;
      LinearLayoutCompat layoutDateOnly = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateOnly == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutDashboardNameBinding((LinearLayoutCompat) rootView, btnSet, edtName,
          layoutButtons, layoutContent, layoutDateOnly, textView);
    }
    // getResourceName turns the int id into its full resource name, so a missing text view yields
    // a message ending in id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
