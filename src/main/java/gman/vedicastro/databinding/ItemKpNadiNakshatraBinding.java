/*
 * Holds typed references into the item_kp_nadi_nakshatra layout: its LinearLayoutCompat root, also
 * exposed as layoutParent, and three text views. inflate creates the tree, optionally adds it to a
 * parent, and delegates to bind. bind finds tvTitle1, tvTitle2 and tvTitle3 in that order and
 * stops at the first one absent. In that case it throws a NullPointerException carrying that
 * view's resource name. A successful bind leaves every field final and non-null.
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

public final class ItemKpNadiNakshatraBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  private ItemKpNadiNakshatraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutParent, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKpNadiNakshatraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpNadiNakshatraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.item_kp_nadi_nakshatra, parent, false);
    if (attachToParent) {
      // The parent is required here if attachToParent is true, since the view is added by this
      // method and not by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpNadiNakshatraBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below either succeeds and continues, or stores its id and breaks out to the
    // throw after this block.
    missingId: {
      // No null check is needed because the root is always present. The cast fails with
      // ClassCastException for a root of another type.
      LinearLayoutCompat layoutParent = (LinearLayoutCompat) rootView;

      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, R.id.tvTitle1);
      if (tvTitle1 == null) {
        id = R.id.tvTitle1;
        break missingId;
      }
      // Example: if tvTitle2 and tvTitle3 are both missing, this check fires first, so the message
      // names tvTitle2 and tvTitle3 is never searched.
      AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, R.id.tvTitle2);
      if (tvTitle2 == null) {
        id = R.id.tvTitle2;
        break missingId;
      }
      AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, R.id.tvTitle3);
      if (tvTitle3 == null) {
        id = R.id.tvTitle3;
        break missingId;
      }
      // Reached only after all three lookups succeed.
      return new ItemKpNadiNakshatraBinding((LinearLayoutCompat) rootView, layoutParent, tvTitle1,
          tvTitle2, tvTitle3);
    }
    // Resolves the stored int id to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
