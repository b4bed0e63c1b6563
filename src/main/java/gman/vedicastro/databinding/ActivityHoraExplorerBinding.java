/*
 * Holds typed references to the views of the activity_hora_explorer layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind finds each required child by its id in a fixed order and, only when all of them are
 * present, calls the private constructor to store them in the public final fields. Because the
 * constructor is private and bind is its only caller, each field of an instance that exists is
 * non-null. Callers reach the views through the fields, and getRoot gives the top of the tree.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityHoraExplorerBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot as the ViewBinding interface requires; bind sets it
   * to the same view it was given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat horizontalScrollArea;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView imgDate;

  @NonNull
  public final AppCompatImageView imgNav;

  @NonNull
  public final AppCompatImageView imgNav1;

  @NonNull
  public final RelativeLayout layAdd;

  /**
   * Holds a binding for the included article list layout rather than a plain view, so the views
   * inside that include are reached through this object's own fields.
   */
  @NonNull
  public final LayoutArticleListCommonBinding layoutIncludeArticles;

  @NonNull
  public final LinearLayoutCompat llContentLayer;

  @NonNull
  public final LinearLayout llLocationContainer;

  /**
   * Points at the same FrameLayout object as rootView, because bind casts the root itself into
   * this field instead of searching for a child.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final AppCompatTextView tvScrollContent;

  @NonNull
  public final AppCompatTextView txtAddCityTitle;

  @NonNull
  public final AppCompatTextView txtAddLocation;

  @NonNull
  public final AppCompatTextView txtChangeLocaiton;

  @NonNull
  public final AppCompatTextView txtCurrentCityTitle;

  @NonNull
  public final AppCompatTextView txtCurrentLocation;

  @NonNull
  public final AppCompatTextView txtEditLocation;

  @NonNull
  public final AppCompatTextView updatedDate;

  @NonNull
  public final AppCompatTextView updatedDateChange;

  @NonNull
  public final LinearLayoutCompat updatedDes;

  @NonNull
  public final LinearLayoutCompat verticalScrollArea;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null here; it just
   * stores each reference in its field.
   */
  private ActivityHoraExplorerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat horizontalScrollArea,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull AppCompatImageView imgDate,
      @NonNull AppCompatImageView imgNav, @NonNull AppCompatImageView imgNav1,
      @NonNull RelativeLayout layAdd,
      @NonNull LayoutArticleListCommonBinding layoutIncludeArticles,
      @NonNull LinearLayoutCompat llContentLayer, @NonNull LinearLayout llLocationContainer,
      @NonNull FrameLayout parentLay, @NonNull AppCompatTextView tvScrollContent,
      @NonNull AppCompatTextView txtAddCityTitle, @NonNull AppCompatTextView txtAddLocation,
      @NonNull AppCompatTextView txtChangeLocaiton, @NonNull AppCompatTextView txtCurrentCityTitle,
      @NonNull AppCompatTextView txtCurrentLocation, @NonNull AppCompatTextView txtEditLocation,
      @NonNull AppCompatTextView updatedDate, @NonNull AppCompatTextView updatedDateChange,
      @NonNull LinearLayoutCompat updatedDes, @NonNull LinearLayoutCompat verticalScrollArea) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.horizontalScrollView = horizontalScrollView;
    this.imgDate = imgDate;
    this.imgNav = imgNav;
    this.imgNav1 = imgNav1;
    this.layAdd = layAdd;
    this.layoutIncludeArticles = layoutIncludeArticles;
    this.llContentLayer = llContentLayer;
    this.llLocationContainer = llLocationContainer;
    this.parentLay = parentLay;
    this.tvScrollContent = tvScrollContent;
    this.txtAddCityTitle = txtAddCityTitle;
    this.txtAddLocation = txtAddLocation;
    this.txtChangeLocaiton = txtChangeLocaiton;
    this.txtCurrentCityTitle = txtCurrentCityTitle;
    this.txtCurrentLocation = txtCurrentLocation;
    this.txtEditLocation = txtEditLocation;
    this.updatedDate = updatedDate;
    this.updatedDateChange = updatedDateChange;
    this.updatedDes = updatedDes;
    this.verticalScrollArea = verticalScrollArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, the top of the tree that all the other fields
    // point into.
    return rootView;
  }

  @NonNull
  public static ActivityHoraExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a container;
    // the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoraExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than the parent; a
    // non-null parent is still used to build LayoutParams that suit that container.
    View root = inflater.inflate(R.layout.activity_hora_explorer, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a full binding or throws, so a half-filled binding never reaches the
    // caller.
    return bind(root);
  }

  @NonNull
  public static ActivityHoraExplorerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step first stores its id in id and then looks the view up, and a failed check breaks
    // out of this labeled block to the throw below. For example, if imgDate is absent, the two
    // scroll views are found, the break happens with id still equal to R.id.imgDate, and none of
    // the later lookups run.
    missingId: {
      id = R.id.horizontalScrollArea;
      LinearLayoutCompat horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imgDate;
      AppCompatImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.imgNav;
      AppCompatImageView imgNav = ViewBindings.findChildViewById(rootView, id);
      if (imgNav == null) {
        break missingId;
      }

      id = R.id.imgNav1;
      AppCompatImageView imgNav1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNav1 == null) {
        break missingId;
      }

      id = R.id.lay_add;
      RelativeLayout layAdd = ViewBindings.findChildViewById(rootView, id);
      if (layAdd == null) {
        break missingId;
      }

      id = R.id.layout_include_articles;
      // Looked up as a plain View; the next step wraps it in the included layout's own binding
      // class.
      View layoutIncludeArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncludeArticles == null) {
        break missingId;
      }
      // This wrapping runs before the remaining lookups, so it happens even when a view further
      // down turns out to be missing and bind throws.
      LayoutArticleListCommonBinding binding_layoutIncludeArticles = LayoutArticleListCommonBinding.bind(layoutIncludeArticles);

      id = R.id.llContentLayer;
      LinearLayoutCompat llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.llLocationContainer;
      LinearLayout llLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLocationContainer == null) {
        break missingId;
      }

      // There is no lookup for this field. The cast throws ClassCastException if the root is not a
      // FrameLayout, and the same cast is repeated for the constructor's first argument.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.tv_scroll_content;
      AppCompatTextView tvScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollContent == null) {
        break missingId;
      }

      id = R.id.txtAddCityTitle;
      AppCompatTextView txtAddCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCityTitle == null) {
        break missingId;
      }

      id = R.id.txtAddLocation;
      AppCompatTextView txtAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtAddLocation == null) {
        break missingId;
      }

      id = R.id.txtChangeLocaiton;
      AppCompatTextView txtChangeLocaiton = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeLocaiton == null) {
        break missingId;
      }

      id = R.id.txtCurrentCityTitle;
      AppCompatTextView txtCurrentCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentCityTitle == null) {
        break missingId;
      }

      id = R.id.txtCurrentLocation;
      AppCompatTextView txtCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLocation == null) {
        break missingId;
      }

      id = R.id.txtEditLocation;
      AppCompatTextView txtEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtEditLocation == null) {
        break missingId;
      }

      id = R.id.updated_date;
      AppCompatTextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      id = R.id.updated_date_change;
      AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(rootView, id);
      if (updatedDateChange == null) {
        break missingId;
      }

      id = R.id.updated_des;
      LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(rootView, id);
      if (updatedDes == null) {
        break missingId;
      }

      id = R.id.verticalScrollArea;
      LinearLayoutCompat verticalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollArea == null) {
        break missingId;
      }

      // Reached only if no check broke out of the block, so every argument is non-null. The
      // arguments must stay in the constructor's parameter order.
      return new ActivityHoraExplorerBinding((FrameLayout) rootView, horizontalScrollArea,
          horizontalScrollView, imgDate, imgNav, imgNav1, layAdd, binding_layoutIncludeArticles,
          llContentLayer, llLocationContainer, parentLay, tvScrollContent, txtAddCityTitle,
          txtAddLocation, txtChangeLocaiton, txtCurrentCityTitle, txtCurrentLocation,
          txtEditLocation, updatedDate, updatedDateChange, updatedDes, verticalScrollArea);
    }
    // Runs only after a break. id still holds the first id that was not found, and getResourceName
    // turns it into a full name of the form package:id/imgDate for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that names only the first absent id;
    // views after it in the order were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
