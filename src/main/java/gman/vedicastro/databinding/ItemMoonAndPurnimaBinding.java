/*
 * Holds the three text views of the item_moon_and_purnima layout, under a LinearLayoutCompat root.
 * Either inflate method creates the view tree and passes it to bind, which finds txt_1, txt_2 and
 * txt_viewchart in that order and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class ItemMoonAndPurnimaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Field names drop the underscores of the layout ids, so txt_1 becomes txt1 and txt_viewchart
   * becomes txtViewchart.
   */
  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  @NonNull
  public final AppCompatTextView txtViewchart;

  /**
   * Private; bind is the sole caller and supplies only views it has found.
   */
  private ItemMoonAndPurnimaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txt1, @NonNull AppCompatTextView txt2,
      @NonNull AppCompatTextView txtViewchart) {
    this.rootView = rootView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtViewchart = txtViewchart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoonAndPurnimaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoonAndPurnimaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; addView below does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_moon_and_purnima, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoonAndPurnimaBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides the error: if txt_1 exists but txt_2 and txt_viewchart are both
      // missing, the message names txt_2.
      id = R.id.txt_1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_viewchart;
      AppCompatTextView txtViewchart = ViewBindings.findChildViewById(rootView, id);
      if (txtViewchart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayoutCompat.
      return new ItemMoonAndPurnimaBinding((LinearLayoutCompat) rootView, txt1, txt2, txtViewchart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
