/*
 * Binds the item_community_leader_board layout, whose RelativeLayout root holds a profile image,
 * four text views and a line view, each exposed as a final field. Both inflate overloads share one
 * path: the one-argument form delegates to the three-argument form, which inflates and then calls
 * bind. bind looks the six views up in a fixed order and builds the binding only after all six are
 * found.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.CircularImageView;

public final class ItemCommunityLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's CircularImageView, so the view with id img_profile must be of that
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final AppCompatTextView txtDetail;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPoints;

  @NonNull
  public final AppCompatTextView txtRank;

  /**
   * Held as a plain View, so any view class can carry the view_line id.
   */
  @NonNull
  public final View viewLine;

  private ItemCommunityLeaderBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView imgProfile, @NonNull AppCompatTextView txtDetail,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtPoints,
      @NonNull AppCompatTextView txtRank, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.txtDetail = txtDetail;
    this.txtName = txtName;
    this.txtPoints = txtPoints;
    this.txtRank = txtRank;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityLeaderBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_profile;
      CircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txt_detail;
      AppCompatTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_points;
      AppCompatTextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      AppCompatTextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemCommunityLeaderBoardBinding((RelativeLayout) rootView, imgProfile, txtDetail,
          txtName, txtPoints, txtRank, viewLine);
    }
    // If txt_name is absent, id still holds R.id.txt_name when the block is left, so the message
    // ends in a name of the form package:id/txt_name, and txt_points, txt_rank and view_line are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
