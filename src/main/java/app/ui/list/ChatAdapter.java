package app.ui.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.EVROZA.facetime.call.R;

import holders.ReceivedMessageViewHolder;
import holders.SentMessageViewHolder;

import model.ChatMessage;

import java.util.ArrayList;

/**
 * Regular RecyclerView Adapter used for the chats screen
 */
public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /*
     * @purpose  : stores the index for last item animated
     * */
    public int lastAnimatedPosition = -1;
    public final ArrayList<ChatMessage> messages; // messages list
    public final Activity activity;

    public ChatAdapter(Activity activity) {
        this.activity = activity;
        this.messages = new ArrayList<ChatMessage>();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void addMessage(ChatMessage message) {
        messages.add(message);
        // Every visible row is rebound; each keeps the time its message arrived.
        notifyDataSetChanged();
    }

    public final void playBounceAnimation(CardView chatItem) {
        // Create bounce animation
        // Apply the animation to the chat bubble
        Animation bounceAnimation = AnimationUtils.loadAnimation(activity.getApplication(), R.anim.bounce);
        // The interpolator is set in code and overrides any interpolator in the bounce resource.
        bounceAnimation.setInterpolator(new BounceInterpolator());
        chatItem.startAnimation(bounceAnimation);
    }

    @Override
    public int getItemViewType(int position) {
        // 0 means sent and any other value means received. onCreateViewHolder uses the same split.
        ChatMessage message = messages.get(position);
        return message.viewType;
    }

    @SuppressLint({"SetTextI18n", "RecyclerView"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatMessage message = this.messages.get(position);
        // The time the message arrived, so a rebind keeps it
        String stamp = message.time; // time

        if (holder.getItemViewType() == 0) {
            // sent message holder
            SentMessageViewHolder sentMessageHolder = (SentMessageViewHolder) holder;

            Log.d("wtf", "chat type msg : " + message.viewType);
            Log.d("wtf", "send msg : " + message.sentText);
            Log.d("wtf", "receive msg : " + message.receivedText);

            // current user-specified chat message
            sentMessageHolder.messageText.setText(message.sentText);
            sentMessageHolder.timeText.setText(stamp);

            // Apply bounce animation to only newly added items
            if (position > lastAnimatedPosition) {
                // The marker only moves forward, so a row rebound after scrolling back does not
                // bounce again. Its starting value of -1 lets position 0 animate.
                playBounceAnimation(sentMessageHolder.bubbleCard);
                lastAnimatedPosition = position;
            }

        } else {
            // receive message holder
            ReceivedMessageViewHolder receivedMessageHolder = (ReceivedMessageViewHolder) holder;
            receivedMessageHolder.messageText.setText(message.receivedText);
            receivedMessageHolder.timeText.setText(stamp);

            // Apply bounce animation to only newly added items
            if (position > lastAnimatedPosition) {
                playBounceAnimation(receivedMessageHolder.bubbleCard);
                lastAnimatedPosition = position;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        /*
         * @purpose   : decides which ViewHolder to send:
         *                 1) send message view holder (for user messages)
         *                 2) receive message view holder (for received messages)
         * */
        if (viewType == 0) {
            // sending message
            View sendView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_sent, parent, false);
            holder = new SentMessageViewHolder(sendView);

        } else {
            // receiving message
            View receiveView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_receive, parent, false);
            holder = new ReceivedMessageViewHolder(receiveView);
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public long getItemId(int position) {
        // This delegates to RecyclerView's default, which returns NO_ID.
        return super.getItemId(position);
    }

}
