/*
 * Binds the item_vedic_table_title layout, a LinearLayoutCompat root holding one title text view.
 * inflate builds the tree, attaches it only on request, and calls bind. bind stores the cast root
 * in the parent field and finds txtTitle below it. If txtTitle is missing, bind throws a
 * NullPointerException naming that id.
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

public final class ItemVedicTableTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field points at the root view; it is not the ViewGroup passed to inflate, which shares
   * its name.
   */
  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemVedicTableTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat parent, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.parent = parent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVedicTableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVedicTableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here is the inflate argument; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_vedic_table_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVedicTableTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root cast comes before the lookup and throws ClassCastException for a
    // non-LinearLayoutCompat root; it leaves id unset.
    missingId: {
      LinearLayoutCompat parent = (LinearLayoutCompat) rootView;

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and parent are the same object.
      return new ItemVedicTableTitleBinding((LinearLayoutCompat) rootView, parent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
