/*
 * Produces a DXF drawing holding a single polyline and writes it as a file at the root of the
 * device's external storage. Every file is assembled in one order: header_cylindercut's fixed
 * text, which stops after opening a POLYLINE inside the ENTITIES section, then VERTEX entities,
 * then a footer that closes the vertex sequence, the section and the file. final_file_cylindercut
 * takes its vertex text from the shared static middle_cylindercut, which other code must assign
 * first, and always writes cylinder_cut.dxf. write_outline instead builds the vertex text from
 * rows of numbers and writes under a name the caller gives. Both overwrite any existing file and
 * pass IOException on to the caller.
 */
package com.raldeto.conecalculator;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Holds no instance state: every member is static, so middle_cylindercut is a single value shared
 * by all callers, and whichever assignment runs last before final_file_cylindercut decides what
 * that call writes.
 */
public class createdxfcylindercut {
    public static String dxfcode;

    /**
     * Entity text that final_file_cylindercut places between the header and the footer. To match
     * the layout write_outline produces, it should begin with an entity name such as VERTEX,
     * because the header ends on a bare group code 0 line. It should also end with a 0 line,
     * because the footer starts directly with SEQEND and supplies no group code of its own.
     */
    public static String middle_cylindercut;

    public static Boolean cone;

    // Writes header, entity body and footer to cylinder_cut.dxf on external storage.
    public static void final_file_cylindercut() throws IOException
    {
        // The whole document is built in memory before the file is opened, so only the file steps
        // below can raise IOException; nothing is written until the text is complete.
        String final_dxfcode;
        // header_cylindercut builds the same text on every call. It ends in the middle of a
        // POLYLINE with a dangling group code 0, so it only forms a valid document when the vertex
        // body and then the footer follow it directly.
        String header_value = header_cylindercut();
        // Order is fixed: header, body, footer. footer_cylindercut_spline returns the same text
        // that write_outline appends through footer_cylindercut. If middle_cylindercut is still
        // null, Java string concatenation does not throw; it writes the four characters null in
        // its place, directly before SEQEND.
        final_dxfcode=header_value+middle_cylindercut +footer_cylindercut_spline();


        // The path is the storage root, a separator, then the fixed name, so the result sits
        // directly in that root and every call targets the same file. The name is not derived from
        // any input.
        File dxfFile = new File(Environment.getExternalStorageDirectory()
                + File.separator  + "cylinder_cut.dxf");
        // false selects overwrite mode: an existing cylinder_cut.dxf is truncated, not appended
        // to. If the file cannot be opened, the constructor throws before the try block is
        // entered, so there is no writer to close and the exception reaches the caller.
        FileWriter fw = new FileWriter(dxfFile, false);
        try {
        // The writer starts empty after truncation, so this single append produces the entire file
        // content in the order header, body, footer.
        fw.append(final_dxfcode);
        // Pushes any buffered characters to the file before it is closed, so the complete document
        // is on storage once this returns without an exception.
        fw.flush();
        } finally {
        // Runs whether append or flush succeeded or threw, so the file handle is released in both
        // cases; an exception from the writing steps still propagates after the close.
        fw.close();
        }

    }
    /**
     * Writes one closed outline to file_name at the root of external storage: the header, a VERTEX
     * for each {x, y, bulge} row, then the footer. The last row repeats the first point, and the
     * bulge (tan of a quarter of the arc's angle, negative clockwise) belongs to the segment to the
     * next row, 0 for a straight one. The handles count up from 2BD, between the POLYLINE's 2BC
     * and SEQEND's 361.
     */
    public static void write_outline(String file_name, double[][] vertices) throws IOException
    {
        // Only the VERTEX entities are built here; the header and footer come from the shared
        // methods. An empty vertices array therefore still yields a complete file whose POLYLINE
        // has no vertices between its header entry and SEQEND.
        StringBuilder middle = new StringBuilder();
        // Post-increment in the loop hands out this value first. Example: three rows take handles
        // 2BD, 2BE and 2BF. The range from 2BD up to 360, just below SEQEND's fixed 361, holds 164
        // rows.
        int handle = 0x2BD;
        // Each row must hold at least three numbers. A shorter row throws
        // ArrayIndexOutOfBoundsException while the text is still being built; since the file is
        // only opened after this loop, an existing file of that name is then left unchanged.
        for (double[] v : vertices) {
            // Group 5 carries the handle as uppercase hex, group 8 puts the vertex on layer 0, and
            // groups 10, 20 and 30 are x, y and a fixed z of 0. Coordinates print through
            // Double.toString, so 2.5 is written as 2.5 and 0.0001 as 1.0E-4.
            middle.append("VERTEX\n5\n").append(Integer.toHexString(handle++).toUpperCase())
                    .append("\n8\n0\n10\n").append(v[0]).append("\n20\n").append(v[1]).append("\n30\n0\n");
            // Group 42 is written only for a nonzero bulge, and its absence stands for a straight
            // segment, so a row {x, y, 0} and a row whose bulge is omitted read the same. Because
            // -0.0 compares equal to 0 in Java, a negative zero is skipped too. Example: a bulge
            // of 1 is tan of a quarter of 180 degrees, so that segment is a half circle.
            if (v[2] != 0) {
                // The value follows its group code on its own line, formatted by Double.toString
                // like the coordinates, so 1 is written as 1.0.
                middle.append("42\n").append(v[2]).append("\n");
            }
            // This closing 0 is the group code that introduces the next entity name: either the
            // next row's VERTEX or, after the last row, the footer's SEQEND. Without it the next
            // name would be read as a value.
            middle.append("0\n");
        }
        // The name is resolved against the storage root, so plain names land directly in it; a
        // name containing separators points into a subfolder, which must already exist or opening
        // fails with an IOException. false truncates any file already at that path.
        FileWriter fw = new FileWriter(new File(Environment.getExternalStorageDirectory(), file_name), false);
        try {
        // The header's trailing 0 line is completed by the first VERTEX name, and the last
        // vertex's 0 line is completed by SEQEND, so these three pieces must stay in this order.
        // The StringBuilder joins through its toString.
        fw.append(header_cylindercut() + middle + footer_cylindercut());
        } finally {
        // Closing flushes the writer's buffer before releasing the file, which is why no separate
        // flush call is needed here; it runs even when append throws.
        fw.close();
        }
    }
    /**
     * Returns the text that ends a document started by header_cylindercut: SEQEND with handle 361
     * on layer 0 closes the POLYLINE's vertex list, ENDSEC closes the ENTITIES section the header
     * opened, and EOF ends the file. It builds the same text on each call and takes no input.
     */
    public static String footer_cylindercut()
    {
        // Starts with the entity name rather than its group code, so the text before it must end
        // with a 0 line. No newline follows EOF, so the written file ends on that word.
        String footer_dxf=
                "SEQEND" + "\n" +
                        "5" + "\n" +
                        "361" + "\n" +
                        "8" + "\n" +
                        "0" + "\n" +
                        "0" + "\n" +
                        "ENDSEC" + "\n" +
                        "0" + "\n" +
                        "EOF";
        return  footer_dxf;
    }
    /**
     * Returns text identical to footer_cylindercut. final_file_cylindercut uses this method and
     * write_outline uses the other, so a change meant for both kinds of output has to be made in
     * both methods.
     */
    public static String footer_cylindercut_spline()
    {
        String footer_dxf=
                "SEQEND" + "\n" +
                        "5" + "\n" +
                        "361" + "\n" +
                        "8" + "\n" +
                        "0" + "\n" +
                        "0" + "\n" +
                        "ENDSEC" + "\n" +
                        "0" + "\n" +
                        "EOF";

        return footer_dxf;
    }
    /**
     * Returns a fixed DXF prefix that never depends on input: every file written by this class
     * begins with these same HEADER, TABLES and BLOCKS sections. The $EXTMIN and $EXTMAX extents,
     * the limits and the VPORT view values are constants, identical whatever outline follows them
     * in the ENTITIES section.
     */
    public static String header_cylindercut()
    {
        // Built as one concatenation of line pairs: each pair is a DXF group code line followed by
        // its value line (9 before a header variable name, 0 before a section, table or entity
        // keyword, 2 before a name, 10, 20 and 30 before x, y and z). Int literals join as decimal
        // text because each is concatenated with a String, so 12 + "\n" gives "12\n". Adding or
        // removing a single line shifts every later pair out of step, so edits must keep codes and
        // values together.
        String header_dxf=0 + "\n" +
                "SECTION" + "\n" +
                "2" + "\n" +
                "HEADER" + "\n" +
                "9" + "\n" +
                "$ACADVER" + "\n" +
                "1" + "\n" +
                "AC1009" + "\n" +
                "9" + "\n" +
                "$INSBASE" + "\n" +
                "10" + "\n" +
                0 + "\n" +
                "20" + "\n" +
                0 + "\n" +
                "30" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$EXTMIN" + "\n" +
                "10" + "\n" +
                0 + "\n" +
                "20" + "\n" +
                "-0.306321104328716" + "\n" +
                "30" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$EXTMAX" + "\n" +
                "10" + "\n" +
                "21.3034180037175" + "\n" +
                "20" + "\n" +
                "4.44439999999999" + "\n" +
                "30" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$LIMMIN" + "\n" +
                "10" + "\n" +
                0 + "\n" +
                "20" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$LIMMAX" + "\n" +
                "10" + "\n" +
                12 + "\n" +
                "20"+ "\n" +
                9 + "\n" +
                "9" + "\n" +
                "$ORTHOMODE" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$REGENMODE" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$FILLMODE" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$QTEXTMODE" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$MIRRTEXT" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$DRAGMODE" + "\n" +
                "70" + "\n" +
                2 + "\n" +
                "9" + "\n" +
                "$LTSCALE" + "\n" +
                "40" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$OSMODE" + "\n" +
                "70" + "\n" +
                39+ "\n" +
                "9" + "\n" +
                "$ATTMODE" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$TEXTSIZE" + "\n" +
                "40" + "\n" +
                "0.2" + "\n" +
                "9" + "\n" +
                "$TRACEWID" + "\n" +
                "40" + "\n" +
                "0.05" + "\n" +
                "9" + "\n" +
                "$TEXTSTYLE" + "\n" +
                "7" + "\n" +
                "STANDARD" + "\n" +
                "9" + "\n" +
                "$CLAYER" + "\n" +
                "8" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$CELTYPE" + "\n" +
                "6" + "\n" +
                "BYLAYER" + "\n" +
                "9" + "\n" +
                "$CECOLOR" + "\n" +
                "62" + "\n" +
                256 + "\n" +
                "9" + "\n" +
                "$DIMSCALE" + "\n" +
                "40" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$DIMASZ" + "\n" +
                "40" + "\n" +
                "0.18" + "\n" +
                "9" + "\n" +
                "$DIMEXO" + "\n" +
                "40" + "\n" +
                "0.0625" + "\n" +
                "9" + "\n" +
                "$DIMDLI" + "\n" +
                "40" + "\n" +
                "0.38" + "\n" +
                "9" + "\n" +
                "$DIMRND" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$DIMDLE" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$DIMEXE" + "\n" +
                "40" + "\n" +
                "0.18" + "\n" +
                "9" + "\n" +
                "$DIMTP" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$DIMTM" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$DIMTXT" + "\n" +
                "40" + "\n" +
                "0.18" + "\n" +
                "9" + "\n" +
                "$DIMCEN" + "\n" +
                "40" + "\n" +
                "0.09" + "\n" +
                "9" + "\n" +
                "$DIMTSZ" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$DIMTOL" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$DIMLIM" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$DIMTIH" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$DIMTOH" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$DIMSE1" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$DIMSE2" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$DIMTAD" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$DIMZIN" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$DIMBLK" + "\n" +
                "1" + "\n" +
                "" + "\n" +
                "9" + "\n" +
                "$DIMASO" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$DIMSHO" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$DIMPOST" + "\n" +
                "1" + "\n" +
                "" + "\n" +
                "9" + "\n" +
                "$DIMAPOST" + "\n" +
                "1" + "\n" +
                "" + "\n" +
                "9" + "\n" +
                "$DIMALT" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$DIMALTD" + "\n" +
                "70" + "\n" +
                2 + "\n" +
                "9" + "\n" +
                "$DIMALTF" + "\n" +
                "40" + "\n" +
                "25.3999999999999" + "\n" +
                "9" + "\n" +
                "$DIMLFAC" + "\n" +
                "40" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$DIMTOFL" + "\n" +
                "70" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$DIMTVP" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$DIMTIX" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$DIMSOXD" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$DIMSAH" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$DIMBLK1" + "\n" +
                "1" + "\n" +
                "" + "\n" +
                "9" + "\n" +
                "$DIMBLK2" + "\n" +
                "1" + "\n" +
                "" + "\n" +
                "9" + "\n" +
                "$DIMSTYLE" + "\n" +
                "2" + "\n" +
                "STANDARD" + "\n" +
                "9" + "\n" +
                "$DIMCLRD" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$DIMCLRE" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$DIMCLRT" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$DIMTFAC" + "\n" +
                "40" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$DIMGAP" + "\n" +
                "40" + "\n" +
                "0.09" + "\n" +
                "9" + "\n" +
                "$LUNITS" + "\n" +
                "70" + "\n" +
                2 + "\n" +
                "9" + "\n" +
                "$LUPREC" + "\n" +
                "70" + "\n" +
                4 + "\n" +
                "9" + "\n" +
                "$SKETCHINC" + "\n" +
                "40" + "\n" +
                "0.1" + "\n" +
                "9" + "\n" +
                "$FILLETRAD" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$AUNITS" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$AUPREC" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$MENU" + "\n" +
                "1" + "\n" +
                "." + "\n" +
                "9" + "\n" +
                "$ELEVATION" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$PELEVATION" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$THICKNESS" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$LIMCHECK" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$BLIPMODE" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$CHAMFERA" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$CHAMFERB" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$SKPOLY" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$TDCREATE" + "\n" +
                "40" + "\n" +
                "2459079.89501157" + "\n" +
                "9" + "\n" +
                "$TDUPDATE" + "\n" +
                "40" + "\n" +
                "2459079.90347222" + "\n" +
                "9" + "\n" +
                "$TDINDWG" + "\n" +
                "40" + "\n" +
                "0.0065625" + "\n" +
                "9" + "\n" +
                "$TDUSRTIMER" + "\n" +
                "40" + "\n" +
                "0.0065625" + "\n" +
                "9" + "\n" +
                "$USRTIMER" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$ANGBASE" + "\n" +
                "50" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$ANGDIR" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$PDMODE" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$PDSIZE" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$PLINEWID" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$COORDS" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$SPLFRAME" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$SPLINETYPE" + "\n" +
                "70" + "\n" +
                6 + "\n" +
                "9" + "\n" +
                "$SPLINESEGS" + "\n" +
                "70" + "\n" +
                8 + "\n" +
                "9" + "\n" +
                "$ATTDIA" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$ATTREQ" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$HANDLING" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$HANDSEED" + "\n" +
                "5" + "\n" +
                "365" + "\n" +
                "9" + "\n" +
                "$SURFTAB1" + "\n" +
                "70" + "\n" +
                6 + "\n" +
                "9" + "\n" +
                "$SURFTAB2" + "\n" +
                "70" + "\n" +
                6 + "\n" +
                "9" + "\n" +
                "$SURFTYPE" + "\n" +
                "70" + "\n" +
                6 + "\n" +
                "9" + "\n" +
                "$SURFU" + "\n" +
                "70" + "\n" +
                6 + "\n" +
                "9" + "\n" +
                "$SURFV" + "\n" +
                "70" + "\n" +
                6 + "\n" +
                "9" + "\n" +
                "$UCSNAME" + "\n" +
                "2" + "\n" +
                "" + "\n" +
                "9" + "\n" +
                "$UCSORG" + "\n" +
                "10" + "\n" +
                0+ "\n" +
                "20" + "\n" +
                0+ "\n" +
                "30" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$UCSXDIR" + "\n" +
                "10" + "\n" +
                "1" + "\n" +
                "20" + "\n" +
                0+ "\n" +
                "30" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$UCSYDIR" + "\n" +
                "10" + "\n" +
                0+ "\n" +
                "20" + "\n" +
                "1" + "\n" +
                "30" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$PUCSNAME" + "\n" +
                "2" + "\n" +
                "" + "\n" +
                "9" + "\n" +
                "$PUCSORG" + "\n" +
                "10" + "\n" +
                0+ "\n" +
                "20" + "\n" +
                0+ "\n" +
                "30" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$PUCSXDIR" + "\n" +
                "10" + "\n" +
                "1" + "\n" +
                "20" + "\n" +
                0 + "\n" +
                "30" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$PUCSYDIR" + "\n" +
                "10" + "\n" +
                0 + "\n" +
                "20" + "\n" +
                "1" + "\n" +
                "30" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$USERI1" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$USERI2" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$USERI3" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$USERI4" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$USERI5" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$USERR1" + "\n" +
                "40" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$USERR2" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$USERR3" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$USERR4" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$USERR5" + "\n" +
                "40" + "\n" +
                0+ "\n" +
                "9" + "\n" +
                "$WORLDVIEW" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$SHADEDGE" + "\n" +
                "70" + "\n" +
                3 + "\n" +
                "9" + "\n" +
                "$SHADEDIF" + "\n" +
                "70" + "\n" +
                70 + "\n" +
                "9" + "\n" +
                "$TILEMODE" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$MAXACTVP" + "\n" +
                "70" + "\n" +
                64 + "\n" +
                "9" + "\n" +
                "$PLIMCHECK" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$PEXTMIN" + "\n" +
                "10" + "\n" +
                0 + "\n" +
                "20" + "\n" +
                0 + "\n" +
                "30" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$PEXTMAX" + "\n" +
                "10" + "\n" +
                0 + "\n" +
                "20" + "\n" +
                0 + "\n" +
                "30" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$PLIMMIN" + "\n" +
                "10" + "\n" +
                0 + "\n" +
                "20" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$PLIMMAX" + "\n" +
                "10" + "\n" +
                12 + "\n" +
                "20" + "\n" +
                9 + "\n" +
                "9" + "\n" +
                "$UNITMODE" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$VISRETAIN" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "9" + "\n" +
                "$PLINEGEN" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "9" + "\n" +
                "$PSLTSCALE" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "0" + "\n" +
                "ENDSEC" + "\n" +
                "0" + "\n" +
                "SECTION" + "\n" +
                "2" + "\n" +
                "TABLES" + "\n" +
                "0" + "\n" +
                "TABLE" + "\n" +
                "2" + "\n" +
                "VPORT" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "0" + "\n" +
                "VPORT" + "\n" +
                "2" + "\n" +
                "*ACTIVE" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "10" + "\n" +
                0 + "\n" +
                "20" + "\n" +
                0 + "\n" +
                "11" + "\n" +
                1 + "\n" +
                "21" + "\n" +
                1 + "\n" +
                "12" + "\n" +
                "7.4672964882415" + "\n" +
                "22" + "\n" +
                "3.35197984981528" + "\n" +
                "13" + "\n" +
                0+ "\n" +
                "23" + "\n" +
                0 + "\n" +
                "14" + "\n" +
                "0.5" + "\n" +
                "24" + "\n" +
                "0.5" + "\n" +
                "15" + "\n" +
                "0.5" + "\n" +
                "25" + "\n" +
                "0.5" + "\n" +
                "16" + "\n" +
                0+ "\n" +
                "26" + "\n" +
                0 + "\n" +
                "36" + "\n" +
                1 + "\n" +
                "17" + "\n" +
                0+ "\n" +
                "27" + "\n" +
                0 + "\n" +
                "37" + "\n" +
                0 + "\n" +
                "40" + "\n" +
                "9.61162650955229" + "\n" +
                "41" + "\n" +
                "2.47138964577656" + "\n" +
                "42" + "\n" +
                "50" + "\n" +
                "43" + "\n" +
                0 + "\n" +
                "44" + "\n" +
                0 + "\n" +
                "50" + "\n" +
                0+ "\n" +
                "51" + "\n" +
                0 + "\n" +
                "71" + "\n" +
                0+ "\n" +
                "72" + "\n" +
                1000 + "\n" +
                "73" + "\n" +
                1 + "\n" +
                "74" + "\n" +
                3 + "\n" +
                "75" + "\n" +
                0+ "\n" +
                "76" + "\n" +
                0 + "\n" +
                "77" + "\n" +
                0+ "\n" +
                "78" + "\n" +
                0 + "\n" +
                "0" + "\n" +
                "ENDTAB" + "\n" +
                "0" + "\n" +
                "TABLE" + "\n" +
                "2" + "\n" +
                "LTYPE" + "\n" +
                "70" + "\n" +
                2 + "\n" +
                "0" + "\n" +
                "LTYPE" + "\n" +
                "2" + "\n" +
                "CONTINUOUS" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "3" + "\n" +
                "Solid line" + "\n" +
                "72" + "\n" +
                65 + "\n" +
                "73" + "\n" +
                0+ "\n" +
                "40" + "\n" +
                0+ "\n" +
                "0" + "\n" +
                "ENDTAB" + "\n" +
                "0" + "\n" +
                "TABLE" + "\n" +
                "2" + "\n" +
                "LAYER" + "\n" +
                "70" + "\n" +
                1 + "\n" +
                "0" + "\n" +
                "LAYER" + "\n" +
                "2" + "\n" +
                0+ "\n" +
                "70" + "\n" +
                0+ "\n" +
                "62" + "\n" +
                7 + "\n" +
                "6" + "\n" +
                "CONTINUOUS" + "\n" +
                "0" + "\n" +
                "ENDTAB" + "\n" +
                "0" + "\n" +
                "TABLE" + "\n" +
                "2" + "\n" +
                "STYLE" + "\n" +
                "70" + "\n" +
                2 + "\n" +
                "0" + "\n" +
                "STYLE" + "\n" +
                "2" + "\n" +
                "STANDARD" + "\n" +
                "70" + "\n" +
                0+ "\n" +
                "40" + "\n" +
                0+ "\n" +
                "41" + "\n" +
                1 + "\n" +
                "50" + "\n" +
                0+ "\n" +
                "71" + "\n" +
                0+ "\n" +
                "42" + "\n" +
                "0.2" + "\n" +
                "3" + "\n" +
                "txt" + "\n" +
                "4" + "\n" +
                "" + "\n" +
                "0" + "\n" +
                "STYLE" + "\n" +
                "2" + "\n" +
                "ANNOTATIVE" + "\n" +
                "70" + "\n" +
                0+ "\n" +
                "40" + "\n" +
                0+ "\n" +
                "41" + "\n" +
                1 + "\n" +
                "50" + "\n" +
                0+ "\n" +
                "71" + "\n" +
                0+ "\n" +
                "42" + "\n" +
                "0.2" + "\n" +
                "3" + "\n" +
                "txt" + "\n" +
                "4" + "\n" +
                "" + "\n" +
                "0" + "\n" +
                "ENDTAB" + "\n" +
                "0" + "\n" +
                "TABLE" + "\n" +
                "2" + "\n" +
                "VIEW" + "\n" +
                "70" + "\n" +
                0+ "\n" +
                "0" + "\n" +
                "ENDTAB" + "\n" +
                "0" + "\n" +
                "TABLE" + "\n" +
                "2" + "\n" +
                "UCS" + "\n" +
                "70" + "\n" +
                0+ "\n" +
                "0" + "\n" +
                "ENDTAB" + "\n" +
                "0" + "\n" +
                "TABLE" + "\n" +
                "2" + "\n" +
                "APPID" + "\n" +
                "70" + "\n" +
                8 + "\n" +
                "0" + "\n" +
                "APPID" + "\n" +
                "2" + "\n" +
                "ACAD" + "\n" +
                "70" + "\n" +
                0+ "\n" +
                "0" + "\n" +
                "APPID" + "\n" +
                "2" + "\n" +
                "ACADANNOPO" + "\n" +
                "70" + "\n" +
                0+ "\n" +
                "0" + "\n" +
                "APPID" + "\n" +
                "2" + "\n" +
                "ACADANNOTATIVE" + "\n" +
                "70" + "\n" +
                0+ "\n" +
                "0" + "\n" +
                "APPID" + "\n" +
                "2" + "\n" +
                "ACAD_DSTYLE_DIMJAG" + "\n" +
                "70" + "\n" +
                0+ "\n" +
                "0" + "\n" +
                "APPID" + "\n" +
                "2" + "\n" +
                "ACAD_DSTYLE_DIMTALN" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "0" + "\n" +
                "APPID" + "\n" +
                "2" + "\n" +
                "ACAD_MLEADERVER" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "0" + "\n" +
                "APPID" + "\n" +
                "2" + "\n" +
                "ACAD_NAV_VCDISPLAY" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "0" + "\n" +
                "APPID" + "\n" +
                "2" + "\n" +
                "ACAD_EXEMPT_FROM_CAD_STANDARDS" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "0" + "\n" +
                "ENDTAB" + "\n" +
                "0" + "\n" +
                "TABLE" + "\n" +
                "2" + "\n" +
                "DIMSTYLE" + "\n" +
                "70" + "\n" +
                3 + "\n" +
                "0" + "\n" +
                "DIMSTYLE" + "\n" +
                "2" + "\n" +
                "STANDARD" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "3" + "\n" +
                "" + "\n" +
                "4" + "\n" +
                "" + "\n" +
                "5" + "\n" +
                "" + "\n" +
                "6" + "\n" +
                "" + "\n" +
                "7" + "\n" +
                "" + "\n" +
                "40" + "\n" +
                1 + "\n" +
                "41" + "\n" +
                "0.18" + "\n" +
                "42" + "\n" +
                "0.0625" + "\n" +
                "43" + "\n" +
                "0.38" + "\n" +
                "44" + "\n" +
                "0.18" + "\n" +
                "45" + "\n" +
                0+ "\n" +
                "46" + "\n" +
                0+ "\n" +
                "47" + "\n" +
                0+ "\n" +
                "48" + "\n" +
                0+ "\n" +
                "140" + "\n" +
                "0.18" + "\n" +
                "141" + "\n" +
                "0.09" + "\n" +
                "142" + "\n" +
                0+ "\n" +
                "143" + "\n" +
                "25.3999999999999" + "\n" +
                "144" + "\n" +
                1 + "\n" +
                "145" + "\n" +
                0 + "\n" +
                "146" + "\n" +
                1 + "\n" +
                "147" + "\n" +
                "0.09" + "\n" +
                "71" + "\n" +
                0+ "\n" +
                "72" + "\n" +
                0+ "\n" +
                "73" + "\n" +
                1 + "\n" +
                "74" + "\n" +
                1 + "\n" +
                "75" + "\n" +
                0+ "\n" +
                "76" + "\n" +
                0+ "\n" +
                "77" + "\n" +
                0+ "\n" +
                "78" + "\n" +
                0+ "\n" +
                "170" + "\n" +
                0 + "\n" +
                "171" + "\n" +
                2 + "\n" +
                "172" + "\n" +
                0 + "\n" +
                "173" + "\n" +
                0 + "\n" +
                "174" + "\n" +
                0 + "\n" +
                "175" + "\n" +
                0 + "\n" +
                "176" + "\n" +
                0 + "\n" +
                "177" + "\n" +
                0 + "\n" +
                "178" + "\n" +
                0+ "\n" +
                "0" + "\n" +
                "DIMSTYLE" + "\n" +
                "2" + "\n" +
                "ANNOTATIVE" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "3" + "\n" +
                "" + "\n" +
                "4" + "\n" +
                "" + "\n" +
                "5" + "\n" +
                "" + "\n" +
                "6" + "\n" +
                "" + "\n" +
                "7" + "\n" +
                "" + "\n" +
                "40" + "\n" +
                0 + "\n" +
                "41" + "\n" +
                "0.18" + "\n" +
                "42" + "\n" +
                "0.0625" + "\n" +
                "43" + "\n" +
                "0.38" + "\n" +
                "44" + "\n" +
                "0.18" + "\n" +
                "45" + "\n" +
                0+ "\n" +
                "46" + "\n" +
                0+ "\n" +
                "47" + "\n" +
                0+ "\n" +
                "48" + "\n" +
                0+ "\n" +
                "140" + "\n" +
                "0.18" + "\n" +
                "141" + "\n" +
                "0.09" + "\n" +
                "142" + "\n" +
                0+ "\n" +
                "143" + "\n" +
                "25.3999999999999" + "\n" +
                "144" + "\n" +
                1 + "\n" +
                "145" + "\n" +
                0 + "\n" +
                "146" + "\n" +
                1 + "\n" +
                "147" + "\n" +
                "0.09" + "\n" +
                "71" + "\n" +
                0 + "\n" +
                "72" + "\n" +
                0 + "\n" +
                "73" + "\n" +
                1 + "\n" +
                "74" + "\n" +
                1 + "\n" +
                "75" + "\n" +
                0+ "\n" +
                "76" + "\n" +
                0+ "\n" +
                "77" + "\n" +
                0+ "\n" +
                "78" + "\n" +
                0+ "\n" +
                "170" + "\n" +
                0 + "\n" +
                "171" + "\n" +
                2 + "\n" +
                "172" + "\n" +
                0 + "\n" +
                "173" + "\n" +
                0 + "\n" +
                "174" + "\n" +
                0 + "\n" +
                "175" + "\n" +
                0 + "\n" +
                "176" + "\n" +
                0 + "\n" +
                "177" + "\n" +
                0 + "\n" +
                "178" + "\n" +
                0+ "\n" +
                "0" + "\n" +
                "ENDTAB" + "\n" +
                "0" + "\n" +
                "ENDSEC" + "\n" +
                "0" + "\n" +
                "SECTION" + "\n" +
                "2" + "\n" +
                "BLOCKS" + "\n" +
                "0" + "\n" +
                "BLOCK" + "\n" +
                "8" + "\n" +
                0 + "\n" +
                "2" + "\n" +
                "$MODEL_SPACE" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "10" + "\n" +
                0+ "\n" +
                "20" + "\n" +
                0+ "\n" +
                "30" + "\n" +
                0+ "\n" +
                "3" + "\n" +
                "$MODEL_SPACE" + "\n" +
                "1" + "\n" +
                "" + "\n" +
                "0" + "\n" +
                "ENDBLK" + "\n" +
                "5" + "\n" +
                "21" + "\n" +
                "8" + "\n" +
                0+ "\n" +
                "0" + "\n" +
                "BLOCK" + "\n" +
                "67" + "\n" +
                1 + "\n" +
                "8" + "\n" +
                0 + "\n" +
                "2" + "\n" +
                "$PAPER_SPACE" + "\n" +
                "70" + "\n" +
                0 + "\n" +
                "10" + "\n" +
                0 + "\n" +
                "20" + "\n" +
                0 + "\n" +
                "30" + "\n" +
                0 + "\n" +
                "3" + "\n" +
                "$PAPER_SPACE" + "\n" +
                "1" + "\n" +
                "" + "\n" +
                "0" + "\n" +
                "ENDBLK" + "\n" +
                "5" + "\n" +
                "5B" + "\n" +
                "67" + "\n" +
                1 + "\n" +
                "8" + "\n" +
                0 + "\n" +
                "0" + "\n" +
                "ENDSEC" + "\n" +
                "0" + "\n" +
                "SECTION" + "\n" +
                "2" + "\n" +
                "ENTITIES" + "\n" +
                "0" + "\n" +
                "POLYLINE" + "\n" +
                "5" + "\n" +
                "2BC" + "\n" +
                "8" + "\n" +
                0+ "\n" +
                "66" + "\n" +
                1 + "\n" +
                "10" + "\n" +
                0+ "\n" +
                "20" + "\n" +
                0+ "\n" +
                "30" + "\n" +
                0+ "\n" +
                0+ "\n" ;
        // The returned text stops inside the ENTITIES section right after the POLYLINE entry:
        // handle 2BC, layer 0, group 66 set to 1 so vertices follow, a zero base point, and a
        // final 0 line left open for the first VERTEX name. On its own, without vertex entities
        // and a footer appended, it is not a complete DXF document.
        return header_dxf;
    }
}
