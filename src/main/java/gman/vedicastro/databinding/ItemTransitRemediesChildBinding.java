/*
 * Inflates or wraps the item_transit_remedies_child layout and exposes its LinearLayoutCompat root
 * with three required descendants: the WebView simpleWebView and the text views tvContent and
 * tvSubTitle. Both inflate overloads finish in bind, which searches for them in that order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemTransitRemediesChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final WebView simpleWebView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  private ItemTransitRemediesChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WebView simpleWebView, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.simpleWebView = simpleWebView;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransitRemediesChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransitRemediesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root parent's layout parameters. If
    // attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.item_transit_remedies_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches only beneath rootView, and id is updated before each one, so a tree
   * lacking tv_content and tv_sub_title fails naming tv_content.
   */
  @NonNull
  public static ItemTransitRemediesChildBinding bind(@NonNull View rootView) {
    // Track the ID of each lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.simpleWebView;
      WebView simpleWebView = ViewBindings.findChildViewById(rootView, id);
      if (simpleWebView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast is checked after all three lookups and throws ClassCastException if rootView is
      // not a LinearLayoutCompat.
      return new ItemTransitRemediesChildBinding((LinearLayoutCompat) rootView, simpleWebView,
          tvContent, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
