/*
 * Holds typed references to the views of the item_cardview_nakshatra_pravesha layout, whose root
 * is a NestedScrollView holding a RecyclerView and three other children. The inflate overloads
 * inflate that layout and hand its root to bind. bind looks up the four children by id and builds
 * the instance only if all are present; otherwise it throws a NullPointerException naming the
 * first missing id. Every field is final and set once in the private constructor, so an instance
 * stays tied to the one view tree it was bound to.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewNakshatraPraveshaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final RecyclerView recyclerData;

  /**
   * A LinearLayoutCompat found under the id tvLoadMore; the text view under the separate id
   * tv_load_more is kept in tvLoadMore1.
   */
  @NonNull
  public final LinearLayoutCompat tvLoadMore;

  @NonNull
  public final AppCompatTextView tvLoadMore1;

  private ItemCardviewNakshatraPraveshaBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull RecyclerView recyclerData,
      @NonNull LinearLayoutCompat tvLoadMore, @NonNull AppCompatTextView tvLoadMore1) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.recyclerData = recyclerData;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadMore1 = tvLoadMore1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardviewNakshatraPraveshaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller must
    // add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardviewNakshatraPraveshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching keeps the return value the inflated root, which
    // is what bind needs; attaching follows only on request.
    View root = inflater.inflate(R.layout.item_cardview_nakshatra_pravesha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardviewNakshatraPraveshaBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with the id of that child.
    int id;
    // Lookup order decides the reported id: if both lay_main and tv_load_more are absent, the
    // message names lay_main.
    missingId: {
      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.recycler_data;
      RecyclerView recyclerData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerData == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      AppCompatTextView tvLoadMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore1 == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all four children are found, so a root of
      // another type fails here with ClassCastException.
      return new ItemCardviewNakshatraPraveshaBinding((NestedScrollView) rootView, layMain,
          recyclerData, tvLoadMore, tvLoadMore1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
