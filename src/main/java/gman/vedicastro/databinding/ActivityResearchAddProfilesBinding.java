/*
 * Binds the research add-profiles layout, rooted at a FrameLayout, to sixteen typed child views.
 * These include add and view buttons, profile image and text views, an add-or-remove control, a
 * no-profiles message layer, a RecyclerView and a divider. Every construction path runs through
 * bind: the inflate overloads create the layout and pass its root in, and a caller may also pass a
 * root it already has. bind resolves each id in declaration order and builds the object only when
 * all sixteen are present. Otherwise it throws a NullPointerException naming the first id it could
 * not find, and the ids after it are left unchecked.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityResearchAddProfilesBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its concrete FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnAddProfile;

  @NonNull
  public final AppCompatButton btnViewResearch;

  @NonNull
  public final ImageView imgAddOrRemove;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayoutCompat llTabToAdd;

  @NonNull
  public final LinearLayout llTextLayer;

  @NonNull
  public final LinearLayoutCompat rlAddOrRemvoe;

  @NonNull
  public final RelativeLayout rlNoProfilesLayer;

  @NonNull
  public final RecyclerView rvResearch;

  @NonNull
  public final AppCompatTextView txtAddOrRemove;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtEmptyMessage;

  @NonNull
  public final AppCompatTextView txtHeading;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtRelations;

  /**
   * Typed as a plain View, so callers get only View methods on it, and any view class with this id
   * satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind after all sixteen lookups have returned non-null
   * views.
   */
  private ActivityResearchAddProfilesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnAddProfile, @NonNull AppCompatButton btnViewResearch,
      @NonNull ImageView imgAddOrRemove, @NonNull ImageView imgProfile,
      @NonNull LinearLayoutCompat llTabToAdd, @NonNull LinearLayout llTextLayer,
      @NonNull LinearLayoutCompat rlAddOrRemvoe, @NonNull RelativeLayout rlNoProfilesLayer,
      @NonNull RecyclerView rvResearch, @NonNull AppCompatTextView txtAddOrRemove,
      @NonNull AppCompatTextView txtDes, @NonNull AppCompatTextView txtEmptyMessage,
      @NonNull AppCompatTextView txtHeading, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtRelations, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnAddProfile = btnAddProfile;
    this.btnViewResearch = btnViewResearch;
    this.imgAddOrRemove = imgAddOrRemove;
    this.imgProfile = imgProfile;
    this.llTabToAdd = llTabToAdd;
    this.llTextLayer = llTextLayer;
    this.rlAddOrRemvoe = rlAddOrRemvoe;
    this.rlNoProfilesLayer = rlNoProfilesLayer;
    this.rvResearch = rvResearch;
    this.txtAddOrRemove = txtAddOrRemove;
    this.txtDes = txtDes;
    this.txtEmptyMessage = txtEmptyMessage;
    this.txtHeading = txtHeading;
    this.txtName = txtName;
    this.txtRelations = txtRelations;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResearchAddProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResearchAddProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by the inflater for layout params only. Attachment happens below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_research_add_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResearchAddProfilesBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and identifies the view
    // that was not found.
    int id;
    // Each failed lookup breaks straight to the throw after the block. For example, if rvResearch
    // is absent, the first eight lookups succeed, id is left at R.id.rvResearch, and the seven
    // lookups after it are skipped.
    missingId: {
      id = R.id.btnAddProfile;
      // For typed fields, a view found under this id but of an unrelated class fails the
      // assignment with ClassCastException, not with the missing-view error.
      AppCompatButton btnAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProfile == null) {
        break missingId;
      }

      id = R.id.btnViewResearch;
      AppCompatButton btnViewResearch = ViewBindings.findChildViewById(rootView, id);
      if (btnViewResearch == null) {
        break missingId;
      }

      id = R.id.imgAddOrRemove;
      ImageView imgAddOrRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgAddOrRemove == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llTabToAdd;
      LinearLayoutCompat llTabToAdd = ViewBindings.findChildViewById(rootView, id);
      if (llTabToAdd == null) {
        break missingId;
      }

      id = R.id.llTextLayer;
      LinearLayout llTextLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTextLayer == null) {
        break missingId;
      }

      id = R.id.rlAddOrRemvoe;
      LinearLayoutCompat rlAddOrRemvoe = ViewBindings.findChildViewById(rootView, id);
      if (rlAddOrRemvoe == null) {
        break missingId;
      }

      id = R.id.rlNoProfilesLayer;
      RelativeLayout rlNoProfilesLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlNoProfilesLayer == null) {
        break missingId;
      }

      id = R.id.rvResearch;
      RecyclerView rvResearch = ViewBindings.findChildViewById(rootView, id);
      if (rvResearch == null) {
        break missingId;
      }

      id = R.id.txtAddOrRemove;
      AppCompatTextView txtAddOrRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtAddOrRemove == null) {
        break missingId;
      }

      id = R.id.txtDes;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtEmptyMessage;
      AppCompatTextView txtEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyMessage == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRelations;
      AppCompatTextView txtRelations = ViewBindings.findChildViewById(rootView, id);
      if (txtRelations == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Because the target type is View, only absence can fail this lookup, never the view's
      // class.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root handed to bind must be a FrameLayout; otherwise this cast throws
      // ClassCastException after all children were found.
      return new ActivityResearchAddProfilesBinding((FrameLayout) rootView, btnAddProfile,
          btnViewResearch, imgAddOrRemove, imgProfile, llTabToAdd, llTextLayer, rlAddOrRemvoe,
          rlNoProfilesLayer, rvResearch, txtAddOrRemove, txtDes, txtEmptyMessage, txtHeading,
          txtName, txtRelations, viewDivider);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the exception
    // text names the view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
