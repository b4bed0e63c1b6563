/*
 * Binds the fragment_sade_sati_ashtagavarga layout to a holder whose root is a FrameLayout and
 * whose ten child views are all required. Inflate creates the tree from the resource and delegates
 * to bind. Bind looks up each child beneath the root in a fixed order and records the ID it is
 * working on. It then either builds the holder or throws NullPointerException naming the first
 * absent ID. Because both paths go through bind, a layout change that drops or renames one of
 * these IDs fails at binding time rather than at first use.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentSadeSatiAshtagavargaBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout, so callers get the concrete type without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat layMainLordContainer;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  /**
   * This is a different ID from updated_profile_select, and both must be present for binding to
   * succeed.
   */
  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvPlanets;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final RelativeLayout updatedProfileSelect;

  /**
   * Assigns the fields without any checks. Non-null values are ensured by bind, the only caller.
   */
  private FragmentSadeSatiAshtagavargaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat layMainLordContainer,
      @NonNull LinearLayoutCompat layVerticalContainer, @NonNull RelativeLayout profileSelectLayout,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvPlanets,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange,
      @NonNull RelativeLayout updatedProfileSelect) {
    this.rootView = rootView;
    this.back = back;
    this.layMainLordContainer = layMainLordContainer;
    this.layVerticalContainer = layVerticalContainer;
    this.profileSelectLayout = profileSelectLayout;
    this.tvHeader = tvHeader;
    this.tvPlanets = tvPlanets;
    this.updatedDes = updatedDes;
    this.updatedName = updatedName;
    this.updatedNameChange = updatedNameChange;
    this.updatedProfileSelect = updatedProfileSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSadeSatiAshtagavargaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step dereferences it.
   */
  @NonNull
  public static FragmentSadeSatiAshtagavargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root that suit that parent,
    // even though attaching waits for the next step.
    View root = inflater.inflate(R.layout.fragment_sade_sati_ashtagavarga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSadeSatiAshtagavargaBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if tv_header is absent, the lookups from back through profile_select_layout
    // succeed, id is then set to R.id.tv_header, and that lookup returns null. The break then
    // skips straight to the throw with that ID, and tv_planets and every later ID are never
    // searched.
    missingId: {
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

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_planets;
      AppCompatTextView tvPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanets == null) {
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

      return new FragmentSadeSatiAshtagavargaBinding((FrameLayout) rootView, back,
          layMainLordContainer, layVerticalContainer, profileSelectLayout, tvHeader, tvPlanets,
          updatedDes, updatedName, updatedNameChange, updatedProfileSelect);
    }
    // Reached only through a break. The message appends the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
