/*
 * Binds the item_notification layout, a LinearLayoutCompat root holding three text views, an
 * image, a plain divider View and a nested LinearLayoutCompat, to typed fields. inflate hands its
 * root to bind, which looks up the six children in order and builds the binding only when all are
 * found. The first missing child's resource name goes into the thrown exception.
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

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dec;

  @NonNull
  public final AppCompatImageView forwardImage;

  /**
   * Typed as a plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View itemDivider;

  /**
   * Found among the root's children by id, so this is a separate object from rootView even though
   * both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llNotifLayer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtSubtext;

  /**
   * Private; only bind calls it, after checking every argument against null.
   */
  private ItemNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dec, @NonNull AppCompatImageView forwardImage,
      @NonNull View itemDivider, @NonNull LinearLayoutCompat llNotifLayer,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView txtSubtext) {
    this.rootView = rootView;
    this.dec = dec;
    this.forwardImage = forwardImage;
    this.itemDivider = itemDivider;
    this.llNotifLayer = llNotifLayer;
    this.title = title;
    this.txtSubtext = txtSubtext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching always returns the item's root, so bind can cast it.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each null lookup stores its id and jumps past the return to the throw.
    missingId: {
      // The order is dec, forward_image, itemDivider, llNotifLayer, title, txtSubtext, so when
      // several are absent the earliest in this order is the one reported.
      AppCompatTextView dec = ViewBindings.findChildViewById(rootView, R.id.dec);
      if (dec == null) {
        id = R.id.dec;
        break missingId;
      }
      AppCompatImageView forwardImage = ViewBindings.findChildViewById(rootView, R.id.forward_image);
      if (forwardImage == null) {
        id = R.id.forward_image;
        break missingId;
      }
      View itemDivider = ViewBindings.findChildViewById(rootView, R.id.itemDivider);
      if (itemDivider == null) {
        id = R.id.itemDivider;
        break missingId;
      }
      LinearLayoutCompat llNotifLayer = ViewBindings.findChildViewById(rootView, R.id.llNotifLayer);
      if (llNotifLayer == null) {
        id = R.id.llNotifLayer;
        break missingId;
      }
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      AppCompatTextView txtSubtext = ViewBindings.findChildViewById(rootView, R.id.txtSubtext);
      if (txtSubtext == null) {
        id = R.id.txtSubtext;
        break missingId;
      }
      // The cast fails if the root is not a LinearLayoutCompat.
      return new ItemNotificationBinding((LinearLayoutCompat) rootView, dec, forwardImage,
          itemDivider, llNotifLayer, title, txtSubtext);
    }
    // The resource name of the recorded id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
