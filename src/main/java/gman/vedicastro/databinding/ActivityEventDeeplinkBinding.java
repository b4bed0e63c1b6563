/*
 * Wraps the activity_event_deeplink layout and exposes only its root LinearLayoutCompat, with no
 * child views. Both inflate overloads create the tree and pass it to bind, which checks the root
 * for null and casts it; getRoot hands that root back.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import gman.vedicastro.R;

public final class ActivityEventDeeplinkBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private ActivityEventDeeplinkBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityEventDeeplinkBinding bind(@NonNull View rootView) {
        // No child lookups happen, so the only failures are a null root, which throws with the
        // message rootView, or a root that is not a LinearLayoutCompat, which fails the cast.
        if (rootView != null)
            return new ActivityEventDeeplinkBinding((LinearLayoutCompat)rootView);
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityEventDeeplinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEventDeeplinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_event_deeplink, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
