/*
 * Starts the home screen and, for each shape in turn, checks that its sketch carries the pattern
 * fill and that its button starts the matching calculator.
 */
package com.raldeto.conecalculator;

import static com.raldeto.conecalculator.Screens.assertDrawn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsEachShapeAndItsButtonStartsItsCalculator() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // The three arrays run in step, so index i pairs a sketch, its button and the screen that
        // button must start.
        int[] sketches = {R.id.iv_cone, R.id.iv_cylinder, R.id.iv_frustumcone};
        int[] buttons = {R.id.btn_cone, R.id.btn_cylinder, R.id.btn_frustumcone};
        Class<?>[] screens = {ConeActivity.class, CylinderActivity.class, FrustumconeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            assertDrawn(home.findViewById(sketches[i]));

            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // one its own click started.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
