/*
 * Binds the item_yoga_profile_list_update layout to typed fields. Its LinearLayoutCompat root
 * holds an inner lay_item layout and text views for a yoga name, a profile count and a yogas
 * label. bind checks the children by id in order, takes llRootLayer straight from the root, and
 * throws naming the first absent id. llRootLayer and getRoot both return the same view object.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemYogaProfileListUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layItem;

  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final AppCompatTextView tvProfileCount;

  @NonNull
  public final AppCompatTextView tvYogaName;

  @NonNull
  public final AppCompatTextView tvYogas;

  /**
   * Called only from bind. rootView and llRootLayer arrive as the same instance.
   */
  private ItemYogaProfileListUpdateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layItem, @NonNull LinearLayoutCompat llRootLayer,
      @NonNull AppCompatTextView tvProfileCount, @NonNull AppCompatTextView tvYogaName,
      @NonNull AppCompatTextView tvYogas) {
    this.rootView = rootView;
    this.layItem = layItem;
    this.llRootLayer = llRootLayer;
    this.tvProfileCount = tvProfileCount;
    this.tvYogaName = tvYogaName;
    this.tvYogas = tvYogas;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYogaProfileListUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYogaProfileListUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the returned view the layout root, with attachment handled in the next step.
    View root = inflater.inflate(R.layout.item_yoga_profile_list_update, parent, false);
    // parent must be non-null for attachToParent true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYogaProfileListUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lay_item;
      // Only descendants are searched, so lay_item cannot be the root's own id.
      LinearLayoutCompat layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      // llRootLayer is the root cast rather than searched for, because the lookup skips rootView
      // itself. The cast comes after the lay_item check, so a missing lay_item is reported before
      // a wrong root type. A non-LinearLayoutCompat root throws here, before the three text views
      // are checked.
      LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

      id = R.id.tvProfileCount;
      AppCompatTextView tvProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCount == null) {
        break missingId;
      }

      id = R.id.tvYogaName;
      AppCompatTextView tvYogaName = ViewBindings.findChildViewById(rootView, id);
      if (tvYogaName == null) {
        break missingId;
      }

      id = R.id.tvYogas;
      AppCompatTextView tvYogas = ViewBindings.findChildViewById(rootView, id);
      if (tvYogas == null) {
        break missingId;
      }

      // Both the rootView and llRootLayer arguments hold the same cast root.
      return new ItemYogaProfileListUpdateBinding((LinearLayoutCompat) rootView, layItem,
          llRootLayer, tvProfileCount, tvYogaName, tvYogas);
    }
    // Converts the id left at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
