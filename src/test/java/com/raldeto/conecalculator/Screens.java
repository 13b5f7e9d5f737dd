/*
 * Helpers shared by the screen tests: they locate saved files in the external storage root, drive
 * the save spinner, read the latest dialog's message, and check drawn bitmaps, JPEG files and DXF
 * vertex lists. The file and dialog helpers read whatever the last action left behind, so each is
 * called right after the action it checks.
 */
package com.raldeto.conecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** What the screen tests share: the save menu, the dialogs, the drawing and the saved files. */
class Screens {

    static File saved(String name) {
        return new File(Environment.getExternalStorageDirectory(), name);
    }

    static void pick(Spinner spinner, int item) {
        spinner.setSelection(item);
        // The spinner's selection callback is delivered through the main looper, so idling it lets
        // the save run before the assertions read the file.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String dialog() {
        // Only the most recent alert dialog is read, so a check after an action that shows no
        // dialog would see an earlier one.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static void assertDrawn(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int shapes = 0;
        // Every fifth pixel in each direction is sampled, and only those exactly the fill colour
        // #99d9ea are counted, so more than 100 hits means filled shapes were drawn.
        for (int x = 0; x < bitmap.getWidth(); x += 5) {
            for (int y = 0; y < bitmap.getHeight(); y += 5) {
                if (bitmap.getPixel(x, y) == Color.parseColor("#99d9ea")) {
                    shapes++;
                }
            }
        }
        assertTrue("the pattern's fill", shapes > 100);
    }

    /** Inch and copper, picked on the screen's radio buttons, set its density field and label. */
    static void pickInchAndCopper(Activity screen) {
        // Inch is clicked before copper, after which the density field must read 0.32298 and the
        // label must give pounds per cubic inch.
        screen.findViewById(R.id.rb_in).performClick();
        screen.findViewById(R.id.rb_copper).performClick();
        assertEquals("0.32298", ((TextView) screen.findViewById(R.id.et_density)).getText().toString());
        assertEquals("Density (Ib/in3)", ((TextView) screen.findViewById(R.id.tv_density)).getText().toString());
    }

    static void assertJpegSaved(String name) throws Exception {
        byte[] jpeg = Files.readAllBytes(saved(name).toPath());
        // A JPEG starts with the bytes FF D8, and requiring more than 1000 bytes rules out an
        // empty or cut-short file.
        assertTrue(jpeg.length > 1000);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals("File is saved succesfully at:Root ", dialog());
    }

    /** The {x, y, bulge} of each VERTEX in a saved DXF file, after checking its code/value pairs. */
    static List<double[]> vertices(String name) throws Exception {
        List<String> lines = Files.readAllLines(saved(name).toPath());
        // A DXF file alternates a group code line with a value line, so an odd line count or a
        // last line other than EOF fails at once.
        assertEquals("code/value pairs", 0, lines.size() % 2);
        assertEquals("EOF", lines.get(lines.size() - 1));
        List<double[]> vertices = new ArrayList<>();
        for (int i = 0; i < lines.size(); i += 2) {
            String code = lines.get(i).trim(), value = lines.get(i + 1);
            // Each 0 / VERTEX pair opens a new entry, and pairs before the first vertex are
            // skipped. Codes 10, 20 and 42 then fill x, y and bulge of the latest entry, and the
            // bulge stays 0 when absent.
            if (code.equals("0") && value.equals("VERTEX")) {
                vertices.add(new double[3]);
            }
            if (vertices.isEmpty()) {
                continue;
            }
            double[] last = vertices.get(vertices.size() - 1);
            // The first SEQEND ends the list, so any later polyline is ignored, and a file with no
            // SEQEND fails.
            if (value.equals("SEQEND")) {
                return vertices;
            } else if (code.equals("10")) {
                last[0] = Double.parseDouble(value);
            } else if (code.equals("20")) {
                last[1] = Double.parseDouble(value);
            } else if (code.equals("42")) {
                last[2] = Double.parseDouble(value);
            }
        }
        throw new AssertionError("no SEQEND");
    }

    static double radius(double[] vertex) {
        return Math.hypot(vertex[0], vertex[1]);
    }

    /**
     * An arc's bulge is the tangent of a quarter of its included angle, so 180 degrees gives tan
     * 45° = 1.
     */
    static double bulge(double degrees) {
        return Math.tan(Math.toRadians(degrees / 4));
    }
}
