/*
 * Gives typed access to the views of the activity_community_add_question layout. These include
 * form inputs, attachment images, container layouts, header texts and a CircularImageView from the
 * app's utils package. The inflate overloads create the layout and pass its root to bind. bind
 * resolves fifteen ids in a fixed order and builds the object through the private constructor only
 * when all are present. The first id not found aborts with a NullPointerException naming it, so
 * every field of a built binding is non-null. The root here must be a LinearLayoutCompat.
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

public final class ActivityCommunityAddQuestionBinding implements ViewBinding {
  /**
   * The root is itself a LinearLayoutCompat, and getRoot returns it with that type so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatSpinner categorySpinner;

  @NonNull
  public final EditText editTextDescription;

  @NonNull
  public final EditText editTextQuestion;

  @NonNull
  public final AppCompatImageView imageAttachment;

  @NonNull
  public final AppCompatImageView imageChartAttachment;

  @NonNull
  public final AppCompatImageView imageClose;

  /**
   * A custom view class; the lookup in bind assigns to this type, so the layout must use this
   * class for imageOwnerProfile, or that line throws ClassCastException.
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
  public final AppCompatTextView textView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvOwnerProfile;

  /**
   * Private, so a binding only exists once bind has found all fifteen views.
   */
  private ActivityCommunityAddQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatSpinner categorySpinner, @NonNull EditText editTextDescription,
      @NonNull EditText editTextQuestion, @NonNull AppCompatImageView imageAttachment,
      @NonNull AppCompatImageView imageChartAttachment, @NonNull AppCompatImageView imageClose,
      @NonNull CircularImageView imageOwnerProfile, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayoutCompat layoutChartsContainer,
      @NonNull LinearLayoutCompat layoutContainer,
      @NonNull LinearLayoutCompat layoutImageContainer, @NonNull AppCompatTextView textView,
      @NonNull RelativeLayout topBar, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvOwnerProfile) {
    this.rootView = rootView;
    this.categorySpinner = categorySpinner;
    this.editTextDescription = editTextDescription;
    this.editTextQuestion = editTextQuestion;
    this.imageAttachment = imageAttachment;
    this.imageChartAttachment = imageChartAttachment;
    this.imageClose = imageClose;
    this.imageOwnerProfile = imageOwnerProfile;
    this.layoutBottom = layoutBottom;
    this.layoutChartsContainer = layoutChartsContainer;
    this.layoutContainer = layoutContainer;
    this.layoutImageContainer = layoutImageContainer;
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
  public static ActivityCommunityAddQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller places getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityAddQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return the parent, not the layout
    // root that bind expects; the parent still lends its layout params.
    View root = inflater.inflate(R.layout.activity_community_add_question, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityAddQuestionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.categorySpinner;
      // Lookups run in this order, so when several views are missing, only the earliest in this
      // sequence is reported.
      AppCompatSpinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.editTextDescription;
      EditText editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.editTextQuestion;
      EditText editTextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editTextQuestion == null) {
        break missingId;
      }

      id = R.id.imageAttachment;
      AppCompatImageView imageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.imageChartAttachment;
      AppCompatImageView imageChartAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageChartAttachment == null) {
        break missingId;
      }

      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageOwnerProfile;
      // The result is assigned straight to CircularImageView, so a view of another class under
      // this id fails here with ClassCastException rather than with the missing-view error.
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

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayoutCompat.
      return new ActivityCommunityAddQuestionBinding((LinearLayoutCompat) rootView, categorySpinner,
          editTextDescription, editTextQuestion, imageAttachment, imageChartAttachment, imageClose,
          imageOwnerProfile, layoutBottom, layoutChartsContainer, layoutContainer,
          layoutImageContainer, textView, topBar, tvAdd, tvOwnerProfile);
    }
    // Example: if topBar is missing, the twelve lookups before it have passed, id holds
    // R.id.topBar at the break, and the message carries that resource's full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
