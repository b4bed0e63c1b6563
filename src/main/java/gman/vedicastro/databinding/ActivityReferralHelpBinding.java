/*
 * Binds the activity_referral_help layout, whose RelativeLayout root holds a close icon, a header,
 * a progress bar, a help RecyclerView and two title texts. inflate builds the layout without
 * attaching it, adds it to the parent when asked, and passes the root to bind. bind looks up each
 * child by id and throws a NullPointerException naming the first missing one. The root is used
 * directly as the main field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityReferralHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Not looked up by id: bind assigns the root view here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewHelp;

  @NonNull
  public final AppCompatTextView txtPageHeader;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  private ActivityReferralHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout main, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewHelp, @NonNull AppCompatTextView txtPageHeader,
      @NonNull AppCompatTextView txtPageTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llHeader = llHeader;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerViewHelp = recyclerViewHelp;
    this.txtPageHeader = txtPageHeader;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Inflating with attachToRoot false keeps root
   * as the layout's own top view for bind.
   */
  @NonNull
  public static ActivityReferralHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_referral_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every id searched for below.
   */
  @NonNull
  public static ActivityReferralHelpBinding bind(@NonNull View rootView) {
    int id;
    // Any break exits this block with id set to the lookup that failed.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // Cast taken from the root itself with no id. A root of another type throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewHelp;
      RecyclerView recyclerViewHelp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHelp == null) {
        break missingId;
      }

      id = R.id.txtPageHeader;
      AppCompatTextView txtPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtPageHeader == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main.
      return new ActivityReferralHelpBinding((RelativeLayout) rootView, imgClose, llHeader, main,
          progressBar, recyclerViewHelp, txtPageHeader, txtPageTitle);
    }
    // For example, a missing recyclerViewHelp yields gman.vedicastro:id/recyclerViewHelp in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
