/*
 * Sets the static vertex text of createdxfcylindercut by hand, writes cylinder_cut.dxf twice, and
 * checks that the second file holds only the second list.
 */
package com.raldeto.conecalculator;

import static com.raldeto.conecalculator.Screens.vertices;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class createdxfcylindercutTest {

    private static String vertex(String handle, int x, int y) {
        // Builds one VERTEX entity as code/value lines, and the trailing 0 is the group code that
        // the next entity name follows.
        return "VERTEX\n5\n" + handle + "\n8\n0\n10\n" + x + "\n20\n" + y + "\n30\n0\n0\n";
    }

    @Test
    public void writesTheHeldVerticesAndReplacesTheEarlierFile() throws Exception {
        createdxfcylindercut.middle_cylindercut = vertex("2BD", 0, 0) + vertex("2BE", 50, 0) + vertex("2BF", 50, 30);
        createdxfcylindercut.final_file_cylindercut();

        List<double[]> outline = vertices("cylinder_cut.dxf");
        assertEquals(3, outline.size());
        assertArrayEquals(new double[]{50, 30, 0}, outline.get(2), 0);

        createdxfcylindercut.middle_cylindercut = vertex("2BD", 10, 20);
        // The second write must replace the file rather than add to it, leaving one vertex at x
        // 10, y 20.
        createdxfcylindercut.final_file_cylindercut();

        outline = vertices("cylinder_cut.dxf");
        assertEquals(1, outline.size());
        assertArrayEquals(new double[]{10, 20, 0}, outline.get(0), 0);
    }
}
