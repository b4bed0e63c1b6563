/*
 * Binds a layout with a title text view and three LinearLayoutCompat containers under a
 * LinearLayoutCompat root. bind finds all four children before constructing the binding and throws
 * NullPointerException naming the first one that is absent. inflate inflates the layout and routes
 * its root through bind.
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

public final class ProfileMahadashaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Non-null once bind returns; nothing in this class adds children to this or the other two
   * containers.
   */
  @NonNull
  public final LinearLayoutCompat layoutAntarDashaContainer;

  @NonNull
  public final LinearLayoutCompat layoutPratantardashaContainer;

  @NonNull
  public final LinearLayoutCompat layoutSookshamaDashaContainer;

  @NonNull
  public final AppCompatTextView title;

  private ProfileMahadashaDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutAntarDashaContainer,
      @NonNull LinearLayoutCompat layoutPratantardashaContainer,
      @NonNull LinearLayoutCompat layoutSookshamaDashaContainer,
      @NonNull AppCompatTextView title) {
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
  public static ProfileMahadashaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMahadashaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the root's
    // layout attributes without adding the view. addView attaches only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.profile_mahadasha_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMahadashaDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order layoutAntarDashaContainer, layoutPratantardashaContainer,
    // layoutSookshamaDashaContainer, then title. If the third container and title are both absent,
    // the break happens with id set to layoutSookshamaDashaContainer, and that name is reported.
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

      // The four views are passed in the constructor's parameter order, and the cast needs a
      // LinearLayoutCompat root.
      return new ProfileMahadashaDetailBinding((LinearLayoutCompat) rootView,
          layoutAntarDashaContainer, layoutPratantardashaContainer, layoutSookshamaDashaContainer,
          title);
    }
    // Only a break reaches here, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
