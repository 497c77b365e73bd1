// Stand-in for the ESC/POS printer library (com.dantsu.escposprinter), written for this project.
package com.dantsu.escposprinter.connection.bluetooth;

import java.io.ByteArrayOutputStream;

/**
 * Stands for the first paired Bluetooth printer: it keeps every byte written to it in memory.
 */
public class BluetoothConnection {
    private final ByteArrayOutputStream sent = new ByteArrayOutputStream();

    public synchronized void write(byte[] bytes) {
        sent.write(bytes, 0, bytes.length);
    }

    /** All bytes written so far, in order. */
    public synchronized byte[] getSentBytes() {
        return sent.toByteArray();
    }
}
