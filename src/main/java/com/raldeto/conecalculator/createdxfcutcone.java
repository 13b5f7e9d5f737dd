package com.raldeto.conecalculator;

import java.io.IOException;

/**
 * Saves the frustum cone's flat pattern as frustum-cone.dxf. FrustumconeActivity.draw stores the
 * ring sector of its last calculation here: x1,y1 and x3,y3 end the outer arc, x2,y2 and x4,y4 the
 * inner one, with both radii and the angle in degrees, the apex at 0,0 and y up.
 */
public class createdxfcutcone {
    public static double x1, y1, x2, y2, x3, y3, x4, y4, routa, rina, angle;

    public static void getdxfcode() throws IOException {
        // the outer arc runs clockwise from x1,y1 to x3,y3, the inner one back from x4,y4 to x2,y2
        double bulge = Math.tan(Math.toRadians(angle / 4));
        // Opposite bulge signs turn the inner arc back, and repeating x1,y1 closes the ring.
        createdxfcylindercut.write_outline("frustum-cone.dxf", new double[][]{
                {x1, y1, -bulge}, {x3, y3, 0}, {x4, y4, bulge}, {x2, y2, 0}, {x1, y1, 0}});
    }
}
