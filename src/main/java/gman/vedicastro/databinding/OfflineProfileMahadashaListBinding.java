/*
 * Binds the offline_profile_mahadasha_list layout to typed fields: a list view, a
 * profile-selection container and a title text view, all under a LinearLayoutCompat root. Both
 * inflate overloads end in bind, which can also take a view inflated elsewhere. bind looks up each
 * child by ID and builds the instance only after every lookup succeeds, so a returned binding
 * never holds a null view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class OfflineProfileMahadashaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ListView lstview;

  @NonNull
  public final RelativeLayout profileSelectLayout;

  @NonNull
  public final AppCompatTextView title;

  private OfflineProfileMahadashaListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ListView lstview, @NonNull RelativeLayout profileSelectLayout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.lstview = lstview;
    this.profileSelectLayout = profileSelectLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineProfileMahadashaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineProfileMahadashaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of parent, while parent still supplies layout params; attaching is then done by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.offline_profile_mahadasha_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineProfileMahadashaListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with id still set
    // to the failed lookup; for example, if lstview is found but profile_select_layout is not, the
    // exception names profile_select_layout.
    missingId: {
      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      id = R.id.profile_select_layout;
      RelativeLayout profileSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new OfflineProfileMahadashaListBinding((LinearLayoutCompat) rootView, lstview,
          profileSelectLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
