/*
 * Binds the fragment_save_as_pdf layout to typed fields: inflate builds the tree and passes it to
 * bind, which looks up six required views by id and throws naming the first one missing. The root
 * is kept as a plain View, so bind accepts any root type without a cast. Four of the fields are
 * typed only as View, so callers must cast them before using subtype methods.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

import gman.vedicastro.R;

public final class FragmentSaveAsPdfBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View choose;

  @NonNull
  public final RelativeLayout layoutTopContent;

  /**
   * The view found under R.id.list must be a DragDropSwipeRecyclerView, or the typed lookup in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final DragDropSwipeRecyclerView list;

  @NonNull
  public final View save;

  @NonNull
  public final View tvChooseModules;

  @NonNull
  public final View tvTitle;

  private FragmentSaveAsPdfBinding(@NonNull View rootView, @NonNull View choose,
      @NonNull RelativeLayout layoutTopContent, @NonNull DragDropSwipeRecyclerView list,
      @NonNull View save, @NonNull View tvChooseModules, @NonNull View tvTitle) {
    this.rootView = rootView;
    this.choose = choose;
    this.layoutTopContent = layoutTopContent;
    this.list = list;
    this.save = save;
    this.tvChooseModules = tvChooseModules;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveAsPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveAsPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the returned view; a given parent only supplies layout
    // params, and attachToParent set to true needs it non-null.
    View root = inflater.inflate(R.layout.fragment_save_as_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveAsPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it naming the view that was not found,
      // for example R.id.choose when the first lookup fails.
      id = R.id.choose;
      View choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.layoutTopContent;
      RelativeLayout layoutTopContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopContent == null) {
        break missingId;
      }

      id = R.id.list;
      DragDropSwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.save;
      View save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_choose_modules;
      View tvChooseModules = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseModules == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view, so every field of the new binding is
      // non-null.
      return new FragmentSaveAsPdfBinding(rootView, choose, layoutTopContent, list, save,
          tvChooseModules, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
