/*
 * Binds the activity_referral_credits layout: header texts and icons, two RecyclerViews, a
 * progress bar, help and credit-count rows, and an empty-state group under a custom sticky scroll
 * view. inflate builds the layout with attachToRoot false, attaches it by hand if asked, and hands
 * the root to bind. bind resolves each child id in order and throws a NullPointerException naming
 * the first id it cannot find. The root has to be a LinearLayoutCompat. It is exposed twice: as
 * rootView through getRoot and as the public field llRootlayer. The field is taken from the root
 * itself rather than looked up by id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.StickyNestedScrollView;

public final class ActivityReferralCreditsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object that bind also stores in llRootlayer.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat cardTop;

  /**
   * Typed as the framework ImageView, so any ImageView subclass, AppCompatImageView included,
   * satisfies the cast in bind.
   */
  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final AppCompatImageView imgTopDiamond;

  @NonNull
  public final AppCompatImageView imgTopIcon;

  @NonNull
  public final LinearLayoutCompat layEmptyDetail;

  @NonNull
  public final LinearLayout llContentLayer;

  @NonNull
  public final LinearLayoutCompat llHeading;

  /**
   * Not found by id: bind sets it to the root view itself, so it is always identical to getRoot().
   */
  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewRewardDetails;

  @NonNull
  public final RecyclerView recyclerViewRewardTab;

  @NonNull
  public final RelativeLayout rlCreditCount;

  @NonNull
  public final RelativeLayout rlHelp;

  /**
   * Uses the app's own StickyNestedScrollView type, so the view with this id must be that class or
   * a subclass. A plain NestedScrollView here would fail the cast in bind.
   */
  @NonNull
  public final StickyNestedScrollView scrollView;

  /**
   * Typed as plain View, so any widget under this id is accepted. Callers wanting more than View
   * methods have to cast it themselves.
   */
  @NonNull
  public final View soulEmptyView;

  @NonNull
  public final AppCompatTextView txtCreditsTitle;

  @NonNull
  public final AppCompatTextView txtDescription;

  /**
   * Declared as the framework TextView, unlike most text fields here, so the layout may use either
   * TextView or AppCompatTextView for this id.
   */
  @NonNull
  public final TextView txtEmptyDescription;

  @NonNull
  public final TextView txtEmptyTitle;

  @NonNull
  public final AppCompatTextView txtHelp;

  @NonNull
  public final AppCompatTextView txtSubDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtTopCreditsTitle;

  /**
   * Private; bind is the only caller and passes it only non-null views, so every public field is
   * safe to dereference.
   */
  private ActivityReferralCreditsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardTop, @NonNull ImageView imageInfo,
      @NonNull AppCompatImageView imgDiamond, @NonNull AppCompatImageView imgEmpty,
      @NonNull AppCompatImageView imgTopDiamond, @NonNull AppCompatImageView imgTopIcon,
      @NonNull LinearLayoutCompat layEmptyDetail, @NonNull LinearLayout llContentLayer,
      @NonNull LinearLayoutCompat llHeading, @NonNull LinearLayoutCompat llRootlayer,
      @NonNull AppCompatTextView navigationBarBack, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewRewardDetails,
      @NonNull RecyclerView recyclerViewRewardTab, @NonNull RelativeLayout rlCreditCount,
      @NonNull RelativeLayout rlHelp, @NonNull StickyNestedScrollView scrollView,
      @NonNull View soulEmptyView, @NonNull AppCompatTextView txtCreditsTitle,
      @NonNull AppCompatTextView txtDescription, @NonNull TextView txtEmptyDescription,
      @NonNull TextView txtEmptyTitle, @NonNull AppCompatTextView txtHelp,
      @NonNull AppCompatTextView txtSubDescription, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtTopCreditsTitle) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.imageInfo = imageInfo;
    this.imgDiamond = imgDiamond;
    this.imgEmpty = imgEmpty;
    this.imgTopDiamond = imgTopDiamond;
    this.imgTopIcon = imgTopIcon;
    this.layEmptyDetail = layEmptyDetail;
    this.llContentLayer = llContentLayer;
    this.llHeading = llHeading;
    this.llRootlayer = llRootlayer;
    this.navigationBarBack = navigationBarBack;
    this.progressBar = progressBar;
    this.recyclerViewRewardDetails = recyclerViewRewardDetails;
    this.recyclerViewRewardTab = recyclerViewRewardTab;
    this.rlCreditCount = rlCreditCount;
    this.rlHelp = rlHelp;
    this.scrollView = scrollView;
    this.soulEmptyView = soulEmptyView;
    this.txtCreditsTitle = txtCreditsTitle;
    this.txtDescription = txtDescription;
    this.txtEmptyDescription = txtEmptyDescription;
    this.txtEmptyTitle = txtEmptyTitle;
    this.txtHelp = txtHelp;
    this.txtSubDescription = txtSubDescription;
    this.txtTitle = txtTitle;
    this.txtTopCreditsTitle = txtTopCreditsTitle;
  }

  /**
   * Hands back the LinearLayoutCompat root that bind received, the same object as llRootlayer.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityReferralCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for the addView call.
   */
  @NonNull
  public static ActivityReferralCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make the inflater return the parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_referral_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayoutCompat that contains every id looked up below.
   */
  @NonNull
  public static ActivityReferralCreditsBinding bind(@NonNull View rootView) {
    // Tracks the last id attempted so the throw after the block can name it.
    int id;
    // Labeled block whose breaks jump straight to the error path after it.
    missingId: {
      id = R.id.cardTop;
      // A null result means no view with this id under rootView. The break leaves id set to
      // R.id.cardTop for the message.
      LinearLayoutCompat cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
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

      id = R.id.layEmptyDetail;
      LinearLayoutCompat layEmptyDetail = ViewBindings.findChildViewById(rootView, id);
      if (layEmptyDetail == null) {
        break missingId;
      }

      id = R.id.llContentLayer;
      LinearLayout llContentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayer == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayoutCompat llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      // The root is cast directly and not searched for, so id is not reassigned here. A
      // non-LinearLayoutCompat root throws ClassCastException at this point, before the remaining
      // lookups run.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      // The lookups resume after the root cast, with id again tracking the current view.
      id = R.id.navigationBarBack;
      AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewRewardDetails;
      RecyclerView recyclerViewRewardDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRewardDetails == null) {
        break missingId;
      }

      id = R.id.recyclerViewRewardTab;
      RecyclerView recyclerViewRewardTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRewardTab == null) {
        break missingId;
      }

      id = R.id.rlCreditCount;
      RelativeLayout rlCreditCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCreditCount == null) {
        break missingId;
      }

      id = R.id.rlHelp;
      RelativeLayout rlHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The generic lookup result is cast to StickyNestedScrollView at this assignment, so a wrong
      // class under R.id.scrollView throws ClassCastException rather than breaking out.
      StickyNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.soulEmptyView;
      // Any View qualifies, so this lookup fails only when the id is absent.
      View soulEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (soulEmptyView == null) {
        break missingId;
      }

      id = R.id.txtCreditsTitle;
      AppCompatTextView txtCreditsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditsTitle == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtEmptyDescription;
      TextView txtEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyDescription == null) {
        break missingId;
      }

      id = R.id.txtEmptyTitle;
      TextView txtEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyTitle == null) {
        break missingId;
      }

      id = R.id.txtHelp;
      AppCompatTextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txtSubDescription;
      AppCompatTextView txtSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTopCreditsTitle;
      AppCompatTextView txtTopCreditsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopCreditsTitle == null) {
        break missingId;
      }

      // Reached only when all lookups passed. The root is cast once more for the rootView field,
      // and the same object also goes in as llRootlayer.
      return new ActivityReferralCreditsBinding((LinearLayoutCompat) rootView, cardTop, imageInfo,
          imgDiamond, imgEmpty, imgTopDiamond, imgTopIcon, layEmptyDetail, llContentLayer,
          llHeading, llRootlayer, navigationBarBack, progressBar, recyclerViewRewardDetails,
          recyclerViewRewardTab, rlCreditCount, rlHelp, scrollView, soulEmptyView, txtCreditsTitle,
          txtDescription, txtEmptyDescription, txtEmptyTitle, txtHelp, txtSubDescription, txtTitle,
          txtTopCreditsTitle);
    }
    // Converts the failed numeric id into its package:type/entry name. For example, a missing
    // rlHelp gives gman.vedicastro:id/rlHelp.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException with the resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
