/*
 * Gives typed access to the views of the activity_product_search layout, whose root is a
 * LinearLayoutCompat. Its views are a top bar with back and title text, an included search layout,
 * two RecyclerViews with their titles, and a no-item text. inflate creates the view tree and
 * passes its root to bind, which looks up every child by id in field order and wraps the included
 * search layout in LayoutSearchWithVoiceBinding. bind either returns a complete instance or throws
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityProductSearchBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayoutCompat, so the layout's outermost view must be of
   * that type; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final RelativeLayout layoutTopBar;

  /**
   * Binding for the included search layout, created in bind from the view with id laytSearch; its
   * inner views are reached through it.
   */
  @NonNull
  public final LayoutSearchWithVoiceBinding laytSearch;

  @NonNull
  public final RecyclerView recyclerRecentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAllTitle;

  @NonNull
  public final AppCompatTextView tvRecentsTitle;

  @NonNull
  public final AppCompatTextView txtNoItem;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityProductSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull RelativeLayout layoutTopBar,
      @NonNull LayoutSearchWithVoiceBinding laytSearch,
      @NonNull RecyclerView recyclerRecentView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvAllTitle, @NonNull AppCompatTextView tvRecentsTitle,
      @NonNull AppCompatTextView txtNoItem, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.layoutTopBar = layoutTopBar;
    this.laytSearch = laytSearch;
    this.recyclerRecentView = recyclerRecentView;
    this.recyclerView = recyclerView;
    this.tvAllTitle = tvAllTitle;
    this.tvRecentsTitle = tvRecentsTitle;
    this.txtNoItem = txtNoItem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller must add the root to a container or set it as content.
   */
  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only the inflater sees the parent, for layout parameters; addView attaches the root afterwards
   * when asked, keeping bind's argument the layout root.
   */
  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The included search view is checked for null as a plain View before it is wrapped, so a
   * missing include fails with laytSearch in the message. A found include is handed to
   * LayoutSearchWithVoiceBinding.bind before recyclerRecentView is searched.
   */
  @NonNull
  public static ActivityProductSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.laytSearch;
      View laytSearch = ViewBindings.findChildViewById(rootView, id);
      if (laytSearch == null) {
        break missingId;
      }
      LayoutSearchWithVoiceBinding binding_laytSearch = LayoutSearchWithVoiceBinding.bind(laytSearch);

      id = R.id.recyclerRecentView;
      RecyclerView recyclerRecentView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all_title;
      AppCompatTextView tvAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTitle == null) {
        break missingId;
      }

      id = R.id.tv_recents_title;
      AppCompatTextView tvRecentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentsTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_item;
      AppCompatTextView txtNoItem = ViewBindings.findChildViewById(rootView, id);
      if (txtNoItem == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityProductSearchBinding((LinearLayoutCompat) rootView, back, layoutTopBar,
          binding_laytSearch, recyclerRecentView, recyclerView, tvAllTitle, tvRecentsTitle,
          txtNoItem, txtTitle);
    }
    // Converts the id kept at the break into a resource name, for example the one for txt_no_item
    // when that view was the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
