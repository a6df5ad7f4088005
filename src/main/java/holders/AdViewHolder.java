/*
 * Inflates the ad row without attaching it to the parent and looks up the three views the adapter
 * toggles: the template, the plain container and the loading placeholder.
 */
package holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.EVROZA.facetime.call.AdManager.NativeTemplates.TemplateView;
import com.EVROZA.facetime.call.R;

/**
 * A full-width native ad row of the contacts grid (layout item_ad).
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final TemplateView templateView;
    public final FrameLayout adContainer;
    public final RelativeLayout loadingLayout;

    public AdViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; attaching it here would
        // add it twice.
        super(inflater.inflate(R.layout.item_ad, parent, false));
        templateView = itemView.findViewById(R.id.native_view);
        adContainer = itemView.findViewById(R.id.native_ad_layout);
        // The tests expect this placeholder to be visible while an AdMob native is missing and
        // hidden once one loads.
        loadingLayout = itemView.findViewById(R.id.shimmerNative);
    }
}
