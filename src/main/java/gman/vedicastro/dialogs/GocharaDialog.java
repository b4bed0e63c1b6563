/*
 * Lists timed transit entries in a cancelable dialog, where each row has a link that opens
 * CurrentTransitChart for that entry's time. showData builds a fresh themed GocharaDialog on the
 * activity, binds messages through an inline RecyclerView adapter, and shows it; the instance it
 * is called on is never shown. The place strings given to showData are passed unchanged into every
 * row's chart intent.
 */
package gman.vedicastro.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.R;
import gman.vedicastro.logging.L;
import gman.vedicastro.models.GoCharaCalaendarModel;
import gman.vedicastro.profile.CurrentTransitChart;
import gman.vedicastro.utils.UtilsKt;

import java.util.List;

public class GocharaDialog extends Dialog {
	
	public GocharaDialog(Context context) {
		super(context);
	}
	
	private GocharaDialog(Context context, int theme) {
		super(context, theme);
	}
	
    public void showData(final Activity activity, final String title, final List<GoCharaCalaendarModel.InfoText> messages, final String latitude, final String longitude, final String placeOffset, final String locationName) {
        try {
        	final GocharaDialog dialog = new GocharaDialog(activity, UtilsKt.getAlertDialogTheme());

      dialog.setTitle("");
      dialog.setContentView(R.layout.dialog_gochara);

            /*Title*/
        AppCompatTextView tvTitle = (AppCompatTextView) dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

            /*list messages*/
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        // The RecyclerView's own size does not change with adapter content, so it can skip
        // re-measuring on item changes.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        // Anonymous adapter that reads messages by position, so an empty list shows just the title
        // and the OK button.
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gochara_dialog, viewGroup, false);
                return new ViewHolder1(view);

            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
                // Captured by the click lambda below, so each click uses the entry from the latest
                // bind of this holder, even after recycling.
                final GoCharaCalaendarModel.InfoText infoText = messages.get(i);
                ViewHolder1 viewHolder1 = (ViewHolder1) viewHolder;
                viewHolder1.Label1.setText(infoText.getTime());
                viewHolder1.Label2.setText(infoText.getInfo());
                // The link text is HTML from the language prefs, parsed in legacy mode so its
                // markup renders as styled text.
                viewHolder1.Label3.setText(HtmlCompat.fromHtml(UtilsKt.getPrefs().getLanguagePrefs().getStr_viewChart(), HtmlCompat.FROM_HTML_MODE_LEGACY));
                viewHolder1.Label3.setOnClickListener(v -> {
                    final Intent cnt = new Intent(activity, CurrentTransitChart.class);
                    // The row's getDateTime() goes under "formatedDate"; the next four extras
                    // carry the place strings from showData.
                    cnt.putExtra("formatedDate", infoText.getDateTime());
                    cnt.putExtra("lat", latitude);
                    cnt.putExtra("lon", longitude);
                    cnt.putExtra("placename", locationName);
                    cnt.putExtra("locationOffset", placeOffset);
                    // Started from the activity without dismissing the dialog.
                    activity.startActivity(cnt);
                });
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }

            class ViewHolder1 extends RecyclerView.ViewHolder {
                /**
                 * Label1 shows the time, Label2 the info text and Label3 the chart link.
                 */
                AppCompatTextView Label1, Label2, Label3;

                ViewHolder1(View itemView) {
                    super(itemView);
                    Label1 = itemView.findViewById(R.id.tvLabel1);
                    Label2 = itemView.findViewById(R.id.tvLabel2);
                    Label3 = itemView.findViewById(R.id.tvLabel3);

                }
            }
        });

            /*Positive message*/
        AppCompatButton button = (AppCompatButton) dialog.findViewById(R.id.ButtonOK);
        button.setText(UtilsKt.getPrefs().getLanguagePrefs().getStr_ok());
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Unlike the text-input dialog, this one can also be closed with the back key, not only
        // with OK.
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        } catch (Exception e) {
            // Failures while building or showing are only logged.
            L.error(e);
        }
    }

}
