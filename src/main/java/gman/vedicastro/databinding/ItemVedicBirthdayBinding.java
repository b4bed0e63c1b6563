/*
 * Binds the item_vedic_birthday layout, whose LinearLayoutCompat root holds a RecyclerView and a
 * title text view. inflate creates the view tree, optionally attaches it to the given parent, and
 * delegates to bind. bind looks up both children by id before casting the root and constructing
 * the binding. When a child is missing, bind throws a NullPointerException naming the first id it
 * could not find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemVedicBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under R.id.recyler_inner; the field keeps that spelling, so renaming it means changing
   * the layout id as well.
   */
  @NonNull
  public final RecyclerView recylerInner;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemVedicBirthdayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recylerInner, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.recylerInner = recylerInner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVedicBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVedicBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; addView below does that, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vedic_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVedicBirthdayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order, recyler_inner then tv_title, so if both are missing only
    // recyler_inner appears in the message.
    missingId: {
      id = R.id.recyler_inner;
      RecyclerView recylerInner = ViewBindings.findChildViewById(rootView, id);
      if (recylerInner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a wrong root type raises
      // ClassCastException only when the children exist.
      return new ItemVedicBirthdayBinding((LinearLayoutCompat) rootView, recylerInner, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
