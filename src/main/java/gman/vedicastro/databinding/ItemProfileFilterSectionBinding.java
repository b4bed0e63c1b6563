/*
 * Binds one item_profile_filter_section block: a LinearLayout root with a title and a RecyclerView
 * for its entries. inflate creates the tree and calls bind. bind reuses the root as llRootlayer,
 * looks up the two children in order, and throws on the first one missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemProfileFilterSectionBinding implements ViewBinding {
  /**
   * Same instance as llRootlayer; bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final RecyclerView recyclerViewSection;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemProfileFilterSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootlayer, @NonNull RecyclerView recyclerViewSection,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llRootlayer = llRootlayer;
    this.recyclerViewSection = recyclerViewSection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFilterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileFilterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root its layout params. The later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_filter_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFilterSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is llRootlayer and needs no lookup. A root that is not a LinearLayout
      // throws ClassCastException before either child is searched.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      // If this lookup fails, id is set and the block is left at once, so a missing tvTitle is not
      // reported as well.
      RecyclerView recyclerViewSection = ViewBindings.findChildViewById(rootView, R.id.recyclerViewSection);
      if (recyclerViewSection == null) {
        id = R.id.recyclerViewSection;
        break missingId;
      }

      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new ItemProfileFilterSectionBinding((LinearLayout) rootView, llRootlayer,
          recyclerViewSection, tvTitle);
    }
    // getResourceName supplies the package:type/name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
