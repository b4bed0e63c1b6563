/*
 * Binds the item_kp_house_signification layout: a LinearLayoutCompat root exposed twice, as
 * getRoot() and as layoutParent, plus two text views. inflate creates the tree without attaching
 * it, attaches it if asked, and then calls bind. bind takes layoutParent straight from the root
 * and looks up tvTitle1 and tvTitle2 in that order. The first one that is missing ends binding
 * with a NullPointerException naming its id.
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

public final class ItemKpHouseSignificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  private ItemKpHouseSignificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutParent, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKpHouseSignificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpHouseSignificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, so bind receives the view it
    // casts to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.item_kp_house_signification, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpHouseSignificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root view cannot be missing, so this step needs no null check. The cast still throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat layoutParent = (LinearLayoutCompat) rootView;

      // Searches below the root for the id. A null result records the id and leaves the block for
      // the throw that follows it.
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, R.id.tvTitle1);
      if (tvTitle1 == null) {
        id = R.id.tvTitle1;
        break missingId;
      }
      // Checked only after tvTitle1 succeeds, so if both are absent the error names tvTitle1.
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, R.id.tvTitle2);
      if (tvTitle2 == null) {
        id = R.id.tvTitle2;
        break missingId;
      }
      return new ItemKpHouseSignificationBinding((LinearLayoutCompat) rootView, layoutParent,
          tvTitle1, tvTitle2);
    }
    // Converts the recorded int id into its resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
