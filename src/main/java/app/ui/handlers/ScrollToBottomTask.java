/*
 * In mode 0, smooth-scrolls the chat list to its last item; any other mode calls z() on a d0
 * target.
 */
package app.ui.handlers;

import com.EVROZA.facetime.call.Activities.ChatActivity;

import m7.d0;

public final class ScrollToBottomTask implements Runnable {
    public final int mode;
    public final Object target;
    
    public ScrollToBottomTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ChatActivity chatActivity = (ChatActivity) target;
                try {
                    // With an empty adapter the target index is -1. Any exception from the scroll
                    // is swallowed, so a posted scroll cannot crash the chat.
                    chatActivity.chatList.smoothScrollToPosition(
                        chatActivity.chatAdapter.getItemCount() - 1);
                } catch (Exception exception) {
                    // Ignored
                }
                return;
            }
            default: {
                d0 viewHolder = (d0) target;
                viewHolder.z();
                return;
            }
        }
    }
}
