/*
 * Builds a panel for sending one SMS text to a list of phone numbers. Numbers reach the shared
 * selectedPhones list in two ways: one at a time from a customer search dialog, or in bulk from a
 * CSV or text file whose first column is matched against services. The delete button removes
 * selected entries, and every change redraws the on-screen list through resetList. Process sends
 * the text area's contents to the digits of every listed phone through DelUtil.sendSMS and then
 * empties the list. The inner SelectedPhone type holds each number's parts, and
 * ImportFileSelectPanel is the file picker shown in the import dialog.
 */
package com.valvirio.customer.app.panel;

import com.valvirio.State;
import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.customer.app.SelectCusSearch;
import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.util.DelUtil;
import com.valvirio.customercare.vo.ServiceValue;
import com.valvirio.data.XNames;
import com.valvirio.swing.G;
import com.valvirio.swing.MultiFileFilter;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PFileChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.text.PDocument;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FileUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.ParsedCSVFile;
import com.valvirio.util.SurfaceUtilities;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

public class BulkSMSPanel extends PPanel implements NodeTypeNameable {

	/**
	 * Zero-padded formats for the three phone parts: df3 pads the area code and exchange to three
	 * digits and df4 pads the line to four, so 5 becomes "005" and 7 becomes "0007".
	 */
	protected final static DecimalFormat df3 = new DecimalFormat("000");
	protected final static DecimalFormat df4 = new DecimalFormat("0000");
	
	protected PButton importButton;
	protected PButton searchButton;
	protected PButton deleteButton;
	protected PButton processButton;
	protected PScrollPane smsTextScroll;
	protected PTextArea smsTextArea;
	protected PScrollPane phonesScroll;
	protected PList selectedPhonesList;
	
	/**
	 * Backing list for the on-screen phone list, shared by search, import, delete and process.
	 * Adding does not check for duplicates, so the same number can appear more than once.
	 */
	protected List<SelectedPhone> selectedPhones;
	
	public BulkSMSPanel() {
		setLayout(new GridBagLayout());
		init();
	}
	
	/**
	 * Lays out the panel on a grid of rows and columns, with G.vert and G.horz spacers between
	 * components. Only the phones scroll pane has nonzero weights, so it alone grows when the
	 * panel is resized.
	 */
	private void init() {
		selectedPhones = new ArrayList<SelectedPhone>();		
		
		// title
		PLabel title = new PLabel();
		title.setText("bulk_sms");
		PLabel textLbl = new PLabel();
		textLbl.setText("enter_text");
		
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, title, 1, 1, 7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, textLbl, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSMSTextScroll(), 3, 3, 5, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSearchButton(), 3, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(3), 4, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getImportButton(), 5, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(3), 6, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getDeleteButton(), 7, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getPhonesScroll(), 1, 7, 7, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);		
		G.makeComponent(this, G.vert(11), 0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getProcessButton(), 1, 9, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The spacers at column 8, row 10 mark the far corner of the grid and give a right and
		// bottom margin.
		G.makeComponent(this, G.vert(11), 8, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 8, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	}
	
	protected PButton getSearchButton() {
		// Created lazily, so init and later callers share one button and one listener.
		if (searchButton==null) {
			searchButton = new PButton();
			try {
				Image image = ImageUtilities.blockingLoad("/images/Search16.gif");
				searchButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException npe) {
			}
			searchButton.setToolTipText(PTranslationState.translateText("search_service_number"));
			searchButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev) {
					// Opens a customer search inside an OK/Cancel option dialog; on OK the record
					// returned by SelectCusSearch.getSelectedRecord is turned into a SelectedPhone
					// and appended.
					SelectCusSearch scs = new SelectCusSearch(true,false);
					PPanel display = new PPanel();
					scs.setCusSearchInContainer(display);
					scs.setSelectOnClick(1);
					int confirm=JOptionPane.OK_OPTION;
					Object selectedValue=null;
					POptionPane pane = new POptionPane();
					pane.setMessage(display);
					pane.setMessageType(JOptionPane.QUESTION_MESSAGE);
					pane.setOptionType(JOptionPane.OK_CANCEL_OPTION);
					JDialog dialog = pane.createDialog(DesktopUtilities.getDesktopPane(),PTranslationState.translateText("search_service_number"));
					
					// Under Webswing the dialog is sized from the application window and pinned
					// near the top-left corner, for example 1000x800 becomes 950x680 at (5,5).
					if(WebswingUtil.isWebswing()) {
						Dimension dim = State.getApplication().getSize();
						int w1 = (int) (dim.getWidth()*0.95);
						int h1 = (int) (dim.getHeight()*0.85);
						((JComponent)pane).setSize(w1, h1);
						dialog.setSize(w1, h1);
						dialog.setLocation(5, 5);
					}
					
					// Each pass first assumes cancel, so closing the dialog without a button (a
					// null or non-Integer value) ends as a cancel. Any non-null value also ends
					// the loop after that pass.
					while(confirm!= JOptionPane.CANCEL_OPTION && selectedValue==null) {
						confirm=JOptionPane.CANCEL_OPTION; //cancel
						dialog.setVisible(true); // this will block until user picks an option.
						selectedValue=pane.getValue();
						if(selectedValue!=null && selectedValue instanceof Integer) {
							confirm= ((Integer)selectedValue).intValue();
						}
						if (confirm==JOptionPane.OK_OPTION) {
							// Null when nothing was picked in the search; in that case OK adds
							// nothing.
							NewCusRec selRec = SelectCusSearch.getSelectedRecord();
							if (selRec!=null) {
								DebugUtilities.debugln("  customer returned "+selRec+" return "+confirm);
								String name = (String) selRec.get(NewCusRec.LASTNAME_FIRSTNAME);
								Integer areaCode = (Integer) selRec.get(NewCusRec.AREACODE);
								Integer exchange = (Integer) selRec.get(NewCusRec.EXCHANGE);
								Integer line = (Integer) selRec.get(NewCusRec.LINE);
								// The customer's name, area code, exchange and line are taken from
								// the record as-is. Null parts later read as zero through the
								// SelectedPhone getters.
								selectedPhones.add(new SelectedPhone(name,areaCode,exchange,line));
								resetList();
							}
						}
					}
				}
			});
		}
		return searchButton;
	}
	
	protected PButton getImportButton() {
		if (importButton==null) {
			importButton = new PButton();
			try {
				Image image = ImageUtilities.blockingLoad("/images/Import16.gif");
				importButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException npe) {
			}
			importButton.setToolTipText(PTranslationState.translateText("import_number_file"));
			importButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev) {
					// Same dialog pattern as the search button, but the message is a file picker
					// panel and OK passes its chosen file to loadImportFile.
					ImportFileSelectPanel display = new ImportFileSelectPanel();
					int confirm=JOptionPane.OK_OPTION;
					Object selectedValue=null;
					POptionPane pane = new POptionPane();
					pane.setMessage(display);
					pane.setMessageType(JOptionPane.QUESTION_MESSAGE);
					pane.setOptionType(JOptionPane.OK_CANCEL_OPTION);
					JDialog dialog = pane.createDialog(DesktopUtilities.getDesktopPane(),PTranslationState.translateText("select_import_file"));
					
					if(WebswingUtil.isWebswing()) {
						Dimension dim = State.getApplication().getSize();
						int w1 = (int) (dim.getWidth()*0.75);
						// The import dialog is smaller than the search dialog: 75% of the
						// application width and 45% of its height.
						int h1 = (int) (dim.getHeight()*0.45);
						((JComponent)pane).setSize(w1, h1);
						dialog.setSize(w1, h1);
						dialog.setLocation(5, 5);
					}
					
					while(confirm!= JOptionPane.CANCEL_OPTION && selectedValue==null) {
						confirm=JOptionPane.CANCEL_OPTION; //cancel
						dialog.setVisible(true); // this will block until user picks an option.
						selectedValue=pane.getValue();
						if(selectedValue!=null && selectedValue instanceof Integer) {
							confirm= ((Integer)selectedValue).intValue();
						}
						if (confirm==JOptionPane.OK_OPTION) {
							File selected = display.getFile();
							// getFile stays null until a file is approved in the chooser, so OK
							// with no file chosen does nothing.
							if (selected!=null) {
								loadImportFile(selected);
							}
						}
					}
				}
			});
		}
		return importButton;
	}
	
	protected PButton getDeleteButton() {
		if (deleteButton==null) {
			deleteButton = new PButton();
			try {
				Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
				deleteButton.setIcon(new ImageIcon(image));
			} catch (NullPointerException npe) {
			}
			deleteButton.setToolTipText(PTranslationState.translateText("delete_selected_phone"));
			deleteButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev) {
					// Each selected entry is removed with List.remove, which matches by
					// SelectedPhone.equals on area code, exchange and line only. It removes the
					// first matching entry, which need not be the one clicked when duplicates
					// exist.
					List<SelectedPhone> selected = getSelectedPhonesList().getSelectedValuesList();
					for(SelectedPhone p: selected) {
						selectedPhones.remove(p);
					}
					resetList();
				}
			});
		}
		return deleteButton;
	}
	
	protected PButton getProcessButton() {
		if (processButton==null) {
			// Starts disabled; resetList turns it on once the list holds at least one phone.
			processButton = new PButton("Process");
			processButton.setEnabled(false);
			processButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev) {
					processPhones();
				}
			});
		}
		return processButton;
	}
	
	protected PScrollPane getSMSTextScroll() {
		if (smsTextScroll==null) {
			smsTextScroll = new PScrollPane(getSMSTextArea(),PScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,PScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			smsTextScroll.setPreferredSize(new Dimension(450,75));
		}
		return smsTextScroll;
	}
	
	protected PTextArea getSMSTextArea() {
		if (smsTextArea==null) {
			PDocument textDocument = new PDocument();
			// The document is given a maximum length of 160, which bounds how much text the area
			// accepts.
			textDocument.setMaxLength(160);
			smsTextArea = new PTextArea(textDocument,60,160);
			smsTextArea.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
			smsTextArea.setPreferredSize(new Dimension(450,200));
		}
		return smsTextArea;
	}
	
	protected PScrollPane getPhonesScroll() {
		if (phonesScroll==null) {
			phonesScroll = new PScrollPane(getSelectedPhonesList(),PScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,PScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		}
		return phonesScroll;
	}
	
	protected PList getSelectedPhonesList() {
		if (selectedPhonesList==null) {
			selectedPhonesList = new PList();
			// Multiple-interval selection lets the delete button remove several phones at once.
			selectedPhonesList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
		return selectedPhonesList;
	}
	
	
	/**
	 * Reads the file as CSV and uses only the first cell of each row as a whole phone number. Rows
	 * with no cells are skipped silently. Cells that do not parse as an integer, including an
	 * empty cell, go to the discard list.
	 */
	protected void loadImportFile(File selected) {
		ParsedCSVFile parsedFile = FileUtilities.parseCSVFile(selected, false);
		List<String> discards = new ArrayList<String>();
		for(List<String> row: parsedFile.getFileContents()) {
			if (row.size()>0) {
				String mdn = row.get(0);
				BigInteger wholePhone;
				try {
					wholePhone = new BigInteger(mdn);
				} catch (NumberFormatException nfe) {
					// non-numeric rows (e.g. a header) are skipped
					discards.add(mdn);
					continue;
				}
				// The current company number scopes the service lookup for every row.
				Integer coNo = (Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number");				
				// The whole number is split into area code, exchange and line by
				// ConversionUtilities.getPhonePart, and each part is passed as an int.
				BigInteger areaCode = ConversionUtilities.getPhonePart(wholePhone, ConversionUtilities.AREA_CODE);
				BigInteger exchange = ConversionUtilities.getPhonePart(wholePhone, ConversionUtilities.EXCHANGE);
				BigInteger line = ConversionUtilities.getPhonePart(wholePhone, ConversionUtilities.LINE);
				// The first lookup passes XNames.INT_ZERO for the four trailing arguments. If that
				// finds no service, a second lookup passes 99 for all four. A number with no
				// service under either goes to the discard list.
				ServiceValue service = DelUtil.getService(coNo, areaCode.intValue(), exchange.intValue(), line.intValue(), XNames.INT_ZERO, XNames.INT_ZERO, XNames.INT_ZERO, XNames.INT_ZERO);
				if (service==null) {
					Integer susp = 99;
					service = DelUtil.getService(coNo, areaCode.intValue(), exchange.intValue(), line.intValue(), susp, susp, susp, susp);
				}
				if (service==null) {
					discards.add(mdn);
				}
				else {
					// Imported entries take their name and number parts from the found service
					// rather than from the file, so the list shows the service's description.
					selectedPhones.add(new SelectedPhone(service.getDescription(), service.getAreaCode(), service.getExchange(), service.getLine()));
				}
			}
		}
		// Rejected first-cell values are listed in one scrollable warning, one per line, after the
		// translated heading text.
		if (discards.size()>0) {
			StringBuilder sb = new StringBuilder();
			sb.append(PTranslationState.translateText("not_all_rows_valid_skipped"));
			sb.append(StringUtils.join(discards,"<br>"));
			sb.append("</h3>");
			JComponent msg = new PLabel(sb.toString(),false);
			// The dialog-frame flag is set just before each message dialog and cleared right
			// after. The same pairing is used everywhere in this panel.
			SurfaceUtilities.setDialogFrame(true);
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), new PScrollPane(msg,PScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,PScrollPane.HORIZONTAL_SCROLLBAR_NEVER), PTranslationState.translateText("warning"), JOptionPane.WARNING_MESSAGE);
			SurfaceUtilities.setDialogFrame(false);
		}
		// Called even when every row was discarded, so earlier entries stay shown and the list
		// selection is cleared.
		resetList();
	}
	
	/**
	 * Sends the SMS text to every listed phone, or shows an error if the text is blank.
	 */
	protected void processPhones() {
		// Text made only of whitespace counts as empty. The untrimmed text is what gets sent.
		if (StringUtils.isEmpty(StringUtils.trimToEmpty(getSMSTextArea().getText()))) {
			SurfaceUtilities.setDialogFrame(true);
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), PTranslationState.translateText("sms_text_is_required"), PTranslationState.translateText("error"), JOptionPane.ERROR_MESSAGE);
			SurfaceUtilities.setDialogFrame(false);
			return;
		}
		// With an empty list nothing is sent and no message appears.
		if (selectedPhones.size()>0) {
			List<String> mdns = new ArrayList<String>(selectedPhones.size());
			for(SelectedPhone p: selectedPhones) {
				mdns.add(p.getMDN());
			}
			DelUtil.sendSMS(mdns, getSMSTextArea().getText());
			StringBuilder msg = new StringBuilder();
			// The confirmation count is the list size before it is cleared below.
			msg.append(selectedPhones.size());
			msg.append(" ");
			msg.append(PTranslationState.translateText("sms_messages_queued_to_send"));
			SurfaceUtilities.setDialogFrame(true);
			POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(), msg.toString(), PTranslationState.translateText("complete"), JOptionPane.INFORMATION_MESSAGE);
			SurfaceUtilities.setDialogFrame(false);
			// Clearing after the send means a second click on Process with the same text sends
			// nothing until phones are added again.
			selectedPhones.clear();
			resetList();
		}
	}
	
	/**
	 * Pushes the current contents of selectedPhones into the list and clears the selection first.
	 * Every path that changes selectedPhones calls this afterwards.
	 */
	protected void resetList() {
		getSelectedPhonesList().clearSelection();
		getSelectedPhonesList().setListData(selectedPhones);
		if (selectedPhones.size()>0) {
			getProcessButton().setEnabled(true);
		}
	}

	/**
	 * Empties the list and refreshes the display.
	 */
	protected void reset() {
		selectedPhones.clear();
		resetList();
	}

	@Override
	public String getNodeName() {
		return PTranslationState.translateText("bulk_sms");
	}

	/**
	 * One target phone, kept as its area code, exchange and line plus a display name. Getters
	 * return zero for a null part and "" for a null name, so formatting never sees null.
	 */
	protected class SelectedPhone {
		
		protected String name;
		protected Integer areaCode;
		protected Integer exchange;
		protected Integer line;
		
		public SelectedPhone(String name,Integer areaCode, Integer exchange, Integer line) {
			this.name=name;
			this.areaCode=areaCode;
			this.exchange=exchange;
			this.line=line;
		}
		
		public String getName() {
			if (name==null) return "";
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public Integer getAreaCode() {
			if (areaCode==null) return XNames.INT_ZERO;
			return areaCode;
		}

		public void setAreaCode(Integer areaCode) {
			this.areaCode = areaCode;
		}

		public Integer getExchange() {
			if (exchange==null) return XNames.INT_ZERO;
			return exchange;
		}

		public void setExchange(Integer exchange) {
			this.exchange = exchange;
		}

		public Integer getLine() {
			if (line==null) return XNames.INT_ZERO;
			return line;
		}

		public void setLine(Integer line) {
			this.line = line;
		}

		/**
		 * Concatenates the three zero-padded parts into a ten-digit string with no separators.
		 */
		public String getMDN() {
			StringBuilder sb = new StringBuilder();
			sb.append(df3.format(getAreaCode()));
			sb.append(df3.format(getExchange()));
			sb.append(df4.format(getLine()));
			return sb.toString();
		}
		
		@Override
		public int hashCode() {
			// Starts from Object's hash and adds the hashes of the three number parts.
			int hash = super.hashCode();
			hash+=getAreaCode().hashCode();
			hash+=getExchange().hashCode();
			hash+=getLine().hashCode();
			return hash;
		}
		
		@Override
		public boolean equals(Object obj) {
			// Two phones are equal when their area code, exchange and line match numerically. The
			// name plays no part, so the same number under two names counts as equal.
			if (obj instanceof SelectedPhone) {
				SelectedPhone sp = (SelectedPhone)obj;
				if (sp.getAreaCode().intValue()==getAreaCode().intValue() && 
					sp.getExchange().intValue()==getExchange().intValue() &&
					sp.getLine().intValue()==getLine().intValue()) {
					return true;
				}
			}
			return false;
		}
		
		@Override
		public String toString() {
			// Display form used by the list, for example "(005) 042-0007 Smith, Ann".
			StringBuilder sb = new StringBuilder();
			sb.append("(");
			sb.append(df3.format(getAreaCode()));
			sb.append(") ");
			sb.append(df3.format(getExchange()));
			sb.append("-");
			sb.append(df4.format(getLine()));
			sb.append(" ");
			sb.append(getName());
			return sb.toString();
		}
	}
	
	/**
	 * Dialog body for the import button: a heading, instructions, a read-only-style path field and
	 * a browse button that fills file through the chooser.
	 */
	protected class ImportFileSelectPanel extends PPanel {
		
	    /**
	     * One chooser instance is reused across browses, so filters added on earlier runs stay
	     * attached.
	     */
	    protected PFileChooser chooser = new PFileChooser();
		protected MultiFileFilter fileFilter = null;
		/**
		 * Shows the chosen file's absolute path, or the translated "no file selected" text until a
		 * file is approved.
		 */
		protected PTextArea fileName = null; // maintain file path/name here
	    protected PButton browseFile = null;
	    /**
	     * Holds the last approved file and is read by the import button's OK handler through
	     * getFile.
	     */
	    protected File file = null;
	    protected PLabel instructions = null;
		
		
		public ImportFileSelectPanel() {
			setLayout(new GridBagLayout());
			init();
		}
		
		protected void init() {
			// title
			PLabel title = new PLabel();
			title.setText("choose_file_and_import_types");
			PLabel textLbl = new PLabel();
			textLbl.setText("enter_text");
			
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, title, 1, 1, 7, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// Only the instructions pane has nonzero weights, so it takes any extra space when the
			// dialog grows.
			G.makeComponent(this, new PScrollPane(getInstructionsArea()) , 1, 3, 6, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
			G.makeComponent(this, G.vert(11), 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new PScrollPane(getFileNameField()), 1, 5, 4, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(11), 5, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);  
			G.makeComponent(this, getBrowseFileButton(), 6, 5, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.vert(11), 0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 8, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 8, 10, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
		
		private PLabel getInstructionsArea() {
            if(instructions == null) {
            	instructions = new PLabel();
            	instructions.setText(PTranslationState.translateText("select_file_instr"));
            }
            return instructions;
		}
		
		private PTextArea getFileNameField() {
            if(fileName == null) {
            	fileName = new PTextArea();
            	fileName.setRows(2);
            	fileName.setColumns(60);
            	fileName.setText(PTranslationState.translateText("no_file_selected"));
            }
            return fileName;
		}	
		
		private PButton getBrowseFileButton() {
		       if (browseFile == null)  {
		    	   browseFile = new PButton();
		    	   browseFile.setText(PTranslationState.translateText("browse_file"));
		    	   // The filter is built here, when the button is created, so it already exists
		    	   // when chooserRun adds it to the chooser.
		    	   fileFilter = new MultiFileFilter(); // accepts *.csv and *.txt files
		    	   fileFilter.addExtension("csv");
		    	   fileFilter.addExtension("txt");
		    	   fileFilter.setDescription(PTranslationState.translateText("comma_seperated_files_or_text_files")); 
		           browseFile.addActionListener(new ActionListener() {
		               public void actionPerformed(ActionEvent evt) {
		            	   chooserRun();
		               }
		           });
		       }
		       return browseFile;
		}
		
		/**
		 * Opens a single-file open dialog starting in the user's document folder and limited by
		 * the csv/txt filter. On cancel, file and the path field keep their previous values.
		 */
		protected void chooserRun() {
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			chooser.addChoosableFileFilter(fileFilter);
			chooser.setMultiSelectionEnabled(false);
			chooser.setCurrentDirectory(new File(FileUtilities.getUserDocumentHome()));
			chooser.setDialogType(JFileChooser.OPEN_DIALOG);
			repaint();
			if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				// The stored file is replaced only when the approved one differs. The path field
				// is refreshed either way.
				if(!chooser.getSelectedFile().equals(file))
				{ file = chooser.getSelectedFile();}
				fileName.setText(file.getAbsolutePath());
			}
		}
		
		/**
		 * Null until a file has been approved at least once.
		 */
		public File getFile() {
			return file;
		}
	}
		
}
