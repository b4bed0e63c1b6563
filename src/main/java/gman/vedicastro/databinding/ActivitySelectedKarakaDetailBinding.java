/*
 * Holds typed references to the views of the activity_selected_karaka_detail layout, including a
 * RecyclerView, two LinearLayoutCompat groups and a nested article-list binding. The inflate
 * overloads create the view tree from the layout and delegate to bind. bind looks up the required
 * children one by one in a fixed order and stops at the first that is absent. An instance exists
 * only when every lookup succeeded and the root is a FrameLayout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySelectedKarakaDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView imgPlusIcon;

  /**
   * Holds the binding of the included article layout, built from the include's root view rather
   * than from this layout's root.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat llAddlayer;

  @NonNull
  public final LinearLayoutCompat llBackLayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAddNew;

  @NonNull
  public final AppCompatTextView txtBack;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Only bind calls this. The argument order must match that call, because several parameters
   * share a type and a swap would still compile but wire the wrong views.
   */
  private ActivitySelectedKarakaDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView imgPlusIcon,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat llAddlayer, @NonNull LinearLayoutCompat llBackLayer,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAddNew,
      @NonNull AppCompatTextView txtBack, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.imgPlusIcon = imgPlusIcon;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.llAddlayer = llAddlayer;
    this.llBackLayer = llBackLayer;
    this.recyclerView = recyclerView;
    this.tvAddNew = tvAddNew;
    this.txtBack = txtBack;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedKarakaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedKarakaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout parameters from
    // the parent without adding the view twice. The explicit addView below then attaches it when
    // asked.
    View root = inflater.inflate(R.layout.activity_selected_karaka_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedKarakaDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in the order of the fields, so when several views are missing only the first one
    // reached is reported.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so the declared type is enforced by a cast on assignment. A
      // view of another type throws ClassCastException instead of reaching the null check.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imgPlusIcon;
      AppCompatImageView imgPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlusIcon == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Binds the include only once it is known to exist, so a missing include is reported by its
      // own id rather than failing inside the nested bind.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.llAddlayer;
      LinearLayoutCompat llAddlayer = ViewBindings.findChildViewById(rootView, id);
      if (llAddlayer == null) {
        break missingId;
      }

      id = R.id.llBackLayer;
      LinearLayoutCompat llBackLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_new;
      AppCompatTextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.txtBack;
      AppCompatTextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded here. The root cast still requires the layout's top element to
      // be a FrameLayout.
      return new ActivitySelectedKarakaDetailBinding((FrameLayout) rootView, back, imgPlusIcon,
          binding_layoutIncludeArticles, llAddlayer, llBackLayer, recyclerView, tvAddNew, txtBack,
          txtTitle);
    }
    // Example: if only txtTitle is absent, the eight earlier lookups pass, id holds R.id.txtTitle
    // when the block is left, and getResourceName turns it into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
