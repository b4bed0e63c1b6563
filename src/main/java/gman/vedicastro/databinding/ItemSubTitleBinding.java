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

/**
 * The type Item sub title binding.
 */
public final class ItemSubTitleBinding implements ViewBinding {
  /**
   * Top view of the layout. No field other than this one refers to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The Tv sub title.
   */
  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * Only bind creates this, after tvSubTitle is found.
   */
  private ItemSubTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate item sub title binding.
   *
   * @param inflater the inflater
   * @return the item sub title binding
   */
  @NonNull
  public static ItemSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container LayoutParams apply.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item sub title binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item sub title binding
   */
  @NonNull
  public static ItemSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the call return the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.item_sub_title, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item sub title binding.
   *
   * @param rootView the root view
   * @return the item sub title binding
   */
  @NonNull
  public static ItemSubTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The only lookup, so the only id the error below can report.
      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      return new ItemSubTitleBinding((LinearLayoutCompat) rootView, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
