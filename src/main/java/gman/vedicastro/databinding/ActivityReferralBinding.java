/*
 * Wraps the views of the activity_referral layout in typed final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order, and on the first absent one it throws
 * a NullPointerException carrying that id's resource name. The root must be a RelativeLayout,
 * because bind casts it. All fields are set once in the private constructor, so an instance can
 * only come from inflate or bind, with every view present.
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

public final class ActivityReferralBinding implements ViewBinding {
  /**
   * Same object bind received. It is typed RelativeLayout because bind casts the passed view to
   * that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnCopyLink;

  @NonNull
  public final AppCompatButton btnShareInvite;

  @NonNull
  public final AppCompatImageView imgTopDiamond;

  @NonNull
  public final AppCompatImageView imgTopIcon;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayoutCompat llEmail;

  /**
   * Typed RelativeLayout, not a linear layout. The assignment in bind casts whatever view carries
   * this id, so a different widget type under the id fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayoutCompat llMessages;

  @NonNull
  public final LinearLayoutCompat llWhatsApp;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final RelativeLayout rlJoinedCount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView txtCreditCount;

  @NonNull
  public final AppCompatTextView txtCreditDescription;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtJoinedCount;

  /**
   * Declared as a button type, so the view with this id must be an AppCompatButton or a subclass
   * of it.
   */
  @NonNull
  public final AppCompatButton txtRewardContinue;

  private ActivityReferralBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat btnCopyLink, @NonNull AppCompatButton btnShareInvite,
      @NonNull AppCompatImageView imgTopDiamond, @NonNull AppCompatImageView imgTopIcon,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayoutCompat llEmail,
      @NonNull RelativeLayout llHeader, @NonNull LinearLayoutCompat llMessages,
      @NonNull LinearLayoutCompat llWhatsApp, @NonNull AppCompatTextView navigationBarBack,
      @NonNull RelativeLayout rlJoinedCount, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView txtCreditCount, @NonNull AppCompatTextView txtCreditDescription,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtHeader,
      @NonNull AppCompatTextView txtJoinedCount, @NonNull AppCompatButton txtRewardContinue) {
    this.rootView = rootView;
    this.btnCopyLink = btnCopyLink;
    this.btnShareInvite = btnShareInvite;
    this.imgTopDiamond = imgTopDiamond;
    this.imgTopIcon = imgTopIcon;
    this.layoutMain = layoutMain;
    this.llEmail = llEmail;
    this.llHeader = llHeader;
    this.llMessages = llMessages;
    this.llWhatsApp = llWhatsApp;
    this.navigationBarBack = navigationBarBack;
    this.rlJoinedCount = rlJoinedCount;
    this.scrollView = scrollView;
    this.txtCreditCount = txtCreditCount;
    this.txtCreditDescription = txtCreditDescription;
    this.txtDescription = txtDescription;
    this.txtHeader = txtHeader;
    this.txtJoinedCount = txtJoinedCount;
    this.txtRewardContinue = txtRewardContinue;
  }

  /**
   * Returns the RelativeLayout bind was given, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the XML root's layout parameters against,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it. The
   * parent is still passed to the inflater when attachToParent is false, so the root's layout
   * parameters are built for that parent.
   */
  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent rather
    // than the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a RelativeLayout holding every id
   * below.
   */
  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When the block is left by break, it names the view
    // that was not found.
    int id;
    // Labeled block: any break skips the return and falls through to the throw, so one error path
    // serves all lookups.
    missingId: {
      id = R.id.btnCopyLink;
      // findChildViewById returns null when no view with this id exists under rootView, which
      // sends control to the throw. For example, a layout lacking btnShareInvite passes this check
      // and fails at the next one.
      LinearLayoutCompat btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btnShareInvite;
      AppCompatButton btnShareInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInvite == null) {
        break missingId;
      }

      id = R.id.imgTopDiamond;
      AppCompatImageView imgTopDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgTopDiamond == null) {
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

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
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

      id = R.id.navigationBarBack;
      AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBack == null) {
        break missingId;
      }

      id = R.id.rlJoinedCount;
      RelativeLayout rlJoinedCount = ViewBindings.findChildViewById(rootView, id);
      if (rlJoinedCount == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtCreditCount;
      AppCompatTextView txtCreditCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCount == null) {
        break missingId;
      }

      id = R.id.txtCreditDescription;
      AppCompatTextView txtCreditDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditDescription == null) {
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

      id = R.id.txtRewardContinue;
      AppCompatButton txtRewardContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardContinue == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityReferralBinding((RelativeLayout) rootView, btnCopyLink, btnShareInvite,
          imgTopDiamond, imgTopIcon, layoutMain, llEmail, llHeader, llMessages, llWhatsApp,
          navigationBarBack, rlJoinedCount, scrollView, txtCreditCount, txtCreditDescription,
          txtDescription, txtHeader, txtJoinedCount, txtRewardContinue);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, a
    // missing txtHeader gives gman.vedicastro:id/txtHeader.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the prefix followed by
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
