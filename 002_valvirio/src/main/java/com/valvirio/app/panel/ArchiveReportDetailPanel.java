/*
 * Displays the stored details of one archived report index entry in a grid of non-editable fields
 * and lets the user act on a page range of that report. The retrieve action fetches pages on a
 * worker thread and shows them in a tab of the parent's tab pane. The mail action asks for mail
 * details in a dialog, then sends the pages on a worker thread and reports the outcome on the
 * event thread. The constructor fetches the detail record before laying out, because the lazy
 * getters read page count, spool data and user fields from it. Focus listeners on the page fields
 * keep each range no wider than a limit read once from options.
 */
package com.valvirio.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.data.ArchiveReportDetail;
import com.valvirio.data.ArchiveReportIndex;
import com.valvirio.reports.app.panel.ReportXslTransform;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.CompressionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ToasterUtilities;
import com.valvirio.util.vo.MailInfoValue;
import com.valvirio.util.vo.MailResponseValue;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class ArchiveReportDetailPanel extends PPanel {

	/**
	 * Widest retrieve range the page-field listeners allow: the default is 20, and the static
	 * block replaces it when the option is set.
	 */
	protected static int maxRetrievePages = 20;
	/**
	 * Widest mail range the mail page-field listeners allow, defaulting to 500 unless the static
	 * block replaces it.
	 */
	protected static int maxMailPages = 500;
	
	static{
		// The option is read once, when the class is initialized, so changing it later has no
		// effect on panels opened afterwards; a non-numeric value makes Integer.parseInt throw
		// during class initialization.
		String retr = OptionUtilities.get("archive_max_retrieve_pages");
		if (!TextUtilities.isEmpty(retr)){
			maxRetrievePages = Integer.parseInt(retr);
		}
		
		String mail = OptionUtilities.get("archive_max_mail_pages");
		if (!TextUtilities.isEmpty(mail)){
			maxMailPages = Integer.parseInt(mail);
		}
	}
	
	/**
	 * Owner whose tab pane receives the retrieved report; the retrieve handler replaces every tab
	 * from index 2 onward.
	 */
	protected ArchiveSearchPanel parent;
	/**
	 * Index entry for the report; it supplies program name, archive name, sequence and title to
	 * every remote call, so the constructor needs it to be non-null.
	 */
	protected ArchiveReportIndex archiveIndexData = null;
	/**
	 * Detail record taken from the index entry; its page count sets the min and max of all four
	 * page fields and the default range.
	 */
	protected ArchiveReportDetail archiveReport = null;

	protected PTextField archiveDate = null;
	protected PTextField rptNameField = null;
	protected PTextField rptTitleField = null;
	protected PTextField userNameField = null;
	protected PTextField spoolDateField = null;
	protected PTextField userDataField = null;
	protected PTextField pageCountField = null;
	protected PTextField spoolSizeField = null;
	protected PTextField arcSeqField = null;


	/**
	 * Groups the retrieve page range and button under a titled border; created once by
	 * getRetrPagesPanel.
	 */
	protected PPanel retrPagesPanel = null;
	protected PNumericTextField startRetrPageField = null;
	protected PNumericTextField endRetrPageField = null;


	/**
	 * Mail counterpart of retrPagesPanel, holding the mail page range and the mail button.
	 */
	protected PPanel mailPagesPanel = null;
	protected PNumericTextField startMailPageField = null;
	protected PNumericTextField endMailPageField = null;

	protected PButton retrieveButton = null;
	protected PButton mailButton = null;

	/**
	 * The detail report must be assigned before init runs, because init calls the field getters,
	 * and those dereference archiveReport.
	 */
	public ArchiveReportDetailPanel(ArchiveSearchPanel parent, ArchiveReportIndex indx) {
		super();
		this.archiveIndexData = indx;
		this.parent = parent;
		setLayout(new GridBagLayout());
		archiveReport = archiveIndexData.getDetailReport();
		init();
	}

	/**
	 * Builds the layout one row at a time: for each data row x is reset to 1, and the label, a
	 * G.horz component and the field go in columns 1, 2 and 3. Each field is obtained through its
	 * lazy getter, so the instance placed here is the one other methods use later.
	 */
	private void init() {

		// labels
		PLabel title = new PLabel();
		title.setText("archive_report_detail");
		PLabel dateLbl = new PLabel();
		dateLbl.setText("archive_date");
		PLabel pgmNameLbl = new PLabel();
		pgmNameLbl.setText("report_name");
		PLabel pgmTitleLbl = new PLabel();
		pgmTitleLbl.setText("report_title");
		PLabel userNameLbl = new PLabel();
		userNameLbl.setText("user_name");
		PLabel userDataLbl = new PLabel();
		userDataLbl.setText("user_data");
		PLabel splDateLbl = new PLabel();
		splDateLbl.setText("spool_date");
		PLabel arcSeqLbl = new PLabel();
		arcSeqLbl.setText("archive_sequence");
		PLabel pagesLbl = new PLabel();
		pagesLbl.setText("number_of_pages");
		PLabel splSizeLbl = new PLabel();
		splSizeLbl.setText("spool_size");
		

		// content panels
		int x = 0;
		int y = 0;
		int width = 1;
		int height = 1;
		// Size passed to every G.vert and G.horz call in this method.
		int sLineWide = 11;

		// sides
		G.makeComponent(this, G.vert(sLineWide), x, y, width, height, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Post-increment: this call and the previous one share row 0, and y becomes 1 for the
		// title row.
		G.makeComponent(this, G.horz(sLineWide), x, y++, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

		x = 1;
		// general data columns
		G.makeComponent(this, title, x, y++, 6, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(sLineWide), x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		// The G.vert call above sits on row 2, and ++y puts this label on row 3, so rows holding
		// G.vert components alternate with data rows.
		G.makeComponent(this, dateLbl, x, ++y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(sLineWide), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getArchiveDate(), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(sLineWide), ++x, y, 4, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		
		x = 1;
		
		G.makeComponent(this, G.vert(sLineWide), x, ++y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, arcSeqLbl, x, ++y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(sLineWide), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getArcSeqField(), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(sLineWide), ++x, y, 4, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		
		x = 1;
		
		G.makeComponent(this, G.vert(sLineWide), x, ++y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

		G.makeComponent(this, pgmNameLbl, x, ++y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(sLineWide), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getRptNameField(), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		
		x = 1;
		
		G.makeComponent(this, G.vert(sLineWide), x, ++y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

		G.makeComponent(this, pgmTitleLbl, x, ++y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(sLineWide), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getRptTitleField(), ++x, y, 2, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		

		x = 1;
		
		G.makeComponent(this, G.vert(sLineWide), x, ++y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

		G.makeComponent(this, userNameLbl, x, ++y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(sLineWide), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getUserNameField(), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		

		x = 1;
		
		G.makeComponent(this, G.vert(sLineWide), x, ++y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, userDataLbl, x, ++y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(sLineWide), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getUserDataField(), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);


		x = 1;
		
		G.makeComponent(this, G.vert(sLineWide), x, ++y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

		// Jumps three rows instead of one; GridBagLayout gives rows with no components zero
		// height, so the skipped indexes take no space.
		G.makeComponent(this, splDateLbl, x, y+=3, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(sLineWide), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getSpoolDateField(), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		

		x = 1;
		
		G.makeComponent(this, G.vert(sLineWide), x, ++y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);

		G.makeComponent(this, pagesLbl, x, y+=3, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(sLineWide), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getPageCountField(), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
	

		x = 1;
		
		G.makeComponent(this, G.vert(sLineWide), x, ++y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, splSizeLbl, x, ++y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(sLineWide), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getSpoolSizeField(), ++x, y, width, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		

		// retrieve
		x = 1;
		G.makeComponent(this, G.vert(sLineWide), x, ++y, 1, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		// Starts the retrieve row: columns 1 and 2 are spanned, and column 3 takes weightx 0.1
		// before the range panel in column 4.
		G.makeComponent(this, G.horz(sLineWide), 1, ++y, 2, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		// Column 3 has the only nonzero weightx apart from the filler column 5 (0.2), so extra
		// width is split 1 to 2 between them. Of 300 extra pixels, 100 go to column 3 and 200 to
		// column 5.
		G.makeComponent(this, G.horz(sLineWide), 3, y, 1, height, 1 / 10d, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getRetrPagesPanel(), 4, y, 1, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(sLineWide), x, ++y, 1, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		

		// mail
		G.makeComponent(this, G.horz(sLineWide), 1, y+=3, 2, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(sLineWide), 3, y, 1, height, 1 / 10d, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, getMailPagesPanel(), 4, y, 1, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(sLineWide), x, ++y, 1, height, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		
		// filler
		x = 5;
		// Only this row carries a weighty, so all extra height goes below the content, which keeps
		// the rows above packed at the top.
		G.makeComponent(this, G.vert(sLineWide), x, y+=3, 1, height, 0.0, 1 / 5d, GridBagConstraints.NORTHWEST,
				GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(sLineWide), x, y, 1, height, 1 / 5d, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL);
	}

	/**
	 * Lazy getter: the first call creates the field with the formatted archive date from the index
	 * entry, and every later call returns the same instance.
	 */
	protected PTextField getArchiveDate() {
		if (archiveDate == null) {
			archiveDate = new PTextField();
			archiveDate.setText(TextUtilities.formatDate(archiveIndexData.getArchiveDate()));
			archiveDate.setColumns(12);
			archiveDate.setEditable(false);
		}
		return archiveDate;
	}

	protected PTextField getRptNameField() {
		if (rptNameField == null) {
			// Built from the index entry and a key instead of having its text set here, unlike the
			// date and number fields.
			rptNameField = new PTextField(archiveIndexData, "program_name");
		}
		return rptNameField;
	}

	protected PTextField getRptTitleField() {
		if (rptTitleField == null) {
			rptTitleField = new PTextField(archiveIndexData, "report_title");
		}
		return rptTitleField;
	}

	protected PTextField getUserNameField() {
		if (userNameField == null) {
			// Reads from the detail record, not the index entry, so it depends on archiveReport
			// having been assigned in the constructor.
			userNameField = new PTextField(archiveReport, "user_name");
		}
		return userNameField;
	}

	protected PTextField getSpoolDateField() {
		if (spoolDateField == null) {
			spoolDateField = new PTextField();
			// Spool date comes from the detail record and is formatted with date and time, while
			// the archive date above uses the plain date formatter.
			spoolDateField.setText(TextUtilities.formatDateTimeMDY(archiveReport.getSpoolDate()));
			spoolDateField.setColumns(20);
			spoolDateField.setEditable(false);
		}
		return spoolDateField;
	}

	protected PTextField getUserDataField() {
		if (userDataField == null) {
			userDataField = new PTextField(archiveReport, "user_data");
		}
		return userDataField;
	}

	protected PTextField getPageCountField() {
		if (pageCountField == null) {
			pageCountField = new PTextField();
			pageCountField.setHorizontalAlignment(JTextField.RIGHT);
			// Page count is right-aligned and passed through the shared integer display format.
			pageCountField.setText(TextUtilities.getIntFormatDisplay().format(archiveReport.getPageCount()));
			pageCountField.setColumns(10);
			pageCountField.setEditable(false);
		}
		return pageCountField;
	}

	protected PTextField getSpoolSizeField() {
		if (spoolSizeField == null) {
			spoolSizeField = new PTextField();
			spoolSizeField.setHorizontalAlignment(JTextField.RIGHT);
			spoolSizeField.setText(TextUtilities.getIntFormatDisplay().format(archiveReport.getSpoolSize()));
			spoolSizeField.setColumns(10);
			spoolSizeField.setEditable(false);
		}
		return spoolSizeField;
	}

	protected PTextField getArcSeqField() {
		if (arcSeqField == null) {
			arcSeqField = new PTextField();
			arcSeqField.setHorizontalAlignment(JTextField.RIGHT);
			// Archive sequence comes from the index entry, the same value passed to the retrieve
			// and mail calls.
			arcSeqField.setText(TextUtilities.getIntFormatDisplay().format(archiveIndexData.getArchiveSeq()));
			arcSeqField.setColumns(5);
			arcSeqField.setEditable(false);
		}
		return arcSeqField;
	}

	/**
	 * Built once: the range fields and button are created through their getters here. The start
	 * field's listener reads endRetrPageField directly, so both fields exist before the user can
	 * focus either one.
	 */
	protected PPanel getRetrPagesPanel() {
		if (retrPagesPanel == null) {
			retrPagesPanel = new PPanel();
			retrPagesPanel.setLayout(new GridBagLayout());
			
			// labels
			PLabel retrPagesLbl = new PLabel();
			retrPagesLbl.setText("pages");
			PLabel toLbl = new PLabel();
			toLbl.setText("to");

			int y = 0;
			int x = 0;
			G.makeComponent(retrPagesPanel, G.vert(11), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			
			// Post-increment again: this call shares row 0 with the G.vert call above, and the
			// label row is 1.
			G.makeComponent(retrPagesPanel, G.horz(11), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(retrPagesPanel, retrPagesLbl, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			
			G.makeComponent(retrPagesPanel, G.horz(11), x+=2, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(retrPagesPanel, getStartRetrPageField(), ++x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(retrPagesPanel, G.horz(3), ++x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(retrPagesPanel, toLbl, ++x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(retrPagesPanel, G.horz(3), ++x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(retrPagesPanel, getEndRetrPageField(), ++x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			
			x = 1;
			
			G.makeComponent(retrPagesPanel, G.vert(11), x, ++y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(retrPagesPanel, G.horz(11), x, ++y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			// The button spans six columns from column 2 and is anchored NORTHEAST, so it sits at
			// the right edge under the range fields.
			G.makeComponent(retrPagesPanel, getRetrieveButton(), ++x, y, 6, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
					GridBagConstraints.NONE);
			// Column 8 lies past every column used above, so these components set the panel's
			// bottom-right corner.
			G.makeComponent(retrPagesPanel, G.vert(11), 8, ++y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(retrPagesPanel, G.horz(11), 8, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);

			// border
			retrPagesPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
					PTranslationState.translateText("retrieve")));

		}
		return retrPagesPanel;
	}

	/**
	 * Same structure as getRetrPagesPanel, using the mail fields and mail button, with a
	 * translated mail title.
	 */
	protected PPanel getMailPagesPanel() {
		if (mailPagesPanel == null) {
			mailPagesPanel = new PPanel();
			mailPagesPanel.setLayout(new GridBagLayout());
		
			// labels
			PLabel mailPagesLbl = new PLabel();
			mailPagesLbl.setText("pages");
			PLabel toLbl = new PLabel();
			toLbl.setText("to");

			int y = 0;
			int x = 0;
			G.makeComponent(mailPagesPanel, G.vert(11), x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(mailPagesPanel, G.horz(11), x, y++, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(mailPagesPanel, mailPagesLbl, 1, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(mailPagesPanel, G.horz(11), x+=2, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(mailPagesPanel, getStartMailPageField(), ++x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(mailPagesPanel, G.horz(3), ++x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(mailPagesPanel, toLbl, ++x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(mailPagesPanel, G.horz(3), ++x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(mailPagesPanel, getEndMailPageField(), ++x, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);

			x = 1;
			
			G.makeComponent(mailPagesPanel, G.vert(11), x, ++y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(mailPagesPanel, G.horz(11), x, ++y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(mailPagesPanel, getMailButton(), ++x, y, 6, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
					GridBagConstraints.NONE);
			
			G.makeComponent(mailPagesPanel, G.vert(11), 8, ++y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);
			G.makeComponent(mailPagesPanel, G.horz(11), 8, y, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.NONE);

			// border
			mailPagesPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
					PTranslationState.translateText("mail")));
		}
		return mailPagesPanel;
	}

	/**
	 * Lazy getter that also attaches the retrieve handler; the handler reads the range fields at
	 * the time of the click.
	 */
	protected PButton getRetrieveButton() {
		if (retrieveButton == null) {
			retrieveButton = new PButton();
			retrieveButton.setText(PTranslationState.translateText("retrieve_report"));
			retrieveButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e1) {

					// block button
					retrieveButton.setEnabled(false);
					final GlassPaneImageWait wait = new GlassPaneImageWait();
					wait.setWaitViewVisible(true);
					// Static counter shared by all waits; each path below decrements it and hides
					// the overlay only when getMonitorCount reports nothing pending, so
					// overlapping operations keep it shown.
					GlassPaneImageWait.bumpMonitorCount();

					// The remote call runs off the event thread so the UI keeps painting while
					// pages are fetched.
					Thread run = new Thread() {
						public void run() {
							try {

								// Sends the inclusive page range from the two retrieve fields
								// together with the index identifiers, and receives the raw report
								// bytes.
								byte[] rpt = DelegateUtilities.retrieveArchiveReport(archiveIndexData.getPgmName(),
										archiveIndexData.getArchiveName(), archiveIndexData.getArchiveSeq(),
										startRetrPageField.getIntegerValue(), endRetrPageField.getIntegerValue());

								// A null result opens no tab; the counter and button are restored
								// directly in this thread.
								if (rpt != null) {
									// The Thread object is only used as a Runnable here:
									// invokeLater calls its run method on the event thread and
									// never starts it.
									SwingUtilities.invokeLater(new Thread() {
										public void run() {
											try {
												// create tab
												ReportXslTransform rptPnl = new ReportXslTransform(
														archiveIndexData.getTitle(), rpt);
												PTabPane tabs = parent.getTabPane();
												// remove any old created tabs
												int tabCount = tabs.getTabCount();
												// Removes tabs from the last one down to index 2, so
												// removals do not shift the indexes still to be
												// removed. With 5 tabs it removes 4, then 3, then 2,
												// and tabs 0 and 1 stay.
												for (int i = tabCount; i > 2; i--) {
													tabs.removeTabAt(i - 1);
												}
												// The new report tab goes at index 2, which the
												// removal loop above has just made the last
												// position.
												tabs.add(rptPnl, archiveIndexData.getTitle(), 2);
												ArchiveReportDetailPanel.this.setCursor(defaultCursor);
												tabs.setEnabledAt(2, true);
												tabs.setSelectedIndex(2);

											} catch (Exception ex) {
												ExceptionUtilities.handleException(ex);
											}
											// Placed after the try/catch, so the counter is
											// decremented and the button enabled again whether or
											// not the tab was built.
											GlassPaneImageWait.dropMonitorCount();
											if (wait.getMonitorCount() <= 0) {
												wait.setWaitViewVisible(false);
											}
											retrieveButton.setEnabled(true);
										}
									});
								} else {
									GlassPaneImageWait.dropMonitorCount();
									if (wait.getMonitorCount() <= 0) {
										wait.setWaitViewVisible(false);
									}
									retrieveButton.setEnabled(true);
								}

							} catch (Exception ex) {
								// Covers failures of the remote call; the same counter and button
								// cleanup as the null branch follows.
								ExceptionUtilities.handleException(ex);
								GlassPaneImageWait.dropMonitorCount();
								if (wait.getMonitorCount() <= 0) {
									wait.setWaitViewVisible(false);
								}
								retrieveButton.setEnabled(true);
							}
						}
					};
					run.start();
				}
			});
		}
		return retrieveButton;
	}

	/**
	 * Lazy getter that attaches the mail handler; the dialog is modal and runs on the event
	 * thread, and only the send happens in the background.
	 */
	protected PButton getMailButton() {
		if (mailButton == null) {
			mailButton = new PButton();
			mailButton.setText(PTranslationState.translateText("mail_report"));
			mailButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e1) {

					final EmailQueryPanel pnl = new EmailQueryPanel(archiveIndexData.getTitle(), true, "");
					String title = "send_email";
					// Set to true before the confirm dialog and back to false right after it, in
					// the same pairing used around the result dialog below.
					SurfaceUtilities.setDialogFrame(true);
					int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), pnl, PTranslationState.translateText(title),
							JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
					SurfaceUtilities.setDialogFrame(false);
					// Anything other than OK with a valid query, including Cancel or closing the
					// dialog, ends the handler without a message.
					if (confirm == JOptionPane.OK_OPTION && pnl.isQueryValid()) {
						// This notice appears as soon as the request is queued, before the worker
						// thread starts, so the user gets it before the send result.
						ToasterUtilities.displayInformationToaster("report_was_submitted_for_processing");
						Thread run = new Thread() {
							public void run() {

								MailInfoValue mailer = new MailInfoValue();
								mailer.setAuditMail(true);
								mailer.setTo(pnl.getSendToString());
								mailer.setSubject(pnl.getSubjectString());
								// The message text is zipped as a single entry named body.txt;
								// String.getBytes() uses the platform default charset.
								byte[] bodyCompressed = CompressionUtilities.getZipCompressedBytes("body.txt", pnl.getMessageString()
										.getBytes());
								DebugUtilities.debugln(" fo body compressed size is " + bodyCompressed.length);
								mailer.setBodyCompressed(bodyCompressed);
								mailer.setAttachmentMimeType(pnl.getSendTypeString());

								// The page range is read from the mail fields on the worker
								// thread, after the dialog has closed.
								final MailResponseValue response = DelegateUtilities.mailArchiveReport(mailer,
										archiveIndexData.getPgmName(), archiveIndexData.getArchiveName(),
										archiveIndexData.getArchiveSeq(), startMailPageField.getIntegerValue(),
										endMailPageField.getIntegerValue());

								SwingUtilities.invokeLater(new Thread() {
									public void run() {
										// display toaster or
										// error
										SurfaceUtilities.setDialogFrame(true);
										// A response code of 0 leads to the success notice; any
										// other code shows the title and the response text in an
										// error dialog.
										if (response.getResponse() == 0) {
											ToasterUtilities.displayInformationToaster(PTranslationState.translateText("email_was_sent_successfully") + " "
													+ archiveIndexData.getTitle(), false);
										} else {
											// The message begins with an html tag so Swing renders
											// the break between title and response text.
											JOptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
													"<html>" + archiveIndexData.getTitle() + "<br>" + response.getResponseText(),
													PTranslationState.translateText("error"), JOptionPane.ERROR_MESSAGE);
										}
										SurfaceUtilities.setDialogFrame(false);

									}
								});

							}
						};
						run.start();
					}
				}

			});
		}
		return mailButton;
	}

	/**
	 * Start field for retrieval; it defaults to page 1 and is bounded by 1 and the page count.
	 */
	protected PNumericTextField getStartRetrPageField( ) {
		if( startRetrPageField == null ) {
			startRetrPageField = new PNumericTextField();
    		startRetrPageField.setFormat(TextUtilities.getIntFormat());
			startRetrPageField.setEditable(true);
			startRetrPageField.setColumns(4);
			startRetrPageField.setValue(1);
			startRetrPageField.setMinValue(new BigDecimal(1));
			startRetrPageField.setMaxValue(new BigDecimal(archiveReport.getPageCount().intValue()));
			startRetrPageField.addFocusListener(new FocusListener( ) {
			    public void focusGained(FocusEvent e1) {
			    }
			    public void focusLost(FocusEvent e1) {
			    	// When start loses focus, the end is moved to keep the range within the limit.
			    	// If the whole report fits, the end is the last page; otherwise it is start
			    	// plus the limit, capped at the page count. With 100 pages and limit 20, start
			    	// 50 gives end 70, and start 90 gives 110, capped to 100.
			    	if (archiveReport.getPageCount().intValue() <= maxRetrievePages){
			    		endRetrPageField.setValue(archiveReport.getPageCount());
			    	} else {
			    		int range = startRetrPageField.getIntValue() + maxRetrievePages;
			    		if (range > archiveReport.getPageCount().intValue()){
			    			range = archiveReport.getPageCount();
			    		}
			    		endRetrPageField.setValue(range);
			    	}
			    }
			});
		}
		return startRetrPageField;
	}
	
	protected PNumericTextField getEndRetrPageField( ) {
		if( endRetrPageField == null ) {
			endRetrPageField = new PNumericTextField();
    		endRetrPageField.setFormat(TextUtilities.getIntFormat());
			endRetrPageField.setEditable(true);
			endRetrPageField.setColumns(4);
			endRetrPageField.setMinValue(new BigDecimal(1));
			endRetrPageField.setMaxValue(new BigDecimal(archiveReport.getPageCount().intValue()));
			// Initial range: the whole report if it fits in the limit, otherwise pages 1 to the
			// limit. With 8 pages the end is 8; with 100 pages and limit 20 it is 20.
			if (archiveReport.getPageCount().intValue() <= maxRetrievePages){
				endRetrPageField.setValue(archiveReport.getPageCount());
			} else {
				endRetrPageField.setValue(maxRetrievePages);				
			}
			endRetrPageField.addFocusListener(new FocusListener( ) {
			    public void focusGained(FocusEvent e1) {
			    }
			    public void focusLost(FocusEvent e1) {
			    	// Mirror of the start field's listener: the start is set to end minus the
			    	// limit, floored at 1. End 70 with limit 20 gives start 50; end 15 gives -5,
			    	// raised to 1. If the report fits, the start goes back to 1.
			    	if (archiveReport.getPageCount().intValue() <= maxRetrievePages){
			    		startRetrPageField.setValue(1);
			    	} else {
			    		int range = endRetrPageField.getIntValue() - maxRetrievePages;
			    		if (range < 1){
			    			range = 1;
			    		}
			    		startRetrPageField.setValue(range);
			    	}
			    }
			});
		}
		return endRetrPageField;
	}
	
	/**
	 * Mail start field; it behaves like getStartRetrPageField but uses maxMailPages.
	 */
	protected PNumericTextField getStartMailPageField( ) {
		if( startMailPageField == null ) {
			startMailPageField = new PNumericTextField();
    		startMailPageField.setFormat(TextUtilities.getIntFormat());
			startMailPageField.setEditable(true);
			startMailPageField.setColumns(4);
			startMailPageField.setValue(1);
			startMailPageField.setMinValue(new BigDecimal(1));
			startMailPageField.setMaxValue(new BigDecimal(archiveReport.getPageCount().intValue()));
			startMailPageField.addFocusListener(new FocusListener( ) {
			    public void focusGained(FocusEvent e1) {
			    }
			    public void focusLost(FocusEvent e1) {
			    	// With 1200 pages and limit 500, start 900 gives 1400, capped to 1200; start
			    	// 100 gives end 600.
			    	if (archiveReport.getPageCount().intValue() <= maxMailPages){
			    		endMailPageField.setValue(archiveReport.getPageCount());
			    	} else {
			    		int range = startMailPageField.getIntValue() + maxMailPages;
			    		if (range > archiveReport.getPageCount().intValue()){
			    			range = archiveReport.getPageCount();
			    		}
			    		endMailPageField.setValue(range);
			    	}
			    }
			});
		}
		return startMailPageField;
	}
	
	protected PNumericTextField getEndMailPageField( ) {
		if( endMailPageField == null ) {
			endMailPageField = new PNumericTextField();
    		endMailPageField.setFormat(TextUtilities.getIntFormat());
			endMailPageField.setEditable(true);
			endMailPageField.setColumns(4);
			endMailPageField.setMinValue(new BigDecimal(1));
			endMailPageField.setMaxValue(new BigDecimal(archiveReport.getPageCount().intValue()));
			// Whole report if it fits in maxMailPages, otherwise pages 1 to maxMailPages; with
			// 1200 pages and limit 500 the end is 500.
			if (archiveReport.getPageCount().intValue() <= maxMailPages){
			endMailPageField.setValue(archiveReport.getPageCount());
			} else {
				endMailPageField.setValue(maxMailPages);				
			}
			endMailPageField.addFocusListener(new FocusListener( ) {
			    public void focusGained(FocusEvent e1) {
			    }
			    public void focusLost(FocusEvent e1) {
			    	// End 1200 with limit 500 sets start to 700; end 300 gives -200, raised to 1.
			    	if (archiveReport.getPageCount().intValue() <= maxMailPages){
			    		startMailPageField.setValue(1);
			    	} else {
			    		int range = endMailPageField.getIntValue() - maxMailPages;
			    		if (range < 1){
			    			range = 1;
			    		}
			    		startMailPageField.setValue(range);
			    	}
			    }
			});
		}
		return endMailPageField;
	}

}
