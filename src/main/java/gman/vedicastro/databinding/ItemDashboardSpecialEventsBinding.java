/*
 * Binds the item_dashboard_special_events layout: a LinearLayoutCompat holding a container, a
 * title, a line, a read-more text and a loading indicator. inflate creates the tree and hands it
 * to bind, which looks up each required child once by id and throws on the first one missing.
 * Every field of a returned binding is therefore non-null. mainLayout is not a separate child but
 * the root itself, the same object getRoot returns.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import gman.vedicastro.R;

public final class ItemDashboardSpecialEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView line;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final AVLoadingIndicatorView progressView;

  @NonNull
  public final AppCompatTextView tvReadmore;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDashboardSpecialEventsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatTextView line,
      @NonNull LinearLayoutCompat mainLayout, @NonNull AVLoadingIndicatorView progressView,
      @NonNull AppCompatTextView tvReadmore, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.mainLayout = mainLayout;
    this.progressView = progressView;
    this.tvReadmore = tvReadmore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardSpecialEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardSpecialEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching, when asked
    // for, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_special_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardSpecialEventsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by an id, so it can never be reported missing; it is
      // the same object as the first constructor argument.
      LinearLayoutCompat mainLayout = (LinearLayoutCompat) rootView;

      id = R.id.progressView;
      AVLoadingIndicatorView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_readmore;
      AppCompatTextView tvReadmore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new ItemDashboardSpecialEventsBinding((LinearLayoutCompat) rootView, container, line,
          mainLayout, progressView, tvReadmore, tvTitle);
    }
    // Runs only after a break and converts the numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
