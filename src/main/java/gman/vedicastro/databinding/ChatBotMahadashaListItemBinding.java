/*
 * Wraps the views of chat_bot_mahadasha_list_item, a RelativeLayout-rooted layout, in final typed
 * fields. The inflate overloads produce the view tree and defer to bind. bind resolves thirteen
 * children in a fixed order and passes them, with the cast root, to the private constructor. Since
 * bind aborts on the first absent ID, a binding object exists only when all thirteen children were
 * found, and callers can use every field without null checks.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ChatBotMahadashaListItemBinding implements ViewBinding {
  /**
   * Kept separate from the public fields so getRoot returns the RelativeLayout type of this
   * layout's root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cL;

  @NonNull
  public final AppCompatImageView cO;

  @NonNull
  public final AppCompatImageView cS;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatImageView imgForward;

  @NonNull
  public final RelativeLayout layAntardasa;

  @NonNull
  public final LinearLayoutCompat layContent;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView viewChart;

  /**
   * Argument order must match the call in bind; many parameters share a type, so a swapped pair
   * would still compile but bind the wrong view to a field.
   */
  private ChatBotMahadashaListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cL, @NonNull AppCompatImageView cO,
      @NonNull AppCompatImageView cS, @NonNull AppCompatTextView endTime,
      @NonNull AppCompatImageView imgForward, @NonNull RelativeLayout layAntardasa,
      @NonNull LinearLayoutCompat layContent, @NonNull RelativeLayout layTop,
      @NonNull RelativeLayout layoutContent, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView startTime, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView viewChart) {
    this.rootView = rootView;
    this.cL = cL;
    this.cO = cO;
    this.cS = cS;
    this.endTime = endTime;
    this.imgForward = imgForward;
    this.layAntardasa = layAntardasa;
    this.layContent = layContent;
    this.layTop = layTop;
    this.layoutContent = layoutContent;
    this.name = name;
    this.startTime = startTime;
    this.tvAge = tvAge;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotMahadashaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotMahadashaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, comes back; parent is passed only to
    // generate layout params.
    View root = inflater.inflate(R.layout.chat_bot_mahadasha_list_item, parent, false);
    // Attaching is manual here, which requires parent to be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotMahadashaListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order, so the reported ID is the earliest missing one: if both
    // layTop and tvAge are absent, bind stops at layTop and never checks tvAge.
    missingId: {
      id = R.id.c_l;
      AppCompatImageView cL = ViewBindings.findChildViewById(rootView, id);
      if (cL == null) {
        break missingId;
      }

      id = R.id.c_o;
      AppCompatImageView cO = ViewBindings.findChildViewById(rootView, id);
      if (cO == null) {
        break missingId;
      }

      id = R.id.c_s;
      AppCompatImageView cS = ViewBindings.findChildViewById(rootView, id);
      if (cS == null) {
        break missingId;
      }

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.img_forward;
      AppCompatImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.lay_antardasa;
      RelativeLayout layAntardasa = ViewBindings.findChildViewById(rootView, id);
      if (layAntardasa == null) {
        break missingId;
      }

      // layContent is fetched as LinearLayoutCompat while the other containers are RelativeLayout;
      // the view with this ID must be of that class, or the assignment throws ClassCastException.
      id = R.id.lay_content;
      LinearLayoutCompat layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.viewChart;
      AppCompatTextView viewChart = ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ChatBotMahadashaListItemBinding((RelativeLayout) rootView, cL, cO, cS, endTime,
          imgForward, layAntardasa, layContent, layTop, layoutContent, name, startTime, tvAge,
          viewChart);
    }
    // Reached only through a break, with id holding the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
