/*
 * Maps the report screen layout, rooted at a FrameLayout, onto nine typed child views: a top bar
 * with title, back, share and shortcut text views, a name dropdown with its image and profile
 * name, and a LinearLayoutCompat container. The inflate overloads create the layout and funnel
 * into bind. bind resolves each id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's name. Because all fields are final and checked non-null, callers can use
 * them directly after binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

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
   * Reachable only from bind, after every lookup has succeeded, so no field can be null.
   */
  private ActivityReportBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView back,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the root is neither parented nor given
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; attaching is done
    // separately below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw after the block can name it.
    int id;
    // Nine lookups run in declaration order. If, say, profile_name is missing, the first five
    // succeed, the sixth returns null, the break leaves id at R.id.profile_name, and tvShare,
    // tvShortcut and txt_title are never looked up.
    missingId: {
      id = R.id.back;
      // The found view must be an AppCompatTextView; a view of an unrelated class with this id
      // would fail the assignment with ClassCastException.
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

      // The cast ties bind to layouts whose root is a FrameLayout; another root type throws
      // ClassCastException here.
      return new ActivityReportBinding((FrameLayout) rootView, back, container, imgDropdown,
          layNameDropdown, layoutTopBar, profileName, tvShare, tvShortcut, txtTitle);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
