/*
 * Binds the item_yoga_profile_list layout to typed fields. Its LinearLayoutCompat root holds an
 * inner lay_item layout and text views for a yoga name and a profile count. Both inflate overloads
 * end in bind, which fetches the three children by id in order and throws, naming the first absent
 * one, before any binding exists.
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

public final class ItemYogaProfileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layItem;

  @NonNull
  public final AppCompatTextView tvProfileCount;

  @NonNull
  public final AppCompatTextView tvYogaName;

  /**
   * Receives views already verified by bind and stores them unchanged.
   */
  private ItemYogaProfileListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layItem, @NonNull AppCompatTextView tvProfileCount,
      @NonNull AppCompatTextView tvYogaName) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.tvProfileCount = tvProfileCount;
    this.tvYogaName = tvYogaName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYogaProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYogaProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's root rather than parent. A non-null parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_yoga_profile_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYogaProfileListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lay_item;
      // layItem is searched below the root, so lay_item must sit on a descendant. An id on the
      // root itself is not matched.
      LinearLayoutCompat layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tvProfileCount;
      AppCompatTextView tvProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCount == null) {
        break missingId;
      }

      id = R.id.tvYogaName;
      AppCompatTextView tvYogaName = ViewBindings.findChildViewById(rootView, id);
      if (tvYogaName == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces only when
      // no child is missing.
      return new ItemYogaProfileListBinding((LinearLayoutCompat) rootView, layItem, tvProfileCount,
          tvYogaName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
