/*
 * Binds the recently opened chatbot bottom sheet layout, whose root is a LinearLayoutCompat with a
 * close image and a RecyclerView. inflate builds the tree and delegates to bind, which resolves
 * both children by id, throwing on the first one not found, and wraps them with the root. Nothing
 * here sets an adapter or layout manager on the RecyclerView.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * A view binding for the layout file R.layout.bottom_sheet_chatbot_recenlty_opend.
 */
public final class BottomSheetChatbotRecenltyOpendBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView rvRecentlyOpend;

  private BottomSheetChatbotRecenltyOpendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgClose, @NonNull RecyclerView rvRecentlyOpend) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvRecentlyOpend = rvRecentlyOpend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChatbotRecenltyOpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChatbotRecenltyOpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done below so that inflate returns the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_chatbot_recenlty_opend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatbotRecenltyOpendBinding bind(@NonNull View rootView) {
    int id;
    // imgClose is checked before rvRecentlyOpend, so if both are missing the exception names only
    // imgClose.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvRecentlyOpend;
      RecyclerView rvRecentlyOpend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentlyOpend == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's LinearLayoutCompat root; binding a
      // child or another layout's root throws ClassCastException.
      return new BottomSheetChatbotRecenltyOpendBinding((LinearLayoutCompat) rootView, imgClose,
          rvRecentlyOpend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
