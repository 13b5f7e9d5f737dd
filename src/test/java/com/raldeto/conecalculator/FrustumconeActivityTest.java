/*
 * Checks the frustum cone screen under Robolectric: its default sector, a recalculation, refused
 * input including a top wider than the base, inch and copper, and the JPEG and DXF saves from the
 * spinner.
 */
package com.raldeto.conecalculator;

import static com.raldeto.conecalculator.Screens.*;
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
public class FrustumconeActivityTest {

    private final FrustumconeActivity frustum = Robolectric.setupActivity(FrustumconeActivity.class);

    @Test
    public void developsTheDefaultFrustumAndRecalculatesOnCalculate() {
        // The default sector angle and outer radius compare exactly because the screen holds them
        // rounded to two decimals.
        assertEquals(96.35, frustum.sectorAngle, 0);
        assertEquals(185.7, frustum.outerRadius, 0);
        assertDrawn(frustum.imageView1);
        assertDrawn(frustum.imageView);
        assertEquals(frustum.volume_net * 7.85 / 1e6, frustum.weight_net, 1e-12);
        Bitmap first = frustum.bitMap.copy(Bitmap.Config.ARGB_8888, false);

        // Raising etdt1 to 20 must widen the sector beyond its default 96.35 degrees and change
        // the pixels, though only the direction of the change is checked.
        frustum.etdt1.setText("20");
        frustum.btn1.performClick();

        assertTrue(frustum.sectorAngle > 96.35);
        assertFalse(frustum.bitMap.sameAs(first));
    }

    @Test
    public void anEmptyOrMalformedFieldOrATopWiderThanTheBaseShowsItsErrorAndKeepsTheDrawing() {
        Bitmap first = frustum.bitMap.copy(Bitmap.Config.ARGB_8888, false);
        // An empty and a lone-point height must each bring the general data entry message.
        for (String height : new String[]{"", "."}) {
            frustum.eth2.setText(height);
            frustum.btn1.performClick();
            assertEquals("ERROR : DATA ENTRY.", dialog());
        }
        frustum.eth2.setText("90");
        frustum.et_density.setText(".");
        frustum.btn1.performClick();
        assertEquals("ERROR : DATA ENTRY.", dialog());

        // Density is put back first so that the top of 120 is the only fault left, and it must
        // bring the diameter message, not the general one.
        frustum.et_density.setText("7.85");
        frustum.etdt1.setText("120");
        frustum.btn1.performClick();
        assertEquals("ERROR :Base diameter(D)must be bigger than Top diameter(d).", dialog());
        // This is checked once, after all four refused calculations, so none of them may have
        // redrawn.
        assertTrue(frustum.bitMap.sameAs(first));
    }

    @Test
    public void inchAndCopperSetTheDensityAndWeighInPounds() {
        pickInchAndCopper(frustum);
        frustum.btn1.performClick();
        assertEquals(frustum.volume_net * 0.32298, frustum.weight_net, 1e-12);
    }

    @Test
    public void savesTheJpeg() throws Exception {
        pick(frustum.spinner, 2);
        assertJpegSaved("frustum-cone.jpg");
    }

    @Test
    public void savesTheRingSectorAsDxf() throws Exception {
        pick(frustum.spinner, 1);

        List<double[]> outline = vertices("frustum-cone.dxf");
        assertEquals(5, outline.size());
        // The outer arc ends lie 185.7 and the inner ends 92.29 from the apex, and the two bulges
        // are tan(96.35/4 °) ≈ 0.447 with opposite signs because the outline walks the two arcs in
        // opposite directions.
        assertEquals(185.7, radius(outline.get(0)), 1e-4);
        assertEquals(185.7, radius(outline.get(1)), 1e-4);
        assertEquals(92.29, radius(outline.get(2)), 1e-4);
        assertEquals(92.29, radius(outline.get(3)), 1e-4);
        assertEquals(-bulge(96.35), outline.get(0)[2], 1e-6);
        assertEquals(bulge(96.35), outline.get(2)[2], 1e-6);
        // The closing vertex repeats the first point's x and y, while its bulge is not compared.
        assertEquals(outline.get(0)[0], outline.get(4)[0], 0);
        assertEquals(outline.get(0)[1], outline.get(4)[1], 0);
    }
}
