/*
 * Binds the item_textview_amsha_values layout. The root LinearLayoutCompat doubles as layValues,
 * so both fields point to one object. Inside it bind looks for a text view with ID tv_amsha_left,
 * and it throws if that view is absent.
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

public final class ItemTextviewAmshaValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layValues;

  @NonNull
  public final AppCompatTextView tvAmshaLeft;

  private ItemTextviewAmshaValuesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layValues, @NonNull AppCompatTextView tvAmshaLeft) {
    this.rootView = rootView;
    this.layValues = layValues;
    this.tvAmshaLeft = tvAmshaLeft;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewAmshaValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewAmshaValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_textview_amsha_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewAmshaValuesBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before the missing-ID check is reached.
    LinearLayoutCompat layValues = (LinearLayoutCompat) rootView;
    int id;
    missingId: {
      // Only this ID is searched. Keeping it in id lets the code after the block name it when it
      // is missing.
      id = R.id.tv_amsha_left;
      AppCompatTextView tvAmshaLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAmshaLeft == null) {
        break missingId;
      }

      return new ItemTextviewAmshaValuesBinding((LinearLayoutCompat) rootView, layValues,
          tvAmshaLeft);
    }
    // This line runs only after a break. id then holds tv_amsha_left, and the message reads
    // "Missing required view with ID: " plus a name such as gman.vedicastro:id/tv_amsha_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
