/*
 * Draws a sketch of each of the three shapes into its image view when the screen is created, and
 * starts the matching calculator screen when one of the three buttons reaches open.
 */
package com.raldeto.conecalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen: a sketch of each shape, drawn with its calculator's default sizes, and a button
 * that opens that calculator.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The three sketch calls differ only in their first two numbers, and each ends with the
        // same "home" tag.
        draw.draw_cone(80, 0, 90, 0, 90, 0, 0, findViewById(R.id.iv_cone), this, "home");
        draw.draw_cone(80, 80, 90, 0, 90, 0, 0, findViewById(R.id.iv_cylinder), this, "home");
        draw.draw_cone(100, 50, 90, 0, 90, 0, 0, findViewById(R.id.iv_frustumcone), this, "home");
    }

    public void open(View v) {
        // A view whose id is none of the three buttons starts nothing.
        switch (v.getId()) {
            case R.id.btn_cone:
                startActivity(new Intent(this, ConeActivity.class));
                break;
            case R.id.btn_cylinder:
                startActivity(new Intent(this, CylinderActivity.class));
                break;
            case R.id.btn_frustumcone:
                startActivity(new Intent(this, FrustumconeActivity.class));
                break;
        }
    }
}
