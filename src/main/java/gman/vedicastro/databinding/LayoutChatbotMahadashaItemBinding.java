/*
 * Wraps the layout_chatbot_mahadasha_item layout, whose LinearLayoutCompat root contains a
 * RecyclerView and a text view. inflate builds the tree and bind fetches both views by id. bind
 * returns a holder, or throws a NullPointerException naming the id that is absent.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class LayoutChatbotMahadashaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvMahadashaList;

  @NonNull
  public final AppCompatTextView tvOpenLink;

  private LayoutChatbotMahadashaItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvMahadashaList, @NonNull AppCompatTextView tvOpenLink) {
    this.rootView = rootView;
    this.rvMahadashaList = rvMahadashaList;
    this.tvOpenLink = tvOpenLink;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatbotMahadashaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root has no
    // layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatbotMahadashaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chatbot_mahadasha_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatbotMahadashaItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The list is searched first, so if both views are absent the error names rvMahadashaList
      // rather than tv_openLink.
      id = R.id.rvMahadashaList;
      RecyclerView rvMahadashaList = ViewBindings.findChildViewById(rootView, id);
      if (rvMahadashaList == null) {
        break missingId;
      }

      id = R.id.tv_openLink;
      AppCompatTextView tvOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLink == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; the RecyclerView is handed over as found, with no
      // adapter or layout manager set here.
      return new LayoutChatbotMahadashaItemBinding((LinearLayoutCompat) rootView, rvMahadashaList,
          tvOpenLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
