/*
 * Shows date-entry dialogs for four cases: a year alone, a month and year, a full day-month-year
 * date, and a month and year kept between two bounds. All of them use one shared layout, and each
 * hides the day field and month spinner as its case needs. Each public method builds a fresh
 * dialog from the stored context, localizes the labels from the language preferences, attaches
 * change listeners, then sets the initial values and shows the dialog. Field changes rerun
 * validation with a null listener, so they only update the error line. The Set button reruns the
 * same validation with the caller's DateListener, which receives the date, and the dialog is
 * dismissed only when every check passes.
 */
package gman.vedicastro.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.UtilsKt;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Acts as a factory: each Display method uses this instance only for its context and shows a
 * separate new CreateProfileDateDialog, so this instance is not itself shown by them.
 */
public class CreateProfileDateDialog extends Dialog {
    /**
     * Context kept from construction; it supplies the context for every dialog built later and
     * resolves the month names from string resources, so it must stay usable while any of those
     * dialogs is open.
     */
    private Context context;

    /**
     * Each constructor forwards to the matching Dialog constructor and records the context that
     * later Display calls build their dialogs from.
     */
    public CreateProfileDateDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The theme given here applies only to this instance; dialogs made by the Display methods take
     * their theme from UtilsKt.getAlertDialogTheme instead.
     */
    public CreateProfileDateDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public CreateProfileDateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Year-only variant whose validation is written inline rather than in validateFields. After a
     * valid Set the listener gets the day and month fixed at the first, so typing 1990 gives
     * onDateSet("01", "01", "1990", 1, 1, 1990).
     */
    public void DisplayYearDialog(int InitialYear,
                                  final DateListener dateListener) {
        try {

            /************* Declare Dialog Window Components *****************/
            final CreateProfileDateDialog dateDialog = new CreateProfileDateDialog(context, UtilsKt.getAlertDialogTheme());
            dateDialog.setTitle("");
            // The content view must be set before the findViewById calls below, because until then
            // the lookups find no views and return null.
            dateDialog.setContentView(R.layout.dialog_date);

            /************* Defining Dialog Components ********************/
            AppCompatTextView TitleTV = dateDialog.findViewById(R.id.textView);
            // Only this variant replaces the title with a fixed localized prompt; the other
            // variants keep the layout's own title unless given a non-empty one.
            TitleTV.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_a_year());
            final AppCompatTextView ErrorTextView = dateDialog.findViewById(R.id.errorTextView);
            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_error());
            // The error line starts hidden, and each check below shows it with its own specific
            // message text.
            ErrorTextView.setVisibility(View.GONE);

            final EditText editTextDate = dateDialog.findViewById(R.id.editTextDate);
            editTextDate.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_day());
            final AppCompatSpinner spinnerMonth = dateDialog.findViewById(R.id.spinnerMonths);
            final EditText editTextYear = dateDialog.findViewById(R.id.editTextYear);
            editTextYear.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_year());
            // The day field and month spinner are hidden because this variant reports only a year,
            // with day and month fixed at the first.
            editTextDate.setVisibility(View.GONE);
            spinnerMonth.setVisibility(View.GONE);

            AppCompatButton button_set = dateDialog.findViewById(R.id.ButtonSet);
            AppCompatButton button_cancel = dateDialog.findViewById(R.id.ButtonCancel);
            button_cancel.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());
            button_set.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_set());
            // Validation runs on every keystroke, so the error line follows the typed year live,
            // but nothing reaches the listener until Set is pressed. Because the initial year is
            // set after this watcher is attached, the starting value is checked as soon as the
            // dialog is built.
            editTextYear.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                    String year = editTextYear.getText().toString();
                    // An empty field shows the enter-year prompt rather than a range message,
                    // since there is no number yet to compare.
                    if (year.length() == 0 || (year.length() < 1)) {
                        ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_year());
                        ErrorTextView.setVisibility(View.VISIBLE);
                    } else {
                        // The 1800 to 2100 range is enforced only in offline mode; online any
                        // integer year passes. For example 1750 is rejected offline but accepted
                        // online.
                        if ((UtilsKt.getPrefs().isAppInOfflineMode()) && (Integer.parseInt(year) > 2100 || Integer.parseInt(year) < 1800)) {
                            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minmax_year());
                            ErrorTextView.setVisibility(View.VISIBLE);
                        } else {
                            ErrorTextView.setVisibility(View.GONE);
                        }
                    }

                }

            });


            /****** Set button: validates the year and reports it to the listener ******/
            button_set.setOnClickListener(new View.OnClickListener() {
                // Repeats the watcher's checks because Set can be pressed while an error is
                // showing. Only a passing year calls the listener and dismisses, so an invalid or
                // empty year leaves the dialog open with its message.
                public void onClick(View v) {
                    String year = editTextYear.getText().toString();
                    if (year.length() == 0 || (year.length() < 1)) {
                        ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_year());
                        ErrorTextView.setVisibility(View.VISIBLE);
                    } else {
                        if ((UtilsKt.getPrefs().isAppInOfflineMode()) && (Integer.parseInt(year) > 2100 || Integer.parseInt(year) < 1800)) {
                            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minmax_year());
                            ErrorTextView.setVisibility(View.VISIBLE);
                        } else {
                            ErrorTextView.setVisibility(View.GONE);
                            // The day and month go out both as text and as ints. The month text
                            // here is the literal "01" rather than a spinner label as in the other
                            // variants, so listeners must not assume it is a month name.
                            dateListener.onDateSet("01", "01", year,
                                    Integer.parseInt("1"), 1,
                                    Integer.parseInt(year));
                            /***** Dismiss the Dialog ********/
                            dateDialog.dismiss();
                        }
                    }


                }
            });


            /****** Dialog Button Click Listener to Cancel Dialog ******/
            button_cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dateDialog.dismiss();
                }
            });

            /***** Setting the initial year *******/
            editTextYear.setText("" + InitialYear);

            // Not cancelable, so the back key and touches outside do not close it. The Cancel
            // button or a successful Set are the ways the shown code dismisses it.
            dateDialog.setCancelable(false);
            // Gravity is written into the window's current attributes object, and setAttributes
            // below then applies it together with the dim amount.
            dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams lp = dateDialog.getWindow()
                    .getAttributes();
            // 0.2 dims the content behind the dialog only lightly; 0 would leave it undimmed and 1
            // would black it out.
            lp.dimAmount = 0.2f;
            dateDialog.getWindow().setAttributes(lp);
            // Shown only after every listener and initial value is in place, so the first frame
            // already reflects the validated starting value.
            dateDialog.show();

        } catch (Exception e) {
            // Any exception while building the dialog is logged and the dialog is not shown; the
            // caller gets no callback and no error.
            L.error(e);
        }

    }

    /**
     * Month-and-year variant: the day is forced to "01" and hidden, so validateFields effectively
     * checks only the year and month. The listener receives day 1, the chosen month's label and
     * one-based number, and the year.
     */
    public void DisplayMonthYearDialog(String title, int initialMonth,
                                       int InitialYear, final DateListener dateListener) {
        try {
            /************* Declare Dialog Window Components *****************/
            final CreateProfileDateDialog dateDialog = new CreateProfileDateDialog(context, UtilsKt.getAlertDialogTheme());
            dateDialog.setTitle("");
            dateDialog.setContentView(R.layout.dialog_date);

            /************* Defining Dialog Components ********************/
            if (title != null && title.length() > 0) {
                AppCompatTextView TitleTV = dateDialog.findViewById(R.id.textView);
                TitleTV.setText(title);
            }

            final AppCompatTextView ErrorTextView = dateDialog.findViewById(R.id.errorTextView);
            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_error());
            ErrorTextView.setVisibility(View.GONE);

            final EditText editTextDate = dateDialog.findViewById(R.id.editTextDate);
            editTextDate.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_day());
            final AppCompatSpinner spinnerMonth = dateDialog.findViewById(R.id.spinnerMonths);
            final EditText editTextYear = dateDialog.findViewById(R.id.editTextYear);
            editTextYear.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_year());
            AppCompatButton button_set = dateDialog.findViewById(R.id.ButtonSet);
            AppCompatButton button_cancel = dateDialog.findViewById(R.id.ButtonCancel);
            button_cancel.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());
            button_set.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_set());
            // The day watcher stays attached even though the day field is hidden, so setting "01"
            // below also triggers a validation pass.
            editTextDate.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                    // Passing null as the listener makes validateFields only show or hide the
                    // error line; it cannot report the date or dismiss the dialog.
                    validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);
                }

            });


            editTextYear.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                    validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);
                }

            });


            /****** Set button: validates the fields and reports the date to the listener ******/
            button_set.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Only the Set button passes the real listener, so only a tap on Set can
                    // report the date and close the dialog.
                    validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, dateListener);

                }
            });


            /****** Dialog Button Click Listener to Cancel Dialog ******/
            button_cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    /***** Dismiss the Dialog ********/
                    dateDialog.dismiss();
                }
            });


            // Month names come from app string resources, not the language preferences. Position 0
            // is January through 11 for December, matching the zero-based months of Calendar used
            // in validation.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_text, new String[]{
                    context.getString(R.string.str_jan), context.getString(R.string.str_feb), context.getString(R.string.str_mar),
                    context.getString(R.string.str_apr), context.getString(R.string.str_may), context.getString(R.string.str_jun),
                    context.getString(R.string.str_jul), context.getString(R.string.str_aug), context.getString(R.string.str_sep),
                    context.getString(R.string.str_oct), context.getString(R.string.str_nov), context.getString(R.string.str_dec)});

            // Open dropdown rows use their own layout, while the closed spinner shows its
            // selection with spinner_text.
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
            spinnerMonth.setAdapter(adapter);
            // Changing the month revalidates, which matters when the day no longer fits the new
            // month, such as day 31 with April selected.
            spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);


                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            /***** Setting the initial values; the day is fixed to the first *******/
            editTextDate.setText("01");
            // The text is set before the field is hidden, so validateFields still reads a day of
            // 01 and passes the day checks.
            editTextDate.setVisibility(View.GONE);
            // initialMonth is a zero-based spinner position: 0 selects January and 11 selects
            // December.
            spinnerMonth.setSelection(initialMonth);
            editTextYear.setText("" + InitialYear);

            dateDialog.setCancelable(false);
            dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams lp = dateDialog.getWindow()
                    .getAttributes();
            lp.dimAmount = 0.2f;
            dateDialog.getWindow().setAttributes(lp);
            dateDialog.show();

        } catch (Exception e) {
            // Build failures are logged only, and the dialog is not shown.
            L.error(e);
        }

    }

    /**
     * Displays the Date Dialog
     *
     * @param Title        Dialog Title
     * @param InitialDay   Initial day inside the day field; the field is hidden when it is 0 or less
     * @param initialMonth Initial Month inside Spinner
     * @param InitialYear  Initial Year inside TextBox
     * @param dateListener DateListener that receives the chosen date
     */
    public void DisplayDialog(String Title, int InitialDay, int initialMonth,
                              int InitialYear, final DateListener dateListener) {
        // Full date variant: it behaves like the month-year dialog but can show an editable day
        // field, controlled by InitialDay.
        try {

            /************* Declare Dialog Window Components *****************/
            final CreateProfileDateDialog dateDialog = new CreateProfileDateDialog(context, UtilsKt.getAlertDialogTheme());
            dateDialog.setTitle("");
            dateDialog.setContentView(R.layout.dialog_date);

            /************* Defining Dialog Components ********************/
            if (Title != null && Title.length() > 0) {
                AppCompatTextView TitleTV = dateDialog.findViewById(R.id.textView);
                TitleTV.setText(Title);
            }

            final AppCompatTextView ErrorTextView = dateDialog.findViewById(R.id.errorTextView);
            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_error());
            ErrorTextView.setVisibility(View.GONE);

            final EditText editTextDate = dateDialog.findViewById(R.id.editTextDate);
            editTextDate.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_day());
            final AppCompatSpinner spinnerMonth = dateDialog.findViewById(R.id.spinnerMonths);
            final EditText editTextYear = dateDialog.findViewById(R.id.editTextYear);
            editTextYear.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_year());
            AppCompatButton button_set = dateDialog.findViewById(R.id.ButtonSet);
            AppCompatButton button_cancel = dateDialog.findViewById(R.id.ButtonCancel);
            button_cancel.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());
            button_set.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_set());
            // With the day field visible, each day edit revalidates live against the chosen month
            // and year.
            editTextDate.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                    validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);
                }

            });


            editTextYear.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                    validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);
                }

            });


            /****** Set button: validates the fields and reports the date to the listener ******/
            button_set.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Same rule as the other variants: only here does the caller's listener reach
                    // validateFields.
                    validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, dateListener);

                }
            });


            /****** Dialog Button Click Listener to Cancel Dialog ******/
            button_cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    /***** Dismiss the Dialog ********/
                    dateDialog.dismiss();
                }
            });


            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_text, new String[]{
                    context.getString(R.string.str_jan), context.getString(R.string.str_feb), context.getString(R.string.str_mar),
                    context.getString(R.string.str_apr), context.getString(R.string.str_may), context.getString(R.string.str_jun),
                    context.getString(R.string.str_jul), context.getString(R.string.str_aug), context.getString(R.string.str_sep),
                    context.getString(R.string.str_oct), context.getString(R.string.str_nov), context.getString(R.string.str_dec)});

            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
            spinnerMonth.setAdapter(adapter);
            // Month changes recheck the typed day against the new month's real length.
            spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    validateFields(ErrorTextView, editTextDate, spinnerMonth, editTextYear, dateDialog, null);


                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            /***** Setting the initial values *******/
            if (InitialDay <= 0) {
                editTextDate.setVisibility(View.GONE);
            }
            // A non-positive initial day still stores "01" so the day checks pass. For example,
            // InitialDay 0 hides the field and reports day 1, while InitialDay 15 shows it and
            // reports 15.
            editTextDate.setText(InitialDay <= 0 ? "01" : "" + InitialDay);
            spinnerMonth.setSelection(initialMonth);
            // The watchers are already attached, so setting this text checks the starting date at
            // once. An impossible start such as day 31 in February shows its error as soon as the
            // dialog opens.
            editTextYear.setText("" + InitialYear);

            dateDialog.setCancelable(false);
            dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams lp = dateDialog.getWindow()
                    .getAttributes();
            lp.dimAmount = 0.2f;
            dateDialog.getWindow().setAttributes(lp);
            dateDialog.show();

        } catch (Exception e) {
            L.error(e);
        }

    }

    /**
     * Runs its checks in a fixed order and stops at the first failure: empty day, day zero, day
     * over 31, empty year, the offline year range, then the real length of the chosen month. Only
     * when all pass and a listener is given is the date reported and the dialog dismissed; with a
     * null listener it only shows or hides the error line.
     */
    private void validateFields(AppCompatTextView ErrorTextView, EditText editTextDate, AppCompatSpinner spinnerMonth, EditText editTextYear, final CreateProfileDateDialog dateDialog, DateListener dateListener) {
        try {
            // The error is hidden first, so a passing check leaves it hidden and any failure below
            // shows it again with exactly one message.
            ErrorTextView.setVisibility(View.GONE);
            String day = editTextDate.getText().toString();
            String year = editTextYear.getText().toString();
            if (day.length() == 0) {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_day());
                ErrorTextView.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(day) == 0) {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minimum_date() + "01");
                ErrorTextView.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(day) > 31) {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_max_date());
                ErrorTextView.setVisibility(View.VISIBLE);
            } else if (year.length() == 0 || (year.length() < 1)) {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_year());
                ErrorTextView.setVisibility(View.VISIBLE);
            } else {
                // Same offline-only 1800 to 2100 year range as the year-only dialog.
                if ((UtilsKt.getPrefs().isAppInOfflineMode()) && (Integer.parseInt(year) > 2100 || Integer.parseInt(year) < 1800)) {
                    ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minmax_year());
                    ErrorTextView.setVisibility(View.VISIBLE);
                } else {
                    int mYear = Integer.parseInt(year);
                    // The spinner position is zero-based, the same as GregorianCalendar months, so
                    // it is used directly without adding or subtracting one.
                    int myMonth = spinnerMonth.getSelectedItemPosition();
                    Calendar c = new GregorianCalendar(mYear, myMonth, 1);
                    // getActualMaximum gives the true month length, including leap years. Position
                    // 1 (February) gives 29 for 2024 and 28 for 2023, so day 29 fails only in
                    // 2023, with a message ending in 28.
                    int daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                    if (daysInMonth < Integer.parseInt(day)) {
                        ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_max_date_sel_month() + daysInMonth);
                        ErrorTextView.setVisibility(View.VISIBLE);
                    } else {
                        if (dateListener != null) {
                            // The listener gets the day text exactly as typed (for example "5",
                            // not "05"), the month label, the year text, then ints with the month
                            // made one-based. For example March at position 2 is reported as 3.
                            dateListener.onDateSet(day, spinnerMonth.getSelectedItem().toString(), year,
                                    Integer.parseInt(day), spinnerMonth.getSelectedItemPosition() + 1,
                                    Integer.parseInt(year));
                            /***** Dismiss the Dialog ********/
                            dateDialog.dismiss();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Text that is not an integer makes parseInt throw before any message is set, so the
            // error line stays hidden and the exception is only logged.
            L.error(e);
        }
    }


    // Month/year dialog limited to the range between minDate and maxDate (yyyy-MM-dd)
    public void DisplayDialog(String title, int initialMonth, int InitialYear, final DateListener dateListener, final String minDate, final String maxDate) {
        // The dialog is built like the month-year variant, but every check goes through
        // validateFieldsForDateFinder using the minDate and maxDate captured by the listeners.
        try {

            /************* Declare Dialog Window Components *****************/
            final CreateProfileDateDialog dateDialog = new CreateProfileDateDialog(context, UtilsKt.getAlertDialogTheme());
            dateDialog.setTitle("");
            dateDialog.setContentView(R.layout.dialog_date);

            /************* Defining Dialog Components ********************/
            if (title != null && title.length() > 0) {
                AppCompatTextView TitleTV = dateDialog.findViewById(R.id.textView);
                TitleTV.setText(title);
            }

            final AppCompatTextView ErrorTextView = dateDialog.findViewById(R.id.errorTextView);
            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_error());
            ErrorTextView.setVisibility(View.GONE);

            final EditText editTextDate = dateDialog.findViewById(R.id.editTextDate);
            editTextDate.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_day());
            // The day field is hidden and is not read by validateFieldsForDateFinder, which
            // reports day 1 for every accepted month.
            editTextDate.setVisibility(View.GONE);
            final AppCompatSpinner spinnerMonth = dateDialog.findViewById(R.id.spinnerMonths);
            final EditText editTextYear = dateDialog.findViewById(R.id.editTextYear);
            editTextYear.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_year());
            AppCompatButton button_set = dateDialog.findViewById(R.id.ButtonSet);
            AppCompatButton button_cancel = dateDialog.findViewById(R.id.ButtonCancel);
            button_cancel.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());
            button_set.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_set());

            // Only the year field and the month spinner trigger range checks, and each check
            // parses the two bound strings again.
            editTextYear.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                    validateFieldsForDateFinder(ErrorTextView, minDate, maxDate, spinnerMonth, editTextYear, dateDialog, null);

                }

            });


            /****** Set button: validates the fields and reports the date to the listener ******/
            button_set.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The real listener is passed only here, so a valid month and year are
                    // reported and the dialog closed only on Set.
                    validateFieldsForDateFinder(ErrorTextView, minDate, maxDate, spinnerMonth, editTextYear, dateDialog, dateListener);
                }
            });

            /****** Dialog Button Click Listener to Cancel Dialog ******/
            button_cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dateDialog.dismiss();
                }
            });


            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_text, new String[]{
                    context.getString(R.string.str_jan), context.getString(R.string.str_feb), context.getString(R.string.str_mar),
                    context.getString(R.string.str_apr), context.getString(R.string.str_may), context.getString(R.string.str_jun),
                    context.getString(R.string.str_jul), context.getString(R.string.str_aug), context.getString(R.string.str_sep),
                    context.getString(R.string.str_oct), context.getString(R.string.str_nov), context.getString(R.string.str_dec)});

            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
            spinnerMonth.setAdapter(adapter);
            spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    validateFieldsForDateFinder(ErrorTextView, minDate, maxDate, spinnerMonth, editTextYear, dateDialog, null);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            /***** Setting the initial values *******/

            spinnerMonth.setSelection(initialMonth);
            // The year is set after its watcher is attached, so the starting month and year are
            // checked against the bounds as soon as the dialog is built.
            editTextYear.setText("" + InitialYear);

            dateDialog.setCancelable(false);
            dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams lp = dateDialog.getWindow()
                    .getAttributes();
            lp.dimAmount = 0.2f;
            dateDialog.getWindow().setAttributes(lp);
            dateDialog.show();

        } catch (Exception e) {
            L.error(e);
        }

    }

    /**
     * Validates the chosen month and year against minDate and maxDate
     */
    private void validateFieldsForDateFinder(AppCompatTextView ErrorTextView, String minDate, String maxDate, AppCompatSpinner spinnerMonth, EditText editTextYear, final CreateProfileDateDialog dateDialog, DateListener dateListener) {
        try {

            // Both calendars start at the current time. If either string fails to parse as
            // yyyy-MM-dd, the error is only logged and that bound stays at the present moment; for
            // example, an unparsable maxDate limits choices to the current month.
            Calendar mincalendar = Calendar.getInstance();
            Calendar maxcalendar = Calendar.getInstance();
            try {
                mincalendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd").parse(minDate));
                maxcalendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd").parse(maxDate));
            } catch (Exception e) {
                L.error(e);
            }

            ErrorTextView.setVisibility(View.GONE);

            String year = editTextYear.getText().toString();
            // The month is the zero-based spinner position, directly comparable with
            // Calendar.MONTH; it is turned into text here and parsed back in each comparison.
            String month = String.valueOf(spinnerMonth.getSelectedItemPosition());

            // Debug log of the selected position and both bounds; it does not affect the result.
            L.m("selectMonth", String.valueOf(spinnerMonth.getSelectedItemPosition()));
            L.m("maxyear", String.valueOf(maxcalendar.get(Calendar.YEAR)));
            L.m("maxmonth", String.valueOf(maxcalendar.get(Calendar.MONTH)));
            L.m("minyear", String.valueOf(mincalendar.get(Calendar.YEAR)));
            L.m("minmonth", String.valueOf(mincalendar.get(Calendar.MONTH)));


            // An empty year shows the enter-year prompt before any comparison with the bounds is
            // made.
            if (year.length() == 0 || (year.length() < 1)) {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_year());
                ErrorTextView.setVisibility(View.VISIBLE);
            } else {
                // Any year outside the span from the minimum year to the maximum year gets one
                // combined message naming both bounds as month and year.
                if (Integer.parseInt(year) < mincalendar.get(Calendar.YEAR) || Integer.parseInt(year) > maxcalendar.get(Calendar.YEAR)) {
                    ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minimum_date() + " " + NativeUtils.dateFormatter("MMM yyyy").format(mincalendar.getTime()) +
                            "\n" + UtilsKt.getPrefs().getLanguagePrefs().getStr_maximum_date() + " " + NativeUtils.dateFormatter("MMM yyyy").format(maxcalendar.getTime()));
                    ErrorTextView.setVisibility(View.VISIBLE);
                } else {
                    // In the minimum year the month must not come before the minimum month, and if
                    // that year is also the maximum year it must not pass the maximum month. With
                    // min 2020-03-15 and max 2024-06-01, 2020 at position 2 (March) passes and
                    // position 1 (February) fails. Day parts are ignored, so March passes although
                    // the bound is the fifteenth.
                    if (Integer.parseInt(year) == mincalendar.get(Calendar.YEAR)) {
                        if (Integer.parseInt(month) >= mincalendar.get(Calendar.MONTH)
                                && (Integer.parseInt(year) != maxcalendar.get(Calendar.YEAR) || Integer.parseInt(month) <= maxcalendar.get(Calendar.MONTH))) {
                            if (dateListener != null) {
                                // The day is reported as "1", unpadded, with int 1, unlike the
                                // "01" used by the other variants.
                                dateListener.onDateSet("1", spinnerMonth.getSelectedItem().toString(), year,
                                        1, 1 + spinnerMonth.getSelectedItemPosition(),
                                        Integer.parseInt(year));
                                /***** Dismiss the Dialog ********/
                                dateDialog.dismiss();
                            }
                        } else {
                            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minimum_date() + " " + NativeUtils.dateFormatter("MMM yyyy").format(mincalendar.getTime()) +
                                    "\n" + UtilsKt.getPrefs().getLanguagePrefs().getStr_maximum_date() + " " + NativeUtils.dateFormatter("MMM yyyy").format(maxcalendar.getTime()));
                            ErrorTextView.setVisibility(View.VISIBLE);
                        }
                    } else if (Integer.parseInt(year) == maxcalendar.get(Calendar.YEAR)) {
                        if (Integer.parseInt(month) <= maxcalendar.get(Calendar.MONTH)) {
                            if (dateListener != null) {
                                dateListener.onDateSet("1", spinnerMonth.getSelectedItem().toString(), year,
                                        1, 1 + spinnerMonth.getSelectedItemPosition(),
                                        Integer.parseInt(year));
                                /***** Dismiss the Dialog ********/
                                dateDialog.dismiss();
                            }
                        } else {
                            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minimum_date() + " " + NativeUtils.dateFormatter("MMM yyyy").format(mincalendar.getTime()) +
                                    "\n" + UtilsKt.getPrefs().getLanguagePrefs().getStr_maximum_date() + " " + NativeUtils.dateFormatter("MMM yyyy").format(maxcalendar.getTime()));
                            ErrorTextView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A year strictly between the bound years accepts any month.
                        if (dateListener != null) {
                            dateListener.onDateSet("1", spinnerMonth.getSelectedItem().toString(), year,
                                    1, 1 + spinnerMonth.getSelectedItemPosition(),
                                    Integer.parseInt(year));
                            /***** Dismiss the Dialog ********/
                            dateDialog.dismiss();
                        }
                    }

                }
            }


        } catch (Exception e) {
            // A non-integer year makes parseInt throw; the exception is logged and the error line
            // stays hidden.
            L.error(e);
        }
    }


    /*************** Callback for the chosen date ******************/
    public static abstract class DateListener {
        /**
         * Receives a validated date. The first three arguments are day, month and year as text,
         * where the month is a spinner label, or "01" in the year-only dialog. The ints are the
         * day, the one-based month and the year.
         */
        public abstract void onDateSet(String selectedDate, String selectedMonth,
                                       String selectedYear, int midPos, int midPos1, int midPos2);
    }
}
