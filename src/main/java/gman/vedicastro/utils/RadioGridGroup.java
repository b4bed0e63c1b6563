/*
 * Keeps a single choice across radio buttons inside a GridLayout. A hierarchy listener registers
 * each added child, walking into containers and hooking every radio button with one shared
 * listener. When a button becomes checked, setCheckedId records it and unchecks the previous
 * button with a guard flag raised so that change does not loop back. The outside listener is told
 * only when the id actually changes.
 */
package gman.vedicastro.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.RadioButton;

import androidx.annotation.IdRes;

/**
 * Grid of radio buttons that keeps one checked, like RadioGroup, but also finds buttons nested in
 * rows or other containers. Checking a button unchecks the one checked before and reports the new
 * id to the listener.
 */
public class RadioGridGroup extends GridLayout {

    /**
     * Holds the id of the checked button, or NO_ID before any button is checked.
     */
    private int checkedId = View.NO_ID;
    /**
     * True only while setCheckedId unchecks the old button, so childListener ignores that change.
     */
    private boolean protectFromCheckedChange = false;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener childListener = (buttonView, isChecked) -> {
        // Unchecking events are ignored; the group reacts only when a button becomes checked.
        if (protectFromCheckedChange || !isChecked) {
            return;
        }
        setCheckedId(buttonView.getId());
    };

    public RadioGridGroup(Context context) {
        super(context);
        init();
    }

    public RadioGridGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RadioGridGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Fires for direct children of the group; a container is walked at the moment it
                // is added.
                register(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    /** Hooks every radio button under view, so nested rows count too. */
    private void register(View view) {
        if (view instanceof RadioButton) {
            if (view.getId() == View.NO_ID) {
                // A button without an id gets a generated one, because the selection is tracked
                // and looked up by id.
                view.setId(View.generateViewId());
            }
            RadioButton button = (RadioButton) view;
            button.setOnCheckedChangeListener(childListener);
            // A button that is already checked when added takes over the selection and unchecks
            // any earlier one.
            if (button.isChecked()) {
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                register(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(@IdRes int id) {
        int previous = checkedId;
        checkedId = id;
        if (previous != View.NO_ID && previous != id) {
            // findViewById searches the whole subtree, so a button nested in a row is found too.
            View old = findViewById(previous);
            if (old instanceof RadioButton) {
                protectFromCheckedChange = true;
                ((RadioButton) old).setChecked(false);
                protectFromCheckedChange = false;
            }
        }
        // Checking the button that is already selected does not notify again.
        if (previous != id && onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGridGroup group, @IdRes int checkedId);
    }
}
