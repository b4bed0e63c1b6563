/*
 * Binds the activity_save_as_pdf layout. Its FrameLayout root holds text views, a RelativeLayout,
 * a DragDropSwipeRecyclerView from the dragdropswiperecyclerview library, and an included layout
 * exposed as its own LayoutArticleListCommonBinding. bind checks each of the seven ids in order,
 * and for the include it hands the found view to that binding's bind before moving on. The private
 * constructor runs only when all seven lookups succeed.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

import gman.vedicastro.R;

public final class ActivitySaveAsPdfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView choose;

  /**
   * This field is a nested binding rather than a view, so the included layout's own child views
   * are reached through it.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final RelativeLayout layoutTopContent;

  @NonNull
  public final DragDropSwipeRecyclerView list;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatTextView tvChooseModules;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivitySaveAsPdfBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView choose,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull RelativeLayout layoutTopContent, @NonNull DragDropSwipeRecyclerView list,
      @NonNull AppCompatTextView save, @NonNull AppCompatTextView tvChooseModules,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.choose = choose;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.layoutTopContent = layoutTopContent;
    this.list = list;
    this.save = save;
    this.tvChooseModules = tvChooseModules;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveAsPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveAsPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_save_as_pdf, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveAsPdfBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.choose;
      AppCompatTextView choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.layoutIncludeArticles;
      // The include is fetched as a plain View because only its presence is checked here. Typing
      // its contents is left to the nested bind.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception it throws propagates from here, before the
      // ids below are checked.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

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
      AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_choose_modules;
      AppCompatTextView tvChooseModules = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseModules == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view passed to bind must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ActivitySaveAsPdfBinding((FrameLayout) rootView, choose,
          binding_layoutIncludeArticles, layoutTopContent, list, save, tvChooseModules, tvTitle);
    }
    // For example, if choose and the include are present but layoutTopContent is absent, id is
    // R.id.layoutTopContent. The message then names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
