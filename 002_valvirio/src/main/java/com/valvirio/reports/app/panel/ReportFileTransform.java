/*
 * Shows a panel that saves report output to a file or emails it. updateFile builds the controls:
 * file controls only outside Webswing, and email controls only when the email mode is not
 * NO_EMAIL. The two radio buttons swap which of filePanel and emailPanel is visible in one shared
 * grid cell. The open button picks a file and appends the type's extension. The save button checks
 * the choice, writes csvOutput when it is present, can launch Excel, then emails either the
 * written file or, for a query, a CSV built by ReportUtilities.
 */
package com.valvirio.reports.app.panel;

import com.valvirio.app.panel.EmailQueryPanel;
import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.reports.util.ReportUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PButtonGroup;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PFileChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PRadioButton;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.SimpleFilter;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ExecuteUtilities;
import com.valvirio.util.FileUtilities;
import com.valvirio.util.MailUtilities;
import com.valvirio.util.ToasterUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

import org.apache.commons.lang.StringUtils;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * Panel for saving report output to a file or emailing it.
 */
public class ReportFileTransform extends PPanel {

	/**
	 * Target file: null until the chooser sets it, or until an email send derives it from the
	 * report name.
	 */
	protected File file = null;
	/**
	 * Compared with equals against "csv", "xml", "text" and "html", so the constructors need a
	 * non-null value.
	 */
	protected String type = null;
	protected String rptName = null;
	protected PButton saveButton,openButton;
	protected PRadioButton saveToFile,emailFile;
	protected PButtonGroup fileGroup;
	protected PCheckBox launchExternal;
	protected SimpleFilter fileFilter;
	protected PLabel fileLabel,fileName;
	/**
	 * csvOutput is set only by the three-argument constructor and query only by the five-argument
	 * one, and which is set decides the email path taken.
	 */
	protected String csvOutput,query;
	protected ReportDefinition report;
	protected Map<Object,Object> limits;
	protected GetFile filePanel;
	protected EmailQueryPanel emailPanel;
	
	/**
	 * Builds no controls, because updateFile is not called.
	 */
	public ReportFileTransform() {
		super();
	}

	public ReportFileTransform(String name, String csv, String type) {
		super(new BorderLayout());
		this.rptName = name;
		this.csvOutput = csv;
		this.type = type;
		// Only the csv type gets a chooser filter; every other type leaves fileFilter null.
		if (type.equals("csv")) {
			this.fileFilter = new SimpleFilter("csv","CSV (*.csv)");
		}
		updateFile();
	}

	public ReportFileTransform(String name, String query, ReportDefinition report, Map<Object,Object> limits, String type) {
		super(new BorderLayout());
		this.rptName = name;
		this.type = type;
		this.query = query;
		this.report = report;
		this.limits = limits;
		if (type.equals("csv")) {
			this.fileFilter = new SimpleFilter("csv","CSV (*.csv)");
		}
		updateFile();
	}

	public void updateFile() {
		PPanel csvPanel = new PPanel(new GridBagLayout());
		csvPanel.setPreferredSize(new Dimension(600,400));
		G.makeComponent(csvPanel,G.horz(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(csvPanel,G.vert(11),0,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		
		// The group makes the radio buttons exclusive; under Webswing it holds only emailFile.
		fileGroup = new PButtonGroup();
		if (!WebswingUtil.isWebswing()) {
			openButton = new PButton();
			openButton.setText(PTranslationState.translateText("select_file"));
			launchExternal = new PCheckBox();
			// Defaults to checked, so a file save opens Excel unless the user unchecks it.
			launchExternal.setSelected(true);
			fileLabel = new PLabel();
			fileLabel.setText("file");
			fileName = new PLabel();
			saveToFile = new PRadioButton();
			saveToFile.setText(PTranslationState.translateText("save_to_file"));
			saveToFile.setSelected(true);
			fileGroup.add(saveToFile);
		}

		if (MailUtilities.getEmailMode()!=MailUtilities.NO_EMAIL) {
			emailFile = new PRadioButton();
			emailFile.setText(PTranslationState.translateText("email_as_attachment"));
			fileGroup.add(emailFile);

			emailFile.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
				// filePanel is null under Webswing, so it is hidden only when it exists.
				if (filePanel!=null) filePanel.setVisible(false);
				emailPanel.setVisible(true);
				// Unchecking the launch box here keeps Excel from starting after an email send,
				// which also writes the CSV.
				if (launchExternal!=null) launchExternal.setSelected(false);
				saveButton.setText(PTranslationState.translateText("send"));
			}});
			
			// The listener above reads emailPanel only when clicked, so creating it after the
			// listener is registered is fine.
			emailPanel = new EmailQueryPanel(PTranslationState.translateText(rptName),false,type);
			emailPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				PTranslationState.translateText("email_information")));
			emailPanel.setVisible(false);
		}
		
		saveButton = new PButton();
		saveButton.setText(PTranslationState.translateText("save"));

		if (!WebswingUtil.isWebswing()) {
			// GetFile is an inner class that reads openButton, fileLabel, fileName and
			// launchExternal from this instance, so it must be built after those fields are
			// assigned.
			filePanel = new GetFile();

			saveToFile.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {
				// hide/show subpanels
				if (saveToFile.isSelected()) {
					if (emailPanel!=null) emailPanel.setVisible(false);
					filePanel.setVisible(true);
					saveButton.setText(PTranslationState.translateText("save"));
				}
			}});
		}

		// now add to csvPanel
		if (!WebswingUtil.isWebswing()) {
			G.makeComponent(csvPanel,saveToFile,1,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		}
		if (MailUtilities.getEmailMode()!=MailUtilities.NO_EMAIL) {
			G.makeComponent(csvPanel,G.horz(11),2,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(csvPanel,emailFile,3,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		}

		if (!WebswingUtil.isWebswing()) {
			G.makeComponent(csvPanel,G.vert(11),0,2,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			// filePanel and emailPanel share cell (1,3) with a three-column span; the radio
			// listeners keep just one of them visible.
			G.makeComponent(csvPanel,filePanel,1,3,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		}

		if (MailUtilities.getEmailMode()!=MailUtilities.NO_EMAIL) {
			G.makeComponent(csvPanel,emailPanel,1,3,3,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		}

		G.makeComponent(csvPanel,G.vert(11),0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		G.makeComponent(csvPanel,saveButton,1,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
		// These two spacers are the only cells with weight (0.3), so they take the extra space and
		// hold the content at the northwest corner.
		G.makeComponent(csvPanel,G.horz(11),4,6,1,1,0.3,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL);
		G.makeComponent(csvPanel,G.vert(11),4,6,1,1,0.0,0.3,GridBagConstraints.NORTHWEST,GridBagConstraints.VERTICAL);
		add(csvPanel,BorderLayout.CENTER);
		
		csvPanel.validate();
		
		if (!WebswingUtil.isWebswing()) {
			// handle the open button
			openButton.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e){
				// A new chooser is built on every click, starting in the user's document home with
				// one-file selection.
				PFileChooser fc = new PFileChooser();
				fc.setDialogType(PFileChooser.CUSTOM_DIALOG);
				fc.setDialogTitle(PTranslationState.translateText("select_file"));
				fc.setApproveButtonText(PTranslationState.translateText("select"));
				fc.setFileFilter(fileFilter);
				fc.setMultiSelectionEnabled(false);
				fc.setCurrentDirectory(new File(
					FileUtilities.getUserDocumentHome()));
				fc.setFileSelectionMode(PFileChooser.FILES_ONLY);
				int returnVal = fc.showDialog(ReportFileTransform.this,
					PTranslationState.translateText("select"));
				if (returnVal == PFileChooser.APPROVE_OPTION) {
					file=null;
					file = fc.getSelectedFile();
					// The extension check adds a suffix only when one is missing: for csv,
					// "report.CSV" is kept because isCSV lowercases the name, while "report.xls"
					// becomes "report.xls.csv".
					if (type.equals("xml")) {
						if (!FileUtilities.isXMLFile(file)) 
							file = new File(file.getPath()+".xml");
					} else if (type.equals("csv")) {
						if (!isCSV(file)) file = new File(file.getPath()+".csv");
					} else if (type.equals("text")) {
						if (!isTXT(file)) file = new File(file.getPath()+".txt");
					}
					fileName.setText(file.getPath());
				}
			}});
		}
		
		saveButton.addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e) {
			// check file
			boolean complete = false;

			// saveToFile is null under Webswing, so that case always falls through to the email
			// branch.
			if (saveToFile!=null && saveToFile.isSelected()) {
				if (file != null) {
					if (file.exists()) {
						int overwrite = JOptionPane.showConfirmDialog(DesktopUtilities
								.getDesktopPane(), PTranslationState.translateText("do_you_want_to_overwrite_the_file"), 
								PTranslationState.translateText("file_exists"),JOptionPane.YES_NO_CANCEL_OPTION, 
								JOptionPane.QUESTION_MESSAGE);
						// Yes sets complete; No, Cancel or closing the dialog leaves it false.
						if (overwrite==JOptionPane.YES_OPTION) {
							complete = true;
						} else {
							complete = false;
						}
						// An unwritable file shows an error and forces complete to false even
						// after Yes; a writable file completes only after Yes.
						if (!file.canWrite()) {
							JOptionPane
									.showMessageDialog(
											DesktopUtilities.getDesktopPane(),
											PTranslationState.translateText("error_writing_file_locked_or_no_permission"),
											PTranslationState.translateText("error_writing"),
											JOptionPane.ERROR_MESSAGE);
							complete = false;
						} else if (overwrite==JOptionPane.YES_OPTION)
							complete = true;
					} else {
						try {
							file = new File(file.getPath());
							// Creates the empty target so the later write has a file to use; on
							// IOException the warning is logged and complete stays false.
							file.createNewFile();
							complete = true;
						} catch (IOException ex) {
							DebugUtilities.warnln("SQLFileTransform: " + ex);
						}
					}
				} else {
					DebugUtilities.warnln("File is null. Please choose a valid file.");
					JOptionPane
						.showMessageDialog(
							DesktopUtilities.getDesktopPane(),
							PTranslationState.translateText("please_choose_a_file"),
							PTranslationState.translateText("error_writing"),
							JOptionPane.ERROR_MESSAGE);

				}
			} else { // email
				// The address check in emailPanel gates the send; when it fails, complete stays
				// false and nothing is written or sent.
				if (!emailPanel.isQueryValid()) {
					JOptionPane
					.showMessageDialog(
						DesktopUtilities.getDesktopPane(),
						PTranslationState.translateText("email_address_not_valid"),
						PTranslationState.translateText("error"),
						JOptionPane.ERROR_MESSAGE);
				} else {
					// build the attachment file name from the report name
					String ext = "out";
					// Any type other than text, csv, xml or html falls back to the "out"
					// extension.
					if (type.equals("text")) {
						ext = "txt"; 
					} else if (type.equals("csv")) {
						 ext = "csv";
					} else if (type.equals("xml")) {
						ext = "xml"; 
					} else if (type.equals("html")) {
						ext = "html";
					}
					String fileNameStr = rptName;
					// Each space, slash, dot, comma and parenthesis becomes an underscore: "Sales
					// (North), v1.2" becomes "Sales__North___v1_2", and a csv type then gives
					// "Sales__North___v1_2.csv".
					fileNameStr = StringUtils.replaceEachRepeatedly(fileNameStr,new String[]{" ","/",".",",","(",")"},new String[]{"_","_","_","_","_","_"});
					file = new File(FileUtilities.getFilename(fileNameStr + "." + ext));
	
					complete = true;
				}
			}

			// This block runs for file saves and for email sends alike; the success message is
			// shown only for file saves, and an email send writes the CSV to the derived file that
			// is then attached.
			if (complete && (csvOutput != null) && type.equals("csv")) {
				// output table to a CSV file
				writeFile(csvOutput, saveToFile==null?false:saveToFile.isSelected());

				// launchExternal is null under Webswing and is unchecked by the email radio, so
				// Excel normally starts only after a file save.
				if (launchExternal!=null && launchExternal.isSelected()) {
					try {
						ExecuteUtilities.launchExcel(file.getAbsolutePath());
					} catch (Exception ex) {
						ExceptionUtilities.handleException(ex); 
					}
				}
			}
			// During a file save emailFile is not selected, so neither email branch runs.
			if (complete && MailUtilities.getEmailMode()!=MailUtilities.NO_EMAIL) {
				// With csvOutput present, the file just written by writeFile is sent as the
				// attachment.
				if (emailFile.isSelected() && (csvOutput != null)) {
					// email csv file as attachment
					MailUtilities.sendEmail(emailPanel.getSendToString(), null,
						emailPanel.getSubjectString(), 
						emailPanel.getMessageString(), 
						file, true);
					ToasterUtilities.displayInformationToaster("email_was_sent_successfully");
				
				} else if (emailFile.isSelected() && (report != null)) { // query
					// email csv file as attachment
					try {
						// For a query only the derived file name is passed on; the CSV itself is
						// built from query, report and limits by ReportUtilities.
						ReportUtilities.buildQueryCSVAndMail(query, report, limits, emailPanel
							.getSendToString(), emailPanel.getSubjectString(), emailPanel
							.getMessageString(), file.getName());
					} catch (Exception ex) { 
						ExceptionUtilities.handleException(ex); 
					}
				}
			}
			
		}});

		// Under Webswing the panel is email-only, which needs emailFile and emailPanel, so the
		// email mode must not be NO_EMAIL there.
		if (WebswingUtil.isWebswing()) {
			emailFile.setSelected(true);
			emailFile.setVisible(false);
			emailPanel.setVisible(true);
			saveButton.setText(PTranslationState.translateText("send"));
		}

	}
	
	/**
	 * Write errors are logged and shown in a dialog but not rethrown, so the caller goes on to
	 * launch Excel or send email either way.
	 */
	protected void writeFile(String out,boolean display) {
		try {
			FileUtilities.write(file, out);
			if (display) ToasterUtilities.displayInformationToaster("file_was_updated_successfully");
		} catch (Exception ex) {
			DebugUtilities.warnln("write text file: " + ex);
			ex.printStackTrace();
			JOptionPane
					.showMessageDialog(
							DesktopUtilities.getDesktopPane(),
							PTranslationState.translateText("file_encountered_errors"),
							PTranslationState.translateText("file_write_error"),
							JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * The comparison ignores case, so "Data.CSV" passes.
	 */
	protected boolean isCSV(File f) {
		String name = f.getName().toLowerCase();
		return name.endsWith(".csv");
	}
	protected boolean isTXT(File f) {
		String name = f.getName().toLowerCase();
		return name.endsWith(".txt");
	}
	
	/**
	 * Lays out the choose-file button, the selected path label and the launch-Excel checkbox, each
	 * on its own row separated by 11-unit spacers.
	 */
	class GetFile extends PPanel {
		public GetFile() {
			super(new GridBagLayout());
			G.makeComponent(this,G.horz(11),0,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.vert(11),0,1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.horz(11),7,0,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.vert(11),7,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			
			G.makeComponent(this,G.horz(11),0,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.vert(11),0,3,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			// -- get file panel
			G.makeComponent(this,G.horz(11),0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.vert(11),0,4,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.horz(11),1,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,PLabel.getInstance(PTranslationState
					.translateText("choose_file")),2,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE);
			G.makeComponent(this,G.horz(11),3,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,openButton,4,5,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			G.makeComponent(this,G.horz(11),0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.vert(11),0,6,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			
			G.makeComponent(this,G.horz(11),0,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.vert(11),0,7,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.horz(11),1,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,fileLabel,2,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.horz(11),3,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,fileName,4,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.horz(11),5,8,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			G.makeComponent(this,G.horz(11),0,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.vert(11),0,9,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			
			G.makeComponent(this,G.horz(11),1,10,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,PLabel.getInstance(PTranslationState
					.translateText("launch_excel")),2,10,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE);
			G.makeComponent(this,G.horz(11),3,10,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,launchExternal,4,10,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.horz(11),5,10,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);

			G.makeComponent(this,G.horz(11),0,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			G.makeComponent(this,G.vert(11),0,11,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE);
			// The titled border matches the one emailPanel gets, so both panels look alike when
			// swapped in the shared cell.
			setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
				PTranslationState.translateText("get_file")));
		}
	}

}
