/*
 * Connects the Swing application, when it runs under Webswing, to the browser page through the
 * page's global JSObject. Outside Webswing each public method does nothing, or returns "" or
 * false. Most calls evaluate a JavaScript snippet with escaped Java strings placed inside it.
 * Printing works in three steps: a PrintService is set as the page member "printService", it is
 * filled with text, and then a script reads that text back and prints it from a new window.
 * JavaScript failures go to ExceptionUtilities or to an error dialog, and isOnIOS keeps its answer
 * in a shared static field.
 */
package com.valvirio.util;

import com.valvirio.customer.app.dialog.SignatureInternalFrame;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PTranslationState;

import java.io.File;

import javax.swing.JOptionPane;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

public class JavaScriptUtilities {

    /**
     * Null until isOnIOS first runs; after that it holds the stored answer, which this class never
     * resets.
     */
    protected static Boolean isOnIOS = null;

    /**
     * Script used by writeReceipt. It fetches the text from printService, escapes &, < and > so
     * the text shows literally inside a pre block, then prints the new window and closes it. The &
     * replace must run first, or the entities added for < and > would be escaped again.
     */
    protected static String openPrintWindowJS = "(function() {\t\n" +
        "   printService.init().then(function() {\n" +
        "   \t\treturn printService.getData();\n" +
        "   }).then(function(printData) {\n" +
        "   \t\tvar wnd = window.open('', '_blank');\n" +
        "       wnd.document.write('<pre>'); \n" +
        "       wnd.document.write(String(printData).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;')); \n" +
        "       wnd.document.write('</pre>'); \n" +
        "       wnd.document.close(); \n" +
        "    \t\twnd.print(); \n" +
        "   \t\twnd.close(); \n" +
        " });\n" +
        "})()";

    // javascript to write the raw print data into a blank window and call print
    protected static String openRawPrintWindowJS = "(function() {\t\n" +
        "   printService.init().then(function() {\n" +
        "   \t\treturn printService.getData();\n" +
        "   }).then(function(printData) {\n" +
        "   \t\tvar wnd = window.open('', '_blank');\n" +
        "       wnd.document.open('application/octet-stream'); \n" +
        "       wnd.document.write(printData); \n" +
        "       wnd.document.close(); \n" +
        "        wnd.focus(); \n" +
        "   \t\twnd.print(); \n" +
        "   \t\twnd.close(); \n" +
        " });\n" +
        "})()";

    /**
     * A name starting with "http" is used as is; any other name is turned into a server URL by
     * convertToURL. A null result from the open call (window.open yields null when a popup is
     * blocked) or a JSException shows the popup error dialog.
     */
    public static void executeLoadFile(String filename) {
        if (WebswingUtil.isWebswing()) {
            String pdfUrl = null;
            if (filename.toLowerCase().startsWith("http")) {
                pdfUrl = filename;
            } else {
                pdfUrl = convertToURL(filename);
            }
            DebugUtilities.debugln(" PDF URL  = " +  pdfUrl);
            try {
                // Escaping keeps a quote in the URL from ending the single-quoted JavaScript
                // literal.
                Object res = JavaScriptUtilities.getGlobalJSObject().eval("self.open('" + StringEscapeUtils.escapeJavaScript(pdfUrl) + "');");
                if (res != null) {
                    DebugUtilities.debugln(" JS load result of execute load = " + res.toString());
                } else  {
                    DebugUtilities.debugln(" JS load result is null ");
                    // setDialogFrame(true) and setDialogFrame(false) bracket each error dialog
                    // here and in the JSException branch, so keep each pair together.
                    SurfaceUtilities.setDialogFrame(true);
                    POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("file_cannot_be_opened_verify_popups_enabled"),
                            PTranslationState.translateText("error"), JOptionPane.ERROR_MESSAGE);
                    SurfaceUtilities.setDialogFrame(false);
                }
            } catch (JSException e) {
                SurfaceUtilities.setDialogFrame(true);
                POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("file_cannot_be_opened_verify_popups_enabled"),
                        PTranslationState.translateText("error"), JOptionPane.ERROR_MESSAGE);
                SurfaceUtilities.setDialogFrame(false);
                DebugUtilities.warnln(" error opening file " + e.getMessage());
            } catch (Exception ex) {
                ExceptionUtilities.handleException(ex);
            }
        }
    }

    protected static String convertToURL(String filename) {
        File pdfFile = new File(filename);
        String user = UserUtilities.getUser();
        // StringUtils.isEmpty treats null and "" alike, so both fall back to "admin".
        if (StringUtils.isEmpty(user)) {
            user = "admin";
        }
        String initURL = System.getProperty("webswing.initialUrl");
        int pos = initURL.indexOf("ws/psadesktop");
        initURL = initURL.substring(0, pos);
        return initURL + "psa/" + user + "/" + pdfFile.getName();
    }

    /**
     * The title is escaped so that a quote in it cannot end the JavaScript string.
     */
    public static void setWindowTitle(String title) {
        if (WebswingUtil.isWebswing()) {
            try {
                Object res = JavaScriptUtilities.getGlobalJSObject().eval("document.title ='" + StringEscapeUtils.escapeJavaScript(title) + "';");
                if (res != null) {
                    DebugUtilities.debugln(" set window title result = " + res.toString());
                } else  {
                    DebugUtilities.debugln(" set window title result is null ");
                }
            } catch (JSException e1) {
                ExceptionUtilities.handleException(e1);
            }
        }
    }

    /**
     * Returns the browser's user agent. It returns "" outside Webswing, on a null result, or after
     * a JSException.
     */
    public static String getUserAgent() {
        if (WebswingUtil.isWebswing()) {
            try {
                Object res = JavaScriptUtilities.getGlobalJSObject().eval("(function() { return window.navigator.userAgent; })()");
                if (res != null) {
                    DebugUtilities.debugln(" user agent result = " + res.toString());
                    return res.toString();
                } else  {
                    DebugUtilities.debugln(" user agent result is null ");
                }
            } catch (JSException e1) {
                ExceptionUtilities.handleException(e1);
            }
            return "";
        }
        return "";
    }

    public static boolean isOnIOS() {
        // Every path below caches an answer, including failure and non-Webswing runs, so the
        // browser is asked at most once.
        if (isOnIOS != null) return isOnIOS;
        if (WebswingUtil.isWebswing()) {
            try {
                // The script returns 'Y' when the user agent contains iPad or iPhone in any case,
                // and 'N' otherwise; the letter then goes through TextUtilities.isTrue.
                Object res = JavaScriptUtilities.getGlobalJSObject().eval("(function() { if (navigator.userAgent.match(/iPad/i)|| navigator.userAgent.match(/iPhone/i)) { return 'Y'; } else { return 'N'; } })()");
                if (res != null) {
                    DebugUtilities.debugln(" user agent result = " + res.toString());
                    isOnIOS = TextUtilities.isTrue(res.toString());
                    return isOnIOS;
                } else  {
                    DebugUtilities.debugln(" user agent result is null ");
                }
            } catch (JSException e1) {
                ExceptionUtilities.handleException(e1);
            }
        }
        // A null result, a JSException or a non-Webswing run all cache false.
        isOnIOS = Boolean.FALSE;
        return false;
    }

    /**
     * Each call creates a new PrintService and sets it as "printService" on the page before the
     * script runs, because the script reads the text through getData.
     */
    public static void writeReceipt(final String receiptData) {
        if (WebswingUtil.isWebswing()) {
            JSObject global = JavaScriptUtilities.getGlobalJSObject();
            DebugUtilities.debugln(" JS write receipt passed = " + (receiptData==null ? "receiptData is null " : Integer.toString(receiptData.length())));
            try {
                PrintService printService = new PrintService();
                // setMember must come before eval so the script finds the object; each call
                // replaces the one set earlier.
                global.setMember("printService", printService);
                printService.setData(receiptData);
                Object res = global.eval(openPrintWindowJS);
                if (res != null) {
                    DebugUtilities.debugln(" JS load result of execute load = " + res.toString());
                }
            } catch (JSException e1) {
                ExceptionUtilities.handleException(e1);
            }
        }
    }
    /**
     * Same flow as writeReceipt, but openRawPrintWindowJS writes the data unescaped into a
     * document opened as application/octet-stream.
     */
    public static void writeRaw(final String rawData) {
        if (WebswingUtil.isWebswing()) {
            JSObject global = JavaScriptUtilities.getGlobalJSObject();
            DebugUtilities.debugln(" JS write rawData passed = " + (rawData==null ? "rawData is null " : rawData.length() + " data> " + rawData));
            try {
                PrintService printService = new PrintService();
                global.setMember("printService", printService);
                printService.setData(rawData);
                Object res = global.eval(openRawPrintWindowJS);
                if (res != null) {
                    DebugUtilities.debugln(" JS load result of execute load = " + res.toString());
                }
            } catch (JSException e1) {
                ExceptionUtilities.handleException(e1);
            }
        }
    }

    protected  static JSObject getGlobalJSObject() {
        // Fetched anew on every call; nothing is cached. JDK 17's JSObject lacks getWindow, which
        // the JSObject of the page's host still has, so it is looked up when called.
        try {
            // getWindow is called as a static method (target null) with a null Applet. The
            // (Object) cast passes that null as one argument, not as a null varargs array.
            return (JSObject) JSObject.class.getMethod("getWindow", java.applet.Applet.class).invoke(null, (Object) null);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown as JSException, so the callers' JSException
            // handlers also catch them.
            throw new JSException(e);
        }
    }

    /**
     * Set on the page as "printService": Java sets the text, and the print scripts call init and
     * getData. init only logs the length of the text, or a note when none is set.
     */
    protected static class PrintService {
        protected String outData;

        public void init() {
            DebugUtilities.debugln( "print data set = " + (outData==null ? "outData is null " : Integer.toString(outData.length())));
        }
        public String getData() {
            return outData;
        }
        public void setData(String data) {
            outData = data;
        }
    }


    /**
     * Passes signature data from the page back to the SignatureInternalFrame given when it is
     * built.
     */
    protected static class SignatureService {
        protected SignatureInternalFrame parent;
        protected String sigData;
        public SignatureService(SignatureInternalFrame frame) {
            parent = frame;
        }
        public void init() {
            DebugUtilities.debugln( "sig data init ");
        }
        public String getSignature() {
            return sigData;
        }
        /**
         * A null or empty value cancels the frame's dialog. Otherwise any
         * "data:image/jpeg;base64," prefix is removed and the rest goes to proceed;
         * "data:image/jpeg;base64,AAAA" passes "AAAA", and a value without the prefix passes
         * unchanged.
         */
        public void setSignature(String data) {
            sigData = data;
            DebugUtilities.debugln( " Signature result of execute load = " + sigData + "\n" + (sigData == null ? "null" : sigData.getClass().getName()));
            if (StringUtils.isEmpty(sigData)) {
                parent.cancelDialog();
            } else {
                parent.proceed(StringUtils.removeStart(sigData,"data:image/jpeg;base64,"));
            }
        }
    }
}
