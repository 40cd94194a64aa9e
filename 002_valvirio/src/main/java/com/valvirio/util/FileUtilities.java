/*
 * Resolves, creates, reads and writes files for the application, anchoring relative names in an
 * application home chosen by getPSAHome: a per-user folder under the Webswing application home
 * when running under Webswing, otherwise a psaApplication folder in the user home. getFilename,
 * getFile, create, fileOK and most write overloads send relative names through determineIfAbsolute
 * and that home, while the File overloads use the given file as it is. Failures are mostly passed
 * to ExceptionUtilities.handleException and become null, false, an empty result or a partial
 * result rather than being thrown. Image writing and clearTempFiles run on their own threads, and
 * the cleanup deletes entries from the home using three FileFilter classes.
 */
package com.valvirio.util;

import com.valvirio.exception.PClientException;

import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageOutputStream;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.SystemUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.regexp.RE;
import org.jdom.Document;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * Utility methods for file handling
 */
public class FileUtilities {

    /**
     * Platform separator, read once when the class loads; it is used to build paths and is one of
     * the leading characters that mark a path as absolute.
     */
    private static String fileSeperator = System.getProperty("file.separator");

    /**
     * Gets a file handle using a filename that is either
     * relative (to the local file system) or absolute.
     */
    public static String getFilename(String filename) {
        // Absolute paths are returned unchanged. A relative one is appended to getPSAHome, whose
        // result ends in a separator, so outside Webswing "data/a.xml" becomes
        // "<user.home>/psaApplication/data/a.xml".
        if (determineIfAbsolute(filename)) {
            return filename;
        }
        return getPSAHome() + filename;
    }

    /**
     * Gets a file handle using a filename that is either
     * relative (to the local file system) or absolute.
     */
    public static File getFile(String filename) {
        // Resolves the name the same way as getFilename, but wraps it in a File; nothing is
        // created on disk.
        if (determineIfAbsolute(filename)) {
            return new File(filename);
        }
        return new File(getPSAHome() + filename);
    }

    /**
     * returns file in psaApplication folder
     * named by the current date and time, with the given extension
     * */
    public static File getTempFile(String ext)
    {
        // The name comes from TextUtilities.formatDateTimeQuery of the current time, so two calls
        // that format to the same text yield the same File; the file itself is not created.
        return new File(getPSAHome() + fileSeperator +
                TextUtilities.formatDateTimeQuery(new Date()) + "." + ext);
    }

    /**
     * Opens a FileWriter in append mode for the given filename,
     * or returns null if it cannot be opened.
     */
    public static FileWriter getFilewriter(String filename) {
        FileWriter fw = null;
        try {
            // The true flag opens the file in append mode, so existing content is kept; on failure
            // the exception is handled and null is returned, which callers must check.
            fw = new FileWriter(filename, true);
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        }
        return fw;
    }

    /**
     * returns the app home for file front ends
     */
    public static String getPSAHome() {
        // Under Webswing each user gets a folder psaApplication/<user>/ below the
        // webswing.applicationHome property, and "admin" is used when no user name is known.
        if (WebswingUtil.isWebswing()) {
            // running under webswing:
            // use a per user folder below the application home
            String user = UserUtilities.getUser();
            if (StringUtils.isEmpty(user)) {
                user = "admin";
            }
            String path = System.getProperty("webswing.applicationHome")
                    + fileSeperator + "psaApplication" + fileSeperator + user
                    + fileSeperator;
            // make sure folder exists
            File filePath = new File(path);
            // An existing writable folder is used directly; otherwise mkdir is tried, which
            // creates only the last level, so it fails when the psaApplication parent is missing.
            if (filePath.exists() && filePath.canWrite()) {
                return path;
            } else {
                try {
                    if (filePath.mkdir()) { // directory is created;
                        return path;
                    }
                } catch (Exception ex) {
                    ExceptionUtilities.handleException(ex);
                }
            }
        }
        // Reached outside Webswing, and also when the per-user folder can neither be used nor
        // created; this fallback folder is returned without checking that it exists.
        return getUserHome() + fileSeperator + "psaApplication" + fileSeperator;
    }

    /**
     * On Windows XP the "My Documents" path is returned unchecked. Elsewhere, if the path is not
     * an existing folder or is not writable, the user home is returned
     * without a trailing separator, unlike dir.
     */
    public static String getUserDocumentHome() {
        String dir = getUserHome() + fileSeperator + "My Documents"
                + fileSeperator;
        DebugUtilities.debugln(" user home = " + getUserHome());
        DebugUtilities.debugln(" user document home = " + dir);
        // On Windows XP the folder is used without any check on disk.
        if (SystemUtils.IS_OS_WINDOWS_XP) {
            return dir;
        }
        // if document folder does not exist and can not be written
        // return user home
        File docDir = new File(dir);
        if (!(docDir.isDirectory() && docDir.canWrite())) {
            return getUserHome();
        }
        return dir;
    }

    /*
     * returns true if the file name ends with ".xml" (case insensitive)
     * */
    public static boolean isXMLFile(File f)
    {
        // Lowercasing here makes the File overload match case-insensitively, while the String
        // overload below compares case-sensitively.
        String name = f.getName().toLowerCase();
        return isXMLFile(name);
    }

    /**
     * returns true if the file name ends with ".xml"
     * */
    public static boolean isXMLFile(String name)
    {
        return name.endsWith(".xml");
    }

    /**
     * returns the extension of a file
     * */
    public static String getExtension(File f) {
        // The last dot is searched for in the whole lowercased absolute path, so "/tmp/Report.PDF"
        // gives "pdf", and a dot in a folder name counts when the file name has none.
        String path = f.getAbsolutePath().toLowerCase();
        int pos = path.lastIndexOf(".");
        if (pos > -1)
            return path.substring(pos + 1);
        else
            return null;
    }

    /**
     * gets the mime type for an extension
     * */
    public static String extensionToMime(File file) {
        return extensionToMime(getExtension(file));
    }

    /**
     * find mime type from extension
     */
    public static String extensionToMime(String extension) {
        // A null extension, which getExtension returns for a path with no dot, and any unlisted
        // extension both fall back to text/plain; matching ignores case.
        if (extension == null)
            return "text/plain";
        if (extension.equalsIgnoreCase("xml"))
            return "text/xml";
        if (extension.equalsIgnoreCase("html"))
            return "text/html";
        if (extension.equalsIgnoreCase("htm"))
            return "text/html";
        if (extension.equalsIgnoreCase("sgml"))
            return "text/sgml";
        if (extension.equalsIgnoreCase("gif"))
            return "image/gif";
        if (extension.equalsIgnoreCase("png"))
            return "image/png";
        if (extension.equalsIgnoreCase("jpeg"))
            return "image/jpeg";
        if (extension.equalsIgnoreCase("jpg"))
            return "image/jpg";
        if (extension.equalsIgnoreCase("pdf"))
            return "application/pdf";
        if (extension.equalsIgnoreCase("rtf"))
            return "text/rtf";
        return "text/plain";
    }

    /**
     * Determines if a file can be written to
     */
    public static boolean canWrite(String filename) {
        return new File(filename).canWrite();
    }

    /**
     * Creates a file using a relative path and name within the local
     * filesystem.
     */
    public static boolean create(String relativeFilename) {
        try {
            // createNewFile returns false without error when the file already exists. An
            // IOException is wrapped in a PClientException that carries the resolved path and the
            // current user, reported at LEVEL_6, and then false is returned.
            return (new File(getFilename(relativeFilename))).createNewFile();
        } catch (IOException io) {
            ExceptionUtilities
                    .handleException(new PClientException(
                            "FileUtilities.create", getFilename(relativeFilename),
                            io, "user=" + UserUtilities.getUser(),
                            "unable_to_create_file",
                            ExceptionUtilities.LEVEL_6));
        }
        return false;
    }

    /**
     * Determines if a file exists
     */
    public static boolean fileExists(String filename) {
        return new File(filename).exists();
    }

    /**
     * Creates the file if missing and determines if it exists and can be
     * written
     */
    public static boolean fileOK(String relativeFilename) {
        // Creation is tried only when the file is missing; create reports its own failures, so
        // this method only checks the outcome.
        if (!fileExists(getFilename(relativeFilename))) {
            create(relativeFilename);
        }
        if (fileExists(getFilename(relativeFilename))) {
            DebugUtilities
                    .debugln("file exists " + getFilename(relativeFilename));
        } else {
            DebugUtilities.debugln("file does not exists "
                    + getFilename(relativeFilename));
        }
        // The existence and writability checks here are only logged; the result is decided by the
        // combined check below.
        if (canWrite(getFilename(relativeFilename))) {
            DebugUtilities.debugln("file can write "
                    + getFilename(relativeFilename));
        } else {
            DebugUtilities.debugln("file can not write "
                    + getFilename(relativeFilename));
        }
        // The single & evaluates both checks even when the first is false; the result is true only
        // if the resolved file exists and can be written.
        if ((fileExists(getFilename(relativeFilename)) & canWrite(getFilename(relativeFilename)))) {
            return true;
        }
        return false;
    }

    public static String getFileSeperator() {
        return fileSeperator;
    }

    /**
     * Returns the byte array of a file
     */
    public static byte[] getByteArray(File file) {
        FileInputStream fis = null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            // Each pass sizes its buffer by available(); the loop ends when that reports zero or
            // read returns -1.
            fis = new FileInputStream(file);
            int n;
            while ((n = fis.available()) > 0) {
                byte[] b = new byte[n];
                int result = fis.read(b);

                if (result == -1)
                    break;

                bytes.write(b);

            }
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException io) {
                    io.printStackTrace();
                }
            }
        }
        // If opening or reading throws, the exception is handled and the bytes gathered so far are
        // returned, so a file that cannot be opened gives an empty array.
        return bytes.toByteArray();
    }

    /**
     * Writes a string to a file at a relative path and filename within the
     * local filesystem.
     */
    public static void write(String relativeFilename, String text) {
        FileWriter fw = null;
        try {
            // getFilewriter opens in append mode, so repeated calls add to the file. If it returns
            // null, the exception raised by write is handled by the catch below and nothing is
            // written.
            fw = getFilewriter(getFilename(relativeFilename));
            fw.write(text);
            fw.flush();
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        } finally {
            IOUtils.closeQuietly(fw);
        }
    }

    /**
     * Writes a string to the given file.
     */
    public static void write(File file, String text) {
        FileWriter fw = null;
        try {
            // This FileWriter is not in append mode, so any existing content is replaced.
            fw = new FileWriter(file);
            fw.write(text);
            fw.flush();
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        } finally {
            if (fw != null)
                try {
                    fw.close();
                } catch (IOException io) {
                    ExceptionUtilities.handleException(io);
                }
        }
    }

    /**
     * Writes a raw bytes to a file at a relative path and filename within the
     * local filesystem.
     */
    public static void write(String relativeFilename, byte[] data) {
        BufferedOutputStream bos = null;
        // The name is joined to getPSAHome directly, without the absolute-path check in
        // getFilename, and the stream truncates any existing file.
        File file = new File(getPSAHome() + relativeFilename);
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bos.write(data);
            bos.flush();
        } catch (FileNotFoundException fnfe) {
            // A missing folder or a file that cannot be opened is only logged as a warning and is
            // not passed to the exception handler.
            DebugUtilities.warnln(" file exception writing  "
                    + relativeFilename + " " + fnfe.getMessage());
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        } finally {
            if (bos != null)
                try {
                    bos.close();
                } catch (IOException io) {
                    ExceptionUtilities.handleException(io);
                }
        }
    }

    /**
     * Writes raw bytes to the given file.
     */
    public static void write(File pdfFile, byte[] data) {
        BufferedOutputStream bos = null;
        try {
            // Overwrites the given file; as in the relative overload, a file that cannot be opened
            // is only logged as a warning.
            bos = new BufferedOutputStream(new FileOutputStream(pdfFile));
            bos.write(data);
            bos.flush();
        } catch (FileNotFoundException fnfe) {
            DebugUtilities.warnln(" file exception writing  " + pdfFile + " "
                    + fnfe.getMessage());
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        } finally {
            if (bos != null)
                try {
                    bos.close();
                } catch (IOException io) {
                    ExceptionUtilities.handleException(io);
                }
        }
    }

    /**
     * Writes a JDOM Document to a file at a relative path and filename within
     * the local filesystem.
     */
    public static void write(String relativeFilename, Document document)
            throws FileNotFoundException, IOException {
        // Compact format normalizes whitespace and adds no indentation. Although
        // FileNotFoundException and IOException are declared, every exception is caught and
        // handled here.
        XMLOutputter outputter = new XMLOutputter(Format.getCompactFormat());
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(getFilename(relativeFilename));
            outputter.output(document, fos);
            fos.flush();
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        } finally {
            IOUtils.closeQuietly(fos);
        }
    }

    /**
     * saves a buffered image to disk, file type determined by extension
     */
    public static void write(final File outFile, final BufferedImage img) {
        // The image is encoded on a new thread, so this method returns before the file is complete
        // and callers do not see failures. The format name is the file's extension as passed to
        // ImageIO, for example "png" for chart.png.
        Thread writeOut = new Thread() {
            @Override
            public void run() {
                ImageOutputStream out = null;
                try {
                    out = ImageIO.createImageOutputStream(outFile);
                    String fileType = FilenameUtils.getExtension(outFile
                            .getName());
                    ImageIO.write(img, fileType, out);
                    DebugUtilities.debugln("image written to file "
                            + outFile.getName());
                } catch (FileNotFoundException fnf) {
                    ExceptionUtilities.handleException(fnf);
                } catch (IOException io) {
                    ExceptionUtilities.handleException(io);
                } finally {
                    // The output stream is flushed and closed even when encoding fails.
                    if (out != null) {
                        try {
                            out.flush();
                            out.close();
                        } catch (IOException io) {
                            ExceptionUtilities.handleException(io);
                        }
                    }
                }

                try {
                    // The thread pauses for 100 ms after writing before it ends; an interruption
                    // of this pause is ignored.
                    sleep(100);
                } catch (InterruptedException e) {
                    // ignored
                }
            }
        };

        try {
            writeOut.start();
        } catch (Exception ie) {
            ExceptionUtilities.handleException(ie);
        }
    }

    /**
     * Reads the user.home system property on each call.
     */
    protected static String getUserHome() {
        return System.getProperty("user.home");
    }

    /**
     * A path counts as absolute when it contains a colon anywhere, because ^.*: matches any prefix
     * that ends in one, or when it starts with the platform separator, a slash or a backslash. So
     * "C:\data" and "/var/x" are absolute, while "data/x.xml" is relative.
     */
    private static boolean determineIfAbsolute(String path) {
        RE test = null;
        try {
            test = new RE("^.*:");
        } catch (Exception e) {
            ExceptionUtilities.handleException(e);
        }
        if (test.match(path) || path.charAt(0) == fileSeperator.charAt(0)
                || path.substring(0, 1).equals("/")
                || path.substring(0, 1).equals("\\"))
            return true;
        return false;
    }

    /**
     * parse a csv file into an object
     * */
    public static ParsedCSVFile parseCSVFile(File csvFile, boolean hasHeaders) {
        // With hasHeaders, the first line that passes the skipping rules becomes the header row
        // and every later line becomes a data row; when hasHeaders is false, every line becomes a
        // data row.
        ParsedCSVFile parsedFile = new ParsedCSVFile(hasHeaders);
        BufferedReader input = null;
        boolean first = true;
        try {
            input = new BufferedReader(new FileReader(csvFile));
            String line = null;
            String[] cols;
            if (!hasHeaders) {
                first = false;
            }
            while (true) {
                line = input.readLine();
                if (line == null)
                    break;
                // skip lines starting with a comma
                line = StringUtils.stripStart(line, " ");
                // Leading spaces are stripped first, so a line such as "  ,x" counts as starting
                // with a comma and is skipped.
                if (line.length() > 0 && line.charAt(0) == ',')
                    continue;
                // make sure line actually has something
                if (StringUtils.trim(StringUtils.replace(line, ",", " "))
                        .length() == 0)
                    continue;
                // Splitting keeps empty fields and then strips each one, so "a, ,b," gives ["a",
                // "", "b", ""]; commas inside quotes get no special treatment. Lines made only of
                // commas and spaces were already skipped above.
                cols = StringUtils.splitPreserveAllTokens(line, ",");
                cols = StringUtils.stripAll(cols);
                if (first) {
                    parsedFile.setHeaders(cols);
                } else {
                    parsedFile.setFileRow(cols);
                }
                first = false;
            }
        } catch (Exception ex) {
            // A read failure is reported at LEVEL_5, and the rows parsed so far are still
            // returned.
            ExceptionUtilities.handleException(
                    ExceptionUtilities.LEVEL_5, ex);
        } finally {
            IOUtils.closeQuietly(input);
        }
        return parsedFile;
    }

    /*
    * iterate temp folder deleting items
    * */
    public static void clearTempFiles()
    {
        // Cleanup runs on a new thread and this method returns at once. Three passes over the
        // direct entries of the home folder delete temp-type files of any age, then non-hidden
        // entries older than three months, then listed document types older than two days.
        Thread clearThread = new Thread()
        {
            @Override
            public void run()
            {
                File psaDir = new File(getPSAHome());
                try
                {
                    // listFiles yields null when the home folder is missing. The resulting
                    // exception, like any other, ends the remaining passes and is only logged as a
                    // warning.
                    File[] temp = psaDir.listFiles(new TempFileFilter());
                    System.out.println(
                            "------------------ temp file count " + temp.length);
                    for (int i = 0; i < temp.length; i++)
                    {
                        System.out.println("----deleting file " + temp[i].toString());
                        // The boolean returned by delete is ignored, so an entry that cannot be
                        // deleted is passed over silently; each later pass lists the folder again
                        // and so does not see entries already removed.
                        temp[i].delete();
                    }
                    File[] old = psaDir.listFiles(new AgedFileFilter());
                    System.out.println(
                            "------------------ aged file count " + old.length);
                    for (int i = 0; i < old.length; i++)
                    {
                        System.out.println("----deleting file " + old[i].toString());
                        old[i].delete();
                    }
                    // delete short aged items
                    File[] shortAge = psaDir.listFiles(new ShortAgedFileFilter());
                    System.out.println(
                            "------------------ short aged file count " + shortAge.length);
                    for (int i = 0; i < shortAge.length; i++)
                    {
                        System.out.println("----deleting file " + shortAge[i].toString());
                        shortAge[i].delete();
                    }
                } catch (Exception e)
                {
                    DebugUtilities.warnln(e.getMessage());
                }
            }
        };
        clearThread.start();
    }

    /**
     *
     * File filter accepts files older than three months
     *
     * */
    protected static class AgedFileFilter implements FileFilter
    {
        private Date ageDate;

        public AgedFileFilter()
        {
            super();
            // The cut-off is fixed when the filter is built, three calendar months before that
            // moment, so an instance used later still compares against its creation time.
            this.ageDate = DateUtils.addMonths(new Date(), -3);
            System.out.println("    age date is " + ageDate);
        }

        @Override
        public boolean accept(File file)
        {
            // Names starting with a dot are kept; every other entry is judged by age alone,
            // whatever its extension.
            if (file.getName().length() > 0 && file.getName().charAt(0) == '.')
                return false;
            if (ageDate.getTime() > file.lastModified())
                return true;
            return false;
        }
    }

    /**
     *
     * File filter accepts xml, rtf, pdf, log and csv files older than two days
     *
     * */
    protected static class ShortAgedFileFilter implements FileFilter
    {
        private Date ageDate;

        public ShortAgedFileFilter()
        {
            super();
            // The cut-off is two days before construction, computed with DateUtils.addDays.
            this.ageDate = DateUtils.addDays(new Date(), -2);
            System.out.println("    age date is " + ageDate);
        }

        @Override
        public boolean accept(File file)
        {
            // Only entries modified before the cut-off are considered. Among those, hidden names
            // and paths with no dot are kept, and only xml, rtf, pdf, log and csv are accepted, in
            // any letter case.
            if (ageDate.getTime() > file.lastModified())
            {
                String ext = FileUtilities.getExtension(file);
                if (ext == null)
                    return false;
                if (file.getName().length() > 0 && file.getName().charAt(0) == '.')
                    return false;
                if (ext.equalsIgnoreCase("xml") || ext.equalsIgnoreCase("rtf") ||
                        ext.equalsIgnoreCase("pdf") || ext.equalsIgnoreCase("log") ||
                        ext.equalsIgnoreCase("csv"))
                    return true;
            }
            return false;
        }
    }

    /**
     *
     * File filter accepts generated temporary files by extension
     *
     * */
    protected static class TempFileFilter implements FileFilter
    {
        @Override
        public boolean accept(File file)
        {
            // Age plays no part here: any non-hidden entry whose extension is jpg, jpeg, gif, png,
            // csv, html or fo is accepted, matched without regard to case.
            if (file.getName().length() > 0 && file.getName().charAt(0) == '.')
                return false;
            String ext = FileUtilities.getExtension(file);
            if (ext == null)
                return false;
            return ext.equalsIgnoreCase("jpg") ||
                    ext.equalsIgnoreCase("jpeg") ||
                    ext.equalsIgnoreCase("gif") ||
                    ext.equalsIgnoreCase("png") ||
                    ext.equalsIgnoreCase("csv") ||
                    ext.equalsIgnoreCase("html") ||
                    ext.equalsIgnoreCase("fo");
        }

    }

}
