package gman.vedicastro.utils;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gman.vedicastro.databinding.DialogDynamicListBinding;

/**
 * Popup below its anchor, as wide as the anchor, that lists the rows of the given adapter. The
 * adapter's own click listener decides what a tap does; callers dismiss the popup there.
 */
public class DynamicListPopup extends PopupBelowAnchorWithWrap_Ht {

    public DynamicListPopup(View anchor, RecyclerView.Adapter<?> adapter) {
        super(anchor);
        DialogDynamicListBinding binding = DialogDynamicListBinding.inflate(LayoutInflater.from(anchor.getContext()));
        binding.recylerView.setLayoutManager(new LinearLayoutManager(anchor.getContext()));
        binding.recylerView.setAdapter(adapter);
        setContentView(binding.getRoot());
    }

    @Override
    protected int getPopupWidth() {
        return mAnchor.getWidth();
    }
}
