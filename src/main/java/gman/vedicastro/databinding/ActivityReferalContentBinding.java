/*
 * Gives typed, ready-checked access to the views of the activity_referal_content layout, whose
 * root is a NestedScrollView. Both inflate overloads end in bind, and bind can also be called
 * directly on an already inflated root. bind looks up each required id in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names it. Only when every
 * lookup succeeds does it call the private constructor, which copies the found views into final
 * public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Every public field is final and non-null once the object exists, because bind refuses to build
 * an instance when any required view is absent.
 */
public final class ActivityReferalContentBinding implements ViewBinding {
  /**
   * bind casts the supplied root to NestedScrollView, so the layout's top element must be of that
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView back;

  @NonNull
  public final RelativeLayout btnCopyLink;

  @NonNull
  public final AppCompatButton btnShareInvite;

  @NonNull
  public final AppCompatImageView imgTopIcon;

  @NonNull
  public final LinearLayoutCompat layData;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final LinearLayoutCompat llEmail;

  @NonNull
  public final LinearLayoutCompat llMessages;

  @NonNull
  public final LinearLayoutCompat llWhatsApp;

  @NonNull
  public final RecyclerView recyclerViewReward;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final AppCompatTextView txtJoinedCount;

  @NonNull
  public final AppCompatTextView txtReward;

  @NonNull
  public final AppCompatTextView txtRewardDesc;

  /**
   * The constructor only copies its arguments. The order used in bind must match this list, since
   * seven of the parameters are AppCompatTextView and a swap between them would still compile.
   */
  private ActivityReferalContentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView back, @NonNull RelativeLayout btnCopyLink,
      @NonNull AppCompatButton btnShareInvite, @NonNull AppCompatImageView imgTopIcon,
      @NonNull LinearLayoutCompat layData, @NonNull LinearLayout layoutMain,
      @NonNull RelativeLayout layoutTopBar, @NonNull LinearLayoutCompat llEmail,
      @NonNull LinearLayoutCompat llMessages, @NonNull LinearLayoutCompat llWhatsApp,
      @NonNull RecyclerView recyclerViewReward, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtHeader, @NonNull AppCompatTextView txtInfo,
      @NonNull AppCompatTextView txtJoinedCount, @NonNull AppCompatTextView txtReward,
      @NonNull AppCompatTextView txtRewardDesc) {
    this.rootView = rootView;
    this.back = back;
    this.btnCopyLink = btnCopyLink;
    this.btnShareInvite = btnShareInvite;
    this.imgTopIcon = imgTopIcon;
    this.layData = layData;
    this.layoutMain = layoutMain;
    this.layoutTopBar = layoutTopBar;
    this.llEmail = llEmail;
    this.llMessages = llMessages;
    this.llWhatsApp = llWhatsApp;
    this.recyclerViewReward = recyclerViewReward;
    this.txtDescription = txtDescription;
    this.txtHeader = txtHeader;
    this.txtInfo = txtInfo;
    this.txtJoinedCount = txtJoinedCount;
    this.txtReward = txtReward;
    this.txtRewardDesc = txtRewardDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. Attaching is done separately with addView.
    View root = inflater.inflate(R.layout.activity_referal_content, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because it is used here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferalContentBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so its last value, the id that failed, is still
    // available to build the exception message after a break.
    int id;
    // A break from any lookup skips the return at the end of this block. Lookup order sets which
    // id is named when several are missing; for example, back is reported ahead of txtHeader.
    missingId: {
      id = R.id.back;
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCopyLink;
      RelativeLayout btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btnShareInvite;
      AppCompatButton btnShareInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInvite == null) {
        break missingId;
      }

      id = R.id.imgTopIcon;
      AppCompatImageView imgTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTopIcon == null) {
        break missingId;
      }

      id = R.id.layData;
      LinearLayoutCompat layData = ViewBindings.findChildViewById(rootView, id);
      if (layData == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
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

      id = R.id.recyclerViewReward;
      RecyclerView recyclerViewReward = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReward == null) {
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

      // Field names are camel-cased from the layout ids, so the snake-case id txt_info maps to
      // txtInfo, while ids like txtHeader keep their form.
      id = R.id.txt_info;
      AppCompatTextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtJoinedCount;
      AppCompatTextView txtJoinedCount = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinedCount == null) {
        break missingId;
      }

      id = R.id.txtReward;
      AppCompatTextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      id = R.id.txtRewardDesc;
      AppCompatTextView txtRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardDesc == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after every lookup has passed. The argument order
      // mirrors the constructor's parameters.
      return new ActivityReferalContentBinding((NestedScrollView) rootView, back, btnCopyLink,
          btnShareInvite, imgTopIcon, layData, layoutMain, layoutTopBar, llEmail, llMessages,
          llWhatsApp, recyclerViewReward, txtDescription, txtHeader, txtInfo, txtJoinedCount,
          txtReward, txtRewardDesc);
    }
    // getResourceName gives the id's package:type/name form, for example gman.vedicastro:id/back,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
