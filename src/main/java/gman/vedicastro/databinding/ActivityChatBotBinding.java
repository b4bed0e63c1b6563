/*
 * Holds typed references to the views of the activity_chat_bot layout, so callers do not look
 * views up by id themselves. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or by calling bind on a view that is already inflated. bind looks up
 * thirteen child ids in a fixed order and builds the object only when every one is found;
 * otherwise it throws, naming the first id it could not find. Each public field is final, so it
 * keeps the view it was given in the constructor.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityChatBotBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed any other way; it is the same object that was passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayoutCompat layContainer;

  @NonNull
  public final RelativeLayout laySend;

  @NonNull
  public final AppCompatTextView navigationBarBack;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ScrollView verticalScroll;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument against null.
   */
  private ActivityChatBotBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull EditText edtText, @NonNull AppCompatImageView imgAdd,
      @NonNull AppCompatImageView imgClear, @NonNull AppCompatImageView imgClose,
      @NonNull LinearLayoutCompat layContainer, @NonNull RelativeLayout laySend,
      @NonNull AppCompatTextView navigationBarBack, @NonNull RecyclerView rvFilterList,
      @NonNull LinearLayoutCompat topLayout, @NonNull AppCompatTextView tvSend,
      @NonNull AppCompatTextView tvTitle, @NonNull ScrollView verticalScroll) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.edtText = edtText;
    this.imgAdd = imgAdd;
    this.imgClear = imgClear;
    this.imgClose = imgClose;
    this.layContainer = layContainer;
    this.laySend = laySend;
    this.navigationBarBack = navigationBarBack;
    this.rvFilterList = rvFilterList;
    this.topLayout = topLayout;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.verticalScroll = verticalScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater would otherwise return the parent rather than
    // the inflated view, and bind needs the inflated view itself.
    View root = inflater.inflate(R.layout.activity_chat_bot, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used in the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both cardView and edt_text are absent, the error names
      // cardView.
      id = R.id.cardView;
      // findChildViewById searches the children of rootView, so the root's own id never matches
      // here.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edt_text;
      EditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgClear;
      AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      id = R.id.rvFilterList;
      RecyclerView rvFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterList == null) {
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

      id = R.id.verticalScroll;
      ScrollView verticalScroll = ViewBindings.findChildViewById(rootView, id);
      if (verticalScroll == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the layout's top view
      // to be a RelativeLayout.
      return new ActivityChatBotBinding((RelativeLayout) rootView, cardView, edtText, imgAdd,
          imgClear, imgClose, layContainer, laySend, navigationBarBack, rvFilterList, topLayout,
          tvSend, tvTitle, verticalScroll);
    }
    // getResourceName turns the failing id into a name in the form package:id/entry, for example
    // one ending in id/tv_send when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
