/*
 * Binds the sign-detail layout: a FrameLayout root with a close image, a RecyclerView and a sign
 * text view, each exposed as a typed field. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks up the three ids in the order close, recylerView, txt_sign and throws a
 * NullPointerException naming the first one missing.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivitySignDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * The field name matches the layout id recylerView exactly, since each binding field is paired
   * with the id it is looked up by.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView txtSign;

  private ActivitySignDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView close, @NonNull RecyclerView recylerView,
      @NonNull AppCompatTextView txtSign) {
    this.rootView = rootView;
    this.close = close;
    this.recylerView = recylerView;
    this.txtSign = txtSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first miss breaks out. If close and txt_sign were both
    // absent, only close would be reported.
    missingId: {
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, R.id.recylerView);
      if (recylerView == null) {
        id = R.id.recylerView;
        break missingId;
      }
      AppCompatTextView txtSign = ViewBindings.findChildViewById(rootView, R.id.txt_sign);
      if (txtSign == null) {
        id = R.id.txt_sign;
        break missingId;
      }
      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivitySignDetailBinding((FrameLayout) rootView, close, recylerView, txtSign);
    }
    // getResourceName maps the stored int id to its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
