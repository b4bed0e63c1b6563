/*
 * Inflates the referral bottom-sheet layout, or wraps an already inflated one, and resolves its
 * twelve child views into typed final fields. Both inflate overloads end in bind, which looks up
 * each ID in turn and throws if any is absent. Only bind calls the private constructor, so every
 * field of a returned object is non-null. Callers obtain an instance, then reach the children
 * through the public fields and hand getRoot() to whatever hosts the layout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class BottomsheetReferalLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the supplied view to RelativeLayout, so a root of
   * another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCopyLink;

  @NonNull
  public final AppCompatButton btnShareInvite;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgTopIcon;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayoutCompat llEmail;

  @NonNull
  public final LinearLayoutCompat llMessages;

  @NonNull
  public final LinearLayoutCompat llWhatsApp;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtJoinedCount;

  /**
   * Private so that bind is the only caller, which ensures every reference passed here came from a
   * successful lookup.
   */
  private BottomsheetReferalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCopyLink, @NonNull AppCompatButton btnShareInvite,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgTopIcon,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayoutCompat llEmail,
      @NonNull LinearLayoutCompat llMessages, @NonNull LinearLayoutCompat llWhatsApp,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtHeader, @NonNull AppCompatTextView txtJoinedCount) {
    this.rootView = rootView;
    this.btnCopyLink = btnCopyLink;
    this.btnShareInvite = btnShareInvite;
    this.imgClose = imgClose;
    this.imgTopIcon = imgTopIcon;
    this.layoutMain = layoutMain;
    this.llEmail = llEmail;
    this.llMessages = llMessages;
    this.llWhatsApp = llWhatsApp;
    this.scrollView = scrollView;
    this.txtDescription = txtDescription;
    this.txtHeader = txtHeader;
    this.txtJoinedCount = txtJoinedCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetReferalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so whoever
    // adds getRoot() later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetReferalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; attaching is done by hand below. Passing parent still lets the root's layout params
    // be built for that parent.
    View root = inflater.inflate(R.layout.bottomsheet_referal_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetReferalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCopyLink;
      // Lookups run in field order, so when several views are absent only the earliest, such as
      // btnCopyLink before btnShareInvite, is reported.
      AppCompatButton btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btnShareInvite;
      AppCompatButton btnShareInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInvite == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgTopIcon;
      AppCompatImageView imgTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTopIcon == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayoutCompat llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llMessages;
      LinearLayoutCompat llMessages = ViewBindings.findChildViewById(rootView, id);
      if (llMessages == null) {
        break missingId;
      }

      id = R.id.llWhatsApp;
      LinearLayoutCompat llWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsApp == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtJoinedCount;
      AppCompatTextView txtJoinedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinedCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new BottomsheetReferalLayoutBinding((RelativeLayout) rootView, btnCopyLink,
          btnShareInvite, imgClose, imgTopIcon, layoutMain, llEmail, llMessages, llWhatsApp,
          scrollView, txtDescription, txtHeader, txtJoinedCount);
    }
    // Example: if only txtHeader is absent, id still holds R.id.txtHeader, and the message ends
    // with that ID's full resource name in the form package:id/txtHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
