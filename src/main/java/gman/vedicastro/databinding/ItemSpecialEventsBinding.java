/*
 * Gives typed access to the item_special_events layout: a LinearLayoutCompat root holding a
 * container, a divider and a title. inflate produces the view tree and passes it to bind. bind
 * resolves container, divider and title in order and returns the binding only when all three
 * exist; otherwise it throws naming the first missing id. The fields are final, so each binding
 * stays tied to the views found at bind time.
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

public final class ItemSpecialEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Declared as a plain View, so the divider may be any view class with that id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView title;

  private ItemSpecialEventsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull View divider,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_events, parent, false);
    // parent must be non-null here; the view is added only after inflation, so the inflater itself
    // never attaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialEventsBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id held in "id".
    int id;
    missingId: {
      // container is checked first, so a layout lacking several of these views reports container.
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException.
      return new ItemSpecialEventsBinding((LinearLayoutCompat) rootView, container, divider, title);
    }
    // This is reached only by break, with id holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
