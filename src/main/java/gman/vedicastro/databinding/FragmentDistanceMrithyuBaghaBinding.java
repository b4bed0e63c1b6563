/*
 * Binds the fragment_distance_mrithyu_bagha layout, topped by a NestedScrollView, to eight
 * required views: text views, LinearLayoutCompat containers and RelativeLayouts. Either inflate
 * overload builds the tree, and bind looks up each id beneath the root in declaration order. It
 * fails on the first absent id with a NullPointerException that names it, so none of the fields
 * can be null once a binding exists. The scroll view is kept only as the private root, reachable
 * through getRoot.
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

public final class FragmentDistanceMrithyuBaghaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView chartflagView;

  @NonNull
  public final LinearLayoutCompat layMainLordContainer;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  /**
   * Both profile_select_layout and updated_profile_select are separate required RelativeLayouts,
   * checked in that order.
   */
  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final RelativeLayout updatedProfileSelect;

  /**
   * Private; the nine arguments follow the same order as the fields and as the call at the end of
   * bind, so a new view must be added in all three places.
   */
  private FragmentDistanceMrithyuBaghaBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView chartflagView, @NonNull LinearLayoutCompat layMainLordContainer,
      @NonNull LinearLayoutCompat layVerticalContainer, @NonNull RelativeLayout profileSelectLayout,
      @NonNull LinearLayoutCompat updatedDes, @NonNull AppCompatTextView updatedName,
      @NonNull AppCompatTextView updatedNameChange,
      @NonNull RelativeLayout updatedProfileSelect) {
    this.rootView = rootView;
    this.chartflagView = chartflagView;
    this.layMainLordContainer = layMainLordContainer;
    this.layVerticalContainer = layVerticalContainer;
    this.profileSelectLayout = profileSelectLayout;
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

  /**
   * Convenience form with no parent, so the inflated root gets no parent layout params and is left
   * unattached.
   */
  @NonNull
  public static FragmentDistanceMrithyuBaghaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistanceMrithyuBaghaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that attaching is decided below, after the tree exists; a non-null
    // parent is still used by the inflater for layout params.
    View root = inflater.inflate(R.layout.fragment_distance_mrithyu_bagha, parent, false);
    // When this is true, parent must be non-null, or the addView call fails on the null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree passed here must have a NestedScrollView at the top, because the success path casts
   * rootView to it.
   */
  @NonNull
  public static FragmentDistanceMrithyuBaghaBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Checks run in this order, so with several views absent the message names the first; for
      // example, chartflagView is reported before lay_main_lord_container.
      id = R.id.chartflagView;
      AppCompatTextView chartflagView = ViewBindings.findChildViewById(rootView, id);
      if (chartflagView == null) {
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

      // Reached only once all eight lookups returned views; the root cast happens here last, so a
      // wrong top type fails only after the lookups.
      return new FragmentDistanceMrithyuBaghaBinding((NestedScrollView) rootView, chartflagView,
          layMainLordContainer, layVerticalContainer, profileSelectLayout, updatedDes, updatedName,
          updatedNameChange, updatedProfileSelect);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
