/*
 * Collects the current, new and confirmation passwords, checks them on the device in a fixed
 * order, then posts the old and new password with the user token from a background task. The click
 * handler passes the trimmed field values to the task as its first and second arguments. The task
 * keeps the raw reply and the new password in its own fields so onPostExecute can read them on the
 * UI thread. A reply whose SuccessFlag is "Y" stores the new password in preferences and restarts
 * the app at the dashboard; any other outcome shows a message and closes the screen.
 */
package gman.vedicastro.profile;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.activity.DashBoard;
import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.dialogs.ProgressHUD;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.PostHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import static gman.vedicastro.utils.UtilsKt.getPrefs;
import static gman.vedicastro.utils.UtilsKt.languageSet;

/**
 * A screen that lets the user change the account password.
 */
public class Activity_ChangePassword extends BaseActivity {

    // Keys for Json file parsing
    public static final String TAG_REASON = "Message";
    SharedPreferences mUserRegPref;

    EditText user_email_input;
    EditText password_input;
    EditText confirmpass;
    AppCompatTextView login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applying the locale is wrapped so that a failure only prints a stack trace and the
        // screen still opens.
        try {
            languageSet(getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.change_password);
        // Set up the form labels and hints.
        ((AppCompatTextView) findViewById(R.id.tv_change_password)).setText(getPrefs().getLanguagePrefs().getStr_change_password());
        ((AppCompatTextView) findViewById(R.id.tv_current_pwd)).setHint(getPrefs().getLanguagePrefs().getStr_curent_password());
        ((AppCompatTextView) findViewById(R.id.tv_new_pwd)).setHint(getPrefs().getLanguagePrefs().getStr_new_password());
        ((AppCompatTextView) findViewById(R.id.tv_cnfm_pwd)).setHint(getPrefs().getLanguagePrefs().getStr_signup_cnfmpwd());
        ((EditText) findViewById(R.id.oldpass)).setHint(getPrefs().getLanguagePrefs().getStr_hint_pass());
        ((EditText) findViewById(R.id.newwpass)).setHint(getPrefs().getLanguagePrefs().getStr_hint_pass());
        ((EditText) findViewById(R.id.conpass)).setHint(getPrefs().getLanguagePrefs().getStr_hint_pass());

        // Despite its name, user_email_input is bound to the current-password field and
        // password_input to the new-password field; the click handler and the task depend on this
        // pairing.
        user_email_input = (EditText) findViewById(R.id.oldpass);
        password_input = (EditText) findViewById(R.id.newwpass);

        // When the launching intent carries an "Email" extra, its text is put into the
        // current-password field.
        if ((getIntent().getStringExtra("Email")) != null) {
            user_email_input.setText(getIntent().getStringExtra("Email"));
        }
        confirmpass = (EditText) findViewById(R.id.conpass);

        login = (AppCompatTextView) findViewById(R.id.done);
        login.setText(getPrefs().getLanguagePrefs().getStr_save());

        // Back button closes the screen
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and the first that fails shows its toast and stops: empty
                // old, empty new, empty confirm, mismatch, then no connection. Values are compared
                // after trimming, so a new password "abc " and a confirmation "abc" count as
                // matching.
                if (user_email_input.getText().toString().trim().isEmpty()) {
                    L.t(getPrefs().getLanguagePrefs().getStr_enter_oldpassword());
                } else if (password_input.getText().toString().trim().isEmpty()) {
                    L.t(getPrefs().getLanguagePrefs().getStr_enter_newpassword());
                } else if (confirmpass.getText().toString().trim().isEmpty()) {
                    L.t(getPrefs().getLanguagePrefs().getStr_enter_confirm_password());
                } else if (!(password_input.getText().toString().trim().equals(confirmpass.getText().toString().trim()))) {
                    L.t(getPrefs().getLanguagePrefs().getStr_not_match_password());
                } else if (NativeUtils.isDeveiceConnected()) {
                    // Order matters: doInBackground reads args[0] as OldPassword and args[1] as
                    // NewPassword, and only trimmed values are sent.
                    new UserRegisterationTask().execute(
                            user_email_input.getText().toString().trim(),
                            password_input.getText().toString().trim()

                    );

                } else {
                    L.t(getPrefs().getLanguagePrefs().getStr_make_sure_device());
                }
            }
        });

    }

    public static final boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Sends the change request off the UI thread, with the progress indicator shown before the
     * request and dismissed after it.
     */
    public class UserRegisterationTask extends AsyncTask<String, Void, Boolean> {

        /**
         * regResponse stays null until the post call returns; newPasswd is kept so the success
         * branch can save it.
         */
        String regResponse;
        String newPasswd;

        @Override
        protected void onPreExecute() {
            ProgressHUD.show(Activity_ChangePassword.this);
        }

        @Override
        protected Boolean doInBackground(String... args) {

            try {
                ArrayList<String> strKey = new ArrayList<String>();
                ArrayList<String> strValues = new ArrayList<String>();

                // The form body has three fields: OldPassword, NewPassword and the stored
                // UserToken.
                HashMap<String, String> map = new HashMap<>();
                map.put("OldPassword", args[0]);
                map.put("NewPassword", args[1]);
                map.put("UserToken", NativeUtils.getUserToken());
                newPasswd = args[1];
                PostHelper post = new PostHelper();
                // Any exception from the post makes the task return false, and onPostExecute then
                // shows the generic error.
                regResponse = post.performPostCall("https://api.astro-app.example/v5/public/app/changepassword", map, getApplicationContext());

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean res) {
            // The indicator is dismissed first, so it goes away on every path below.
            ProgressHUD.dismissHUD();
            // A call that threw or returned null, or a reply that is not the expected JSON (an
            // empty body after a network or server error), shows the generic error message.
            if (res && regResponse != null) {
                try {
                    JSONObject obj = new JSONObject(regResponse);
                    // getString throws when SuccessFlag is absent, which lands in the catch below;
                    // only an exact, case-sensitive "Y" counts as success.
                    String sucsflag = obj.getString("SuccessFlag");
                    if ("Y".equals(sucsflag)) {
                        // The new password is saved before navigating, so the stored value matches
                        // what was just accepted.
                        getPrefs().setPasswd(newPasswd);
                        Intent intent = new Intent(Activity_ChangePassword.this, DashBoard.class);
                        // Together these flags start DashBoard as the root of a fresh task,
                        // clearing this screen and the back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        // For a non-"Y" reply the server's Details.Message is shown; if Details or
                        // Message is missing, the catch shows the generic text instead.
                        JSONObject Details = obj.getJSONObject("Details");
                        L.t(Details.getString("Message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    L.t(getPrefs().getLanguagePrefs().getStr_something_went_wrong());
                }
            } else {
                L.t(getPrefs().getLanguagePrefs().getStr_something_went_wrong());
            }
            // The screen closes on every outcome, including a server refusal, so the user has to
            // reopen it to try again.
            finish();
        }
    }


}
