/*
 * Binds the offline location search layout, rooted at a LinearLayoutCompat, to typed fields for a
 * back control, a top bar, a RecyclerView, two text views and a nested binding for an included
 * search bar. Both inflate overloads end in bind, which resolves every id before the private
 * constructor stores the results, so a returned object never holds a null view.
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

public final class ActivityLocationSearchOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView back;

  /**
   * A binding for the included search layout rather than a View, so the views inside that include
   * are reached through it.
   */
  @NonNull
  public final LayoutSearchWithVoiceBinding includeSearch;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtNoItem;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityLocationSearchOfflineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull LayoutSearchWithVoiceBinding includeSearch,
      @NonNull RelativeLayout layoutTopBar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtNoItem, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.includeSearch = includeSearch;
    this.layoutTopBar = layoutTopBar;
    this.recyclerView = recyclerView;
    this.txtNoItem = txtNoItem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSearchOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSearchOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the parent only supplies layout params; attaching happens below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_location_search_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSearchOfflineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.includeSearch;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside it throws from that binding before
      // layoutTopBar and the later ids are checked.
      LayoutSearchWithVoiceBinding binding_includeSearch = LayoutSearchWithVoiceBinding.bind(includeSearch);

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Arguments are positional, so swapping txtNoItem and txtTitle, both AppCompatTextView,
      // would still compile; a root that is not a LinearLayoutCompat fails the cast with
      // ClassCastException.
      return new ActivityLocationSearchOfflineBinding((LinearLayoutCompat) rootView, back,
          binding_includeSearch, layoutTopBar, recyclerView, txtNoItem, txtTitle);
    }
    // Only reached by a break; with back and txt_title both absent, back is checked first, so the
    // message names the back id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
