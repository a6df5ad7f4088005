/*
 * A bubble keeps both text fields, and viewType picks which one is shown. The time is formatted
 * once, at creation, in the default locale's short style.
 */
package model;

import java.text.DateFormat;
import java.util.Date;

/**
 * One chat bubble: viewType 0 is sent (sentText), any other value received (receivedText).
 */
public class ChatMessage {
    public String sentText;
    public String receivedText;
    public int viewType;
    /** Arrival time as the bubble shows it, taken when the message is created. */
    public final String time = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());

    public ChatMessage(String sentText, String receivedText, int viewType) {
        this.sentText = sentText;
        this.receivedText = receivedText;
        this.viewType = viewType;
    }
}
