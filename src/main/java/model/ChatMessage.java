package model;

/**
 * One chat bubble: viewType 0 is sent (sentText), any other value received (receivedText).
 */
public class ChatMessage {
    public String sentText;
    public String receivedText;
    public int viewType;

    public ChatMessage(String sentText, String receivedText, int viewType) {
        this.sentText = sentText;
        this.receivedText = receivedText;
        this.viewType = viewType;
    }
}
