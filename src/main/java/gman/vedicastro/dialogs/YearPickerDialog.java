/*
 * Shows modal pickers for a year, a month and year, a day, month and year, or a month and year
 * held between two bounds. All four use the same dialog_year_picker layout and hide the fields
 * they do not need. Each public Display method builds a fresh themed dialog and labels its views
 * from the language preferences. It then wires text watchers and a spinner listener that re-run
 * validation on every edit, and seeds the fields last. Edits only show or hide the error line. Set
 * runs the same checks and, if they pass, reports the choice through a DateListener and dismisses;
 * Cancel dismisses with no callback.
 */
package gman.vedicastro.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.logging.L;

import java.util.Calendar;
import java.util.GregorianCalendar;

import static gman.vedicastro.utils.NativeUtils.dateFormatter;
import static gman.vedicastro.utils.UtilsKt.getAlertDialogTheme;
import static gman.vedicastro.utils.UtilsKt.getPrefs;

/**
 * Acts as a factory. The Display methods never show this instance; each builds and shows a new
 * YearPickerDialog on the stored context, so one object can open any number of pickers.
 */
public class YearPickerDialog extends Dialog {


    /**
     * Context kept from whichever constructor ran. The Display methods create the shown dialogs on
     * it and read the month names through it, so every picker is attached to this context rather
     * than to this instance.
     */
    private Context context = null;

    public YearPickerDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The theme given here styles only this instance, which is never shown. The dialogs actually
     * shown always take getAlertDialogTheme().
     */
    public YearPickerDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public YearPickerDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Year-only picker. The day field and month spinner are hidden, and Set reports day and month
     * as fixed 1 values with the typed year. The year needs at least four characters and, in
     * offline mode only, must lie from 1800 to 2100 inclusive. For example, 1799 is rejected
     * offline but accepted online.
     */
    public void DisplayYearDialog(int InitialYear, final DateListener dateListener) {
        try {
            final gman.vedicastro.dialogs.YearPickerDialog dateDialog = new gman.vedicastro.dialogs.YearPickerDialog(context, getAlertDialogTheme());
            dateDialog.setTitle("");
            dateDialog.setContentView(R.layout.dialog_year_picker);

            AppCompatTextView title = dateDialog.findViewById(R.id.textView);
            // Here the title always comes from the language preferences; the other pickers take a
            // caller-supplied title.
            title.setText(getPrefs().getLanguagePrefs().getStr_choose_a_year());

            // The error line starts hidden. Its generic preset text is replaced by a specific
            // message whenever validation shows it.
            final AppCompatTextView ErrorTextView = dateDialog.findViewById(R.id.errorTextView);
            ErrorTextView.setText(getPrefs().getLanguagePrefs().getStr_error());
            ErrorTextView.setVisibility(View.GONE);
            final EditText editTextDate = dateDialog.findViewById(R.id.editTextDate);
            final AppCompatSpinner spinner = dateDialog.findViewById(R.id.spinnerMonths);
            final EditText editTextYear = dateDialog.findViewById(R.id.editTextYear);
            editTextYear.setHint(getPrefs().getLanguagePrefs().getStr_year());
            editTextDate.setVisibility(View.GONE);
            spinner.setVisibility(View.GONE);
            AppCompatButton ButtonSet = dateDialog.findViewById(R.id.ButtonSet);
            AppCompatButton ButtonCancel = dateDialog.findViewById(R.id.ButtonCancel);
            ButtonSet.setText(getPrefs().getLanguagePrefs().getStr_set());
            ButtonCancel.setText(getPrefs().getLanguagePrefs().getStr_cancel());

            // Re-validates on every keystroke so the error line follows the text as typed, but
            // never calls the listener or dismisses. These checks are copied in the Set handler
            // rather than shared through validateFields, so a rule change must be made in both
            // places.
            editTextYear.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence chars, int start, int count, int after) {


                    String year = editTextYear.getText().toString();
                    // Any text under four characters, empty included, shows the enter-year
                    // message. For example, typing 2, 0, 2 keeps it visible until the fourth digit
                    // arrives. Integer.parseInt is only reached with four or more characters.
                    if (year.length() == 0 || year.length() < 4) {
                        ErrorTextView.setText(getPrefs().getLanguagePrefs().getStr_enter_year());
                        ErrorTextView.setVisibility(View.VISIBLE);
                    } else {
                        // The 1800–2100 limit applies only in offline mode. Online, any year of
                        // four or more characters that parses passes.
                        if (getPrefs().isAppInOfflineMode() && (Integer.parseInt(year) > 2100 || Integer.parseInt(year) < 1800)) {
                            ErrorTextView.setText(getPrefs().getLanguagePrefs().getStr_minmax_year());
                            ErrorTextView.setVisibility(View.VISIBLE);
                        } else {
                            ErrorTextView.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }
            });
            // Repeats the watcher's checks so a press on Set cannot get past a year that is too
            // short or out of range. Only this handler reports a result.
            ButtonSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    String year = editTextYear.getText().toString();
                    if (year.length() == 0 || year.length() < 4) {
                        ErrorTextView.setText(getPrefs().getLanguagePrefs().getStr_enter_year());
                        ErrorTextView.setVisibility(View.VISIBLE);
                    } else {
                        if (getPrefs().isAppInOfflineMode() && (Integer.parseInt(year) > 2100 || Integer.parseInt(year) < 1800)) {
                            ErrorTextView.setText(getPrefs().getLanguagePrefs().getStr_minmax_year());
                            ErrorTextView.setVisibility(View.VISIBLE);
                        } else {
                            ErrorTextView.setVisibility(View.GONE);
                            // Passes "01" for both the day and month strings and 1 for both int
                            // values. The listener therefore cannot tell a year-only pick from a
                            // pick of 1 January.
                            dateListener.onDateSet("01", "01", year, Integer.parseInt("1"), 1, Integer.parseInt(year));
                            dateDialog.dismiss();
                        }
                    }
                }
            });

            ButtonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dateDialog.dismiss();
                }
            });
            // The year is seeded after the watcher is attached, so the watcher validates the
            // initial value at once. For example, an InitialYear of 0 becomes "0", which is one
            // character, so the dialog opens with the enter-year message showing.
            editTextYear.setText("" + InitialYear);


            // With cancel disabled, the back key and outside taps do not close the dialog. Only
            // Cancel or a passing Set dismisses it.
            dateDialog.setCancelable(false);
            // Gravity is written straight into the window's attributes object, and dimAmount into
            // the same object fetched again. setAttributes then applies both changes, giving a
            // centered dialog with a light 0.2 dim behind it.
            dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            final WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();
            lp.dimAmount = 0.2f;
            dateDialog.getWindow().setAttributes(lp);
            dateDialog.show();
        } catch (Exception ex) {
            // Covers failures during setup only. The watcher and click handlers run later, outside
            // this try.
            L.error(ex);
        }
    }


    /**
     * Month-and-year picker that checks through validateFields. The day field is hidden and fixed
     * at "01", so the only checks with effect are the offline year range and the year parsing. Day
     * 1 always fits a month, and the below-1 check is skipped for a hidden field. InitialMonth is
     * a zero-based spinner index.
     */
    public void DisplayMonthYearDialog(String Title, int InitialMonth, int InitialYear, final DateListener dateListener) {
        try {
            final gman.vedicastro.dialogs.YearPickerDialog dateDialog = new gman.vedicastro.dialogs.YearPickerDialog(context, getAlertDialogTheme());
            dateDialog.setTitle("");
            dateDialog.setContentView(R.layout.dialog_year_picker);
            // When Title is null or empty, the title view keeps whatever text the layout gives it.
            if (Title != null && Title.length() > 0) {
                AppCompatTextView title = dateDialog.findViewById(R.id.textView);
                title.setText(Title);
            }
            final AppCompatTextView ErrorTextView = dateDialog.findViewById(R.id.errorTextView);
            ErrorTextView.setText(getPrefs().getLanguagePrefs().getStr_error());
            ErrorTextView.setVisibility(View.GONE);
            final EditText editTextDate = dateDialog.findViewById(R.id.editTextDate);
            final AppCompatSpinner spinnerMonth = dateDialog.findViewById(R.id.spinnerMonths);
            final EditText editTextYear = dateDialog.findViewById(R.id.editTextYear);
            editTextYear.setHint(getPrefs().getLanguagePrefs().getStr_year());
            AppCompatButton ButtonSet = dateDialog.findViewById(R.id.ButtonSet);
            AppCompatButton ButtonCancel = dateDialog.findViewById(R.id.ButtonCancel);
            ButtonSet.setText(getPrefs().getLanguagePrefs().getStr_set());
            ButtonCancel.setText(getPrefs().getLanguagePrefs().getStr_cancel());
            // The day watcher, the year watcher and the spinner listener all pass a null listener,
            // so they only update the error line. Only Set passes the real listener, which lets
            // validateFields report the date and dismiss.
            editTextDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence chars, int start, int count, int after) {
                    validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }
            });
            editTextYear.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence chars, int start, int count, int after) {
                    validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }
            });
            ButtonSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, dateListener);
                }
            });

            ButtonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dateDialog.dismiss();
                }
            });

            // Twelve localized names in calendar order. A spinner position therefore equals the
            // zero-based Calendar month: validateFields uses it directly in the calendar and
            // reports it plus one.
            String[] months = new String[]{context.getString(R.string.str_jan), context.getString(R.string.str_feb), context.getString(R.string.str_mar), context.getString(R.string.str_apr), context.getString(R.string.str_may), context.getString(R.string.str_jun), context.getString(R.string.str_jul), context.getString(R.string.str_aug), context.getString(R.string.str_sep), context.getString(R.string.str_oct), context.getString(R.string.str_nov), context.getString(R.string.str_dec)};
            ArrayAdapter<String> aa = new ArrayAdapter<String>(context, R.layout.spinner_text, months);
            aa.setDropDownViewResource(R.layout.simple_spinner_dropdown);
            spinnerMonth.setAdapter(aa);

            spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                           long arg3) {
                    validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            // The day is seeded first, so its validation runs before the seeded year is in place;
            // if that parse fails, validateFields logs it. The year is seeded last, so the
            // validation it fires sees the day and month already set.
            editTextDate.setText("01");
            editTextDate.setVisibility(View.GONE);
            spinnerMonth.setSelection(InitialMonth);
            editTextYear.setText("" + InitialYear);


            dateDialog.setCancelable(false);
            dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            final WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();
            lp.dimAmount = 0.2f;
            dateDialog.getWindow().setAttributes(lp);
            dateDialog.show();
        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * Full date picker that uses the same validateFields checks as the month-and-year picker. The
     * day field is shown only when InitialDate is positive, and only a visible day must be at
     * least 1.
     */
    public void DisplayDialog(String Title, int InitialDate, int InitialMonth, int InitialYear, final DateListener dateListener) {
        try {
            final gman.vedicastro.dialogs.YearPickerDialog dateDialog = new gman.vedicastro.dialogs.YearPickerDialog(context, getAlertDialogTheme());
            dateDialog.setTitle("");
            dateDialog.setContentView(R.layout.dialog_year_picker);
            if (Title != null && Title.length() > 0) {
                AppCompatTextView title = dateDialog.findViewById(R.id.textView);
                title.setText(Title);
            }
            final AppCompatTextView ErrorTextView = dateDialog.findViewById(R.id.errorTextView);
            ErrorTextView.setText(getPrefs().getLanguagePrefs().getStr_error());
            ErrorTextView.setVisibility(View.GONE);
            final EditText editTextDate = dateDialog.findViewById(R.id.editTextDate);
            final AppCompatSpinner spinnerMonth = dateDialog.findViewById(R.id.spinnerMonths);
            final EditText editTextYear = dateDialog.findViewById(R.id.editTextYear);
            editTextYear.setHint(getPrefs().getLanguagePrefs().getStr_year());
            AppCompatButton ButtonSet = dateDialog.findViewById(R.id.ButtonSet);
            AppCompatButton ButtonCancel = dateDialog.findViewById(R.id.ButtonCancel);
            ButtonSet.setText(getPrefs().getLanguagePrefs().getStr_set());
            ButtonCancel.setText(getPrefs().getLanguagePrefs().getStr_cancel());
            editTextDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence chars, int start, int count, int after) {
                    validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }
            });
            editTextYear.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence chars, int start, int count, int after) {
                    validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }
            });
            ButtonSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, dateListener);
                }
            });

            ButtonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dateDialog.dismiss();
                }
            });

            String[] months = new String[]{context.getString(R.string.str_jan), context.getString(R.string.str_feb), context.getString(R.string.str_mar), context.getString(R.string.str_apr), context.getString(R.string.str_may), context.getString(R.string.str_jun), context.getString(R.string.str_jul), context.getString(R.string.str_aug), context.getString(R.string.str_sep), context.getString(R.string.str_oct), context.getString(R.string.str_nov), context.getString(R.string.str_dec)};
            ArrayAdapter<String> aa = new ArrayAdapter<String>(context, R.layout.spinner_text, months);
            aa.setDropDownViewResource(R.layout.simple_spinner_dropdown);
            spinnerMonth.setAdapter(aa);

            spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                           long arg3) {
                    validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            // A non-positive InitialDate hides the day field, but its value is still written
            // below. Validation then skips the below-1 check and Set reports the value as it is:
            // InitialDate 0 yields day "0" and intDay 0 in onDateSet. The visibility is set before
            // the text so every validation already knows which check applies.
            if (InitialDate <= 0) {
                editTextDate.setVisibility(View.GONE);
            }
            editTextDate.setText("" + InitialDate);
            // Month, then year, are seeded after the day; the year's watcher therefore runs the
            // first validation that has all three values.
            spinnerMonth.setSelection(InitialMonth);
            editTextYear.setText("" + InitialYear);


            dateDialog.setCancelable(false);
            dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            final WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();
            lp.dimAmount = 0.2f;
            dateDialog.getWindow().setAttributes(lp);
            dateDialog.show();
        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * Shared checker for the two pickers that have a day field. It clears the error, applies the
     * offline year range, then measures the chosen month's length and compares the day against it.
     * When every check passes it calls the listener only if one is given, so a null listener makes
     * this a pure check that never dismisses.
     */
    private void validateFields(final AppCompatTextView ErrorTextView, final EditText editTextDate, final AppCompatSpinner spinnerMonth, final EditText editTextYear, gman.vedicastro.dialogs.YearPickerDialog dateDialog, final DateListener dateListener) {
        try {
            ErrorTextView.setVisibility(View.GONE);
            String dayOfMonth = editTextDate.getText().toString();
            String year = editTextYear.getText().toString();

            // There is no four-character check here, unlike the year-only and date-finder checks.
            // Outside offline mode a year such as 19 goes straight to the calendar and can be
            // accepted.
            if (getPrefs().isAppInOfflineMode() && (Integer.parseInt(year) > 2100 || Integer.parseInt(year) < 1800)) {
                ErrorTextView.setText(getPrefs().getLanguagePrefs().getStr_minmax_year());
                ErrorTextView.setVisibility(View.VISIBLE);
            } else {

                // Builds the first day of the chosen year and zero-based month, then takes that
                // month's real length, leap years included. For example, 2024 at position 1 gives
                // 29 and 2023 gives 28, so day 29 in 2023 shows the max-date message ending in 28.
                Calendar calendar = new GregorianCalendar(Integer.parseInt(year), spinnerMonth.getSelectedItemPosition(), 1);
                int maxDate = calendar.getActualMaximum(Calendar.DATE);
                // The upper bound of the day is always checked, and a day below 1 only when the
                // day field is visible. A day that fails to parse
                // throws, lands in the catch below, and leaves the error text hidden because it
                // was cleared first.
                if (maxDate < Integer.parseInt(dayOfMonth)) {
                    // The message is the language string followed directly by the month's last day
                    // number.
                    ErrorTextView.setText(getPrefs().getLanguagePrefs().getStr_max_date_sel_month() + "" + maxDate);
                    ErrorTextView.setVisibility(View.VISIBLE);
                } else if (editTextDate.getVisibility() == View.VISIBLE && Integer.parseInt(dayOfMonth) < 1) {
                    // The language string is followed by " 01" to name the lowest allowed day.
                    ErrorTextView.setText(getPrefs().getLanguagePrefs().getStr_minimum_date() + " 01");
                    ErrorTextView.setVisibility(View.VISIBLE);
                } else {
                    if (dateListener != null) {
                        // The day and year strings go out as typed, so "5" stays "5", and the
                        // month string is the localized name. The int month is the position plus
                        // one: March, at position 2, gives 3.
                        dateListener.onDateSet(dayOfMonth, spinnerMonth.getSelectedItem().toString(), year, Integer.parseInt(dayOfMonth), spinnerMonth.getSelectedItemPosition() + 1, Integer.parseInt(year));
                        dateDialog.dismiss();
                    }
                }
            }
        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * Month-and-year picker held between minDate and maxDate, both given as yyyy-MM-dd text. Only
     * the year and month of each bound are compared; their day parts are ignored. The day field is
     * hidden, so only the year watcher and the month spinner trigger validation.
     */
    public void DisplayDialog(String Title, int InitialMonth, int InitialYear, final DateListener dateListener, String minDate, String maxDate) {
        try {
            final gman.vedicastro.dialogs.YearPickerDialog dateDialog = new gman.vedicastro.dialogs.YearPickerDialog(context, getAlertDialogTheme());
            dateDialog.setTitle("");
            dateDialog.setContentView(R.layout.dialog_year_picker);
            if (Title != null && Title.length() > 0) {
                AppCompatTextView title = dateDialog.findViewById(R.id.textView);
                title.setText(Title);
            }
            final AppCompatTextView ErrorTextView = dateDialog.findViewById(R.id.errorTextView);
            ErrorTextView.setText(getPrefs().getLanguagePrefs().getStr_error());
            ErrorTextView.setVisibility(View.GONE);
            final EditText editTextDate = dateDialog.findViewById(R.id.editTextDate);
            editTextDate.setVisibility(View.GONE);
            final AppCompatSpinner spinnerMonth = dateDialog.findViewById(R.id.spinnerMonths);
            final EditText editTextYear = dateDialog.findViewById(R.id.editTextYear);
            editTextYear.setHint(getPrefs().getLanguagePrefs().getStr_year());
            AppCompatButton ButtonSet = dateDialog.findViewById(R.id.ButtonSet);
            AppCompatButton ButtonCancel = dateDialog.findViewById(R.id.ButtonCancel);
            ButtonSet.setText(getPrefs().getLanguagePrefs().getStr_set());
            ButtonCancel.setText(getPrefs().getLanguagePrefs().getStr_cancel());
            // The year watcher and the spinner listener pass a null listener, so edits only update
            // the error line. Set passes the real listener, which lets a valid choice be reported
            // and the dialog dismissed.
            editTextYear.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence chars, int start, int count, int after) {
                    validateFieldsForDateFinder(ErrorTextView, minDate, maxDate, spinnerMonth, editTextYear, dateDialog, null);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }
            });
            ButtonSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    validateFieldsForDateFinder(ErrorTextView, minDate, maxDate, spinnerMonth, editTextYear, dateDialog, dateListener);
                }
            });

            ButtonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dateDialog.dismiss();
                }
            });

            String[] months = new String[]{context.getString(R.string.str_jan), context.getString(R.string.str_feb), context.getString(R.string.str_mar), context.getString(R.string.str_apr), context.getString(R.string.str_may), context.getString(R.string.str_jun), context.getString(R.string.str_jul), context.getString(R.string.str_aug), context.getString(R.string.str_sep), context.getString(R.string.str_oct), context.getString(R.string.str_nov), context.getString(R.string.str_dec)};
            ArrayAdapter<String> aa = new ArrayAdapter<String>(context, R.layout.spinner_text, months);
            aa.setDropDownViewResource(R.layout.simple_spinner_dropdown);
            spinnerMonth.setAdapter(aa);

            spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                           long arg3) {
                    validateFieldsForDateFinder(ErrorTextView, minDate, maxDate, spinnerMonth, editTextYear, dateDialog, null);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            // The month is seeded before the year, so the validation fired by the year text
            // already sees the intended month.
            spinnerMonth.setSelection(InitialMonth);
            editTextYear.setText("" + InitialYear);


            dateDialog.setCancelable(false);
            dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            final WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();
            lp.dimAmount = 0.2f;
            dateDialog.getWindow().setAttributes(lp);
            dateDialog.show();
        } catch (Exception ex) {
            L.error(ex);
        }
    }

    /**
     * Parses the bounds on every call, then checks the year length, then the year against the
     * bound years, then the month when the year touches a bound. A passing check reports day 1 of
     * the chosen month, but only when a listener is given.
     */
    private void validateFieldsForDateFinder(final AppCompatTextView ErrorTextView, String minDate, String maxDate, final AppCompatSpinner spinnerMonth, final EditText editTextYear, gman.vedicastro.dialogs.YearPickerDialog dateDialog, final DateListener dateListener) {
        try {
            // Both calendars start at the current time. Parsing is sequential, so a bad minDate
            // leaves both bounds at now, while a bad maxDate alone leaves only the upper bound at
            // now. The failure is logged and validation goes on with those values.
            Calendar minCal = Calendar.getInstance();
            Calendar maxCal = Calendar.getInstance();
            try {
                minCal.setTime(dateFormatter("yyyy-MM-dd").parse(minDate));
                maxCal.setTime(dateFormatter("yyyy-MM-dd").parse(maxDate));
            } catch (Exception ex) {
                L.error(ex);
            }

            ErrorTextView.setVisibility(View.GONE);
            String year = editTextYear.getText().toString();
            // The zero-based spinner position matches the zero-based Calendar.MONTH, so the two
            // are compared directly below without adjustment.
            String month = String.valueOf(spinnerMonth.getSelectedItemPosition());


            // Logs the selected month and both bounds for debugging; these values do not affect
            // the result.
            L.m("selectMonth", String.valueOf(spinnerMonth.getSelectedItemPosition()));
            L.m("maxyear", String.valueOf(maxCal.get(Calendar.YEAR)));
            L.m("maxmonth", String.valueOf(maxCal.get(Calendar.MONTH)));
            L.m("minyear", String.valueOf(minCal.get(Calendar.YEAR)));
            L.m("minmonth", String.valueOf(minCal.get(Calendar.MONTH)));


            // Text under four characters shows the enter-year message before any parsing, so
            // partial typing does not reach Integer.parseInt.
            if (year.length() == 0 || year.length() < 4) {
                ErrorTextView.setText(getPrefs().getLanguagePrefs().getStr_enter_year());
                ErrorTextView.setVisibility(View.VISIBLE);
            } else {

                // A year outside the span of the bound years shows both bounds, each formatted as
                // abbreviated month and four-digit year.
                if (Integer.parseInt(year) < minCal.get(Calendar.YEAR) || Integer.parseInt(year) > maxCal.get(Calendar.YEAR)) {
                    ErrorTextView.setText(getPrefs().getLanguagePrefs().getStr_minimum_date() + " " + dateFormatter("MMM yyyy").format(minCal.getTime()) + "\n" + getPrefs().getLanguagePrefs().getStr_maximum_date() + " " + dateFormatter("MMM yyyy").format(maxCal.getTime()));
                    ErrorTextView.setVisibility(View.VISIBLE);

                } else {

                    // In the minimum year, the month must be at or after the minimum month. If
                    // both bounds share that year, it must also be at or before the maximum month.
                    // For example, with bounds 2021-03-10 and 2021-08-20, only positions 2 through
                    // 7 pass in 2021.
                    if (Integer.parseInt(year) == minCal.get(Calendar.YEAR)) {
                        if (Integer.parseInt(month) >= minCal.get(Calendar.MONTH) && (Integer.parseInt(year) < maxCal.get(Calendar.YEAR) || Integer.parseInt(month) <= maxCal.get(Calendar.MONTH))) {
                            if (dateListener != null) {
                                dateListener.onDateSet("1", spinnerMonth.getSelectedItem().toString(), year, 1, 1 + spinnerMonth.getSelectedItemPosition(), Integer.parseInt(year));
                                dateDialog.dismiss();
                            }
                        } else {
                            ErrorTextView.setText(getPrefs().getLanguagePrefs().getStr_minimum_date() + " " + dateFormatter("MMM yyyy").format(minCal.getTime()) + "\n" + getPrefs().getLanguagePrefs().getStr_maximum_date() + " " + dateFormatter("MMM yyyy").format(maxCal.getTime()));
                            ErrorTextView.setVisibility(View.VISIBLE);
                        }
                    } else if (Integer.parseInt(year) == maxCal.get(Calendar.YEAR)) {
                        if (Integer.parseInt(month) <= maxCal.get(Calendar.MONTH)) {
                            if (dateListener != null) {
                                dateListener.onDateSet("1", spinnerMonth.getSelectedItem().toString(), year, 1, 1 + spinnerMonth.getSelectedItemPosition(), Integer.parseInt(year));
                                dateDialog.dismiss();
                            }
                        } else {
                            ErrorTextView.setText(getPrefs().getLanguagePrefs().getStr_minimum_date() + " " + dateFormatter("MMM yyyy").format(minCal.getTime()) + "\n" + getPrefs().getLanguagePrefs().getStr_maximum_date() + " " + dateFormatter("MMM yyyy").format(maxCal.getTime()));
                            ErrorTextView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (dateListener != null) {
                            dateListener.onDateSet("1", spinnerMonth.getSelectedItem().toString(), year, 1, 1 + spinnerMonth.getSelectedItemPosition(), Integer.parseInt(year));
                            dateDialog.dismiss();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            L.error(ex);
        }
    }


    /**
     * Callback that receives a picked date both as text and as numbers. The Month string is "01"
     * from the year-only picker and a localized month name from the others. The Day string is
     * "01", "1" or the typed day, depending on the picker. intMonth is one-based in every picker,
     * so January is 1.
     */
    public abstract static class DateListener {
        public abstract void onDateSet(String Day, String Month, String Year, int intDay, int intMonth, int intYear);
    }


}
