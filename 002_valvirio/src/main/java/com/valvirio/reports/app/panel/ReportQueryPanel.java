package com.valvirio.reports.app.panel;

import com.valvirio.app.panel.EmailQueryPanel;
import com.valvirio.swing.G;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.MailUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.TextUtilities;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * Panel for querying a report for "save" or "email" which sets the report params.
 *
 */
public class ReportQueryPanel extends PPanel {

   protected String reportName;

   protected PPanel cardPanel;

   protected CardLayout cardLay;

   protected PPanel buttonPanel;

   protected PRadioButton saveButton;

   protected PRadioButton emailButton;

   protected PButtonGroup buttonGroup;

   protected PPanel savePanel;

   protected PComboBox reportType;

   protected EmailQueryPanel emailPanel;

   protected boolean includeType;

   /**
    * Main constructor which sets the name of the report.
    * 
    * @param name report name
    */
   public ReportQueryPanel(final String name, final boolean type) {
      // The fields are set before init() because init() builds the type list and the email panel
      // from includeType and reportName.
      super();
      setLayout(new GridBagLayout());
      reportName = name;
      includeType = type;
      init();
   }

   /**
    * Initialize this panel.
    */
   protected void init() {

      com.valvirio.swing.PLabel saveTypeLabel = new com.valvirio.swing.PLabel();
      saveTypeLabel.setText("save_report_as");

      G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, getButtonPanel(), 1, 1, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, getCardPanel(), 1, 3, 1, 1, 0.1, 0.1,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
      G.makeComponent(this, G.vert(11), 2, 4, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 2, 4, 1, 1, 0, 0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      setPreferredSize(new Dimension(800, 350));

   }

   /**
    * Get the button panel which has radio buttons to switch the panel card.
    * 
    * @return button panel
    */
   protected PPanel getButtonPanel() {

      if (buttonPanel == null) {
         buttonPanel = new PPanel();
         buttonPanel.setLayout(new GridBagLayout());

         G.makeComponent(buttonPanel, G.vert(11), 0, 0, 1, 1, 0, 0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(buttonPanel, G.horz(11), 0, 0, 1, 1, 0, 0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         G.makeComponent(buttonPanel, getSaveButton(), 1, 1, 1, 1, 0, 0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         // The email choice is offered only when email mode is non-zero. Otherwise emailButton
         // stays null, which is why isQueryValid, isEmailReport and getSaveTypeString check it for
         // null. The email card is still built in getCardPanel.
         if (MailUtilities.getEmailMode() != MailUtilities.NO_EMAIL) {
            G.makeComponent(buttonPanel, G.horz(11), 2, 1, 1, 1, 0, 0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
            G.makeComponent(buttonPanel, getEmailButton(), 3, 1, 1, 1, 0, 0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         }

         G.makeComponent(buttonPanel, G.vert(11), 1, 1, 1, 1, 0, 0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(buttonPanel, G.vert(11), 4, 8, 1, 1, 0, 0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(buttonPanel, G.horz(11), 4, 8, 1, 1, 0, 0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         buttonPanel.setBorder(BorderFactory.createTitledBorder(
               BorderFactory.createEtchedBorder(),
               PTranslationState.translateText("select_action")));
      }
      return buttonPanel;
   }

   /**
    * Get the save radio button.
    * 
    * @return save button
    */
   protected PRadioButton getSaveButton() {

      if (saveButton == null) {
         saveButton = new PRadioButton();
         saveButton.setText(PTranslationState.translateText("return_report"));
         saveButton.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent e) {
               // Only the clicked button fires this action. Showing the card of whichever choice
               // is selected keeps the card and the radio state in step.
               if (saveButton.isSelected()) {
                  cardLay.show(cardPanel, "save");
               } else {
                  cardLay.show(cardPanel, "email");
               }
            }

         });
         // The shared group keeps save and email mutually exclusive, so only one card's settings
         // are used.
         getButtonGroup().add(saveButton);
      }
      return saveButton;
   }

   /**
    * Get the email radio button.
    * 
    * @return email button
    */
   protected PRadioButton getEmailButton() {

      if (emailButton == null) {
         emailButton = new PRadioButton();
         emailButton.setText(PTranslationState.translateText("email_report"));
         getButtonGroup().add(emailButton);
         emailButton.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent e) {
               if (emailButton.isSelected()) {
                  cardLay.show(cardPanel, "email");
               } else {
                  cardLay.show(cardPanel, "save");
               }
            }

         });

      }
      return emailButton;
   }

   /**
    * Linking the two main radio buttons to a button group.
    * 
    * @return button group
    */
   protected PButtonGroup getButtonGroup() {

      if (buttonGroup == null) {
         buttonGroup = new PButtonGroup();
      }
      return buttonGroup;
   }

   /**
    * Get the card panel which switches the display.
    * 
    * @return card panel
    */
   protected PPanel getCardPanel() {

      if (cardPanel == null) {
         cardPanel = new PPanel();
         cardLay = new CardLayout();
         cardPanel.setLayout(cardLay);
         // CardLayout shows the first card added, so "blank" stays visible until a radio button is
         // chosen. No button is selected at start.
         cardPanel.add(new PPanel(), "blank");
         cardPanel.add(getSavePanel(), "save");
         cardPanel.add(getEmailPanel(), "email");
      }
      return cardPanel;
   }

   /**
    * Get the save panel.
    * 
    * @return save panel
    */
   protected PPanel getSavePanel() {

      if (savePanel == null) {
         savePanel = new PPanel();
         savePanel.setLayout(new GridBagLayout());

         PLabel saveTypeLabel = new PLabel();
         saveTypeLabel.setText("create_report_as");

         G.makeComponent(savePanel, G.vert(11), 0, 0, 1, 1, 0, 0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(savePanel, G.horz(11), 0, 0, 1, 1, 0, 0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         G.makeComponent(savePanel, saveTypeLabel, 1, 1, 1, 1, 0, 0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         G.makeComponent(savePanel, G.horz(11), 2, 1, 1, 1, 0, 0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         G.makeComponent(savePanel, getSaveType(), 3, 1, 1, 1, 0, 0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

         G.makeComponent(savePanel, G.vert(11), 1, 1, 1, 1, 0, 0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
         G.makeComponent(savePanel, G.vert(11), 4, 8, 1, 1, 0, 0.1,
               GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
         G.makeComponent(savePanel, G.horz(11), 4, 8, 1, 1, 0.1, 0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

         savePanel.setBorder(BorderFactory.createTitledBorder(
               BorderFactory.createEtchedBorder(),
               PTranslationState.translateText("return_report")));
         savePanel.setVisible(true);

      }
      return savePanel;
   }

   /**
    * Get the email panel.
    * 
    * @return email selection panel
    */
   protected EmailQueryPanel getEmailPanel() {

      if (emailPanel == null) {
         emailPanel = new EmailQueryPanel(reportName, includeType, "");
         emailPanel.setBorder(BorderFactory.createTitledBorder(
               BorderFactory.createEtchedBorder(),
               PTranslationState.translateText("email_report")));
      }
      return emailPanel;
   }

   /**
    * Get the report type list.
    * 
    * @return report type list
    */
   protected PComboBox getSaveType() {

      if (reportType == null) {
         List<PMapEntry> list = new ArrayList<PMapEntry>();
         // With includeType, PDF comes first and is the default at index 0. Without it HTML is the
         // only entry, and the list is disabled so the choice can't change.
         if (includeType) {
            list.add(new PMapEntry("application/pdf",
                  PTranslationState.translateText("adobe_portable_document")));
            list.add(new PMapEntry("text/html",
                  PTranslationState
                        .translateText("hypertext_markup_language")));
         } else {
            list.add(new PMapEntry("text/html",
                  PTranslationState
                        .translateText("hypertext_markup_language")));
         }
         reportType = PComboBox.create(list, PComboBox.FIRST_ELEMENT_NONE);
         reportType.setSelectedIndex(0);
         if (!includeType) {
            reportType.setEnabled(false);
         }
      }
      return reportType;
   }

   /**
    * Tests the state of this panel and returns using the state of the appropriate panel.
    * 
    * @return <code>boolean</code> the query state of this panel
    */
   public boolean isQueryValid() {
      // saveButton is created by init() through getButtonPanel(), so this needs a constructed
      // panel. Until the user picks a radio button neither is selected, so this returns false.
      // emailButton is null when email mode is 0.
      if (saveButton.isSelected()) {
         // check save query
         if (TextUtilities.isEmpty(getSaveTypeString())) {
            return false;
         } else {
            return true;
         }
      } else if (emailButton != null && emailButton.isSelected()) {
         return emailPanel.isQueryValid();
      } else {
         return false;
      }
   }

   /**
    * Returns a boolean indicating whether the report is to be returned or not.
    * 
    * @return boolean indicating the results of this panel
    */
   public boolean isReturnReport() {
      // This is false both when email is chosen and before any choice, so it is not simply the
      // opposite of isEmailReport.
      return saveButton.isSelected();
   }

   /**
    * Returns a boolean indicating whether the report is to be sent via email or not.
    * 
    * @return boolean indicating the results of this panel
    */
   public boolean isEmailReport() {
      return emailButton != null && emailButton.isSelected();
   }

   /**
    * Return the value of the subject element of the email panel.
    * 
    * @return subject string
    */
   public String getSubjectString() {
      // emailPanel always exists after init(), even when the email button is hidden, so these
      // getters do not fail on null.
      return emailPanel.getSubjectString();
   }

   /**
    * Return the email recipients of the email panel.
    * 
    * @return email recipients
    */
   public String getSendToString() {
      return emailPanel.getSendToString();
   }

   /**
    * Return the message of the email panel.
    * 
    * @return message string
    */
   public String getMessageString() {
      return emailPanel.getMessageString();
   }

   public String getSaveTypeString() {
      // When email is chosen, the format comes from the email panel, not from this panel's list.
      if (emailButton != null && emailButton.isSelected()) {
         return emailPanel.getSendTypeString();
      } else {
         // reportType is always built during init() through getCardPanel and getSavePanel. The
         // value is the MIME key of the selected entry, e.g. "application/pdf".
         return (String) reportType.getSelectedValue();
      }
   }
}
