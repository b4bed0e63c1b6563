/*
 * Wraps the activity_announcement_image layout so callers reach its root RelativeLayout and two
 * image views through final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds each required view once and stops with an exception if one is absent. getRoot
 * then hands back the root for setContentView or a parent container.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityAnnouncementImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgAnnouncement;

  @NonNull
  public final AppCompatImageView imgClose;

  private ActivityAnnouncementImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgAnnouncement, @NonNull AppCompatImageView imgClose) {
    this.rootView = rootView;
    this.imgAnnouncement = imgAnnouncement;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent, which bind needs. The parent only supplies layout params, and attaching is done by
    // hand below. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_announcement_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementImageBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_announcement;
      AppCompatImageView imgAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (imgAnnouncement == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAnnouncementImageBinding((RelativeLayout) rootView, imgAnnouncement,
          imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
