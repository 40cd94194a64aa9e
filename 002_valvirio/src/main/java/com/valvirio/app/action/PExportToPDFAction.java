/*
 * Exports the report preview on the top surface to a file. Only when the top SurfaceObject's panel
 * is a PRptPreviewPanel does it ask, through ReportFileChooser, for a target file and format. The
 * chooser loop repeats until the user cancels or picks a target that may be written, asking before
 * overwriting an existing file. The chosen PrintMode then selects the conversion of the panel's
 * output FO file: HTML uses convertFO2HTML, and the other listed modes use convertFO2x with a MIME
 * type. Conversion exceptions go to ExceptionUtilities instead of being thrown.
 */
package com.valvirio.app.action;

import com.valvirio.app.dialog.PrintMode;
import com.valvirio.app.dialog.ReportFileChooser;
import com.valvirio.app.dialog.UserSelection;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.PAction;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRptPreviewPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TransformUtilities;

import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.xml.transform.TransformerException;

import org.apache.fop.apps.FOPException;

/**
 * Exports the report preview on top to a file chosen by the user.
 */

public class PExportToPDFAction
    extends PAction {
    public PExportToPDFAction() {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object o = SurfaceUtilities.get();
        if (o == null)return;
        // Assumes the surface is a SurfaceObject; any other type throws ClassCastException.
        SurfaceObject so = (SurfaceObject) o;
        PPanel panel = so.getPanel();
        if (panel == null)return;
        // Panels of any other type are ignored without a message.
        if (panel instanceof PRptPreviewPanel) {
            chooseFile( (PRptPreviewPanel) panel);
            return;
        }

    }

    /**
     * Asks the user for an output file and format, then converts the preview to it.
     *
     * @param pnl a {@link com.valvirio.swing.PRptPreviewPanel} object.
     */
    private void chooseFile(PRptPreviewPanel pnl) {
        int response;
        ReportFileChooser chooser;
        UserSelection selection=null;
        // The chooser is preset to PDF, but the user may pick another mode, which is read later
        // from selection.mode.
        chooser = new ReportFileChooser(PrintMode.PDF,true);
        // Overwritten on the first pass, since the do-while body always runs at least once.
        response=1;
        chooser.setProperties(PrintMode.PDF);
        // Stays true until a file is accepted; the loop ends when this turns false or the response
        // is not APPROVE_OPTION.
        boolean contAsk=true;
        do {
            selection = chooser.getSelection(parent);
            response = selection.response;
            // check for overwrite
            try {
                // A cancelled or closed chooser leaves a non-approve response, which ends the loop
                // with no export.
                if (response == JFileChooser.APPROVE_OPTION) {
                    if (selection.file.exists()) {
                        int overwrite = JOptionPane.showConfirmDialog(parent,
                            PTranslationState.translateText(
                            "do_you_want_to_overwrite_the_file"),
                            PTranslationState.translateText("file_exists"),
                            JOptionPane.YES_NO_CANCEL_OPTION,
                            JOptionPane.QUESTION_MESSAGE);
                        // Declining to overwrite keeps contAsk true, so the chooser opens again.
                        if (overwrite == JOptionPane.NO_OPTION) {
                            // do nothing
                        } else if (overwrite == JOptionPane.CANCEL_OPTION) {
                            // Cancel in the overwrite question aborts the whole export, because
                            // the changed response fails the approve check below.
                            response = JFileChooser.CANCEL_OPTION;
                            break;
                        } else if (selection.file.canWrite()) {
                            // OK, overwrite the existing file with the user's consent
                            contAsk = false;
                        } else {
                            // The file exists but cannot be written; contAsk stays true, so after
                            // this message the chooser is shown again.
                            JOptionPane.showMessageDialog(parent,
                                PTranslationState.translateText(
                                "error_writing_file_locked_or_no_permission"),
                                PTranslationState.translateText(
                                "error_writing"),
                                JOptionPane.ERROR_MESSAGE);

                        }
                    } else {
                        contAsk = false;
                    }
                }
            }catch(SecurityException ex){
                // Thrown by exists or canWrite when access is denied; contAsk stays true, so the
                // user is asked again.
                JOptionPane.showMessageDialog(parent,
                    PTranslationState.translateText(
                    "file_permission_denied"),
                    PTranslationState.translateText(
                    "security_error"),
                    JOptionPane.ERROR_MESSAGE);

            }catch(NullPointerException ex){
            }
       } while (response == JFileChooser.APPROVE_OPTION &&
                contAsk);
       try {
            // Example: the user picks TIFF and report.tif, so response is APPROVE_OPTION and
            // convertFO2x runs with "image/tiff".
            if (response == JFileChooser.APPROVE_OPTION &&
                selection!=null) {
                if (selection.mode == PrintMode.HTML) {
                    TransformUtilities.convertFO2HTML(pnl.getOutputFOFile(),
                        selection.file);
                } else if (selection.mode == PrintMode.PDF) {
                    TransformUtilities.convertFO2x(pnl.getOutputFOFile(), pnl,
                        selection.file,
                        "application/pdf");
                } else if (selection.mode == PrintMode.PNG) {
                    TransformUtilities.convertFO2x(pnl.getOutputFOFile(), pnl,
                        selection.file,
                        "image/png");
                } else if (selection.mode == PrintMode.TIFF) {
                    TransformUtilities.convertFO2x(pnl.getOutputFOFile(), pnl,
                        selection.file,
                        "image/tiff");
                } else if (selection.mode == PrintMode.EPS) {
                    TransformUtilities.convertFO2x(pnl.getOutputFOFile(), pnl,
                        selection.file,
                        "application/postscript");
                } else if (selection.mode == PrintMode.PCL) {
                    TransformUtilities.convertFO2x(pnl.getOutputFOFile(), pnl,
                        selection.file,
                        "application/vnd.hp-PCL");
                } else if (selection.mode == PrintMode.PS) {
                    // PS uses the same MIME type as EPS above.
                    TransformUtilities.convertFO2x(pnl.getOutputFOFile(), pnl,
                        selection.file,
                        "application/postscript");
                }

            }
       } catch (FOPException e) {
           // Each conversion failure is reported and the action simply ends; the partial output
           // file, if any, is left as is.
           ExceptionUtilities.handleException(e);
       } catch (TransformerException e) {
           ExceptionUtilities.handleException(e);
       } catch (IOException e) {
           ExceptionUtilities.handleException(e);
       }

    }

}
