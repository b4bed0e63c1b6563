/*
 * Holds typed references to the views of the item_cardview_yogas layout. The root is a
 * NestedScrollView, and under it sit four text views, a LinearLayoutCompat and a RecyclerView.
 * Either inflate overload builds the view tree and hands its root to bind, which looks up each
 * required child by id and returns an instance only when all six are found. The fields are final,
 * so one instance stays tied to one inflated tree.
 */
package gman.vedicastro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gman.vedicastro.R;

public final class ItemCardviewYogasBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns the NestedScrollView type
     * rather than a plain View.
     */
    private final NestedScrollView rootView;
    public final AppCompatTextView chartTypeChange;
    public final AppCompatTextView chartflag;
    public final LinearLayoutCompat llRootLayer;
    public final RecyclerView recyclerView;
    public final AppCompatTextView tvUser;
    public final AppCompatTextView whatisthis;

    private ItemCardviewYogasBinding(
            NestedScrollView rootView,
            AppCompatTextView chartTypeChange,
            AppCompatTextView chartflag,
            LinearLayoutCompat llRootLayer,
            RecyclerView recyclerView,
            AppCompatTextView tvUser,
            AppCompatTextView whatisthis
    ) {
        this.rootView = rootView;
        this.chartTypeChange = chartTypeChange;
        this.chartflag = chartflag;
        this.llRootLayer = llRootLayer;
        this.recyclerView = recyclerView;
        this.tvUser = tvUser;
        this.whatisthis = whatisthis;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ItemCardviewYogasBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is built without a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static ItemCardviewYogasBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is not passed to the inflater: the parent only supplies layout params
        // here, and attaching is done below. So parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_cardview_yogas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCardviewYogasBinding bind(View rootView) {

        int id;
        // Each lookup stores its id in id before searching. A null result breaks out of this block
        // with id still naming the failed view; for example, a missing chartflag leaves id equal
        // to R.id.chartflag.
        missingId:
        {
            id = R.id.chart_type_change;
            AppCompatTextView chartTypeChange = ViewBindings.findChildViewById(rootView, id);
            if (chartTypeChange == null) {
                break missingId;
            }

            id = R.id.chartflag;
            AppCompatTextView chartflag = ViewBindings.findChildViewById(rootView, id);
            if (chartflag == null) {
                break missingId;
            }

            id = R.id.llRootLayer;
            LinearLayoutCompat llRootLayer = ViewBindings.findChildViewById(rootView, id);
            if (llRootLayer == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_user;
            AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }

            id = R.id.whatisthis;
            AppCompatTextView whatisthis = ViewBindings.findChildViewById(rootView, id);
            if (whatisthis == null) {
                break missingId;
            }

            // Reached only once all six lookups succeed. The cast throws ClassCastException if the
            // given root is not a NestedScrollView.
            return new ItemCardviewYogasBinding((NestedScrollView) rootView, chartTypeChange,
                    chartflag, llRootLayer, recyclerView, tvUser, whatisthis);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
