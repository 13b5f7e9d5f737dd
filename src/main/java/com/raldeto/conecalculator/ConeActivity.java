/*
 * Computes the flat sheet development of a right circular cone from base diameter, height and
 * thickness, draws the sector into an offscreen bitmap with dimensions and totals, and passes its
 * end points to createdxfcone for DXF export. At startup onCreate fills default inputs and
 * simulates a tap on btn2, whose handler callbtn2 runs cal2 and then draw. cal2 writes every
 * result into instance fields that draw and get_text later read, so cal2 must run first. draw also
 * sets createdxfcone's fields, which the spinner's DXF save reads. The radio buttons reset units
 * and density before the next calculation.
 */
package com.raldeto.conecalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ConeActivity extends Activity {
/**
 * db2 starts as the base diameter and is reduced by cal2. s is the slant height and t the sheet
 * thickness. Weights are in kg or lbs depending on units_l.
 */
double db2, h,s, t, volume_gross, volume_net,weight_net,weight_gross;
String units_l;
int l_first, l_last;
double translateX, translateY, sheet_size_x, sheet_size_y;
double routb; // outer radius of the developed sector
/**
 * Apex angle of the cone, in radians during cal2 and in degrees, rounded to two places, after it.
 */
double b;
/**
 * Sector angle of the development: radians while cal2 derives area, chord and l, then degrees for
 * display and for draw.
 */
double bb;
/**
 * Chord across the two outer ends of the sector.
 */
double c;
double denisty;
/**
 * Sector area and outer arc length, both rounded to two places by cal2.
 */
double areab, arc;

int delay_time;
EditText etdb2, eth, ett, et_density;
Spinner spinner;
String[] items;
double deltax1, deltay1, deltax2, deltay2;


StringBuilder sb = new StringBuilder();
float dx, dy;
PointF finger1_last = new PointF();
PointF finger2_last = new PointF();
PointF finger1 = new PointF();
PointF finger2 = new PointF();
private AdView mAdView;

ToggleButton tb_text, tb_red, tb_dim;
/**
 * When true, draw stops after the outline, so no dimensions or result text are drawn and the
 * createdxfcone fields are not updated.
 */
boolean hide_dim = false;
RadioButton rb_mm, rb_in, rb_al, rb_copper, rb_steel;
String units_mass, material;

double l;
/**
 * Margin in pixels around the sector; together with the 600 px width it fixes the drawn outer
 * radius at 150 px.
 */
int bitmap_offset = 150;
int bitmap_size_x, bitmap_size_y;
/**
 * Field initializers run in declaration order, so bitmap_offset is already 150 here, giving a 600
 * x 900 bitmap; the inline assignments also store those sizes.
 */
Bitmap bitMap1 = Bitmap.createBitmap(bitmap_size_x= bitmap_offset * 2 + 300, bitmap_size_y= bitmap_offset * 2 + 600, Bitmap.Config.ARGB_8888);
Canvas canvas1 = new Canvas(bitMap1);
Paint paint = new Paint();
TextView tv_density;

ImageView imageView4, imageView3;
Button btn2;
/**
 * Set by cal2 on any rejected input; callbtn2 checks it to skip drawing.
 */
boolean error;
/**
 * Pixels per drawing unit, set by draw and read by get_text to place the result lines under the
 * arc.
 */
double scale;
MyKeyboard kb1;


@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cone);
    kb1 = findViewById(R.id.kb1);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    kb1.setVisibility(View.GONE);
    MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000/0000000000");
    mAdView = findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder()
            .build();
    mAdView.loadAd(adRequest);
    // Moves the canvas origin to (300, 300), the sector apex; 900 / 3 uses integer division before
    // widening to double.
    translateX = bitmap_size_x / 2;
    translateY = bitmap_size_y / 3;
    canvas1.translate((float) translateX, (float) translateY);
    canvas1.scale(1, 1);
    eth = findViewById(R.id.h);
    etdb2 = findViewById(R.id.db2);
    ett = findViewById(R.id.t);

    rb_steel = findViewById(R.id.rb_steel);
    rb_copper = findViewById(R.id.rb_copper);
    rb_al = findViewById(R.id.rb_al);
    rb_mm = findViewById(R.id.rb_mm);
    rb_in = findViewById(R.id.rb_in);
    et_density = findViewById(R.id.et_density);
    tv_density = findViewById(R.id.tv_density);
    // Default density is the steel preset for millimetres, matching the initially selected
    // material and units.
    denisty = 7.85;
    et_density.setText("" + denisty);
    units_l = " mm";
    units_mass = " kg";
    material = "Steel";
    // Reads the checked unit radio button so units_l and the density label match the layout's
    // initial state.
    get_units();
    btn2 = findViewById(R.id.btn2);
    imageView4 = findViewById(R.id.imageView4);
    imageView3 = findViewById(R.id.imageView3);

    spinner = findViewById(R.id.spinner);
    items = new String[]{"Save as dxf/Jpg", "Save Cone.dxf", "Save Cone.jpg"};
    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_textview, items);
    spinner.setAdapter(adapter);
    // Position 0 is a prompt entry. Each pick resets the selection to 0, so the same save option
    // can be chosen again and still trigger a callback.
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            switch (pos) {
                case 0:
                    spinner.setSelection(0, true);
                    break;
                case 1:
                    spinner.setSelection(0, true);
                    try {
                        // Writes whatever geometry the last draw stored in createdxfcone; an
                        // IOException shows the permission error dialog.
                        createdxfcone.getdxfcode();
                        alertfilesaved();
                    } catch (IOException e) {
                        alertfileerror();

                    }

                    break;
                case 2:
                    spinner.setSelection(0, true);
                    try {
                        // Saves the currently displayed bitmap, including dimensions and result
                        // text.
                        savebitmap(bitMap1);
                        alertfilesaved();
                    } catch (IOException e) {
                        alertfileerror();

                    }

                    break;
                default:
                    spinner.setSelection(0, true);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    });
    int_inputs();
    // Simulates a tap on btn2 so its click handling runs with the default inputs and a drawing
    // appears at launch.
    btn2.performClick();

    // Each input field is passed with kb1 to global.setKeyboard; kb1 starts hidden.
    global.setKeyboard(eth,kb1);
    global.setKeyboard(etdb2,kb1);
    global.setKeyboard(ett,kb1);
    global.setKeyboard(et_density,kb1);
}
@Override
public void onResume() {
    super.onResume();
    mAdView.resume(); // <-- to make the AdView resume
}
    @Override
    public void onPause() {
        mAdView.pause(); // <-- to pause the AdView when the activity is paused
        super.onPause();
    }
    @Override
    public void onDestroy() {
        mAdView.destroy(); // <-- to release the resources used by the AdView
        super.onDestroy();
    }

@Override
public void onBackPressed() {
    // Back closes the activity only when kb1 is hidden; otherwise it clears focus and hides kb1.
    if(kb1.getVisibility()==View.GONE){ finish();}
    clearfoucs();
    kb1.setVisibility(View.GONE);

}
public void callbtn2(View v) {
    cal2();
    if(error){return;}
    // bb is the rounded sector angle in degrees and routb the outer radius; the inner radius 0
    // makes draw produce a full sector with its apex at the origin.
    draw((float)bb, (float) routb, 0);
    imageView4.setImageBitmap(bitMap1);

    // Passes the diameter and height reparsed from the text fields, not the thickness-reduced db2,
    // along with the apex angle b and slant s.
    draw.draw_cone(Double.parseDouble(etdb2.getText().toString()),0,Double.parseDouble(eth.getText().toString()),0,Double.parseDouble(eth.getText().toString()),b,s,imageView3,this,"cone");

    kb1.setVisibility(View.GONE);

}
/**
 * Develops a cone of base diameter db2 and height h into a flat sector and computes sheet size,
 * volumes and weights. Sets error and returns early on empty, malformed, zero or negative input.
 * Example: db2 = 80, h = 90, t = 0.5 gives s = sqrt(1600 + 8100) ≈ 98.49.
 */
public void cal2() {
    error =false;
    if(etdb2.getText().toString().isEmpty()){alert1();error=true; return;}
    if(eth.getText().toString().isEmpty()){alert1();error=true; return;}
    if(ett.getText().toString().isEmpty()){alert1();error=true; return;}
    try {
    db2 = Double.parseDouble(etdb2.getText().toString());
    h = Double.parseDouble(eth.getText().toString());
    t = Double.parseDouble(ett.getText().toString());
    } catch (NumberFormatException e) {alert1();error=true; return;}
    // Zero diameter or height is rejected, but a zero thickness passes and gives zero volumes and
    // weights.
    if(db2==0|h==0){alert1();error=true; return;}
    if(t<0|db2<0|h<0){alert1();error=true; return;}
    s = Math.sqrt(0.25 * db2 * db2 + h * h);
    b = 2*Math.atan(0.5*db2/h);
    // The arc length uses a diameter reduced by 1.4·t·cos(b); with db2 = 80, h = 90 and t = 0.5, b
    // ≈ 0.836 rad and db2 becomes ≈ 79.53.
    db2=db2-1.4*t*Math.cos(b);

    // Continuing the example: arc ≈ 249.85 and bb = arc / s ≈ 2.537 rad (≈ 145.35°), giving c ≈
    // 188.04 and l ≈ 69.16.
    arc=db2 * Math.PI;
    bb=arc/s;
    // areab, c and l need bb in radians, so they must be computed before the degree conversion
    // below.
    areab=0.5*s*s*bb;
    c = 2 * s * Math.sin(bb * 0.5);
    l = s-s*Math.cos(0.5*bb);
    routb=s;
    b=b*180/Math.PI;
    bb=bb*180/Math.PI;
//round values
    c=(double)Math.round(c*100)/100;
    bb=(double)Math.round(bb*100)/100;
    b=(double)Math.round(b*100)/100;
    routb=(double)Math.round(routb*100)/100;
    l=(double)Math.round(l*100)/100;
    s=(double)Math.round(s*100)/100;
    areab=(double)Math.round(areab*100)/100;
    arc=(double)Math.round(arc*100)/100;

    // max(2·routb, c) is always 2·routb because a chord never exceeds the diameter. For sectors of
    // 180° or more the full diameter is the sheet width; below that the chord is. In the example,
    // 145.35° gives width c ≈ 188.04 and height max(69.16, 98.49) = 98.49.
    sheet_size_x = get_max(routb*2,c,0,0);
    if(bb<180){sheet_size_x = get_max(0,c,0,0);}
    sheet_size_y = get_max(l,s,0,0);

    volume_net=areab*t;
    // Gross volume is the rectangular sheet blank, so it is never below the net sector volume.
    volume_gross=sheet_size_x*sheet_size_y*t;
    // An empty density is written back as 0, so the weights become 0. A malformed one shows the
    // data-entry alert.
    if(et_density.getText().toString().isEmpty()){et_density.setText("0");}
    try {denisty = Double.parseDouble(String.valueOf(et_density.getText()));}
    catch (NumberFormatException e) {alert1();error=true; return;}
    // mm³ times g/cm³ divided by 10⁶ gives kg. In the example, ≈ 6152 mm³ of steel weighs ≈ 0.048
    // kg. In inches, in³ times lb/in³ already gives lbs.
    if (units_l.equals(" mm")) {
        weight_net=volume_net*denisty/1000000;
        weight_gross=volume_gross*denisty/1000000;
    }
    if (units_l.equals(" in")) {
        weight_net=volume_net*denisty;
        weight_gross=volume_gross*denisty;
    }
     hideKeyboard();
}

private void hideKeyboard(){
    View view = this.getCurrentFocus();
    // With nothing focused there is no window token to use, so the system keyboard is left as it
    // is.
    if (view != null) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}

private void showKeyboard() {
    View view = this.getCurrentFocus();
    if (view != null) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(etdb2, 1);
        imm.showSoftInput(eth, 1);
    }
}

/**
 * Shown for every rejected input in cal2; the empty OK handler just lets the dialog close.
 */
public void alert1() {
    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    alertDialog.setTitle("CONE CALCULATOR");
    alertDialog.setMessage("ERROR : DATA ENTRY.");
    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
    alertDialog.show();
}
public void alert2() {
    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    alertDialog.setTitle("CONE CALCULATOR");
    alertDialog.setMessage("ERROR :Base diameter(D)<Top diameter(d).");
    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
    alertDialog.show();
}

public String inputalert() {
    final EditText input = new EditText(this);

    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    alertDialog.setTitle("CONE CALCULATOR");
    alertDialog.setMessage("Pls Enter File Name.");
    alertDialog.setView(input);
    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
    alertDialog.show();
    return String.valueOf(input);
}

public void alertfileerror() {
    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    alertDialog.setTitle("CONE CALCULATOR");
    alertDialog.setMessage("ERROR:File not saved,Pls check the permission");
    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
    alertDialog.show();
}

public void alertfilesaved() {
    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    alertDialog.setTitle("CONE CALCULATOR");
    alertDialog.setMessage("File is saved succesfully at:Root ");
    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
    alertDialog.show();
}

/**
 * These defaults produce the worked example in cal2's doc comment.
 */
private void int_inputs() {
    etdb2.setText("80");
    eth.setText("90");
    ett.setText("0.5");

}

/**
 * angle is the sector sweep in degrees, and Rb1 and rb1 are the outer and inner radii in drawing
 * units. The canvas keeps the translation to the apex set in onCreate.
 */
private void draw(float angle, float Rb1, float rb1) {
    bitMap1.eraseColor(Color.TRANSPARENT);

    Typeface textStyle = Typeface.createFromAsset(getAssets(), "fonts/font1.ttf");
    paint.setTypeface(textStyle);
    paint.setTextSize(20);
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.WHITE);
    // The rectangle is larger than the bitmap in translated coordinates, so the whole bitmap is
    // painted white.
    canvas1.drawRect(-bitmap_size_x, -bitmap_size_y, bitmap_size_x, bitmap_size_y, paint);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeJoin(Paint.Join.MITER);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setColor(Color.BLACK);
    paint.setStrokeWidth(4);


    // The drawn sweep is truncated to whole degrees (145.35 becomes 145); the labels and DXF
    // values use the unrounded angle.
    int ang = (int)angle;
    // scale = (300 − 150) / Rb1, so the outer radius is always 150 px; for Rb1 = 98.49 scale ≈
    // 1.523.
    scale=(bitmap_size_x*0.5-bitmap_offset)/Rb1;
    int Rb=(int)(Rb1*scale);
    int rb=(int)(rb1*scale);
    RectF oval = new RectF();
    RectF oval2 = new RectF();
    RectF oval3 = new RectF();

    oval.set(-Rb, -Rb, Rb, Rb);

    oval2.set(-rb, -rb, rb, rb);
    // Canvas angles run clockwise from +x with y pointing down. Centring the sweep on 90° makes
    // the sector open downward from the apex. Integer division: (360 − 145) / 2 − 90 = 17, so the
    // arc runs from 17° to 162°.
    float startangle = (360 - ang) / 2 - 90;

    float outer_x1 = (float) (Rb * Math.cos(startangle * Math.PI / 180));
    float outer_y = (float) (Rb * Math.sin(startangle * Math.PI / 180));
    // The other sector edge mirrors outer_x1 across the vertical axis and shares its y.
    float outer_x2 = (float) (-Rb* Math.cos(startangle * Math.PI / 180));

    float inner_x1 = (float) (rb * Math.cos(startangle * Math.PI / 180));
    float inner_y = (float) (rb * Math.sin(startangle * Math.PI / 180));
    float inner_x2 = (float) (-rb* Math.cos(startangle * Math.PI / 180));

    paint.setStrokeWidth((float) 2.5);
    paint.setColor(Color.parseColor("#99d9ea"));
    paint.setStyle(Paint.Style.FILL);
    // The outer sector is filled blue, then the inner sector white on top, leaving a ring; with rb
    // = 0 the second fill is a point.
    canvas1.drawArc(oval, startangle, ang, true, paint);
    paint.setColor(Color.WHITE);
    canvas1.drawArc(oval2, startangle, ang, true, paint);

    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(Color.BLACK);

    canvas1.drawArc(oval2, startangle, ang, false, paint);
    canvas1.drawArc(oval, startangle, ang, false, paint);
    canvas1.drawLine(outer_x1, outer_y, inner_x1, inner_y, paint);
    canvas1.drawLine(outer_x2, outer_y, inner_x2, inner_y, paint);

    if(hide_dim){return;}

    paint.setStrokeWidth(1);
    paint.setColor(Color.BLACK);
    paint.setTextSize(20);
    canvas1.drawLine(0, 0, inner_x1, inner_y, paint);
    canvas1.drawLine(0, 0, inner_x2, inner_y, paint);
    paint.setTextAlign(Paint.Align.CENTER);
    canvas1.drawText("R " + String.valueOf(Rb1), 0, Rb-10, paint);
    // The chord dimension runs between the two outer edge ends and sits 10 px above the apex at y
    // = −Rb − 10.
    drawHorizontalDimension(outer_x1, outer_y, outer_x2, outer_y, String.valueOf(c), -Rb - 10, -5,"non");


    // Past 180° the sector is wider than its chord, so the full diameter is dimensioned below the
    // arc.
    if(ang>180){
        drawHorizontalDimension(Rb, 0, -Rb, 0, String.valueOf(Rb1 * 2), Rb + 40, -5,"non");

    }

    paint.setStyle(Paint.Style.FILL);

    // A small 15 px filled wedge at the apex marks the angle whose value is labelled next.
    oval3.set(-15, -15, 15, 15);

    canvas1.drawArc(oval3, startangle, ang, true, paint);
    paint.setTypeface(textStyle);
    paint.setStyle(Paint.Style.STROKE);
    paint.setTextSize(20);

            // The angle label sits above the apex for sweeps up to 180°; for wider sweeps it sits
            // below, inside the sector.
            if(ang<=180){
            canvas1.drawText("< " + String.valueOf(angle)+"\u00B0", 0, -20, paint);

            }
    if(ang>180){
        canvas1.drawText("< " + String.valueOf(angle)+"\u00B0", 0, 40, paint);

    }

    // l is dimensioned on the right from the outer edge end down to the arc bottom at y = Rb; s on
    // the left from the inner edge end, which is the apex when rb = 0.
    drawVerticalDimension(outer_x1, outer_y,0,Rb, String.valueOf(l), Rb + 70, 0,"right");
    drawVerticalDimension(inner_x2, inner_y,0,Rb, String.valueOf(s), -Rb - 70, 0,"left");

    // sector end points in unscaled drawing units for the dxf export
    float startangle2 = (360 - angle) / 2 - 90;
    // The y value is negated because DXF's y axis points up while the canvas y axis points down;
    // both ends share it.
    double dxf_x1 = Rb1 * Math.cos(startangle2 * Math.PI / 180);
    double dxf_y1 = -Rb1 * Math.sin(startangle2 * Math.PI / 180);
    double dxf_x3 = -Rb1 * Math.cos(startangle2 * Math.PI / 180);
    get_text();

    createdxfcone.x1=dxf_x1;
    createdxfcone.y1=dxf_y1;
    createdxfcone.x3=dxf_x3;
    createdxfcone.y3=dxf_y1;
    createdxfcone.routa=Rb1;
    createdxfcone.angle=angle;

}
/**
 * Extension lines run from each point to level h, joined by a dimension line. The text is centred
 * at h + local_offset, so −5 puts it just above the line. type has no effect here.
 */
private void drawHorizontalDimension(double p1x, double p1y, double px, double p2y, String dim_text, double h, double local_offset, String type) {
    paint.setAntiAlias(true);
    paint.setColor(Color.BLACK);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(1);

    paint.setTextAlign(Paint.Align.CENTER);

    Typeface textStyle = Typeface.createFromAsset(getAssets(), "fonts/font1.ttf");
    paint.setTypeface(textStyle);
    float p1x1 = (float) p1x;
    float px1 = (float) px;

    float h1 = (float) h;

    Path p = new Path();


    p.moveTo(p1x1, (float) p1y);
    p.lineTo(p1x1, h1);
    p.lineTo(p1x1, h1 + (float) local_offset);


    p.moveTo(p1x1, h1);
    p.lineTo(px1, h1);
    p.lineTo(px1, h1 + (float) local_offset);
    p.moveTo(px1, h1);
    p.lineTo(px1, (float) p2y);

    canvas1.drawPath(p, paint);

    canvas1.drawText(dim_text, (float) (0.5 * (p1x1 + px1)), h1 + (float) local_offset, paint);



    /// draw arrows

    p.moveTo(p1x1, h1);
    // Each arrowhead's tip is at an end and its 20 px base lies toward the other end when p1x is
    // the right end, as in both calls. Reusing the path redraws the extension lines with the
    // arrows.
    p.lineTo(p1x1 - 20, h1 + 3);
    p.lineTo(p1x1 - 20, h1 - 3);
    p.close();

    p.moveTo(px1, h1);
    p.lineTo(px1 + 20, h1 + 3);
    p.lineTo(px1 + 20, h1 - 3);
    p.close();


    canvas1.drawPath(p, paint);


}
/**
 * Mirrors drawHorizontalDimension along the vertical. type "right" places the right-aligned text 5
 * px left of w, and "left" places it 5 px to the right. The arrowheads assume p1y lies above p2y.
 */
private void drawVerticalDimension(double p1x, double p1y,double p2x,double p2y, String dim_text, double w, double local_offset, String type) {
    paint.setAntiAlias(true);
    paint.setColor(Color.BLACK);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(1);

    paint.setTextAlign(Paint.Align.CENTER);
    if(type.equals("left")){ paint.setTextAlign(Paint.Align.LEFT);}
    if(type.equals("right")){ paint.setTextAlign(Paint.Align.RIGHT);}

    Typeface textStyle = Typeface.createFromAsset(getAssets(), "fonts/font1.ttf");
    paint.setTypeface(textStyle);
    float p1y1 = (float) p1y;
    float p2y1 = (float) p2y;


    float w1 = (float) w;

    Path p = new Path();


    p.moveTo((float)p1x, p1y1);
    p.lineTo(w1, p1y1);
    p.lineTo(w1 + (float) local_offset, p1y1);

    p.moveTo(w1, p1y1);
    p.lineTo(w1, p2y1);
    p.lineTo(w1 + (float) local_offset, p2y1);

    p.moveTo(w1, p2y1);
    p.lineTo((float)p2x, p2y1);

    canvas1.drawPath(p, paint);
    if (type.equals("right")) {
        canvas1.drawText(dim_text, w1 - 5, (float) (0.5 * (p1y1 + p2y1)), paint);
    }
    if (type.equals("left")) {
        canvas1.drawText(dim_text, w1 + 5, (float) (0.5 * (p1y1 + p2y1)), paint);
    }

    /// draw arrows

    p.moveTo(w1, p1y1);
    p.lineTo(w1 + 3, p1y1 + 20);
    p.lineTo(w1 - 3, p1y1 + 20);
    p.close();

    p.moveTo(w1, p2y1);
    p.lineTo(w1 + 3, p2y1 - 20);
    p.lineTo(w1 - 3, p2y1 - 20);
    p.close();

    canvas1.drawPath(p, paint);


}

/**
 * The JPEG is compressed at full quality into memory, then written to cone.jpg at the external
 * storage root. Any existing file is overwritten, and any IOException reaches the spinner handler.
 */
public void savebitmap(Bitmap bmp) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

    File f = new File(Environment.getExternalStorageDirectory() + File.separator + "cone.jpg");
    f.createNewFile();

    FileOutputStream fo = new FileOutputStream(f);
    try {
    fo.write(bytes.toByteArray());
    } finally {
    fo.close();
    }
}

private void ShareViaEmail(String folder_name, String file_name) {
    try {
        // folder_name is appended directly after the root path, so it needs its own leading
        // separator.
        String filelocation = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + folder_name + "/" + file_name;
        Intent i = new Intent(Intent.ACTION_SENDTO);
        i.setType("text/plain");
        String message = "File to be shared is " + file_name + ".";
        i.putExtra(Intent.EXTRA_SUBJECT, "Subject");
        i.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + filelocation));
        i.putExtra(Intent.EXTRA_TEXT, message);
        i.setData(Uri.parse("mailto:recipient@example.com"));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    } catch (Exception e) {
        System.out.println("is exception raises during sending mail" + e);
    }

}
/**
 * Every case calls get_material, which rereads all three material buttons rather than using the
 * clicked view.
 */
public void rb_material_onclik(View v) {
    boolean checked = ((RadioButton) v).isChecked();
    // Check which radio button was clicked
    switch (v.getId()) {
        case R.id.rb_al:
            get_material();
            break;
        case R.id.rb_copper:
            get_material();
            break;
        case R.id.rb_steel:
            get_material();
            break;
    }
}
/**
 * Changing units resets the density to the preset for the new unit, replacing any value the user
 * typed.
 */
public void rb_units_onclik(View v) {
    boolean checked = ((RadioButton) v).isChecked();
    // Check which radio button was clicked
    switch (v.getId()) {
        case R.id.rb_in:
            get_units();
            get_material();
            break;
        case R.id.rb_mm:
            get_units();
            get_material();
            break;
    }
}
private void get_units() {
    if (rb_mm.isChecked()) {
        tv_density.setText("Density (g/cm3)");
        units_l = " mm";
        units_mass = " kg";

    }
    if (rb_in.isChecked()) {
        tv_density.setText("Density (Ib/in3)");
        units_l = " in";
        units_mass = " Ibs";

    }
}
/**
 * Presets are in g/cm³ for millimetres and lb/in³ for inches. If no material button is checked,
 * density and material stay unchanged.
 */
private void get_material() {
    if (rb_steel.isChecked()) {
        if (rb_mm.isChecked()) {
            denisty = 7.85;
            et_density.setText(Double.toString(denisty));
        }
        if (rb_in.isChecked()) {
            denisty = 0.2836;
            et_density.setText(Double.toString(denisty));
        }
        material = "Steel";
    }
    if (rb_copper.isChecked()) {
        if (rb_mm.isChecked()) {
            denisty = 8.94;
            et_density.setText(Double.toString(denisty));
        }
        if (rb_in.isChecked()) {
            denisty = 0.32298;
            et_density.setText(Double.toString(denisty));
        }
        material = "Copper";

    }
    if (rb_al.isChecked()) {
        if (rb_mm.isChecked()) {
            denisty = 2.712;
            et_density.setText(Double.toString(denisty));
        }
        if (rb_in.isChecked()) {
            denisty = 0.09798;
            et_density.setText(Double.toString(denisty));
        }
        material = "Aluminum";

    }
}
/**
 * Rounds to two decimals for display: 6151.937 becomes "6151.94".
 */
public String rd(double value) {
    double rounded = Math.round(value * 100);
    return String.valueOf(rounded/ 100);
}

/**
 * Euclidean distance truncated to an int; (0,0) to (3,4) gives 5.
 */
public int sqr( double x1,double y1,double x2,double y2) {
    int val = (int) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
    return val;
}
private void get_text() {
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1);
        paint.setTextSize(24);
        // The "2" and "3" suffixes after the unit mark square and cubic units.
        String area_txt = "Area = " + rd(areab)+units_l + "2";
        String vn_txt = "Volume Net = " + rd(volume_net)+units_l + "3";
        String vg_txt = "Volume Gross = " + rd(volume_gross)+units_l + "3";
        String box_txt = "Sheet Size = " + rd(sheet_size_x) + " x " + rd(sheet_size_y) + " x " + rd(t)+units_l;
        String wt_n = "Weight Net = " + rd(weight_net)+units_mass;
        String wt_g = "Weight Gross= " + rd(weight_gross)+units_mass;

        // routb·scale is always 150 px, so h_p = 210. The six lines fall at y = 240 to 440, 40 px
        // apart, which is 540 to 740 in the 900 px bitmap.
        double h_p=routb*scale+60;
        paint.setTextAlign(Paint.Align.LEFT);

        canvas1.drawText(area_txt, -180, (float) (h_p + 30), paint);
        canvas1.drawText(box_txt, -180 , (float) (h_p + 70), paint);
        canvas1.drawText(vn_txt, -180 , (float) (h_p + 110), paint);
        canvas1.drawText(vg_txt, -180 , (float) (h_p + 150), paint);
        canvas1.drawText(wt_n, -180 , (float) (h_p + 190), paint);
        canvas1.drawText(wt_g, -180 , (float) (h_p + 230), paint);


}
/**
 * Zeros pad the unused slots; all inputs here are non-negative, so the padding never wins over a
 * real value.
 */
private double get_max(double a, double b, double c, double d) {
    List<Double> m = Arrays.asList(a, b, c,d);
    return Collections.max(m);
}
  /**
   * Clears focus from all four inputs so none stays active once kb1 is hidden.
   */
  public void clearfoucs() {
   etdb2.clearFocus();
    eth.clearFocus();
    ett.clearFocus();
    et_density.clearFocus();
}

}
