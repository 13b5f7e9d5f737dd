/*
 * Runs the cone screen under Robolectric and checks its default results, a recalculation, refused
 * input, inch and copper, and both saves picked from the spinner. JUnit builds a new instance for
 * each test, so the field initializer gives every test a freshly created screen still holding its
 * defaults.
 */
package com.raldeto.conecalculator;

import static com.raldeto.conecalculator.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConeActivityTest {

    private final ConeActivity cone = Robolectric.setupActivity(ConeActivity.class);

    @Test
    public void developsTheDefaultConeAndRecalculatesOnCalculate() {
        // These are the results worked out at creation, before any click, and they compare with
        // zero tolerance because the screen holds them already rounded to two decimals.
        assertEquals(98.49, cone.s, 0);
        assertEquals(145.35, cone.bb, 0);
        assertEquals(188.04, cone.c, 0);
        assertDrawn(cone.imageView4);
        assertDrawn(cone.imageView3);
        assertEquals(cone.volume_net * 7.85 / 1e6, cone.weight_net, 1e-12);
        // A copy is taken so that a later redraw into the same bitmap is still compared against
        // the old pixels.
        Bitmap first = cone.bitMap1.copy(Bitmap.Config.ARGB_8888, false);

        cone.etdb2.setText("60");
        cone.btn2.performClick();

        // With etdb2 at 60 the expected s is hypot(30, 90) = 94.868…, rounded to 94.87, where 30
        // is half the 60 typed.
        assertEquals(Math.round(Math.hypot(30, 90) * 100) / 100.0, cone.s, 0);
        assertFalse(cone.bitMap1.sameAs(first));
    }

    @Test
    public void anEmptyFieldOrALonePointShowsTheErrorAndKeepsTheDrawing() {
        Bitmap first = cone.bitMap1.copy(Bitmap.Config.ARGB_8888, false);
        // Both an empty string and a lone point must be refused before anything is drawn, leaving
        // the bitmap pixel for pixel the same.
        for (String height : new String[]{"", "."}) {
            cone.eth.setText(height);
            cone.btn2.performClick();

            assertEquals("ERROR : DATA ENTRY.", dialog());
            assertTrue(cone.bitMap1.sameAs(first));
        }
        cone.eth.setText("90");
        cone.et_density.setText(".");
        cone.btn2.performClick();
        assertEquals("ERROR : DATA ENTRY.", dialog());
        assertTrue(cone.bitMap1.sameAs(first));
    }

    @Test
    public void inchAndCopperSetTheDensityAndWeighInPounds() {
        pickInchAndCopper(cone);
        cone.btn2.performClick();
        // 0.32298 is what the copper and inch choice puts in the density field, so the weight is
        // volume times that with no scaling, unlike the 7.85 / 1e6 of the default.
        assertEquals(cone.volume_net * 0.32298, cone.weight_net, 1e-12);
    }

    @Test
    public void savesTheJpeg() throws Exception {
        pick(cone.spinner, 2);
        assertJpegSaved("cone.jpg");
    }

    @Test
    public void savesTheSectorAsDxf() throws Exception {
        // Item 1 of the save spinner writes the DXF, and item 2 writes the JPEG.
        pick(cone.spinner, 1);

        List<double[]> outline = vertices("cone.dxf");
        assertEquals(4, outline.size());
        assertArrayEquals(new double[]{0, 0, 0}, outline.get(0), 0);
        assertArrayEquals(outline.get(0), outline.get(3), 0);
        // Both arc ends lie 98.49 from the apex at the origin, and the first carries the negative
        // bulge of the 145.35 degree sector, tan(36.34°) ≈ 0.735.
        assertEquals(98.49, radius(outline.get(1)), 1e-4);
        assertEquals(98.49, radius(outline.get(2)), 1e-4);
        assertEquals(-bulge(145.35), outline.get(1)[2], 1e-6);
        assertEquals("File is saved succesfully at:Root ", dialog());
    }

    @Test
    public void aDxfThatCannotBeWrittenShowsTheFileError() {
        // A directory made at the file's path makes the write fail, and that failure must show the
        // permission error.
        assertTrue(saved("cone.dxf").mkdirs());
        pick(cone.spinner, 1);
        assertEquals("ERROR:File not saved,Pls check the permission", dialog());
    }
}
