/*
 * Stand-in for cn.jpush.android.api.CustomMessage of the JPush SDK (not served): a custom
 * (pass-through) message, which the SDK shows nowhere and hands to the app's JPushMessageReceiver.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    /** the message's content */
    public String message;
    /** its extras, a JSON object */
    public String extra;
    public String contentType;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "', contentType='" + contentType + "'}";
    }
}
