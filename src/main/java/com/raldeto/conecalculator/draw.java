/*
 * Renders a side view of a cone, truncated cone or cylinder into a bitmap and shows it in an
 * ImageView. draw_cone scales the input sizes to the bitmap, computes the outline corners, fills
 * the body and draws both end ellipses through get_oval. On any page other than "home" it then
 * adds yellow dimension lines through drawHorizontalDimension and drawVerticalDimension, with
 * labels formatted by rd. Those helpers change the color, style and text alignment of the shared
 * Paint, so any text drawn after them inherits those settings. scale_px1 holds the first-stage
 * scale factor from the latest draw_cone call.
 */
package com.raldeto.conecalculator;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class draw extends Application {

    static double scale_px1 =1;

    public static void draw_cone(double d, double d_top, double h, double b, double B, double A, double a, ImageView image_plan, Context context, String SubPage) {


        // Both sizes are reassigned just below: 200 by 200 for "home" and 500 by 500 for every
        // other page.
        int width = 200;
        int height = 500;
        if (SubPage.equals("home")) {
            width = 200;
            height = 200;
        } else {
            width = 500;
            height = 500;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(bitmap);
        // The origin moves to the horizontal center, 80% of the way down, so the base sits on y =
        // 0 and the shape rises into negative y.
        canvas.translate((float) (width * .5), (float) (height * .8));

        float dx = (float) d;
        float D_cut = (float) d_top;
        float H = (float) h;
        float Hd = (float) b;
        float Hs = (float) B;
        // Each ellipse height is one sixth of the matching diameter.
        float Rs = dx / 6;
        float Rd = D_cut / 6;

        bitmap.eraseColor(0x00000000);

        String ttfPath="fonts/font1.ttf";

        Typeface tf = Typeface.createFromAsset(context.getAssets(), ttfPath);

        paint.setTypeface(tf);
        paint.setTextSize(26);
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.ROUND);

        float scale;
        // The cast applies only to the numerator, so the base diameter fills 60% of the width:
        // with width 500 and d = 100, scale = 300 / 100 = 3.
        scale = (int) (.6 * width) / dx;

        scale_px1=scale;

        PointF p1 = new PointF();
        PointF p2 = new PointF();
        PointF p3 = new PointF();
        PointF p4 = new PointF();
        PointF p5 = new PointF();
        PointF p6 = new PointF();

        //Scale
        dx *= scale;
        D_cut *= scale;
        H *= scale;
        Hd *= scale;
        Hs *= scale;
        Rs *= scale;
        Rd *= scale;

        // The second stage keeps the taller of h and B within 60% of the bitmap height and never
        // enlarges. The zero arguments keep the max at least 0, so if both heights are 0 or less
        // the division gives infinity, which the cap turns into 1.
        float Scale_H = (float) (.6 * height / get_max(H, Hs, 0, 0));
        if (Scale_H > 1) Scale_H = 1;

        //Scale
        dx *= Scale_H;
        D_cut *= Scale_H;
        Rs *= Scale_H;
        Rd *= Scale_H;
        H *= Scale_H;
        Hd *= Scale_H;
        Hs *= Scale_H;
        // Heights are negated because canvas y grows downward.
        H = -H;
        Hd = -Hd;
        Hs = -Hs;

        // p1 and p4 are the right and left base corners, and p2 and p3 are the right and left top
        // corners.
        p1.set((int) (dx * .5), 0);
        p2.set((int) (D_cut * .5), H);
        p3.set((int) (D_cut * -.5), H);
        p4.set((int) (dx * -.5), 0);

        // ang1 is the slope of the left side, and it is negative when the base is wider, because H
        // is negative. Equal diameters mean vertical sides, which are set explicitly to 90
        // degrees.
        float ang1 = (float) Math.atan(H / (.5 * (dx - D_cut)));
        if ((dx==D_cut)){ang1=(float)Math.toRadians(90);
        }

        // p5 and p6 lie on the left side at heights B and b. With dx 300, D_cut 100, H -400 and Hs
        // -200, tan is -4, so p5.x = -50 - (-200 / -4) = -100, halfway along that side.
        p5.set(p3.x - (float) ((H - Hs) / Math.tan(ang1)), Hs);
        p6.set(p4.x + (float) (Hd / Math.tan(ang1)), Hd);



        // The body polygon runs up the full right edge, across to p5 and down the left side to p6.
        Path Path0 = new Path();
        Path0.moveTo(p1.x, p1.y);
        Path0.lineTo(p2.x, p2.y);
        Path0.lineTo(p5.x, p5.y);
        Path0.lineTo(p6.x, p6.y);
        Path0.close();

        paint.setColor(Color.rgb(153, 217, 234));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        canvas.drawPath(Path0,paint);



        // The bottom ellipse is filled in the body color, and the darker blue set next applies
        // only to the top ellipse.
        get_oval(p1.x, p1.y, p6.x, p6.y, Rs, canvas, paint);
        paint.setColor(Color.rgb(0, 162, 232));

        // A top diameter of one pixel or less gets no oval
        if (D_cut > 1) {
            get_oval(p2.x, p2.y, p5.x, p5.y, Rd, canvas, paint);
        }

        if (SubPage.equals("home")) {
            image_plan.setImageBitmap(bitmap);
        } else {

            // The dimension calls turn the Paint into yellow stroke and change its alignment, so
            // the angle and length labels drawn later share those settings.
            drawHorizontalDimension(p1.x, p1.y, p6.x, p6.y, "Ø "+rd(d), p1.y + 90, -5, "non", paint, canvas,context);

            if (SubPage.equals("cone_cut")) {
                drawHorizontalDimension(p2.x, p2.y, p3.x, p3.y, "Ø "+rd(d_top), p2.y - 50, -5, "non", paint, canvas,context);
            }

            // With right_0.5, the height label is right-aligned to end 10 px left of the dimension
            // line at p1.x + 60, at half the height.
            drawVerticalDimension(p2.x, p2.y, p1.x, p1.y, rd(h), (p1.x + 60), -5, "right_0.5", paint, canvas,context);

            // A cylinder stops after the height dimension, so A and a are not drawn.
            if(SubPage.equals("cylinder")) {  //cylinder
                image_plan.setImageBitmap(bitmap);
                return;
            }

            // Because H is negative, H * .65 and H / 3 place these labels above the base. The
            // alignment left by the height dimension is RIGHT, so each x marks where its text
            // ends.
            canvas.drawText("< "+rd(A)+"°",30 , (float) (H * .65), paint);
            canvas.drawText(rd(a), (float) (p4.x*.7), H/3, paint);
            image_plan.setImageBitmap(bitmap);
        }


    }


    /**
     * Draws a dimension line at y = baseline between x = px1 and x = px2, with extension lines
     * from the measured points, end ticks of length local_offset, and the label centered 10 px
     * past the tick ends.
     */
    private static void drawHorizontalDimension(double px1,double py1,double px2,double py2,String text,double baseline, double local_offset, String mspAlign,Paint paint,Canvas canvas, Context context){
        paint.setAntiAlias(true);
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);

        paint.setTextAlign(Paint.Align.CENTER);


        String ttfPath="fonts/font1.ttf";
        Typeface tf = Typeface.createFromAsset(context.getAssets(), ttfPath);
        paint.setTypeface(tf);

        //---
        float cpx1=(float) px1;
        float cpx2=(float) px2;
        float cbaseline=(float) baseline;
        //---

        Path path = new Path();
        path.moveTo(cpx1,(float) py1);  //up line
        path.lineTo(cpx1,cbaseline);
        path.lineTo(cpx1,(float) local_offset + cbaseline);
        path.moveTo(cpx1,cbaseline);
        path.lineTo(cpx2,cbaseline);
        path.lineTo(cpx2,(float) local_offset + cbaseline);
        path.moveTo(cpx2,cbaseline);
        path.lineTo(cpx2,(float) py2);  //up line
        canvas.drawPath(path,paint);



        canvas.drawText(text, (float)(((cpx1+cpx2))*.5), ((float) local_offset + cbaseline)-10, paint);

        // The arrow triangles are appended to the same path, which still holds the lines, and the
        // whole path is stroked again. The tips sit at each end, with bodies 15 px toward the
        // other end when px1 lies right of px2, as in draw_cone's calls.
        path.moveTo(cpx1,cbaseline); //start arrow right
        path.lineTo(cpx1-15,cbaseline+2);
        path.lineTo(cpx1-15,cbaseline-2);
        path.close();

        path.moveTo(cpx2,cbaseline); //end arrow left
        path.lineTo(cpx2+15,cbaseline+2);
        path.lineTo(cpx2+15,cbaseline-2);
        path.close();
        canvas.drawPath(path,paint);



    }


    /**
     * Vertical counterpart of drawHorizontalDimension: baseline is an x position, and mspAlign
     * chooses text alignment and the fraction of cpy1 + cpy2 where the label goes.
     */
    private static void drawVerticalDimension(double px1,double py1,double px2,double py2,String text,double baseline, double local_offset, String mspAlign,Paint paint,Canvas canvas, Context context){
        paint.setAntiAlias(true);
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);

        paint.setTextAlign(Paint.Align.CENTER);



        //-OR-
        if(mspAlign.equals("left_0.25")) {paint.setTextAlign(Paint.Align.LEFT);}
        if(mspAlign.equals("left_0.5")) {paint.setTextAlign(Paint.Align.LEFT);}
        if(mspAlign.equals("left_0.75")) {paint.setTextAlign(Paint.Align.LEFT);}
        if(mspAlign.equals("right_0.25")) {paint.setTextAlign(Paint.Align.RIGHT);}
        if(mspAlign.equals("right_0.5")) {paint.setTextAlign(Paint.Align.RIGHT);}
        if(mspAlign.equals("right_0.75")) {paint.setTextAlign(Paint.Align.RIGHT);}



        String ttfPath="fonts/font1.ttf";
        Typeface tf = Typeface.createFromAsset(context.getAssets(), ttfPath);
        paint.setTypeface(tf);

        //---
        float cpy1=(float) py1;
        float cpy2=(float) py2;
        float cbaseline=(float) baseline;
        //---

        Path path = new Path();
        path.moveTo((float) px1,cpy1);  //side line
        path.lineTo(cbaseline,cpy1);
        path.lineTo((float) local_offset + cbaseline,cpy1);
        path.moveTo(cbaseline,cpy1);    //base line
        path.lineTo(cbaseline,cpy2);
        path.lineTo((float) local_offset + cbaseline,cpy2);
        path.moveTo(cbaseline,cpy2);
        path.lineTo((float) px2,cpy2);  //side line
        canvas.drawPath(path,paint);


        // The label y is a fraction of cpy1 + cpy2, not of the gap between them: with cpy1 = -300
        // and cpy2 = 0, right_0.5 puts it at -150. Only right_0.25 puts the text right of the
        // line.
        if(mspAlign.equals("right_0.25")) {canvas.drawText(text, cbaseline+10, (float)((((cpy1+cpy2))*.25)), paint);}
        if(mspAlign.equals("left_0.25")) {canvas.drawText(text, cbaseline-10, (float)((((cpy1+cpy2))*.25)), paint);}

        if(mspAlign.equals("right_0.5")) {canvas.drawText(text, cbaseline-10, (float)((((cpy1+cpy2))*.5)), paint);}
        if(mspAlign.equals("left_0.5")) {canvas.drawText(text, cbaseline-10, (float)((((cpy1+cpy2))*.5)), paint);}

        if(mspAlign.equals("right_0.75")) {canvas.drawText(text, cbaseline-10, (float)((((cpy1+cpy2))*.75)), paint);}
        if(mspAlign.equals("left_0.75")) {canvas.drawText(text, cbaseline-10, (float)((((cpy1+cpy2))*.75)), paint);}

        // The arrows tip at cpy1 and cpy2, with bodies 15 px toward the other end when py1 is
        // above py2.
        path.moveTo(cbaseline,cpy1); //start arrow right
        path.lineTo(cbaseline+2,cpy1+15);
        path.lineTo(cbaseline-2,cpy1+15);
        path.close();

        path.moveTo(cbaseline,cpy2); //end arrow left
        path.lineTo(cbaseline+2,cpy2-15);
        path.lineTo(cbaseline-2,cpy2-15);
        path.close();

        canvas.drawPath(path,paint);

    }

    //--------------------------------------------------------------------
    public static void get_oval(float x1, float y1, float x2, float y2, float H, Canvas canvas, Paint paint){
        PointF p1 = new PointF();
        PointF p2 = new PointF();
        // Endpoints are truncated to whole pixels before the angle and length are taken.
        p1.set((int) x1, (int) y1);
        p2.set((int) x2, (int) y2);
        float ang1 = (float) Math.atan((p2.y - p1.y) / (p2.x - p1.x));
        Point Point1 = new Point();
        Point Point2 = new Point();
        float L = (float) Math.sqrt((p2.x - p1.x) * (p2.x - p1.x) + (p2.y - p1.y) * (p2.y - p1.y));
        Point1.set((int) (p1.x), (int) (p1.y - H * .5));
        Point2.set((int) (p1.x - L), (int) (p1.y + H * .5));
        float A;
        A = (float) Math.toDegrees(ang1);
        RectF mRectF = new RectF(Point2.x, Point2.y, Point1.x, Point1.y);
        canvas.rotate(A, p1.x, p1.y);
        canvas.drawOval(mRectF, paint);
        // Undoing the rotation leaves later drawing on this canvas unaffected.
        canvas.rotate(-A, p1.x, p1.y);
    }
    //-------------------------
    public static String rd(double v) {
        // Rounds half up to two decimals via a long: 3.14159 gives 314 and "3.14", 2.5 gives
        // "2.5", and 2 gives "2.0".
        double rounded = Math.round(v * 100.0d);
        return String.valueOf(rounded / 100.0d);
    }
    //----------------------------------------------------------------------------------------------------

    public static double get_max(double a, double b, double c, double d){
        List<Double> doubles = Arrays.asList(a,b,c,d);
        return Collections.max(doubles);
    }

    //----------------------------------------------------------------------------------------------------
}
