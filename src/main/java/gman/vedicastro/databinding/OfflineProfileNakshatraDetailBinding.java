/*
 * Binds the offline_profile_nakshatra_detail layout's back image, list view and title text view to
 * typed fields on a LinearLayoutCompat root. Inflating and binding follow one path: inflate builds
 * the view tree, optionally adds it to a parent, then hands it to bind. bind resolves the children
 * in a fixed order (back, lstview, title) and throws on the first one absent from the tree.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class OfflineProfileNakshatraDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ListView lstview;

  @NonNull
  public final AppCompatTextView title;

  private OfflineProfileNakshatraDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView back, @NonNull ListView lstview,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.lstview = lstview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineProfileNakshatraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineProfileNakshatraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes layout params; addView below attaches the root, and a null
    // parent with attachToParent true would fail on that call.
    View root = inflater.inflate(R.layout.offline_profile_nakshatra_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineProfileNakshatraDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it names exactly the child that
    // could not be found.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OfflineProfileNakshatraDetailBinding((LinearLayoutCompat) rootView, back, lstview,
          title);
    }
    // getResourceName yields the full package:type/entry form, so a missing back image is reported
    // as the id entry back in this app's package rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
