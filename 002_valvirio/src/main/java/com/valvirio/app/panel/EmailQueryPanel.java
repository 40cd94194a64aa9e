/*
 * Builds a form for sending something by email, with a recipient, a subject, a format choice and a
 * message body, and hands their values back to the caller. The constructor stores its arguments
 * and then calls init, which calls each lazy getter once, so every component exists before the
 * value readers or setEnabled run. Which recipient widget is built depends on
 * MailUtilities.getEmailMode(). getSendToString and setEnabled switch on that same mode to cast
 * the widget back. isQueryValid checks the recipient text as one address or as a comma-separated
 * list.
 */
package com.valvirio.app.panel;

import com.valvirio.data.PUser;
import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.MailUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.UserUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JComponent;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.validator.GenericValidator;

public class EmailQueryPanel extends PPanel {
	protected PTextField subject;
	protected String subjectString;
	protected JComponent sendTo;
	protected PComboBox sendType;
    protected boolean includeType;
	protected String type;
    protected PTextArea message;
    
    /**
     * subject seeds both the subject field and the message body. type is only read when
     * includeType is false, where it picks the single format offered.
     */
    public EmailQueryPanel(String subject, boolean includeType, String type) {
        super();
        setLayout(new GridBagLayout());
        this.subjectString = subject;
        this.includeType = includeType;
        this.type = type;
        init();
    }
    /**
     * Every component getter is called here, so the fields later read by getSubjectString,
     * getMessageString and setEnabled are non-null from construction on.
     */
    private void init() {
        PLabel sendToLabel = new PLabel();
        sendToLabel.setText("send_to");
        PLabel subjectLabel = new PLabel();
        subjectLabel.setText("subject");
        PLabel sendTypeLabel = new PLabel();
        sendTypeLabel.setText("send_report_as");
        PLabel msgLabel = new PLabel();
        msgLabel.setText("message");
        G.makeComponent(this,G.vert(11),0,0,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),0,0,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,sendToLabel,1,1,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),2,1,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,getSendTo(),3,1,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,G.vert(11),1,2,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,subjectLabel,1,3,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),2,3,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,getSubject(),3,3,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,G.vert(11),1,4,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,sendTypeLabel,1,5,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),2,5,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,getSendType(),3,5,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,G.vert(11),1,6,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,msgLabel,1,7,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),2,7,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        // The message area sits in a scroll pane and is the only cell given
        // GridBagConstraints.BOTH, so it is the one that grows with the panel.
        G.makeComponent(this,new PScrollPane(this.getMessage()),3,7,1,1,.2,.1,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
        G.makeComponent(this,G.vert(11),1,8,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,G.vert(11),4,8,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
        G.makeComponent(this,G.horz(11),4,8,1,1,0,0,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    }
    /**
     * Lazily builds a 60-column, 5-row text area whose starting text is the subject string passed
     * to the constructor.
     */
    protected PTextArea getMessage() {
        if (this.message == null) {
            this.message = new PTextArea();
            this.message.setColumns(60);
            this.message.setRows(5);
            this.message.setText(this.subjectString);
        }
        return this.message;
    }
    /**
     * Picks the recipient widget from the mail mode. Open mode gives an editable text field
     * prefilled with the current user's address, and the user-list mode gives a combo of users
     * with an email. Self-only mode gives the same prefilled field, but disabled and read-only. If
     * the mode matches no case, sendTo stays null and the next call tries again.
     */
    protected JComponent getSendTo() {
        if (this.sendTo == null) {
            PUser usr = UserUtilities.getPUser(UserUtilities.getUser(),false);
            switch (MailUtilities.getEmailMode()) {
                case MailUtilities.FULLY_OPEN_EMAIL:
                    this.sendTo = new PTextField();
                    ((PTextField)this.sendTo).setColumns(500);
                    ((PTextField)this.sendTo).setMaxLength(500);
                    ((PTextField)this.sendTo).setText(usr.getUserEmail());
                    break;
                case MailUtilities.EMAIL_SETUP_USERS_ONLY:
                    // The current user's PUser is preselected; getSendToString later reads the
                    // address from whichever PUser is selected.
                    this.sendTo = PComboBox.create(SecurityUtilities.getSortedUsersWithEmail(true),PComboBox.FIRST_ELEMENT_NONE);
                    ((PComboBox)this.sendTo).setSelectedItem(usr);
                    break;
                case MailUtilities.EMAIL_SELF_ONLY:
                    this.sendTo = new PTextField();
                    ((PTextField)this.sendTo).setColumns(500);
                    ((PTextField)this.sendTo).setMaxLength(500);
                    ((PTextField)this.sendTo).setText(usr.getUserEmail());
                    ((PTextField)this.sendTo).setEnabled(false);
                    ((PTextField)this.sendTo).setEditable(false);
                    break;                    
            }           
        }
        return this.sendTo;
    }
    /**
     * Lazily builds the format combo, whose entries pair a MIME type with a label. With
     * includeType every format is listed and the combo stays enabled. Otherwise one entry is
     * added: CSV as text/plain, PDF as application/pdf, anything else as text/html, and the combo
     * is disabled. For example, type "csv" matches case-insensitively and shows just "CSV".
     */
    protected PComboBox getSendType() {
        if (this.sendType == null) {
            ArrayList<PMapEntry> list = new ArrayList<PMapEntry>();
            if(this.includeType){
            	list.add(new PMapEntry("application/pdf", PTranslationState.translateText("adobe_portable_document")));
                list.add(new PMapEntry("text/html", PTranslationState.translateText("hypertext_markup_language")));
                list.add(new PMapEntry("text/plain", PTranslationState.translateText("plain_text")));
                list.add(new PMapEntry("image/png", PTranslationState.translateText("png_image")));
                list.add(new PMapEntry("image/tiff", PTranslationState.translateText("tiff_image")));
                list.add(new PMapEntry("application/vnd.hp-PCL", PTranslationState.translateText("pcl_printer")));
                list.add(new PMapEntry("application/postscript", PTranslationState.translateText("eps_image")));
                list.add(new PMapEntry("application/postscript", PTranslationState.translateText("adobe_postscript")));
            } else if(this.type.equalsIgnoreCase("CSV")) {
            	list.add(new PMapEntry("text/plain", "CSV"));
            } else if(this.type.equalsIgnoreCase("PDF")) {
            	list.add(new PMapEntry("application/pdf", PTranslationState.translateText("adobe_portable_document")));
            } else {
            	list.add(new PMapEntry("text/html", PTranslationState.translateText("hypertext_markup_language")));
            }
            sendType = PComboBox.create(list,PComboBox.FIRST_ELEMENT_NONE);
            sendType.setSelectedIndex(0);
            if(!this.includeType) {
            	sendType.setEnabled(false);
            }
        }
        return this.sendType;
    }
    protected PTextField getSubject() {
        if (this.subject == null) {
            this.subject = new PTextField();
            this.subject.setText(this.subjectString);
        }
        return this.subject;
    }
    public boolean isQueryValid() {
    	String sendToString = getSendToString();
    	if(sendToString != null && sendToString.contains(",")) {
    		String[] emails = StringUtils.split(sendToString, ",");
    		// Each address is checked without the spaces around it, as in "a@x.com, b@y.com".
    		for(int i=0; i<emails.length; i++) {
    			if(!GenericValidator.isEmail(emails[i].trim())) {
    				return false;
    			}
    		}
    		return true;
    	} else {
    		// A null recipient, as when no user is selected in the combo, fails here, because
    		// isEmail returns false for null.
    		return GenericValidator.isEmail(sendToString);
    	}
    }
    public String getSubjectString() {
    	return this.subject.getText();
    }
    /**
     * Reads the recipient from the widget getSendTo built, and each cast assumes the mail mode is
     * the same as when that widget was created. In the user-list mode the address comes from the
     * selected PUser, or null when none is selected. A mode matching no case also gives null.
     */
    public String getSendToString() {
        switch (MailUtilities.getEmailMode()) {
            case MailUtilities.FULLY_OPEN_EMAIL:
                return ((PTextField)this.sendTo).getText();
            case MailUtilities.EMAIL_SETUP_USERS_ONLY:
                PUser usr = (PUser)((PComboBox)this.sendTo).getSelectedItem();
                return (usr != null?usr.getUserValue().getEMail():null);
            case MailUtilities.EMAIL_SELF_ONLY:
                return ((PTextField)this.sendTo).getText();
        }
        return null;
    }
    public String getMessageString() {
    	return this.message.getText();
    }
    /**
     * When includeType is false this returns "text/html" without reading the combo.
     */
    public String getSendTypeString() {
        if(this.includeType) {
        	return (String)sendType.getSelectedValue();
        } else {
        	return "text/html";
        }
    }
    /**
     * Switches editing for the subject, the message and the format combo, and for the recipient
     * only in the open and user-list modes. In self-only mode the recipient field keeps the locked
     * state getSendTo gave it.
     */
    public void setEnabled(boolean enable) {
        this.subject.setEditable(enable);
        switch (MailUtilities.getEmailMode()) {
            case MailUtilities.FULLY_OPEN_EMAIL:
                ((PTextField)this.sendTo).setEditable(enable);
                break;
            case MailUtilities.EMAIL_SETUP_USERS_ONLY:
                ((PComboBox)this.sendTo).setEnabled(enable);
                break;
            case MailUtilities.EMAIL_SELF_ONLY:
                break;                
        }   
        if(this.sendType != null) {
        	this.sendType.setEnabled(enable);
        }
        this.message.setEditable(enable);
    }
}
