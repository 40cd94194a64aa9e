/*
 * Wizard step in which the user maps each CSV column to an import field. init lays out a title, an
 * instruction label and an empty scroll pane. setParsedFile must run before getColumnResults or
 * canContinue, because it builds the ColumnDefinitionPanel, which fills columnRows. Each row shows
 * the heading, a combo preselected from the normalized heading, and a sample taken from the first
 * content row. getColumnResults reads the combos in heading order, and canContinue needs at least
 * one item_id or external_billing_id mapping.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.swing.G;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ParsedCSVFile;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;

import org.apache.commons.lang.StringUtils;

public class InventoryImportColumnDef extends PPanel {

	protected ParsedCSVFile parsedFile = null;
	protected PScrollPane scrollPane = null;
	protected PLabel instructions = null;
	protected List<ColumnDefinitionRow> columnRows = null;
	protected List<String> columnResults = null;
	
	/**
	 * Parallel to columnValues: the label at index i is shown for the value at index i, for 14
	 * entries; the "MSL" label stands for "serial_no".
	 */
	protected static String[] columnLabels = new String[]{
		PTranslationState.translateText("ignore"),
		PTranslationState.translateText("match_by_external_billing_id"),
		PTranslationState.translateText("match_by_item_id"),
		PTranslationState.translateText("po_number"),
		PTranslationState.translateText("item_qty"),
		PTranslationState.translateText("received_by"),
		PTranslationState.translateText("received_date"),
		PTranslationState.translateText("received_price"),
		PTranslationState.translateText("sold_by"),
		PTranslationState.translateText("sold_date"),
		PTranslationState.translateText("sold_price"),
		"MSL",
		PTranslationState.translateText("secondary_serial_no"),
		"Activation Pin"};
	
	protected static String[] columnValues = new String[]{
		"ignore",
		"external_billing_id",
		"item_id",
		"po_number",
		"item_qty",
		"received_by",
		"received_date",
		"received_price",
		"sold_by",
		"sold_date",
		"sold_price",
		"serial_no",
		"secondary_serial_no",
		"activation_pin"};
	
	public InventoryImportColumnDef() {
		super();
		init();
	}
	
	private void init() {
		
		scrollPane = new PScrollPane();
		
		BoxLayout layout = new BoxLayout(this, BoxLayout.Y_AXIS);
		setLayout(layout);
		add(PLabel.getInstance("define_columns_to_be_imported"));
		PScrollPane instrScroll = new PScrollPane(getInstructionsArea());
		
		// d is a copy of the frame size that is shrunk in place twice; for an 800x600 frame it is
		// set on scrollPane at 777x120 (width-23, 20% of height), then from those numbers on
		// instrScroll at 754x96.
		Dimension d = new Dimension(DesktopUtilities.getInternalFrameDimension());
		d.setSize(d.getWidth()-23, d.getHeight()-(d.getHeight()*0.80d));
		scrollPane.setPreferredSize(d);
		d.setSize(d.getWidth()-23, d.getHeight()-(d.getHeight()*0.20d));
		instrScroll.setPreferredSize(d);
		add(instrScroll);
		add(scrollPane);
		
		DebugUtilities.debugln("in wizard panel 2");
	}

	private PLabel getInstructionsArea() {
		if (instructions == null) {
			instructions = new PLabel();
			instructions.setText(PTranslationState.translateText("define_column_use_instr"));
		}
		return instructions;
	}
	
	/**
	 * This method will return a List of the user's selections
	 * for how each column of the incoming CSV file will be interpreted
	 * during the import process. The List will have one element for
	 * each column row shown.
	 * @return The List of the user's column mapping selections.
	 */
	public List<String> getColumnResults() {
		// The list is reused and cleared on each call; parsedFile and columnRows are still null
		// before setParsedFile, so calling this earlier throws NullPointerException.
		if (columnResults == null)
			columnResults = new ArrayList<String>(parsedFile.getHeaders().size());
		else columnResults.clear();
		// One entry per heading, in the same order as the CSV columns.
		for (ColumnDefinitionRow row : columnRows)
			columnResults.add(row.getSelectedImport());
		return columnResults;
	}
	
	/**
	 * In order to continue from this panel at least one column
	 * must be mapped to either the item id or the external billing id.
	 * @return Whether the next/continue button can be enabled or not.
	 */
	public boolean canContinue() {
		getColumnResults();
		// For example, results of ["ignore","po_number"] return false, and adding "item_id"
		// anywhere makes it true.
		if (!columnResults.contains("item_id") && !columnResults.contains("external_billing_id"))
			return false;
		return true;
	}
	
	/**
	 * This method sets the parsed file which will be used for
	 * showing sample contents and getting column name headers.
	 * @param file The ParsedCSVFile to show.
	 */
	public void setParsedFile(ParsedCSVFile file) {
		parsedFile = file;
		// Each call builds a new panel, which replaces columnRows, so earlier combo choices are
		// discarded.
		scrollPane.setViewportView(new ColumnDefinitionPanel());
	}
	
	/**
	 * Gets the parsedFile that was set with setParsedFile.
	 * @return The ParsedCSVFile for this panel.
	 */
	public ParsedCSVFile getParsedFile() {
		return parsedFile;
	}
	
	private class ColumnDefinitionPanel extends PPanel {
		public ColumnDefinitionPanel() {
			// Add all the column defs.
			List<String> headings = parsedFile.getHeaders();
			// The first content row is the sample; with no content rows the samples are blank.
			List<String> rowSample = parsedFile.getFileContents().isEmpty() ? new ArrayList<String>() : (List) parsedFile.getFileContents().get(0);

			DebugUtilities.debugln(" row sample size is " + rowSample.size());
			
			columnRows = new ArrayList<ColumnDefinitionRow>(headings.size());
			BoxLayout layout = new BoxLayout(this, BoxLayout.Y_AXIS);
			setLayout(layout);
			
			int i = 0;
			boolean first = true;
			for (String col : headings) {
				// A null heading is shown as a space, and a heading longer than 40 characters
				// keeps its first 40 followed by "...", so a 45-character heading shows as 43
				// characters.
				if (col == null) col = " ";
				else if (col.length() > 40) col = col.substring(0, 40) + "...";
				Object colSample = null;
				// Leaves colSample null for a missing cell, which then falls through to the
				// single-space case.
				try { colSample = rowSample.get(i); }
				catch (IndexOutOfBoundsException ae) {} // Ignore, the sample row may be shorter than the headers.
				if (colSample == null) colSample = " ";
				else if (colSample.toString().length() > 40) colSample = colSample.toString().substring(0, 40) + "...";
				
				// Only the first row is passed first=true, so the header labels appear once, above
				// it.
				ColumnDefinitionRow row = new ColumnDefinitionRow(col, colSample, first);
				add(row);
				columnRows.add(row);
				++i;
				first = false;
			}
		}
	}
	
	private class ColumnDefinitionRow extends PPanel {
		private PComboBox importTypes = null;
		public ColumnDefinitionRow(Object column, Object sample, boolean first) {
			super(new GridBagLayout());
			// Grid row 0 holds only struts that fix the column widths at 11, 100, 11, 100, 11 and
			// 400 pixels, so all rows line up even though each row is its own panel.
			G.makeComponent(this, G.vert( 11),0,0, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz( 11),0,0, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(100),1,0, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz( 11),2,0, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(100),3,0, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz( 11),4,0, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(400),5,0, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			// Data start at grid row 1, or at row 3 when the header row and its spacer row come
			// first.
			int r = 1;
			if (first) {
				G.makeComponent(this, PLabel.getInstance("column"),1,r, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz( 11),2,r, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, PLabel.getInstance("import_use"),3,r, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz( 11),4,r, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, PLabel.getInstance("sample_contents"),5,r, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				++r;
				G.makeComponent(this, G.vert( 11),0,r, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				++r;
			}

			G.makeComponent(this, new PLabel(column.toString(),false),1,r, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz( 11),2,r, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getImportTypesCombo(column.toString()),3,r, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz( 11),4,r, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, new PLabel(sample.toString(),false),5,r, 1,1, 0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			
			// The only cell with a non-zero weight, so extra width goes to this trailing filler
			// and not to the content columns.
			G.makeComponent(this, G.horz( 11),6,r, 1,1, .1,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}
		
		private PComboBox getImportTypesCombo(String colName) {
			// Built once per row, and the first name seen decides the preselection.
			if (importTypes == null) {
				// Lower-cases the name and strips spaces, tabs, line breaks and _ - / . : ; so
				// "External Billing ID" becomes "externalbillingid" and maps to
				// external_billing_id; "#" is kept, so "Serial #" becomes "serial#".
				colName = StringUtils.replaceEach(colName.toLowerCase(), new String[]{" ","_","-","/",".",":",";","\t","\r","\n"}, new String[]{"","","","","","","","","",""});
				importTypes = new PComboBox(columnLabels, columnValues);
				if (colName.equals("billid") || colName.equals("externalbillingid") || colName.equals("externalid") || colName.equals("billinglink"))
					importTypes.setSelectedValue("external_billing_id");
				else if (colName.equals("unitid") || colName.equals("itemid"))
					importTypes.setSelectedValue("item_id");
				else if (colName.equals("serialno2") || colName.equals("imei") || colName.equals("iccid") || colName.equals("esn") || colName.equals("meid") || colName.equals("serial#"))
					importTypes.setSelectedValue("secondary_serial_no");
				else if (colName.equals("rcvprice") || colName.equals("rcvpr") || colName.equals("receivedprice") || colName.equals("price"))
					importTypes.setSelectedValue("received_price");
				else if (colName.equals("itemqty") || colName.equals("qty") || colName.equals("itemquantity"))
					importTypes.setSelectedValue("item_qty");
				else if (colName.equals("activationpin") || colName.equals("pin") || colName.equals("validationcode"))
					importTypes.setSelectedValue("activation_pin");
				else importTypes.setSelectedValue("ignore");
			}
			return importTypes;
		}
		
		public String getSelectedImport() {
			// Returns one of the columnValues strings, never the translated label.
			return (String)importTypes.getSelectedValue();
		}
	}
}
