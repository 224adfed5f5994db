/*
 * Callback pair for connection and disconnection, passing no arguments.
 */
package com.renlalor.remote.control.stick;

public interface CastListener {
     void isConnected();
     void isDisconnected();
}
