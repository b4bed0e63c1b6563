/*
 * Binds the views of the activity_wallpaper_download layout, rooted in a FrameLayout, to typed
 * final fields. One of those fields is itself a binding for an included toolbar layout. inflate
 * creates the tree and passes it to bind, which resolves thirteen IDs in a fixed order and only
 * then calls the private constructor. Any absent ID stops binding with a NullPointerException
 * naming it, so a built instance holds no null field.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityWallpaperDownloadBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills it by casting the passed view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView downloadDesktop;

  @NonNull
  public final RelativeLayout downloadMobile;

  @NonNull
  public final AppCompatImageView imgDesktop;

  @NonNull
  public final AppCompatImageView imgMobile;

  @NonNull
  public final ImageView imgThump;

  /**
   * A nested binding made by AppNavigationBarBinding.bind from the view found under
   * R.id.includeToolBar, held instead of that View.
   */
  @NonNull
  public final AppNavigationBarBinding includeToolBar;

  @NonNull
  public final RelativeLayout layDesktop;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final ProgressBar pdDesktop;

  @NonNull
  public final RecyclerView recyclerWallpaperList;

  @NonNull
  public final RelativeLayout rlTopLayer;

  @NonNull
  public final AppCompatTextView txtDownloadPhone;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private ActivityWallpaperDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView downloadDesktop, @NonNull RelativeLayout downloadMobile,
      @NonNull AppCompatImageView imgDesktop, @NonNull AppCompatImageView imgMobile,
      @NonNull ImageView imgThump, @NonNull AppNavigationBarBinding includeToolBar,
      @NonNull RelativeLayout layDesktop, @NonNull LinearLayout layoutDownload,
      @NonNull ProgressBar pbWidget, @NonNull ProgressBar pdDesktop,
      @NonNull RecyclerView recyclerWallpaperList, @NonNull RelativeLayout rlTopLayer,
      @NonNull AppCompatTextView txtDownloadPhone) {
    this.rootView = rootView;
    this.downloadDesktop = downloadDesktop;
    this.downloadMobile = downloadMobile;
    this.imgDesktop = imgDesktop;
    this.imgMobile = imgMobile;
    this.imgThump = imgThump;
    this.includeToolBar = includeToolBar;
    this.layDesktop = layDesktop;
    this.layoutDownload = layoutDownload;
    this.pbWidget = pbWidget;
    this.pdDesktop = pdDesktop;
    this.recyclerWallpaperList = recyclerWallpaperList;
    this.rlTopLayer = rlTopLayer;
    this.txtDownloadPhone = txtDownloadPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs the root's layout params during inflation, and attaching is done by
   * addView. A null parent with attachToParent true throws a NullPointerException.
   */
  @NonNull
  public static ActivityWallpaperDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallpaper_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that came back null.
    // The order of lookups decides which ID is reported when several are missing.
    missingId: {
      id = R.id.download_desktop;
      AppCompatTextView downloadDesktop = ViewBindings.findChildViewById(rootView, id);
      if (downloadDesktop == null) {
        break missingId;
      }

      id = R.id.download_mobile;
      RelativeLayout downloadMobile = ViewBindings.findChildViewById(rootView, id);
      if (downloadMobile == null) {
        break missingId;
      }

      id = R.id.img_desktop;
      AppCompatImageView imgDesktop = ViewBindings.findChildViewById(rootView, id);
      if (imgDesktop == null) {
        break missingId;
      }

      id = R.id.img_mobile;
      AppCompatImageView imgMobile = ViewBindings.findChildViewById(rootView, id);
      if (imgMobile == null) {
        break missingId;
      }

      id = R.id.imgThump;
      ImageView imgThump = ViewBindings.findChildViewById(rootView, id);
      if (imgThump == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      // Looked up as a plain View because what is needed is the root of the included layout, which
      // goes to the nested binding next.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises for its own
      // children surfaces before a missing lay_desktop or later ID would be reported.
      AppNavigationBarBinding binding_includeToolBar = AppNavigationBarBinding.bind(includeToolBar);

      id = R.id.lay_desktop;
      RelativeLayout layDesktop = ViewBindings.findChildViewById(rootView, id);
      if (layDesktop == null) {
        break missingId;
      }

      id = R.id.layout_download;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.pb_widget;
      ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
      if (pbWidget == null) {
        break missingId;
      }

      id = R.id.pdDesktop;
      ProgressBar pdDesktop = ViewBindings.findChildViewById(rootView, id);
      if (pdDesktop == null) {
        break missingId;
      }

      id = R.id.recycler_wallpaper_list;
      RecyclerView recyclerWallpaperList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWallpaperList == null) {
        break missingId;
      }

      id = R.id.rlTopLayer;
      RelativeLayout rlTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayer == null) {
        break missingId;
      }

      id = R.id.txtDownloadPhone;
      AppCompatTextView txtDownloadPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadPhone == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException at this cast rather than the missing-view exception.
      return new ActivityWallpaperDownloadBinding((FrameLayout) rootView, downloadDesktop,
          downloadMobile, imgDesktop, imgMobile, imgThump, binding_includeToolBar, layDesktop,
          layoutDownload, pbWidget, pdDesktop, recyclerWallpaperList, rlTopLayer, txtDownloadPhone);
    }
    // Converts the int ID held at the failed lookup into its resource name for the message; a
    // layout lacking pb_widget yields a message ending in id/pb_widget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
