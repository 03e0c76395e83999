/*
 * Static helpers that report socket events through a MessageProvider. Each obtains a Message from
 * the provider, puts the event code in what and the connection id in arg1, and for packet events
 * puts the packet in obj. It then sends the message to that message's own target.
 */
package com.cydarex.commonlib.socket;

import android.os.Message;

public class MessageSender {

    // Message codes delivered to the provider's handler
    private static final int MSG_CONNECTION_UP = 20;
    private static final int MSG_CONNECTION_DOWN = 22;
    private static final int MSG_NOT_CONNECTED = 41;
    private static final int MSG_SEND_FAILED = 42;

    /**
     * SocketClient.send calls this with id -1 when there is no live connection, so the packet is
     * reported as not connected.
     */
    public static void sendPacket(MessageProvider provider, Packet p, int connectionId) {
        Message message = provider.obtainMessage();
        message.what = MSG_NOT_CONNECTED;
        message.obj = p;
        message.arg1 = connectionId;
        message.sendToTarget();
    }

    /**
     * Called for a packet whose write threw, for each packet still queued when a writer stopped,
     * and for a packet whose connection id no longer matches.
     */
    public static void sendPacketFailed(MessageProvider provider, Packet p, int connectionId) {
        Message message = provider.obtainMessage();
        message.what = MSG_SEND_FAILED;
        message.obj = p;
        message.arg1 = connectionId;
        message.sendToTarget();
    }

    public static void notifyConnectionDown(MessageProvider provider, int connectionId) {
        Message message = provider.obtainMessage();
        message.what = MSG_CONNECTION_DOWN;
        message.arg1 = connectionId;
        message.sendToTarget();
    }

    public static void notifyConnectionUp(MessageProvider provider, int connectionId) {
        Message message = provider.obtainMessage();
        message.what = MSG_CONNECTION_UP;
        message.arg1 = connectionId;
        message.sendToTarget();
    }

}
