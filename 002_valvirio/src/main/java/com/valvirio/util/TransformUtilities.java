/*
 * Turns JDOM report documents into XSL-FO files through compiled XSLT stylesheets, then renders
 * those FO files in several ways: an on-screen preview, an export to a file or byte array, a local
 * conversion to HTML or plain text, or a hand-off to remote rendering and email. Two transformer
 * factories are kept, a Saxon one that compiles and caches the report stylesheets and owns the
 * shared URI resolver, and a Xalan one whose identity transformers feed FO text into FOP's SAX
 * handler. Lazily built static state is shared by every caller: the factories, the FOP factory and
 * user agent, the stylesheet cache and the size limits. clearTransformers drops the stylesheet
 * cache and the FOP-side objects so they are rebuilt on next use. Each conversion records its FO
 * file in lastFOFile, from which getLastPDFFile derives a sibling .pdf path. The oversize and
 * email flows ask through a confirm dialog, do their blocking work on a new thread and post the
 * outcome back to the Swing event thread.
 */
package com.valvirio.util;

import com.valvirio.app.panel.EmailQueryPanel;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.reports.app.panel.ReportQueryPanel;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PRptPreviewPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.vo.FOPInfoValue;
import com.valvirio.util.vo.MailInfoValue;
import com.valvirio.util.vo.MailResponseValue;
import com.valvirio.util.vo.ReportInfoValue;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.SourceLocator;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import net.sf.saxon.Controller;
import net.sf.saxon.jdom.DocumentWrapper;
import net.sf.saxon.value.ObjectValue;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.FOUserAgent;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.xpath.NodeSet;
import org.jdom.Document;
import org.jdom.Element;
import org.xml.sax.InputSource;

/**
 * XML to HTML and FO Util Class
 */
public class TransformUtilities
{
    /**
     * Preview size limit in kilobytes, since viewFO compares the file length against this value
     * times 1024; -1 means not read yet, so getMaxReportBytes loads it from the options on first
     * use. With the default of 2000, the limit is 2,048,000 bytes.
     */
    private static int maxReportBytes = -1;
    /**
     * Kilobyte limit above which handleOversizeReport no longer offers a choice of output type; -1
     * means not read yet. With the default of 10000, the limit is 10,240,000 bytes.
     */
    private static int maxPDFBytes = -1;

    /**
     * FOP factory shared by the preview path through getFopUserAgent; the convertFO2x methods
     * build their own local factory instead and never read this one.
     */
    private static FopFactory fopFactory = null;
    /**
     * Shared FOP user agent for previews; its creation date is stamped once when it is built, so
     * every preview carries that date until clearTransformers drops the agent.
     */
    private static FOUserAgent fopUserAgent = null;

    /**
     * Xalan factory used only to make identity transformers that copy FO into FOP; built lazily by
     * getFopTransformerFactory.
     */
    private static TransformerFactory fopTransformerFactory = null;
    /**
     * Saxon factory that compiles the report stylesheets; its InternalURIResolver is also handed
     * to every FOP factory and FOP transformer, so all lookups go through the same resolution
     * rules.
     */
    private static TransformerFactory factory = null;

    /**
     * Compiled stylesheets, keyed by the exact xsltName string. Only successful compiles are
     * stored, so a stylesheet that fails to compile is compiled again on every request. Output
     * properties set on a cached transformer stay set for the next caller of the same stylesheet.
     */
    private static Map<String, Transformer> transformers = null;

    /**
     * FO file of the most recent conversion, set at the start of each entry point whether or not
     * that conversion succeeds; it stays null until the first one runs, and getLastPDFFile needs
     * it set.
     */
    private static File lastFOFile;

    /**
     * Same as the full overload with popup true, so errors are shown in dialogs.
     */
    public static boolean convertXML2FO(File outputFOFile, Document doc, String xsltName, Map<Object, Object> limits, List<String> literals)
    {
        return convertXML2FO(outputFOFile, doc, xsltName, limits, literals, true);
    }

    /**
     * Runs the cached stylesheet named by xsltName over the JDOM document and writes the FO result
     * to outputFOFile. It returns true only when the transform completed. With popup false,
     * failures go to stack traces instead of dialogs. A null xsltName returns false before any
     * file is opened. A null dereference or a TransformerException also deletes the partly written
     * file; other exceptions leave it in place.
     */
    public static boolean convertXML2FO(File outputFOFile, Document doc, String xsltName, Map<Object, Object> limits, List<String> literals, boolean popup)
    {
        if(xsltName == null)
        {
            DebugUtilities.warnln("   no xsl file found - returning no generation - file " + outputFOFile.getName());
            return false;
        }

        OutputStream out = null;

        // Recorded before the attempt, so a failed run still changes what getLastFOFile and
        // getLastPDFFile report.
        lastFOFile = outputFOFile;

        try
        {
            // A null here means the stylesheet failed to compile; getTransformer has already
            // reported the error and deleted the output file.
            Transformer transformer = getTransformer(outputFOFile, xsltName);
            if(transformer == null)
            {
                return false;
            }

            // The cached instance is shared by every caller of the same stylesheet, and a JAXP
            // Transformer is not safe for concurrent use. The lock keeps one caller's output
            // properties, parameters and transform from interleaving with another's.
            synchronized(transformer)
            {
            // Indentation is switched off for the FO output.
            Properties outputProps = new Properties();
            outputProps.put(OutputKeys.INDENT, "no");
            transformer.setOutputProperties(outputProps);

            // Transformer parameters persist until cleared, so an earlier report's are cleared
            // first and this run of the same stylesheet sees only its own.
            transformer.clearParameters();
            setParameters(transformer, limits, literals);

            // The cast to Saxon's Controller holds because getTransformerFactory forces the Saxon
            // implementation. Its Configuration lets DocumentWrapper present the JDOM tree
            // directly as a Saxon source, with "." as the base URI, so the document is never
            // serialized first.
            DocumentWrapper docw = new DocumentWrapper(doc, ".", ((Controller) transformer).getConfiguration());

            // Creates or truncates the output file; this happens inside the lock, after parameters
            // are set.
            out = new FileOutputStream(outputFOFile);
            Result res = new StreamResult(out);
            transformer.transform(docw, res);
            }

            // Flushes and closes on success; the finally block closes again, which closeQuietly
            // tolerates on an already closed stream.
            out.flush();
            IOUtils.closeQuietly(out);
        }
        catch(NullPointerException npe)
        {
            // Any null dereference during the run, such as a null literals list reaching
            // setParameters, lands here and is reported with the "no xsl file found" message.
            npe.printStackTrace();
            outputFOFile.delete();
            if(popup)
            {
                JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                              "<html><font size='2'>no xsl file found for " + xsltName + "</font></html>",
                                              PTranslationState.translateText("report_generation_error"),
                                              JOptionPane.ERROR_MESSAGE);
            }
            IOUtils.closeQuietly(out);
            return false;
        }
        catch(TransformerException te)
        {
            // Stylesheet runtime errors are logged. With popup on, they are also passed to
            // ExceptionUtilities and shown with their message and location.
            te.printStackTrace();
            outputFOFile.delete();
            DebugUtilities.warnln(te.getMessage());
            if(popup)
            {
                ExceptionUtilities.handleException(te);
                JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                              "<html><font size='2'>" + te.getMessageAndLocation() + "</font></html>",
                                              PTranslationState.translateText("report_generation_error"),
                                              JOptionPane.ERROR_MESSAGE);
            }
            IOUtils.closeQuietly(out);
            return false;
        }
        catch(Exception ex)
        {
            // Any other failure is only reported; unlike the two cases above, the output file is
            // not deleted.
            if(popup)
            {
                ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_5, ex);
            }
            else
            {
                ex.printStackTrace();
            }
            IOUtils.closeQuietly(out);
            return false;
        }
        finally
        {
            // Closes the stream on every path, including the success path.
            IOUtils.closeQuietly(out);
        }

        return true;
    }

    /**
     * The system property is JVM-wide, so it is set just before newInstance to make the lookup
     * pick Saxon. getFopTransformerFactory later sets it to Xalan, and whichever ran last decides
     * what other plain newInstance calls in the process receive.
     */
    protected static TransformerFactory getTransformerFactory()
    {
        if(factory == null)
        {
            System.setProperty("javax.xml.transform.TransformerFactory", "net.sf.saxon.TransformerFactoryImpl");
            factory = TransformerFactory.newInstance();
            // This resolver answers xsl:include, xsl:import and document lookups during compile
            // and transform. getFopFactory, convertFO2x and getFopTransformer fetch it back
            // through getURIResolver.
            factory.setURIResolver(new InternalURIResolver());
        }
        return factory;
    }

    /**
     * Returns the cached compiled stylesheet for xsltName, or compiles and caches it. It returns
     * null when compilation fails, after reporting the error and deleting outputFOFile. xsltName
     * must be non-empty: substring(0, 1) throws on an empty string.
     */
    protected static Transformer getTransformer(File outputFOFile, String xsltName)
    {
        // The map is created lazily and wrapped so that single get and put calls are synchronized.
        if(transformers == null)
        {
            transformers = Collections.synchronizedMap(new HashMap<String, Transformer>());
        }

        Transformer transformer = transformers.get(xsltName);
        if(transformer != null)
        {
            // we already have a transformer for this xsl file,
            // use that one instead
            return transformer;
        }

        Source source = null;
        // A name without a leading "/" is handed to StreamSource as a system ID, a file path or
        // URL. A name with a leading "/", such as "/xsl/fo2text.xsl", is opened as a resource
        // stream. That stream source carries no system ID, so its relative includes reach
        // InternalURIResolver without a file: base.
        if(!xsltName.substring(0, 1).equals("/"))
        {
            source = new StreamSource(xsltName);
            DebugUtilities.debugln("reading xsl by path " + xsltName);
        }
        else
        {
            source = new StreamSource(ResourceUtilities.getInputStream(xsltName));
            DebugUtilities.debugln("reading xsl by url " + xsltName);
        }

        try
        {
            transformer = getTransformerFactory().newTransformer(source);
            transformers.put(xsltName, transformer);
            return transformer;
        }
        catch(TransformerConfigurationException tce)
        {
            // Logs the message and, when known, the line, column and IDs where compilation
            // stopped, before the general error report.
            DebugUtilities.debugln(" FOP Transformer exception " + tce.getMessageAndLocation());
            SourceLocator loc = tce.getLocator();
            if(loc != null)
            {
                DebugUtilities.debugln("       line: " + loc.getLineNumber() + " column: " + loc.getColumnNumber());
                DebugUtilities.debugln("       public ID: " + loc.getPublicId() + " system ID: " + loc.getSystemId());
            }
            ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_5, tce);
            // The file passed in is removed, and the null return tells the caller to stop.
            outputFOFile.delete();
            return null;
        }
    }

    /**
     * After this, the next use of each stylesheet recompiles it, and the FOP factory, user agent
     * and Xalan factory are rebuilt. The Saxon factory, the size limits and lastFOFile are kept. A
     * thread already holding a transformer keeps using its own reference.
     */
    public static void clearTransformers()
    {
        if(transformers != null)
        {
            transformers.clear();
        }
        fopFactory = null;
        fopTransformerFactory = null;
        fopUserAgent = null;
    }

    /**
     * Copies report inputs into stylesheet parameters. Each literal key becomes a parameter whose
     * value is the translated text of that key: key k is set as parameter k with value
     * translateText(k). Each limit is set under its key's toString, converted by its runtime type.
     */
    protected static void setParameters(Transformer transformer, Map<Object, Object> limits, List<String> literals)
    {
        DebugUtilities.debugln(" literals ");
        // literals must not be null, because the loop dereferences it; limits may be null and is
        // then skipped.
        for(String lit : literals)
        {
            transformer.setParameter(lit, PTranslationState.translateText(lit));
        }

        DebugUtilities.debugln(" limits ");
        if(limits != null)
        {
            for(Object obj : limits.keySet())
            {
                Object limitField = limits.get(obj);
                // Only the listed types become parameters. A value of any other type, or a null
                // value, sets nothing, so the stylesheet sees its own default for that parameter.
                if(limitField instanceof Element)
                {
                    // An Element is not passed as a node; the parameter gets whatever
                    // ReportUtilities.getDataValues returns for "inventory" at index 0.
                    transformer.setParameter(obj.toString(), ReportUtilities.getDataValues("inventory", 0, limitField));
                }
                else
                    if(limitField instanceof NodeSet)
                    {
                        // NodeSet, Saxon ObjectValue, String, Integer and List values are passed
                        // to the transformer unchanged.
                        transformer.setParameter(obj.toString(), limitField);
                    }
                    else
                        if(limitField instanceof ObjectValue)
                        {
                            transformer.setParameter(obj.toString(), limitField);
                        }
                        else
                            if(limitField instanceof String)
                            {
                                transformer.setParameter(obj.toString(), limitField);
                            }
                            else
                                if(limitField instanceof Date)
                                {
                                    // A Date is turned into text by formatDateQuery, so the
                                    // stylesheet receives a string rather than a Java date object.
                                    transformer.setParameter(obj.toString(), TextUtilities.formatDateQuery((Date) limitField));
                                }
                                else
                                    if(limitField instanceof Integer)
                                    {
                                        transformer.setParameter(obj.toString(), limitField);
                                    }
                                    else
                                        if(limitField instanceof List)
                                        {
                                            transformer.setParameter(obj.toString(), limitField);
                                        }
            }
        }
    }

    /**
     * Renders an FO file into the preview frame through FOP's AWT preview renderer, on the calling
     * thread, while progress text is posted to the event thread. A file over the display limit is
     * not rendered; it goes to handleOversizeReport on the event thread instead. FOP and
     * transformer errors propagate to the caller; a missing file is only reported.
     */
    public static void viewFO(final File outputFOFile, final PRptPreviewPanel frame) throws FOPException, TransformerException
    {
        lastFOFile = outputFOFile;

        try
        {
            // The limit is in kilobytes. With the default 2000, a 2,100,000-byte file exceeds
            // 2,048,000 and takes the oversize path, while a 2,000,000-byte file is previewed.
            if(outputFOFile.length() > getMaxReportBytes() * 1024)
            {
                DebugUtilities.debugln("   transforming file is greater than 2000 " + outputFOFile.length());
                // The Thread object is never started; invokeLater calls its run method on the
                // event thread, which is where the oversize dialog must open. The early return
                // means nothing is rendered in this case.
                SwingUtilities.invokeLater(new Thread()
                {
                    public void run()
                    {
                        frame.progress(PTranslationState.translateText("report_size_exceeds_displayable") + " . . .");
                        handleOversizeReport(outputFOFile, frame);
                    }
                });
                return;
            }

            SwingUtilities.invokeLater(new Thread()
            {
                public void run()
                {
                    frame.progress(PTranslationState.translateText("parsing_report") + " . . .");
                }
            });

            // The agent is shared, so each preview re-points it at this frame's renderer as the
            // override, and FOP lays pages out into that renderer. Clearing the viewport list
            // drops the pages of the previous preview first.
            FOUserAgent fopAgent = getFopUserAgent();
            frame.getRenderer().setUserAgent(fopAgent);
            fopAgent.setRendererOverride(frame.getRenderer());
            frame.getRenderer().clearViewportList();

            // This MIME type selects FOP's AWT preview output, and no output stream is given
            // because the override renderer draws the pages itself.
            Fop fop = getFopFactory().newFop("application/X-fop-awt-preview", fopAgent);
            // An identity transformer with no stylesheet copies the FO parse events unchanged into
            // FOP's SAX handler. Errors are routed to the frame as its error listener.
            Transformer transformer = getFopTransformer(outputFOFile);
            transformer.setErrorListener(frame);

            final BufferedInputStream bis = new BufferedInputStream(new FileInputStream(outputFOFile));
            Source src = new StreamSource(bis);
            Result res = new SAXResult(fop.getDefaultHandler());
            // Blocks until FOP has laid out the whole document; only after this does the result
            // report a page count.
            transformer.transform(src, res);
            DebugUtilities.debugln("   transforming finished " + fop.getResults().getPageCount());

            IOUtils.closeQuietly(bis);

            SwingUtilities.invokeLater(new Thread()
            {
                public void run()
                {
                    frame.progress(PTranslationState.translateText("viewing_report"));
                }
            });
        }
        catch(FOPException foe)
        {
            throw foe;
        }
        catch(FileNotFoundException e)
        {
            // A missing FO file is reported at level 6, and the method then returns normally
            // without the final progress message.
            ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, e);
        }
        catch(TransformerException te)
        {
            throw te;
        }
    }

    /**
     * Offers other outputs for a report too large to preview. It must run on the event thread,
     * since it opens a modal dialog. On OK with a valid query, a background thread produces HTML
     * or text locally, or has the FO rendered remotely, and then either opens the result or emails
     * it. Cancel does nothing, and OK with an invalid query shows an error.
     */
    public static void handleOversizeReport(final File outputFOFile, final PRptPreviewPanel frame)
    {
        boolean includeType = true;
        DebugUtilities.debugln(" include type for this report = " + includeType);

        // Above the PDF limit, the panel is built without the type choice. With the default 10000,
        // a 12,000,000-byte FO file exceeds 10,240,000, so includeType becomes false.
        if(outputFOFile.length() > getMaxPDFBytes() * 1024)
        {
            includeType = false;
        }

        final ReportQueryPanel pnl = new ReportQueryPanel(PTranslationState.translateText(frame.getPanelName()), includeType);
        String title = "report_size_exceeds_displayable";
        // Every dialog in this class is bracketed by setDialogFrame(true) before it and
        // setDialogFrame(false) after it.
        SurfaceUtilities.setDialogFrame(true);
        final int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                                                          pnl,
                                                          PTranslationState.translateText(title),
                                                          JOptionPane.OK_CANCEL_OPTION,
                                                          JOptionPane.QUESTION_MESSAGE);
        SurfaceUtilities.setDialogFrame(false);

        // OK alone is not enough; the panel's own validation must also pass.
        if(confirm == JOptionPane.OK_OPTION && pnl.isQueryValid())
        {
            ToasterUtilities.displayInformationToaster(PTranslationState.translateText("report_was_submitted_for_processing") + " " +
                                                       PTranslationState.translateText(frame.getReportName()), false);
            // Conversion, file reading and the delegate calls all block, so they run on this new
            // thread. Each result shown to the user is posted back with invokeLater.
            Thread run = new Thread()
            {
                public void run()
                {
                    // HTML is produced locally by convertFO2HTML into a temp file. It is then
                    // either zipped and emailed, or opened with the local command.
                    if(pnl.getSaveTypeString().equals("text/html"))
                    {
                        File tempHTML = FileUtilities.getTempFile("html");
                        TransformUtilities.convertFO2HTML(outputFOFile, tempHTML);

                        if(pnl.isEmailReport())
                        {
                            // The audit fields come from the current service order when there is
                            // one; otherwise only company, cycle and account come from the current
                            // customer. When neither exists, no account fields are set.
                            MailInfoValue mailer = new MailInfoValue();
                            mailer.setAuditMail(true);
                            ServiceOrder so = CusUtil.getCurrentServiceOrder();
                            if(so != null)
                            {
                                mailer.setCompanyNumber(so.getCompanyNumber());
                                mailer.setCycleNumber(so.getCycleNumber());
                                mailer.setAccountNumber(so.getAccountNumber());
                                mailer.setAreaCode(so.getAreaCode());
                                mailer.setExchange(so.getExchange());
                                mailer.setLine(so.getLine());
                                mailer.setDisconnectCC(so.getDisconnectCC());
                                mailer.setDisconnectYY(so.getDisconnectYY());
                                mailer.setDisconnectMM(so.getDisconnectMM());
                                mailer.setDisconnectDD(so.getDisconnectDD());
                            }
                            else
                            {
                                CustomerMaster cm = CusUtil.getCurrentCustomer();
                                if(cm != null)
                                {
                                    mailer.setCompanyNumber(cm.getCompanyNumber());
                                    mailer.setCycleNumber(cm.getCycleNo());
                                    mailer.setAccountNumber(cm.getBillingAcct());
                                }
                            }
                            mailer.setTo(pnl.getSendToString());
                            mailer.setSubject(pnl.getSubjectString());
                            // The message text is zipped as a single "body.txt" entry. The
                            // no-argument getBytes encodes it in the platform default charset.
                            byte[] bodyCompressed = CompressionUtilities.getZipCompressedBytes("body.txt", pnl.getMessageString().getBytes());
                            DebugUtilities.debugln(" html body compressed size is " + bodyCompressed.length);
                            mailer.setBodyCompressed(bodyCompressed);
                            mailer.setAttachmentMimeType("text/html");
                            // The whole temp HTML file is read into memory before it is zipped as
                            // "report.html".
                            byte[] fileBytes = FileUtilities.getByteArray(tempHTML);
                            DebugUtilities.debugln(" file size is " + fileBytes.length);
                            byte[] htmlCompressed = CompressionUtilities.getZipCompressedBytes("report.html", fileBytes);
                            DebugUtilities.debugln(" html compressed size is " + htmlCompressed.length);
                            mailer.setAttachmentFileName("report.html");
                            mailer.setAttachmentCompressed(htmlCompressed);
                            // Blocks until the send call returns. A response code of 0 is treated
                            // as success below; any other code shows the returned text.
                            final MailResponseValue response = DelegateUtilities.sendEmail(mailer, false);
                            DebugUtilities.debugln("  response is " + response.getResponseText() + " int " + response.getResponse());

                            // The result goes back to the event thread: a toaster on success,
                            // otherwise an error dialog with the report name and the response
                            // text.
                            SwingUtilities.invokeLater(new Thread()
                            {
                                public void run()
                                {
                                    SurfaceUtilities.setDialogFrame(true);
                                    if(response.getResponse() == 0)
                                    {
                                        ToasterUtilities.displayInformationToaster(PTranslationState.translateText("email_was_sent_successfully") + " " +
                                                                                   PTranslationState.translateText(frame.getReportName()), false);
                                    }
                                    else
                                    {
                                        JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                                                      "<html>" + PTranslationState.translateText(frame.getReportName()) + "<br>" +
                                                                      response.getResponseText(),
                                                                      PTranslationState.translateText("error"),
                                                                      JOptionPane.ERROR_MESSAGE);
                                    }
                                    SurfaceUtilities.setDialogFrame(false);
                                }
                            });
                        }
                        else
                        {
                            ToasterUtilities.displayInformationToaster(PTranslationState.translateText("report_created") + " " +
                                                                       PTranslationState.translateText(frame.getReportName()), false);
                            // When the report is not emailed, the temp file is opened with the
                            // local command and left in place for that program.
                            ExecuteUtilities.runCommand(tempHTML.getAbsolutePath());
                        }
                    }
                    else
                        if(pnl.getSaveTypeString().equals("text/plain"))
                        {
                            // Plain text is produced locally through the fo2text stylesheet, then
                            // emailed or opened the same way as HTML.
                            File tempText = FileUtilities.getTempFile("txt");
                            TransformUtilities.convertFO2Text(outputFOFile, tempText);

                            if(pnl.isEmailReport())
                            {
                                MailInfoValue mailer = new MailInfoValue();
                                mailer.setAuditMail(true);
                                ServiceOrder so = CusUtil.getCurrentServiceOrder();
                                if(so != null)
                                {
                                    mailer.setCompanyNumber(so.getCompanyNumber());
                                    mailer.setCycleNumber(so.getCycleNumber());
                                    mailer.setAccountNumber(so.getAccountNumber());
                                    mailer.setAreaCode(so.getAreaCode());
                                    mailer.setExchange(so.getExchange());
                                    mailer.setLine(so.getLine());
                                    mailer.setDisconnectCC(so.getDisconnectCC());
                                    mailer.setDisconnectYY(so.getDisconnectYY());
                                    mailer.setDisconnectMM(so.getDisconnectMM());
                                    mailer.setDisconnectDD(so.getDisconnectDD());
                                }
                                else
                                {
                                    CustomerMaster cm = CusUtil.getCurrentCustomer();
                                    if(cm != null)
                                    {
                                        mailer.setCompanyNumber(cm.getCompanyNumber());
                                        mailer.setCycleNumber(cm.getCycleNo());
                                        mailer.setAccountNumber(cm.getBillingAcct());
                                    }
                                }

                                mailer.setTo(pnl.getSendToString());
                                mailer.setSubject(pnl.getSubjectString());
                                byte[] bodyCompressed = CompressionUtilities.getZipCompressedBytes("body.txt", pnl.getMessageString().getBytes());
                                DebugUtilities.debugln(" html body compressed size is " + bodyCompressed.length);
                                mailer.setBodyCompressed(bodyCompressed);
                                mailer.setAttachmentMimeType("text/plain");
                                byte[] fileBytes = FileUtilities.getByteArray(tempText);
                                DebugUtilities.debugln(" file size is " + fileBytes.length);
                                byte[] textCompressed = CompressionUtilities.getZipCompressedBytes("report.txt", fileBytes);
                                DebugUtilities.debugln(" text compressed size is " + textCompressed.length);
                                mailer.setAttachmentFileName("report.txt");
                                mailer.setAttachmentCompressed(textCompressed);
                                final MailResponseValue response = DelegateUtilities.sendEmail(mailer, false);
                                DebugUtilities.debugln("  response is " + response.getResponseText() + " int " + response.getResponse());

                                SwingUtilities.invokeLater(new Thread()
                                {
                                    public void run()
                                    {
                                        SurfaceUtilities.setDialogFrame(true);
                                        if(response.getResponse() == 0)
                                        {
                                            ToasterUtilities.displayInformationToaster(PTranslationState.translateText("email_was_sent_successfully") + " " +
                                                                                       PTranslationState.translateText(frame.getReportName()), false);
                                        }
                                        else
                                        {
                                            JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                                                          "<html>" + PTranslationState.translateText(frame.getReportName()) + "<br>" +
                                                                          response.getResponseText(),
                                                                          PTranslationState.translateText("error"),
                                                                          JOptionPane.ERROR_MESSAGE);
                                        }
                                        SurfaceUtilities.setDialogFrame(false);
                                    }
                                });

                            }
                            else
                            {
                                ToasterUtilities.displayInformationToaster(PTranslationState.translateText("report_created") + " " +
                                                                           PTranslationState.translateText(frame.getReportName()), false);
                                ExecuteUtilities.runCommand(tempText.getAbsolutePath());
                            }
                        }
                        else
                            if(pnl.isReturnReport())
                            {
                                FOPInfoValue fopInfo = new FOPInfoValue();
                                byte[] fileBytes = FileUtilities.getByteArray(outputFOFile);
                                DebugUtilities.debugln(" file size is " + fileBytes.length);
                                byte[] foCompressed = CompressionUtilities.getZipCompressedBytes("data.fo", fileBytes);
                                DebugUtilities.debugln(" fo compressed size is " + foCompressed.length);
                                fopInfo.setFoDataCompressed(foCompressed);
                                fopInfo.setTargetMimeType(pnl.getSaveTypeString());

                                ReportInfoValue rptInfo = new ReportInfoValue();
                                rptInfo.setReportMimeType(pnl.getSaveTypeString());
                                final ReportInfoValue rptInfoReturn = DelegateUtilities.transformFopAndReturnReport(fopInfo, rptInfo);

                                // Only a non-empty returned report is shown; an empty or missing
                                // one produces no message at all.
                                if(rptInfoReturn.getReportCompressed() != null && rptInfoReturn.getReportCompressed().length > 0)
                                {
                                    SwingUtilities.invokeLater(new Thread()
                                    {
                                        public void run()
                                        {
                                            ToasterUtilities.displayInformationToaster(PTranslationState.translateText("report_created") + " " +
                                                                                       PTranslationState.translateText(frame.getReportName()), false);
                                            // In this branch, unzipping the report by its returned
                                            // file name and writing the temp file both happen on
                                            // the event thread, just before the file is opened.
                                            byte[] pdf = CompressionUtilities.getZipUncompressedBytes(rptInfoReturn.getReportFileName(), rptInfoReturn.getReportCompressed());
                                            File tempPDF = FileUtilities.getTempFile("pdf");
                                            FileUtilities.write(tempPDF, pdf);
                                            ExecuteUtilities.runCommand(tempPDF.getAbsolutePath());
                                        }
                                    });
                                }
                            }
                            else
                                if(pnl.isEmailReport())
                                {
                                    MailInfoValue mailer = new MailInfoValue();
                                    mailer.setAuditMail(true);
                                    ServiceOrder so = CusUtil.getCurrentServiceOrder();
                                    if(so != null)
                                    {
                                        mailer.setCompanyNumber(so.getCompanyNumber());
                                        mailer.setCycleNumber(so.getCycleNumber());
                                        mailer.setAccountNumber(so.getAccountNumber());
                                        mailer.setAreaCode(so.getAreaCode());
                                        mailer.setExchange(so.getExchange());
                                        mailer.setLine(so.getLine());
                                        mailer.setDisconnectCC(so.getDisconnectCC());
                                        mailer.setDisconnectYY(so.getDisconnectYY());
                                        mailer.setDisconnectMM(so.getDisconnectMM());
                                        mailer.setDisconnectDD(so.getDisconnectDD());
                                    }
                                    else
                                    {
                                        CustomerMaster cm = CusUtil.getCurrentCustomer();
                                        if(cm != null)
                                        {
                                            mailer.setCompanyNumber(cm.getCompanyNumber());
                                            mailer.setCycleNumber(cm.getCycleNo());
                                            mailer.setAccountNumber(cm.getBillingAcct());
                                        }
                                    }
                                    mailer.setTo(pnl.getSendToString());
                                    mailer.setSubject(pnl.getSubjectString());
                                    byte[] bodyCompressed = CompressionUtilities.getZipCompressedBytes("body.txt", pnl.getMessageString().getBytes());
                                    DebugUtilities.debugln(" fo body compressed size is " + bodyCompressed.length);
                                    mailer.setBodyCompressed(bodyCompressed);
                                    // The attachment is labelled with the chosen save type, which
                                    // is also the target type passed to the remote render.
                                    mailer.setAttachmentMimeType(pnl.getSaveTypeString());

                                    FOPInfoValue fopInfo = new FOPInfoValue();
                                    byte[] fileBytes = FileUtilities.getByteArray(outputFOFile);
                                    DebugUtilities.debugln(" file size is " + fileBytes.length);
                                    byte[] foCompressed = CompressionUtilities.getZipCompressedBytes("data.fo", fileBytes);
                                    DebugUtilities.debugln(" fo compressed size is " + foCompressed.length);
                                    fopInfo.setFoDataCompressed(foCompressed);
                                    fopInfo.setTargetMimeType(pnl.getSaveTypeString());

                                    final MailResponseValue response = DelegateUtilities.transformFopAndSendEmail(fopInfo, mailer);

                                    SwingUtilities.invokeLater(new Thread()
                                    {
                                        public void run()
                                        {
                                            SurfaceUtilities.setDialogFrame(true);
                                            if(response.getResponse() == 0)
                                            {
                                                ToasterUtilities.displayInformationToaster(PTranslationState.translateText("email_was_sent_successfully") + " " +
                                                                                           PTranslationState.translateText(frame.getReportName()), false);
                                            }
                                            else
                                            {
                                                JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                                                              "<html>" + PTranslationState.translateText(frame.getReportName()) + "<br>" +
                                                                              response.getResponseText(),
                                                                              PTranslationState.translateText("error"),
                                                                              JOptionPane.ERROR_MESSAGE);
                                            }
                                            SurfaceUtilities.setDialogFrame(false);
                                        }
                                    });
                                }
                }
            };
            // The method returns as soon as the thread starts; the caller is not told the outcome.
            run.start();
        }
        else
            if(confirm == JOptionPane.OK_OPTION && !pnl.isQueryValid())
            {
                // not valid - display error
                SurfaceUtilities.setDialogFrame(true);
                JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                              PTranslationState.translateText("selections_not_valid"),
                                              PTranslationState.translateText("error"),
                                              JOptionPane.ERROR_MESSAGE);
                SurfaceUtilities.setDialogFrame(false);
            }
    }

    /**
     * Asks for email details and sends the report in the chosen type; oversize only changes the
     * dialog title. It must be called on the event thread. The validation, background thread and
     * result reporting follow the same pattern as handleOversizeReport.
     */
    public static void emailFO(final File outputFOFile, final PRptPreviewPanel frame, boolean oversize)
    {
        final EmailQueryPanel pnl = new EmailQueryPanel(PTranslationState.translateText(frame.getPanelName()), true, "");
        String title = "send_email";
        // Only the title key changes when the report is oversize; the panel and the flow are the
        // same.
        if(oversize)
        {
            title = "report_size_exceeds_displayable_send_email";
        }

        SurfaceUtilities.setDialogFrame(true);
        final int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
                                                          pnl,
                                                          PTranslationState.translateText(title),
                                                          JOptionPane.OK_CANCEL_OPTION,
                                                          JOptionPane.QUESTION_MESSAGE);
        SurfaceUtilities.setDialogFrame(false);

        if(confirm == JOptionPane.OK_OPTION && pnl.isQueryValid())
        {
            ToasterUtilities.displayInformationToaster(PTranslationState.translateText("report_was_submitted_for_processing") + " " +
                                                       PTranslationState.translateText(frame.getReportName()), false);
            Thread run = new Thread()
            {
                public void run()
                {
                    // HTML is built locally from the FO file, zipped with the message body and
                    // sent as "report.html".
                    if(pnl.getSendTypeString().equals("text/html"))
                    {
                        File tempHTML = FileUtilities.getTempFile("html");
                        TransformUtilities.convertFO2HTML(outputFOFile, tempHTML);
                        MailInfoValue mailer = new MailInfoValue();
                        mailer.setAuditMail(true);
                        ServiceOrder so = CusUtil.getCurrentServiceOrder();
                        if(so != null)
                        {
                            mailer.setCompanyNumber(so.getCompanyNumber());
                            mailer.setCycleNumber(so.getCycleNumber());
                            mailer.setAccountNumber(so.getAccountNumber());
                            mailer.setAreaCode(so.getAreaCode());
                            mailer.setExchange(so.getExchange());
                            mailer.setLine(so.getLine());
                            mailer.setDisconnectCC(so.getDisconnectCC());
                            mailer.setDisconnectYY(so.getDisconnectYY());
                            mailer.setDisconnectMM(so.getDisconnectMM());
                            mailer.setDisconnectDD(so.getDisconnectDD());
                        }
                        else
                        {
                            CustomerMaster cm = CusUtil.getCurrentCustomer();
                            if(cm != null)
                            {
                                mailer.setCompanyNumber(cm.getCompanyNumber());
                                mailer.setCycleNumber(cm.getCycleNo());
                                mailer.setAccountNumber(cm.getBillingAcct());
                            }
                        }

                        mailer.setTo(pnl.getSendToString());
                        mailer.setSubject(pnl.getSubjectString());
                        byte[] bodyCompressed = CompressionUtilities.getZipCompressedBytes("body.txt", pnl.getMessageString().getBytes());
                        DebugUtilities.debugln(" html body compressed size is " + bodyCompressed.length);
                        mailer.setBodyCompressed(bodyCompressed);
                        mailer.setAttachmentMimeType("text/html");
                        byte[] fileBytes = FileUtilities.getByteArray(tempHTML);
                        DebugUtilities.debugln(" file size is " + fileBytes.length);
                        byte[] htmlCompressed = CompressionUtilities.getZipCompressedBytes("report.html", fileBytes);
                        DebugUtilities.debugln(" html compressed size is " + htmlCompressed.length);
                        mailer.setAttachmentFileName("report.html");
                        mailer.setAttachmentCompressed(htmlCompressed);
                        final MailResponseValue response = DelegateUtilities.sendEmail(mailer, false);
                        DebugUtilities.debugln("  response is " + response.getResponseText() + " int " + response.getResponse());

                        SwingUtilities.invokeLater(new Thread()
                        {
                            public void run()
                            {
                                SurfaceUtilities.setDialogFrame(true);
                                if(response.getResponse() == 0)
                                {
                                    ToasterUtilities.displayInformationToaster(PTranslationState.translateText("email_was_sent_successfully") + " " +
                                                                               PTranslationState.translateText(frame.getReportName()), false);
                                }
                                else
                                {
                                    JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                                                  "<html>" + PTranslationState.translateText(frame.getReportName()) + "<br>" +
                                                                  response.getResponseText(),
                                                                  PTranslationState.translateText("error"),
                                                                  JOptionPane.ERROR_MESSAGE);
                                }
                                SurfaceUtilities.setDialogFrame(false);
                            }
                        });

                    }
                    else
                        if(pnl.getSendTypeString().equals("text/plain"))
                        {
                            File tempText = FileUtilities.getTempFile("txt");
                            TransformUtilities.convertFO2Text(outputFOFile, tempText);
                            MailInfoValue mailer = new MailInfoValue();
                            mailer.setAuditMail(true);
                            ServiceOrder so = CusUtil.getCurrentServiceOrder();
                            if(so != null)
                            {
                                mailer.setCompanyNumber(so.getCompanyNumber());
                                mailer.setCycleNumber(so.getCycleNumber());
                                mailer.setAccountNumber(so.getAccountNumber());
                                mailer.setAreaCode(so.getAreaCode());
                                mailer.setExchange(so.getExchange());
                                mailer.setLine(so.getLine());
                                mailer.setDisconnectCC(so.getDisconnectCC());
                                mailer.setDisconnectYY(so.getDisconnectYY());
                                mailer.setDisconnectMM(so.getDisconnectMM());
                                mailer.setDisconnectDD(so.getDisconnectDD());
                            }
                            else
                            {
                                CustomerMaster cm = CusUtil.getCurrentCustomer();
                                if(cm != null)
                                {
                                    mailer.setCompanyNumber(cm.getCompanyNumber());
                                    mailer.setCycleNumber(cm.getCycleNo());
                                    mailer.setAccountNumber(cm.getBillingAcct());
                                }
                            }
                            mailer.setTo(pnl.getSendToString());
                            mailer.setSubject(pnl.getSubjectString());
                            byte[] bodyCompressed = CompressionUtilities.getZipCompressedBytes("body.txt", pnl.getMessageString().getBytes());
                            DebugUtilities.debugln(" txt body compressed size is " + bodyCompressed.length);
                            mailer.setBodyCompressed(bodyCompressed);
                            // In this method the text attachment is labelled "text/txt".
                            mailer.setAttachmentMimeType("text/txt");
                            byte[] fileBytes = FileUtilities.getByteArray(tempText);
                            DebugUtilities.debugln(" file size is " + fileBytes.length);
                            byte[] txtCompressed = CompressionUtilities.getZipCompressedBytes("report.txt", fileBytes);
                            DebugUtilities.debugln(" txt compressed size is " + txtCompressed.length);
                            mailer.setAttachmentFileName("report.txt");
                            mailer.setAttachmentCompressed(txtCompressed);
                            final MailResponseValue response = DelegateUtilities.sendEmail(mailer, false);
                            DebugUtilities.debugln("  response is " + response.getResponseText() + " int " + response.getResponse());

                            SwingUtilities.invokeLater(new Thread()
                            {
                                public void run()
                                {
                                    SurfaceUtilities.setDialogFrame(true);
                                    if(response.getResponse() == 0)
                                    {
                                        ToasterUtilities.displayInformationToaster(PTranslationState.translateText("email_was_sent_successfully") + " " +
                                                                                   PTranslationState.translateText(frame.getReportName()), false);
                                    }
                                    else
                                    {
                                        JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                                                      "<html>" + PTranslationState.translateText(frame.getReportName()) + "<br>" +
                                                                      response.getResponseText(),
                                                                      PTranslationState.translateText("error"),
                                                                      JOptionPane.ERROR_MESSAGE);
                                    }
                                    SurfaceUtilities.setDialogFrame(false);
                                }
                            });

                        }
                        else
                        {
                            MailInfoValue mailer = new MailInfoValue();
                            mailer.setAuditMail(true);
                            ServiceOrder so = CusUtil.getCurrentServiceOrder();
                            if(so != null)
                            {
                                mailer.setCompanyNumber(so.getCompanyNumber());
                                mailer.setCycleNumber(so.getCycleNumber());
                                mailer.setAccountNumber(so.getAccountNumber());
                                mailer.setAreaCode(so.getAreaCode());
                                mailer.setExchange(so.getExchange());
                                mailer.setLine(so.getLine());
                                mailer.setDisconnectCC(so.getDisconnectCC());
                                mailer.setDisconnectYY(so.getDisconnectYY());
                                mailer.setDisconnectMM(so.getDisconnectMM());
                                mailer.setDisconnectDD(so.getDisconnectDD());
                            }
                            else
                            {
                                CustomerMaster cm = CusUtil.getCurrentCustomer();
                                if(cm != null)
                                {
                                    mailer.setCompanyNumber(cm.getCompanyNumber());
                                    mailer.setCycleNumber(cm.getCycleNo());
                                    mailer.setAccountNumber(cm.getBillingAcct());
                                }
                            }
                            mailer.setTo(pnl.getSendToString());
                            mailer.setSubject(pnl.getSubjectString());
                            byte[] bodyCompressed = CompressionUtilities.getZipCompressedBytes("body.txt", pnl.getMessageString().getBytes());
                            DebugUtilities.debugln(" fo body compressed size is " + bodyCompressed.length);
                            mailer.setBodyCompressed(bodyCompressed);
                            // The attachment type is the send type chosen in the panel, the same
                            // value given as the render target below.
                            mailer.setAttachmentMimeType(pnl.getSendTypeString());

                            FOPInfoValue fopInfo = new FOPInfoValue();
                            byte[] fileBytes = FileUtilities.getByteArray(outputFOFile);
                            DebugUtilities.debugln(" file size is " + fileBytes.length);
                            byte[] foCompressed = CompressionUtilities.getZipCompressedBytes("data.fo", fileBytes);
                            DebugUtilities.debugln(" fo compressed size is " + foCompressed.length);
                            fopInfo.setFoDataCompressed(foCompressed);
                            fopInfo.setTargetMimeType(pnl.getSendTypeString());

                            final MailResponseValue response = DelegateUtilities.transformFopAndSendEmail(fopInfo, mailer);

                            SwingUtilities.invokeLater(new Thread()
                            {
                                public void run()
                                {
                                    SurfaceUtilities.setDialogFrame(true);
                                    if(response.getResponse() == 0)
                                    {
                                        ToasterUtilities.displayInformationToaster(PTranslationState.translateText("email_was_sent_successfully") + " " +
                                                                                   PTranslationState.translateText(frame.getReportName()), false);
                                    }
                                    else
                                    {
                                        JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                                                      "<html>" + PTranslationState.translateText(frame.getReportName()) + "<br>" +
                                                                      response.getResponseText(),
                                                                      PTranslationState.translateText("error"),
                                                                      JOptionPane.ERROR_MESSAGE);
                                    }
                                    SurfaceUtilities.setDialogFrame(false);
                                }
                            });
                        }
                }
            };
            // Work continues on the new thread after this method returns.
            run.start();
        }
        else
            if(confirm == JOptionPane.OK_OPTION && !pnl.isQueryValid())
            {
                // not valid - display error
                SurfaceUtilities.setDialogFrame(true);
                JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                              PTranslationState.translateText("email_address_not_valid"),
                                              PTranslationState.translateText("error"),
                                              JOptionPane.ERROR_MESSAGE);
                SurfaceUtilities.setDialogFrame(false);
            }
    }

    /**
     * Renders the FO file into the file pdf in whatever format renderType names; the name pdf does
     * not limit the format. A fresh FOP factory and agent are built for each call, so exports
     * never touch the shared preview agent. When frame is not null, progress text is posted to it.
     * FOP, transformer and I/O errors propagate to the caller.
     */
    public static void convertFO2x(File outputFOFile, final PRptPreviewPanel frame, File pdf, String renderType)
    throws FOPException, TransformerException, IOException
    {
        DebugUtilities.debugln("   transforming starting " + pdf + " type " + renderType);

        lastFOFile = outputFOFile;

        if(frame != null)
        {
            SwingUtilities.invokeLater(new Thread()
            {
                public void run()
                {
                    frame.progress(PTranslationState.translateText("building_export") + ". . .");
                }
            });
        }

        // Opening the output creates or truncates the target before any rendering starts.
        OutputStream out = new BufferedOutputStream(new FileOutputStream(pdf));

        FopFactory localFopFactory = FopFactory.newInstance();
        // Strict validation is off, so FO that breaks the spec's structure rules is still rendered
        // where FOP can manage it, and the Saxon factory's resolver finds images and other
        // resources.
        localFopFactory.setStrictValidation(false);
        localFopFactory.setURIResolver(getTransformerFactory().getURIResolver());

        FOUserAgent fopAgent = localFopFactory.newFOUserAgent();
        // The author, creator and creation date are written into the document metadata, and the
        // agent is told the target file.
        fopAgent.setAuthor("Example Co.");
        fopAgent.setCreationDate(new Date());
        fopAgent.setCreator("Sample Desktop - Example Co.");
        fopAgent.setOutputFile(pdf);

        // renderType is the FOP output MIME type, for example "application/pdf", and it decides
        // which renderer writes to out.
        Fop fop = localFopFactory.newFop(renderType, fopAgent, out);

        final BufferedInputStream bis = new BufferedInputStream(new FileInputStream(outputFOFile));
        Source src = new StreamSource(bis);
        Result res = new SAXResult(fop.getDefaultHandler());
        // The identity transform drives FOP from the FO text. When it returns, FOP has written the
        // whole document to the buffered stream.
        getFopTransformer(outputFOFile).transform(src, res);

        if(frame != null)
        {
            SwingUtilities.invokeLater(new Thread()
            {
                public void run()
                {
                    frame.progress(PTranslationState.translateText("report_exported"));
                }
            });
        }

        // The flush must come before close, so that the buffered tail reaches the file.
        out.flush();
        IOUtils.closeQuietly(out);
        IOUtils.closeQuietly(bis);
    }

    /**
     * Same export as the overload above, for callers with no preview frame, so no progress text is
     * posted.
     */
    public static void convertFO2x(File outputFOFile, File pdf, String renderType)
    throws FOPException, TransformerException, IOException
    {
        DebugUtilities.debugln("   transforming starting " + pdf + " type " + renderType);

        lastFOFile = outputFOFile;

        OutputStream out = new BufferedOutputStream(new FileOutputStream(pdf));

        FopFactory localFopFactory = FopFactory.newInstance();
        localFopFactory.setStrictValidation(false);
        localFopFactory.setURIResolver(getTransformerFactory().getURIResolver());

        FOUserAgent fopAgent = localFopFactory.newFOUserAgent();
        fopAgent.setAuthor("Example Co.");
        fopAgent.setCreationDate(new Date());
        fopAgent.setCreator("Sample Desktop - Example Co.");
        fopAgent.setOutputFile(pdf);

        Fop fop = localFopFactory.newFop(renderType, fopAgent, out);

        final BufferedInputStream bis = new BufferedInputStream(new FileInputStream(outputFOFile));
        Source src = new StreamSource(bis);
        Result res = new SAXResult(fop.getDefaultHandler());
        getFopTransformer(outputFOFile).transform(src, res);

        out.flush();
        IOUtils.closeQuietly(out);
        IOUtils.closeQuietly(bis);
    }

    /**
     * Renders the FO file into memory and returns the bytes in renderType's format. The agent gets
     * no output file because none is written, and progress goes to frame when it is given. Errors
     * propagate to the caller.
     */
    public static byte[] convertFO2xBytes(File outputFOFile, final PRptPreviewPanel frame, String renderType)
    throws FOPException, TransformerException, IOException
    {
        DebugUtilities.debugln("   transforming starting type " + renderType);

        lastFOFile = outputFOFile;

        if(frame != null)
        {
            SwingUtilities.invokeLater(new Thread()
            {
                public void run()
                {
                    frame.progress(PTranslationState.translateText("building_export") + ". . .");
                }
            });
        }

        // FOP writes through a buffer into the byte array, so the buffer must be flushed before
        // the bytes are taken.
        ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
        OutputStream out = new BufferedOutputStream(byteArray);

        FopFactory localFopFactory = FopFactory.newInstance();
        localFopFactory.setStrictValidation(false);
        localFopFactory.setURIResolver(getTransformerFactory().getURIResolver());

        FOUserAgent fopAgent = localFopFactory.newFOUserAgent();
        fopAgent.setAuthor("Example Co.");
        fopAgent.setCreationDate(new Date());
        fopAgent.setCreator("Sample Desktop - Example Co.");

        Fop fop = localFopFactory.newFop(renderType, fopAgent, out);

        final BufferedInputStream bis = new BufferedInputStream(new FileInputStream(outputFOFile));
        Source src = new StreamSource(bis);
        Result res = new SAXResult(fop.getDefaultHandler());
        getFopTransformer(outputFOFile).transform(src, res);

        if(frame != null)
        {
            SwingUtilities.invokeLater(new Thread()
            {
                public void run()
                {
                    frame.progress(PTranslationState.translateText("report_converted_to_print"));
                }
            });
        }

        // Flushing and closing push the last buffered bytes, up to the buffer's size, into
        // byteArray. Without this step toByteArray would return a truncated document.
        out.flush();
        IOUtils.closeQuietly(out);
        IOUtils.closeQuietly(bis);

        return byteArray.toByteArray();
    }

    /**
     * The JVM-wide property is set to Xalan just before newInstance so the lookup picks it. From
     * then on, plain newInstance calls elsewhere get Xalan until getTransformerFactory next builds
     * its factory.
     */
    protected static TransformerFactory getFopTransformerFactory()
    {
        if(fopTransformerFactory == null)
        {
            System.setProperty("javax.xml.transform.TransformerFactory", "org.apache.xalan.processor.TransformerFactoryImpl");
            fopTransformerFactory = TransformerFactory.newInstance();
            fopTransformerFactory.setURIResolver(new InternalURIResolver());
        }
        return fopTransformerFactory;
    }

    /**
     * Builds a new identity transformer for each call, so callers neither share instances nor need
     * a lock. On a configuration error it reports the error, deletes the given file and returns
     * null.
     */
    protected static Transformer getFopTransformer(File outputFOFile)
    {
        Transformer fopTransformer = null;
        try
        {
            fopTransformer = getFopTransformerFactory().newTransformer();
            // The resolver is replaced with the Saxon factory's instance, so FO resources resolve
            // the same way as stylesheet includes.
            fopTransformer.setURIResolver(getTransformerFactory().getURIResolver());
        }
        catch(TransformerConfigurationException tce)
        {
            ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_5, tce);
            outputFOFile.delete();
        }
        return fopTransformer;
    }

    /**
     * Built once and shared by previews; the non-strict setting and the resolver match those of
     * the local factories in convertFO2x.
     */
    public static FopFactory getFopFactory()
    {
        if(fopFactory == null)
        {
            fopFactory = FopFactory.newInstance();
            fopFactory.setStrictValidation(false);
            fopFactory.setURIResolver(getTransformerFactory().getURIResolver());
        }
        return fopFactory;
    }

    /**
     * Built once from the shared factory, with the same author and creator metadata as the export
     * agents.
     */
    public static FOUserAgent getFopUserAgent()
    {
        if(fopUserAgent == null)
        {
            fopUserAgent = getFopFactory().newFOUserAgent();
            fopUserAgent.setAuthor("Example Co.");
            fopUserAgent.setCreationDate(new Date());
            fopUserAgent.setCreator("Sample Desktop - Example Co.");
        }
        return fopUserAgent;
    }

    /**
     * Same as the full overload with popup true.
     */
    public static void convertFO2HTML(File outputFOFile, File outHTMLFile)
    {
        convertFO2HTML(outputFOFile, outHTMLFile, true);
    }

    /**
     * Converts an FO file to HTML through the cached "/xsl/fo2html-pre.xsl" stylesheet and never
     * throws. Failures go to dialogs when popup is true and to stack traces otherwise. The inner
     * try handles transform failures; the outer one catches failures to open or close the output
     * file.
     */
    public static void convertFO2HTML(File outputFOFile, File outHTMLFile, boolean popup)
    {
        try
        {
            lastFOFile = outputFOFile;
            // Creates or truncates the HTML file before the stylesheet is fetched, so a failed run
            // leaves an empty or partial file.
            OutputStream out = new FileOutputStream(outHTMLFile);
            try
            {
                // The leading "/" makes getTransformer load the stylesheet as a resource. If
                // compilation fails it returns null, and the synchronized statement below then
                // throws a NullPointerException, which reaches the "no xsl file found" handler.
                Transformer transformer = getTransformer(outputFOFile, "/xsl/fo2html-pre.xsl");

                Source src = new StreamSource(outputFOFile);
                Result res = new StreamResult(out);
                // The lock is needed because the cached instance is shared with every other caller
                // of this stylesheet.
                synchronized(transformer)
                {
                    transformer.transform(src, res);
                }
            }
            catch(NullPointerException npe)
            {
                if(popup)
                {
                    JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                                  "<html><font size='2'>no xsl file found for fo2html.xsl " + "</font></html>",
                                                  PTranslationState.translateText("report_generation_error"),
                                                  JOptionPane.ERROR_MESSAGE);
                }
                else
                {
                    npe.printStackTrace();
                }
            }
            catch(TransformerException te)
            {
                if(popup)
                {
                    JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                                  "<html><font size='2'>" + te.getMessageAndLocation() + "</font></html>",
                                                  PTranslationState.translateText("report_generation_error"),
                                                  JOptionPane.ERROR_MESSAGE);
                }
                else
                {
                    te.printStackTrace();
                }
            }
            catch(Exception ex)
            {
                if(popup)
                {
                    ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_5, ex);
                }
                else
                {
                    ex.printStackTrace();
                }
            }
            finally
            {
                // Closes the output even when the transform fails. An exception from close is
                // handled by the outer catch.
                out.close();
            }
        }
        catch(Exception ex)
        {
            if(popup)
            {
                ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_5, ex);
            }
            else
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Converts an FO file to plain text through the cached "/xsl/fo2text.xsl" stylesheet into the
     * file given as outHTMLFile. It has no popup switch, so every failure is shown in a dialog or
     * passed to ExceptionUtilities, and nothing is thrown.
     */
    public static void convertFO2Text(File outputFOFile, File outHTMLFile)
    {
        try
        {
            lastFOFile = outputFOFile;
            OutputStream out = new FileOutputStream(outHTMLFile);
            try
            {
                // As in convertFO2HTML, a failed compile returns null and turns into the
                // NullPointerException handled below.
                Transformer transformer = getTransformer(outputFOFile, "/xsl/fo2text.xsl");

                Source src = new StreamSource(outputFOFile);
                Result res = new StreamResult(out);
                synchronized(transformer)
                {
                    transformer.transform(src, res);
                }
            }
            catch(NullPointerException npe)
            {
                JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                              "<html><font size='2'>no xsl file found for fo2text.xsl " + "</font></html>",
                                              PTranslationState.translateText("report_generation_error"),
                                              JOptionPane.ERROR_MESSAGE);
            }
            catch(TransformerException te)
            {
                JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
                                              "<html><font size='2'>" + te.getMessageAndLocation() + "</font></html>",
                                              PTranslationState.translateText("report_generation_error"),
                                              JOptionPane.ERROR_MESSAGE);
            }
            catch(Exception ex)
            {
                ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_5, ex);
            }
            finally
            {
                // Always closes the text file; a failure to close is handled by the outer catch.
                out.close();
            }
        }
        catch(Exception ex)
        {
            ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_5, ex);
        }
    }

    /**
     * Null until a conversion entry point has run once.
     */
    public static File getLastFOFile()
    {
        return lastFOFile;
    }

    /**
     * Reads the option on the first call and caches it. A missing or empty option gives 2000, and
     * an unparsable value such as "2MB" also gives 2000 through the catch. An option of exactly
     * "-1" leaves the sentinel in place, so the option is read again on each call. A value of 0 or
     * below makes every FO file count as oversize, since a length of 0 already exceeds 0 * 1024
     * only when the limit is negative and any content exceeds 0.
     */
    public static int getMaxReportBytes()
    {
        if(maxReportBytes == -1)
        {
            try
            {
                String rptBytes = OptionUtilities.get("maximum_report_display_bytes");
                if(rptBytes == null || TextUtilities.isEmpty(rptBytes))
                {
                    maxReportBytes = 2000;
                }
                else
                {
                    maxReportBytes = Integer.parseInt(rptBytes);
                }
            }
            catch(Exception e)
            {
                maxReportBytes = 2000;
            }
        }
        return maxReportBytes;
    }

    /**
     * Same lazy read for the PDF limit, with 10000 as the default and the fallback. The -1
     * sentinel behaves the same way as in getMaxReportBytes.
     */
    public static int getMaxPDFBytes()
    {
        if(maxPDFBytes == -1)
        {
            try
            {
                String rptBytes = OptionUtilities.get("maximum_report_pdf_bytes");
                if(rptBytes == null || TextUtilities.isEmpty(rptBytes))
                {
                    maxPDFBytes = 10000;
                }
                else
                {
                    maxPDFBytes = Integer.parseInt(rptBytes);
                }
            }
            catch(Exception e)
            {
                maxPDFBytes = 10000;
            }
        }
        return maxPDFBytes;
    }

    /**
     * Builds, but does not create or check, a File with the last FO file's folder and base name
     * and a ".pdf" extension; for /tmp/rpt/report1.fo the name is report1.pdf in /tmp/rpt.
     * lastFOFile must already be set.
     */
    public static File getLastPDFFile()
    {
        File lastPDFFile = null;

        String path = FilenameUtils.getFullPath(lastFOFile.getAbsolutePath());
        String name = FilenameUtils.getBaseName(lastFOFile.getAbsolutePath());
        lastPDFFile = new File(path + FileUtilities.getFileSeperator() + name + ".pdf");
        DebugUtilities.debugln("  pdf filename is " + lastPDFFile.toString());
        return lastPDFFile;
    }

    /**
     * Resolves the hrefs that Saxon, Xalan and FOP ask for, such as includes, imports and images.
     * It reads from the file system when a file: URI is involved and from the classpath otherwise.
     */
    protected static class InternalURIResolver implements URIResolver
    {
        public InternalURIResolver()
        {
            super();
        }

        /**
         * With an empty base, "header.xsl" is read from "/xsl/header.xsl" as a SAX source, and
         * "logo.png" is read from "/images/logo.png". With base "file:/opt/rpt/main.xsl",
         * "common.xsl" opens /opt/rpt/common.xsl. Any other non-empty base is joined to href by
         * plain concatenation.
         */
        public Source resolve(String href, String base)
        {
            DebugUtilities.debugln("resolving other >" + base + "< href " + href);
            // The leading dot is stripped only from href, which is used for the classpath lookups;
            // rawHref keeps it for URI resolution against a file: base.
            String rawHref = href;
            if(href.length() > 0 && href.charAt(0) == '.')
            {
                href = href.substring(1);
            }
            // The operator && binds tighter than ||, so this branch runs when either base or href
            // starts with "file:". The href as given is resolved against a file: base, or a file:
            // href is taken as it is, and the file it names is opened.
            if(base != null && base.startsWith("file:") ||
               href != null && href.startsWith("file:"))
            {
                try
                {
                    // With a file: base, rawHref is resolved by URI rules: "./common.xsl" against
                    // file:/opt/rpt/main.xsl gives file:/opt/rpt/common.xsl. Otherwise the file:
                    // href is parsed as it stands.
                    URI uri = (base != null && base.startsWith("file:")) ? new URI(base).resolve(rawHref) : new URI(href);
                    // base and href are overwritten before the file is opened. If opening fails,
                    // the code below looks up the resolved URI text on the classpath with an empty
                    // base.
                    base = "";
                    href = uri.toString();
                    DebugUtilities.debugln("resolving file >" + base + "< href " + href);
                    // File(URI) accepts only absolute, hierarchical file: URIs; any other URI
                    // throws here and is caught below.
                    return new StreamSource(new File(uri));
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
                if(TextUtilities.isEmpty(base))
                {
                    // A name ending in "xsl" that is not already under /xsl/ gets the "/xsl/"
                    // prefix. A name that already starts with "/xsl/" falls to the else branch,
                    // gets an empty base, and is read as it stands.
                    if(!href.toLowerCase().startsWith("/xsl/") &&
                       href.toLowerCase().endsWith("xsl"))
                    {
                        // assume to be xsl include or import - just read from classpath
                        base = "/xsl/";
                    }
                    else
                    {
                        // assume to be image - just read from classpath
                        if(href.toLowerCase().endsWith("jpg") || href.toLowerCase().endsWith("gif") || href.toLowerCase().endsWith("png"))
                        {
                            // An image path that already starts with /images/ is used as given;
                            // any other image name is placed under /images/. The suffix checks
                            // ignore case.
                            if(href.toLowerCase().startsWith("/images/"))
                            {
                                return new StreamSource(ResourceUtilities.getInputStream(href));
                            }
                            else
                            {
                                return new StreamSource(ResourceUtilities.getInputStream("/images/" + href));
                            }
                        }
                        // any other kind of file - just get what we gave with no base
                        else
                        {
                            // Any other file, with an empty base, is looked up by its href alone.
                            base = "";
                        }
                    }
                }
            // Stylesheets are returned as SAX sources over the classpath stream. If that fails,
            // the error is logged and the same name is tried again below as a stream source.
            if(href.toLowerCase().endsWith("xsl"))
            {
                DebugUtilities.debugln("resolving xsl >" + base + "< href " + href);
                try
                {
                    InputSource src = new InputSource(ResourceUtilities.getInputStream(base + href));
                    return new SAXSource(src);
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                    DebugUtilities.warnln("error resolving xsl " + base + " href " + href + " " + ex.getMessage());
                }
            }
            DebugUtilities.debugln("resolving complete>" + base + "< href " + href);
            // Everything else, including names that reach here with a non-file base, is read from
            // the classpath at base followed by href.
            return new StreamSource(ResourceUtilities.getInputStream(base + href));
        }

    }

}
