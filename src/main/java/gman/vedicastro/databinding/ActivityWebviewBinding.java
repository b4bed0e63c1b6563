/*
 * Binds the activity_webview layout, a FrameLayout root with a ProgressBar, a LinearLayoutCompat
 * and a WebView, to final fields. inflate creates the tree and hands it to bind, which finds the
 * three children by ID in order. bind constructs the binding only when all three exist and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pB1;

  @NonNull
  public final LinearLayoutCompat parentLay;

  @NonNull
  public final WebView webview;

  /**
   * Private; reached only from bind once all three views were found.
   */
  private ActivityWebviewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pB1,
      @NonNull LinearLayoutCompat parentLay, @NonNull WebView webview) {
    this.rootView = rootView;
    this.pB1 = pB1;
    this.parentLay = parentLay;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only shapes the root's layout params during inflation; attaching is done
   * separately by addView, which throws a NullPointerException if attachToParent is true and
   * parent is null.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup so a break leaves it on the failed ID; with pB1 and parentLay
    // present and webview absent, the message ends in id/webview.
    missingId: {
      id = R.id.pB1;
      ProgressBar pB1 = ViewBindings.findChildViewById(rootView, id);
      if (pB1 == null) {
        break missingId;
      }

      id = R.id.parentLay;
      LinearLayoutCompat parentLay = ViewBindings.findChildViewById(rootView, id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.webview;
      // The generic lookup casts at assignment, so a view that is not a WebView but carries this
      // ID throws ClassCastException.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all three lookups; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new ActivityWebviewBinding((FrameLayout) rootView, pB1, parentLay, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
