/*
 * Checks the cylinder screen under Robolectric: its default length and area, a recalculation,
 * refused input, inch and copper, and the JPEG and DXF saves picked from the spinner.
 */
package com.raldeto.conecalculator;

import static com.raldeto.conecalculator.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CylinderActivityTest {

    private final CylinderActivity cylinder = Robolectric.setupActivity(CylinderActivity.class);

    @Test
    public void developsTheDefaultCylinderAndRecalculatesOnCalculate() {
        // The defaults work out as 79.5 × π = 249.757… → 249.76 and 90 × 79.5 × π = 22478.09… →
        // 22478.1, both already rounded to two decimals.
        assertEquals(249.76, cylinder.l, 0);
        assertEquals(22478.1, cylinder.area, 0);
        assertDrawn(cylinder.imageView4);
        assertDrawn(cylinder.imageView3);
        assertEquals(cylinder.volume_net * 7.85 / 1e6, cylinder.weight_net, 1e-12);

        cylinder.eth.setText("50");
        cylinder.btn2.performClick();

        // With eth at 50 the expected area is 50 × 79.5 × π = 12487.83…, rounded to two decimals
        // the same way.
        assertEquals(Math.round(50 * 79.5 * Math.PI * 100) / 100.0, cylinder.area, 0);
    }

    @Test
    public void anEmptyMalformedOrZeroFieldShowsTheErrorAndKeepsTheDrawing() {
        Bitmap first = cylinder.bitMap1.copy(Bitmap.Config.ARGB_8888, false);
        // Zero is refused as well as an empty field and a lone point, and none of them may change
        // the drawing.
        for (String thickness : new String[]{"", "0", "."}) {
            cylinder.ett.setText(thickness);
            cylinder.btn2.performClick();

            assertEquals("ERROR : DATA ENTRY.", dialog());
            assertTrue(cylinder.bitMap1.sameAs(first));
        }
        cylinder.ett.setText("0.5");
        cylinder.et_density.setText(".");
        cylinder.btn2.performClick();
        assertEquals("ERROR : DATA ENTRY.", dialog());
        assertTrue(cylinder.bitMap1.sameAs(first));
    }

    @Test
    public void inchAndCopperSetTheDensityAndWeighInPounds() {
        pickInchAndCopper(cylinder);
        cylinder.btn2.performClick();
        assertEquals(cylinder.volume_net * 0.32298, cylinder.weight_net, 1e-12);
    }

    @Test
    public void savesTheJpeg() throws Exception {
        pick(cylinder.spinner, 2);
        assertJpegSaved("cylinder.jpg");
    }

    @Test
    public void savesTheSheetAsDxf() throws Exception {
        pick(cylinder.spinner, 1);

        List<double[]> outline = vertices("cylinder.dxf");
        assertEquals(5, outline.size());
        // The corners are ±l/2 = ±124.88 by ±45, going clockwise from the top left with y up, and
        // the fifth vertex repeats the first to close the outline.
        assertArrayEquals(new double[]{-124.88, 45, 0}, outline.get(0), 1e-9);
        assertArrayEquals(new double[]{124.88, 45, 0}, outline.get(1), 1e-9);
        assertArrayEquals(new double[]{124.88, -45, 0}, outline.get(2), 1e-9);
        assertArrayEquals(new double[]{-124.88, -45, 0}, outline.get(3), 1e-9);
        assertArrayEquals(outline.get(0), outline.get(4), 0);
    }
}
