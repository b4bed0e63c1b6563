/*
 * Wraps an inflated prosperity description layout, a LinearLayoutCompat holding four
 * AppCompatTextView children, and exposes those children as final fields. Both inflate overloads
 * lead into bind, which finds each child by id and then either builds the instance or throws, so a
 * built binding never holds a null view.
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

public final class LayoutProsperityDescriptionBinding implements ViewBinding {
  /**
   * Set by casting the view handed to bind, so the layout's top element must be a
   * LinearLayoutCompat or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtSubHeader;

  @NonNull
  public final AppCompatTextView txtTitle;

  private LayoutProsperityDescriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtHeader,
      @NonNull AppCompatTextView txtSubHeader, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.txtHeader = txtHeader;
    this.txtSubHeader = txtSubHeader;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProsperityDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProsperityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with false, so the inflater can take layout params from parent
    // while attaching is done by hand below; if attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_prosperity_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProsperityDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still names the first absent view; if
    // txtHeader is missing, txtSubHeader and txtTitle are never searched.
    missingId: {
      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtSubHeader;
      AppCompatTextView txtSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeader == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutProsperityDescriptionBinding((LinearLayoutCompat) rootView, txtDescription,
          txtHeader, txtSubHeader, txtTitle);
    }
    // getResourceName turns the int into a name of the form package:id/txtHeader for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
