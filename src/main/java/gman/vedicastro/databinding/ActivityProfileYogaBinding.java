/*
 * Binds the activity_profile_yoga layout under a FrameLayout root. Besides seven direct views, it
 * holds layoutIncludeArticles, a nested LayoutArticleListCommonBinding built from an included
 * sub-layout, so callers reach that sub-layout's views through a second binding object. inflate
 * creates the tree and defers to bind. bind checks the children in field order and constructs this
 * binding only once all are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityProfileYogaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout layClose;

  /**
   * A binding object rather than a view, created in bind from the view found at
   * R.id.layout_include_articles.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final RecyclerView recyclerYogas;

  @NonNull
  public final RelativeLayout rlViewDates;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtProfileCount;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtViewDates;

  /**
   * Private, so the only source of instances is bind, which supplies each argument already checked
   * for null.
   */
  private ActivityProfileYogaBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layClose,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull RecyclerView recyclerYogas, @NonNull RelativeLayout rlViewDates,
      @NonNull AppCompatTextView txtDes, @NonNull AppCompatTextView txtProfileCount,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtViewDates) {
    this.rootView = rootView;
    this.layClose = layClose;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.recyclerYogas = recyclerYogas;
    this.rlViewDates = rlViewDates;
    this.txtDes = txtDes;
    this.txtProfileCount = txtProfileCount;
    this.txtTitle = txtTitle;
    this.txtViewDates = txtViewDates;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileYogaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root is returned. When attachToParent is true, the
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_yoga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileYogaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Field names are camelCase while several ids are snake_case, e.g. layClose comes from
    // R.id.lay_close. Each field is tied only to the id used in its own lookup. The first null
    // result breaks out with id naming that view.
    missingId: {
      id = R.id.lay_close;
      RelativeLayout layClose = ViewBindings.findChildViewById(rootView, id);
      if (layClose == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      // Fetched as a plain View because it is the root of an included layout; checking its type
      // and contents is left to the nested bind.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Runs before recycler_yogas is looked up. Any exception thrown inside this nested bind is
      // not caught here and propagates as is, without passing through the missing-id message
      // below.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.recycler_yogas;
      RecyclerView recyclerYogas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYogas == null) {
        break missingId;
      }

      id = R.id.rlViewDates;
      RelativeLayout rlViewDates = ViewBindings.findChildViewById(rootView, id);
      if (rlViewDates == null) {
        break missingId;
      }

      id = R.id.txt_des;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtProfileCount;
      AppCompatTextView txtProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileCount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtViewDates;
      AppCompatTextView txtViewDates = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDates == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeed. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new ActivityProfileYogaBinding((FrameLayout) rootView, layClose,
          binding_layoutIncludeArticles, recyclerYogas, rlViewDates, txtDes, txtProfileCount,
          txtTitle, txtViewDates);
    }
    // getResourceName gives the package:id/name form, so a missing recycler_yogas produces a
    // message ending in id/recycler_yogas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
