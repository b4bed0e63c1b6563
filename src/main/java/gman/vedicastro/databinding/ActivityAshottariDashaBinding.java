/*
 * Binds the views of the activity_ashottari_dasha layout, whose root is a FrameLayout, to typed
 * public final fields. Both inflate methods build the view tree from that layout and pass its root
 * to bind, and bind can also be called directly on a root inflated elsewhere. bind looks up every
 * field except parentLay by id in a fixed order and builds the instance through the private
 * constructor only when all of them are present. Otherwise it throws, naming the first id that is
 * absent. The root is held twice, as the value getRoot returns and as parentLay.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAshottariDashaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final LinearLayoutCompat layoutAntarDashaContainer;

  @NonNull
  public final RelativeLayout layoutTopBar;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final FrameLayout parentLay;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityAshottariDashaBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView back, @NonNull LinearLayoutCompat layMain,
      @NonNull LinearLayoutCompat layoutAntarDashaContainer,
      @NonNull RelativeLayout layoutTopBar, @NonNull FrameLayout parentLay,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.layMain = layMain;
    this.layoutAntarDashaContainer = layoutAntarDashaContainer;
    this.layoutTopBar = layoutTopBar;
    this.parentLay = parentLay;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAshottariDashaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAshottariDashaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params.
    // Attaching is done below by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_ashottari_dasha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAshottariDashaBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layMain;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layoutAntarDashaContainer;
      LinearLayoutCompat layoutAntarDashaContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAntarDashaContainer == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, and it happens
      // before title and tv_title are checked.
      FrameLayout parentLay = (FrameLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAshottariDashaBinding((FrameLayout) rootView, back, layMain,
          layoutAntarDashaContainer, layoutTopBar, parentLay, title, tvTitle);
    }
    // Reached only through a break, so id still holds the first absent view's id. For example, if
    // back exists but layMain does not, the message ends with layMain's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
