/*
 * A unit of outgoing data that writes itself to the socket's output stream.
 */
package com.cydarex.commonlib.socket;

import java.io.IOException;
import java.io.OutputStream;

public interface Packet {

    void writeTo(OutputStream out) throws IOException;

}
