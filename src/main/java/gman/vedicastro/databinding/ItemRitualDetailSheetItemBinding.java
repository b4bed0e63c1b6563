/*
 * Holds typed references to the views of the item_ritual_detail_sheet_item layout: a progress bar,
 * two images, two nested linear layouts and three text views under a LinearLayoutCompat root.
 * inflate builds the layout and passes its root to bind. bind runs eight lookups by id in a fixed
 * order and builds the binding only when all of them succeed. If any lookup fails, it throws a
 * NullPointerException naming the first missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * All view fields are final and are non-null in any instance, because bind checks each one before
 * calling the constructor.
 */
public final class ItemRitualDetailSheetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The field has the same name as its type, so inside this class the bare name ProgressBar in an
   * expression means this field, while in a declaration it means the widget class.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final AppCompatImageView imgReminder;

  @NonNull
  public final LinearLayoutCompat layAddReminder;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final AppCompatImageView ritualCatagoryImage;

  @NonNull
  public final AppCompatTextView ritualCategoryName;

  @NonNull
  public final AppCompatTextView tvChantNow;

  @NonNull
  public final AppCompatTextView tvTimingText;

  private ItemRitualDetailSheetItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar ProgressBar, @NonNull AppCompatImageView imgReminder,
      @NonNull LinearLayoutCompat layAddReminder, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull AppCompatImageView ritualCatagoryImage,
      @NonNull AppCompatTextView ritualCategoryName, @NonNull AppCompatTextView tvChantNow,
      @NonNull AppCompatTextView tvTimingText) {
    this.rootView = rootView;
    // this. is needed because the parameter named ProgressBar hides the field of the same name.
    this.ProgressBar = ProgressBar;
    this.imgReminder = imgReminder;
    this.layAddReminder = layAddReminder;
    this.layoutContainer = layoutContainer;
    this.ritualCatagoryImage = ritualCatagoryImage;
    this.ritualCategoryName = ritualCategoryName;
    this.tvChantNow = tvChantNow;
    this.tvTimingText = tvTimingText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualDetailSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualDetailSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by the explicit addView below
    // when asked.
    View root = inflater.inflate(R.layout.item_ritual_detail_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualDetailSheetItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      id = R.id.ProgressBar;
      // Java reads the first ProgressBar as the type and the second as the new local name, and
      // from here on the bare name in expressions refers to this local variable.
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.img_reminder;
      AppCompatImageView imgReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgReminder == null) {
        break missingId;
      }

      id = R.id.lay_add_reminder;
      LinearLayoutCompat layAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (layAddReminder == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The id and field keep the spelling catagory exactly as written in the layout; renaming
      // either one alone would break the lookup or the callers.
      id = R.id.ritual_catagory_image;
      AppCompatImageView ritualCatagoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ritualCatagoryImage == null) {
        break missingId;
      }

      id = R.id.ritual_category_name;
      AppCompatTextView ritualCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (ritualCategoryName == null) {
        break missingId;
      }

      id = R.id.tvChantNow;
      AppCompatTextView tvChantNow = ViewBindings.findChildViewById(rootView, id);
      if (tvChantNow == null) {
        break missingId;
      }

      id = R.id.tvTimingText;
      AppCompatTextView tvTimingText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingText == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all eight lookups pass; a root of
      // another type throws ClassCastException here instead.
      return new ItemRitualDetailSheetItemBinding((LinearLayoutCompat) rootView, ProgressBar,
          imgReminder, layAddReminder, layoutContainer, ritualCatagoryImage, ritualCategoryName,
          tvChantNow, tvTimingText);
    }
    // Reached only by a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
