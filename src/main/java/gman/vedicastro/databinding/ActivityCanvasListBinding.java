/*
 * Binds the activity_canvas_list layout. Six views are required and two are optional: the included
 * article list, wrapped in LayoutArticleListCommonBinding, and the parentLay container. bind
 * breaks out with a NullPointerException only when a required id is missing. When an optional view
 * is absent it stores null and carries on, so one class serves layout variants that leave those
 * two views out. The inflate overloads funnel into bind, and the root must be a FrameLayout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityCanvasListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final AppCompatTextView back;

  @Nullable
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @Nullable
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvShortcut;

  private ActivityCanvasListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView add, @NonNull AppCompatTextView back,
      @Nullable LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull RecyclerView mainRecyclerView, @Nullable LinearLayoutCompat parentLay,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvShortcut) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.mainRecyclerView = mainRecyclerView;
    this.parentLay = parentLay;
    this.tvNoData = tvNoData;
    this.tvShare = tvShare;
    this.tvShortcut = tvShortcut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCanvasListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCanvasListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value instead of parent; attaching is
    // handled by the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_canvas_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCanvasListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the six required lookups can break out. On a break, id holds whichever of them was
    // checked last and found missing.
    missingId: {
      id = R.id.add;
      AppCompatTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      LayoutArticleListCommonBinding binding_layoutIncludeArticles;
      // A missing include is allowed. When the view exists, its nested binding is created;
      // otherwise the field becomes null and the required checks continue.
      if (layoutIncludeArticles != null) {
        binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);
      } else {
        binding_layoutIncludeArticles = null;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.parentLay;
      // There is no null check, and id is overwritten on the next line, so parentLay can never
      // appear in the error. For example, if parentLay and tvNoData are both absent, the message
      // names tvNoData.
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShortcut;
      AppCompatTextView tvShortcut = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcut == null) {
        break missingId;
      }

      // The two optional arguments may be null here; all the others are guaranteed non-null.
      return new ActivityCanvasListBinding((FrameLayout) rootView, add, back,
          binding_layoutIncludeArticles, mainRecyclerView, parentLay, tvNoData, tvShare, tvShortcut);
    }
    // getResourceName maps the id left by the break to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
