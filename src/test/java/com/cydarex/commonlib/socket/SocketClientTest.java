/*
 * Runs SocketClient against a ServerSocket on the loopback address and records every message the
 * client posts to a main-looper Handler in the events list. The test lets the client connect and
 * waits for code 20, closes the server side and waits for code 22, then sends a packet and expects
 * code 41 carrying that same packet. waitFor drives both the real socket threads and Robolectric's
 * paused main looper, so posted messages reach the list only while it pumps.
 */
package com.cydarex.commonlib.socket;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketClientTest {

    private final List<Message> events = new ArrayList<>();

    /**
     * An event matches on what and, when obj is given, on the identical object; a null obj matches
     * any event with that code.
     */
    private boolean has(int what, Object obj) {
        for (Message message : events) {
            if (message.what == what && (obj == null || message.obj == obj)) {
                return true;
            }
        }
        return false;
    }

    private void waitFor(int what, Object obj) throws Exception {
        // Each pass sleeps 10 ms of real time for the socket threads and advances the looper clock
        // by 50 ms; the assertion fails once 100 passes have found nothing.
        for (int waited = 0; !has(what, obj); waited += 50) {
            assertTrue("no event " + what, waited < 5000);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * After the connection drops, a packet is reported as not connected (41) instead of being
     * queued for the dead connection.
     */
    @Test
    public void packetSentWhileDownIsReportedUndelivered() throws Exception {
        // Port 0 takes any free port, and the backlog of 1 is enough for the single client.
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        final Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A copy is kept because the looper recycles the dispatched Message after
                // handleMessage returns.
                events.add(Message.obtain(msg));
            }
        };
        SocketClient client = new SocketClient(new MessageProvider() {
            @Override
            public void readFrom(InputStream in) throws IOException {
                // A read of -1 means the peer closed the stream, and that end is reported by
                // throwing EOFException.
                if (in.read() < 0) {
                    throw new EOFException();
                }
            }

            @Override
            public Message obtainMessage() {
                return handler.obtainMessage();
            }
        }, new SocketConfigurer() {
            @Override
            public void configure(Socket socket) {
            }

            @Override
            public SocketAddress getAddress() {
                return new InetSocketAddress(server.getInetAddress(), server.getLocalPort());
            }
        });
        client.start();
        // Runs what start posted to the main looper before blocking in accept until the client
        // connects.
        shadowOf(Looper.getMainLooper()).idle();
        Socket accepted = server.accept();
        waitFor(20, null);

        // Closing the accepted socket ends the client's read, and closing the listener leaves
        // nothing to reconnect to.
        server.close();
        accepted.close();
        waitFor(22, null);

        // Writes nothing, because the packet is matched only by identity in the 41 event.
        Packet packet = new Packet() {
            @Override
            public void writeTo(OutputStream out) {
            }
        };
        client.send(packet);
        waitFor(41, packet);
        // Idling after stop runs whatever stop posted.
        client.stop();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
