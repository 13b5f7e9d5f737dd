package com.raldeto.conecalculator;

import java.io.IOException;

/**
 * Saves the cylinder's flat sheet as cylinder.dxf. CylinderActivity.draw1 stores the corners of
 * its last calculation here, in order around the rectangle, with y up.
 */
public class createdxfcylinder {
    public static double x1, y1, x2, y2, x3, y3, x4, y4;

    public static void getdxfcode() throws IOException {
        // Straight edges only, so every bulge is 0; repeating x1,y1 closes the rectangle.
        createdxfcylindercut.write_outline("cylinder.dxf", new double[][]{
                {x1, y1, 0}, {x2, y2, 0}, {x3, y3, 0}, {x4, y4, 0}, {x1, y1, 0}});
    }
}
