/*
 * Drives the cone screen's keyboard kb1 by tapping its buttons by label, and checks typing,
 * deleting a selection and the back key.
 */
package com.raldeto.conecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The number keyboard as the cone screen joins it. */
@RunWith(RobolectricTestRunner.class)
public class MyKeyboardTest {

    private final ConeActivity cone = Robolectric.setupActivity(ConeActivity.class);

    /**
     * For each label every child button is scanned and each one bearing that label is clicked, so
     * a label with no button clicks nothing.
     */
    private void tap(String... keys) {
        for (String key : keys) {
            for (int i = 0; i < cone.kb1.getChildCount(); i++) {
                Button button = (Button) cone.kb1.getChildAt(i);
                if (button.getText().toString().equals(key)) {
                    button.performClick();
                }
            }
        }
    }

    @Test
    public void typesIntoTheFocusedFieldAndCalculateUsesIt() {
        cone.eth.setText("");
        cone.eth.requestFocus();
        assertEquals(View.VISIBLE, cone.kb1.getVisibility());

        // The final DEL removes the 7 and leaves 12.5, which calculate then reads into h before it
        // hides the keyboard.
        tap("1", "2", ".", "5", "7", "DEL");
        assertEquals("12.5", cone.eth.getText().toString());

        cone.btn2.performClick();
        assertEquals(12.5, cone.h, 0);
        assertEquals(View.GONE, cone.kb1.getVisibility());
    }

    @Test
    public void deleteRemovesTheSelection() {
        cone.eth.requestFocus();
        // With all text selected, DEL commits an empty string over the selection instead of
        // deleting the one character before the cursor.
        cone.eth.selectAll();
        tap("DEL");
        assertEquals("", cone.eth.getText().toString());
    }

    @Test
    public void backHidesTheKeyboardBeforeItClosesTheScreen() {
        cone.eth.requestFocus();

        // The first back only hides the keyboard, and the screen finishes on the second.
        cone.onBackPressed();
        assertEquals(View.GONE, cone.kb1.getVisibility());
        assertFalse(cone.isFinishing());

        cone.onBackPressed();
        assertTrue(cone.isFinishing());
    }
}
