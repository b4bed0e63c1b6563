/*
 * Binds a row layout whose LinearLayoutCompat root serves as one of its three fields, along with
 * two text views. Both inflate overloads inflate the layout and pass it to bind. bind casts the
 * root, looks up the two text view ids in order, and either returns a full binding or throws for
 * the first id not found.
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

public final class ItemNarachakraBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayoutCompat layItem;

  @NonNull
  public final AppCompatTextView tvBodyPart;

  @NonNull
  public final AppCompatTextView tvNakshatra;

  private ItemNarachakraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layItem, @NonNull AppCompatTextView tvBodyPart,
      @NonNull AppCompatTextView tvNakshatra) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.tvBodyPart = tvBodyPart;
    this.tvNakshatra = tvNakshatra;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNarachakraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNarachakraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_narachakra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNarachakraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and does not set id, so a root of another class fails
      // with ClassCastException rather than the missing-view error.
      LinearLayoutCompat layItem = (LinearLayoutCompat) rootView;

      // The resource is named tv_body_part, so a missing body-part view is reported under that
      // name, not as tvBodyPart.
      id = R.id.tv_body_part;
      AppCompatTextView tvBodyPart = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyPart == null) {
        break missingId;
      }

      id = R.id.tv_nakshatra;
      AppCompatTextView tvNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatra == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layItem, so getRoot and layItem
      // return the same instance.
      return new ItemNarachakraBinding((LinearLayoutCompat) rootView, layItem, tvBodyPart,
          tvNakshatra);
    }
    // Converts the id saved in the last step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
