/*
 * Wraps the activity_offline_detailed_tarabala layout so that its views are reached through typed
 * final fields instead of repeated id lookups. A caller can use either inflate overload, and both
 * end in bind, or it can pass an already inflated tree straight to bind. bind resolves seven ids
 * below the root in a fixed order and throws on the first one it cannot find. An instance is built
 * only after that, so every public field is non-null once an object exists.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityOfflineDetailedTarabalaBinding implements ViewBinding {
  /**
   * Kept private so that the root is reached only through getRoot, which narrows the ViewBinding
   * return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat containerAttributes;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final AppCompatTextView mtvPlanet;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final AppCompatTextView tvDetailedTarabala;

  private ActivityOfflineDetailedTarabalaBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView back, @NonNull LinearLayoutCompat container,
      @NonNull LinearLayoutCompat containerAttributes, @NonNull RelativeLayout layoutBack,
      @NonNull AppCompatTextView mtvPlanet, @NonNull RelativeLayout top,
      @NonNull AppCompatTextView tvDetailedTarabala) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.containerAttributes = containerAttributes;
    this.layoutBack = layoutBack;
    this.mtvPlanet = mtvPlanet;
    this.top = top;
    this.tvDetailedTarabala = tvDetailedTarabala;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDetailedTarabalaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so getRoot returns a detached view that the caller must place in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDetailedTarabalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it, and
    // attaching happens separately below. A true attachToParent therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_offline_detailed_tarabala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDetailedTarabalaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it names the missing view. For example, if
    // mtv_planet is absent, the four earlier views are found, id holds R.id.mtv_planet, and the
    // block is left with the views found so far dropped.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_attributes;
      LinearLayoutCompat containerAttributes = ViewBindings.findChildViewById(rootView, id);
      if (containerAttributes == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.mtv_planet;
      AppCompatTextView mtvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (mtvPlanet == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_detailed_tarabala;
      AppCompatTextView tvDetailedTarabala = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailedTarabala == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new ActivityOfflineDetailedTarabalaBinding((NestedScrollView) rootView, back,
          container, containerAttributes, layoutBack, mtvPlanet, top, tvDetailedTarabala);
    }
    // Turns the numeric id into its resource name so that the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
