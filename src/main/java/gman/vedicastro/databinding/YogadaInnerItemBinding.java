/*
 * Binds the yogada_inner_item layout, a LinearLayoutCompat root holding a divider view and three
 * text columns, to public fields. inflate builds the tree and calls bind. Bind looks up
 * dividerView, tv_column1, tv_column2 and tv_column3 in that order and throws NullPointerException
 * naming the first id that is missing. Otherwise it returns a binding whose fields are all
 * non-null.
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

public final class YogadaInnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so any view class under dividerView in the layout satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView tvColumn1;

  @NonNull
  public final AppCompatTextView tvColumn2;

  @NonNull
  public final AppCompatTextView tvColumn3;

  private YogadaInnerItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull View dividerView,
      @NonNull AppCompatTextView tvColumn1, @NonNull AppCompatTextView tvColumn2,
      @NonNull AppCompatTextView tvColumn3) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
    this.tvColumn3 = tvColumn3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static YogadaInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YogadaInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, supplies layout params only. Attaching is done by hand so the
    // result stays the layout root.
    View root = inflater.inflate(R.layout.yogada_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YogadaInnerItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // For example, with tv_column2 absent, dividerView and tv_column1 are found, and id is set to
    // R.id.tv_column2. The null check then breaks out, and the message ends in that id's resource
    // name.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tv_column1;
      AppCompatTextView tvColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn1 == null) {
        break missingId;
      }

      id = R.id.tv_column2;
      AppCompatTextView tvColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn2 == null) {
        break missingId;
      }

      id = R.id.tv_column3;
      AppCompatTextView tvColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn3 == null) {
        break missingId;
      }

      return new YogadaInnerItemBinding((LinearLayoutCompat) rootView, dividerView, tvColumn1,
          tvColumn2, tvColumn3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
