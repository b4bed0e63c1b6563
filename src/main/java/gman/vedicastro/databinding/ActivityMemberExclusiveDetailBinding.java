/*
 * Gives typed access to the views of the activity_member_exclusive_detail layout, rooted in a
 * RelativeLayout. It exposes nineteen final fields covering a toolbar, images, text views, a
 * nested scroll view, a progress bar and a RecyclerView. The inflate overloads inflate the layout
 * and call bind. bind resolves eighteen views by id in a fixed order and throws at the first
 * missing one with its resource name. rlEdgeSupportLayer is the root itself rather than a child,
 * so that field and getRoot return the same object.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import gman.vedicastro.R;

public final class ActivityMemberExclusiveDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and also stored in rlEdgeSupportLayer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView articleImageView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFav;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final LinearLayoutCompat layDescriptionLayer;

  @NonNull
  public final RelativeLayout layPreload;

  @NonNull
  public final RelativeLayout layShare;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final LinearLayoutCompat llDescriptionBox;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a separate view: bind fills it with the root, so changing its properties also changes what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlEdgeSupportLayer;

  @NonNull
  public final RelativeLayout rlTopLayer;

  @NonNull
  public final TextView tvRitualsTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. It stores every reference as given without checks
   * and relies on bind having rejected any missing view first.
   */
  private ActivityMemberExclusiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView articleImageView, @NonNull ImageView imageBack,
      @NonNull ImageView imageFav, @NonNull AppCompatImageView imgShare,
      @NonNull LinearLayoutCompat layDescriptionLayer, @NonNull RelativeLayout layPreload,
      @NonNull RelativeLayout layShare, @NonNull LinearLayout layTop,
      @NonNull LinearLayoutCompat llDescriptionBox, @NonNull MaterialToolbar materialToolbar,
      @NonNull AppCompatTextView navigationBarBack, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEdgeSupportLayer, @NonNull RelativeLayout rlTopLayer,
      @NonNull TextView tvRitualsTitle, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.articleImageView = articleImageView;
    this.imageBack = imageBack;
    this.imageFav = imageFav;
    this.imgShare = imgShare;
    this.layDescriptionLayer = layDescriptionLayer;
    this.layPreload = layPreload;
    this.layShare = layShare;
    this.layTop = layTop;
    this.llDescriptionBox = llDescriptionBox;
    this.materialToolbar = materialToolbar;
    this.navigationBarBack = navigationBarBack;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlEdgeSupportLayer = rlEdgeSupportLayer;
    this.rlTopLayer = rlTopLayer;
    this.tvRitualsTitle = tvRitualsTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberExclusiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberExclusiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a non-null parent only lets it build matching layout
    // params. If attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_member_exclusive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberExclusiveDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labelled block: the first null lookup breaks out to the throw after it, leaving id set to
    // that view. Views later in the order are then never looked up.
    missingId: {
      id = R.id.articleImageView;
      ImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageFav;
      ImageView imageFav = ViewBindings.findChildViewById(rootView, id);
      if (imageFav == null) {
        break missingId;
      }

      // Each lookup sets id first, so a failure reports the view it was searching for rather than
      // the one before it.
      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layDescriptionLayer;
      LinearLayoutCompat layDescriptionLayer = ViewBindings.findChildViewById(rootView, id);
      if (layDescriptionLayer == null) {
        break missingId;
      }

      id = R.id.lay_preload;
      RelativeLayout layPreload = ViewBindings.findChildViewById(rootView, id);
      if (layPreload == null) {
        break missingId;
      }

      // The R reference keeps the capital S of lay_Share and must match the id exactly as written
      // in the layout.
      id = R.id.lay_Share;
      RelativeLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.lay_top;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.llDescriptionBox;
      LinearLayoutCompat llDescriptionBox = ViewBindings.findChildViewById(rootView, id);
      if (llDescriptionBox == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.navigationBarBack;
      AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBack == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, with no null check or change to id. A root that
      // is not a RelativeLayout throws ClassCastException here, before rlTopLayer and the text
      // views are checked.
      RelativeLayout rlEdgeSupportLayer = (RelativeLayout) rootView;

      // Unlike rlEdgeSupportLayer, this one is a child and must be found among the root's
      // descendants.
      id = R.id.rlTopLayer;
      RelativeLayout rlTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayer == null) {
        break missingId;
      }

      id = R.id.tvRitualsTitle;
      TextView tvRitualsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRitualsTitle == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root is passed twice, once as rootView
      // and once as rlEdgeSupportLayer.
      return new ActivityMemberExclusiveDetailBinding((RelativeLayout) rootView, articleImageView,
          imageBack, imageFav, imgShare, layDescriptionLayer, layPreload, layShare, layTop,
          llDescriptionBox, materialToolbar, navigationBarBack, nestedScrollView, progressBar,
          recyclerView, rlEdgeSupportLayer, rlTopLayer, tvRitualsTitle, tvTag, tvTitle);
    }
    // Example: if tvTag is missing, id still equals R.id.tvTag, so the message names that resource
    // and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
