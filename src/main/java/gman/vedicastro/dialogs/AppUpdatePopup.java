/*
 * Shows a centered, non-cancelable update prompt with a title, a message and two buttons.
 * showDialog builds and shows a separate themed instance, so the instance it is called on only
 * launches it. Cancel just closes the prompt; OK closes it and passes the given market link to
 * UtilsKt.canOpenUrl from the activity. An exception while building the prompt is logged and
 * nothing is shown.
 */
package gman.vedicastro.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.UtilsKt;

public class AppUpdatePopup extends Dialog {
    public AppUpdatePopup(Context context) {
        super(context);
    }

    private AppUpdatePopup(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showDialog(Activity activity, String Title, String Content, String OkButtonTxt, String marketLink) {
        try {
            AppUpdatePopup dialog = new AppUpdatePopup(activity, UtilsKt.getAlertDialogTheme());
            dialog.setTitle("");
            dialog.setContentView(R.layout.dialog_app_update);

            AppCompatTextView tvTitle = dialog.findViewById(R.id.tvTitle);
            AppCompatTextView tvMessage = dialog.findViewById(R.id.tvMessage);

            tvTitle.setText(Title);
            tvMessage.setText(Content);

            AppCompatButton ButtonCancel = dialog.findViewById(R.id.ButtonCancel);
            ButtonCancel.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel());
            ButtonCancel.setOnClickListener(v -> {
                dialog.dismiss();
            });

            AppCompatButton ButtonOk = dialog.findViewById(R.id.ButtonSet);
            ButtonOk.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_set());
            // The caller's label is applied after the localized one, so OkButtonTxt is what the
            // button shows.
            ButtonOk.setText(OkButtonTxt);
            ButtonOk.setOnClickListener(v -> {
                        dialog.dismiss();
                        UtilsKt.canOpenUrl(activity, marketLink);
                    }
            );

            //dialog configuration
            dialog.setCancelable(false);
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = 0.5f;
            // Writing the attributes back to the window applies the center gravity and the 50% dim
            // behind the dialog.
            dialog.getWindow().setAttributes(lp);
            dialog.show();
        } catch (Exception ignore) {
            L.error(ignore);
        }
    }
}
