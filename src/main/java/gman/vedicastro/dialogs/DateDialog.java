/*
 * Builds modal pickers for a year, a month, a month and year, or a full day, month and year. Each
 * picker is a new themed DateDialog that uses the shared dialog_date layout, with any inputs it
 * does not need hidden. Every Display method runs in the same order: it finds and localizes the
 * views, registers text, spinner and button listeners, then seeds the initial values so those
 * listeners run a first validation, and finally shows the dialog centered, lightly dimmed and not
 * cancelable. Edits and spinner changes call a validator with a null listener, which only updates
 * the error line. The Set button either calls that validator with the caller's DateListener or
 * repeats the checks inline, and the dialog closes only when the input passes.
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

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A Dialog subclass that plays two roles: the Display methods create new instances of it as the
 * visible pickers, while the instance they are called on only supplies its stored context.
 */
public class DateDialog extends Dialog{

    /**
     * Context given to every constructor. The Display methods use it to create each new dialog and
     * to load the localized month names, so it should be a context that can host a dialog window.
     */
    private Context context;
    /**
     * Each constructor forwards to the matching Dialog constructor and keeps the context for the
     * Display methods.
     */
    public DateDialog(Context context)
    {
        super(context);
        this.context=context;
    }
    /**
     * This theme overload is the one every Display method uses, passing the theme from
     * UtilsKt.getAlertDialogTheme().
     */
    public DateDialog(Context context, int theme) {

        super(context, theme);
        this.context=context;
    }

    /**
     * Mirrors Dialog's cancelable-and-listener constructor. The pickers built by the Display
     * methods turn cancelable off again themselves.
     */
    public DateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
    }


    /**
     * Shows a year-only picker: the day field and month spinner are hidden, and Set reports 1
     * January of the entered year. InitialYear is written into the year field after the watcher is
     * attached, so the text check runs once before the dialog appears.
     */
    public void DisplayYearDialog(int InitialYear, DateListener dateListener)
    {
        try
        {
            // A separate dialog is created on each call; the object this method runs on is not
            // shown itself.
            DateDialog dateDialog =new DateDialog(context,UtilsKt.getAlertDialogTheme());
            // The window title is blanked; the visible heading is the textView inside the layout.
            dateDialog.setTitle("");
            // dialog_date must contain every view id looked up below. A missing one yields null,
            // which fails on first use and is caught by the outer catch.
            dateDialog.setContentView(R.layout.dialog_date);

            AppCompatTextView titile = (AppCompatTextView) dateDialog.findViewById(R.id.textView);
            titile.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_a_year());

            // The error line starts out hidden with a generic message. The watcher and the Set
            // handler replace its text before making it visible.
            AppCompatTextView ErrorTextView = (AppCompatTextView) dateDialog.findViewById(R.id.errorTextView);
            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_error());
            ErrorTextView.setVisibility(View.GONE);

            // All three inputs live in the shared layout, so fields this picker does not use are
            // still looked up and then hidden.
            final EditText dateEditText          = (EditText)        dateDialog.findViewById(R.id.editTextDate);
            dateEditText.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_day());
            final AppCompatSpinner   monthSpinner       = (AppCompatSpinner)      dateDialog.findViewById(R.id.spinnerMonths);
            final EditText yearEditText          = (EditText)        dateDialog.findViewById(R.id.editTextYear);
            yearEditText.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_year());

            dateEditText.setVisibility(View.GONE);
            monthSpinner.setVisibility(View.GONE);

            final AppCompatButton setDateButton   = (AppCompatButton) dateDialog.findViewById(R.id.ButtonSet);
            final AppCompatButton cancelDateButton       = (AppCompatButton) dateDialog.findViewById(R.id.ButtonCancel);
            cancelDateButton.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());
            setDateButton.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_set());

            // Live check on each edit. Fewer than four characters shows the enter-year prompt. In
            // offline mode, a year above 2100 or below 1800 shows the range message. Anything else
            // hides the error. The button is never disabled here, which is why the click handler
            // repeats the checks.
            yearEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int begore, int count) {
                    String strDate = yearEditText.getText().toString();
                    // The length test alone covers the empty case, since length 0 is also below 4.
                    // For example, '199' is rejected while '1999' goes on to the range test.
                    if(strDate.length()==0|| strDate.length()<4)
                    {
                        ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_year());
                        ErrorTextView.setVisibility(View.VISIBLE);
                    }
                    else if(UtilsKt.getPrefs().isAppInOfflineMode() && ((Integer.parseInt(strDate)> 2100)||Integer.parseInt(strDate)<1800))
                    {
                        ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minmax_year());
                        ErrorTextView.setVisibility(View.VISIBLE);
                    }
                    else
                        ErrorTextView.setVisibility(View.GONE);

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // The Set handler repeats the watcher's checks because the watcher only shows errors.
            // The listener is called only when both checks pass.
            setDateButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String strDate = yearEditText.getText().toString();
                    if(strDate.length()==0|| strDate.length()<4)
                    {
                        ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_year());
                        ErrorTextView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        if(UtilsKt.getPrefs().isAppInOfflineMode() && ((Integer.parseInt(strDate)> 2100)||Integer.parseInt(strDate)<1800))
                        {
                            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minmax_year());
                            ErrorTextView.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            ErrorTextView.setVisibility(View.GONE);

                            // Day and month are fixed: strings '01' and '01', numbers 1 and 1,
                            // plus the entered year as text and as an int. For example, input 1987
                            // gives onDateSet('01','01','1987',1,1,1987), and dismiss follows the
                            // callback.
                            dateListener.onDateSet("01","01",strDate,Integer.parseInt("1"),1,Integer.parseInt(strDate));
                            dateDialog.dismiss();
                        }
                    }

                }
            });

            // Cancel closes the dialog without calling the listener. Because cancelable is turned
            // off below, Set and Cancel are the user's ways to close it.
            cancelDateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dateDialog.dismiss();
                }
            });

            // The field is seeded after the watcher is registered, so the watcher validates the
            // initial value at once. For example, InitialYear 0 becomes the text '0' and shows the
            // enter-year prompt.
            yearEditText.setText(InitialYear+"");

            // Back presses and touches outside the window no longer close the dialog.
            dateDialog.setCancelable(false);
            // Gravity is written into the live attributes object. That object is then fetched
            // again, given its dim amount, and applied with setAttributes so the window picks up
            // both changes.
            dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

            WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();

            // A dim amount of 0.2 lightly darkens whatever is behind the dialog; every picker here
            // uses the same value.
            lp.dimAmount=0.2f;
            dateDialog.getWindow().setAttributes(lp);
            dateDialog.show();


        }
        catch(Exception e)
        {
            // Setup failures are logged and swallowed, so the caller gets no dialog and no
            // callback. The synchronous watcher run caused by the setText above also falls inside
            // this try.
            L.error(e);
        }

    }

    /**
     * Year picker with an inclusive range from startYear to endYear supplied by the caller. Unlike
     * the fixed-range overload, the watcher checks the range in every mode, and it disables and
     * dims Set while the input is invalid.
     */
    public void DisplayYearDialog(int InitialYear,int startYear, int endYear,DateListener dateListener)
    {
        try
        {
            DateDialog dateDialog =new DateDialog(context,UtilsKt.getAlertDialogTheme());
            dateDialog.setTitle("");
            dateDialog.setContentView(R.layout.dialog_date);

            AppCompatTextView titile = (AppCompatTextView) dateDialog.findViewById(R.id.textView);
            titile.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_a_year());

            AppCompatTextView ErrorTextView = (AppCompatTextView) dateDialog.findViewById(R.id.errorTextView);
            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_error());
            ErrorTextView.setVisibility(View.GONE);

            final EditText dateEditText          = (EditText)        dateDialog.findViewById(R.id.editTextDate);
            dateEditText.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_day());
            final AppCompatSpinner   monthSpinner       = (AppCompatSpinner)      dateDialog.findViewById(R.id.spinnerMonths);
            final EditText yearEditText          = (EditText)        dateDialog.findViewById(R.id.editTextYear);
            yearEditText.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_year());

            dateEditText.setVisibility(View.GONE);
            monthSpinner.setVisibility(View.GONE);

            final AppCompatButton setDateButton   = (AppCompatButton) dateDialog.findViewById(R.id.ButtonSet);
            final AppCompatButton cancelDateButton       = (AppCompatButton) dateDialog.findViewById(R.id.ButtonCancel);
            cancelDateButton.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());
            setDateButton.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_set());

            yearEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int begore, int count) {
                    String strDate = yearEditText.getText().toString();
                    if(strDate.length()==0|| strDate.length()<4)
                    {
                        ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_year());
                        ErrorTextView.setVisibility(View.VISIBLE);
                        // Disabling the button plus half alpha gives visual feedback. Only the
                        // valid branch below restores the button to enabled and full opacity.
                        setDateButton.setEnabled(false);
                        setDateButton.setAlpha(0.5f);
                    }
                    else if((Integer.parseInt(strDate)> endYear)||Integer.parseInt(strDate)<startYear)
                    {
                        // The localized range message is adapted by literal replacement: each
                        // occurrence of 1800 becomes startYear and each occurrence of 2100 becomes
                        // endYear. With 1950 and 2030, a message naming 1800 and 2100 names 1950
                        // and 2030 instead; text without those digits is shown unchanged.
                        String minMaxyear = UtilsKt.getPrefs().getLanguagePrefs().getStr_minmax_year();
                        minMaxyear=minMaxyear.replace("1800",String.valueOf(startYear));
                        minMaxyear=minMaxyear.replace("2100",String.valueOf(endYear));

                        ErrorTextView.setText(minMaxyear);
                        ErrorTextView.setVisibility(View.VISIBLE);
                        setDateButton.setEnabled(false);
                        setDateButton.setAlpha(0.5f);
                    }
                    else
                    {
                        ErrorTextView.setVisibility(View.GONE);
                        setDateButton.setEnabled(true);
                        setDateButton.setAlpha(1.0f);
                    }

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            setDateButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // On click, the range is checked again only in offline mode. Otherwise, the
                    // watcher's disabling of the button is what keeps an out-of-range year away
                    // from the listener.
                    String strDate = yearEditText.getText().toString();
                    if(strDate.length()==0|| strDate.length()<4)
                    {
                        ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_year());
                        ErrorTextView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        if(UtilsKt.getPrefs().isAppInOfflineMode() && ((Integer.parseInt(strDate)> endYear)||Integer.parseInt(strDate)<startYear))
                        {
                            String minMaxyear = UtilsKt.getPrefs().getLanguagePrefs().getStr_minmax_year();
                            minMaxyear=minMaxyear.replace("1800",String.valueOf(startYear));
                            minMaxyear=minMaxyear.replace("2100",String.valueOf(endYear));

                            ErrorTextView.setText(minMaxyear);
                            ErrorTextView.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            ErrorTextView.setVisibility(View.GONE);

                            // Reports the same fixed 1 January result as the other year picker.
                            dateListener.onDateSet("01","01",strDate,Integer.parseInt("1"),1,Integer.parseInt(strDate));
                            dateDialog.dismiss();
                        }
                    }

                }
            });

            cancelDateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dateDialog.dismiss();
                }
            });

            // This also triggers the watcher, which sets the button's first enabled state. An
            // InitialYear outside the range opens the dialog with Set disabled and the range
            // message showing.
            yearEditText.setText(InitialYear+"");

            dateDialog.setCancelable(false);
            dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

            WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();

            lp.dimAmount=0.2f;
            dateDialog.getWindow().setAttributes(lp);
            dateDialog.show();


        }
        catch(Exception e)
        {
            // Logged only; the caller receives no dialog if setup fails.
            L.error(e);
        }

    }


    /**
     * Month picker for a given year. Only the spinner is visible, while the hidden year field
     * holds InitialYear and the hidden day field holds '01'. The Set handler checks the hidden
     * year text and reports the selected month.
     */
    public void DisplayMonthDialog(int InitialYear,int InitialMonth, DateListener dateListener)
    {
        try
        {
            DateDialog dateDialog =new DateDialog(context,UtilsKt.getAlertDialogTheme());
            dateDialog.setTitle("");
            dateDialog.setContentView(R.layout.dialog_date);

            AppCompatTextView titile = (AppCompatTextView) dateDialog.findViewById(R.id.textView);
            titile.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_choose_month());

            AppCompatTextView ErrorTextView = (AppCompatTextView) dateDialog.findViewById(R.id.errorTextView);
            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_error());
            ErrorTextView.setVisibility(View.GONE);

            final EditText dateEditText          = (EditText)        dateDialog.findViewById(R.id.editTextDate);
            dateEditText.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_day());
            final AppCompatSpinner   monthSpinner       = (AppCompatSpinner)      dateDialog.findViewById(R.id.spinnerMonths);
            final EditText yearEditText          = (EditText)        dateDialog.findViewById(R.id.editTextYear);
            yearEditText.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_year());

            dateEditText.setVisibility(View.GONE);
            // Only the month spinner is shown. The year field is hidden even though its watcher
            // and the Set handler still read it.
            monthSpinner.setVisibility(View.VISIBLE);
            yearEditText.setVisibility(View.GONE);

            final AppCompatButton setDateButton   = (AppCompatButton) dateDialog.findViewById(R.id.ButtonSet);
            final AppCompatButton cancelDateButton       = (AppCompatButton) dateDialog.findViewById(R.id.ButtonCancel);
            cancelDateButton.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());
            setDateButton.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_set());
            // Because the year field is hidden from the user, this watcher effectively runs from
            // the setText near the end of the method.
            yearEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int begore, int count) {
                    String strDate = yearEditText.getText().toString();
                    if(strDate.length()==0|| strDate.length()<4)
                    {
                        ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_year());
                        ErrorTextView.setVisibility(View.VISIBLE);
                    }
                    else if(UtilsKt.getPrefs().isAppInOfflineMode() && ((Integer.parseInt(strDate)> 2100)||Integer.parseInt(strDate)<1800))
                    {
                        ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minmax_year());
                        ErrorTextView.setVisibility(View.VISIBLE);
                    }
                    else
                        ErrorTextView.setVisibility(View.GONE);


                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            setDateButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // strDate here holds the year text, not a day.
                    String strDate = yearEditText.getText().toString();
                    if(strDate.length()==0|| strDate.length()<4)
                    {
                        ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_year());
                        ErrorTextView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        // Same offline-only 1800 to 2100 bound as the year watcher, applied to the
                        // year carried in the hidden field.
                        if(UtilsKt.getPrefs().isAppInOfflineMode() && ((Integer.parseInt(strDate)> 2100)||Integer.parseInt(strDate)<1800))
                        {
                            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minmax_year());
                            ErrorTextView.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            ErrorTextView.setVisibility(View.GONE);

                            // The month values come straight from the spinner: its label becomes
                            // strMonth and getSelectedItemPosition() becomes the int month, so the
                            // first label gives 0 and the twelfth gives 11. The day is fixed at 1
                            // and strDate at '01'.
                            dateListener.onDateSet("01",monthSpinner.getSelectedItem().toString(),strDate,Integer.parseInt("1"),monthSpinner.getSelectedItemPosition(),Integer.parseInt(strDate));
                            dateDialog.dismiss();
                        }
                    }

                }
            });

            cancelDateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dateDialog.dismiss();
                }
            });

            // Month labels are loaded from string resources in calendar order, so a spinner
            // position equals the zero-based month index that Calendar uses.
            String[] Months={context.getString(R.string.str_jan),context.getString(R.string.str_feb),context.getString(R.string.str_mar),
                    context.getString(R.string.str_apr),context.getString(R.string.str_may),context.getString(R.string.str_jun),
                    context.getString(R.string.str_jul),context.getString(R.string.str_aug),context.getString(R.string.str_sep),
                    context.getString(R.string.str_oct),context.getString(R.string.str_nov),context.getString(R.string.str_dec)};
            // spinner_text styles the closed spinner, and simple_spinner_dropdown styles the open
            // list.
            ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(context, R.layout.spinner_text, Months);
            monthAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);

            monthSpinner.setAdapter(monthAdapter);

            // A selection calls validateFields with a null listener, so it can change the error
            // line but cannot report or close the dialog.
            monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
                    validateFields(ErrorTextView,dateEditText,monthSpinner,yearEditText,dateDialog,null);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            yearEditText.setText(InitialYear+"");

            // validateFields also reads the day field, so it is filled with '01' before
            // setSelection. An empty day would make the spinner validation show the enter-day
            // prompt instead.
            dateEditText.setText("01");
            dateEditText.setVisibility(View.GONE);
            // InitialMonth is a zero-based spinner position: 0 selects the first label.
            monthSpinner.setSelection(InitialMonth);


            dateDialog.setCancelable(false);
            dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

            WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();

            lp.dimAmount=0.2f;
            dateDialog.getWindow().setAttributes(lp);
            dateDialog.show();


        }
        catch(Exception e)
        {
            // Logged only; no dialog is shown when setup throws.
            L.error(e);
        }

    }
    /**
     * Month-and-year picker that reuses the full validator with the day pinned to a hidden '01'. A
     * null or empty title keeps the layout's own heading text. Edits and spinner changes run
     * validateFields without a listener, and Set runs it with one.
     */
    public void DisplayMonthYearDialog(String title, int InitialMonth,int InitialYear, DateListener dateListener)
    {
        try
        {
            DateDialog dateDialog =new DateDialog(context,UtilsKt.getAlertDialogTheme());
            dateDialog.setTitle("");
            dateDialog.setContentView(R.layout.dialog_date);

            // The title is overwritten only when non-empty; this picker sets no localized
            // fallback, unlike the year and month pickers.
            if(title!=null && title.length()>0)
            {
                AppCompatTextView titile = (AppCompatTextView) dateDialog.findViewById(R.id.textView);
                titile.setText(title);
            }

            AppCompatTextView ErrorTextView = (AppCompatTextView) dateDialog.findViewById(R.id.errorTextView);
            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_error());
            ErrorTextView.setVisibility(View.GONE);

            final EditText dateEditText          = (EditText)        dateDialog.findViewById(R.id.editTextDate);
            final AppCompatSpinner   monthSpinner       = (AppCompatSpinner)      dateDialog.findViewById(R.id.spinnerMonths);
            final EditText yearEditText          = (EditText)        dateDialog.findViewById(R.id.editTextYear);
            yearEditText.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_year());

            final AppCompatButton setDateButton   = (AppCompatButton) dateDialog.findViewById(R.id.ButtonSet);
            final AppCompatButton cancelDateButton       = (AppCompatButton) dateDialog.findViewById(R.id.ButtonCancel);
            cancelDateButton.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());
            setDateButton.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_set());
            // Any year edit revalidates all three inputs, so the day and month rules also affect
            // the error shown while typing a year.
            yearEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int begore, int count) {
                    validateFields(ErrorTextView,dateEditText,monthSpinner,yearEditText,dateDialog,null);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // The day field is hidden in this picker, but its watcher still matters because the
            // setText('01') below triggers a validation.
            dateEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int begore, int count) {
                    validateFields(ErrorTextView,dateEditText,monthSpinner,yearEditText,dateDialog,null);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            setDateButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Set adds no checks of its own; validateFields alone decides whether to call
                    // the listener and dismiss.
                    validateFields(ErrorTextView,dateEditText,monthSpinner,yearEditText,dateDialog,dateListener);

                }
            });

            cancelDateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dateDialog.dismiss();
                }
            });

            String[] Months={context.getString(R.string.str_jan),context.getString(R.string.str_feb),context.getString(R.string.str_mar),
                    context.getString(R.string.str_apr),context.getString(R.string.str_may),context.getString(R.string.str_jun),
                    context.getString(R.string.str_jul),context.getString(R.string.str_aug),context.getString(R.string.str_sep),
                    context.getString(R.string.str_oct),context.getString(R.string.str_nov),context.getString(R.string.str_dec)};
            ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(context, R.layout.spinner_text, Months);
            monthAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);

            monthSpinner.setAdapter(monthAdapter);

            monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {
                    validateFields(ErrorTextView,dateEditText,monthSpinner,yearEditText,dateDialog,null);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Order matters here. The day is set before the year, so the first validation sees an
            // empty year and shows the enter-year prompt. The year's setText then revalidates and
            // clears the prompt if the year is acceptable.
            dateEditText.setText("01");
            dateEditText.setVisibility(View.GONE);
            // InitialMonth is the zero-based spinner position; a successful Set reports it plus
            // one.
            monthSpinner.setSelection(InitialMonth);
            yearEditText.setText(InitialYear+"");

            dateDialog.setCancelable(false);
            dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

            WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();

            lp.dimAmount=0.2f;
            dateDialog.getWindow().setAttributes(lp);
            dateDialog.show();


        }
        catch(Exception e)
        {
            // Logged only; the caller gets no dialog and no callback.
            L.error(e);
        }

    }

    /**
     * Variant of the month-and-year picker whose year limits come from startYear and endYear. They
     * are checked by the range-aware validateFields overload in every mode, not only offline.
     */
    public void DisplayMonthYearDialog(String title, int InitialMonth,int InitialYear,int startYear,int endYear, DateListener dateListener)
    {
        try
        {
            DateDialog dateDialog =new DateDialog(context,UtilsKt.getAlertDialogTheme());
            dateDialog.setTitle("");
            dateDialog.setContentView(R.layout.dialog_date);

            if(title!=null && title.length()>0)
            {
                AppCompatTextView titile = (AppCompatTextView) dateDialog.findViewById(R.id.textView);
                titile.setText(title);
            }

            AppCompatTextView ErrorTextView = (AppCompatTextView) dateDialog.findViewById(R.id.errorTextView);
            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_error());
            ErrorTextView.setVisibility(View.GONE);

            final EditText dateEditText          = (EditText)        dateDialog.findViewById(R.id.editTextDate);
            final AppCompatSpinner   monthSpinner       = (AppCompatSpinner)      dateDialog.findViewById(R.id.spinnerMonths);
            final EditText yearEditText          = (EditText)        dateDialog.findViewById(R.id.editTextYear);
            yearEditText.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_year());

            final AppCompatButton setDateButton   = (AppCompatButton) dateDialog.findViewById(R.id.ButtonSet);
            final AppCompatButton cancelDateButton       = (AppCompatButton) dateDialog.findViewById(R.id.ButtonCancel);
            cancelDateButton.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());
            setDateButton.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_set());


            // The hidden day field is watched so that the setText('01') below runs a ranged
            // validation like the other inputs.
            dateEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int begore, int count) {
                    validateFields(ErrorTextView,dateEditText,monthSpinner,yearEditText,dateDialog,null,startYear,endYear);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // finalYearEditText, finalYearEditText1 and finalYearEditText2 all point to the same
            // EditText as yearEditText; they are plain aliases used inside the listeners.
            final EditText finalYearEditText = yearEditText;
            yearEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int begore, int count) {
                    validateFields(ErrorTextView,dateEditText,monthSpinner, finalYearEditText,dateDialog,null,startYear,endYear);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            final EditText finalYearEditText1 = yearEditText;
            setDateButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Set passes the listener, so a valid entry reports day 1, the month position
                    // plus one, and the year, and then dismisses.
                    validateFields(ErrorTextView,dateEditText,monthSpinner, finalYearEditText1,dateDialog,dateListener,startYear,endYear);

                }
            });

            cancelDateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dateDialog.dismiss();
                }
            });

            String[] Months={context.getString(R.string.str_jan),context.getString(R.string.str_feb),context.getString(R.string.str_mar),
                    context.getString(R.string.str_apr),context.getString(R.string.str_may),context.getString(R.string.str_jun),
                    context.getString(R.string.str_jul),context.getString(R.string.str_aug),context.getString(R.string.str_sep),
                    context.getString(R.string.str_oct),context.getString(R.string.str_nov),context.getString(R.string.str_dec)};
            ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(context, R.layout.spinner_text, Months);
            monthAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);

            monthSpinner.setAdapter(monthAdapter);
            final EditText finalYearEditText2 = yearEditText;
            // Spinner changes revalidate against the caller's range as well, so the error line
            // reflects the current month and year together.
            monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                                           int position, long id) {
                    validateFields(ErrorTextView,dateEditText,monthSpinner, finalYearEditText2,dateDialog,null,startYear,endYear);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Same seeding order as the other month-and-year picker: day, then month, then year.
            // The year's setText produces the final validation state before show.
            dateEditText.setText("01");
            dateEditText.setVisibility(View.GONE);
            monthSpinner.setSelection(InitialMonth);
            yearEditText.setText(InitialYear+"");

            dateDialog.setCancelable(false);
            dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

            WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();

            lp.dimAmount=0.2f;
            dateDialog.getWindow().setAttributes(lp);
            dateDialog.show();


        }
        catch(Exception e)
        {
            // Logged only; nothing is shown when setup throws.
            L.error(e);
        }

    }

    /**
     * Full day, month and year picker. An InitialDate of zero or less hides the day field and
     * substitutes '01', so the picker acts as month-and-year while still reporting a day. A
     * positive InitialDate is shown for editing.
     */
    public void DisplayDialog(String title, int InitialDate,int InitialMonth, int InitialYear, DateListener dateListener)
    {
        try
        {
            DateDialog dateDialog =new DateDialog(context,UtilsKt.getAlertDialogTheme());
            dateDialog.setTitle("");
            dateDialog.setContentView(R.layout.dialog_date);
            if(title!=null && title.length()>0)
            {
                AppCompatTextView titile = (AppCompatTextView) dateDialog.findViewById(R.id.textView);
                titile.setText(title);
            }

            AppCompatTextView ErrorTextView = (AppCompatTextView) dateDialog.findViewById(R.id.errorTextView);
            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_error());
            ErrorTextView.setVisibility(View.GONE);


            final EditText dateEditText          = (EditText)        dateDialog.findViewById(R.id.editTextDate);
            dateEditText.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_day());
            final AppCompatSpinner   monthSpinner       = (AppCompatSpinner)      dateDialog.findViewById(R.id.spinnerMonths);
            final EditText yearEditText          = (EditText)        dateDialog.findViewById(R.id.editTextYear);
            yearEditText.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_year());

            final AppCompatButton setDateButton   = (AppCompatButton) dateDialog.findViewById(R.id.ButtonSet);
            final AppCompatButton cancelDateButton       = (AppCompatButton) dateDialog.findViewById(R.id.ButtonCancel);
            cancelDateButton.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());
            setDateButton.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_set());
            // Each day edit runs the full check, so a day like 31 shows the month-length message
            // as soon as the month or year makes it too large.
            dateEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int begore, int count) {
                    validateFields(ErrorTextView,dateEditText,monthSpinner,yearEditText,dateDialog,null);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            yearEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int begore, int count) {
                    validateFields(ErrorTextView,dateEditText,monthSpinner,yearEditText,dateDialog,null);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Only this path passes the listener, so only Set can report a date and close the
            // dialog.
            setDateButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    validateFields(ErrorTextView,dateEditText,monthSpinner,yearEditText,dateDialog,dateListener);
                }
            });

            cancelDateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dateDialog.dismiss();
                }
            });

            String[] Months={context.getString(R.string.str_jan),context.getString(R.string.str_feb),context.getString(R.string.str_mar),
                    context.getString(R.string.str_apr),context.getString(R.string.str_may),context.getString(R.string.str_jun),
                    context.getString(R.string.str_jul),context.getString(R.string.str_aug),context.getString(R.string.str_sep),
                    context.getString(R.string.str_oct),context.getString(R.string.str_nov),context.getString(R.string.str_dec)};
            ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(context, R.layout.spinner_text, Months);
            monthAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);

            monthSpinner.setAdapter(monthAdapter);

            monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
                    validateFields(ErrorTextView,dateEditText,monthSpinner,yearEditText,dateDialog,null);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The day field is hidden only for non-positive dates; the value placed in it is
            // decided separately on the next line.
            if(InitialDate<=0)
            {
                dateEditText.setVisibility(View.GONE);
            }

            // For example, InitialDate 7 shows '7', and InitialDate 0 or -1 stores '01' in the
            // hidden field. The day is filled before the year, so the enter-year prompt appears
            // until the year's setText revalidates.
            dateEditText.setText(InitialDate<=0 ? "01" : InitialDate+"");
            monthSpinner.setSelection(InitialMonth);
            yearEditText.setText(InitialYear+"");

            dateDialog.setCancelable(false);
            dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

            WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();

            lp.dimAmount=0.2f;
            dateDialog.getWindow().setAttributes(lp);
            dateDialog.show();

        }
        catch(Exception e)
        {
            // Logged only; the caller receives no dialog.
            L.error(e);
        }
    }

    /**
     * Checks the day, month and year inputs in a fixed order and shows the first failing rule in
     * ErrorTextView. The rules are: day non-empty and from 1 to 31, year at least four characters,
     * a year from 1800 to 2100 in offline mode, then a day that fits the chosen month of that
     * year. With a listener, a passing entry is reported and the dialog dismissed; with null, only
     * the error line changes.
     */
    private void validateFields(AppCompatTextView ErrorTextView, EditText dateEditText, AppCompatSpinner monthSpinner,
                                EditText yearEditText, DateDialog dateDialog, DateListener dateListener)
    {

        try
        {
            // The error is hidden up front so a passing check leaves nothing stale from an earlier
            // call.
            ErrorTextView.setVisibility(View.GONE);

            String strDate = dateEditText.getText().toString();
            String strYear = yearEditText.getText().toString();

            if(strDate.length()==0)
            {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_day());
                ErrorTextView.setVisibility(View.VISIBLE);
            }
            else if(Integer.parseInt(strDate)==0)
            {
                // A day of zero, written as '0' or '00', gets the minimum-date message with '01'
                // appended.
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minimum_date()+"01");
                ErrorTextView.setVisibility(View.VISIBLE);
            }
            else if(Integer.parseInt(strDate)> 31)
            {
                // Days above 31 are rejected before the month is known; days 29 to 31 are checked
                // against the actual month further down.
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_max_date());
                ErrorTextView.setVisibility(View.VISIBLE);
            }
            else if(strYear.length()==0|| strYear.length()<4)
            {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_year());
                ErrorTextView.setVisibility(View.VISIBLE);
            }
            else if(UtilsKt.getPrefs().isAppInOfflineMode() && ((Integer.parseInt(strYear)> 2100)||Integer.parseInt(strYear)<1800))
            {
                // The 1800 to 2100 bound applies only in offline mode. Online, any year of four or
                // more characters goes on to the month-length check.
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minmax_year());
                ErrorTextView.setVisibility(View.VISIBLE);
            }
            else
            {
                // GregorianCalendar takes a zero-based month, which matches the spinner position.
                // Day 1 is used only to ask for that month's length.
                Calendar calendar = new GregorianCalendar(Integer.parseInt(strYear), monthSpinner.getSelectedItemPosition(), 1);

                // getActualMaximum returns the real month length, including leap years. Position 1
                // with year 2024 gives 29 and with 2023 gives 28, so day 30 then shows the
                // month-limit message with 28 appended.
                final int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                if(day<Integer.parseInt(strDate))
                {
                    ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_max_date_sel_month()+day);
                    ErrorTextView.setVisibility(View.VISIBLE);
                }
                else
                {
                    ErrorTextView.setVisibility(View.GONE);
                    // A null listener means a live check from a watcher or the spinner: the error
                    // state is updated, but nothing is reported or closed.
                    if(dateListener !=null) {

                        // Day and year are sent both as the raw text and as parsed ints, and the
                        // month as the spinner label and position plus one. For example, '05', the
                        // third label and '1990' give strDate '05', strYear '1990', day 5, month
                        // 3, year 1990.
                        dateListener.onDateSet(strDate,monthSpinner.getSelectedItem().toString(),strYear,Integer.parseInt(strDate),monthSpinner.getSelectedItemPosition()+1,Integer.parseInt(strYear));
                        dateDialog.dismiss();
                    }

                }
            }
        }
        catch(Exception e)
        {
            // Parse errors from non-numeric text end up here and are only logged. This method has
            // its own try because it runs from listeners after the creating method's try block has
            // finished.
            L.error(e);
        }


    }

    /**
     * Same checks as the overload above, except that the year must lie between startYear and
     * endYear inclusive, and this is enforced regardless of offline mode.
     */
    private void validateFields(AppCompatTextView ErrorTextView, EditText dateEditText, AppCompatSpinner monthSpinner,
                                EditText yearEditText, DateDialog dateDialog, DateListener dateListener, int startYear, int endYear)
    {

        try
        {
            ErrorTextView.setVisibility(View.GONE);

            String strDate = dateEditText.getText().toString();
            String strYear = yearEditText.getText().toString();

            if(strDate.length()==0)
            {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_day());
                ErrorTextView.setVisibility(View.VISIBLE);
            }
            else if(Integer.parseInt(strDate)==0)
            {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minimum_date()+"01");
                ErrorTextView.setVisibility(View.VISIBLE);
            }
            else if(Integer.parseInt(strDate)> 31)
            {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_max_date());
                ErrorTextView.setVisibility(View.VISIBLE);
            }
            else if(strYear.length()==0|| strYear.length()<4)
            {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_year());
                ErrorTextView.setVisibility(View.VISIBLE);
            }
            else if((Integer.parseInt(strYear)> endYear)||Integer.parseInt(strYear)<startYear)
            {
                // Same literal 1800 and 2100 substitution as the ranged year picker, so the
                // message names the caller's limits.
                String minMaxyear = UtilsKt.getPrefs().getLanguagePrefs().getStr_minmax_year();
                minMaxyear=minMaxyear.replace("1800",String.valueOf(startYear));
                minMaxyear=minMaxyear.replace("2100",String.valueOf(endYear));

                ErrorTextView.setText(minMaxyear);
                ErrorTextView.setVisibility(View.VISIBLE);
            }
            else
            {
                Calendar calendar = new GregorianCalendar(Integer.parseInt(strYear), monthSpinner.getSelectedItemPosition(), 1);

                final int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                if(day<Integer.parseInt(strDate))
                {
                    ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_max_date_sel_month()+day);
                    ErrorTextView.setVisibility(View.VISIBLE);
                }
                else
                {
                    ErrorTextView.setVisibility(View.GONE);
                    if(dateListener !=null) {

                        // Reports exactly as the fixed-range overload does: month as position plus
                        // one, and day and year both as text and as int.
                        dateListener.onDateSet(strDate,monthSpinner.getSelectedItem().toString(),strYear,Integer.parseInt(strDate),monthSpinner.getSelectedItemPosition()+1,Integer.parseInt(strYear));
                        dateDialog.dismiss();
                    }

                }
            }
        }
        catch(Exception e)
        {
            // Logged only; the dialog stays open with whatever error state was set before the
            // failure.
            L.error(e);
        }


    }


    /**
     * Callback for a chosen date, which callers subclass. The base of the int month depends on the
     * picker: the validators and the min/max picker send position plus one, the year pickers send
     * 1, and DisplayMonthDialog sends the raw position.
     */
    public abstract static class DateListener {
        public abstract void onDateSet(String strDate,String strMonth, String strYear, int day, int month, int year);
    }



    /**
     * Month-and-year picker limited to the span between minDate and maxDate, both 'yyyy-MM-dd'
     * strings that are parsed again on every validation. The day field is hidden and unused, and
     * the month labels are fixed English abbreviations. Year edits, spinner changes and Set all go
     * through validateFieldsForDateFinder.
     */
    public void DisplayDialog(String title, int InitialMonth, int InitialYear, DateListener dateListener,String minDate,String maxDate) {
        try
        {
            DateDialog dateDialog = new DateDialog(context, UtilsKt.getAlertDialogTheme());
            dateDialog.setTitle("");
            dateDialog.setContentView(R.layout.dialog_date);

            if (title != null && title.length() > 0) {
                AppCompatTextView titile = (AppCompatTextView) dateDialog.findViewById(R.id.textView);
                titile.setText(title);
            }

            AppCompatTextView ErrorTextView = (AppCompatTextView) dateDialog.findViewById(R.id.errorTextView);
            ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_error());
            ErrorTextView.setVisibility(View.GONE);

            final EditText dateEditText = (EditText) dateDialog.findViewById(R.id.editTextDate);
            dateEditText.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_day());
            // Hidden from the start; no day text or watcher is set because the date-finder
            // validator never reads this field.
            dateEditText.setVisibility(View.GONE);
            final AppCompatSpinner monthSpinner = (AppCompatSpinner) dateDialog.findViewById(R.id.spinnerMonths);
            final EditText yearEditText = (EditText) dateDialog.findViewById(R.id.editTextYear);
            yearEditText.setHint(UtilsKt.getPrefs().getLanguagePrefs().getStr_year());
            final AppCompatButton setDateButton = (AppCompatButton) dateDialog.findViewById(R.id.ButtonSet);
            final AppCompatButton cancelDateButton = (AppCompatButton) dateDialog.findViewById(R.id.ButtonCancel);
            cancelDateButton.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());
            setDateButton.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_set());
            yearEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int begore, int count) {
                    // Validation without a listener only refreshes the error line while the year
                    // is being typed.
                    validateFieldsForDateFinder(ErrorTextView,minDate,maxDate,monthSpinner,yearEditText,dateDialog,null);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            setDateButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // With the listener passed, a year and month inside the bounds is reported and
                    // the dialog closes.
                    validateFieldsForDateFinder(ErrorTextView,minDate,maxDate,monthSpinner,yearEditText,dateDialog,dateListener);
                }
            });

            cancelDateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dateDialog.dismiss();
                }
            });

            // These labels are hard-coded, so they do not follow the app language. A position
            // still maps to Calendar's zero-based month.
            String[] Months = {"JAN","FEB","MAR","APR","MAY","JUN","JUL","AUG","SEP","OCT","NOV","DEC"};
            ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(context, R.layout.spinner_text, Months);
            monthAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);

            monthSpinner.setAdapter(monthAdapter);

            monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    validateFieldsForDateFinder(ErrorTextView,minDate,maxDate,monthSpinner,yearEditText,dateDialog,null);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // If the spinner callback runs before the year text is set, it shows the enter-year
            // prompt; the year's setText on the next line then revalidates.
            monthSpinner.setSelection(InitialMonth);
            yearEditText.setText(InitialYear + "");

            dateDialog.setCancelable(false);
            dateDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

            WindowManager.LayoutParams lp = dateDialog.getWindow().getAttributes();

            lp.dimAmount = 0.2f;
            dateDialog.getWindow().setAttributes(lp);
            dateDialog.show();
        }
        catch(Exception e)
        {
            // Logged only; no dialog is shown when setup fails.
            L.error(e);
        }
    }


    /**
     * Accepts a year and month when that year-month lies between the year-months of minDate and
     * maxDate inclusive, comparing the year first and then Calendar's zero-based month. With a
     * listener, a passing choice is reported as day 1 and the dialog dismissed; otherwise only the
     * error line changes.
     */
    private void validateFieldsForDateFinder(AppCompatTextView ErrorTextView, String minDate, String maxDate, AppCompatSpinner monthSpinner, EditText yearEditText, DateDialog dateDialog, DateListener dateListener)
    {
        try
        {
            // Both bounds start at the current time. If minDate fails to parse, neither bound is
            // changed; if only maxDate fails, the parsed minimum is kept and the maximum stays at
            // now. Either failure is logged.
            Calendar minCal=Calendar.getInstance();
            Calendar maxCal=Calendar.getInstance();
            try
            {
                // The formatter comes from NativeUtils with the pattern yyyy-MM-dd, matching
                // strings such as 2021-04-15.
                DateFormat formatter = NativeUtils.dateFormatter("yyyy-MM-dd");
                Date minCaldate = formatter.parse(minDate);
                minCal.setTime(minCaldate);

                Date maxCaldate = formatter.parse(maxDate);
                maxCal.setTime(maxCaldate);
            }
            catch(Exception e)
            {
                L.error(e);
            }

            ErrorTextView.setVisibility(View.GONE);
            String strYear = yearEditText.getText().toString();
            // The month position is kept as a string and parsed back for each comparison. It is
            // zero-based like Calendar.MONTH, so MAR is 2.
            String strMonth = String.valueOf(monthSpinner.getSelectedItemPosition());
            // Debug logging of the selected position and of both bounds' year and zero-based
            // month.
            L.m("selectMonth", String.valueOf(monthSpinner.getSelectedItemPosition()));
            L.m("maxyear", String.valueOf(maxCal.get(Calendar.YEAR)));
            L.m("maxmonth", String.valueOf(maxCal.get(Calendar.MONTH)));
            L.m("minyear", String.valueOf(minCal.get(Calendar.YEAR)));
            L.m("minmonth", String.valueOf(minCal.get(Calendar.MONTH)));

            // Fewer than four characters is treated as no year yet.
            if (strYear.length() == 0 || strYear.length() < 4) {
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_year());
                ErrorTextView.setVisibility(View.VISIBLE);
            } else if ((Integer.parseInt(strYear) >= minCal.get(Calendar.YEAR)) && (Integer.parseInt(strYear) <= maxCal.get(Calendar.YEAR))) {

                // Worked bounds: minDate 2020-03-15 and maxDate 2024-08-01 give min month 2 and
                // max month 7. In 2020 the month must be at least 2, and also at most 7 only if
                // 2020 were the max year too. In 2024 it must be at most 7, and 2021 to 2023
                // accept every month.
                if (Integer.parseInt(strYear) == minCal.get(Calendar.YEAR)) {
                    // In the minimum year the month must not be earlier than the minimum month
                    if (Integer.parseInt(strMonth) >= minCal.get(Calendar.MONTH) && (Integer.parseInt(strYear) < maxCal.get(Calendar.YEAR) || Integer.parseInt(strMonth) <= maxCal.get(Calendar.MONTH))) {
                        if(dateListener !=null) {

                            // Reports day '1' and 1, the label, the month as position plus one,
                            // and the year; for example, MAR 2020 gives month 3.
                            dateListener.onDateSet("1",monthSpinner.getSelectedItem().toString(),strYear,1,1+monthSpinner.getSelectedItemPosition(),Integer.parseInt(strYear));
                            dateDialog.dismiss();
                        }
                    } else {
                        // Both bounds are shown with the pattern MMM yyyy, one per line, so the
                        // day of month in minDate and maxDate never appears in the message.
                        ErrorTextView.setText(
                                UtilsKt.getPrefs().getLanguagePrefs().getStr_minimum_date() + " " + NativeUtils.dateFormatter("MMM yyyy").format(minCal.getTime()) + "\n" +
                                        UtilsKt.getPrefs().getLanguagePrefs().getStr_maximum_date() + " " + NativeUtils.dateFormatter("MMM yyyy").format(maxCal.getTime()));
                        ErrorTextView.setVisibility(View.VISIBLE);
                    }
                } else if (Integer.parseInt(strYear) == maxCal.get(Calendar.YEAR)) {
                    // In the maximum year only the upper month limit applies, since a year here is
                    // known to be above the minimum year.
                    if (Integer.parseInt(strMonth) <= maxCal.get(Calendar.MONTH)) {
                        if(dateListener !=null) {

                            dateListener.onDateSet("1",monthSpinner.getSelectedItem().toString(),strYear,1,1+monthSpinner.getSelectedItemPosition(),Integer.parseInt(strYear));
                            dateDialog.dismiss();
                        }
                    } else {
                        ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minimum_date() + " " + NativeUtils.dateFormatter("MMM yyyy").format(minCal.getTime()) + "\n" +
                                UtilsKt.getPrefs().getLanguagePrefs().getStr_maximum_date() + " " + NativeUtils.dateFormatter("MMM yyyy").format(maxCal.getTime()));
                        ErrorTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Years strictly between the bounds' years accept any month.
                    if(dateListener !=null) {

                        dateListener.onDateSet("1",monthSpinner.getSelectedItem().toString(),strYear,1,1+monthSpinner.getSelectedItemPosition(),Integer.parseInt(strYear));
                        dateDialog.dismiss();
                    }
                }
            } else {
                // Years outside the bounds' years get the same two-line message as a month outside
                // the limits.
                ErrorTextView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_minimum_date() + " " + NativeUtils.dateFormatter("MMM yyyy").format(minCal.getTime()) + "\n" +
                        UtilsKt.getPrefs().getLanguagePrefs().getStr_maximum_date() + " " + NativeUtils.dateFormatter("MMM yyyy").format(maxCal.getTime()));
                ErrorTextView.setVisibility(View.VISIBLE);
            }
        }
        catch(Exception e)
        {
            // Failures, including a non-numeric year passed to parseInt, are logged and leave the
            // dialog open.
            L.error(e);
        }



    }
}
