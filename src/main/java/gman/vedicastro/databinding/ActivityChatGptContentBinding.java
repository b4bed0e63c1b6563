/*
 * Binds the activity_chat_gpt_content layout to fourteen typed view fields.
 * ActivityChatGptBinding.bind calls bind on the view included under includeChatGptContent, and
 * this class can also be used alone through inflate. bind checks each child id in a fixed order
 * and either builds the object with every view found or throws, naming the first id it could not
 * find. The root must be a RelativeLayout.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityChatGptContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; when this binding comes from the outer screen, it is the included view
   * found there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtQuestions;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgHistory;

  @NonNull
  public final AppCompatImageView imgResetSession;

  @NonNull
  public final AppCompatImageView imgSend;

  @NonNull
  public final RelativeLayout laySend;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * recylerView and recylerViewQuestionAnswer come from separate ids, so they are two distinct
   * lists.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final RecyclerView recylerViewQuestionAnswer;

  @NonNull
  public final RelativeLayout rlPromptLayer;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final AppCompatTextView txtProfileName;

  /**
   * Private, so instances exist only after bind has found every view; no field can hold null.
   */
  private ActivityChatGptContentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtQuestions, @NonNull AppCompatImageView imgAdd,
      @NonNull AppCompatImageView imgHistory, @NonNull AppCompatImageView imgResetSession,
      @NonNull AppCompatImageView imgSend, @NonNull RelativeLayout laySend,
      @NonNull AppCompatTextView navigationBarBack, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recylerView,
      @NonNull RecyclerView recylerViewQuestionAnswer, @NonNull RelativeLayout rlPromptLayer,
      @NonNull LinearLayoutCompat topLayout, @NonNull AppCompatTextView txtProfileName) {
    this.rootView = rootView;
    this.edtQuestions = edtQuestions;
    this.imgAdd = imgAdd;
    this.imgHistory = imgHistory;
    this.imgResetSession = imgResetSession;
    this.imgSend = imgSend;
    this.laySend = laySend;
    this.navigationBarBack = navigationBarBack;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recylerView = recylerView;
    this.recylerViewQuestionAnswer = recylerViewQuestionAnswer;
    this.rlPromptLayer = rlPromptLayer;
    this.topLayout = topLayout;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGptContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGptContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_chat_gpt_content, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGptContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used in the error message.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first failure; with imgAdd and imgSend both
      // missing, only imgAdd is reported.
      id = R.id.edtQuestions;
      // The search covers descendants of rootView only, so an id on the root itself is not found.
      AppCompatEditText edtQuestions = ViewBindings.findChildViewById(rootView, id);
      if (edtQuestions == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgHistory;
      AppCompatImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.imgResetSession;
      AppCompatImageView imgResetSession = ViewBindings.findChildViewById(rootView, id);
      if (imgResetSession == null) {
        break missingId;
      }

      id = R.id.imgSend;
      AppCompatImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.recylerViewQuestionAnswer;
      RecyclerView recylerViewQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.rlPromptLayer;
      RelativeLayout rlPromptLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPromptLayer == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to whatever view is passed in, so the layout included by
      // the outer screen must also have a RelativeLayout root.
      return new ActivityChatGptContentBinding((RelativeLayout) rootView, edtQuestions, imgAdd,
          imgHistory, imgResetSession, imgSend, laySend, navigationBarBack, nestedScrollView,
          progressBar, recylerView, recylerViewQuestionAnswer, rlPromptLayer, topLayout,
          txtProfileName);
    }
    // id holds the id assigned just before the break, so the name is that of the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // When reached through the outer binding's bind, this exception passes up through it
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
