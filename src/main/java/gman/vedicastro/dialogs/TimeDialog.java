/*
 * Shows a modal dialog where the user types hours and minutes, checks the input on every
 * keystroke, and hands a zero-padded 24-hour time to a TimeListener when Set is pressed.
 * DisplayDialog builds a second, themed TimeDialog and wires its watchers and buttons to one of
 * two validateFields overloads, picked by the stored time-format preference each time they run. In
 * 12-hour mode an AM/PM label opens an anchored popup whose ListView is filled by NoonsPopup from
 * the shared list field. The fields list, inflater, morePopup_view and my_popup are set in
 * DisplayDialog and then read by the click handlers and the adapter, so DisplayDialog must run
 * before either is used.
 */
package gman.vedicastro.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.CustomPopupAchorDown;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.ArrayList;

public class TimeDialog extends Dialog {

    Integer sendNoon = 0;

    private Context context;
    /**
     * Popup currently showing the AM/PM choices; a new one is made on each tap of the label and it
     * is dismissed when an entry is picked.
     */
    private CustomPopupAchorDown my_popup;

    /**
     * AM at index 0 and PM at index 1; the label code and the item-click handler rely on this
     * order.
     */
    private ArrayList<String> list ;
    /**
     * Inflated once per DisplayDialog call and reused as the content of every popup created
     * afterwards.
     */
    private View morePopup_view;
    private LayoutInflater inflater;
    private NoonsPopup adpop;

    /**
     * Callers use this instance only to call DisplayDialog; the dialog that appears is a separate
     * instance made with the private themed constructor.
     */
    public TimeDialog(Context context)
    {
        super(context);
        this.context = context;
    }

    private TimeDialog(Context context, int themeResId)
    {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * InitialHours and InitialMinutes are expected as numeric 24-hour strings; in 12-hour mode
     * they go through Integer.parseInt, so non-numeric input throws, is logged by the outer catch,
     * and no dialog is shown.
     */
    public void DisplayDialog(String InitialHours, String InitialMinutes, final TimeListener timeListener)
    {
        try {

            // -------------Time Format AM/PM------------------

            list = new ArrayList<>();
            list.add("AM");
            list.add("PM");
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            morePopup_view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.profile_nak_charts_popup, null);
            ListView your_list_item = morePopup_view.findViewById(R.id.lst);

            if (list != null && list.size() != 0) {
                adpop = new NoonsPopup();
                your_list_item.setAdapter(adpop);
            } else {
                L.t(UtilsKt.getPrefs().getLanguagePrefs().getStr_something_went_wrong());
            }

            // The handlers below run against this outer object's fields and methods, while
            // showing, finding views and dismissing act on timeDialog.
            final TimeDialog timeDialog = new TimeDialog(context, UtilsKt.getAlertDialogTheme());
            timeDialog.setTitle("");
            timeDialog.setContentView(R.layout.dialog_time);


            AppCompatTextView textView = timeDialog.findViewById(R.id.textView);
            textView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_time());

            final AppCompatTextView ErrorTextView = timeDialog.findViewById(R.id.errorTextView);
            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_error());
            ErrorTextView.setVisibility(View.GONE);

            final EditText editTextHour = timeDialog.findViewById(R.id.editTextHours);
            final EditText editTextMinutes = timeDialog.findViewById(R.id.editTextMinutes);
            AppCompatTextView tvTimeFormat = timeDialog.findViewById(R.id.tvTimeFormat);

            AppCompatButton ButtonSet = timeDialog.findViewById(R.id.ButtonSet);
            AppCompatButton ButtonCancel = timeDialog.findViewById(R.id.ButtonCancel);

            ButtonSet.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_set());
            ButtonCancel.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());

            // Watchers pass a null listener, so typing only shows or hides the error text and
            // never submits or closes the dialog.
            TextWatcher hoursTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    //do nothing
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The format preference is read again on every keystroke rather than captured
                    // once when the dialog opens.
                    if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR")) {
                        validateFields(ErrorTextView, editTextHour, editTextMinutes, tvTimeFormat, null, timeDialog);

                    } else {
                        validateFields(ErrorTextView, editTextHour, editTextMinutes, null, timeDialog);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    //do nothing
                }
            };
            editTextHour.addTextChangedListener(hoursTextWatcher);

            TextWatcher minutesTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    //do nothing
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR")) {
                        validateFields(ErrorTextView, editTextHour, editTextMinutes, tvTimeFormat, null, timeDialog);

                    } else {
                        validateFields(ErrorTextView, editTextHour, editTextMinutes, null, timeDialog);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    //do nothing
                }
            };
            editTextMinutes.addTextChangedListener(minutesTextWatcher);

            // Set is the only path that passes the real listener; the dialog closes only if every
            // check in validateFields passes.
            ButtonSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR")) {
                        validateFields(ErrorTextView, editTextHour, editTextMinutes, tvTimeFormat, timeListener, timeDialog);
                    } else {
                        validateFields(ErrorTextView, editTextHour, editTextMinutes, timeListener, timeDialog);
                    }

                }
            });
            ButtonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timeDialog.dismiss();
                }
            });

            if (UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR")) {
                tvTimeFormat.setVisibility(View.VISIBLE);

                // parseInt drops leading zeros, so "07" and "05" become "7:5", which is then
                // parsed as HH:mm and reformatted with the user's chosen pattern.
                String TimeCombined = Integer.parseInt(InitialHours)+":"+Integer.parseInt(InitialMinutes);

                String formattedtime = NativeUtils.dateFormatter(UtilsKt.getPrefs().getSelectedTimeFormat()).format(NativeUtils.dateFormatter("HH:mm").parse(TimeCombined));

                // The AM/PM marker is expected after a space; if the chosen pattern produces no
                // space, the label keeps whatever text it already had.
                String[] DateArr = formattedtime.split(" ");

                if (DateArr.length > 1) {
                    // For example "07:05 PM" splits into "07:05" and "PM", so the label is set to
                    // list.get(1).
                    if (DateArr[1].equalsIgnoreCase("AM"))
                        tvTimeFormat.setText(list.get(0));
                    else
                        tvTimeFormat.setText(list.get(1));
                }

                // The hour field gets the text before the first colon, e.g. "07" from "07:05 PM",
                // while the minutes field keeps the raw initial value.
                editTextHour.setText(formattedtime.split(":")[0]);
                editTextMinutes.setText(InitialMinutes);
            } else {
                tvTimeFormat.setVisibility(View.GONE);
                editTextHour.setText(InitialHours);
                editTextMinutes.setText(InitialMinutes);
            }

            tvTimeFormat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // Dismissing the previous popup first keeps repeated taps from stacking
                        // popups on screen.
                        if (my_popup != null) {
                            my_popup.dismiss();
                        }
                        my_popup = new CustomPopupAchorDown(v);
                        my_popup.setContentView(morePopup_view);
                        my_popup.showAt();

                    } catch (Exception e) {
                        L.error(e);
                    }
                }
            });

            your_list_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The row position indexes straight into list, 0 for AM and 1 for PM; the list
                    // is only reachable inside a shown popup, so my_popup is set by this point.
                    tvTimeFormat.setText(list.get(position));
                    my_popup.dismiss();

                }
            });

            // Back presses and outside taps do not close the dialog; only Cancel or a successful
            // Set does.
            timeDialog.setCancelable(false);
            timeDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            // The gravity change and the dim amount are applied together by writing the attributes
            // back through setAttributes.
            WindowManager.LayoutParams wlp = timeDialog.getWindow().getAttributes();
            wlp.dimAmount = 0.2F;
            timeDialog.getWindow().setAttributes(wlp);
            timeDialog.show();

        } catch (Exception e)
        {
            L.error(e);
        }


    }

    /**
     * 24-hour checks run in order and only the first failure is shown: empty hours, hours above
     * 23, empty minutes, minutes above 59, then 00:00. Non-numeric text makes parseInt throw,
     * which is logged and leaves the error hidden.
     */
    private void validateFields(AppCompatTextView ErrorTextView, EditText editTextHour, EditText editTextMinutes, TimeListener timeListener, final TimeDialog timeDialog) {
        try {
            // Hiding the error first means each call shows at most the current first failure.
            ErrorTextView.setVisibility(View.GONE);

            String hours = editTextHour.getText().toString();
            String minutes = editTextMinutes.getText().toString();

            if (hours.length() == 0) {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_hours());
                ErrorTextView.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(hours) > 23) {
                ErrorTextView.setText(context.getString(R.string.str_max_hours));
                ErrorTextView.setVisibility(View.VISIBLE);
            } else if (minutes.length() == 0) {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_min());
                ErrorTextView.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(minutes) > 59) {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_max_min());
                ErrorTextView.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(hours) == 0 && Integer.parseInt(minutes) == 0) {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_add_atleast_minute());
                ErrorTextView.setVisibility(View.VISIBLE);
            } else {

                // With the null listener passed by the watchers, valid input simply leaves the
                // error hidden.
                if (timeListener != null) {
                    // Single characters get a leading zero, e.g. "7" and "5" become "07" and "05";
                    // longer strings are passed unchanged.
                    timeListener.onTimeSet(hours.length()==1 ? "0"+hours : hours, minutes.length() == 1 ? "0"+minutes : minutes);
                    timeDialog.dismiss();
                }
            }
        }catch (Exception e)
        {
            L.error(e);
        }
    }

    /**
     * 12-hour variant: hours up to 12 pass, including 0, there is no 00:00 check, and the AM/PM
     * choice is read from the label text.
     */
    private void validateFields(AppCompatTextView ErrorTextView, EditText editTextHour, EditText editTextMinutes,TextView tvTimeFormat, TimeListener timeListener, final TimeDialog timeDialog) {

        try {
            ErrorTextView.setVisibility(View.GONE);

            String hours = editTextHour.getText().toString();
            String minutes = editTextMinutes.getText().toString();
            String hourTime = tvTimeFormat.getText().toString();


            if (hours.length() == 0) {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_hours());
                ErrorTextView.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(hours) > 12) {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_max_hours_12());
                ErrorTextView.setVisibility(View.VISIBLE);
            } else if (minutes.length() == 0) {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_min());
                ErrorTextView.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(minutes) > 59) {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_max_min());
                ErrorTextView.setVisibility(View.VISIBLE);
            } else {

                if (timeListener != null) {

                    // convert the 12-hour input to 24-hour form
                    if (hourTime.equals("PM")) {
                        // For example, "7" with PM becomes 19, and "0" with PM becomes 12; "12"
                        // with PM stays 12 because it is noon.
                        if (Integer.parseInt(hours) <= 11) {

                            hours =  String.valueOf(Integer.parseInt(hours) + 12);
                        }
                    }

                    if (hourTime.equals("AM")) {
                        // "12" with AM becomes 0, which the padding below turns into "00" for
                        // midnight.
                        if (Integer.parseInt(hours) == 12) {

                            hours =  String.valueOf(Integer.parseInt(hours) - 12);
                        }
                    }

                    // Values like "07" with AM are untouched and sent as "07"; converted hours
                    // such as 19 are already two digits.
                    timeListener.onTimeSet(hours.length()==1 ? "0"+hours : hours,minutes.length()==1 ? "0"+ minutes : minutes);
                    timeDialog.dismiss();
                }


            }
        }catch (Exception e)
        {
            L.error(e);
        }
    }


    /**
     * Adapter over list for the popup ListView; rows come from profile_nak_charts_popup_row and
     * show each entry as plain text.
     */
    class NoonsPopup extends BaseAdapter {

        /**
         * Cached on the row through setTag so recycled rows skip findViewById.
         */
        public class ViewHolder {
            AppCompatTextView value;
            AppCompatImageView tick;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            if (convertView == null)
            {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.profile_nak_charts_popup_row, null);



                holder.value = convertView
                        .findViewById(R.id.value);

                holder.tick = convertView
                        .findViewById(R.id.tick);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.value.setText(list.get(position));

            // The tick is hidden on every row, recycled ones included, so no entry is shown as
            // selected.
            holder.tick.setVisibility(View.GONE);



            return convertView;
        }
    }

    /**
     * Receives hours in 24-hour form and minutes, each padded to two characters when a single
     * digit was entered.
     */
    public static abstract class TimeListener {
        public abstract void onTimeSet(String hours24Value,String min);
    }
}
