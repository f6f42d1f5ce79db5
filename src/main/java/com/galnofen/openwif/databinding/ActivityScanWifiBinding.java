/*
 * Binds the activity_scan_wifi layout, whose LinearLayout root holds a RecyclerView, a TitleBar
 * and a status TextView. The inflate overloads build the tree and defer to bind. bind searches for
 * rlv_list, title_bar and tv_scan_title in that order, and throws a NullPointerException naming
 * the first id not found. Field names differ from the ids: rlvList comes from rlv_list, and
 * tvListStatus is the view found under tv_scan_title.
 */
package com.galnofen.openwif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnofen.openwif.R;
import com.hjq.bar.TitleBar;

public final class ActivityScanWifiBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlvList;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvListStatus;

    /**
     * The recyclerView argument is stored in the rlvList field. Callers pass the views in the
     * order root, list, title bar, status text.
     */
    public ActivityScanWifiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TitleBar titleBar, @NonNull TextView tvListStatus) {
        this.rootView = rootView;
        this.rlvList = recyclerView;
        this.titleBar = titleBar;
        this.tvListStatus = tvListStatus;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout's own root is returned because attach is false here. Attaching to the parent
        // happens just below when requested, and that parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_scan_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanWifiBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.rlv_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_scan_title;
            TextView tvListStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvListStatus == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The cast needs a LinearLayout root.
            return new ActivityScanWifiBinding((LinearLayout) rootView, recyclerView, titleBar, tvListStatus);
        }
        // Converts the id of the lookup that failed into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
