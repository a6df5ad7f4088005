/*
 * Inflates one contact row and keeps references to its container, picture, name, time and country
 * views for binding.
 */
package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.EVROZA.facetime.call.R;

/**
 * A contact row of the contacts grid (layout item_profile).
 */
public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView profileImage;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView countryText;

    public ProfileViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching to the parent because RecyclerView attaches rows itself.
        super(inflater.inflate(R.layout.item_profile, parent, false));
        // The container is the row's clickable outer view, kept apart from the picture and the
        // text views it holds.
        container = itemView.findViewById(R.id.container);
        profileImage = itemView.findViewById(R.id.profile);
        nameText = itemView.findViewById(R.id.name);
        timeText = itemView.findViewById(R.id.time);
        countryText = itemView.findViewById(R.id.country);
    }
}
