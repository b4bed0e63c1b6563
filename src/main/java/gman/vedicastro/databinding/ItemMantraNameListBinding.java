/*
 * Binds the item_mantra_name_list layout, a LinearLayoutCompat root with three text views and a
 * divider view. Both inflate overloads end in bind, which finds each child under the root and
 * builds the instance through the private constructor. bind can also be called on its own for a
 * view tree that already exists.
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

public final class ItemMantraNameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtMantraDes;

  @NonNull
  public final AppCompatTextView txtMantraName;

  @NonNull
  public final AppCompatTextView txtMantraTitle;

  @NonNull
  public final View viewDivider;

  private ItemMantraNameListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtMantraDes, @NonNull AppCompatTextView txtMantraName,
      @NonNull AppCompatTextView txtMantraTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.txtMantraDes = txtMantraDes;
    this.txtMantraName = txtMantraName;
    this.txtMantraTitle = txtMantraTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMantraNameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout params from a parent and is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMantraNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that container without
    // adding it. Attaching is done by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mantra_name_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMantraNameListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtMantraDes;
      AppCompatTextView txtMantraDes = ViewBindings.findChildViewById(rootView, id);
      if (txtMantraDes == null) {
        break missingId;
      }

      id = R.id.txtMantraName;
      AppCompatTextView txtMantraName = ViewBindings.findChildViewById(rootView, id);
      if (txtMantraName == null) {
        break missingId;
      }

      id = R.id.txtMantraTitle;
      AppCompatTextView txtMantraTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMantraTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // viewDivider is typed as plain View, so any widget class under that id is accepted. The
      // text views are different: a view of another class under their ids fails with
      // ClassCastException on assignment.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemMantraNameListBinding((LinearLayoutCompat) rootView, txtMantraDes,
          txtMantraName, txtMantraTitle, viewDivider);
    }
    // getResourceName turns the integer id into its resource name, so the message gives the view's
    // name from the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
