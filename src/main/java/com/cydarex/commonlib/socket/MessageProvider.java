/*
 * Reads incoming socket data and supplies the Message objects used to report socket events;
 * SocketClient's reader thread calls readFrom and MessageSender calls obtainMessage.
 */
package com.cydarex.commonlib.socket;

import android.os.Message;

import java.io.IOException;
import java.io.InputStream;

public interface MessageProvider {

    void readFrom(InputStream in) throws IOException;

    Message obtainMessage();

}
