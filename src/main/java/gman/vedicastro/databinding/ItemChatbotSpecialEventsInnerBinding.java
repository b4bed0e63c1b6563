/*
 * Gives typed access to the views of the item_chatbot_special_events_inner layout, whose root is a
 * LinearLayoutCompat. A caller can inflate the layout through one of the inflate overloads, or
 * pass a root it has already inflated to bind. Both paths end in bind, which looks up nine child
 * views by id and stops at the first one it cannot find. All fields are final and are set once in
 * the private constructor, so a binding always points at the tree it was built from.
 */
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

public final class ItemChatbotSpecialEventsInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every view field below, this holds the child found by its id, so it is non-null once bind
   * returns.
   */
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final AppCompatTextView dec;

  @NonNull
  public final AppCompatImageView forwardImage;

  /**
   * This and itemDivider2 are typed as plain View, so only generic View operations are available
   * on them without a cast.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final View itemDivider2;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvOpenLink;

  @NonNull
  public final AppCompatTextView viewChart;

  private ItemChatbotSpecialEventsInnerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView day,
      @NonNull AppCompatTextView dec, @NonNull AppCompatImageView forwardImage,
      @NonNull View itemDivider, @NonNull View itemDivider2, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvOpenLink, @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.dec = dec;
    this.forwardImage = forwardImage;
    this.itemDivider = itemDivider;
    this.itemDivider2 = itemDivider2;
    this.title = title;
    this.tvOpenLink = tvOpenLink;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatbotSpecialEventsInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the new root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotSpecialEventsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // rather than the new root, and bind needs the root. The parent is still used to build layout
    // params, and the root is added to it by hand when asked.
    View root = inflater.inflate(R.layout.item_chatbot_special_events_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotSpecialEventsInnerBinding bind(@NonNull View rootView) {
    // After a lookup fails, id still holds that lookup's id, so the error below names the missing
    // view.
    int id;
    // Each lookup leaves the labeled block at the first miss and skips the rest, so the order of
    // lookups decides which id is reported. A view found with the wrong class fails with a
    // ClassCastException when it is assigned, not here.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dec;
      AppCompatTextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.forward_image;
      AppCompatImageView forwardImage = ViewBindings.findChildViewById(rootView, id);
      if (forwardImage == null) {
        break missingId;
      }

      id = R.id.itemDivider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.itemDivider2;
      View itemDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider2 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_openLink;
      AppCompatTextView tvOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLink == null) {
        break missingId;
      }

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // LinearLayoutCompat.
      return new ItemChatbotSpecialEventsInnerBinding((LinearLayoutCompat) rootView, date, day, dec,
          forwardImage, itemDivider, itemDivider2, title, tvOpenLink, viewChart);
    }
    // getResourceName returns the full package:type/entry name, so a missing day view is reported
    // as its id/day resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
