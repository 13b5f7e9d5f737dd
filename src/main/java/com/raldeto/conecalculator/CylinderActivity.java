/*
 * Takes a cylinder's diameter, height and sheet thickness, works out the flat sheet that rolls
 * into it, and shows that sheet as a dimensioned drawing with area, volume and weight text.
 * onCreate builds a 460 by 560 off-screen bitmap whose canvas origin is moved toward its centre,
 * attaches the custom keyboard to the inputs, fills in default values and fires btn2. callbtn2
 * runs cal2, which checks the inputs and fills the shared fields (l, h, t, area, volume_net,
 * weight_net). draw1 then paints the bitmap from those fields and stores the sheet corners in
 * createdxfcylinder, so cal2 must run first. Radio buttons switch the unit labels and the material
 * density, and the spinner saves the drawing as a JPEG or through createdxfcylinder.getdxfcode.
 */
package com.raldeto.conecalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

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

/**
 * Results pass between methods only through instance fields, so each drawing or save reads
 * whatever the last successful cal2 left.
 */
public class CylinderActivity extends Activity {
    Button btn2;
    Bitmap bitMap1 ;
    Canvas canvas1;
    Paint paint;
    /**
     * Input fields for diameter, height, thickness and density; cal2 reads them as text every time
     * rather than caching them.
     */
    EditText etd,eth,ett,et_density;
    ImageView imageView3,imageView4;
    RadioButton  rb_steel,rb_copper,rb_al;
    RadioButton  rb_mm,rb_in ;
    TextView tv_density ;
    MyKeyboard kb1 ;

    private AdView mAdView;
    Spinner spinner ;
    String items[] ;
    /**
     * l is the sheet length (mean circumference) and d holds the mean diameter after cal2, not the
     * typed one; denisty is in g/cm3 or lb/in3 depending on the unit buttons.
     */
    double area ,volume_gross,l,h,d,t,denisty,volume_net,weight_gross,weight_net;
    String units_l,units_mass,material ;
    double scale ;
    double sheet_size_x, sheet_size_y;
    double translateX;
    double  translateY;
    boolean error;
    boolean hide_dim = false;
    /**
     * Margin in pixels added on each side of the 300 by 400 drawing area, so the bitmap is 460 by
     * 560.
     */
    int bitmap_offset = 80;
    int bitmap_size_x = 300 + (bitmap_offset * 2);
    int bitmap_size_y = 400 + (bitmap_offset * 2);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cylinder);
        // custom keyboard
        kb1 = findViewById(R.id.kb1);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        kb1.setVisibility(View.GONE);
        // mobile ads
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Built once and redrawn in place by draw1; ARGB_8888 keeps the alpha channel that
        // eraseColor(TRANSPARENT) clears.
        bitMap1 = Bitmap.createBitmap(bitmap_size_x,bitmap_size_y,Bitmap.Config.ARGB_8888);

        canvas1 = new Canvas(bitMap1);
        paint = new Paint();

        // 460 / 2 is integer division, giving 230, and 560 / 2.5 gives 224. All later drawing uses
        // this shifted origin, so the bitmap spans x from -230 to 230 and y from -224 to 336.
        translateX =bitmap_size_x/2;
        translateY = bitmap_size_y/2.5;
        canvas1.translate((float) translateX, (float) translateY);
        canvas1.scale(1, 1);

        eth = findViewById(R.id.h);
        etd = findViewById(R.id.d);
        ett = findViewById(R.id.t);
        rb_steel = findViewById(R.id.rb_steel);
        rb_copper = findViewById(R.id.rb_copper);
        rb_al = findViewById(R.id.rb_al);
        rb_mm = findViewById(R.id.rb_mm);
        rb_in = findViewById(R.id.rb_in);
        et_density = findViewById(R.id.et_density);
        tv_density = findViewById(R.id.tv_density);
        // Steel in g/cm3 matches the mm default that get_units then confirms from the radio
        // buttons.
        denisty = 7.85;
        et_density.setText("7.85");
        units_l = " mm";
        units_mass = " kg";
        material = "Steel";
        get_units();

        imageView4 = findViewById(R.id.imageView4);
        imageView3 = findViewById(R.id.imageView3);
        btn2 = findViewById(R.id.btn2);

        spinner = findViewById(R.id.spinner);
        // Index 0 is only a prompt label; indices 1 and 2 are the two save actions handled below.
        items = new String[]{"Save as dxf/Jpg","Save Cylinder.dxf","Save Cylinder.jpg"};
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_textview, items);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch first resets the selection to the prompt, so picking the same save
                // item again fires onItemSelected again. Failures from either save are reported
                // through alertfileerror.
                switch (position) {
                    case 1:
                        spinner.setSelection(0, true);
                        try {
                            createdxfcylinder.getdxfcode();
                            alertfilesaved();
                        } catch (IOException e) {
                            alertfileerror();
                        }
                        break;
                    case 2:
                        spinner.setSelection(0, true);
                        try {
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

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        clearinputs();
        // The defaults from clearinputs are in place first, so btn2's click handler sees valid
        // values when it is triggered here without a tap.
        btn2.performClick();
        // assign custom keyboard
        global.setKeyboard(etd, kb1);
        global.setKeyboard(eth, kb1);
        global.setKeyboard(ett, kb1);
        global.setKeyboard(et_density, kb1);
    }
    //------------------------------------------------------
    @Override
    public void onBackPressed() {
        // If the custom keyboard is already hidden, back closes the screen. Otherwise the lines
        // below only drop focus and hide the keyboard.
        if(kb1.getVisibility() == View.GONE) {
            finish();
        }
        // hide the custom keyboard
        clearfoucs();
        kb1.setVisibility(View.GONE);
    }
    // ads lifecycle
    @Override
    public void onResume() {
        super.onResume();
        mAdView.resume();
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and destroyed before super.onDestroy,
        // mirroring resume, which runs after super.
        mAdView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Takes a View so it can serve as a click handler. On a validation error cal2 has already
     * shown a dialog, and the old drawing stays on screen.
     */
    public void callbtn2(View view)
    {
        cal2() ;
        if (!error) {

            draw1((float) h, (float) l);
            // the cone view uses the entered diameter, not the thickness-corrected one
            double diameter = Double.parseDouble(etd.getText().toString());
            // Top and bottom diameters are equal and the height is passed twice, which is how a
            // cylinder is described to draw.draw_cone. The "cylinder" tag goes with it.
            draw.draw_cone(diameter,diameter,h , 0, h , 0,0,imageView3,this,"cylinder");
            imageView4.setImageBitmap(bitMap1);
            clearfoucs();   // clear edit text focus
            kb1.setVisibility(View.GONE);
        }
    }
    //--------------------------------------------------------------------------
    public void cal2()
    { error = false;//clear the value if available
        // Each check shows the same generic dialog, sets error and returns early, leaving the
        // fields from the previous run unchanged. Empty fields are caught before parsing so they
        // never reach parseDouble.
        if (etd.getText().toString().isEmpty()) {alert1();error = true; return;}
        if (eth.getText().toString().isEmpty()) {alert1();error = true; return;}
        if (ett.getText().toString().isEmpty()) {alert1();error = true;return; }
        try {
        d = Double.parseDouble(etd.getText().toString());
        h = Double.parseDouble(eth.getText().toString());
        t = Double.parseDouble(ett.getText().toString());
        } catch (NumberFormatException e) {alert1(); error = true; return;}
        // Check value is zero
        if (d == 0|h == 0| t == 0) {alert1(); error = true; return;}
        //check -ve values
        if (t < 0| d < 0| h < 0) {alert1(); error = true; return;}

        // The sheet is rolled about its mid-thickness, so the mean diameter sets the length. With
        // the defaults d = 80 and t = 0.5, this gives 79.5, and l = 79.5 * PI ≈ 249.7566.
        d = d - t;
        l = d * Math.PI;
        // area is taken from l before l is rounded. With defaults, 90 * 249.7566 ≈ 22478.094,
        // which rounds to 22478.09, while l becomes 249.76.
        area = (h * l);
        //l, area round to 2 decimal
        l = ((double) Math.round(l * 100)) / 100;
        area = ((double) Math.round(area * 100)) / 100;
        // The volume uses the rounded area: 22478.09 * 0.5 = 11239.045 in cubic length units.
        volume_net = (area * t);
        // An empty density field is treated as zero, so the weights come out 0 instead of raising
        // an error.
        if (et_density.getText().toString().isEmpty()) { et_density.setText("0"); }
        try {denisty = Double.parseDouble(String.valueOf(et_density.getText()));}
        catch (NumberFormatException e) {alert1(); error = true; return;}
        // In mm, mm3 times g/cm3 gives thousandths of a gram, so dividing by 1,000,000 yields kg.
        // With defaults, 11239.045 * 7.85 / 1e6 ≈ 0.0882 kg, shown as 0.09.
        if (units_l.equals(" mm")) {
            weight_net = (volume_net * denisty)/1000000;
            weight_gross = (volume_gross * denisty )/ 1000000;
        }
        // In inches, in3 times lb/in3 is already pounds, so no conversion is applied.
        if (units_l.equals(" in")) {
            weight_net = (volume_net * denisty) ;
            weight_gross = (volume_gross * denisty) ;
        }
    }//---------------------------------------------------------------------------
    /**
     * The dialogs below all use an empty OK listener, so pressing OK just dismisses them.
     */
    public void alert1()
    { AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("CONE CALCULATOR");
        alertDialog.setMessage("ERROR : DATA ENTRY.");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {}}); alertDialog.show();}
    //---------------------------------------------------------------------------
    public void alert2()
    {   AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("CONE CALCULATOR");
        alertDialog.setMessage("ERROR :Base diameter(D)<Top diameter(d)." );
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {}}); alertDialog.show(); }
    //---------------------------------------------------------------------------
    public String inputalert()
    {   final EditText editText = new EditText(this);
        AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();
        dialog.setTitle("CONE CALCULATOR");
        dialog.setMessage("Pls Enter File Name.");
        dialog.setView(editText);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which)
            {
            }
        });
        dialog.show();
        return String.valueOf(editText);
    }
    //---------------------------------------------------------------------------
    public void alertfileerror()
    {   AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("CONE CALCULATOR");
        alertDialog.setMessage("ERROR:File not saved,Pls check the permission");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {}}); alertDialog.show(); }
    //-------------------------------------------------------------------------------------
    public void alertfilesaved()
    {   AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("CONE CALCULATOR");
        alertDialog.setMessage("File is saved succesfully at:Root " );
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {}}); alertDialog.show(); }
    //---------------------------------------------------------------------------
    private void clearinputs()
    { etd.setText("80");
        eth.setText("90");
        ett.setText("0.5");
    }
    //-------------------------------------------------------------------------------------
    private void draw1(float x, float y) {

        // The bitmap is cleared and then fully painted white, so nothing from the previous drawing
        // survives.
        bitMap1.eraseColor(Color.TRANSPARENT);

        // set font
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/font1.ttf");
        paint.setTypeface(tf);
        paint.setTextSize(20);
        paint.setAntiAlias(true);
        //draw Rect
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // In translated coordinates this covers -460..560 on both axes, well beyond the bitmap's
        // -230..230 by -224..336, so the whole bitmap is filled.
        canvas1.drawRect(-bitmap_size_x, -bitmap_size_x, bitmap_size_y, bitmap_size_y, paint);
        // draw shape
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(4f);
        // scale is 380 / l, so y1 = scale * 0.5 * l always comes back as 190. The sheet is
        // therefore drawn at a fixed 380 by 190 pixels, and only the dimension text carries the
        // real l and h.
        scale = (bitmap_size_x - bitmap_offset) / y;
        // x1 = 380 * 0.25 = 95, half the drawn sheet height.
        float x1 =(float) ((bitmap_size_x - bitmap_offset) * 0.25);
        float y1 = (float) (scale * .5 * y);
        // rectangle of the unrolled sheet
        RectF rect = new RectF();
        // The rectangle is centred on the shifted origin, running from (-190, -95) to (190, 95).
        rect.set(-y1, -x1, y1, x1);
        paint.setStrokeWidth(2.5f);
        paint.setColor(Color.parseColor("#99d9ea"));
        paint.setStyle(Paint.Style.FILL);
        canvas1.drawRect(rect, paint);
        // draw outline
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        canvas1.drawRect(rect, paint);

        // draw dim
        if (hide_dim) {
            return;
        } else {
            paint.setStrokeWidth(1);
            paint.setColor(Color.BLACK);
            paint.setTextSize(20);
            paint.setTextAlign(Paint.Align.CENTER);
            // The length dimension line is placed at absolute y = -150, 55 pixels above the
            // sheet's top edge, with ticks running 10 more upward and the label centred at (0,
            // -160).
            drawHorizontalDimension(y1, -x1, -y1, -x1, String.valueOf(l), -150,-10, "non");
            // The height dimension line sits at absolute x = -70, inside the sheet's left edge at
            // -190. With d2 = 0 there is no tick overshoot, and the label is left-aligned at x =
            // -65.
            drawVerticalDimension(-y1, -x1, -y1, x1, String.valueOf(h), -70,0, "left");

            get_text();
            // save cylinder coordinates
            createdxfcylinder.x1=-l / 2;
            // The corners go clockwise from top-left, in real units centred on the origin. With
            // defaults they are (-124.88, 45), (124.88, 45), (124.88, -45) and (-124.88, -45).
            // They are stored only when dimensions are shown.
            createdxfcylinder.y1=+h / 2;
            createdxfcylinder.x2=+l/2;
            createdxfcylinder.y2=+h/2;
            createdxfcylinder.x3=+l/2;
            createdxfcylinder.y3=-h/2;
            createdxfcylinder.x4=-l/2;
            createdxfcylinder.y4=-h/2;
        }
    }
    //-------------------------------------------------------------------------------------
    private void draw_cyl_cut(float x, float y) {

        // Same drawing as draw1, except that the corner coordinates are stored even when hide_dim
        // is true.
        bitMap1.eraseColor(Color.TRANSPARENT);

        // set font
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/font1.ttf");
        paint.setTypeface(tf);
        paint.setTextSize(20);
        paint.setAntiAlias(true);
        //draw Rect
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas1.drawRect(-bitmap_size_x, -bitmap_size_x, bitmap_size_y, bitmap_size_y, paint);
        // draw shape
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(4f);
        scale = (bitmap_size_x - bitmap_offset) / y;
        float x1 =(float) ((bitmap_size_x - bitmap_offset) * 0.25);
        float y1 = (float) (scale * .5 * y);
        // rectangle of the unrolled sheet
        RectF rect = new RectF();
        rect.set(-y1, -x1, y1, x1);
        paint.setStrokeWidth(2.5f);
        paint.setColor(Color.parseColor("#99d9ea"));
        paint.setStyle(Paint.Style.FILL);
        canvas1.drawRect(rect, paint);
        // draw outline
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        canvas1.drawRect(rect, paint);

        // draw dim
        if (hide_dim) {
            return;
        } else {
            paint.setStrokeWidth(1);
            paint.setColor(Color.BLACK);
            paint.setTextSize(20);
            paint.setTextAlign(Paint.Align.CENTER);
            drawHorizontalDimension(y1, -x1, -y1, -x1, String.valueOf(l), -150,-10, "non");
            drawVerticalDimension(-y1, -x1, -y1, x1, String.valueOf(h), -70,0, "left");

            get_text();
        }
        // save cylinder coordinates
        createdxfcylinder.x1=-l / 2;
        createdxfcylinder.y1=+h / 2;
        createdxfcylinder.x2=+l/2;
        createdxfcylinder.y2=+h/2;
        createdxfcylinder.x3=+l/2;
        createdxfcylinder.y3=-h/2;
        createdxfcylinder.x4=-l/2;
        createdxfcylinder.y4=-h/2;
    }
    //-------------------------------------------------------------------------------------
    private void drawHorizontalDimension(double x1, double y1, double x2, double y2, String text, double d1, double d2, String module) {

        // Resets paint state because the caller may leave fill style or another alignment. The
        // horizontal version ignores module and always centres its text.
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setTextAlign(Paint.Align.CENTER);
        // set font
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/font1.ttf");
        paint.setTypeface(tf);
        // implement calculations

        float y_linear = (float) (d1);

        //draw lines
        Path path = new Path();

        // d1 is the absolute y of the dimension line, not an offset. Each extension line runs from
        // its point to that y, then d2 further as a tick.
        path.moveTo((float) x1, (float) y1);
        path.lineTo((float) x1, y_linear);
        path.lineTo((float) x1, y_linear + (float) d2);

        path.moveTo((float) x1, y_linear);
        path.lineTo((float) x2, y_linear);
        path.lineTo((float) x2, y_linear + (float) d2);

        path.moveTo((float) x2, y_linear);
        path.lineTo((float) x2, (float) y2);
        canvas1.drawPath(path, paint);
        // The label sits at the tick end (d1 + d2), midway between x1 and x2.
        canvas1.drawText(text, (float) (0.5 * (x1 + x2)), y_linear + (float) d2, paint);
        //left arrow head
        path.moveTo((float) x1, y_linear);
        // Each arrow tip is at its end point and its base is 20 pixels toward smaller x for the
        // first end and larger x for the second. When x1 > x2, as in draw1, both arrows point
        // outward. The triangles are drawn in stroke style, so they appear as outlines.
        path.lineTo((float) x1 - 20, y_linear + 3);
        path.lineTo((float) x1 - 20, y_linear - 3);
        path.close();
        //right arrow head
        path.moveTo((float) x2, y_linear);
        path.lineTo((float) x2 + 20, y_linear + 3);
        path.lineTo((float) x2 + 20, y_linear - 3);
        path.close();
        // This second drawPath repaints the whole path, including the lines already drawn, along
        // with the arrowheads.
        canvas1.drawPath(path, paint);
    }

    //-------------------------------------------------------------------------------------
    //-------------------------------------------------------------------------------------
    private void drawVerticalDimension(double x1, double y1, double x2, double y2, String text, double d1, double d2, String module) {

        // module chooses the text alignment and side. Any value other than "left" or "right" keeps
        // centred alignment, and no text is drawn at all.
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setTextAlign(Paint.Align.CENTER);
        // set left right text
        if (module.equals("left")) {
            paint.setTextAlign(Paint.Align.LEFT);
        }
        if (module.equals("right")) {
            paint.setTextAlign(Paint.Align.RIGHT);
        }
        // set font
        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/font1.ttf");
        paint.setTypeface(tf);
        // implement calculations

        float x_linear = (float) d1 ;

        //draw lines
        Path path = new Path();

        // d1 is the absolute x of the dimension line; extension lines run from the measured points
        // to it, and d2 extends each as a tick.
        path.moveTo((float) x1, (float) y1);
        path.lineTo(x_linear, (float) y1);
        path.lineTo(x_linear + (float) d2, (float) y1);

        path.moveTo(x_linear, (float) y1);
        path.lineTo(x_linear, (float) y2);
        path.lineTo(x_linear + (float) d2, (float) y2);

        path.moveTo(x_linear, (float) y2);
        path.lineTo((float) x2, (float) y2);
        canvas1.drawPath(path, paint);
        // The text goes 5 pixels to the right of the line for "left" alignment, or 5 to the left
        // of it for "right", and is vertically centred between y1 and y2.
        if (module.equals("right")) {
            canvas1.drawText(text, x_linear - 5, (float) (0.5 * (y1 + y2)), paint);
        }
        if (module.equals("left")) {
            canvas1.drawText(text, x_linear + 5, (float) (0.5 * (y1 + y2)), paint);
        }

        //start arrow head
        path.moveTo(x_linear, (float) y1);
        // The start arrow tip is at y1 with its base 20 pixels toward larger y, and the end arrow
        // is mirrored, so with y1 < y2 both point outward.
        path.lineTo(x_linear + 3, (float) y1 + 20);
        path.lineTo(x_linear - 3, (float) y1 + 20);
        path.close();
        //end arrow head
        path.moveTo(x_linear, (float) y2);
        path.lineTo(x_linear + 3, (float) y2 - 20);
        path.lineTo(x_linear - 3, (float) y2 - 20);
        path.close();
        canvas1.drawPath(path, paint);
    }

    //-------------------------------------------------------------------------------------
    public void savebitmap(Bitmap bitmap) throws IOException {
        // The whole JPEG at quality 100 is encoded in memory first, so the file is opened only
        // after compression succeeds.
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();// it will contain the compressed bitmap
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayBitmapStream);
        // A fixed name in the external storage root, so each save replaces the previous
        // cylinder.jpg. The success dialog's "Root" refers to this location.
        String pathofimage = Environment.getExternalStorageDirectory() + File.separator+ "cylinder" + ".jpg";
        File mypath = new File(pathofimage);   // convert the path in the form of file
        // Returns false if the file already exists. FileOutputStream then truncates it, so
        // overwriting still works.
        mypath.createNewFile();
        FileOutputStream fos = new FileOutputStream(mypath);//open the file and write into it
        // The finally block closes the stream even when write throws. The IOException still
        // propagates to the spinner handler.
        try {
        fos.write(byteArrayBitmapStream.toByteArray());//writing the bitmap into the file(our created image)
        } finally {
        fos.close();//close the file
        }
    }

    //-------------------------------------------------------------------------------------
    public void rb_material_onclik(View view) {
        // All three material buttons lead to the same call, because get_material reads every radio
        // button's state itself.
        boolean checked = ((RadioButton) view).isChecked();
        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.rb_steel:
                get_material();
                break;

            case R.id.rb_copper:
                get_material();
                break;
            case R.id.rb_al:
                get_material();
                break;
        }
    }
    //-------------------------------------------------------------------------------------
    public void rb_units_onclik(View view) {
        // Units are switched before the density is refilled, so the label and the density value
        // both follow the newly checked button. This overwrites any density the user typed.
        boolean checked = ((RadioButton) view).isChecked();
        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.rb_mm:
                get_units();
                get_material();
                break;
            case R.id.rb_in:
                get_units();
                get_material();
                break;
        }
    }
    //-------------------------------------------------------------------------------------
    private void get_units() {
        // If neither button is checked, the previous units stay, starting from " mm" and " kg" set
        // in onCreate.
        if (rb_mm.isChecked()) {
            tv_density.setText("Density (g/cm3)");
            units_l = " mm" ;
            units_mass = " kg" ;
        }
        if (rb_in.isChecked()) {
            tv_density.setText("Density (Ib/in3)");
            units_l = " in" ;
            units_mass = " Ibs" ;
        }

    }
    //-------------------------------------------------------------------------------------
    private void get_material() {
        // Density is picked per material and unit system, as g/cm3 for mm and lb/in3 for inches.
        // It is written both to the field and to the text box that cal2 later parses.
        if (rb_steel.isChecked()) {

            if (rb_mm.isChecked()) {denisty = 7.850;et_density.setText(Double.toString(denisty));}
            if (rb_in.isChecked()) {denisty = 0.2836;et_density.setText(Double.toString(denisty));}
            material = "Steel" ;
        }

        if (rb_copper.isChecked()) {

            if (rb_mm.isChecked()) {denisty = 8.940;et_density.setText(Double.toString(denisty));}
            if (rb_in.isChecked()) {denisty = 0.32298;et_density.setText(Double.toString(denisty));}
            material = "Copper" ;
        }
        if (rb_al.isChecked()) {

            if (rb_mm.isChecked()) {denisty = 2.712;et_density.setText(Double.toString(denisty));}
            if (rb_in.isChecked()) {denisty = 0.09798;et_density.setText(Double.toString(denisty));}
            material = "Aluminum" ;
        }
    }
    //-------------------------------------------------------------------------------------
    public String rd(double x)
    { return String.valueOf(((double) Math.round(x * 100)) / 100);}
    //-------------------------------------------------------------------------------------
    public int sqr(double x1, double y1, double x2, double y2)
    { return (int) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));}
    //-------------------------------------------------------------------------------------
    private void get_text() {
            // Text is left-aligned at x = -180 on rows 40 pixels apart from y = 150, below the
            // sheet's bottom edge at 95. rd rounds half up to two decimals, so 0.0882265 becomes
            // 0.09 and 249.7566 becomes 249.76. Units are appended as plain text, giving forms
            // like " mm2".
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(1);
            paint.setTextSize(24);
            String area_txt  ;
            String vn_txt ;
            String box_txt ;
            String wt_n ;
            area_txt = "Area = " + rd(area) + units_l + "2";
            vn_txt = "Volume = " + rd(volume_net) + units_l+ "3";
            box_txt = "Sheet Size = " +rd(l) + " x " + rd(h)+" x " +rd(t)+ units_l ;
            wt_n = "Weight = " + rd(weight_net) + units_mass;
            paint.setTextAlign(Paint.Align.LEFT);
            canvas1.drawText(area_txt, -180, 150, paint);
            canvas1.drawText(box_txt, -180, 190, paint);
            canvas1.drawText(vn_txt, -180, 230, paint);
            canvas1.drawText(wt_n, -180, 270, paint);
     }

    //-------------------------------------------------------------------------------------
    private double get_max(double x1,double x2,double x3,double x4) {
        // Boxes the four values into a list and returns the largest with Collections.max; for
        // example, (3, -1, 7, 2) gives 7.
        Double[] myarray = {x1,x2,x3,x4};
        List<Double> mylist = Arrays.asList(myarray);
        return Collections.max(mylist);
    }
    //-----------------------------------------------------------------------------------
    public void clearfoucs() {
        // Dropping focus from every input field leaves no field selected for the custom keyboard.
        etd.clearFocus();
        eth.clearFocus();
        ett.clearFocus();
        et_density.clearFocus();

    }
}
