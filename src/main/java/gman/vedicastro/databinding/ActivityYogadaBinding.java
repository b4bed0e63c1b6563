/*
 * Turns the activity_yogada layout into a binding whose fields hold a dropdown image, a
 * RelativeLayout, an included articles layout, a container and two text views. inflate creates the
 * view tree and passes its root to bind. bind locates each child id in sequence and stops at the
 * first one missing, throwing with that view's resource name. Only when all six are found does it
 * build the instance, so its fields and getRoot always share one tree.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityYogadaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgDropdown;

  @NonNull
  public final RelativeLayout layNameDropdown;

  /**
   * Holds a nested binding created from the included articles view rather than the view itself;
   * bind produces it right after that view is found.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final AppCompatTextView txtHeading;

  private ActivityYogadaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgDropdown, @NonNull RelativeLayout layNameDropdown,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat llContainer, @NonNull AppCompatTextView profileName,
      @NonNull AppCompatTextView txtHeading) {
    this.rootView = rootView;
    this.imgDropdown = imgDropdown;
    this.layNameDropdown = layNameDropdown;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.llContainer = llContainer;
    this.profileName = profileName;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYogadaBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYogadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call so that the returned view is the
    // layout root; parent, if given, still shapes its layout parameters. The manual addView
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_yogada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYogadaBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the value of the last attempted lookup survives a break
    // and can be turned into a name for the error.
    int id;
    // Each break leaves this block and skips the constructor, so reaching the code after the block
    // means one lookup failed; e.g. a missing lay_name_dropdown leaves id at
    // R.id.lay_name_dropdown and img_dropdown is the only view already checked.
    missingId: {
      id = R.id.img_dropdown;
      AppCompatImageView imgDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.lay_name_dropdown;
      RelativeLayout layNameDropdown = ViewBindings.findChildViewById(rootView, id);
      if (layNameDropdown == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Built before llContainer and the later views are looked up, so an error there surfaces
      // ahead of any missing-view check that comes after it.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.profile_name;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The FrameLayout cast ties this binding to a layout whose root element is a FrameLayout.
      return new ActivityYogadaBinding((FrameLayout) rootView, imgDropdown, layNameDropdown,
          binding_layoutIncludeArticles, llContainer, profileName, txtHeading);
    }
    // Converts the numeric id into its qualified resource name, such as one ending in
    // id/txtHeading, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
