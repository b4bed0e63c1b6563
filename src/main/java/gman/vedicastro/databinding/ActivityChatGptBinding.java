/*
 * Binds the activity_chat_gpt layout, whose root is a DrawerLayout, to typed fields, including a
 * nested binding for the layout included under includeChatGptContent. inflate inflates the layout
 * and passes its root to bind. bind casts the root, looks up eleven child ids in order, and binds
 * the included view through ActivityChatGptContentBinding.bind before it builds the object. A
 * missing view in either layout ends in a NullPointerException that names the missing id.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import gman.vedicastro.R;

public final class ActivityChatGptBinding implements ViewBinding {
  /**
   * This and drawerLayout refer to the same object, since bind passes the cast root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgNoChat;

  /**
   * A full binding rather than a view, so callers reach the included layout's views through it,
   * for example includeChatGptContent.edtQuestions.
   */
  @NonNull
  public final ActivityChatGptContentBinding includeChatGptContent;

  @NonNull
  public final LinearLayout llNoHistory;

  @NonNull
  public final LinearLayoutCompat llSearchLayer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView recylerHistory;

  @NonNull
  public final RelativeLayout rlListLayer;

  @NonNull
  public final ProgressBar sideProgressBar;

  @NonNull
  public final AppCompatTextView txtNoHistory;

  @NonNull
  public final AppCompatTextView txtReportProblem;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private ActivityChatGptBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull AppCompatEditText edtSearch,
      @NonNull AppCompatImageView imgNoChat,
      @NonNull ActivityChatGptContentBinding includeChatGptContent,
      @NonNull LinearLayout llNoHistory, @NonNull LinearLayoutCompat llSearchLayer,
      @NonNull NavigationView navigationView, @NonNull RecyclerView recylerHistory,
      @NonNull RelativeLayout rlListLayer, @NonNull ProgressBar sideProgressBar,
      @NonNull AppCompatTextView txtNoHistory, @NonNull AppCompatTextView txtReportProblem) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.edtSearch = edtSearch;
    this.imgNoChat = imgNoChat;
    this.includeChatGptContent = includeChatGptContent;
    this.llNoHistory = llNoHistory;
    this.llSearchLayer = llSearchLayer;
    this.navigationView = navigationView;
    this.recylerHistory = recylerHistory;
    this.rlListLayer = rlListLayer;
    this.sideProgressBar = sideProgressBar;
    this.txtNoHistory = txtNoHistory;
    this.txtReportProblem = txtReportProblem;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatGptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the DrawerLayout itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.activity_chat_gpt, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, used in the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a DrawerLayout throws
      // ClassCastException before any missing-id check runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgNoChat;
      AppCompatImageView imgNoChat = ViewBindings.findChildViewById(rootView, id);
      if (imgNoChat == null) {
        break missingId;
      }

      id = R.id.includeChatGptContent;
      // Fetched as a plain View because it is handed straight to the nested bind, which does its
      // own cast.
      View includeChatGptContent = ViewBindings.findChildViewById(rootView, id);
      if (includeChatGptContent == null) {
        break missingId;
      }
      // The nested bind throws on its own missing views and is not caught here, so the error can
      // name an id inside the included layout, such as edtQuestions, before llNoHistory is even
      // checked.
      ActivityChatGptContentBinding binding_includeChatGptContent = ActivityChatGptContentBinding.bind(includeChatGptContent);

      id = R.id.llNoHistory;
      LinearLayout llNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (llNoHistory == null) {
        break missingId;
      }

      id = R.id.llSearchLayer;
      LinearLayoutCompat llSearchLayer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayer == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.recylerHistory;
      RecyclerView recylerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recylerHistory == null) {
        break missingId;
      }

      id = R.id.rlListLayer;
      RelativeLayout rlListLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlListLayer == null) {
        break missingId;
      }

      id = R.id.sideProgressBar;
      ProgressBar sideProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sideProgressBar == null) {
        break missingId;
      }

      id = R.id.txtNoHistory;
      AppCompatTextView txtNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtNoHistory == null) {
        break missingId;
      }

      id = R.id.txtReportProblem;
      AppCompatTextView txtReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (txtReportProblem == null) {
        break missingId;
      }

      // Reached only when the root cast, all eleven lookups and the nested bind have succeeded.
      return new ActivityChatGptBinding((DrawerLayout) rootView, drawerLayout, edtSearch, imgNoChat,
          binding_includeChatGptContent, llNoHistory, llSearchLayer, navigationView, recylerHistory,
          rlListLayer, sideProgressBar, txtNoHistory, txtReportProblem);
    }
    // getResourceName yields the failing id's full name, so the message ends in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
