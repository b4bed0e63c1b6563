/*
 * Maps the activity_nakshtra_community_add_question layout, rooted in a LinearLayoutCompat, onto
 * twelve final fields of their concrete types, one of them the app's own CircularImageView.
 * Creation always runs through bind: inflate, with or without a parent and attach flag, produces
 * the root and passes it on. bind resolves the ids in field order and throws a
 * NullPointerException naming the first one it cannot find. A returned binding therefore never has
 * an absent view.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.CircularImageView;

/**
 * The root here is a LinearLayoutCompat rather than a FrameLayout, and getRoot returns that type.
 */
public final class ActivityNakshtraCommunityAddQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText editTextQuestion;

  @NonNull
  public final AppCompatImageView imageClose;

  /**
   * Typed as the project's CircularImageView. The view under imageOwnerProfile in the layout must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView imageOwnerProfile;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayoutCompat layoutChartsContainer;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final LinearLayoutCompat layoutImageContainer;

  @NonNull
  public final AppCompatSpinner nakshtraSpinner;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvOwnerProfile;

  /**
   * Called only from bind once all twelve lookups have succeeded. Its parameter order must match
   * the argument list there.
   */
  private ActivityNakshtraCommunityAddQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText editTextQuestion, @NonNull AppCompatImageView imageClose,
      @NonNull CircularImageView imageOwnerProfile, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayoutCompat layoutChartsContainer,
      @NonNull LinearLayoutCompat layoutContainer,
      @NonNull LinearLayoutCompat layoutImageContainer,
      @NonNull AppCompatSpinner nakshtraSpinner, @NonNull AppCompatTextView textView,
      @NonNull RelativeLayout topBar, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvOwnerProfile) {
    this.rootView = rootView;
    this.editTextQuestion = editTextQuestion;
    this.imageClose = imageClose;
    this.imageOwnerProfile = imageOwnerProfile;
    this.layoutBottom = layoutBottom;
    this.layoutChartsContainer = layoutChartsContainer;
    this.layoutContainer = layoutContainer;
    this.layoutImageContainer = layoutImageContainer;
    this.nakshtraSpinner = nakshtraSpinner;
    this.textView = textView;
    this.topBar = topBar;
    this.tvAdd = tvAdd;
    this.tvOwnerProfile = tvOwnerProfile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNakshtraCommunityAddQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNakshtraCommunityAddQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, addView below does the
    // attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_nakshtra_community_add_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNakshtraCommunityAddQuestionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.editTextQuestion;
      EditText editTextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editTextQuestion == null) {
        break missingId;
      }

      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageOwnerProfile;
      // The generic return of findChildViewById is cast to CircularImageView on assignment, so a
      // different view class under this id fails here rather than where the field is used.
      CircularImageView imageOwnerProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageOwnerProfile == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutChartsContainer;
      LinearLayoutCompat layoutChartsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartsContainer == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutImageContainer;
      LinearLayoutCompat layoutImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageContainer == null) {
        break missingId;
      }

      id = R.id.nakshtraSpinner;
      AppCompatSpinner nakshtraSpinner = ViewBindings.findChildViewById(rootView, id);
      if (nakshtraSpinner == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvOwnerProfile;
      AppCompatTextView tvOwnerProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerProfile == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null. The cast requires the layout root to be a
      // LinearLayoutCompat.
      return new ActivityNakshtraCommunityAddQuestionBinding((LinearLayoutCompat) rootView,
          editTextQuestion, imageClose, imageOwnerProfile, layoutBottom, layoutChartsContainer,
          layoutContainer, layoutImageContainer, nakshtraSpinner, textView, topBar, tvAdd,
          tvOwnerProfile);
    }
    // Example: if tvAdd is absent, id still holds R.id.tvAdd and tvOwnerProfile is never looked
    // up. The message then ends in the resource name of tvAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
