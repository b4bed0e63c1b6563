/*
 * Wraps one list item inflated from layout_upcoming_birthday_type, giving typed access to its
 * image view, its title text view, and its root under the name layItem. The inflate overloads
 * build the tree and pass it to bind, which looks up img_type and then tv_title and throws at the
 * first that is absent. getRoot and layItem both return the same LinearLayoutCompat.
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

public final class LayoutUpcomingBirthdayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgType;

  /**
   * Not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayoutCompat layItem;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutUpcomingBirthdayTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgType, @NonNull LinearLayoutCompat layItem,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.layItem = layItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingBirthdayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingBirthdayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item's root rather than parent; when attachToParent is true the item is
    // added here, and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_upcoming_birthday_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingBirthdayTypeBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id holding that ID; the root cast inside the block needs no ID
    // because it cannot return null.
    missingId: {
      id = R.id.img_type;
      AppCompatImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so if img_type is absent the method throws the
      // missing-view exception before any ClassCastException from a root of the wrong class.
      LinearLayoutCompat layItem = (LinearLayoutCompat) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutUpcomingBirthdayTypeBinding((LinearLayoutCompat) rootView, imgType, layItem,
          tvTitle);
    }
    // Gives the qualified name, for example gman.vedicastro:id/tv_title, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
