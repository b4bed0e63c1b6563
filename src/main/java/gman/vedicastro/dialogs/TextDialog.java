/*
 * Shows a small modal message box with a title, a message and one localized OK button. OK first
 * notifies the optional Listener and then closes the dialog, which back presses cannot dismiss.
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

public class TextDialog extends Dialog {

    public TextDialog(Context context) {
        super(context);
    }

    private TextDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Builds and shows a separate themed TextDialog; errors while building it are only logged.
     */
    public void showDialog(Activity activity, final String title, final String message, final Listener listener) {
        try {
            TextDialog dialog = new TextDialog(activity, UtilsKt.getAlertDialogTheme());
            dialog.setTitle("");
            dialog.setContentView(R.layout.dialog_text);

            AppCompatTextView tvTitle = dialog.findViewById(R.id.tvTitle);
            AppCompatTextView tvMessage = dialog.findViewById(R.id.tvMessage);
            tvTitle.setText(title);
            tvMessage.setText(message);

            AppCompatButton OKbutton = dialog.findViewById(R.id.ButtonOK);
            OKbutton.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ok());
            // The listener runs before dismiss, and a null listener is skipped, so OK then only
            // closes the box.
            OKbutton.setOnClickListener(view -> {
                if (listener != null)
                    listener.onSubmit();
                dialog.dismiss();
            });

            dialog.setCancelable(false);
            // Gravity and dim are changed on the window's attributes and applied by setAttributes;
            // 0.2 dims the screen behind only lightly.
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
            wlp.dimAmount = 0.2f;
            dialog.getWindow().setAttributes(wlp);

            dialog.show();

        } catch (Exception e) {
            L.error(e);
        }
    }

    /**
     * Callback fired once when the user presses OK.
     */
    public interface Listener {
        void onSubmit();
    }
}
