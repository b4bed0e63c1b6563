package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * The type Item startup beginner list binding.
 */
public final class ItemStartupBeginnerListBinding implements ViewBinding {
  /**
   * The inflated layout's top view. llRootLayer refers to this same object, so both fields always
   * point at one view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The Img iocn.
   */
  @NonNull
  public final AppCompatImageView imgIocn;

  /**
   * The Ll root layer.
   */
  @NonNull
  public final LinearLayoutCompat llRootLayer;

  /**
   * The Txt title.
   */
  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Only bind calls this, so every argument has already been found and checked to be non-null.
   */
  private ItemStartupBeginnerListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgIocn, @NonNull LinearLayoutCompat llRootLayer,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgIocn = imgIocn;
    this.llRootLayer = llRootLayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the exact view handed to bind. Callers attach this view or return it as the item
    // view.
    return rootView;
  }

  /**
   * Inflate item startup beginner list binding.
   *
   * @param inflater the inflater
   * @return the item startup beginner list binding
   */
  @NonNull
  public static ItemStartupBeginnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item startup beginner list binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the item startup beginner list binding
   */
  @NonNull
  public static ItemStartupBeginnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the inflated root rather than
    // the parent. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_startup_beginner_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item startup beginner list binding.
   *
   * @param rootView the root view
   * @return the item startup beginner list binding
   */
  @NonNull
  public static ItemStartupBeginnerListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgIocn;
      AppCompatImageView imgIocn = ViewBindings.findChildViewById(rootView, id);
      if (imgIocn == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast instead of searched for among its children.
      // A root of another type throws ClassCastException.
      LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemStartupBeginnerListBinding((LinearLayoutCompat) rootView, imgIocn,
          llRootLayer, txtTitle);
    }
    // id still holds the lookup that failed. getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
