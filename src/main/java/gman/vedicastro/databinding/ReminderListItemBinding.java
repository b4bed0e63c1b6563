/*
 * Binds the reminder_list_item layout, a RelativeLayout root holding a SwitchCompat and two
 * AppCompatTextView children. bind looks them up in the order switch, date text, day, and stops at
 * the first one absent, throwing NullPointerException with its resource name. It builds the
 * instance only when all three are present. The inflate overloads inflate the layout unattached,
 * add the root to a parent if asked, then call bind.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ReminderListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed SwitchCompat: the view under R.id.list_item_check_box must be a SwitchCompat or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat listItemCheckBox;

  @NonNull
  public final AppCompatTextView listItemDateText;

  @NonNull
  public final AppCompatTextView listItemDay;

  private ReminderListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat listItemCheckBox, @NonNull AppCompatTextView listItemDateText,
      @NonNull AppCompatTextView listItemDay) {
    this.rootView = rootView;
    this.listItemCheckBox = listItemCheckBox;
    this.listItemDateText = listItemDateText;
    this.listItemDay = listItemDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent argument only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.reminder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderListItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      // The XML IDs here use underscores, so list_item_check_box maps to the camel-case field
      // listItemCheckBox.
      id = R.id.list_item_check_box;
      SwitchCompat listItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (listItemCheckBox == null) {
        break missingId;
      }

      id = R.id.list_item_date_text;
      AppCompatTextView listItemDateText = ViewBindings.findChildViewById(rootView, id);
      if (listItemDateText == null) {
        break missingId;
      }

      id = R.id.list_item_day;
      AppCompatTextView listItemDay = ViewBindings.findChildViewById(rootView, id);
      if (listItemDay == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, which matches getRoot's return type.
      return new ReminderListItemBinding((RelativeLayout) rootView, listItemCheckBox,
          listItemDateText, listItemDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
