/*
 * Binds the item_dosha_remedies layout, which exposes fourteen views: one image, four
 * LinearLayoutCompat containers and nine text views for titles, paragraph, mantra, value and the
 * present or canceled labels. bind resolves thirteen of them by id in a fixed sequence and takes
 * layoutParent from the root itself. Building the holder either succeeds with every field set or
 * throws naming the first absent id. The inflate overloads only create the tree and defer to bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemDoshaRemediesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat layDetails;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  /**
   * Refers to the same object as rootView, so changes made through it apply to the whole item.
   */
  @NonNull
  public final LinearLayoutCompat layoutParent;

  @NonNull
  public final LinearLayoutCompat llInnerDetails;

  /**
   * Shares its id with a field of ItemDoshaRemediesInnerBinding, but here the lookup searches only
   * this layout's tree.
   */
  @NonNull
  public final AppCompatTextView tvInnerDescription;

  @NonNull
  public final AppCompatTextView tvInnerTitle;

  @NonNull
  public final AppCompatTextView tvMantra;

  @NonNull
  public final AppCompatTextView tvParagraph;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtCanceled;

  @NonNull
  public final AppCompatTextView txtParagraphTitle;

  @NonNull
  public final AppCompatTextView txtPresent;

  @NonNull
  public final AppCompatTextView txtValue;

  private ItemDoshaRemediesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView image, @NonNull LinearLayoutCompat layDetails,
      @NonNull LinearLayoutCompat layoutContainer, @NonNull LinearLayoutCompat layoutParent,
      @NonNull LinearLayoutCompat llInnerDetails, @NonNull AppCompatTextView tvInnerDescription,
      @NonNull AppCompatTextView tvInnerTitle, @NonNull AppCompatTextView tvMantra,
      @NonNull AppCompatTextView tvParagraph, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView txtCanceled, @NonNull AppCompatTextView txtParagraphTitle,
      @NonNull AppCompatTextView txtPresent, @NonNull AppCompatTextView txtValue) {
    this.rootView = rootView;
    this.image = image;
    this.layDetails = layDetails;
    this.layoutContainer = layoutContainer;
    this.layoutParent = layoutParent;
    this.llInnerDetails = llInnerDetails;
    this.tvInnerDescription = tvInnerDescription;
    this.tvInnerTitle = tvInnerTitle;
    this.tvMantra = tvMantra;
    this.tvParagraph = tvParagraph;
    this.tvTitle = tvTitle;
    this.txtCanceled = txtCanceled;
    this.txtParagraphTitle = txtParagraphTitle;
    this.txtPresent = txtPresent;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoshaRemediesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoshaRemediesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the input to bind. The addView that follows
    // handles attachment and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dosha_remedies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoshaRemediesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // The order matters for diagnostics: if, say, tvMantra and txtValue are both absent, the
      // check on tvMantra breaks out first and its name is the one reported.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layDetails;
      LinearLayoutCompat layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, because findChildViewById searches
      // only the root's descendants and cannot return the root itself. This step has no null check
      // and does not change id.
      LinearLayoutCompat layoutParent = (LinearLayoutCompat) rootView;

      id = R.id.llInnerDetails;
      LinearLayoutCompat llInnerDetails = ViewBindings.findChildViewById(rootView, id);
      if (llInnerDetails == null) {
        break missingId;
      }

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

      id = R.id.tvMantra;
      AppCompatTextView tvMantra = ViewBindings.findChildViewById(rootView, id);
      if (tvMantra == null) {
        break missingId;
      }

      id = R.id.tvParagraph;
      AppCompatTextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCanceled;
      AppCompatTextView txtCanceled = ViewBindings.findChildViewById(rootView, id);
      if (txtCanceled == null) {
        break missingId;
      }

      id = R.id.txtParagraphTitle;
      AppCompatTextView txtParagraphTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtParagraphTitle == null) {
        break missingId;
      }

      id = R.id.txtPresent;
      AppCompatTextView txtPresent = ViewBindings.findChildViewById(rootView, id);
      if (txtPresent == null) {
        break missingId;
      }

      id = R.id.txtValue;
      AppCompatTextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have passed. The root's type was already enforced
      // by the layoutParent cast, so this second cast cannot fail.
      return new ItemDoshaRemediesBinding((LinearLayoutCompat) rootView, image, layDetails,
          layoutContainer, layoutParent, llInnerDetails, tvInnerDescription, tvInnerTitle, tvMantra,
          tvParagraph, tvTitle, txtCanceled, txtParagraphTitle, txtPresent, txtValue);
    }
    // getResourceName gives the id's full resource name, so the message shows a readable
    // identifier rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so the failure appears when
    // the row is bound rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
