/*
 * Send button handler for the chat screen. A non-empty message is added to the chat, a typing
 * status is shown, the list scrolls to the bottom, and SendNextMessageTask is scheduled 2 seconds
 * later to post a reply. Other modes call d.a on the target.
 */
package app.ui.handlers;

import android.text.TextUtils;
import android.view.View;

import com.EVROZA.facetime.call.Activities.ChatActivity;
import com.EVROZA.facetime.call.R;

public final class SendMessageClickListener implements View.OnClickListener {
    public final int mode;
    public final android.view.KeyEvent.Callback componentRef;
    
    public SendMessageClickListener(android.view.KeyEvent.Callback componentRef, int mode) {
        this.mode = mode;
        this.componentRef = componentRef;
    }
    
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ChatActivity chatActivity = (ChatActivity) componentRef;
                // The text is lowercased before it is stored, so "Hi" is added as "hi".
                String messageText = chatActivity.messageInput.getText().toString().toLowerCase();
                if (!TextUtils.isEmpty(messageText)) {
                    chatActivity.chatAdapter.addMessage(
                        new model.ChatMessage(messageText, "null", 0));
                    chatActivity.typingStatus.setText(
                        chatActivity.getResources().getString(R.string.typing));
                    try {
                        if (chatActivity.chatAdapter.getItemCount() > 0) {
                            // The scroll is posted to the list, so it runs later on the UI thread
                            // rather than inside this click.
                            chatActivity.chatList.post(
                                new ScrollToBottomTask(chatActivity, 0));
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    chatActivity.handler.postDelayed(
                        new SendNextMessageTask(chatActivity), 2000L);
                    // The input is cleared only after a message was added; empty input leaves
                    // everything unchanged.
                    chatActivity.messageInput.setText(null);
                }
                return;
            }
            default: {
                com.google.android.exoplayer2.ui.d playerView = 
                    (com.google.android.exoplayer2.ui.d) componentRef;
                com.google.android.exoplayer2.ui.d.a(playerView);
                return;
            }
        }
    }
}
