/*
 * Wraps an inflated fragment_amsha_and_tithi_table layout and holds direct references to nine of
 * its child views, so callers avoid repeated id lookups. Either inflate overload builds the view
 * tree and passes its root to bind, or a caller can pass an already inflated root to bind
 * directly. bind finds each required child in a fixed order and only builds the object when all
 * are present, so every public field is non-null. Nothing here is mutable after construction.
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

public final class FragmentAmshaAndTithiTableBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to NestedScrollView; getRoot hands it back, and every
   * public field below is a descendant of it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat layVerticalContainer;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final AppCompatTextView tvScrollContent;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final AppCompatTextView updatedName;

  @NonNull
  public final AppCompatTextView updatedNameChange;

  @NonNull
  public final RelativeLayout updatedProfileSelect;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all nine
   * lookups returned non-null views.
   */
  private FragmentAmshaAndTithiTableBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat layVerticalContainer,
      @NonNull RelativeLayout profileSelectLayout, @NonNull RelativeLayout top,
      @NonNull AppCompatTextView tvScrollContent, @NonNull LinearLayoutCompat updatedDes,
      @NonNull AppCompatTextView updatedName, @NonNull AppCompatTextView updatedNameChange,
      @NonNull RelativeLayout updatedProfileSelect) {
    this.rootView = rootView;
    this.back = back;
    this.layVerticalContainer = layVerticalContainer;
    this.profileSelectLayout = profileSelectLayout;
    this.top = top;
    this.tvScrollContent = tvScrollContent;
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
  public static FragmentAmshaAndTithiTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the root, so the
    // root's own layout_width and layout_height are not applied until a caller attaches it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmshaAndTithiTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent is used only to create fitting layout
    // params and the addView below does the attaching; attachToParent true with a null parent
    // therefore fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_amsha_and_tithi_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmshaAndTithiTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every success path returns from inside this labeled block, so the throw below is reached
    // only through a break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.tv_scroll_content;
      AppCompatTextView tvScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollContent == null) {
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

      // The cast assumes the layout's root element is a NestedScrollView; any other root type ends
      // in a ClassCastException here rather than the missing-view error.
      return new FragmentAmshaAndTithiTableBinding((NestedScrollView) rootView, back,
          layVerticalContainer, profileSelectLayout, top, tvScrollContent, updatedDes, updatedName,
          updatedNameChange, updatedProfileSelect);
    }
    // Only the first missing view is reported: if tv_scroll_content is absent, the first four
    // checks pass, id equals R.id.tv_scroll_content at the break, and the message ends with
    // id/tv_scroll_content even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
