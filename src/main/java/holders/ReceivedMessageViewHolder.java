/*
 * Unlike the list rows, this holder takes a view already inflated by the caller and only looks up
 * the bubble card, the message text and the time.
 */
package holders;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.EVROZA.facetime.call.R;

/**
 * A received chat bubble (layout item_receive).
 */
public final class ReceivedMessageViewHolder extends RecyclerView.ViewHolder {
    public final CardView bubbleCard;
    public final TextView messageText;
    public final TextView timeText;

    /**
     * The caller must pass a view inflated from item_receive, or the lookups return null.
     */
    public ReceivedMessageViewHolder(View itemView) {
        super(itemView);
        bubbleCard = itemView.findViewById(R.id.bubble);
        messageText = itemView.findViewById(R.id.message);
        timeText = itemView.findViewById(R.id.time);
    }
}
