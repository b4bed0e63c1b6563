/*
 * Binds the views of the activity_chatbot_landing layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind checks five required ids in a fixed order and builds the object through the private
 * constructor only when all are present. A missing id ends bind with a NullPointerException naming
 * that id, so a built binding never holds a null field. The layout's root must be a
 * RelativeLayout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityChatbotLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvGetStarted;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private ActivityChatbotLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView navigationBarBack, @NonNull LinearLayoutCompat topLayout,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvGetStarted,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.navigationBarBack = navigationBarBack;
    this.topLayout = topLayout;
    this.tvDesc = tvDesc;
    this.tvGetStarted = tvGetStarted;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatbotLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached; the caller places
    // getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatbotLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater returns the parent rather than
    // the new layout, and bind needs the layout's own root. The parent, when given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_chatbot_landing, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatbotLandingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.navigationBarBack;
      AppCompatTextView navigationBarBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBack == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_get_started;
      AppCompatTextView tvGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStarted == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new ActivityChatbotLandingBinding((RelativeLayout) rootView, navigationBarBack,
          topLayout, tvDesc, tvGetStarted, tvTitle);
    }
    // Example: if tv_desc is absent, the first two lookups pass, id still holds R.id.tv_desc at
    // the break, and getResourceName turns it into the full package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
