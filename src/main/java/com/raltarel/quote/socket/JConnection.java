/*
 * Frames the quote protocol over SocketClient and routes what it receives to a Handler on the main
 * looper. onMessage alone changes connected, connectionId and the heartbeat loop. The heartbeat
 * runs from a connection-up message until the matching down or a close. JService owns this object
 * and receives from it each parsed response, a call whenever a connection comes up, and every
 * request that failed to go out.
 */
package com.raltarel.quote.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;

import com.cydarex.commonlib.Logger;
import com.cydarex.commonlib.socket.MessageProvider;
import com.cydarex.commonlib.socket.Packet;
import com.cydarex.commonlib.socket.SocketClient;
import com.cydarex.commonlib.socket.SocketConfigurer;
import com.google.protobuf.MessageLite;
import com.raltarel.quote.protobuf.RaltarelMsgIDProto;
import com.raltarel.quote.protobuf.RaltarelServiceProto;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;

/**
 * 行情连接：SocketClient 之上的分帧与心跳。
 * A frame is a 4-byte big-endian length of what follows, a 4-byte big-endian message id
 * (RaltarelMsgIDProto.EnumMsgID) and the protobuf message. A heartbeat goes out every 15 s and the
 * server echoes it; a socket that reads nothing for 40 s is dropped and SocketClient reconnects.
 */
public class JConnection implements MessageProvider, SocketConfigurer {

    /**
     * Settings: the quote server's address.
     */
    public static final String HOST_SETTING = "jyh.quote.host";
    /**
     * Both settings are read as system properties on every getAddress call; DEFAULT_HOST and
     * DEFAULT_PORT apply when a property is unset.
     */
    public static final String PORT_SETTING = "jyh.quote.port";
    static final String DEFAULT_HOST = "127.0.0.1";
    static final int DEFAULT_PORT = 9300;

    /**
     * Upper bound on the length field, so a corrupt header cannot make readFrom allocate an
     * arbitrarily large array.
     */
    private static final int MAX_FRAME = 16 * 1024 * 1024;
    /**
     * Both values are in milliseconds. With echoes every 15 s, one lost echo leaves a 30 s
     * silence, which stays under the 40 s read timeout. Two lost in a row give 45 s, and the read
     * times out.
     */
    private static final long HEARTBEAT_INTERVAL = 15 * 1000L;
    private static final int READ_TIMEOUT = 40 * 1000;

    // codes of the provider handler: MessageSender's and our own
    private static final int MSG_RESPONSE = 1;
    private static final int MSG_CONNECTION_UP = 20;
    private static final int MSG_CONNECTION_DOWN = 22;
    private static final int MSG_NOT_CONNECTED = 41;
    private static final int MSG_SEND_FAILED = 42;

    private final JService service;
    private final Handler handler;
    private final SocketClient client;
    /**
     * Id of the connection that is currently up, taken from arg1 of the up message; it is -1
     * before the first one.
     */
    private int connectionId = -1;
    private boolean connected;

    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            if (connected) {
                client.send(new FramePacket(RaltarelMsgIDProto.EnumMsgID.Msg_Heartbeat_VALUE, null));
                handler.postDelayed(this, HEARTBEAT_INTERVAL);
            }
        }
    };

    JConnection(JService service) {
        this.service = service;
        // Bound to the main looper, so messages sent from the socket side are handled one at a
        // time on the main thread.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                onMessage(msg);
            }
        };
        this.client = new SocketClient(this, this);
    }

    /**
     * Connects first if needed; a packet that can't go out comes back through onSendFailed.
     */
    void send(Packet packet) {
        client.start();
        client.send(packet);
    }

    boolean isConnected() {
        return connected;
    }

    /**
     * Closes the socket and stops reconnecting until the next send.
     */
    public void close() {
        // stopping reports the connection down only later, so it is marked here at once
        connected = false;
        handler.removeCallbacks(heartbeat);
        client.stop();
    }

    private void onMessage(Message msg) {
        switch (msg.what) {
            case MSG_RESPONSE:
                service.onResponse((RaltarelServiceProto.ServiceResponse) msg.obj);
                break;
            case MSG_CONNECTION_UP:
                connected = true;
                connectionId = msg.arg1;
                // Removing first keeps a single heartbeat chain even when two up messages arrive
                // without a down between them.
                handler.removeCallbacks(heartbeat);
                handler.postDelayed(heartbeat, HEARTBEAT_INTERVAL);
                service.onConnected();
                break;
            case MSG_CONNECTION_DOWN:
                // A down message carrying an older connection's id is ignored, so a late report
                // from a replaced socket cannot mark the new connection down.
                if (msg.arg1 == connectionId) {
                    connected = false;
                    handler.removeCallbacks(heartbeat);
                }
                break;
            case MSG_NOT_CONNECTED:
                // sent again by onConnected when a connection is up
                break;
            case MSG_SEND_FAILED:
                // Only requests are handed back. Heartbeats and cancels are FramePackets and are
                // dropped.
                if (msg.obj instanceof JRequest) {
                    service.onSendFailed((JRequest) msg.obj);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void readFrom(InputStream in) throws IOException {
        DataInputStream input = new DataInputStream(in);
        int length = input.readInt();
        // The length counts the 4-byte id plus the body, so 4 means an empty body: a heartbeat
        // echo has length 4 and a body of 0 bytes.
        if (length < 4 || length > MAX_FRAME) {
            throw new IOException("bad frame length " + length);
        }
        int msgId = input.readInt();
        byte[] body = new byte[length - 4];
        input.readFully(body);
        // Pushes and replies are parsed the same way, and only the parsed ServiceResponse is
        // posted; heartbeat echoes are read and discarded.
        if (msgId == RaltarelMsgIDProto.EnumMsgID.Msg_Response_VALUE
                || msgId == RaltarelMsgIDProto.EnumMsgID.Msg_PushData_VALUE) {
            handler.obtainMessage(MSG_RESPONSE, RaltarelServiceProto.ServiceResponse.parseFrom(body)).sendToTarget();
        } else if (msgId != RaltarelMsgIDProto.EnumMsgID.Msg_Heartbeat_VALUE) {
            Logger.debug("JConnection", "unknown message " + msgId);
        }
    }

    @Override
    public Message obtainMessage() {
        return handler.obtainMessage();
    }

    @Override
    public void configure(@NonNull Socket socket) throws SocketException {
        socket.setSoTimeout(READ_TIMEOUT);
        socket.setTcpNoDelay(true);
    }

    @Override
    public SocketAddress getAddress() {
        String host = System.getProperty(HOST_SETTING, DEFAULT_HOST);
        // A port property that is not a number makes parseInt throw NumberFormatException here.
        int port = Integer.parseInt(System.getProperty(PORT_SETTING, String.valueOf(DEFAULT_PORT)));
        return new InetSocketAddress(host, port);
    }

    /**
     * Writes one frame; message may be null for an empty body.
     */
    static void writeFrame(OutputStream out, int msgId, MessageLite message) throws IOException {
        byte[] body = message == null ? new byte[0] : message.toByteArray();
        // The length field and the id take 8 bytes: a 10-byte body gives an 18-byte frame whose
        // length field reads 14. The whole frame is written in one call and then flushed.
        ByteBuffer frame = ByteBuffer.allocate(body.length + 8);
        frame.putInt(body.length + 4).putInt(msgId).put(body);
        out.write(frame.array());
        out.flush();
    }

    /**
     * A frame that is not a request: a heartbeat or a cancel.
     */
    static class FramePacket implements Packet {
        private final int msgId;
        private final MessageLite message;

        FramePacket(int msgId, MessageLite message) {
            this.msgId = msgId;
            this.message = message;
        }

        @Override
        public void writeTo(OutputStream out) throws IOException {
            writeFrame(out, msgId, message);
        }
    }
}
