/*
 * Binds the vishnu_report_detail layout, a LinearLayoutCompat root with two text views and an
 * image view, to typed fields. Both inflate overloads end in bind. The one-argument form inflates
 * with no parent, so the root gets no layout params from a parent and is left unattached.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class VishnuReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView meaningDestxt;

  @NonNull
  public final AppCompatTextView meaningTxt;

  @NonNull
  public final AppCompatImageView vishuImage;

  private VishnuReportDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView meaningDestxt, @NonNull AppCompatTextView meaningTxt,
      @NonNull AppCompatImageView vishuImage) {
    this.rootView = rootView;
    this.meaningDestxt = meaningDestxt;
    this.meaningTxt = meaningTxt;
    this.vishuImage = vishuImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VishnuReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VishnuReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below, so bind always
    // receives the inflated layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.vishnu_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VishnuReportDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out with id still set to that view. For example, a missing
    // vishu_image leaves id at R.id.vishu_image, and the message ends in its resource name, such
    // as <package>:id/vishu_image.
    missingId: {
      id = R.id.meaning_destxt;
      AppCompatTextView meaningDestxt = ViewBindings.findChildViewById(rootView, id);
      if (meaningDestxt == null) {
        break missingId;
      }

      id = R.id.meaning_txt;
      AppCompatTextView meaningTxt = ViewBindings.findChildViewById(rootView, id);
      if (meaningTxt == null) {
        break missingId;
      }

      id = R.id.vishu_image;
      AppCompatImageView vishuImage = ViewBindings.findChildViewById(rootView, id);
      if (vishuImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, and it runs
      // only after all three children were found.
      return new VishnuReportDetailBinding((LinearLayoutCompat) rootView, meaningDestxt, meaningTxt,
          vishuImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
