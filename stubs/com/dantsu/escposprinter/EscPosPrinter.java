// Stand-in for the ESC/POS printer library (com.dantsu.escposprinter), written for this project.
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class EscPosPrinter {
    private final BluetoothConnection connection;
    private final int printerDpi;
    private final float printerWidthMM;
    /**
     * Never read here; the library uses it to lay out each line's columns.
     */
    private final int printerNbrCharactersPerLine;

    public EscPosPrinter(BluetoothConnection connection, int printerDpi, float printerWidthMM,
                         int printerNbrCharactersPerLine) {
        this.connection = connection;
        this.printerDpi = printerDpi;
        this.printerWidthMM = printerWidthMM;
        this.printerNbrCharactersPerLine = printerNbrCharactersPerLine;
    }

    /** Printable width in dots, rounded down to whole bytes (a multiple of 8). */
    public int getPrinterWidthPx() {
        int px = (int) (printerWidthMM / 25.4 * printerDpi);
        return px - px % 8;
    }

    /**
     * Each line may start with [L], [C] or [R] (ESC a 0/1/2); &lt;img&gt;HEX&lt;/img&gt; is sent as the
     * decoded bytes, other text as ISO-8859-1; every line ends with a line feed.
     */
    public EscPosPrinter printFormattedText(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String line : text.split("\r?\n")) {
            int alignment = line.startsWith("[L]") ? 0 : line.startsWith("[C]") ? 1 : line.startsWith("[R]") ? 2 : -1;
            if (alignment >= 0) {
                out.write(0x1B);
                out.write(0x61);
                out.write(alignment);
                line = line.substring(3);
            }
            int pos = 0;
            while (pos < line.length()) {
                int start = line.indexOf("<img>", pos);
                int end = start < 0 ? -1 : line.indexOf("</img>", start + 5);
                if (end < 0) {
                    // No complete image tag left: the rest is text.
                    writeText(out, line.substring(pos));
                    break;
                }
                writeText(out, line.substring(pos, start));
                byte[] image = hexToBytes(line.substring(start + 5, end));
                out.write(image, 0, image.length);
                pos = end + 6;
            }
            out.write(0x0A);
        }
        connection.write(out.toByteArray());
        return this;
    }

    private static void writeText(ByteArrayOutputStream out, String text) {
        // Tags other than <img>, such as <b>, print as text here; the library turns them into
        // commands.
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    private static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd number of hexadecimal digits");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hexadecimal digit in image data");
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
