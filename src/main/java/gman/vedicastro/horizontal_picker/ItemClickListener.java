package gman.vedicastro.horizontal_picker;

import android.view.View;

/**
 * Click listener for items of the horizontal picker.
 */
public interface ItemClickListener {
    /**
     * Receives the tapped item's view and its position.
     */
    void onItemClick(View view, int position);
}
