/*
 * Binds item_dosha_remedies_inner, a LinearLayoutCompat row carrying an inner title and an inner
 * description. The inflate overloads create the tree and pass it to bind, which resolves both
 * texts by id and wraps them together with the root.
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

public final class ItemDoshaRemediesInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvInnerDescription;

  @NonNull
  public final AppCompatTextView tvInnerTitle;

  private ItemDoshaRemediesInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvInnerDescription, @NonNull AppCompatTextView tvInnerTitle) {
    this.rootView = rootView;
    this.tvInnerDescription = tvInnerDescription;
    this.tvInnerTitle = tvInnerTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoshaRemediesInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoshaRemediesInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the row's root. Attachment happens only through
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dosha_remedies_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoshaRemediesInnerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // The description is checked before the title, so if both ids are absent the exception names
      // tvInnerDescription.
      id = R.id.tvInnerDescription;
      AppCompatTextView tvInnerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerDescription == null) {
        break missingId;
      }

      id = R.id.tvInnerTitle;
      AppCompatTextView tvInnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerTitle == null) {
        break missingId;
      }

      // These ids match two fields of ItemDoshaRemediesBinding, but lookups are scoped to this
      // rootView, so each binding resolves its own views.
      return new ItemDoshaRemediesInnerBinding((LinearLayoutCompat) rootView, tvInnerDescription,
          tvInnerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the id's resource name; for example, it ends in
    // id/tvInnerTitle when only the title is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
