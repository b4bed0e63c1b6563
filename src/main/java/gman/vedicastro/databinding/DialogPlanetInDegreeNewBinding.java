/*
 * Wraps an inflated dialog_planet_in_degree_new view tree in one object whose final fields point
 * at its title text, three RecyclerViews, a LinearLayoutCompat and two buttons under a
 * RelativeLayout root. Control runs from the one-argument inflate into the three-argument inflate,
 * which inflates the layout and hands the root to bind. bind finds each child by id and only then
 * calls the private constructor. No field changes after construction, so a binding stays tied to
 * the one view tree it was built from.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

/**
 * Every public field is non-null once bind returns, so callers can use the views without checks.
 */
public final class DialogPlanetInDegreeNewBinding implements ViewBinding {
    /**
     * The same view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton ButtonNo;

    @NonNull
    public final AppCompatButton ButtonSave;

    @NonNull
    public final LinearLayoutCompat laySave;

    @NonNull
    public final RecyclerView recyclerDegree;

    @NonNull
    public final RecyclerView recyclerMinutes;

    @NonNull
    public final RecyclerView recyclerSign;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so bind is the only caller and every argument has already been checked for null.
     */
    private DialogPlanetInDegreeNewBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton ButtonNo, @NonNull AppCompatButton ButtonSave,
            @NonNull LinearLayoutCompat laySave, @NonNull RecyclerView recyclerDegree,
            @NonNull RecyclerView recyclerMinutes, @NonNull RecyclerView recyclerSign,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ButtonNo = ButtonNo;
        this.ButtonSave = ButtonSave;
        this.laySave = laySave;
        this.recyclerDegree = recyclerDegree;
        this.recyclerMinutes = recyclerMinutes;
        this.recyclerSign = recyclerSign;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equal to inflate(inflater, null, false): the root is built with no parent, so it gets no
     * layout params from a container.
     */
    @NonNull
    public static DialogPlanetInDegreeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params, since attachToRoot is false
     * there; the root is added by addView only when attachToParent is true, and parent must then
     * be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static DialogPlanetInDegreeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_planet_in_degree_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry all seven ids, but rootView itself must be a
     * RelativeLayout or the cast at the return throws ClassCastException.
     */
    @NonNull
    public static DialogPlanetInDegreeNewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id is set before each lookup, so after a break it still holds the id of the view that
        // came back null; e.g. if ButtonNo through recycler_degree are found but recycler_minutes
        // is not, id is R.id.recycler_minutes.
        missingId: {
            id = R.id.ButtonNo;
            AppCompatButton ButtonNo = ViewBindings.findChildViewById(rootView, id);
            if (ButtonNo == null) {
                break missingId;
            }

            id = R.id.ButtonSave;
            AppCompatButton ButtonSave = ViewBindings.findChildViewById(rootView, id);
            if (ButtonSave == null) {
                break missingId;
            }

            id = R.id.lay_save;
            LinearLayoutCompat laySave = ViewBindings.findChildViewById(rootView, id);
            if (laySave == null) {
                break missingId;
            }

            id = R.id.recycler_degree;
            RecyclerView recyclerDegree = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDegree == null) {
                break missingId;
            }

            id = R.id.recycler_minutes;
            RecyclerView recyclerMinutes = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMinutes == null) {
                break missingId;
            }

            id = R.id.recycler_sign;
            RecyclerView recyclerSign = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSign == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogPlanetInDegreeNewBinding((RelativeLayout) rootView, ButtonNo,
                    ButtonSave, laySave, recyclerDegree, recyclerMinutes, recyclerSign, tvTitle);
        }
        // getResourceName turns the int id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
