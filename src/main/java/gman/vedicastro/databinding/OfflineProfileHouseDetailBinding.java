/*
 * Wraps the offline_profile_house_detail layout, giving typed access to a back text view, the
 * tvHouse and tvPlanets text views, a NestedScrollView and two LinearLayoutCompat containers,
 * layoutContainer and nameC. inflate builds the tree from that layout and passes it to bind. bind
 * resolves all six children by id in a fixed order and constructs the wrapper, throwing for the
 * first id not found. getRoot returns the LinearLayoutCompat root.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class OfflineProfileHouseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final LinearLayoutCompat nameC;

  /**
   * Typed as NestedScrollView, so the view with id scrollView in the layout must be of that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvHouse;

  @NonNull
  public final AppCompatTextView tvPlanets;

  private OfflineProfileHouseDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat layoutContainer,
      @NonNull LinearLayoutCompat nameC, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvHouse, @NonNull AppCompatTextView tvPlanets) {
    this.rootView = rootView;
    this.back = back;
    this.layoutContainer = layoutContainer;
    this.nameC = nameC;
    this.scrollView = scrollView;
    this.tvHouse = tvHouse;
    this.tvPlanets = tvPlanets;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineProfileHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineProfileHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachment is left to the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.offline_profile_house_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineProfileHouseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run back, layoutContainer, name_c, scrollView, tvHouse, tvPlanets. For example, if
    // the first three are found but scrollView is not, id is left at R.id.scrollView, tvHouse and
    // tvPlanets are never searched, and the message names scrollView.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.name_c;
      LinearLayoutCompat nameC = ViewBindings.findChildViewById(rootView, id);
      if (nameC == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvHouse;
      AppCompatTextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tvPlanets;
      AppCompatTextView tvPlanets = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanets == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of any other type throws
      // ClassCastException.
      return new OfflineProfileHouseDetailBinding((LinearLayoutCompat) rootView, back,
          layoutContainer, nameC, scrollView, tvHouse, tvPlanets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, as produced by
    // getResourceName above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
