/*
 * Binds the layout_jaimini_profiles resource, a LinearLayoutCompat root containing an expand icon,
 * a RecyclerView of profiles, a RelativeLayout, a content LinearLayout and a module name text
 * view. inflate creates the tree, and bind resolves each of the five children by ID in order. The
 * holder is constructed only when all five are found. A missing child stops the search and raises
 * a NullPointerException naming it.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutJaiminiProfilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final LinearLayout llAddlayercontentLayer;

  @NonNull
  public final RecyclerView recyclerProfiles;

  /**
   * Found by ID as a child here, whereas in the item layout rlRootLayer is the root itself.
   */
  @NonNull
  public final RelativeLayout rlRootLayer;

  @NonNull
  public final AppCompatTextView txtModuleName;

  private LayoutJaiminiProfilesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgExpand, @NonNull LinearLayout llAddlayercontentLayer,
      @NonNull RecyclerView recyclerProfiles, @NonNull RelativeLayout rlRootLayer,
      @NonNull AppCompatTextView txtModuleName) {
    this.rootView = rootView;
    this.imgExpand = imgExpand;
    this.llAddlayercontentLayer = llAddlayercontentLayer;
    this.recyclerProfiles = recyclerProfiles;
    this.rlRootLayer = rlRootLayer;
    this.txtModuleName = txtModuleName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJaiminiProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJaiminiProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_jaimini_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJaiminiProfilesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search, so after a break it names the first of the five views
      // not found. For example, it names img_expand if all are absent.
      id = R.id.img_expand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.llAddlayercontentLayer;
      LinearLayout llAddlayercontentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llAddlayercontentLayer == null) {
        break missingId;
      }

      id = R.id.recycler_profiles;
      RecyclerView recyclerProfiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProfiles == null) {
        break missingId;
      }

      id = R.id.rlRootLayer;
      RelativeLayout rlRootLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootLayer == null) {
        break missingId;
      }

      id = R.id.txtModuleName;
      AppCompatTextView txtModuleName = ViewBindings.findChildViewById(rootView, id);
      if (txtModuleName == null) {
        break missingId;
      }

      // The root cast follows all five lookups. A root that is not a LinearLayoutCompat but
      // contains every child therefore ends in ClassCastException rather than the missing-view
      // error.
      return new LayoutJaiminiProfilesBinding((LinearLayoutCompat) rootView, imgExpand,
          llAddlayercontentLayer, recyclerProfiles, rlRootLayer, txtModuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
