/*
 * Gives typed, final references to the root and seven child views of the
 * dialog_create_profile_listen layout. Either inflate overload builds the view tree and hands it
 * to bind. bind fetches each child by id in a fixed order and calls the private constructor only
 * when all of them are present. If any child is absent, bind throws a NullPointerException naming
 * that id rather than returning a partly filled object.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class DialogCreateProfileListenBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it as a LinearLayoutCompat
     * rather than a plain View.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Each public view field is set once in the constructor, and bind checks every lookup for null
     * first, so none of them is ever null in a built binding.
     */
    @NonNull
    public final AppCompatTextView btnStop;
    @NonNull
    public final AppCompatTextView createProfile;
    @NonNull
    public final AppCompatImageView imgListen;
    @NonNull
    public final AppCompatTextView txtClear;
    @NonNull
    public final AppCompatTextView txtDes3;
    @NonNull
    public final AppCompatTextView txtHint;
    @NonNull
    public final AppCompatTextView txtRecoganize;

    private DialogCreateProfileListenBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView btnStop,
            @NonNull AppCompatTextView createProfile,
            @NonNull AppCompatImageView imgListen,
            @NonNull AppCompatTextView txtClear,
            @NonNull AppCompatTextView txtDes3,
            @NonNull AppCompatTextView txtHint,
            @NonNull AppCompatTextView txtRecoganize) {
        this.rootView = rootView;
        this.btnStop = btnStop;
        this.createProfile = createProfile;
        this.imgListen = imgListen;
        this.txtClear = txtClear;
        this.txtDes3 = txtDes3;
        this.txtHint = txtHint;
        this.txtRecoganize = txtRecoganize;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCreateProfileListenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreateProfileListenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. The
        // false flag keeps the root detached, so attaching happens below through addView and the
        // new view, not the parent, is what gets bound.
        View v = inflater.inflate(R.layout.dialog_create_profile_listen, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static DialogCreateProfileListenBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress and is reassigned just before each
        // further lookup, so a failed lookup can be named exactly.
        int id = R.id.btnStop;
        AppCompatTextView btnStop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnStop);
        if (btnStop != null) {
            id = R.id.createProfile;
            AppCompatTextView createProfile =
                    androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.createProfile);
            if (createProfile != null) {
                id = R.id.imgListen;
                AppCompatImageView imgListen =
                        androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imgListen);
                if (imgListen != null) {
                    id = R.id.txtClear;
                    AppCompatTextView txtClear =
                            androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtClear);
                    if (txtClear != null) {
                        id = R.id.txtDes3;
                        AppCompatTextView txtDes3 =
                                androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtDes3);
                        if (txtDes3 != null) {
                            id = R.id.txtHint;
                            AppCompatTextView txtHint =
                                    androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtHint);
                            if (txtHint != null) {
                                id = R.id.txtRecoganize;
                                AppCompatTextView txtRecoganize =
                                        androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtRecoganize);
                                if (txtRecoganize != null) {
                                    return new DialogCreateProfileListenBinding((LinearLayoutCompat) rootView,
                                            btnStop, createProfile, imgListen, txtClear, txtDes3, txtHint, txtRecoganize);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if btnStop and createProfile are
        // found but imgListen is not, id is still R.id.imgListen and the message ends with its
        // full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
