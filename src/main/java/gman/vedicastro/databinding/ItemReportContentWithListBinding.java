/*
 * Binds the item_report_content_with_list layout, a LinearLayoutCompat whose descendants make up a
 * header and a nested list. The header is a RelativeLayout, a ConstraintLayout with an image and
 * two text views, and a LinearLayout. The nested list is a RecyclerView together with title and
 * description texts. Both inflate paths end in bind, which resolves nine children by id in a fixed
 * order. bind either returns a holder with all nine set or throws for the first absent one. The
 * holder only keeps references, so callers fill and show the views through these fields.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemReportContentWithListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Header container; bind resolves it first, so its absence is reported ahead of any other
   * missing child.
   */
  @NonNull
  public final RelativeLayout rlHeaderLayer;

  /**
   * Nested list inside this row; its adapter and layout manager are set by the caller, not here.
   */
  @NonNull
  public final RecyclerView rvInnerListItem;

  @NonNull
  public final TextView signSubDesc;

  @NonNull
  public final TextView signTitleName;

  /**
   * Container for the sign image and the two sign text views. It is looked up separately from
   * those three children, which each need their own id in the layout.
   */
  @NonNull
  public final ConstraintLayout signZodiacContentLayout;

  @NonNull
  public final ImageView signZodiacImage;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemReportContentWithListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout rlHeaderLayer, @NonNull RecyclerView rvInnerListItem,
      @NonNull TextView signSubDesc, @NonNull TextView signTitleName,
      @NonNull ConstraintLayout signZodiacContentLayout, @NonNull ImageView signZodiacImage,
      @NonNull LinearLayout textLayout, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.rlHeaderLayer = rlHeaderLayer;
    this.rvInnerListItem = rvInnerListItem;
    this.signSubDesc = signSubDesc;
    this.signTitleName = signTitleName;
    this.signZodiacContentLayout = signZodiacContentLayout;
    this.signZodiacImage = signZodiacImage;
    this.textLayout = textLayout;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportContentWithListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached with no parent layout params; useful when the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportContentWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so bind gets this row's root rather than
    // the parent. A true attachToParent with a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_report_content_with_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportContentWithListBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in the field order below; for example, if only signZodiacImage and txtTitle
      // are missing, id holds R.id.sign_zodiac_image when the block is left, and only that name is
      // reported.
      id = R.id.rlHeaderLayer;
      RelativeLayout rlHeaderLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderLayer == null) {
        break missingId;
      }

      id = R.id.rvInnerListItem;
      RecyclerView rvInnerListItem = ViewBindings.findChildViewById(rootView, id);
      if (rvInnerListItem == null) {
        break missingId;
      }

      id = R.id.signSubDesc;
      TextView signSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (signSubDesc == null) {
        break missingId;
      }

      id = R.id.signTitleName;
      TextView signTitleName = ViewBindings.findChildViewById(rootView, id);
      if (signTitleName == null) {
        break missingId;
      }

      // This id and sign_zodiac_image use underscores while the field names are camelCase;
      // renaming an id in the layout means changing the constant here.
      id = R.id.sign_Zodiac_content_layout;
      ConstraintLayout signZodiacContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (signZodiacContentLayout == null) {
        break missingId;
      }

      id = R.id.sign_zodiac_image;
      ImageView signZodiacImage = ViewBindings.findChildViewById(rootView, id);
      if (signZodiacImage == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every constructor argument is non-null.
      // The root must be a LinearLayoutCompat or the cast throws.
      return new ItemReportContentWithListBinding((LinearLayoutCompat) rootView, rlHeaderLayer,
          rvInnerListItem, signSubDesc, signTitleName, signZodiacContentLayout, signZodiacImage,
          textLayout, txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
