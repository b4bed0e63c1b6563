/*
 * Binds the activity_gandanta_dates layout. inflate builds the view tree, then bind looks up
 * twenty-three required child views by id in a fixed order and passes them to the private
 * constructor, which stores them in public final fields next to the root FrameLayout. Callers
 * reach the widgets through those fields and the root through getRoot. The binding keeps no other
 * state, and every field is set once during construction. If any required id is absent from the
 * tree, bind throws instead of returning a partly filled binding.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;
import gman.vedicastro.utils.RadioGridGroup;

public final class ActivityGandantaDatesBinding implements ViewBinding {
      /**
       * Root of the inflated tree. It stays private and is exposed through getRoot, so callers get
       * it typed as FrameLayout.
       */
      private final FrameLayout rootView;
      public final AppCompatTextView bt;
      public final LinearLayoutCompat header;
      public final LinearLayoutCompat layoutItems;
      public final LinearLayout llCustomTimeLayer;
      public final LinearLayoutCompat parenLay;
      public final RadioButton radioCsutom;
      public final RadioButton radioFullYear;
      /**
       * Typed as the project's RadioGridGroup, so the view bind finds under R.id.radioGroup must
       * be of that class. Any other class fails at the assignment in bind with ClassCastException.
       */
      public final RadioGridGroup radioGroup;
      public final RadioButton radioThisYear;
      public final RadioButton radioThismont;
      public final AppCompatTextView tvHeaderEndDate;
      public final AppCompatTextView tvHeaderPlanet;
      public final AppCompatTextView tvHeaderStartDate;
      public final AppCompatTextView tvHeaderType;
      public final AppCompatTextView tvLabelFor;
      public final LinearLayoutCompat tvLoadMore;
      public final AppCompatTextView tvLoadMore1;
      public final AppCompatTextView txtChangeEndDate;
      public final AppCompatTextView txtChangeStartDate;
      public final AppCompatTextView txtEndDate;
      public final AppCompatTextView txtNote;
      public final AppCompatTextView txtSelectedTime;
      public final AppCompatTextView txtStartDate;

      /**
       * Private, so instances come only from bind, which has already checked that every view
       * argument is non-null.
       */
      private ActivityGandantaDatesBinding(FrameLayout rootView, AppCompatTextView bt, LinearLayoutCompat header,
              LinearLayoutCompat layoutItems, LinearLayout llCustomTimeLayer, LinearLayoutCompat parenLay,
              RadioButton radioCsutom, RadioButton radioFullYear, RadioGridGroup radioGroup, RadioButton radioThisYear,
              RadioButton radioThismont, AppCompatTextView tvHeaderEndDate, AppCompatTextView tvHeaderPlanet,
              AppCompatTextView tvHeaderStartDate, AppCompatTextView tvHeaderType, AppCompatTextView tvLabelFor,
              LinearLayoutCompat tvLoadMore, AppCompatTextView tvLoadMore1, AppCompatTextView txtChangeEndDate,
              AppCompatTextView txtChangeStartDate, AppCompatTextView txtEndDate, AppCompatTextView txtNote,
              AppCompatTextView txtSelectedTime, AppCompatTextView txtStartDate) {
          this.rootView = rootView;
          this.bt = bt;
          this.header = header;
          this.layoutItems = layoutItems;
          this.llCustomTimeLayer = llCustomTimeLayer;
          this.parenLay = parenLay;
          this.radioCsutom = radioCsutom;
          this.radioFullYear = radioFullYear;
          this.radioGroup = radioGroup;
          this.radioThisYear = radioThisYear;
          this.radioThismont = radioThismont;
          this.tvHeaderEndDate = tvHeaderEndDate;
          this.tvHeaderPlanet = tvHeaderPlanet;
          this.tvHeaderStartDate = tvHeaderStartDate;
          this.tvHeaderType = tvHeaderType;
          this.tvLabelFor = tvLabelFor;
          this.tvLoadMore = tvLoadMore;
          this.tvLoadMore1 = tvLoadMore1;
          this.txtChangeEndDate = txtChangeEndDate;
          this.txtChangeStartDate = txtChangeStartDate;
          this.txtEndDate = txtEndDate;
          this.txtNote = txtNote;
          this.txtSelectedTime = txtSelectedTime;
          this.txtStartDate = txtStartDate;
      }

      /**
       * Returns the same root instance on every call: the view that bind cast to FrameLayout.
       */
      @Override
      @NonNull
      public FrameLayout getRoot() {
          return rootView;
      }

      /**
       * Overload with no parent: the layout is inflated standalone and attached nowhere, so the
       * caller must place getRoot itself.
       */
      @NonNull
      public static ActivityGandantaDatesBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, null, false);
      }

      @NonNull
      public static ActivityGandantaDatesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
              boolean attachToParent) {
          // The parent goes to the inflater only so it can build matching LayoutParams.
          // attachToRoot is always false here, so the layout root is returned and attaching is
          // done by hand below.
          View root = inflater.inflate(R.layout.activity_gandanta_dates, parent, false);
          // Passing true requires a non-null parent, because addView is called on it directly.
          if (attachToParent) {
              parent.addView(root);
          }
          // bind runs whether or not the root was attached, and its lookups search only the new
          // root's subtree.
          return bind(root);
      }

      @NonNull
      public static ActivityGandantaDatesBinding bind(@NonNull View view) {
          // Holds the id of the current lookup. After a break it still names the view that was not
          // found, which the error message depends on.
          int id;
          // Each lookup is checked in turn, and the first null breaks out of this labeled block,
          // skipping the constructor. Reaching the return means all twenty-three views were found.
          missingId: {
              // Lookups run in this fixed order, so when several views are missing, only the first
              // one in this sequence is reported.
              id = R.id.bt;
              // findChildViewById has a generic return type, so the cast to AppCompatTextView
              // happens at this assignment and fails there if the layout uses an incompatible
              // class.
              AppCompatTextView bt = ViewBindings.findChildViewById(view, id);
              if (bt == null) {
                  break missingId;
              }

              id = R.id.header;
              LinearLayoutCompat header = ViewBindings.findChildViewById(view, id);
              if (header == null) {
                  break missingId;
              }

              id = R.id.layout_items;
              LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(view, id);
              if (layoutItems == null) {
                  break missingId;
              }

              id = R.id.llCustomTimeLayer;
              LinearLayout llCustomTimeLayer = ViewBindings.findChildViewById(view, id);
              if (llCustomTimeLayer == null) {
                  break missingId;
              }

              id = R.id.parenLay;
              LinearLayoutCompat parenLay = ViewBindings.findChildViewById(view, id);
              if (parenLay == null) {
                  break missingId;
              }

              id = R.id.radioCsutom;
              RadioButton radioCsutom = ViewBindings.findChildViewById(view, id);
              if (radioCsutom == null) {
                  break missingId;
              }

              id = R.id.radioFullYear;
              RadioButton radioFullYear = ViewBindings.findChildViewById(view, id);
              if (radioFullYear == null) {
                  break missingId;
              }

              id = R.id.radioGroup;
              RadioGridGroup radioGroup = ViewBindings.findChildViewById(view, id);
              if (radioGroup == null) {
                  break missingId;
              }

              id = R.id.radioThisYear;
              RadioButton radioThisYear = ViewBindings.findChildViewById(view, id);
              if (radioThisYear == null) {
                  break missingId;
              }

              id = R.id.radioThismont;
              RadioButton radioThismont = ViewBindings.findChildViewById(view, id);
              if (radioThismont == null) {
                  break missingId;
              }

              id = R.id.tv_header_end_date;
              AppCompatTextView tvHeaderEndDate = ViewBindings.findChildViewById(view, id);
              if (tvHeaderEndDate == null) {
                  break missingId;
              }

              id = R.id.tv_header_planet;
              AppCompatTextView tvHeaderPlanet = ViewBindings.findChildViewById(view, id);
              if (tvHeaderPlanet == null) {
                  break missingId;
              }

              id = R.id.tv_header_start_date;
              AppCompatTextView tvHeaderStartDate = ViewBindings.findChildViewById(view, id);
              if (tvHeaderStartDate == null) {
                  break missingId;
              }

              id = R.id.tv_header_type;
              AppCompatTextView tvHeaderType = ViewBindings.findChildViewById(view, id);
              if (tvHeaderType == null) {
                  break missingId;
              }

              id = R.id.tv_label_for;
              AppCompatTextView tvLabelFor = ViewBindings.findChildViewById(view, id);
              if (tvLabelFor == null) {
                  break missingId;
              }

              // Two distinct ids are required here: tvLoadMore, a LinearLayoutCompat, and
              // tv_load_more below, a text view stored as tvLoadMore1. Renaming either in the
              // layout without changing this lookup makes bind throw.
              id = R.id.tvLoadMore;
              LinearLayoutCompat tvLoadMore = ViewBindings.findChildViewById(view, id);
              if (tvLoadMore == null) {
                  break missingId;
              }

              id = R.id.tv_load_more;
              AppCompatTextView tvLoadMore1 = ViewBindings.findChildViewById(view, id);
              if (tvLoadMore1 == null) {
                  break missingId;
              }

              id = R.id.txtChangeEndDate;
              AppCompatTextView txtChangeEndDate = ViewBindings.findChildViewById(view, id);
              if (txtChangeEndDate == null) {
                  break missingId;
              }

              id = R.id.txtChangeStartDate;
              AppCompatTextView txtChangeStartDate = ViewBindings.findChildViewById(view, id);
              if (txtChangeStartDate == null) {
                  break missingId;
              }

              id = R.id.txtEndDate;
              AppCompatTextView txtEndDate = ViewBindings.findChildViewById(view, id);
              if (txtEndDate == null) {
                  break missingId;
              }

              id = R.id.txtNote;
              AppCompatTextView txtNote = ViewBindings.findChildViewById(view, id);
              if (txtNote == null) {
                  break missingId;
              }

              id = R.id.txtSelectedTime;
              AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(view, id);
              if (txtSelectedTime == null) {
                  break missingId;
              }

              id = R.id.txtStartDate;
              AppCompatTextView txtStartDate = ViewBindings.findChildViewById(view, id);
              if (txtStartDate == null) {
                  break missingId;
              }

              // The root is cast to FrameLayout with no lookup, so bind must receive a FrameLayout
              // or the cast throws ClassCastException.
              return new ActivityGandantaDatesBinding((FrameLayout) view, bt, header, layoutItems,
                  llCustomTimeLayer, parenLay, radioCsutom, radioFullYear, radioGroup, radioThisYear,
                  radioThismont, tvHeaderEndDate, tvHeaderPlanet, tvHeaderStartDate, tvHeaderType,
                  tvLabelFor, tvLoadMore, tvLoadMore1, txtChangeEndDate, txtChangeStartDate,
                  txtEndDate, txtNote, txtSelectedTime, txtStartDate);
          }
          // Example: if bt and header are found but layout_items is not, id still equals
          // R.id.layout_items here, and getResourceName gives its full package-qualified name for
          // the message.
          String missingId = view.getResources().getResourceName(id);
          // Thrown as a NullPointerException rather than returning null, so a caller never holds a
          // binding with a missing field.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
