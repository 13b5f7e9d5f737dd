package com.raldeto.conecalculator;

import java.io.IOException;

/**
 * Saves the cone's flat pattern as cone.dxf. ConeActivity.draw stores the sector of its last
 * calculation here: the arc's two ends, radius and angle in degrees, with the apex at 0,0 and y up.
 */
public class createdxfcone {
    public static double x1, y1, x3, y3, routa, angle;

    public static void getdxfcode() throws IOException {
        // the arc runs clockwise from x1,y1 through the bottom to x3,y3
        double bulge = Math.tan(Math.toRadians(angle / 4));
        // Ending on the apex again closes the outline.
        createdxfcylindercut.write_outline("cone.dxf", new double[][]{
                {0, 0, 0}, {x1, y1, -bulge}, {x3, y3, 0}, {0, 0, 0}});
    }
}
