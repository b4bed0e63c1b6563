/*
 * Wraps the offline_profile_mahadasha_detail layout, exposing a title text view and three
 * LinearLayoutCompat containers named layoutAntarDashaContainer, layoutPratantardashaContainer and
 * layoutSookshamaDashaContainer. The inflate methods build the tree and pass it to bind. bind
 * resolves the four children by id and constructs the wrapper, or throws naming the first one
 * missing. getRoot returns the LinearLayoutCompat root.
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

public final class OfflineProfileMahadashaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutAntarDashaContainer;

  /**
   * The same id name is also bound by OfflineLayoutPratantardashaBinding, but each binding
   * searches only beneath its own root, so the two never pick up each other's view.
   */
  @NonNull
  public final LinearLayoutCompat layoutPratantardashaContainer;

  @NonNull
  public final LinearLayoutCompat layoutSookshamaDashaContainer;

  @NonNull
  public final AppCompatTextView title;

  private OfflineProfileMahadashaDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutAntarDashaContainer,
      @NonNull LinearLayoutCompat layoutPratantardashaContainer,
      @NonNull LinearLayoutCompat layoutSookshamaDashaContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.layoutAntarDashaContainer = layoutAntarDashaContainer;
    this.layoutPratantardashaContainer = layoutPratantardashaContainer;
    this.layoutSookshamaDashaContainer = layoutSookshamaDashaContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineProfileMahadashaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineProfileMahadashaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; addView below attaches the root only when asked, and then the
    // parent must not be null.
    View root = inflater.inflate(R.layout.offline_profile_mahadasha_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineProfileMahadashaDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three containers are resolved in antar, pratantar, sookshama order, then the title. The
    // first null breaks out with id holding that id, so later views are not searched.
    missingId: {
      id = R.id.layoutAntarDashaContainer;
      LinearLayoutCompat layoutAntarDashaContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAntarDashaContainer == null) {
        break missingId;
      }

      id = R.id.layoutPratantardashaContainer;
      LinearLayoutCompat layoutPratantardashaContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPratantardashaContainer == null) {
        break missingId;
      }

      id = R.id.layoutSookshamaDashaContainer;
      LinearLayoutCompat layoutSookshamaDashaContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSookshamaDashaContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, otherwise ClassCastException is
      // thrown.
      return new OfflineProfileMahadashaDetailBinding((LinearLayoutCompat) rootView,
          layoutAntarDashaContainer, layoutPratantardashaContainer, layoutSookshamaDashaContainer,
          title);
    }
    // Reached only through a break; getResourceName converts the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
