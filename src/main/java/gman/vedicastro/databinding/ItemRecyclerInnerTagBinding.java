/*
 * Wraps the item_recycler_inner_tag layout so callers reach its RecyclerView and text view through
 * typed fields instead of repeated id lookups. Both inflate overloads funnel into bind. bind
 * resolves each child by id and checks it, and only then builds the instance through the private
 * constructor, so every public field is non-null once an object exists. A missing child aborts
 * binding with an exception that names its id.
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

public final class ItemRecyclerInnerTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerInnnerTags;

  @NonNull
  public final AppCompatTextView tvSelectedValues;

  private ItemRecyclerInnerTagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerInnnerTags, @NonNull AppCompatTextView tvSelectedValues) {
    this.rootView = rootView;
    this.recyclerInnnerTags = recyclerInnnerTags;
    this.tvSelectedValues = tvSelectedValues;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerInnerTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerInnerTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply the layout params. Attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_inner_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerInnerTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so if both children are absent the reported id is
      // recycler_innner_tags.
      RecyclerView recyclerInnnerTags = ViewBindings.findChildViewById(rootView, R.id.recycler_innner_tags);
      if (recyclerInnnerTags == null) {
        id = R.id.recycler_innner_tags;
        break missingId;
      }
      AppCompatTextView tvSelectedValues = ViewBindings.findChildViewById(rootView, R.id.tvSelectedValues);
      if (tvSelectedValues == null) {
        id = R.id.tvSelectedValues;
        break missingId;
      }
      return new ItemRecyclerInnerTagBinding((LinearLayoutCompat) rootView, recyclerInnnerTags,
          tvSelectedValues);
    }
    // getResourceName yields the full package:id/name form, which follows the fixed prefix in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
