/*
 * Shows a modal dialog with a title, one text field and two buttons, and hands the entered text to
 * a Listener. Both public DisplayDialog overloads fill in missing texts from the language prefs
 * and delegate to the private overload. That overload builds and shows a separate themed
 * DialogWithTextBox; the instance the call is made on only supplies its context. Only a non-blank
 * entry reaches the listener.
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

/**This Dialog Is used to get text input from the user
 * */
public class DialogWithTextBox extends Dialog {
	private Context context;
	
	public DialogWithTextBox(Context context) {
		super(context);
    	this.context=context;
    	
	}
	
	private DialogWithTextBox(Context context, int theme) {
		super(context, theme);
    	this.context=context;
	}
	
	
/**Listen this to get the user input
 * */
	public static abstract class Listener {
		/**
		 * Called only when the OK button is pressed with non-blank text, just before the dialog is
		 * dismissed; the text arrives untrimmed.
		 */
		public abstract void response(String newName);
	}
	
	public void DisplayDialog(Listener listener){
		// Canvas-naming preset: the field starts empty, and the title, hint, button labels and
		// error text all come from the language prefs.
		DisplayDialog(UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_canvas_name(),UtilsKt.getPrefs().getLanguagePrefs().getStr_enter_canvas_name_hint(),"",
				UtilsKt.getPrefs().getLanguagePrefs().getStr_save(),UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel(),
				UtilsKt.getPrefs().getLanguagePrefs().getStr_please_enter_name(), listener);
		
	}
	public void DisplayDialog(String title,String hitText,String defaultText,Listener listener){
		DisplayDialog(title,hitText,defaultText,
				UtilsKt.getPrefs().getLanguagePrefs().getStr_save(),UtilsKt.getPrefs().getLanguagePrefs().getStr_cancel(),
				UtilsKt.getPrefs().getLanguagePrefs().getStr_please_enter_name(), listener);
		
	}
	private void DisplayDialog(final String title, final String hitText, final String defaultText, final String okBtnText, final String cancel, final String errorText, final Listener listener){
		try{
            final DialogWithTextBox dialog = new DialogWithTextBox(context, UtilsKt.getAlertDialogTheme());

			//setup the modal dialog properties
	      dialog.setTitle("");
	      dialog.setContentView(R.layout.dialog_save_chart);
	      
	      
	      //Prepare the custom alert dialog textviews
	      AppCompatTextView text = (AppCompatTextView)dialog.findViewById(R.id.textView);
	      text.setText(title);
	      
	      final EditText editText = (EditText) dialog.findViewById(R.id.editText);
	      editText.setHint(hitText);
	      editText.setText(defaultText);
	      
	      
	      AppCompatButton button = (AppCompatButton) dialog.findViewById(R.id.ButtonSet);
	      button.setText(okBtnText);
	      
	      AppCompatButton dialogButton = (AppCompatButton) dialog.findViewById(R.id.ButtonCancel);
	      dialogButton.setText(cancel);
	    //Prepre the Ok button
	      button.setOnClickListener(new  View.OnClickListener() {
	  		
	  		@Override
	  		public void onClick(View v) {
	  			// The blank check trims but delivery does not: "   " goes to L.t(errorText) and
	  			// leaves the dialog open, while " Chart " is delivered as " Chart ".
	  			if(editText.getText().toString().trim().length()>0){
	  				// With a null listener, a valid entry just closes the dialog.
	  				if(listener!=null){
	  					listener.response(editText.getText().toString());
	  				}
	  				
		  			dialog.dismiss();
	  				
	  			}else{
	  				L.t(errorText);
	  			}
	  		}
	      });
	      
	      
	      //Prepre the cancel button
	      dialogButton.setOnClickListener(new  View.OnClickListener() {
	  		
	  		@Override
	  		public void onClick(View v) {
	  			dialog.dismiss();
	  		}
	      });
	      
	      // The back key cannot close it, so Cancel and a valid OK are the only ways out.
	      dialog.setCancelable(false);
	      
	      dialog.getWindow().getAttributes().gravity=Gravity.CENTER;
	      // gravity was written into this same attributes object; setAttributes below applies it
	      // together with the 0.2 dim behind the dialog.
	      WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		    lp.dimAmount=0.2f;
	        dialog.getWindow().setAttributes(lp);
	        dialog.show();
	      
		}catch(Exception e){
			// Any failure is only logged, so the dialog may not appear and the listener is never
			// called.
			L.error(e);
		}
	}
	
	
}
