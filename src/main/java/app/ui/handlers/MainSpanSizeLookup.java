/*
 * Grid span lookup for the main list: ad items take 2 spans and every other item takes 1.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.EVROZA.facetime.call.Activities.MainActivity;

public final class MainSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MainActivity activity;
    
    public MainSpanSizeLookup(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final int getSpanSize(int position) {
        // buildItemsWithAds is called again on every lookup, and its result is indexed by
        // position.
        return MainActivity.buildItemsWithAds().get(position).isAd
            ? 2
            : 1;
    }
}
