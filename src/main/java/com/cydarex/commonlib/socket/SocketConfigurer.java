/*
 * Supplies the socket options applied before connecting and the address to connect to; ConnectTask
 * calls configure first, then connects to getAddress().
 */
package com.cydarex.commonlib.socket;

import android.support.annotation.NonNull;

import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;

public interface SocketConfigurer {

    void configure(@NonNull Socket socket) throws SocketException;

    SocketAddress getAddress();

}
