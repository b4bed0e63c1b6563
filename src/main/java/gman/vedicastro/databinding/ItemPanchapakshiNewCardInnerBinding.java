/*
 * Binds the item_panchapakshi_new_card_inner layout: one image view and two text views under a
 * LinearLayoutCompat root. inflate creates the views and defers to bind, which looks each child up
 * by ID and returns an instance holding them. If any child is absent, bind throws
 * NullPointerException naming the first missing ID. All fields are final and set once in the
 * private constructor, so an instance always holds all three children.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemPanchapakshiNewCardInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  private ItemPanchapakshiNewCardInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchapakshiNewCardInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the root gets no parent layout parameters and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchapakshiNewCardInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it always returns the layout's own root rather than
    // the parent. That root is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_panchapakshi_new_card_inner, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanchapakshiNewCardInnerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it still names the view that
    // failed. The order image, time, title decides which ID is reported when more than one is
    // absent.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayoutCompat.
      return new ItemPanchapakshiNewCardInnerBinding((LinearLayoutCompat) rootView, image, time,
          title);
    }
    // Resolves the failing numeric ID to its resource name for the message. For instance, a
    // missing time view reports its package-qualified id/time entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
