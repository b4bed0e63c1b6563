/*
 * Binds the activity_ganesha_nakshtra_list layout. inflate builds the view tree, then bind looks
 * up twelve required child views by id in a fixed order and passes them to the private
 * constructor, which stores them in public final fields next to the root FrameLayout. Callers
 * reach the widgets through those fields and the root through getRoot. If any required id is
 * missing, bind throws instead of returning a partial binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ActivityGaneshaNakshtraListBinding implements ViewBinding {
      private final FrameLayout rootView;
      public final HorizontalScrollView horizontalScrollView;
      public final LinearLayoutCompat layoutItems;
      /**
       * Found by its own id, R.id.parentLay, somewhere under the root, so it is a separate view
       * from rootView.
       */
      public final LinearLayoutCompat parentLay;
      public final AppCompatTextView tvHeaderEndTime;
      public final AppCompatTextView tvHeaderGanesha;
      public final AppCompatTextView tvHeaderStartTime;
      public final AppCompatTextView tvTitleNakshtra;
      public final AppCompatTextView updatedDate;
      public final AppCompatTextView updatedDateChange;
      /**
       * A LinearLayoutCompat rather than a text view, so the view with id updated_des must be a
       * container of that class.
       */
      public final LinearLayoutCompat updatedDes;
      public final AppCompatTextView updatedPlace;
      public final AppCompatTextView updatedPlaceChange;

      /**
       * Private, so the only way to get an instance is through bind, after every view has been
       * found non-null.
       */
      private ActivityGaneshaNakshtraListBinding(FrameLayout rootView, HorizontalScrollView horizontalScrollView,
              LinearLayoutCompat layoutItems, LinearLayoutCompat parentLay, AppCompatTextView tvHeaderEndTime,
              AppCompatTextView tvHeaderGanesha, AppCompatTextView tvHeaderStartTime, AppCompatTextView tvTitleNakshtra,
              AppCompatTextView updatedDate, AppCompatTextView updatedDateChange, LinearLayoutCompat updatedDes,
              AppCompatTextView updatedPlace, AppCompatTextView updatedPlaceChange) {
          this.rootView = rootView;
          this.horizontalScrollView = horizontalScrollView;
          this.layoutItems = layoutItems;
          this.parentLay = parentLay;
          this.tvHeaderEndTime = tvHeaderEndTime;
          this.tvHeaderGanesha = tvHeaderGanesha;
          this.tvHeaderStartTime = tvHeaderStartTime;
          this.tvTitleNakshtra = tvTitleNakshtra;
          this.updatedDate = updatedDate;
          this.updatedDateChange = updatedDateChange;
          this.updatedDes = updatedDes;
          this.updatedPlace = updatedPlace;
          this.updatedPlaceChange = updatedPlaceChange;
      }

      @Override
      @NonNull
      public FrameLayout getRoot() {
          // Returns the root that bind cast to FrameLayout; each call gives the same instance.
          return rootView;
      }

      @NonNull
      public static ActivityGaneshaNakshtraListBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with no parent and does not attach, leaving the caller to place getRoot.
          return inflate(inflater, null, false);
      }

      @NonNull
      public static ActivityGaneshaNakshtraListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
              boolean attachToParent) {
          // The parent only supplies LayoutParams because attachToRoot is false; attaching happens
          // below when asked.
          View root = inflater.inflate(R.layout.activity_ganesha_nakshtra_list, parent, false);
          if (attachToParent) {
              // Reached only when attachToParent is true, and then a null parent would fail here.
              parent.addView(root);
          }
          return bind(root);
      }

      @NonNull
      public static ActivityGaneshaNakshtraListBinding bind(@NonNull View view) {
          // Tracks the id being looked up, so after a break it identifies the view that was not
          // found.
          int id;
          // The first null lookup breaks out of this labeled block past the return, so only a
          // fully resolved set of views reaches the constructor.
          missingId: {
              // First in the fixed order; when several views are absent, the earliest one in this
              // sequence is the one reported.
              id = R.id.horizontalScrollView;
              // The generic return of findChildViewById is cast here, so a view of another class
              // under this id throws ClassCastException.
              HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(view, id);
              if (horizontalScrollView == null) {
                  break missingId;
              }

              id = R.id.layout_items;
              LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(view, id);
              if (layoutItems == null) {
                  break missingId;
              }

              id = R.id.parentLay;
              LinearLayoutCompat parentLay = ViewBindings.findChildViewById(view, id);
              if (parentLay == null) {
                  break missingId;
              }

              id = R.id.tv_header_end_time;
              AppCompatTextView tvHeaderEndTime = ViewBindings.findChildViewById(view, id);
              if (tvHeaderEndTime == null) {
                  break missingId;
              }

              id = R.id.tv_header_ganesha;
              AppCompatTextView tvHeaderGanesha = ViewBindings.findChildViewById(view, id);
              if (tvHeaderGanesha == null) {
                  break missingId;
              }

              id = R.id.tv_header_start_time;
              AppCompatTextView tvHeaderStartTime = ViewBindings.findChildViewById(view, id);
              if (tvHeaderStartTime == null) {
                  break missingId;
              }

              id = R.id.tv_title_nakshtra;
              AppCompatTextView tvTitleNakshtra = ViewBindings.findChildViewById(view, id);
              if (tvTitleNakshtra == null) {
                  break missingId;
              }

              // updated_date and updated_date_change are separate required ids, and each must be
              // present for bind to succeed.
              id = R.id.updated_date;
              AppCompatTextView updatedDate = ViewBindings.findChildViewById(view, id);
              if (updatedDate == null) {
                  break missingId;
              }

              id = R.id.updated_date_change;
              AppCompatTextView updatedDateChange = ViewBindings.findChildViewById(view, id);
              if (updatedDateChange == null) {
                  break missingId;
              }

              id = R.id.updated_des;
              LinearLayoutCompat updatedDes = ViewBindings.findChildViewById(view, id);
              if (updatedDes == null) {
                  break missingId;
              }

              id = R.id.updated_place;
              AppCompatTextView updatedPlace = ViewBindings.findChildViewById(view, id);
              if (updatedPlace == null) {
                  break missingId;
              }

              id = R.id.updated_place_change;
              AppCompatTextView updatedPlaceChange = ViewBindings.findChildViewById(view, id);
              if (updatedPlaceChange == null) {
                  break missingId;
              }

              // Casts the given view to FrameLayout for the root, so bind must be passed a
              // FrameLayout.
              return new ActivityGaneshaNakshtraListBinding((FrameLayout) view, horizontalScrollView,
                  layoutItems, parentLay, tvHeaderEndTime, tvHeaderGanesha, tvHeaderStartTime,
                  tvTitleNakshtra, updatedDate, updatedDateChange, updatedDes, updatedPlace,
                  updatedPlaceChange);
          }
          // If updated_place is missing, for example, id is still R.id.updated_place here, and its
          // full resource name goes into the message.
          String missingId = view.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
