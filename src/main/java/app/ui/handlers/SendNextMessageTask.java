/*
 * Posts the next canned auto-reply in the chat, cycling through SplashActivity.names by way of the
 * shared static ChatActivity.messageCounter.
 */
package app.ui.handlers;

import com.EVROZA.facetime.call.Activities.ChatActivity;
import com.EVROZA.facetime.call.Activities.SplashActivity;

import java.util.List;

public final class SendNextMessageTask implements Runnable {
    public final ChatActivity chatActivity;
    
    public SendNextMessageTask(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }
    
    @Override
    public final void run() {
        List<String> names = SplashActivity.names;
        if (!names.isEmpty()) {
            int messageCounter = ChatActivity.messageCounter;
            // Example: with 3 names, the first three runs send names 0, 1 and 2. The fourth run
            // finds the counter at 3, resets it to 0 and sends the fixed question.
            if (messageCounter < names.size()) {
                chatActivity.sendAutoReply(names.get(messageCounter));
                ChatActivity.messageCounter++;
            } else {
                ChatActivity.messageCounter = 0;
                chatActivity.sendAutoReply("can you call me ?");
            }
            return;
        }
        // An empty names list always yields this failure text and leaves the counter untouched.
        chatActivity.sendAutoReply("Message Failed.");
    }
}
