/*
 * Holds typed references to eight views of the activity_celebrity_profile_list layout: two image
 * views, two text views, three containers and a RecyclerView. Either inflate overload produces the
 * root and hands it to bind, which can also be called directly on an already inflated view. bind
 * looks up every id in field order and builds the holder only when all eight are present.
 * Otherwise it throws a NullPointerException naming the first missing id. The root is cast to
 * FrameLayout, so the layout's top-level element must be one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityCelebrityProfileListBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; every public field refers to a descendant of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat layoutAddCelebrityProfile;

  @NonNull
  public final RelativeLayout layoutAddProfile;

  @NonNull
  public final LinearLayoutCompat layoutText;

  /**
   * The name is used exactly as spelled; the matching id in bind is R.id.recylerViewProfiles, and
   * renaming one side without the other breaks the lookup.
   */
  @NonNull
  public final RecyclerView recylerViewProfiles;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after confirming each view exists, so no null checks are needed here.
   */
  private ActivityCelebrityProfileListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgForward, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayoutCompat layoutAddCelebrityProfile,
      @NonNull RelativeLayout layoutAddProfile, @NonNull LinearLayoutCompat layoutText,
      @NonNull RecyclerView recylerViewProfiles, @NonNull AppCompatTextView tvBody,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgForward = imgForward;
    this.imgIcon = imgIcon;
    this.layoutAddCelebrityProfile = layoutAddCelebrityProfile;
    this.layoutAddProfile = layoutAddProfile;
    this.layoutText = layoutText;
    this.recylerViewProfiles = recylerViewProfiles;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCelebrityProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params; the caller must add getRoot to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCelebrityProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root, which bind casts to
    // FrameLayout; with true it would return parent.
    View root = inflater.inflate(R.layout.activity_celebrity_profile_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this addView call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCelebrityProfileListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable is set before each lookup, so after a break it identifies the failing
    // view. If img_forward and img_icon exist but layoutAddCelebrityProfile does not, the message
    // names that id and the remaining five lookups are skipped.
    missingId: {
      id = R.id.img_forward;
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutAddCelebrityProfile;
      LinearLayoutCompat layoutAddCelebrityProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCelebrityProfile == null) {
        break missingId;
      }

      id = R.id.layoutAddProfile;
      RelativeLayout layoutAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddProfile == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayoutCompat layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.recylerViewProfiles;
      RecyclerView recylerViewProfiles = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewProfiles == null) {
        break missingId;
      }

      id = R.id.tv_body;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ActivityCelebrityProfileListBinding((FrameLayout) rootView, imgForward, imgIcon,
          layoutAddCelebrityProfile, layoutAddProfile, layoutText, recylerViewProfiles, tvBody,
          tvTitle);
    }
    // getResourceName gives the package:type/entry form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
