/*
 * Holds typed references to the views of an item_aq_chat_list row, whose LinearLayoutCompat root
 * also serves as the llRootlayer field. inflate builds the tree and passes it to bind. bind checks
 * seven child ids in order and builds the instance only if all are found. The root needs no check
 * because it is the very view given to bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemAqChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final LinearLayoutCompat llTimerLayer;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtNotOpenNotif;

  @NonNull
  public final AppCompatTextView txtQuestions;

  @NonNull
  public final AppCompatTextView txtTimer;

  @NonNull
  public final View viewTopDivider;

  private ItemAqChatListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayoutCompat llRootlayer,
      @NonNull LinearLayoutCompat llTimerLayer, @NonNull AppCompatTextView txtHeader,
      @NonNull AppCompatTextView txtNotOpenNotif, @NonNull AppCompatTextView txtQuestions,
      @NonNull AppCompatTextView txtTimer, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llRootlayer = llRootlayer;
    this.llTimerLayer = llTimerLayer;
    this.txtHeader = txtHeader;
    this.txtNotOpenNotif = txtNotOpenNotif;
    this.txtQuestions = txtQuestions;
    this.txtTimer = txtTimer;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAqChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAqChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params only. Attaching is done separately below,
    // so true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_aq_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the row already attached.
    return bind(root);
  }

  @NonNull
  public static ItemAqChatListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // llRootlayer is the root itself, not a child, so no id is set or checked for it and a break
      // can never report it. The cast throws a ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      id = R.id.llTimerLayer;
      LinearLayoutCompat llTimerLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTimerLayer == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtNotOpenNotif;
      AppCompatTextView txtNotOpenNotif = ViewBindings.findChildViewById(rootView, id);
      if (txtNotOpenNotif == null) {
        break missingId;
      }

      id = R.id.txtQuestions;
      AppCompatTextView txtQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestions == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      AppCompatTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      // If every earlier view was found and view_top_divider is absent, the block breaks with id
      // equal to R.id.view_top_divider.
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      // Receives the root twice, once as rootView and once as llRootlayer, both cast from the same
      // view.
      return new ItemAqChatListBinding((LinearLayoutCompat) rootView, imgIcon, llRootlayer,
          llTimerLayer, txtHeader, txtNotOpenNotif, txtQuestions, txtTimer, viewTopDivider);
    }
    // Reached only after a break; the id left by the failing lookup is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
