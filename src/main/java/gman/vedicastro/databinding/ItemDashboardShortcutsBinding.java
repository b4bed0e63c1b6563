/*
 * Holds typed references to the nine named child views of the item_dashboard_shortcuts layout,
 * along with its LinearLayoutCompat root. inflate builds the view tree from the layout and hands
 * it to bind. bind looks up every child by id once and either returns a fully populated binding or
 * throws, so callers can use any public field without a null check. bind can also be called
 * directly on a tree inflated elsewhere. The fields are final and point at the live views, so any
 * change to a view goes through these references.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import gman.vedicastro.R;

public final class ItemDashboardShortcutsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the ViewBinding contract exposes
   * the layout's top-level LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final RelativeLayout layoutText;

  @NonNull
  public final AppCompatTextView line;

  @NonNull
  public final LinearLayout llAddProfiles;

  @NonNull
  public final AVLoadingIndicatorView progressView;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView tvDivider;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtAddProfile;

  private ItemDashboardShortcutsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgAdd, @NonNull RelativeLayout layoutText,
      @NonNull AppCompatTextView line, @NonNull LinearLayout llAddProfiles,
      @NonNull AVLoadingIndicatorView progressView, @NonNull RecyclerView recylerView,
      @NonNull AppCompatTextView tvDivider, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView txtAddProfile) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.layoutText = layoutText;
    this.line = line;
    this.llAddProfiles = llAddProfiles;
    this.progressView = progressView;
    this.recylerView = recylerView;
    this.tvDivider = tvDivider;
    this.tvTitle = tvTitle;
    this.txtAddProfile = txtAddProfile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater ignores the root's own layout_ attributes; use the
    // three-argument form when the view will live inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself and not the
    // parent; a non-null parent only supplies the layout params.
    View root = inflater.inflate(R.layout.item_dashboard_shortcuts, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardShortcutsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block, and only a run through all nine checks
    // reaches the return. The checks run in field order: if both line and tv_title are absent, the
    // error names line because its check comes first.
    missingId: {
      id = R.id.img_add;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.layoutText;
      RelativeLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAddProfiles;
      LinearLayout llAddProfiles = ViewBindings.findChildViewById(rootView, id);
      if (llAddProfiles == null) {
        break missingId;
      }

      id = R.id.progressView;
      AVLoadingIndicatorView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      AppCompatTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtAddProfile;
      AppCompatTextView txtAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtAddProfile == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException, not the missing-view error.
      return new ItemDashboardShortcutsBinding((LinearLayoutCompat) rootView, imgAdd, layoutText,
          line, llAddProfiles, progressView, recylerView, tvDivider, tvTitle, txtAddProfile);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
