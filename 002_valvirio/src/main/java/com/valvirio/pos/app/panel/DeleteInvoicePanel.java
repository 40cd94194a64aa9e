/*
 * Form for deleting an invoice by its number, or for only reporting what the deletion would do.
 * The submit button checks the typed number, asks for confirmation unless report-only is ticked,
 * and calls POSDelUtil.deleteInvoiceAndInvoicePosting, showing the returned lines in the report
 * pane. A real deletion also logs the report, saves it to a file and passes that file to an email.
 * Each component is created lazily by its getter, and init calls those getters while laying out
 * the grid.
 */
package com.valvirio.pos.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.pos.util.POSDelUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PEditorPane;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FileUtilities;
import com.valvirio.util.MailUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.math.BigInteger;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DeleteInvoicePanel extends PPanel implements NodeTypeNameable {

  protected PButton deleteAction;
  protected PCheckBox reportOnlyCheck;
  protected PTextField invoiceNo;
  protected PEditorPane displayRptPane;


  public DeleteInvoicePanel() {
    super();
    setLayout(new GridBagLayout());
    init();
  }

  private void init() {

    PLabel title = new PLabel();
    title.setText("delete_invoice");

    PLabel invcNoLbl = new PLabel();
    invcNoLbl.setText("invoice_number");

    G.makeComponent(this, G.vert(11),0,0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),0,0,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    // Labels go in column 1 and inputs in column 3; the report pane below spans three columns with
    // weight .1 both ways, so it takes the extra space.
    G.makeComponent(this, title, 1,1,3,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
    G.makeComponent(this, G.vert(11),1,2,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this, invcNoLbl, 1,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),2,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this, getInvoiceNo(), 3,3,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(11),1,4,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),1,5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),2,5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this, getReportOnlyCheck(), 3,5,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(11),1,6,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),1,7,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11),2,7,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this, getDeleteAction(), 3,7,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(11),1,8,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this, new PScrollPane(getDisplayRptPane()), 1,9,3,1,.1,.1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH);
    G.makeComponent(this, G.vert(11), 4,10,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 4,19,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

  }

  protected PButton getDeleteAction() {
    if (deleteAction == null) {
      deleteAction = new PButton();
      deleteAction.setText(PTranslationState.translateText("submit"));
      deleteAction.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent ev) {

          // Checked before parsing, so an empty box gets its own "required" message rather than
          // the format error.
          if (TextUtilities.isEmpty(getInvoiceNo().getText())){

        	POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("invoice_number_required"), PTranslationState.translateText("error"), POptionPane.ERROR_MESSAGE);
            return;
          }

          BigInteger transNo = null;
          try {
              // BigInteger accepts only an optional sign and digits; input such as "12a" or "12.5"
              // throws and shows the invalid-format dialog.
              transNo = new BigInteger(getInvoiceNo().getText());
          } catch (NumberFormatException nfe) {
        	  POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("invoice_number_invalid_format"), PTranslationState.translateText("error"), POptionPane.ERROR_MESSAGE);
            return;
          }

          // Confirmation is asked only for a real deletion; any answer other than yes, including
          // closing the dialog, cancels.
          if (!getReportOnlyCheck().isSelected()) {

        	int confirm =  POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_invoice"), PTranslationState.translateText("confirm_delete"), POptionPane.YES_NO_OPTION, POptionPane.QUESTION_MESSAGE );
            if (confirm != POptionPane.YES_OPTION)
              return;
          }

          getDisplayRptPane().setText("processing...");

          if (transNo != null) {
              // The shared monitor count goes up before the work and down after it; the overlay is
              // hidden only when the count has fallen to zero or below.
              GlassPaneImageWait	wait	= new GlassPaneImageWait();
              wait.setWaitViewVisible(true);
              GlassPaneImageWait.bumpMonitorCount();

              // The second argument is true only when report-only is unticked, that is, when the
              // records are really to be deleted.
              List<String> results = POSDelUtil.deleteInvoiceAndInvoicePosting(
                          transNo,
                          !getReportOnlyCheck().isSelected());

              // Joins the result lines with newlines and adds one at the end; an empty result
              // gives just "\n".
              String rpt = StringUtils.join(results, "\n") + "\n";
              getDisplayRptPane().setText(rpt);
              if (!getReportOnlyCheck().isSelected()) {
                  DebugUtilities.informln(rpt);

                  // The file name carries the invoice number, so invoice 1234 gives
                  // invoicedelete1234.txt.
                  File result = FileUtilities.getFile("invoicedelete" + transNo + ".txt");
                  FileUtilities.write(result, rpt);
                  MailUtilities.sendEmail(
                          "admin@mail.example",
                          "",
                          "Billing Desktop - Delete Invoice",
                          "Invoice " + transNo + " deleted",
                           result,
                          false);
              }
              GlassPaneImageWait.dropMonitorCount();
              if (wait.getMonitorCount() <= 0)
                  wait.setWaitViewVisible(false);
          }

        }
      });
    }
    return deleteAction;
  }

  protected PCheckBox getReportOnlyCheck() {
    if (reportOnlyCheck == null) {
      reportOnlyCheck = new PCheckBox();
      reportOnlyCheck.setText(PTranslationState.translateText("report_only_no_update"));
      // Starts ticked, so a submit with default settings only reports and changes nothing.
      reportOnlyCheck.setSelected(true);
    }
    return reportOnlyCheck;
  }

  protected PTextField getInvoiceNo()  {
    if (invoiceNo == null) {
      invoiceNo = new PTextField();
      invoiceNo.setColumns(25);
      // Accepts at most 18 characters; setColumns(25) only sets the display width.
      invoiceNo.setMaxLength(18);
      invoiceNo.setEditable(true);
    }
    return invoiceNo;
  }

  protected PEditorPane getDisplayRptPane() {
    if (displayRptPane == null) {
      // Plain text with a placeholder message until the first run replaces it.
      displayRptPane = new PEditorPane("text/plain", "unprocessed....");
    }
    return displayRptPane;
  }

  @Override
  public String getNodeName() {
    return PTranslationState.translateText("delete_invoice");
  }

}
