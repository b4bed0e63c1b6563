/*
 * Binds the activity_compatiablity_other_and_summary_table layout, a FrameLayout root with nine
 * views exposed as public final fields: three images, a LinearLayoutCompat container and five text
 * views. inflate builds the tree and passes it to bind, which looks up each id in a fixed order
 * and either builds an instance through the private constructor or throws at the first missing id,
 * so no field of a returned binding is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityCompatiablityOtherAndSummaryTableBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; a layout whose top element is of another type
   * makes bind throw a ClassCastException.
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
  public final LinearLayoutCompat layContainer;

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
   * Private so that only bind, after its null checks, can create instances.
   */
  private ActivityCompatiablityOtherAndSummaryTableBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageProfile1,
      @NonNull AppCompatImageView imageProfile2, @NonNull LinearLayoutCompat layContainer,
      @NonNull AppCompatTextView tvCompatiablity, @NonNull AppCompatTextView tvNameProfile1,
      @NonNull AppCompatTextView tvNameProfile2, @NonNull AppCompatTextView tvRasiProfile1,
      @NonNull AppCompatTextView tvRasiProfile2) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageProfile1 = imageProfile1;
    this.imageProfile2 = imageProfile2;
    this.layContainer = layContainer;
    this.tvCompatiablity = tvCompatiablity;
    this.tvNameProfile1 = tvNameProfile1;
    this.tvNameProfile2 = tvNameProfile2;
    this.tvRasiProfile1 = tvRasiProfile1;
    this.tvRasiProfile2 = tvRasiProfile2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompatiablityOtherAndSummaryTableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false leave the root detached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompatiablityOtherAndSummaryTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's own root comes back rather than parent,
    // while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_compatiablity_other_and_summary_table, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompatiablityOtherAndSummaryTableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.imageBack;
      // A null result from findChildViewById means no descendant of rootView has this id, and the
      // block is left with id still set to it.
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

      id = R.id.lay_container;
      LinearLayoutCompat layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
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

      // Reached only when all nine lookups have returned views.
      return new ActivityCompatiablityOtherAndSummaryTableBinding((FrameLayout) rootView, imageBack,
          imageProfile1, imageProfile2, layContainer, tvCompatiablity, tvNameProfile1,
          tvNameProfile2, tvRasiProfile1, tvRasiProfile2);
    }
    // Resolves the id of the first missing view to a name such as package:id/lay_container if that
    // view were the one absent, so the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
