/*
 * Computes the flat pattern of a sheet-metal frustum from base diameter, top diameter, height and
 * thickness, and draws it with dimensions into an offscreen bitmap shown in an ImageView. callbtn1
 * has cal1 validate the inputs and fill shared result fields, then has draw render the annular
 * sector, write a text summary, and copy corner points and radii into createdxfcutcone's static
 * fields. The spinner exports either that DXF data or the bitmap as a JPEG, so an export reflects
 * the last completed drawing. Radio buttons pick length units and a material, which set the
 * density preset used for weights.
 */
package com.raldeto.conecalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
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

public class FrustumconeActivity extends Activity 
{
	private AdView mAdView;
	ImageView imageView,imageView1;
	Button  btn1;
	EditText etdt1,eth2,etdb1,ett,et_density;
	/**
	 * Results written by cal1 and read by draw and get_text. Several fields hold different things
	 * at different stages: height and the diameters are thickness-adjusted, and coneAngle and
	 * sectorAngle change from radians to rounded degrees partway through cal1.
	 */
	double topDiameter, height, baseDiameter, slantLength, thickness,coneAngle,arcLength1,arcLength2;
	double chord1 ,chord2 ,sheetHeight1 ,sheetHeight2;
	double apexHeight, outerSlant, outerRadius, innerRadius, innerArea, outerArea, netArea,sectorAngle;
	double volume_net,volume_gross,density,weight_net,weight_gross,sheetSizeX,sheetSizeY;
	/**
	 * error is reset and set by cal1 and checked by callbtn1 to skip drawing. hide_dim, when true,
	 * makes draw stop after the outline.
	 */
	boolean error,hide_dim=false;
	String units_l,units_mass,material;
	//draw
	double translateX,translateY;
	/**
	 * The bitmap is 600 x 800 px, with a 150 px margin on each side of a 300 x 500 px working
	 * area.
	 */
	int bitmap_offset=150;
	int bitmap_size_x=300+bitmap_offset*2;
	int bitmap_size_y=500+bitmap_offset*2;
	/**
	 * Created with the activity and reused by every draw call. The canvas keeps the translation
	 * set in onCreate, so all drawing coordinates are relative to the pattern's apex.
	 */
	Bitmap bitMap = Bitmap.createBitmap(bitmap_size_x,bitmap_size_y , Bitmap.Config.ARGB_8888);
	Canvas canvas = new Canvas(bitMap);
	Paint paint = new Paint();
	RadioButton rb_mm,rb_in,rb_steel,rb_copper,rb_al;
	TextView tva,tvs2,tv_density; 
	/**
	 * Pixels per drawing unit, set in draw and reused by get_text to place the summary below the
	 * pattern.
	 */
	double scale;
	Spinner spinner;
	String[] items;
	MyKeyboard kb1;	

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frustumcone);

		//keyboard setting
		kb1 = findViewById(R.id.kb1);
		// The system soft keyboard is kept hidden because input goes through kb1, which starts
		// hidden.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);		
		kb1.setVisibility(View.GONE);

		//ad settings
		MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000/0000000000");
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);



		//draw set
		/* center the bitmap appropriately*/
		translateX = bitmap_size_x/2;
		translateY = bitmap_size_y/3;

		canvas.translate((float)translateX,(float)translateY);	
		canvas.scale(1,1);

		rb_steel=findViewById(R.id.rb_steel);
		rb_copper=findViewById(R.id.rb_copper);
		rb_al=findViewById(R.id.rb_al);

		rb_mm = findViewById(R.id.rb_mm);
		rb_in = findViewById(R.id.rb_in);
		etdt1=findViewById(R.id.dt1);
		eth2=findViewById(R.id.h2);
		etdb1=findViewById(R.id.db1);
		ett=findViewById(R.id.t);

		et_density=findViewById(R.id.et_density);
		tv_density=findViewById(R.id.tv_density);

		// Start-up defaults match the mm and steel case. get_units then overwrites the unit labels
		// from whichever unit radio button is checked.
		density=7.85;
		et_density.setText("7.85");
		units_l=" mm";
		units_mass=" kg";
		material="Steel";
		get_units();
	
		btn1=findViewById(R.id.btn1);
		imageView1=findViewById(R.id.imageView1);
		imageView=findViewById(R.id.imageView);
		
		spinner=findViewById(R.id.spinner);
		items=new String[]{ "Save as dxf/Jpg","Save Frustum Cone.dxf" ,"Save Frustum Cone.jpg"};
		ArrayAdapter<String> adapter=new ArrayAdapter<String>(this, R.layout.spinner_textview,items);		
		spinner.setAdapter(adapter);

		// Item 0 is a prompt. Every branch resets the selection to 0 so the same export can be
		// picked again, because the listener only reacts to a change.
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			@Override
			public void onItemSelected(AdapterView<?> av, View arg1, int pos, long arg3) 
			{
				
				switch(pos)
				{	
				case 1:
					spinner.setSelection(0, true);

					try 
					{
						// Uses the coordinates that draw last stored in createdxfcutcone. If no
						// drawing has completed, whatever those fields already hold is exported.
						createdxfcutcone.getdxfcode();
                       
						alertfilesaved();
					} 
					catch (IOException e) 
					{
						alertfileerror();
					}
				break;	
				case 2:
					spinner.setSelection(0, true);
					try 
					{
						
						// Saves the bitmap as last drawn. After a failed calculation this is the
						// previous result, because draw is skipped on error.
						savebitmap(bitMap);
						alertfilesaved();
					} 
					catch (IOException e) 
					{			
						alertfileerror();
					}
				break;
				default:
					spinner.setSelection(0, true);
					break;
				}



			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) 
			{

			}});

		// Default inputs are filled before the simulated click, so the first calculation has valid
		// values (D 100, d 50, h 90, t 0.5).
		clearinputs();
		btn1.performClick();
		//--keyboard
		global.setKeyboard(eth2, kb1);
		global.setKeyboard(etdb1, kb1);
		global.setKeyboard(etdt1, kb1);
		global.setKeyboard(ett, kb1);
		global.setKeyboard(et_density, kb1);

	}
	@Override
	public void onBackPressed() 
	{
		// Back closes the activity only when kb1 is hidden. Otherwise the first press just hides
		// the keyboard and clears focus.
		if(kb1.getVisibility() == View.GONE)
		{
			finish();
		}
		clearfoucs();
		kb1.setVisibility(View.GONE);			
	}
	//ad
	@Override
	public void onResume() {
		super.onResume();
		mAdView.resume();
	}

	@Override
	public void onPause() {
		mAdView.pause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}


	/**
	 * Validates and computes, then redraws the pattern and the 3D cone view. On any input error an
	 * alert has already been shown and the old images stay on screen.
	 */
	public void callbtn1(View view) 
	{
		cal1();

		//exit
		if(error)
		{
			return;
		}
		// Passes the rounded outer and inner radii and the sector angle in degrees. draw scales
		// these to pixels itself.
		draw((float)sectorAngle,(float)outerRadius,(float)innerRadius);
		// The fields are parsed again here because cal1 replaced baseDiameter, topDiameter and
		// height with thickness-adjusted values. Parsing cannot fail at this point, since cal1
		// already parsed the same text.
		double D=Double.parseDouble(etdb1.getText().toString());
		double d=Double.parseDouble(etdt1.getText().toString());				
		double l=Double.parseDouble(eth2.getText().toString());				
		
		imageView1.setImageBitmap(bitMap);
		// Receives the raw dimensions, coneAngle already in rounded degrees, and outerSlant, which
		// is never rounded.
		draw.draw_cone(D,d,l,0,l,coneAngle,outerSlant,imageView,FrustumconeActivity.this,"cone_cut");	
		clearfoucs();
		kb1.setVisibility(View.GONE);			

	}	
	/**
	 * Validates the four dimension fields and the density field, then derives the development of
	 * the frustum by similar triangles. On any failure it shows an alert, sets error and returns
	 * early, leaving the earlier fields partly updated.
	 */
	public void cal1()
	{

		error=false;
		if(etdb1.getText().toString().isEmpty())
		{
			alert1();
			error=true;
			return;
		}
		if(etdt1.getText().toString().isEmpty())
		{
			alert1();
			error=true;
			return;
		}
		if(eth2.getText().toString().isEmpty())
		{
			alert1();
			error=true;
			return;
		}
		if(ett.getText().toString().isEmpty())
		{
			alert1();
			error=true;
			return;
		}
		try
		{
		baseDiameter=Double.parseDouble(etdb1.getText().toString());
		topDiameter=Double.parseDouble(etdt1.getText().toString());
		thickness=Double.parseDouble(ett.getText().toString());						
		height=Double.parseDouble(eth2.getText().toString());				
		}
		catch(NumberFormatException e)
		{
			alert1();
			error=true;
			return;
		}
		// Thickness may be zero, but the height and both diameters may not; negatives of all four
		// are rejected next. The bitwise | evaluates every comparison, which is harmless here.
		if((height==0)|(baseDiameter==0)|(topDiameter==0))
		{
			alert1();							
			error=true;
			return;
		}												

		if((height<0)|(baseDiameter<0)|(topDiameter<0)|(thickness<0))
		{
			alert1();
			error=true;
			return;
		}
		// D must be strictly greater than d. Equal diameters would make the D minus d divisor in
		// apexHeight zero.
		if(baseDiameter<topDiameter)
		{
			alert2();
			error=true;
			return;
		}
		if(baseDiameter==topDiameter)
		{
			alert2();
			error=true;
			return;
		}

		// Slant of the frustum wall, from half the diameter difference and the height. With the
		// defaults, sqrt(25² + 90²) = sqrt(8725) ≈ 93.41.
		slantLength=Math.sqrt((baseDiameter-topDiameter)*0.5  * (baseDiameter-topDiameter)*0.5+(height*height));																						
		// Half the cone's apex angle. Defaults: atan(25/90) ≈ 15.52°, so coneAngle ≈ 31.05° (kept
		// in radians until later).
		double o=Math.atan(((baseDiameter-topDiameter)*0.5)/ height  );
		coneAngle=o*2;
		// Thickness adjustment. With t 0.5 and the defaults, height drops by 0.5·sin(31.05°) ≈
		// 0.26, and each diameter drops by 1.4·0.5·cos(31.05°) ≈ 0.60, giving 99.40 and 49.40.
		height=height-thickness*Math.sin(coneAngle);
		baseDiameter=baseDiameter-(1.4*thickness*Math.cos(coneAngle));
		topDiameter=topDiameter-(1.4*thickness*Math.cos(coneAngle));
		arcLength1=(baseDiameter*Math.PI);
		arcLength2=(topDiameter*Math.PI);
		// Height of the full cone to its apex, by similar triangles: 99.40·89.74/50.00 ≈ 178.4.
		// outerSlant scales the unadjusted slant by the same ratio, giving about 185.7, the outer
		// radius of the flat pattern.
		apexHeight=baseDiameter*height/(baseDiameter-topDiameter);
		outerSlant=apexHeight*slantLength/height;				
		// The outer arc must equal the base circumference, so angle = πD/L ≈ 312.3/185.7 ≈ 1.682
		// rad ≈ 96.35°.
		sectorAngle=baseDiameter*Math.PI/outerSlant; //rad	
		// Sector areas use L²θ/2. The net area is the ring between the outer radius and the inner
		// radius (outerSlant minus slant, about 92.3).
		outerArea= outerSlant*outerSlant*sectorAngle/2;
		innerArea= (outerSlant-slantLength)*(outerSlant-slantLength)*sectorAngle/2;
		netArea=outerArea-innerArea;
		// Chords across the ends of the outer and inner arcs. sheetHeight1 is the depth of the
		// outer arc below its chord. sheetHeight2 runs from the inner chord to the bottom of the
		// outer arc.
		chord1=2*outerSlant*Math.sin(sectorAngle*0.5);
		chord2=2*(outerSlant-slantLength)*Math.sin(sectorAngle*0.5);
		sheetHeight2= outerSlant-((outerSlant-slantLength)*Math.cos(sectorAngle*0.5));
		sheetHeight1= outerSlant-(outerSlant*Math.cos(sectorAngle*0.5));							
		outerRadius= outerSlant;
		innerRadius= outerSlant-slantLength;
		coneAngle=coneAngle*180/Math.PI ;
		sectorAngle=sectorAngle*180/Math.PI ;					

		// Each value is rounded to two decimals by round(x·100)/100, e.g. 93.4077 → 9340.77 → 9341
		// → 93.41. Later results use these rounded values.
		chord1=Math.round(chord1*100);
		chord1=chord1/100;						
		chord2=Math.round(chord2*100);
		chord2=chord2/100;						
		coneAngle=Math.round(coneAngle*100);
		coneAngle=coneAngle/100;
		sectorAngle=Math.round(sectorAngle*100);
		sectorAngle=sectorAngle/100;
		outerRadius=Math.round(outerRadius*100);
		outerRadius=outerRadius/100;
		innerRadius=Math.round(innerRadius*100);
		innerRadius=innerRadius/100;
		sheetHeight1=Math.round(sheetHeight1*100);
		sheetHeight1=sheetHeight1/100;
		sheetHeight2=Math.round(sheetHeight2*100);
		sheetHeight2=sheetHeight2/100;
		slantLength=Math.round(slantLength*100);
		slantLength=slantLength/100;
		netArea=Math.round(netArea*100);
		netArea=netArea/100;
		outerArea=Math.round(outerArea*100);
		outerArea=outerArea/100;
		innerArea=Math.round(innerArea*100);
		innerArea=innerArea/100;
		arcLength1=Math.round(arcLength1*100);
		arcLength1=arcLength1/100;
		arcLength2=Math.round(arcLength2*100);
		arcLength2=arcLength2/100;

		// The sheet width includes the full diameter only when the sector reaches 180° or more.
		// Below that, the wider chord bounds it; for the defaults (≈96.35°) that is chord1 ≈
		// 276.8.
		sheetSizeX=get_max((2*outerRadius),chord1,chord2,0);
		if(sectorAngle<180)
		{
			sheetSizeX=get_max(0,chord1,chord2,0);
		}
		// The zero padding in get_max means neither size can come out below 0.
		sheetSizeY=get_max(sheetHeight1,sheetHeight2,0,0);
		// The volumes use the entered thickness, not any adjusted value. The gross volume is the
		// bounding sheet rectangle times the thickness.
		volume_net=netArea*thickness;
		volume_gross=sheetSizeX*sheetSizeY*thickness;

		// An empty density field is turned into "0", and both weights come out as zero. A
		// malformed one shows the data-entry alert.
		if(et_density.getText().toString().isEmpty())
		{et_density.setText("0");}

		try
		{density= Double.parseDouble(String.valueOf(et_density.getText()));}
		catch(NumberFormatException e)
		{
			alert1();
			error=true;
			return;
		}
		// mm³ times g/cm³ divided by 10⁶ gives kg, since 1 cm³ is 1000 mm³ and 1 kg is 1000 g. In
		// inches, in³ times lb/in³ already gives lb. If units_l matches neither string, the
		// weights keep their previous values.
		if (units_l.equals(" mm"))
		{
			weight_net=volume_net*density/(1000*1000);
			weight_gross=volume_gross*density/(1000*1000);
		}
		if (units_l.equals(" in"))
		{
			weight_net=volume_net*density;
			weight_gross=volume_gross*density;
		}

		hideKeyboard();




	}


	/**
	 * Only acts when some view holds focus, since the window token comes from the focused view.
	 */
	private void hideKeyboard()

	{   View view = this.getCurrentFocus();
	if (view != null) {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

	}

	}

	/**
	 * Asks the input method to show the keyboard for the three main dimension fields, but only
	 * when a view is focused.
	 */
	private void showKeyboard()
	{    if (this.getCurrentFocus() != null) {
		InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(etdb1, InputMethodManager.SHOW_IMPLICIT);
		imm.showSoftInput(etdt1, InputMethodManager.SHOW_IMPLICIT);
		imm.showSoftInput(eth2, InputMethodManager.SHOW_IMPLICIT);
	}

	}

	/**
	 * Shows a modal message whose OK button only dismisses it. It is used for empty, unparsable,
	 * zero or negative input.
	 */
	public void alert1(){
		AlertDialog alertDialog = new AlertDialog.Builder(
				FrustumconeActivity.this).create();

		// Setting Dialog Title
		alertDialog.setTitle("CONE CALCULATOR");

		// Setting Dialog Message
		alertDialog.setMessage("ERROR : DATA ENTRY.");


		// Setting OK Button
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		alertDialog.show();

	}

	/**
	 * Shown when the base diameter is not strictly larger than the top diameter.
	 */
	public void alert2(){
		AlertDialog alertDialog = new AlertDialog.Builder(
				FrustumconeActivity.this).create();

		// Setting Dialog Title
		alertDialog.setTitle("CONE CALCULATOR");

		// Setting Dialog Message
		alertDialog.setMessage("ERROR :Base diameter(D)must be bigger than Top diameter(d).");


		// Setting OK Button
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});


		// Showing Alert Message
		alertDialog.show();

	}

	public String inputalert(){

		final EditText t1=new EditText(this);
		AlertDialog alertDialog = new AlertDialog.Builder(
				FrustumconeActivity.this).create();

		// Setting Dialog Title
		alertDialog.setTitle("CONE CALCULATOR");

		// Setting Dialog Message
		alertDialog.setMessage("Pls Enter File Name.");
		alertDialog.setView(t1);



		// Setting OK Button
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});


		// Showing Alert Message
		alertDialog.show();
		return String.valueOf(t1);

	}


	public void alertfileerror(){
		AlertDialog alertDialog = new AlertDialog.Builder(
				FrustumconeActivity.this).create();

		// Setting Dialog Title
		alertDialog.setTitle("CONE CALCULATOR");

		// Setting Dialog Message
		alertDialog.setMessage("ERROR:File not saved,Pls check the permission");


		// Setting OK Button
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		alertDialog.show();

	}
	public void alertfilesaved(){
		AlertDialog alertDialog = new AlertDialog.Builder(
				FrustumconeActivity.this).create();

		// Setting Dialog Title
		alertDialog.setTitle("CONE CALCULATOR");

		// Setting Dialog Message
		alertDialog.setMessage("File is saved succesfully at:Root ");


		// Setting OK Button
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		alertDialog.show();

	}



	/**
	 * Sample frustum loaded at start-up, all in the current length unit.
	 */
	private void clearinputs() 
	{
		etdb1.setText("100");
		etdt1.setText("50");
		eth2.setText("90");
		ett.setText("0.5");
	}
	/**
	 * Renders the flat pattern centred on the translated apex, with radii, chords, sheet heights,
	 * slant and angle dimensions, then the summary text. It also stores the pattern's corner
	 * points, in drawing units, for DXF export.
	 */
	private void draw(float sweepeAngle_degree,float R,float r)
	{
		// eraseColor clears to transparent, and the white rectangle then covers the whole bitmap.
		// The rectangle spans ±size in both axes, so it reaches every edge despite the
		// translation.
		bitMap.eraseColor(0);
		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/font1.ttf");
		paint.setTypeface(tf);
		paint.setTextSize(20);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		canvas.drawRect(-bitmap_size_x, -bitmap_size_y, bitmap_size_x, bitmap_size_y, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.MITER);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(4);
		float sweepAngle;
		// The arc is drawn with the sweep truncated to whole degrees, while the angle label shows
		// the exact value.
		sweepAngle=(int)sweepeAngle_degree;



		// scale radii (in drawing units) to bitmap pixels
		scale=(0.5*bitmap_size_x-bitmap_offset)/R ;
	
		int innerRadius=(int)(scale*r);
		int outerRadius=(int)(scale*R);

		// The inner radius is clamped to 30..100 px whatever the true ratio, so the ring stays
		// readable. Defaults give 92.29·0.808 ≈ 74 px, which is left as is.
		if(innerRadius<30) {innerRadius=30;}
		if(innerRadius>100) {innerRadius=100;}
		
		// Start angle that centres the sector on the downward vertical; canvas angles run
		// clockwise from +x with y pointing down. For a 96° sweep, (360 − 96)/2 − 90 = 42, so the
		// arc spans 42°..138°, centred on 90°.
		float  f=(360-(int)sweepeAngle_degree)/2-90;




		RectF rectFout = new RectF();
		RectF rectFin  = new RectF();
		RectF rectFo   = new RectF();
		
		
		rectFout.set(-outerRadius,-outerRadius,outerRadius,outerRadius);
		rectFin.set(-innerRadius,-innerRadius,innerRadius,innerRadius);
		//===lines coordiantes
		double line1StartX,line1StartY,line1EndX,line1EndY,line2StartX,line2StartY,line2EndX,line2EndY;
	    double rad=(f*Math.PI/180) ;

		line1StartX=outerRadius*Math.cos(rad);
		line1StartY=outerRadius*Math.sin(rad);
		line1EndX=innerRadius*Math.cos(rad);
		line1EndY=innerRadius*Math.sin(rad);

		// The second edge mirrors the first in x, which places it at 180° − f, the end of the
		// sweep.
		line2StartX=-outerRadius*Math.cos(rad);
		line2StartY=outerRadius*Math.sin(rad);
		line2EndX=-innerRadius*Math.cos(rad);
		line2EndY=innerRadius*Math.sin(rad);
		float startX=(float)line1StartX;
		float startY=(float)line1StartY;
		float endX=(float)line1EndX;
		float endY=(float)line1EndY;

		float line2StartX1=(float)line2StartX;
		float line2StartY1=(float)line2StartY;
		float line2EndX1=(float)line2EndX;
		float line2EndY1=(float)line2EndY;
		//===draw
		paint.setStrokeWidth(2.5f);
		paint.setColor(Color.parseColor("#99d9ea"));
		paint.setStyle(Paint.Style.FILL);  
		// A filled outer wedge overpainted by a white inner wedge leaves only the annular sector
		// coloured. Outlines are stroked on top afterwards.
		canvas.drawArc( rectFout, f, sweepAngle,true, paint);
		paint.setColor(Color.WHITE);
		canvas.drawArc( rectFin, f, sweepAngle,true, paint);
		//----------------------fullcurve
		paint.setStyle(Paint.Style.STROKE);  
		paint.setColor(Color.BLACK);
		canvas.drawArc( rectFin, f, sweepAngle,false, paint);
		canvas.drawArc( rectFout, f, sweepAngle,false, paint);
		canvas.drawLine( startX,  startY,  endX,  endY,  paint);
		canvas.drawLine( line2StartX1,  line2StartY1,  line2EndX1,  line2EndY1,  paint);

		// With hide_dim set, no dimensions or summary text are drawn, and createdxfcutcone's
		// fields are left as they were.
		if(hide_dim){return;}
		paint.setStrokeWidth(1);
		paint.setColor(Color.BLACK);
		paint.setTextSize(20);
		canvas.drawLine(0,0,endX,endY,paint);
		canvas.drawLine(0,0,line2EndX1,line2EndY1,paint);
		paint.setTextAlign(Align.CENTER);

		canvas.drawText("R "+String.valueOf(R),0,outerRadius-10, paint);
		// A narrow ring puts the inner-radius label above the inner arc and a wide one puts it
		// below. Neither branch runs when the gap is exactly 40 px.
		if (outerRadius-innerRadius<40)
		{canvas.drawText("R "+String.valueOf(r),0,innerRadius-20, paint);}
		if (outerRadius-innerRadius>40)
		{canvas.drawText("R "+String.valueOf(r),0,innerRadius+20, paint);}
		// The chord dimension lines are placed above the apex: chord1's at 30 px above the
		// outer-radius height, chord2's at the outer-radius height.
		drawHorizontalDimension(startX,startY,line2StartX1,startY,String.valueOf(chord1),-outerRadius-30,-5,"non");
		drawHorizontalDimension(endX,endY,line2EndX1,endY,String.valueOf(chord2),-outerRadius,-5,"non");
		// Matches cal1's rule that a sector of 180° or more is as wide as its diameter. Here the
		// truncated sweep is used.
		if (sweepAngle >180)
		{
		  drawHorizontalDimension(outerRadius,0,-outerRadius,0,String.valueOf(R*2),outerRadius+40,-5,"non");
		
		}
		//---minor axis
		paint.setStyle(Paint.Style.FILL);  
		// A small filled wedge of radius 15 px marks the apex.
		rectFo.set(-15,-15,+15,15);
		canvas.drawArc( rectFo, f, sweepAngle,true, paint);
		paint.setTypeface(tf);
		paint.setStyle(Paint.Style.STROKE  );
		//angle
		paint.setTextSize(20);
		canvas.drawText("< "+String.valueOf(sweepeAngle_degree)+"\u00B0", 0, -60, paint);
				
		//===sheetheights
		drawVerticalDimension(startX,startY,0,outerRadius,String.valueOf(sheetHeight1),outerRadius+90,0,"right");
		drawVerticalDimension(line2EndX1,line2EndY1,0,outerRadius,String.valueOf(sheetHeight2),-outerRadius-70,0,"left");
		// The slant length label is R − r rounded to two decimals, e.g. 185.70 − 92.29 = 93.41.
		double l=R-r;
		l=Math.round(l*100);
		double l1=l/100;
		drawVerticalDimension(0,innerRadius,0,outerRadius,String.valueOf(l1),outerRadius+30,0,"right");
		// Same start angle as f but computed from the untruncated sweep. The points use R and r in
		// drawing units, and y is negated to turn the canvas's downward y into an upward one.
		double g=  ((360-sweepeAngle_degree)/2)-90 ;
		double gg=g*Math.PI/180;
		double p1X=R*Math.cos(gg);
		double p1Y=-R*Math.sin(gg);
		double p2X=r*Math.cos(gg);
		double p2Y=-r*Math.sin(gg);
		double p3X=-R*Math.cos(gg);
		double p3Y=-R*Math.sin(gg);
		double p4X=-r*Math.cos(gg);
		double p4Y=-r*Math.sin(gg);
		//===assign createdxfdrawing coordinates
		get_text();	
		createdxfcutcone. x1=p1X ;
		createdxfcutcone. y1=p1Y ;
		createdxfcutcone. x2=p2X  ;
		createdxfcutcone. y2=p2Y ;
		createdxfcutcone. x3=p3X  ;
		createdxfcutcone. y3=p3Y ;
		createdxfcutcone. x4=p4X  ;
		createdxfcutcone. y4=p4Y  ;
		createdxfcutcone.rina=r;	
		createdxfcutcone. routa=R;
		createdxfcutcone. angle=sweepeAngle_degree;

	}
	/**
	 * Draws extension lines from (x1,y1) and (x2,y2) to the dimension line at height y3, with the
	 * label at its midpoint offset by a (−5 puts it 5 px above).
	 */
	private void drawHorizontalDimension(double x1,double y1,double x2,double y2,String tv,double y3,double a,String alignment) 
	{paint.setAntiAlias(true);
	    paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		paint.setTextAlign(Align.CENTER);
		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/font1.ttf");
		paint.setTypeface(tf);
		float f_x1=(float)x1;
		float f_x2=(float)x2;
		float f_y3=(float)y3;
		Path path = new Path();
		path.moveTo(f_x1,(float)y1);
		path.lineTo(f_x1,f_y3);
		path.lineTo(f_x1,f_y3+(float)a);
		path.moveTo(f_x1,f_y3);
		path.lineTo(f_x2,f_y3);
		path.lineTo(f_x2,f_y3+(float)a);
		path.moveTo(f_x2,f_y3);

		path.lineTo(f_x2,(float)y2);
		canvas.drawPath(path,  paint);
		canvas.drawText(tv, (float)(0.5*(f_x1+f_x2)), f_y3+(float)a, paint);
		//--arrowA
		path.moveTo(f_x1,f_y3);
		path.lineTo(f_x1-20,f_y3+3);
		path.lineTo(f_x1-20,f_y3-3);
		path.close();

		path.moveTo(f_x2,f_y3);
		path.lineTo(f_x2+20,f_y3+3);
		path.lineTo(f_x2+20,f_y3-3);
		path.close();
		canvas.drawPath(path,  paint);

	}
	/**
	 * Vertical counterpart of drawHorizontalDimension, with the dimension line at x3. Text is
	 * drawn only for "left" or "right", placed 5 px to that side and midway between y1 and y2.
	 */
	private void drawVerticalDimension(double x1,double y1,double x2,double y2,String tv,double x3,double a,String alignment) 
	{paint.setAntiAlias(true);
	paint.setColor(Color.BLACK);
	paint.setStyle(Paint.Style.STROKE);
	paint.setStrokeWidth(1);
	paint.setTextAlign(Align.CENTER);
	if (alignment.equals("left")){paint.setTextAlign(Align.LEFT);}
	if (alignment.equals("right")){paint.setTextAlign(Align.RIGHT);}
	Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/font1.ttf");
	paint.setTypeface(tf);
	
	float f_y1=(float)y1;
	float f_y2=(float)y2;
	float f_x3=(float)x3;
	Path path = new Path();
	path.moveTo((float)x1,(float)y1);
	path.lineTo(f_x3,f_y1);	
	path.lineTo(f_x3+(float)a,f_y1);
	path.moveTo(f_x3,f_y1);	
	path.lineTo(f_x3,f_y2);
	path.lineTo(f_x3+(float)a,f_y2);
	path.moveTo(f_x3,f_y2);
	path.lineTo((float)x2,f_y2);
	
	canvas.drawPath(path,  paint);
	if (alignment.equals("right")){ canvas.drawText(tv, (float)x3-5,0.5f*(f_y2+f_y1), paint);}
	if (alignment.equals("left")){ canvas.drawText(tv, 5+(float)x3,0.5f*(f_y2+f_y1), paint);}
	//--arrowA
	path.moveTo(f_x3,f_y1);
	path.lineTo((float)x3+3,(float)y1+20);
	path.lineTo((float)x3-3,(float)y1+20);
	path.close();	
	
	path.moveTo(f_x3,f_y2);
	path.lineTo((float)x3+3,(float)y2-20);
	path.lineTo((float)x3-3,(float)y2-20);
	path.close();	
	
	canvas.drawPath(path,  paint);
	
}

	/**
	 * Writes a JPEG at quality 100 to frustum-cone.jpg in the external storage root, replacing any
	 * earlier file. IOExceptions reach the spinner handler, which shows the permission error
	 * dialog.
	 */
	public void savebitmap(Bitmap bitmap) throws IOException 
{
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	bitmap.compress(CompressFormat.JPEG, 100, bytes);
	File f = new File(Environment.getExternalStorageDirectory()
			+ File.separator + "frustum-cone.jpg");
	f.createNewFile();
	FileOutputStream fo = new FileOutputStream(f);
	try
	{
	fo.write(bytes.toByteArray());
	}
	finally
	{
	fo.close();
	}
}

	private void ShareViaEmail()
	{
		try{	
			File f = new File(Environment.getExternalStorageDirectory()
					+ File.separator + "frustum-cone.jpg");
			File f1 = new File(Environment.getExternalStorageDirectory()
					+ File.separator + "frustum-cone.dxf");
			String emailId="someone@mail.example";
			final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
			emailIntent.setType("text/plain");
			String body = "File saved at"+" ("+f+")."; 
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "frustum-cone.jpg");
			emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + f));
			emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + f1));
			emailIntent.putExtra(Intent.EXTRA_TEXT, body);
			emailIntent.setData(Uri.parse("mailto:"+emailId)); 
			emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(emailIntent);

		} catch (Exception e) {
			// Any failure, including no app handling the mail intent, is only printed to standard
			// output.
			System.out.println("is exception raises during sending mail"+e);

		}
	}




	/**
	 * Every material button triggers the same refresh, which reads the current radio states.
	 */
	public void rb_material_onclik(View view) 
	{
		boolean checked = ((RadioButton) view).isChecked();

		switch(view.getId()) {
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
	/**
	 * Units are updated before the material so that the density preset follows the newly chosen
	 * unit system.
	 */
	public void rb_units_onclik(View view) 
	{
		boolean checked = ((RadioButton) view).isChecked();

		switch(view.getId()) {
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
	/**
	 * If neither unit button is checked, the previous labels and unit strings remain.
	 */
	private void get_units() 
	{
		if(rb_mm.isChecked()){tv_density.setText("Density (g/cm3)");units_l=" mm";units_mass=" kg";}
		if(rb_in.isChecked()){tv_density.setText("Density (Ib/in3)");units_l=" in"; units_mass=" Ibs";}
	}
	/**
	 * Overwrites the density field with the preset for the checked material and unit, discarding
	 * any value the user typed.
	 */
	private void get_material() 
	{
		if (rb_steel.isChecked())	
		{
			if(rb_mm.isChecked()){density=7.85;et_density.setText(Double.toString(density));
		                           }
			
			if(rb_in.isChecked()){density=0.2836;et_density.setText(Double.toString(density));
			                         }
			

			material="Steel";
		}

		if (rb_copper.isChecked())	
		{
			if(rb_mm.isChecked()){density=8.94;et_density.setText(Double.toString(density));  }
			
			if(rb_in.isChecked()){density=0.32298;et_density.setText(Double.toString(density));
			                          }
			

			material="Copper";
		}
		if (rb_al.isChecked())	
		{
			if(rb_mm.isChecked()){density=2.712;et_density.setText(Double.toString(density));
				}
			if(rb_in.isChecked()){density=0.09798;et_density.setText(Double.toString(density));
				}
			material="Aluminum";
		}

	}
	/**
	 * Rounds to two decimals for display, without trailing zeros: 93.4077 → "93.41", 2.5 → "2.5".
	 */
	public String rd(double value) { 
		value = Math.round(value * 100);  
		return String.valueOf (value/100);  
	}

	/**
	 * Euclidean distance truncated to an int: (0,0)–(3,4) gives 5, and (0,0)–(1,1) gives 1.
	 */
	public int sqr(double x1,double y1 ,double x2,double y2)
	{
		int dist = (int) Math.sqrt( ((x2-x1)*(x2-x1)) + ((y2-y1)*(y2-y1)) );
		return dist;

	}
	private void get_text()
	{

		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(1);
		paint.setTextSize(24);

		// Unit suffixes are built by appending the power, e.g. " mm2" and " mm3".
		String area_txt="Area = "+rd(netArea)+units_l+"2";
		String vn_txt="Volume Net = "+rd(volume_net)+units_l+"3";
		String vg_txt="Volume Gross = "+rd(volume_gross)+units_l+"3";
		String box_txt="Sheet Size = "+rd(sheetSizeX)+" x "+rd(sheetSizeY)+" x "+rd(thickness)+units_l;
		String wt_n="Weight Net = "+rd(weight_net)+units_mass;
		String wt_g="Weight Gross= "+rd(weight_gross)+units_mass;

		// Uses the outerRadius field, the rounded R, so outerRadius·scale is about 150 and y about
		// 210. The six lines then fall 240..440 px below the apex, inside the 800 px bitmap.
		double y=outerRadius*scale+60;
		paint.setTextAlign(Align.LEFT);


		canvas.drawText(area_txt,-180,(float)(30+y), paint);
		canvas.drawText(box_txt,-180,(float)(70+y), paint);
		canvas.drawText(vn_txt,-180,(float)(110+y), paint);
		canvas.drawText(vg_txt,-180,(float)(150+y), paint);
		canvas.drawText(wt_n,-180,(float)(190+y), paint);
		canvas.drawText(wt_g,-180,(float)(230+y), paint);

	}
	/**
	 * Maximum of four values by boxing them into a list. Callers pass 0 for unused slots.
	 */
	private double get_max(double a,double b,double c,double d) 
	{
		double max;
		List<Double> list = Arrays.asList(a,b,c,d);
		max = Collections.max(list); 
		return(max);
	}
	/**
	 * Clears focus from all five inputs, so hideKeyboard and kb1 no longer track a focused field.
	 */
	public void clearfoucs()
	{
		etdb1.clearFocus();
		etdt1.clearFocus();
		eth2.clearFocus();
		ett.clearFocus();
		et_density.clearFocus();		
	}

}
