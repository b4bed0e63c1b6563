/*
 * Wraps item_shadbala_table_lord, a LinearLayoutCompat root containing a RelativeLayout, layItem,
 * and two text views, tvLeft and tvRight. Inflation routes through bind, which looks up the three
 * children by id in order and throws a NullPointerException naming the first missing one, so a
 * returned binding always holds all three.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemShadbalaTableLordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * layItem is a RelativeLayout inside the root, not the root itself, which is a
   * LinearLayoutCompat.
   */
  @NonNull
  public final RelativeLayout layItem;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  private ItemShadbalaTableLordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout layItem, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShadbalaTableLordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives layout params, but the inflater never attaches; addView below does, and only
   * works when parent is non-null.
   */
  @NonNull
  public static ItemShadbalaTableLordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shadbala_table_lord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShadbalaTableLordBinding bind(@NonNull View rootView) {
    int id;
    // Checks run lay_item, tv_left, tv_right; e.g. if only tv_right is missing, the first two
    // pass, id becomes tv_right, and the break reports it.
    missingId: {
      id = R.id.lay_item;
      RelativeLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ItemShadbalaTableLordBinding((LinearLayoutCompat) rootView, layItem, tvLeft,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
