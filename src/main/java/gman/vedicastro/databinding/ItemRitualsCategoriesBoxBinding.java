/*
 * Holds typed references to the item_rituals_categories_box layout: a RecyclerView, two text views
 * and a divider view under a LinearLayoutCompat root. inflate builds the layout and passes its
 * root to bind, which looks up all four children by id before any instance is made. If a child is
 * absent, bind throws a NullPointerException naming its id and returns nothing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Instances exist only after all four lookups succeed, so callers can use every field without a
 * null check.
 */
public final class ItemRitualsCategoriesBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the RecyclerView reference is held here; any adapter or layout manager has to be set on
   * it by the caller.
   */
  @NonNull
  public final RecyclerView ritualCatContainer;

  @NonNull
  public final AppCompatTextView tvItemDummyTitle;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final View viewLine;

  private ItemRitualsCategoriesBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView ritualCatContainer, @NonNull AppCompatTextView tvItemDummyTitle,
      @NonNull AppCompatTextView tvItemTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ritualCatContainer = ritualCatContainer;
    this.tvItemDummyTitle = tvItemDummyTitle;
    this.tvItemTitle = tvItemTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualsCategoriesBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualsCategoriesBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets LayoutInflater build matching layout params, while attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.item_rituals_categories_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualsCategoriesBoxBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      id = R.id.ritualCatContainer;
      // Lookups run in the listed order, so with both tvItemTitle and view_line absent the error
      // names tvItemTitle.
      RecyclerView ritualCatContainer = ViewBindings.findChildViewById(rootView, id);
      if (ritualCatContainer == null) {
        break missingId;
      }

      id = R.id.tvItemDummyTitle;
      AppCompatTextView tvItemDummyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDummyTitle == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type with this id satisfies the lookup.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; another root type throws ClassCastException here,
      // after the lookups have passed.
      return new ItemRitualsCategoriesBoxBinding((LinearLayoutCompat) rootView, ritualCatContainer,
          tvItemDummyTitle, tvItemTitle, viewLine);
    }
    // id is the id whose lookup returned null, kept from the point of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
