/*
 * Binds the web view fragment layout, rooted at a LinearLayoutCompat, to a ProgressBar, a WebView
 * and four optional views. bind treats pB1 and webview as required and throws a
 * NullPointerException naming whichever is missing first. back, layoutTopBar, tvShare and tvTitle
 * are looked up but may come back null, and are passed to the constructor as they are.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @Nullable
  public final AppCompatTextView back;

  @Nullable
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final ProgressBar pB1;

  @Nullable
  public final AppCompatTextView tvShare;

  @Nullable
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webview;

  private FragmentWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @Nullable AppCompatTextView back, @Nullable RelativeLayout layoutTopBar,
      @NonNull ProgressBar pB1, @Nullable AppCompatTextView tvShare,
      @Nullable AppCompatTextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.layoutTopBar = layoutTopBar;
    this.pB1 = pB1;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root only; attachment happens separately so that
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.back;
      // No null check: optional views are kept even when absent, so the binding is still built.
      AppCompatTextView back = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.pB1;
      ProgressBar pB1 = ViewBindings.findChildViewById(rootView, id);
      if (pB1 == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      // Reached only after pB1 was found, so if both required views are missing the message names
      // pB1.
      if (webview == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((LinearLayoutCompat) rootView, back, layoutTopBar, pB1,
          tvShare, tvTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
