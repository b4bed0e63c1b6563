/*
 * Collects a time increment as six whole numbers, years down to seconds, and hands them to a
 * caller-supplied listener. DisplayDialog builds a new themed, non-cancelable dialog, labels it
 * from the language preferences and pre-fills each field with the matching argument. Set parses
 * the fields and calls TimeListener.onTimeSet before closing; Cancel closes the dialog without
 * calling it.
 */
package gman.vedicastro.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.UtilsKt;

public class ChooseTimeDialog extends Dialog {
    /**
     * The constructor's context, used to build the themed dialog that is actually shown.
     */
    private Context context;

    public ChooseTimeDialog(Context context) {
        super(context);
        this.context = context;
    }

    private ChooseTimeDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }


    public void DisplayDialog(int seekYear, int seekMonth, int seekDay, int seekHour, int seekMinute, int seekSecond, TimeListener timeListener) {
        try {
            // The views below belong to this new themed instance, not to the one DisplayDialog is
            // called on.
            ChooseTimeDialog dialog = new ChooseTimeDialog(context, UtilsKt.getAlertDialogTheme());
            dialog.setTitle("");
            dialog.setContentView(R.layout.dialog_choose_time);

            ((AppCompatTextView) dialog.findViewById(R.id.textView)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_time_increment());

            ((AppCompatTextView) dialog.findViewById(R.id.tv_years)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_years());
            ((AppCompatTextView) dialog.findViewById(R.id.tv_months)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_months());
            ((AppCompatTextView) dialog.findViewById(R.id.tv_days)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_days());
            ((AppCompatTextView) dialog.findViewById(R.id.tv_hours)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_hours());
            ((AppCompatTextView) dialog.findViewById(R.id.tv_minutes)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minutes());
            ((AppCompatTextView) dialog.findViewById(R.id.tv_seconds)).setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_seconds());

            EditText age_Years = dialog.findViewById(R.id.editTextYears);
            EditText age_Months = dialog.findViewById(R.id.editTextMonths);
            EditText age_Days = dialog.findViewById(R.id.editTextDays);
            EditText age_Hours = dialog.findViewById(R.id.editTextHours);
            EditText age_Minutes = dialog.findViewById(R.id.editTextMinutes);
            EditText age_Seconds = dialog.findViewById(R.id.editTextSeconds);

            AppCompatButton button_Set = dialog.findViewById(R.id.ButtonSet);
            AppCompatButton ButtonCancel = dialog.findViewById(R.id.ButtonCancel);
            ButtonCancel.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());
            button_Set.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_set());


            button_Set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, Set simply closes the dialog.
                    if (timeListener != null) {
                        // Empty fields count as 0: with Years set to "2" and every other field
                        // blank, the listener receives (2, 0, 0, 0, 0, 0).
                        int ageYears = 0;
                        int ageMonths = 0;
                        int ageDays = 0;
                        int ageHours = 0;
                        int ageMinutes = 0;
                        int ageSeconds = 0;
                        // parseInt accepts a leading sign, so "-3" passes through as -3; text that
                        // is not a whole number, or a value beyond the int range such as
                        // "3000000000", throws here.
                        try {
                        if (age_Years.getText().toString().length() > 0) {
                            ageYears = Integer.parseInt(age_Years.getText().toString());
                        }
                        if (age_Months.getText().toString().length() > 0) {
                            ageMonths = Integer.parseInt(age_Months.getText().toString());
                        }
                        if (age_Days.getText().toString().length() > 0) {
                            ageDays = Integer.parseInt(age_Days.getText().toString());
                        }
                        if (age_Hours.getText().toString().length() > 0) {
                            ageHours = Integer.parseInt(age_Hours.getText().toString());
                        }
                        if (age_Minutes.getText().toString().length() > 0) {
                            ageMinutes = Integer.parseInt(age_Minutes.getText().toString());
                        }
                        if (age_Seconds.getText().toString().length() > 0) {
                            ageSeconds = Integer.parseInt(age_Seconds.getText().toString());
                        }
                        } catch (NumberFormatException e) {
                            L.error(e);
                            // Returning before dismiss keeps the dialog open and the listener
                            // uncalled, so the user can correct the input.
                            return;
                        }

                        timeListener.onTimeSet(ageYears, ageMonths, ageDays, ageHours, ageMinutes, ageSeconds);
                    }
                    dialog.dismiss();
                }
            });

            ButtonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            // Pre-filled as decimal text; if the user changes nothing, Set parses these same
            // values back.
            age_Years.setText(seekYear + "");
            age_Months.setText(seekMonth + "");
            age_Days.setText(seekDay + "");
            age_Hours.setText(seekHour + "");
            age_Minutes.setText(seekMinute + "");
            age_Seconds.setText(seekSecond + "");

            //dialog configuration
            dialog.setCancelable(false);
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = 0.2f;
            dialog.getWindow().setAttributes(lp);
            dialog.show();

        } catch (Exception ignore) {
            L.error(ignore);
        }
    }

    /**
     * Callback for Set; receives the six parsed values in the order years, months, days, hours,
     * minutes, seconds.
     */
    public static abstract class TimeListener {
        public abstract void onTimeSet(int years, int months, int days, int hours, int minutes, int seconds);
    }
}
