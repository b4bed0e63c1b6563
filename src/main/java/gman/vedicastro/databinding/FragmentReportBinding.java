/*
 * Binds the fragment_report layout to a holder with a RelativeLayout root and nine required child
 * views. Inflate turns the resource into views and passes the root to bind. Bind checks the
 * children one by one and builds the holder only if every one is present. A built holder therefore
 * has no null fields, and the root itself is reached through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView imgDropdown;

  @NonNull
  public final RelativeLayout layNameDropdown;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvShortcut;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so a holder can only be obtained through inflate or bind, which ensure that every
   * argument is non-null.
   */
  private FragmentReportBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView back,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView imgDropdown,
      @NonNull RelativeLayout layNameDropdown, @NonNull RelativeLayout layoutTopBar,
      @NonNull AppCompatTextView profileName, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvShortcut, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.imgDropdown = imgDropdown;
    this.layNameDropdown = layNameDropdown;
    this.layoutTopBar = layoutTopBar;
    this.profileName = profileName;
    this.tvShare = tvShare;
    this.tvShortcut = tvShortcut;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root's layout params are not resolved against any
   * parent and nothing is attached.
   */
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is a separate step
    // below, and it runs before bind, so a failed bind leaves the root in the parent.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, and the first null breaks out with id still
    // naming that view. For example, a layout that has back, container, img_dropdown,
    // lay_name_dropdown and layoutTopBar but no profile_name reports profile_name, and the later
    // IDs are never looked up.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_dropdown;
      AppCompatImageView imgDropdown = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.lay_name_dropdown;
      RelativeLayout layNameDropdown = ViewBindings.findChildViewById(rootView, id);
      if (layNameDropdown == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.profile_name;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvShortcut;
      AppCompatTextView tvShortcut = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcut == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast comes last, so a wrong root type surfaces as ClassCastException only after all
      // nine lookups have succeeded.
      return new FragmentReportBinding((RelativeLayout) rootView, back, container, imgDropdown,
          layNameDropdown, layoutTopBar, profileName, tvShare, tvShortcut, txtTitle);
    }
    // getResourceName returns the full package:type/entry form of the failing ID, which is what
    // the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
