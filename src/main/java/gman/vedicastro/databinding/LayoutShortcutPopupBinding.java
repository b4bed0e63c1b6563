/*
 * Binds the views of the layout_shortcut_popup layout: inflate builds the view tree, and bind
 * finds the ascendant text view, the llBgLayer container and the rvShortCut list below the root.
 * The root itself serves as both rootView and llRootLayer. If any required child is absent, bind
 * throws instead of returning a partly filled binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutShortcutPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView ascendant;

  @NonNull
  public final LinearLayoutCompat llBgLayer;

  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final RecyclerView rvShortCut;

  private LayoutShortcutPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView ascendant, @NonNull LinearLayoutCompat llBgLayer,
      @NonNull LinearLayoutCompat llRootLayer, @NonNull RecyclerView rvShortCut) {
    this.rootView = rootView;
    this.ascendant = ascendant;
    this.llBgLayer = llBgLayer;
    this.llRootLayer = llRootLayer;
    this.rvShortCut = rvShortCut;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortcutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortcutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the inflater returns the layout's own root rather than the parent,
    // and bind receives the right view. Attaching is then done by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shortcut_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortcutPopupBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so a failed lookup that breaks out of the block leaves
    // exactly that view's ID for the exception.
    int id;
    missingId: {
      id = R.id.ascendant;
      AppCompatTextView ascendant = ViewBindings.findChildViewById(rootView, id);
      if (ascendant == null) {
        break missingId;
      }

      id = R.id.llBgLayer;
      LinearLayoutCompat llBgLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBgLayer == null) {
        break missingId;
      }

      // The root needs no lookup: llRootLayer is the same object as rootView, and the cast fails
      // with ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

      id = R.id.rvShortCut;
      RecyclerView rvShortCut = ViewBindings.findChildViewById(rootView, id);
      if (rvShortCut == null) {
        break missingId;
      }

      return new LayoutShortcutPopupBinding((LinearLayoutCompat) rootView, ascendant, llBgLayer,
          llRootLayer, rvShortCut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
