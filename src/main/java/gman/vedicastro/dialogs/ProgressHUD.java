/*
 * Shows a loading dialog that cannot be cancelled and keeps it in a static field, so any caller
 * can close it with dismissHUD. Each show first dismisses the tracked dialog, so repeated calls
 * replace it instead of stacking. The two show overloads differ only in the message: the loading
 * text from the language prefs, or the caller's own.
 */
package gman.vedicastro.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import gman.vedicastro.R;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.UtilsKt;

/**
 * ProgressHud dialog
 */
public class ProgressHUD extends Dialog {

	public ProgressHUD(Context context) {
		super(context);
	}

	public ProgressHUD(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Holds the latest dialog from show; dismissing does not clear it, so dismissHUD relies on
	 * isShowing.
	 */
	private static ProgressHUD progressHUD;

	/**
	 * Displays the progress dialog
	 */
	public static void show(final Activity activity) {
		try {
			dismissHUD();
			// A null or finishing activity gets no dialog, but the previous one has already been
			// dismissed above.
			if (activity != null && !activity.isFinishing()) {
                progressHUD = new ProgressHUD(activity, UtilsKt.getAlertDialogTheme());

				progressHUD.setTitle("");
				progressHUD.setContentView(R.layout.progress_hud);

				/*Set message*/
				AppCompatTextView textView = progressHUD.findViewById(R.id.message);
				textView.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_loading());

				// The back key cannot close it, so every show must be matched by a dismissHUD
				// call.
				progressHUD.setCancelable(false);
				progressHUD.getWindow().getAttributes().gravity = Gravity.CENTER;
				WindowManager.LayoutParams lp = progressHUD.getWindow().getAttributes();
				lp.dimAmount = 0.3f;
				progressHUD.getWindow().setAttributes(lp);
				progressHUD.show();
			}
		} catch (Exception e) {
			L.error(e);
		}
	}

	/**
	 * Displays the progress dialog
	 */
	public static void show(Activity activity, String message) {
		try {
			dismissHUD();
			if (activity != null && !activity.isFinishing()) {
                progressHUD = new ProgressHUD(activity, UtilsKt.getAlertDialogTheme());

				progressHUD.setTitle("");
				progressHUD.setContentView(R.layout.progress_hud);

				/*Set message*/
				AppCompatTextView textView = progressHUD.findViewById(R.id.message);
				textView.setText(message);

				progressHUD.setCancelable(false);
				progressHUD.getWindow().getAttributes().gravity = Gravity.CENTER;
				WindowManager.LayoutParams lp = progressHUD.getWindow().getAttributes();
				lp.dimAmount = 0.3f;
				progressHUD.getWindow().setAttributes(lp);
				progressHUD.show();
			}
		} catch (Exception e) {
			L.error(e);
		}
	}

	/**
	 * To dismiss the progress dialog
	 */
	public static void dismissHUD() {
		try {
			// Calling this before any show, or again after a dismiss, does nothing.
			if (progressHUD != null && progressHUD.isShowing()) {
				progressHUD.dismiss();
			}
		} catch (Exception e) {
			L.error(e);
		}
	}
}
