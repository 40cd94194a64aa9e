/*
 * Builds a wizard step that previews CSV rows before they are merged into inventory. Each parsed
 * row becomes a PInventoryMaster and is matched to a catalog item by the external billing id
 * column, or else the item id column. The row is then shown with its match or with an
 * ItemErrorPanel. setParsedFileAndColumns must run before any results panel is built, because
 * FileResultsPanel reads parsedFile and columnResults in its constructor. The shared errors
 * counter rises for each unmatched or duplicate row and falls when a row is discarded or resolved
 * through ItemLookupPanel, and canContinue reads that counter.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.PReflectiveWait;
import com.valvirio.data.PUser;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.PTree;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ParsedCSVFile;
import com.valvirio.util.UserUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import org.apache.commons.lang.StringUtils;

public class InventoryImportMerge extends PPanel{

	protected ParsedCSVFile parsedFile = null;
	protected PScrollPane scrollPane = null;
	protected PLabel instructions = null;

	protected List<PInventoryMaster> masterItems = null;
	/**
	 * Field name chosen for each CSV column position, so indexOf of a field name gives the CSV
	 * column to read, or -1 when the field was not mapped.
	 */
	protected List<String> columnResults = null;
	/**
	 * Column holding the external billing id, or -1; when both match columns exist, this one takes
	 * priority over matchByInternalId.
	 */
	protected int matchByExternalId = -1;
	protected int matchByInternalId = -1;
	protected PLabel rowMessage = null;
	/**
	 * Number of rows currently in error, reset to zero whenever a FileResultsPanel is built and
	 * adjusted by the row and error panels.
	 */
	protected int errors = 0;

	public InventoryImportMerge(){
		init();
	}

	private void init(){
		scrollPane = new PScrollPane();
		BoxLayout layout = new BoxLayout(this,BoxLayout.Y_AXIS);
		this.setLayout(layout);
		this.add(PLabel.getInstance("verify_merge_records"));
		PScrollPane instrScroll = new PScrollPane(getInstructionsArea());
		// The second resize starts from the already reduced d: with an 800-high frame the first
		// call leaves a height of 800 - 560 = 240, and the second leaves 240 - 72 = 168.
		Dimension d = new Dimension(DesktopUtilities.getInternalFrameDimension());
		d.setSize(d.getWidth() - 23, d.getHeight() - (d.getHeight()*.7));
		scrollPane.setPreferredSize(d);
		d.setSize(d.getWidth() - 23, d.getHeight() - (d.getHeight()*.3));
		instrScroll.setPreferredSize(d);
		this.add(instrScroll );
		rowMessage = new PLabel();
		this.add( rowMessage );
		this.add( scrollPane );
		DebugUtilities.debugln("in wizard panel 2");
	}

	private PLabel getInstructionsArea(){
		if ( instructions == null ){
			instructions = new PLabel();
			instructions.setText( PTranslationState.translateText("merge_column_error_instr"));
		}
		return instructions;
	}

	/**
	 * Setting both fields first matters because the new FileResultsPanel reads them at
	 * construction and immediately starts processing the rows on a background thread.
	 */
	public void setParsedFileAndColumns( ParsedCSVFile file, List<String> columns ){
		parsedFile = file;
		columnResults = columns;
		scrollPane.setViewportView(new FileResultsPanel());
	}

	/**
	 * Determine if there are errors that would prevent the wizard from succesfully continuing
	 */
	public boolean canContinue(){
		// Returns true for zero or any negative count.
		if ( errors < 1 ){
			return true;
		}
		return false;
	}

	/**
	 * Holds one item per parsed row in file order, including rows whose data was marked deleted by
	 * the discard check.
	 */
	public List<PInventoryMaster> getMasterItems(){
		return masterItems;
	}

	// -------------------------------------------------------------------------------------
	private class FileResultsPanel extends PPanel{

		/**
		 * Resolves both match columns, resets errors and masterItems, then walks every row on a
		 * new thread. Each row is converted, appended to masterItems and reported in the progress
		 * label. A RowResult is then built off the event thread and added to this panel through
		 * invokeLater. Because building the RowResult performs the catalog lookup that may raise
		 * errors, the count shown while processing row n covers only the rows before it.
		 */
		public FileResultsPanel(){
			BoxLayout layout = new BoxLayout( this, BoxLayout.Y_AXIS );
			this.setLayout(layout);

			matchByExternalId = columnResults.indexOf("external_billing_id");
			matchByInternalId = columnResults.indexOf("item_id");
			errors = 0;
			// The initial capacity equals the row count; the list is filled by the background
			// thread below.
			masterItems = new ArrayList<PInventoryMaster>( parsedFile.getFileContents().size() );
			final GlassPaneImageWait wait = new GlassPaneImageWait();
			new Thread(){
				public void run(){
					// The wait view is shown for the whole loop; after the monitor count is
					// dropped, it is hidden only if wait reports no remaining monitors.
					wait.setWaitViewVisible(true);
					PReflectiveWait.bumpMonitorCount();
					int i = 0;
					// True only for the first row, so the column headers appear once, above row 1.
					boolean first = true;
					for (List<String> rowData:parsedFile.getFileContents()) {
						PInventoryMaster mast = createMasterItem( rowData );
						masterItems.add(mast);
						rowMessage.setText( PTranslationState.translateText("processing_record") +
								" " + (i + 1) + "  " +
								PTranslationState.translateText("errors_found") +
								" " + errors);
						// Displayed row numbers start at 1, so the third CSV row is labelled 3.
						final RowResult row  = new RowResult( rowData, i + 1, mast, first );
						SwingUtilities.invokeLater( new Thread(){
							public void run(){
								FileResultsPanel.this.add( row );
							}
						});
						i++;
						first = false;
					}
					// masterItems.size() equals the number of rows processed, since every row
					// appends exactly one item.
					rowMessage.setText( PTranslationState.translateText("processed_records") +
							" " + masterItems.size() + "  " +
							PTranslationState.translateText("errors_found") +
							" " + errors);
					PReflectiveWait.dropMonitorCount();
					if (wait.getMonitorCount() <= 0) {
						wait.setWaitViewVisible(false);
					}
				}
			}.start();
		}

		/**
		 * Reads each mapped field only when its column was mapped and the row is long enough to
		 * hold it, so short rows fall back to defaults. Those defaults are po_no 0, unit_qty 1,
		 * received_by key 1, received_date now and received_price 0. The sale fields and the
		 * secondary serial are left unset when unmapped.
		 */
		protected PInventoryMaster createMasterItem( List<String> rowData ){
			PInventoryMaster mast = new PInventoryMaster();
			mast.setDataEnabled(true);
			int pos = columnResults.indexOf("po_number");
			if ( pos > -1 && pos < rowData.size() ){
				mast.setV( rowData.get(pos), "po_no" );
			}else{
				mast.setV( new Integer(0), "po_no" );
			}
			pos = columnResults.indexOf("item_qty");
			if ( pos > -1 && pos < rowData.size() ){
				String qty = rowData.get(pos);
				Integer qtyI = null;
				try{
					// Any text Integer rejects, such as "2.5" or an empty cell, falls back to a
					// quantity of 1.
					qtyI = new Integer(qty);
				}catch ( Exception ex ){
					qtyI = new Integer(1);
				}
				mast.setV( qtyI, "unit_qty" );
			}else{
				mast.setV( new Integer(1), "unit_qty" );
			}
			pos = columnResults.indexOf("received_by");
			if ( pos > -1 && pos < rowData.size() ){
				// The cell text is looked up as a user; an unknown user falls back to key 1, the
				// same value used when the column is unmapped.
				PUser user = UserUtilities.getPUser( rowData.get(pos), false );
				if ( user != null ){
					mast.setV( user.getKey(), "received_by" );
				}else{
					mast.setV( new Integer(1), "received_by" );
				}
			}else{
				mast.setV( new Integer(1), "received_by" );
			}
			pos = columnResults.indexOf("received_date");
			if ( pos > -1 && pos < rowData.size() ){
				String dt = rowData.get(pos);
				Date date = null;
				try{
					// Parses through the Date(String) constructor; text it cannot parse falls back
					// to the current time of the import.
					date = new Date( dt );
				}catch ( Exception ex ){
					date = new Date();
				}
				mast.setV(date, "received_date" );
			}else{
				mast.setV(new Date(), "received_date" );
			}
			pos = columnResults.indexOf("received_price");
			if ( pos > -1 && pos < rowData.size() ){
				String pr = rowData.get(pos);
				// Strips dollar signs and commas only from the two ends, so "$19.99" parses as
				// 19.99; anything BigDecimal then rejects becomes 0.
				pr = StringUtils.strip(pr, "$,");
				BigDecimal price = null;
				try{
					price = new BigDecimal( pr );
				}catch( Exception ex){
					ex.printStackTrace();
					price = new BigDecimal(0);
				}
				DebugUtilities.debugln("   setting received price to " + price);
				mast.setV(price, "received_price" );
			}else{
				mast.setV( new BigDecimal(0), "received_price" );
			}
			// Unlike the received fields, the sale fields get no defaults, so a file without sale
			// columns leaves them untouched; an unknown seller still maps to key 1.
			pos = columnResults.indexOf("sold_by");
			if ( pos > -1 && pos < rowData.size() ){
				PUser user = UserUtilities.getPUser( rowData.get(pos), false );
				if ( user != null ){
					mast.setV( user.getKey(), "sale_by" );
				}else{
					mast.setV( new Integer(1), "sale_by" );
				}
			}
			pos = columnResults.indexOf("sold_date");
			if ( pos > -1 && pos < rowData.size() ){
				String dt = rowData.get(pos);
				Date date = null;
				try{
					date = new Date( dt );
				}catch ( Exception ex ){
					date = new Date();
				}
				mast.setV(date, "sale_date" );
			}
			pos = columnResults.indexOf("sold_price");
			if ( pos > -1 && pos < rowData.size() ){
				String pr = rowData.get(pos);
				pr = StringUtils.strip(pr, "$,");
				BigDecimal price = null;
				try{
					price = new BigDecimal( pr );
				}catch( Exception ex){
					price = new BigDecimal(0);
				}
				mast.setV(price, "sale_price" );
			}
			// Stored raw here; getFoundItem converts it with the catalog item's storage rule once
			// the item is known to be serialized.
			pos = columnResults.indexOf("secondary_serial_no");
			if ( pos > -1 && pos < rowData.size() ){
				mast.setV( rowData.get(pos), "secondary_serial_no" );
			}
			return mast;
		}
	}

	// -------------------------------------------------------------------------------------
	private class RowResult extends PPanel{

		private PLabel fileItem = null;
		private JComponent foundItem = null;
		private List<String> rowData = null;
		private PInventoryMaster masterItem = null;

		/**
		 * Spacer struts in grid row 0 fix the column widths at 11, 100, 11, 100, 11 and 400. The
		 * first row also gets header labels and a vertical gap. Then the row number, the file's
		 * key text and the match component follow. Building it calls getFoundItem, so construction
		 * performs the catalog lookup and may change masterItem and errors.
		 */
		public RowResult( List<String> data, int rowCount, PInventoryMaster mast, boolean first ){
			super(new GridBagLayout());
			rowData = data;
			masterItem = mast;
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(100), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(100), 3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(400), 5, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// Data lands on grid row 1 normally, or on row 3 when the header and its gap take rows
			// 1 and 2.
			int r = 1;
			if ( first ){
				G.makeComponent(this, PLabel.getInstance("row"), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, PLabel.getInstance("file_item"), 3, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz(11), 4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, PLabel.getInstance("matched_item"), 5, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				r++;
				G.makeComponent(this, G.vert(11), 0, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
			}

			G.makeComponent(this, new PLabel(Integer.toString(rowCount),false), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(11), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getFileItemField(), 3, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, G.horz(11), 4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getFoundItem(), 5, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			// The only weighted cell, in column 6, takes up extra width so the other columns keep
			// their strut sizes.
			G.makeComponent(this, G.horz(11), 6, r, 1, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		}

		/**
		 * Uses the same column priority as getFoundItem, so the text shown is the key that was
		 * actually looked up.
		 */
		private PLabel getFileItemField(){
			if ( fileItem == null ){
				fileItem = new PLabel();
				if ( matchByExternalId > -1 ){
					fileItem.setText(rowData.get( matchByExternalId ), false );
				}else if ( matchByInternalId > -1 ){
					fileItem.setText(rowData.get( matchByInternalId ), false );
				}else{
					fileItem.setText("no_matching_field_selected");
				}
			}
			return fileItem;
		}

		/**
		 * Looks up by the upper-cased external id, or by the item id parsed as an Integer. A parse
		 * or lookup failure leaves item null, which counts as not found. Only the matched label is
		 * stored in foundItem; error panels are returned directly after errors is raised.
		 */
		private JComponent getFoundItem(){
			if ( foundItem == null ){
				PCatalogItem item = null;
				if ( matchByExternalId > -1 ){
					item = InventoryDelegates.getCatalogItem( rowData.get( matchByExternalId ).toUpperCase() );
				}else if ( matchByInternalId > -1 ){
					try{
						item = InventoryDelegates.getCatalogItemByID( new Integer( rowData.get( matchByInternalId ) ) );
					}catch ( Exception ex ){}

				}
				if ( item == null ){
					errors++;
					return new ItemErrorPanel( masterItem, ItemErrorPanel.ERROR_NOT_FOUND );
				}
				// The catalog item is attached before the duplicate check, so even a duplicate row
				// carries it.
				masterItem.setCatalogItem( item );
				Integer qty = (Integer)masterItem.getVObject("unit_qty");
				// The serial check runs only for serialized items with a positive quantity; a zero
				// or missing quantity skips it.
				if ( item.isSerialized() && qty != null && qty.intValue() > 0 ){
					String oldVal = masterItem.getV("secondary_serial_no");
					// The converted serial is written back so the stored row uses the same form
					// the query compares against.
					String val = item.convertSerializedValueForStorage(oldVal);
					masterItem.setV(val, "secondary_serial_no");
					try{
						List<Object> list = new ArrayList<Object>(1);

						// Look for an undeleted NEW or USED item of this catalog item with the same serial number
						List<MasterSQLCondition> cond = new ArrayList<MasterSQLCondition>();
						list = new ArrayList<Object>(1);
						list.add( val );
						// Conditions: same serial, status NEW or USED, same catalog unit id, and
						// deleted equal to "0"; any result marks the row as a duplicate.
						cond.add(new MasterSQLCondition("m.serialno2", AbstractSQLCondition.OPERATOR_EQUALS, list ));
						list = new ArrayList<Object>(2);
						list.add(MasterValue.STATUS_NEW);
						list.add(MasterValue.STATUS_USED);
						cond.add(new MasterSQLCondition("m.status", AbstractSQLCondition.OPERATOR_IN, list ));
						list = new ArrayList<Object>(1);
						list.add(item.getVObject("id"));
						cond.add(new MasterSQLCondition("m.unitid", AbstractSQLCondition.OPERATOR_EQUALS, list ));
						list = new ArrayList<Object>(1);
						list.add("0");
						cond.add(new MasterSQLCondition("m.deleted", AbstractSQLCondition.OPERATOR_EQUALS, list ));
						List<?> masters = InventoryDelegates.getMasterItemsBySelection(cond);
						if ( masters != null && masters.size() > 0 ){
							errors++;
							return new ItemErrorPanel( masterItem, ItemErrorPanel.ERROR_DUPLICATE );
						}
					}catch ( Exception ex ){
						// A failing query is reported, and the row then falls through as a normal
						// match.
						ExceptionUtilities.handleException( ex );
					}
				}
				foundItem = new PLabel();
				// Only rows that reach this point get a unit_id here; error rows keep the value
				// they were created with, which the lookup handler later tests.
				masterItem.setV( item.getKey(), "unit_id" );

				((PLabel)foundItem).setText( item.getV("desc"), false );
			}
			return foundItem;
		}
	}

	// ---------------------------------------------------------------------------------
	class ItemErrorPanel extends PPanel{

		/**
		 * Passed in by getFoundItem to choose the message and whether a lookup button is offered.
		 */
		public static final int ERROR_NOT_FOUND = 1;
		public static final int ERROR_DUPLICATE = 2;

		protected PButton lookupButton;
		protected PCheckBox discardCheck;
		protected PTextField foundItem;
		protected PInventoryMaster masterItem = null;
		/**
		 * Whether this row still counts toward errors; a successful lookup clears it so that later
		 * discard toggles no longer change the count.
		 */
		protected boolean isInError = false;
		protected int errorType = 0;

		/**
		 * Duplicate rows undergo a net change of zero in the count: getFoundItem adds one, then
		 * init builds the discard check, which marks the row deleted and subtracts one.
		 */
		public ItemErrorPanel( PInventoryMaster mast, int error ){
			setLayout( new GridBagLayout() );
			masterItem = mast;
			isInError = true;
			errorType = error;
			init();
		}

		protected void init(){
			G.makeComponent(this, getItemField(), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// Only not-found rows can be resolved by choosing an item; duplicates can only be
			// discarded.
			if ( errorType == ERROR_NOT_FOUND ){
				G.makeComponent(this, getLookupButton(), 2, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, G.horz(11), 3, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			G.makeComponent(this, getDiscardCheck(), 4, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}

		/**
		 * Read-only; it shows the error text until a successful lookup replaces it with the chosen
		 * item's description.
		 */
		protected PTextField getItemField(){
			if ( foundItem == null ){
				foundItem = new PTextField();
				foundItem.setColumns(100);
				foundItem.setMaxLength(100);
				if ( errorType == ERROR_NOT_FOUND )
					foundItem.setText(PTranslationState.translateText("item_not_found"));
				else if ( errorType == ERROR_DUPLICATE )
					foundItem.setText(PTranslationState.translateText("item_already_in_inventory"));
				foundItem.setEditable(false);
			}
			return foundItem;
		}

		protected PButton getLookupButton(){
			if ( lookupButton == null ){
				lookupButton = new PButton();
				lookupButton.setText( PTranslationState.translateText("lookup_item"));
				lookupButton.setEnabled(true);
				lookupButton.setToolTipText( PTranslationState.translateText("lookup_item_to_match_row"));
				lookupButton.addActionListener( new ActionListener(){
					public void actionPerformed(ActionEvent ae){
						ItemLookupPanel lookup = new ItemLookupPanel();
						int result = POptionPane.showConfirmDialog(
								DesktopUtilities.getDesktopPane(), 
								lookup, 
								PTranslationState.translateText("select_item_for_import"), 
								POptionPane.OK_CANCEL_OPTION, 
								POptionPane.QUESTION_MESSAGE);
						// Any dialog result other than CANCEL_OPTION counts as acceptance,
						// provided a catalog item was selected in the tree.
						if (result != POptionPane.CANCEL_OPTION && lookup.getCatalogItem() != null) {
							Integer key = (Integer)masterItem.getVObject("unit_id");
							Integer qty = (Integer)masterItem.getVObject("unit_qty");
							// A null unit_id skips both this and the error decrement below; only a
							// key below 1 is taken to mean the row was never matched.
							if ( key != null && key.intValue() < 1 ){
								lookupButton.setEnabled(false);
								lookupButton.setVisible(false);
							}
							if ( lookup.getCatalogItem().isSerialized() && qty != null && qty.intValue() > 0 ){
								try{
									List<Object> list = new ArrayList<Object>(1);

									// Look for a NEW or USED item of the selected catalog item with the same serial number
									List<MasterSQLCondition> cond = new ArrayList<MasterSQLCondition>();
									list = new ArrayList<Object>(1);
									// Checks the row's stored serial against the chosen catalog
									// item, limited to NEW or USED status.
									list.add( masterItem.getV("secondary_serial_no") );
									cond.add(new MasterSQLCondition("m.serialno2", AbstractSQLCondition.OPERATOR_EQUALS, list ));
									list = new ArrayList<Object>(2);
									list.add(MasterValue.STATUS_NEW);
									list.add(MasterValue.STATUS_USED);
									cond.add(new MasterSQLCondition("m.status", AbstractSQLCondition.OPERATOR_IN, list ));
									list = new ArrayList<Object>(1);
									list.add(lookup.getCatalogItem().getVObject("id"));
									cond.add(new MasterSQLCondition("m.unitid", AbstractSQLCondition.OPERATOR_EQUALS, list ));
									List<?> masters = InventoryDelegates.getMasterItemsBySelection(cond);
									if ( masters != null && masters.size() > 0 ){
										foundItem.setText(PTranslationState.translateText("item_already_in_inventory"));
										// Returning here leaves the row in error, with unit_id and
										// the count unchanged, showing the duplicate message
										// instead.
										return;
									}
								}catch ( Exception ex ){
									ExceptionUtilities.handleException( ex );
								}
							}
							// The count drops only when the row had no unit yet, so choosing again
							// on an already resolved row does not subtract twice.
							if ( key != null && key.intValue() < 1 ){
								isInError = false;
								errors--;
							}
							masterItem.setV( lookup.getCatalogItem().getKey(), "unit_id");
							masterItem.setCatalogItem( lookup.getCatalogItem() );
							getItemField().setText( lookup.getCatalogItem().getV("desc") );
							// The label is rebuilt so the visible error total follows the change
							// just made.
							rowMessage.setText( PTranslationState.translateText("processed_records") +
									" " + masterItems.size() + "  " +
									PTranslationState.translateText("errors_found") +
									" " + errors);
						}
					}
				});
			}
			return lookupButton;
		}

		protected PCheckBox getDiscardCheck(){
			if ( discardCheck == null ){
				discardCheck = new PCheckBox();
				discardCheck.setText( PTranslationState.translateText("discard_row"));
				// Duplicates start checked and marked deleted, subtracting their error once while
				// the panel is still in error.
				if ( errorType == ERROR_DUPLICATE ){
					discardCheck.setSelected(true);
					masterItem.setDataDeleted();
					if ( isInError ){
						errors--;
						rowMessage.setText( PTranslationState.translateText("processed_records") +
								" " + masterItems.size() + "  " +
								PTranslationState.translateText("errors_found") +
								" " + errors);
					}
				}else{
					discardCheck.setSelected(false);
				}
				// Checking subtracts one and unchecking adds one, but only while isInError holds:
				// a not-found row goes from 1 to 0 to 1 on check and uncheck. After a successful
				// lookup, toggling leaves the count alone.
				discardCheck.addActionListener( new ActionListener(){
					public void actionPerformed( ActionEvent ev ){
						if ( discardCheck.isSelected() ){
							masterItem.setDataDeleted();
							if ( isInError ){
								errors--;
								rowMessage.setText( PTranslationState.translateText("processed_records") +
										" " + masterItems.size() + "  " +
										PTranslationState.translateText("errors_found") +
										" " + errors);
							}
						}else{
							masterItem.setDataDeleted();
							if ( isInError ){
								errors++;
								rowMessage.setText( PTranslationState.translateText("processed_records") +
										" " + masterItems.size() + "  " +
										PTranslationState.translateText("errors_found") +
										" " + errors);
							}
						}
					}
				});
			}
			return discardCheck;
		}
	}

	// ---------------------------------------------------------------------------------
	class ItemLookupPanel extends PPanel{

		protected PTree items;
		protected PScrollPane itemsScroll;
		protected PCatalogItem selectedItem;

		/**
		 * Shows the catalog as a tree whose children are loaded when a node is expanded. Selecting
		 * a node whose user object is a PCatalogItem records it for getCatalogItem.
		 */
		public ItemLookupPanel(){
			setLayout( new GridBagLayout() );
			init();
		}

		private void init() {
			PLabel itemLabel = new PLabel();
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			itemLabel.setText(PTranslationState.translateText("select_item"));

			G.makeComponent(this, G.vert(11), 1, 2, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this ,itemLabel, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The tree's scroll pane is the only weighted cell, so it takes the space the dialog
			// grows into.
			G.makeComponent(this, getItemScrollPane(), 1, 5, 3, 1, .5, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

			// Fillers
			G.makeComponent( this, G.vert( 11 ), 4, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent( this, G.horz( 11 ), 4, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
		}

		public PScrollPane getItemScrollPane(){
			if ( itemsScroll == null ){
				// Both scroll bars are always shown, and the bounds set a starting size of 200 by
				// 400.
				itemsScroll = new PScrollPane( getItemTree() );
				itemsScroll.setBounds(0, 0, 200, 400);
				itemsScroll.setHorizontalScrollBarPolicy(PScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
				itemsScroll.setVerticalScrollBarPolicy(PScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			}
			return itemsScroll;
		}

		private PTree getItemTree() {
			if (items == null) {
				items = new PTree();
				items.setPreferredSize( new Dimension(200, 200) );
				items.setModel(InventoryUtilities.getCatalogTreeModel());
				items.addTreeExpansionListener( new TreeExpansionListener(){
					public void treeExpanded(TreeExpansionEvent ev){
						try{
							TreePath path = ev.getPath();
							Object last = path.getLastPathComponent();
							// Label nodes have no children to load
							if (!(last instanceof PLabelTreeNode) && last instanceof PDataTreeNode) {
								InventoryUtilities.buildCatalogTreeFromNode(items, itemsScroll, path, (PDataTreeNode) last);
							}
						}catch ( Exception ex ){}
					}
					public void treeCollapsed(TreeExpansionEvent ev) {}
				});
				items.addTreeSelectionListener( new TreeSelectionListener(){
					public void valueChanged(TreeSelectionEvent tse){
						TreePath path = tse.getPath();
						Object last = path.getLastPathComponent();
						// Selecting a category or label node leaves the earlier choice in
						// selectedItem unchanged.
						if (last instanceof PDataTreeNode) {
							if ( ((PDataTreeNode)last).getUserObject() instanceof PCatalogItem ){
								selectedItem = (PCatalogItem)((PDataTreeNode)last).getUserObject();
							}
						}
					}
				});
			}
			return items;
		}

		/**
		 * Null until a catalog item node has been selected, which the lookup handler treats as no
		 * choice.
		 */
		public PCatalogItem getCatalogItem(){
			return selectedItem;
		}
	}
}
