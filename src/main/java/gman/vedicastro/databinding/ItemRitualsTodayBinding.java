/*
 * Gives typed access to the item_rituals_today layout. inflate creates it and passes the root to
 * bind, which finds two image views, a RecyclerView, a RelativeLayout and two text views, then
 * stores them with the root. bind sets no adapter, listeners or text; it only keeps references for
 * the caller. A missing view stops construction with a NullPointerException naming its id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemRitualsTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final ImageView imageCalPrevious;

  /**
   * This is the same RecyclerView instance found in the tree, so an adapter set on it affects the
   * displayed list directly.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final RelativeLayout layoutDataPicker;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  private ItemRitualsTodayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageCalNext, @NonNull ImageView imageCalPrevious,
      @NonNull RecyclerView itemRecyclerView, @NonNull RelativeLayout layoutDataPicker,
      @NonNull TextView tvDate, @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.imageCalNext = imageCalNext;
    this.imageCalPrevious = imageCalPrevious;
    this.itemRecyclerView = itemRecyclerView;
    this.layoutDataPicker = layoutDataPicker;
    this.tvDate = tvDate;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualsTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualsTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false, while a non-null parent still
    // supplies its layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rituals_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualsTodayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order of checks: imageCalNext, imageCalPrevious, itemRecyclerView, layoutDataPicker,
      // tvDate, tvItemTitle. If only tvDate is absent, the first four lookups pass and tvDate is
      // named.
      id = R.id.imageCalNext;
      ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
      if (imageCalNext == null) {
        break missingId;
      }

      id = R.id.imageCalPrevious;
      ImageView imageCalPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imageCalPrevious == null) {
        break missingId;
      }

      id = R.id.itemRecyclerView;
      // findChildViewById is generic, so a view of the wrong class under this id throws
      // ClassCastException at this assignment and is not treated as missing.
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutDataPicker;
      RelativeLayout layoutDataPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataPicker == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root.
      return new ItemRitualsTodayBinding((LinearLayoutCompat) rootView, imageCalNext,
          imageCalPrevious, itemRecyclerView, layoutDataPicker, tvDate, tvItemTitle);
    }
    // id is the last value assigned before the break, which is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
