/*
 * Inflates one language row and keeps its outer layout, flag image, name text and tick layout, so
 * the adapter can bind them without repeating lookups.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.EVROZA.facetime.call.R;

/**
 * Row of the language list: flag, name and the tick shown for the chosen entry.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final View itemLayout;
    public final ImageView flagImage;
    public final TextView nameText;
    public final RelativeLayout tickLayout;

    public LanguageViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        super(inflater.inflate(R.layout.item_language, parent, false));
        itemLayout = itemView.findViewById(R.id.item_language);
        flagImage = itemView.findViewById(R.id.flag);
        nameText = itemView.findViewById(R.id.name);
        // The tick is a layout rather than a single image, so the adapter shows or hides the whole
        // group for the chosen entry.
        tickLayout = itemView.findViewById(R.id.tick);
    }
}
