/*
 * Keeps one socket connection to a configured address alive on request, and reports connection and
 * packet events as messages obtained from a MessageProvider. The public start, stop and send calls
 * only post messages to a private SocketHandler. Its callbacks drive the state held in status
 * (IDLE, CONNECTING, CONNECTED) together with the connectFuture and connection fields. Each
 * connect attempt runs a ConnectTask on a single-thread executor and reports back by message, with
 * a 30-second timeout message as a guard; both are matched against the current connectFuture, so
 * stale results are dropped. A live Connection runs a reader thread that hands the input stream to
 * the provider and a writer thread that drains a packet queue. Either thread ending closes the
 * socket and posts a down message, which starts a new attempt while keep-alive is on.
 */
package com.cydarex.commonlib.socket;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.format.DateUtils;

import com.cydarex.commonlib.CyclicCounter;
import com.cydarex.commonlib.IoUtils;
import com.cydarex.commonlib.Logger;
import com.cydarex.commonlib.WeakHandler;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 说明: Socket客户端的包装<br/>
 */
public class SocketClient {

    /**
     * Handler message codes; ConnectTask also sets MSG_CONNECTION_UP or MSG_CONNECT_FAIL on the
     * result message it sends back.
     */
    private static final int MSG_START = 1;
    private static final int MSG_STOP = -1;
    private static final int MSG_SEND_PACKET = 40;
    private static final int MSG_CONN_TIMEOUT = 22;
    private static final int MSG_CONNECT_FAIL = 21;
    private static final int MSG_CONNECTION_UP = 20;
    private static final int MSG_CONNECTION_DOWN = -20;
    /**
     * States held in status: IDLE with no attempt or connection, CONNECTING while an attempt is
     * wanted or running, CONNECTED once a Connection owns a socket.
     */
    private static final int IDLE = 0;
    private static final int CONNECTING = 10;
    private static final int CONNECTED = 100;
    /**
     * Static, so every SocketClient in the process draws connection ids from this one counter; ids
     * tie sends and events to a single connection.
     */
    private static final CyclicCounter idGenerator = CyclicCounter.range(1000, 0xffffff);
    private final MessageProvider provider;
    private final ExecutorService executor;
    /**
     * Changed with compareAndSet, so a transition only happens from the expected state and a late
     * event in another state is a no-op.
     */
    private final AtomicInteger status;
    private final Handler handler;
    private SocketConfigurer config;
    /**
     * Set by start and cleared by stop, both through handler messages; while true, a lost or
     * failed connection leads to a new attempt.
     */
    private boolean shouldKeepAlive = false;
    /**
     * The current connect attempt, or null when none is pending; results and timeouts carrying any
     * other future are ignored.
     */
    private Future<Socket> connectFuture;
    /**
     * Read by send on the caller's thread, so a packet may carry an id that is stale by the time
     * the handler sees it.
     */
    private Connection connection;

    public SocketClient(MessageProvider provider, SocketConfigurer configurer) {
        this.provider = provider;
        this.config = configurer;
        // One worker thread, so connect attempts run one at a time in submission order.
        this.executor = Executors.newSingleThreadExecutor();
        this.status = new AtomicInteger(0);
        this.handler = new SocketHandler(this);
    }

    /**
     * Only posts MSG_START; keep-alive is switched on and an attempt begun later, in the handler.
     */
    public void start() {
        Logger.debug("SocketClient", "call start");
        handler.sendEmptyMessage(MSG_START);
    }

    public void stop() {
        handler.sendEmptyMessage(MSG_STOP);
    }

    /**
     * The handler re-checks the id. Example: a packet sent with id 1005 whose connection is
     * replaced by 1006 before the handler runs is reported failed for 1005, not written to 1006.
     */
    public void send(Packet packet) {
        if (connection != null) {
            sendPacket(packet, connection.id);
        } else {
            MessageSender.sendPacket(provider, packet, -1);
        }
    }

    public void sendPacket(Packet packet, int connectionId) {
        Message message = handler.obtainMessage(MSG_SEND_PACKET);
        message.obj = packet;
        message.arg1 = connectionId;
        message.sendToTarget();
    }

    /**
     * Because connection is nulled right after close(), the down message close() posts no longer
     * matches in onConnectionDown, so the provider is notified once, from here, and no reconnect
     * follows. Status returns to IDLE even with no connection, which makes a pending attempt's
     * success be discarded in onConnected.
     */
    private void closeConnection() {
        if (connection != null) {
            connection.close();
            MessageSender.notifyConnectionDown(provider, connection.id);
            connection = null;
        }
        status.set(IDLE);
    }

    /**
     * From IDLE the CAS to CONNECTING starts an attempt; in CONNECTING a new one starts only if
     * none is pending; CONNECTED does nothing.
     */
    private void tryConnect() {
        switch (status.get()) {
            default:
                break;
            case IDLE:
                if (status.compareAndSet(IDLE, CONNECTING)) {
                    Logger.debug("SocketClient", "try connect <- not connected");
                    connect();
                }
                break;
            case CONNECTING:
                if (connectFuture == null) {
                    Logger.debug("SocketClient", "try connect <- socketFuture is null");
                    connect();
                }
                break;
        }
    }

    private void connect() {
        // The task gets its own message to report success or failure back to the handler; the
        // message carries the attempt's future so a failure clears only its own attempt.
        Message result = handler.obtainMessage();
        FutureTask<Socket> future = new FutureTask<>(new ConnectTask(config, result));
        result.obj = connectFuture = future;
        executor.execute(future);
        // The timeout carries the same future; if the attempt has already finished or been
        // replaced within 30 s, onConnectTimeout sees a different connectFuture and does nothing.
        Message message = handler.obtainMessage(MSG_CONN_TIMEOUT);
        message.obj = connectFuture;
        handler.sendMessageDelayed(message,
                30 * DateUtils.SECOND_IN_MILLIS);
    }

    @Override
    public String toString() {
        return "SocketClient{" +
                "workingConnection=" + connection +
                ", status=" + status +
                ", shouldKeepAlive=" + shouldKeepAlive +
                '}';
    }

    /**
     * After cancelling with interrupt, MSG_CONNECT_FAIL is posted with no obj. The handler
     * compares that null with the now-null connectFuture, finds them equal and calls
     * scheduleReconnect. A message the cancelled task sends later carries its old future and is
     * ignored.
     */
    private void onConnectTimeout(Object future) {
        if (future != null && future == connectFuture) {
            connectFuture.cancel(true);
            connectFuture = null;
            handler.sendEmptyMessage(MSG_CONNECT_FAIL);
            Logger.debug("SocketClient", "a socket connect timeout", this);
        }
    }

    /**
     * The identity check ignores down messages from a connection already replaced or closed by
     * closeConnection. With keep-alive on, the CAS from CONNECTED to CONNECTING starts a new
     * attempt at once; otherwise status drops to IDLE.
     */
    private void onConnectionDown(@NonNull Connection connection) {
        if (connection == this.connection) {
            // Cleared so that send() reports packets as not connected instead of queueing them
            // for the dead connection.
            this.connection = null;
            MessageSender.notifyConnectionDown(provider, connection.id);
            if (shouldKeepAlive) {
                if (status.compareAndSet(CONNECTED, CONNECTING)) {
                    connect();
                }
            } else {
                status.compareAndSet(CONNECTED, IDLE);
            }
        }
    }

    /**
     * Waits 1 second before retrying, and only schedules while an attempt is wanted (CONNECTING),
     * keep-alive is on and no attempt is pending.
     */
    private void scheduleReconnect() {
        if (status.get() == CONNECTING && shouldKeepAlive && connectFuture == null) {
            handler.postDelayed(new Runnable() {
                @Override public void run() {
                    connect();
                }
            }, 1 * DateUtils.SECOND_IN_MILLIS);
        }
    }

    private void onConnected(Object future) {
        Socket socket = null;
        // Only takes the socket of the current attempt (its task sent this message just before
        // returning, so get() waits no longer than that); a result from a cancelled or replaced
        // attempt is skipped.
        if (connectFuture != null && connectFuture == future) {
            try {
                socket = connectFuture.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } finally {
                connectFuture = null;
            }
        }
        // If stop ran while the attempt was pending, status is IDLE, the CAS fails and the new
        // socket is closed rather than kept.
        if (socket != null && socket.isConnected()) {
            if (status.compareAndSet(CONNECTING, CONNECTED)) {
                connection = new Connection(socket, idGenerator.next());
                connection.start();
                MessageSender.notifyConnectionUp(provider, connection.id);
            } else {
                IoUtils.closeSocket(socket);
            }
        }
    }

    /**
     * Repeated stops do nothing; the first closes any connection and returns status to IDLE.
     */
    private void disableKeepAlive() {
        if (shouldKeepAlive) {
            shouldKeepAlive = false;
            closeConnection();
        }
    }

    /**
     * Repeated starts do nothing; the first begins an attempt if none is running.
     */
    private void enableKeepAlive() {
        if (!shouldKeepAlive) {
            shouldKeepAlive = true;
            tryConnect();
        }
    }

    /**
     * One connected socket with its id and its reader and writer threads; alive is true from start
     * until the first close.
     */
    private class Connection {

        private final Socket socket;
        private final int id;
        private final ReadThread reader;
        private final WriteThread writer;
        private AtomicBoolean alive = new AtomicBoolean();

        Connection(Socket socket, int id) {
            this.socket = socket;
            this.id = id;
            this.writer = new WriteThread();
            this.reader = new ReadThread();
            Logger.debug("SocketClient", "new connection created:" + this);
        }

        @Override
        public String toString() {
            return "SocketConnection{" +
                    "id=" + id +
                    ", socket=" + socket +
                    ", alive=" + alive +
                    '}';
        }

        /**
         * The CAS lets the threads start at most once, and only for a connected socket.
         */
        public void start() {
            if (socket.isConnected() && alive.compareAndSet(false, true)) {
                reader.start();
                writer.start();
                Logger.debug("SocketClient", "connection start:" + this);
            }
        }

        /**
         * Closing the socket first makes the other thread's loop see isClosed. The alive CAS lets
         * only the first caller, whether reader, writer or closeConnection, post the down message
         * carrying this connection.
         */
        void close() {
            IoUtils.closeSocket(socket);
            if (alive.compareAndSet(true, false)) {
                Logger.debug("SocketClient", "connection down:" + this + " on: " + Thread.currentThread());
                handler.sendEmptyMessage(MSG_CONNECTION_DOWN);
                Message message = handler.obtainMessage(MSG_CONNECTION_DOWN);
                message.obj = this;
                message.sendToTarget();
            }
        }

        private class ReadThread extends Thread {

            public ReadThread() {
                super("ReadThread#" + id);
            }

            @Override public void run() {
                // Each pass lets the provider read from the stream; an IOException or a closed
                // connection ends the loop, and the connection is closed.
                while (alive.get() && !socket.isClosed() && !socket.isInputShutdown()) {
                    try {
                        provider.readFrom(socket.getInputStream());
                    } catch (IOException e) {
                        break;
                    }
                }
                close();
            }
        }

        private class WriteThread extends Thread {

            private BlockingQueue<Packet> queue = new LinkedBlockingQueue<>();

            private WriteThread() {
                super("WriteThread#" + id);
            }


            @Override public void run() {
                while (true) {
                    Packet p;
                    try {
                        // Polling with a 3-second timeout, not blocking, lets the loop notice a
                        // dead connection or closed socket at least every 3 seconds even with
                        // nothing to send.
                        p = queue.poll(3, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        continue;
                    }
                    if (!alive.get() || socket.isClosed() || socket.isOutputShutdown()) {
                        break;
                    }
                    if (p != null) {
                        try {
                            socket.getOutputStream();
                            p.writeTo(socket.getOutputStream());
                        } catch (IOException e) {
                            // A failed write reports this packet and ends the writer, which then
                            // closes the connection below.
                            MessageSender.sendPacketFailed(provider, p, id);
                            break;
                        }
                    }
                }
                // Each packet still queued when the writer stops is reported failed with this
                // connection's id.
                ArrayList<Packet> list = new ArrayList<>();
                queue.drainTo(list);
                for (Packet packet : list) {
                    MessageSender.sendPacketFailed(provider, packet, id);
                }
                close();
            }

        }
    }

    /**
     * Runs on the executor; message comes from the client's handler and already carries this
     * attempt's future as obj.
     */
    private static class ConnectTask implements Callable<Socket> {

        private final SocketConfigurer config;
        private final Message message;

        ConnectTask(SocketConfigurer config, Message message) {
            this.config = config;
            this.message = message;
        }

        @Override public Socket call() throws Exception {
            return connect();
        }

        /**
         * I/O errors are printed, not thrown, so the future yields the socket even when connecting
         * fails, and message.what tells the handler which case happened. connect has no timeout of
         * its own; the handler's 30-second timeout message bounds the wait.
         */
        public Socket connect() throws Exception {
            Socket socket = new Socket();
            try {
                config.configure(socket);
                socket.connect(config.getAddress());
            } catch (SocketException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (socket.isConnected()) {
                message.what = MSG_CONNECTION_UP;
            } else {
                message.what = MSG_CONNECT_FAIL;
            }
            message.sendToTarget();
            return socket;
        }
    }

    private static class SocketHandler extends WeakHandler<SocketClient> {

        SocketHandler(SocketClient client) {
            super(client);
        }

        /**
         * Each message code is routed to the client method that handles it, so the client's state
         * changes happen in these callbacks.
         */
        @Override protected void onMessage(Message msg, @NonNull SocketClient client) {
            Object obj = msg.obj;
            switch (msg.what) {
                default:
                    break;
                case MSG_STOP:
                    client.disableKeepAlive();
                    Logger.debug("SocketClient", "after command stop", client);
                    break;
                case MSG_START:
                    client.enableKeepAlive();
                    Logger.debug("SocketClient", "after command start", client);
                    break;
                case MSG_CONN_TIMEOUT:
                    client.onConnectTimeout(obj);
                    break;
                case MSG_CONNECTION_DOWN:
                    // Only messages carrying a Connection are handled; the empty
                    // MSG_CONNECTION_DOWN that close() also posts passes through without effect.
                    if (obj != null && obj instanceof Connection) {
                        Connection connection = (Connection) obj;
                        client.onConnectionDown(connection);
                        Logger.debug("SocketClient", "a connection down", connection, client);
                    }
                    break;
                case MSG_SEND_PACKET:
                    if (obj != null && obj instanceof Packet) {
                        Packet packet = (Packet) obj;
                        // The packet is queued only if its id is still the live connection's;
                        // otherwise it is reported failed with the id it was sent with.
                        if (client.connection != null && client.connection.id == msg.arg1) {
                            client.connection.writer.queue.offer(packet);
                        } else {
                            MessageSender.sendPacketFailed(client.provider, packet, msg.arg1);
                        }
                    }
                    break;
                case MSG_CONNECTION_UP:
                    client.onConnected(obj);
                    Logger.debug("SocketClient", "a socket connected:", client);
                    break;
                case MSG_CONNECT_FAIL:
                    // A failed attempt ends at once, not at its timeout; a failure of an attempt
                    // already replaced or timed out is ignored.
                    if (obj != client.connectFuture) {
                        break;
                    }
                    client.connectFuture = null;
                    client.scheduleReconnect();
                    Logger.debug("SocketClient", "a socket connect fail", client);
                    break;
            }
        }
    }

}
