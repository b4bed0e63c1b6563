/*
 * Gives typed access to the views of the layout_personalized_guide_table_section layout: two
 * RecyclerViews plus a section title and a subtitle. inflate builds the layout and delegates to
 * bind, which looks up the four children in a fixed order under the LinearLayoutCompat root.
 * Adapters and layout managers for the lists are not set here, so the caller must supply them
 * before the lists show anything. Lookup stops at the first missing child and throws a
 * NullPointerException naming it.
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

public final class LayoutPersonalizedGuideTableSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * One of two separate lists in this section; each needs its own adapter from the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewMonth;

  @NonNull
  public final RecyclerView recyclerViewTips;

  @NonNull
  public final AppCompatTextView txtSectionTitle;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  private LayoutPersonalizedGuideTableSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewMonth, @NonNull RecyclerView recyclerViewTips,
      @NonNull AppCompatTextView txtSectionTitle, @NonNull AppCompatTextView txtSubTitle) {
    this.rootView = rootView;
    this.recyclerViewMonth = recyclerViewMonth;
    this.recyclerViewTips = recyclerViewTips;
    this.txtSectionTitle = txtSectionTitle;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalizedGuideTableSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalizedGuideTableSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so a null parent combined with attachToParent true ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_personalized_guide_table_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalizedGuideTableSectionBinding bind(@NonNull View rootView) {
    int id;
    // The order is recyclerViewMonth, recyclerViewTips, txtSectionTitle, then txtSubTitle. If both
    // lists are absent, only recyclerViewMonth is reported, because the first break ends the
    // search.
    missingId: {
      id = R.id.recyclerViewMonth;
      RecyclerView recyclerViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMonth == null) {
        break missingId;
      }

      id = R.id.recyclerViewTips;
      RecyclerView recyclerViewTips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTips == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      AppCompatTextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root cast throws ClassCastException for any
      // root that is not a LinearLayoutCompat.
      return new LayoutPersonalizedGuideTableSectionBinding((LinearLayoutCompat) rootView,
          recyclerViewMonth, recyclerViewTips, txtSectionTitle, txtSubTitle);
    }
    // The label's id value is turned into a name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
