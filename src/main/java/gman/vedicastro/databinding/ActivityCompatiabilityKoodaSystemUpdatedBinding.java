/*
 * Wraps the view tree of the activity_compatiability_kooda_system_updated layout and exposes
 * sixteen public final fields for views found by id, so callers reach them without repeated
 * lookups. Control enters through inflate, which builds the tree and hands it to bind, or through
 * bind directly when the tree already exists. bind resolves each id in a fixed order and either
 * returns a fully populated instance through the private constructor or throws at the first id it
 * cannot find, so a returned binding never holds a null field. The included article section is
 * held as its own binding object rather than as a raw view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityCompatiabilityKoodaSystemUpdatedBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout, so the layout's top element must be a
   * FrameLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageProfile1;

  @NonNull
  public final AppCompatImageView imageProfile2;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgLeft1;

  @NonNull
  public final LinearLayoutCompat layContainer;

  @NonNull
  public final RelativeLayout layOtherPlanets;

  @NonNull
  public final RelativeLayout laySummaryTable;

  /**
   * Holds a binding for the included article-list section instead of its root view, so that
   * section's children are reached through this object's fields.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatImageView rightArrow1;

  @NonNull
  public final AppCompatTextView tvCompatiablity;

  @NonNull
  public final AppCompatTextView tvNameProfile1;

  @NonNull
  public final AppCompatTextView tvNameProfile2;

  @NonNull
  public final AppCompatTextView tvRasiProfile1;

  @NonNull
  public final AppCompatTextView tvRasiProfile2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself does no checks and only stores the references.
   */
  private ActivityCompatiabilityKoodaSystemUpdatedBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageProfile1,
      @NonNull AppCompatImageView imageProfile2, @NonNull AppCompatImageView imgLeft,
      @NonNull AppCompatImageView imgLeft1, @NonNull LinearLayoutCompat layContainer,
      @NonNull RelativeLayout layOtherPlanets, @NonNull RelativeLayout laySummaryTable,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull AppCompatImageView rightArrow, @NonNull AppCompatImageView rightArrow1,
      @NonNull AppCompatTextView tvCompatiablity, @NonNull AppCompatTextView tvNameProfile1,
      @NonNull AppCompatTextView tvNameProfile2, @NonNull AppCompatTextView tvRasiProfile1,
      @NonNull AppCompatTextView tvRasiProfile2) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageProfile1 = imageProfile1;
    this.imageProfile2 = imageProfile2;
    this.imgLeft = imgLeft;
    this.imgLeft1 = imgLeft1;
    this.layContainer = layContainer;
    this.layOtherPlanets = layOtherPlanets;
    this.laySummaryTable = laySummaryTable;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.rightArrow = rightArrow;
    this.rightArrow1 = rightArrow1;
    this.tvCompatiablity = tvCompatiablity;
    this.tvNameProfile1 = tvNameProfile1;
    this.tvNameProfile2 = tvNameProfile2;
    this.tvRasiProfile1 = tvRasiProfile1;
    this.tvRasiProfile2 = tvRasiProfile2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root; no lookup or inflation happens here.
    return rootView;
  }

  @NonNull
  public static ActivityCompatiabilityKoodaSystemUpdatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false leaves the inflated tree detached and without parent-generated
    // layout params, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompatiabilityKoodaSystemUpdatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true inflate would return parent
    // instead of the layout's own root; parent is still passed so the root gets layout params
    // generated from it.
    View root = inflater.inflate(R.layout.activity_compatiability_kooda_system_updated, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCompatiabilityKoodaSystemUpdatedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.imageBack;
      // findChildViewById searches the tree under rootView for this id; a null result means no
      // descendant carries it, and the block is left with id still set to it.
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageProfile1;
      AppCompatImageView imageProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile1 == null) {
        break missingId;
      }

      id = R.id.imageProfile2;
      AppCompatImageView imageProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile2 == null) {
        break missingId;
      }

      id = R.id.img_left;
      AppCompatImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_left_1;
      AppCompatImageView imgLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft1 == null) {
        break missingId;
      }

      id = R.id.lay_container;
      LinearLayoutCompat layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_other_planets;
      RelativeLayout layOtherPlanets = ViewBindings.findChildViewById(rootView, id);
      if (layOtherPlanets == null) {
        break missingId;
      }

      id = R.id.lay_summary_table;
      RelativeLayout laySummaryTable = ViewBindings.findChildViewById(rootView, id);
      if (laySummaryTable == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      // Found as a plain View because it is not stored directly; it is handed to the included
      // layout's own binding below.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // Delegates to LayoutArticleListCommonBinding.bind on the found view, so any failure inside
      // the included layout comes from that call rather than from this method's missingId path,
      // and id is not updated for it.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.rightArrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rightArrow_1;
      AppCompatImageView rightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow1 == null) {
        break missingId;
      }

      id = R.id.tv_compatiablity;
      AppCompatTextView tvCompatiablity = ViewBindings.findChildViewById(rootView, id);
      if (tvCompatiablity == null) {
        break missingId;
      }

      id = R.id.tvNameProfile1;
      AppCompatTextView tvNameProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProfile1 == null) {
        break missingId;
      }

      id = R.id.tvNameProfile2;
      AppCompatTextView tvNameProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameProfile2 == null) {
        break missingId;
      }

      id = R.id.tvRasiProfile1;
      AppCompatTextView tvRasiProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRasiProfile1 == null) {
        break missingId;
      }

      id = R.id.tvRasiProfile2;
      AppCompatTextView tvRasiProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRasiProfile2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the FrameLayout cast is the one remaining
      // way for bind to fail here.
      return new ActivityCompatiabilityKoodaSystemUpdatedBinding((FrameLayout) rootView, imageBack,
          imageProfile1, imageProfile2, imgLeft, imgLeft1, layContainer, layOtherPlanets,
          laySummaryTable, binding_layoutIncludeArticles, rightArrow, rightArrow1, tvCompatiablity,
          tvNameProfile1, tvNameProfile2, tvRasiProfile1, tvRasiProfile2);
    }
    // Turns the numeric id left by the failing step into its resource name, of the form
    // package:id/entry, so the message names the missing view; for example, if only tvRasiProfile2
    // is absent, the name ends in id/tvRasiProfile2.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
