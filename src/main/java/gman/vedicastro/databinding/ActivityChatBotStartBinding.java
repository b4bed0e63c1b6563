/*
 * Binds the activity_chat_bot_start layout to eight typed view fields through the same path:
 * inflate inflates and calls bind, and bind resolves each id or throws. The root must be a
 * RelativeLayout, and bind must find every child id listed below before the private constructor
 * runs.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityChatBotStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final AppCompatImageView icLeft;

  @NonNull
  public final LinearLayoutCompat layContainer;

  @NonNull
  public final RelativeLayout laySend;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after all eight views have been found, so every argument is non-null.
   */
  private ActivityChatBotStartBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtText,
      @NonNull AppCompatImageView icLeft, @NonNull LinearLayoutCompat layContainer,
      @NonNull RelativeLayout laySend, @NonNull AppCompatTextView navigationBarBack,
      @NonNull LinearLayoutCompat topLayout, @NonNull AppCompatTextView tvSend,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.icLeft = icLeft;
    this.layContainer = layContainer;
    this.laySend = laySend;
    this.navigationBarBack = navigationBarBack;
    this.topLayout = topLayout;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBotStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBotStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; it is attached below so that bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_chat_bot_start, parent, false);
    // With a null parent this must be false, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBotStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used in the error message.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: a layout missing both edt_text and
      // ic_left reports edt_text.
      id = R.id.edt_text;
      EditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.ic_left;
      AppCompatImageView icLeft = ViewBindings.findChildViewById(rootView, id);
      if (icLeft == null) {
        break missingId;
      }

      id = R.id.lay_container;
      LinearLayoutCompat layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.lay_send;
      RelativeLayout laySend = ViewBindings.findChildViewById(rootView, id);
      if (laySend == null) {
        break missingId;
      }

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

      id = R.id.tv_send;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails here with ClassCastException, even
      // though every child was found.
      return new ActivityChatBotStartBinding((RelativeLayout) rootView, edtText, icLeft,
          layContainer, laySend, navigationBarBack, topLayout, tvSend, tvTitle);
    }
    // id still holds the last id assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
