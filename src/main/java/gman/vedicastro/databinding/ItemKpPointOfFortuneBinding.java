/*
 * Wraps the item_kp_point_of_fortune layout, whose LinearLayoutCompat root is exposed both by
 * getRoot() and as layoutParent, along with two text views. inflate builds the tree, attaches it
 * on request, and then relies on bind. bind finds tvTitle1 and then tvTitle2. The first failed
 * lookup leaves the labeled block and throws a NullPointerException naming that id, so no
 * half-filled binding is ever returned.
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

public final class ItemKpPointOfFortuneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  private ItemKpPointOfFortuneBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemKpPointOfFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpPointOfFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind will cast.
    View root = inflater.inflate(R.layout.item_kp_point_of_fortune, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpPointOfFortuneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This step cannot report a missing view, because the root is always present. It fails only
      // on a root that is not a LinearLayoutCompat.
      LinearLayoutCompat layoutParent = (LinearLayoutCompat) rootView;

      // Searches the root's descendants for the id. On a miss, the id is recorded for the message
      // and the block is exited.
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, R.id.tvTitle1);
      if (tvTitle1 == null) {
        id = R.id.tvTitle1;
        break missingId;
      }
      // Runs only once tvTitle1 exists, so if both views are missing the message names tvTitle1.
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, R.id.tvTitle2);
      if (tvTitle2 == null) {
        id = R.id.tvTitle2;
        break missingId;
      }
      return new ItemKpPointOfFortuneBinding((LinearLayoutCompat) rootView, layoutParent, tvTitle1,
          tvTitle2);
    }
    // Looks up the resource name of the recorded id so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
