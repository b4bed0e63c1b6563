/*
 * Shows a modal time picker with hour, minute and second fields and reports a checked 24-hour time
 * to a TimeListener. DisplayDialog builds a second, themed instance of this class and shows only
 * that one. It fills the fields from the initial values, switching to 12-hour form with an AM/PM
 * label when the time format preference is "12_HOUR". The Set handler checks the fields, converts
 * the hour back to 24-hour form and pads every field with twoDigits before calling onTimeSet and
 * dismissing.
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

/**
 * Time entry with hours, minutes and seconds, in the user's 12 or 24 hour format. Set reports the
 * time in 24 hour form with two digits per field, for example "07", "05", "09"; a value out of
 * range shows the error line and keeps the dialog open.
 */
public class TimeWithSecondsDialog extends Dialog {

    /**
     * Kept so DisplayDialog can build the themed dialog and so the Set handler can read the one
     * message that comes from a string resource.
     */
    private final Context context;

    public TimeWithSecondsDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Private, so only this class's own code uses it: DisplayDialog calls it to apply the alert
     * theme.
     */
    private TimeWithSecondsDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * InitialHours must be a 24-hour value as text, because it is trimmed and parsed. A null or
     * non-numeric value throws, the outer catch logs it and no dialog appears. Minutes and seconds
     * are shown exactly as given, without padding or checks.
     */
    public void DisplayDialog(String InitialHours, String InitialMinutes, String InitialSeconds, final TimeListener timeListener) {
        try {
            // As in TimeDialog, the dialog shown is a second instance with the alert theme.
            final TimeWithSecondsDialog timeDialog = new TimeWithSecondsDialog(context, UtilsKt.getAlertDialogTheme());
            timeDialog.setTitle("");
            timeDialog.setContentView(R.layout.dialog_time);

            AppCompatTextView textView = timeDialog.findViewById(R.id.textView);
            textView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_time());
            final AppCompatTextView errorTextView = timeDialog.findViewById(R.id.errorTextView);
            errorTextView.setVisibility(View.GONE);

            final EditText editTextHour = timeDialog.findViewById(R.id.editTextHours);
            final EditText editTextMinutes = timeDialog.findViewById(R.id.editTextMinutes);
            final EditText editTextSeconds = timeDialog.findViewById(R.id.editTextSeconds);
            final AppCompatTextView tvTimeFormat = timeDialog.findViewById(R.id.tvTimeFormat);
            AppCompatButton buttonSet = timeDialog.findViewById(R.id.ButtonSet);
            AppCompatButton buttonCancel = timeDialog.findViewById(R.id.ButtonCancel);
            buttonSet.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_set());
            buttonCancel.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());

            // Read once and captured by the Set handler, so a preference change while the dialog
            // is open does not affect it.
            final boolean twelveHour = UtilsKt.getPrefs().getTimeFormat().equals("12_HOUR");
            int hours = Integer.parseInt(InitialHours.trim());
            if (twelveHour) {
                // 0 shows as 12 AM and 13 as 1 PM; a tap on the label switches AM and PM.
                tvTimeFormat.setVisibility(View.VISIBLE);
                tvTimeFormat.setText(hours >= 12 ? "PM" : "AM");
                // Example: 12 shows as 12 with PM, and 23 shows as 11 with PM.
                editTextHour.setText(String.valueOf(hours % 12 == 0 ? 12 : hours % 12));
                // The tap changes only the label text; the Set handler reads the label when Set is
                // pressed.
                tvTimeFormat.setOnClickListener(v -> tvTimeFormat.setText(tvTimeFormat.getText().toString().equals("AM") ? "PM" : "AM"));
            } else {
                tvTimeFormat.setVisibility(View.GONE);
                editTextHour.setText(String.valueOf(hours));
            }
            editTextMinutes.setText(InitialMinutes);
            editTextSeconds.setText(InitialSeconds);

            buttonSet.setOnClickListener(v -> {
                try {
                    String h = editTextHour.getText().toString().trim();
                    String m = editTextMinutes.getText().toString().trim();
                    String s = editTextSeconds.getText().toString().trim();
                    String error = null;
                    // Checks run in field order and stop at the first failure, so one message
                    // shows at a time. Text that is not a number, such as "1a", makes
                    // Integer.parseInt throw; the catch below logs it and the dialog stays open
                    // with no message.
                    if (h.isEmpty()) {
                        error = UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_hours();
                    } else if (twelveHour && Integer.parseInt(h) > 12) {
                        error = UtilsKt.getPrefs().getLanguagePrefs().getStr_max_hours_12();
                    } else if (!twelveHour && Integer.parseInt(h) > 23) {
                        // This limit message comes from an Android string resource, while every
                        // other message here comes from the language preferences.
                        error = context.getString(R.string.str_max_hours);
                    } else if (m.isEmpty()) {
                        error = UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_min();
                    } else if (Integer.parseInt(m) > 59) {
                        error = UtilsKt.getPrefs().getLanguagePrefs().getStr_max_min();
                    } else if (s.isEmpty()) {
                        error = UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_sec();
                    } else if (Integer.parseInt(s) > 59) {
                        error = UtilsKt.getPrefs().getLanguagePrefs().getStr_max_sec();
                    }
                    // The error line keeps the last message until the next tap; on a valid Set the
                    // dialog is dismissed.
                    if (error != null) {
                        errorTextView.setText(error);
                        errorTextView.setVisibility(View.VISIBLE);
                        return;
                    }
                    int hour = Integer.parseInt(h);
                    // Example: "7" with PM gives 7 % 12 + 12 = 19, reported as "19".
                    if (twelveHour) {
                        // 12 AM is midnight (0) and 1 to 11 PM gain 12.
                        hour = hour % 12 + (tvTimeFormat.getText().toString().equals("PM") ? 12 : 0);
                    }
                    // onTimeSet runs before dismiss, so if the listener throws, the catch logs it
                    // and the dialog stays open.
                    timeListener.onTimeSet(twoDigits(hour), twoDigits(Integer.parseInt(m)), twoDigits(Integer.parseInt(s)));
                    timeDialog.dismiss();
                } catch (Exception e) {
                    L.error(e);
                }
            });
            buttonCancel.setOnClickListener(v -> timeDialog.dismiss());

            // With cancelling off, back and outside taps do nothing; the shown code dismisses only
            // from a valid Set or from Cancel.
            timeDialog.setCancelable(false);
            WindowManager.LayoutParams wlp = timeDialog.getWindow().getAttributes();
            wlp.gravity = Gravity.CENTER;
            wlp.dimAmount = 0.2F;
            timeDialog.getWindow().setAttributes(wlp);
            timeDialog.show();
        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Pads one-digit values: 7 becomes "07" and 19 stays "19".
     */
    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * Subclassed by callers for a single callback that receives the 24-hour hour, minute and
     * second as two-digit strings.
     */
    public static abstract class TimeListener {
        public abstract void onTimeSet(String hours, String minutes, String seconds);
    }
}
