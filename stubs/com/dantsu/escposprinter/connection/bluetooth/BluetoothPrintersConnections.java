// Stand-in for the ESC/POS printer library (com.dantsu.escposprinter), written for this project.
package com.dantsu.escposprinter.connection.bluetooth;

public class BluetoothPrintersConnections {
    private static final BluetoothConnection FIRST_PAIRED = new BluetoothConnection();

    /** The paired printer is the same device every time, so one instance serves the process. */
    public static BluetoothConnection selectFirstPaired() {
        // Never null, unlike the library.
        return FIRST_PAIRED;
    }
}
