/*
 * Holds typed references to the views of the fragment_sarvatobhadra_chakra_vedhas layout so
 * callers avoid repeated id lookups. An instance comes from inflate, which builds the view tree
 * and hands it to bind, or from bind called directly on a tree inflated elsewhere. bind resolves
 * nine required child views by id and throws if any is absent, so every public field is non-null
 * once construction succeeds.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentSarvatobhadraChakraVedhasBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat layMainLordContainer;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final RelativeLayout updatedProfileSelect;

  /**
   * Private, so instances come only from bind, which passes only views it actually found under
   * rootView.
   */
  private FragmentSarvatobhadraChakraVedhasBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat layMainLordContainer,
      @NonNull LinearLayoutCompat layVerticalContainer, @NonNull RelativeLayout profileSelectLayout,
      @NonNull RelativeLayout top, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedName, @NonNull AppCompatTextView updatedNameChange,
      @NonNull RelativeLayout updatedProfileSelect) {
    this.rootView = rootView;
    this.back = back;
    this.layMainLordContainer = layMainLordContainer;
    this.layVerticalContainer = layVerticalContainer;
    this.profileSelectLayout = profileSelectLayout;
    this.top = top;
    this.updatedDes = updatedDes;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedProfileSelect = updatedProfileSelect;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSarvatobhadraChakraVedhasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSarvatobhadraChakraVedhasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_sarvatobhadra_chakra_vedhas, parent, false);
    // Attaching by hand keeps root as the returned view; attachToParent set to true needs a
    // non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSarvatobhadraChakraVedhasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so a break leaves id holding the view that was
      // not found; if back exists but lay_main_lord_container does not, id is
      // R.id.lay_main_lord_container when the exception is built.
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lay_main_lord_container;
      LinearLayoutCompat layMainLordContainer = ViewBindings.findChildViewById(rootView, id);
      if (layMainLordContainer == null) {
        break missingId;
      }

      id = R.id.lay_vertical_container;
      LinearLayoutCompat layVerticalContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVerticalContainer == null) {
        break missingId;
      }

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      id = R.id.updated_name;
      AppCompatTextView updatedName = ViewBindings.findChildViewById(rootView, id);
      if (updatedName == null) {
        break missingId;
      }

      id = R.id.updated_name_change;
      AppCompatTextView updatedNameChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedNameChange == null) {
        break missingId;
      }

      id = R.id.updated_profile_select;
      RelativeLayout updatedProfileSelect = ViewBindings.findChildViewById(rootView, id);
      if (updatedProfileSelect == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a NestedScrollView; any other root type
      // fails here with a ClassCastException even after all lookups pass.
      return new FragmentSarvatobhadraChakraVedhasBinding((NestedScrollView) rootView, back,
          layMainLordContainer, layVerticalContainer, profileSelectLayout, top, updatedDes,
          updatedName, updatedNameChange, updatedProfileSelect);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
