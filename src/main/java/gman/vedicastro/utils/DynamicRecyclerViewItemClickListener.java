/*
 * Callback the dropdown list adapter invokes with the tapped row's position and text.
 */
package gman.vedicastro.utils;

public interface DynamicRecyclerViewItemClickListener {
    void ItemClicked(int Position, String Item);
}
