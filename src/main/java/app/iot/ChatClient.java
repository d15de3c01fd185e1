/*
 * Chat contract: connect with details and a user id, send, mark read, and disconnect.
 */
package app.iot;

import com.dorderio.android.data.model.ConnectDetails;

public interface ChatClient {
    void connect(ConnectDetails connectDetails, String userId);

    void disconnect();

    String getUserId();

    void markAsRead(String conversationId);

    void sendMessage(String conversationId, String message, String text);
}
