// Stand-in for the ESC/POS printer library (com.dantsu.escposprinter), written for this project.
package com.dantsu.escposprinter.textparser;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.dantsu.escposprinter.EscPosPrinter;

public class PrinterTextParserImg {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * The bitmap scaled to the printer's width as a monochrome ESC/POS raster image
     * (GS v 0, MSB first, 1 = black), in uppercase hexadecimal.
     */
    public static String bitmapToHexadecimalString(EscPosPrinter printer, Bitmap bitmap) {
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        int width = printer.getPrinterWidthPx();
        int height = Math.max(1, (int) Math.round((double) srcHeight * width / srcWidth));
        int bytesPerRow = width / 8;

        byte[] data = new byte[8 + bytesPerRow * height];
        data[0] = 0x1D;
        data[1] = 0x76;
        data[2] = 0x30;
        data[3] = 0x00;
        data[4] = (byte) (bytesPerRow & 0xFF);
        data[5] = (byte) ((bytesPerRow >> 8) & 0xFF);
        data[6] = (byte) (height & 0xFF);
        data[7] = (byte) ((height >> 8) & 0xFF);

        // Nearest-neighbour scaling: each printed dot takes the source pixel it falls on.
        for (int y = 0; y < height; y++) {
            int srcY = (int) ((long) y * srcHeight / height);
            for (int x = 0; x < width; x++) {
                int srcX = (int) ((long) x * srcWidth / width);
                if (isBlack(bitmap.getPixel(srcX, srcY))) {
                    data[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }

        char[] hex = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            hex[2 * i] = HEX[(data[i] >> 4) & 0x0F];
            hex[2 * i + 1] = HEX[data[i] & 0x0F];
        }
        return new String(hex);
    }

    private static boolean isBlack(int pixel) {
        if (Color.alpha(pixel) == 0) {
            return false;
        }
        double luminance = 0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel);
        return luminance < 128;
    }
}
