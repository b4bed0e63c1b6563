/*
 * Holds typed references to the views of the research_profile_list_sheet layout: a
 * LinearLayoutCompat root holding an add-profile button, a close image and its container, an
 * empty-state layer with its message, a heading and a RecyclerView. Either inflate overload builds
 * the view tree and passes its root to bind. Code that already has an inflated root can call bind
 * directly. bind looks up every child by id in a fixed order and throws as soon as one is absent,
 * so a returned instance never holds a null view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ResearchProfileListSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAddProfile;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlNoProfilesLayer;

  @NonNull
  public final RecyclerView rvResearch;

  @NonNull
  public final AppCompatTextView txtEmptyMessage;

  @NonNull
  public final AppCompatTextView txtHeading;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ResearchProfileListSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAddProfile, @NonNull ImageView imgClose,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlNoProfilesLayer,
      @NonNull RecyclerView rvResearch, @NonNull AppCompatTextView txtEmptyMessage,
      @NonNull AppCompatTextView txtHeading) {
    this.rootView = rootView;
    this.btnAddProfile = btnAddProfile;
    this.imgClose = imgClose;
    this.rlClose = rlClose;
    this.rlNoProfilesLayer = rlNoProfilesLayer;
    this.rvResearch = rvResearch;
    this.txtEmptyMessage = txtEmptyMessage;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ResearchProfileListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResearchProfileListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // the parent's type. If it attached here, inflate would return the parent rather than the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.research_profile_list_sheet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResearchProfileListSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found. Ids after it are never searched.
    missingId: {
      id = R.id.btnAddProfile;
      AppCompatButton btnAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProfile == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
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

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all the children were found.
      return new ResearchProfileListSheetBinding((LinearLayoutCompat) rootView, btnAddProfile,
          imgClose, rlClose, rlNoProfilesLayer, rvResearch, txtEmptyMessage, txtHeading);
    }
    // Turns the numeric id into its "package:type/name" form, so a missing rvResearch is reported
    // with a name ending in ":id/rvResearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
