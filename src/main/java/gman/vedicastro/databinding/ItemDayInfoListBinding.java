/*
 * Wraps the item_day_info_list layout, exposing its LinearLayoutCompat root and three child views
 * found by id. The inflate overloads build the view tree and hand it to bind. bind checks
 * layoutListType, tvListText and tvListTypeDivider in that order and constructs the binding only
 * when all three exist; otherwise it throws, naming the first missing id.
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

public final class ItemDayInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutListType;

  @NonNull
  public final AppCompatTextView tvListText;

  @NonNull
  public final AppCompatTextView tvListTypeDivider;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemDayInfoListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutListType, @NonNull AppCompatTextView tvListText,
      @NonNull AppCompatTextView tvListTypeDivider) {
    this.rootView = rootView;
    this.layoutListType = layoutListType;
    this.tvListText = tvListText;
    this.tvListTypeDivider = tvListTypeDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root. Attachment, when
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.item_day_info_list, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayInfoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first failure. If both tvListText and tvListTypeDivider were absent, id
    // would hold R.id.tvListText at the break.
    missingId: {
      id = R.id.layoutListType;
      LinearLayoutCompat layoutListType = ViewBindings.findChildViewById(rootView, id);
      if (layoutListType == null) {
        break missingId;
      }

      id = R.id.tvListText;
      AppCompatTextView tvListText = ViewBindings.findChildViewById(rootView, id);
      if (tvListText == null) {
        break missingId;
      }

      id = R.id.tvListTypeDivider;
      AppCompatTextView tvListTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvListTypeDivider == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed.
      return new ItemDayInfoListBinding((LinearLayoutCompat) rootView, layoutListType, tvListText,
          tvListTypeDivider);
    }
    // The resource name, not the numeric id, goes into the message so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
