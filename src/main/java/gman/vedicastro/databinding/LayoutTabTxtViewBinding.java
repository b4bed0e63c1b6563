/*
 * Binds the layout_tab_txt_view layout, holding its LinearLayoutCompat root and the txtTab text
 * view found by the txt_tab ID; bind throws if that view is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutTabTxtViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtTab;

  private LayoutTabTxtViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtTab) {
    this.rootView = rootView;
    this.txtTab = txtTab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabTxtViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabTxtViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; the manual addView requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tab_txt_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabTxtViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_tab;
      // findChildViewById searches the views below the root, so an ID placed only on the root
      // itself is not matched.
      AppCompatTextView txtTab = ViewBindings.findChildViewById(rootView, id);
      if (txtTab == null) {
        break missingId;
      }

      return new LayoutTabTxtViewBinding((LinearLayoutCompat) rootView, txtTab);
    }
    // txt_tab is the only ID looked up, so this line runs only when that view is missing, and the
    // message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
