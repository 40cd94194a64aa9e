/*
 * Builds the price-book editor for one catalog item. The top half of a vertical split lists one
 * row per applicable price type, each with an effective date, a price, an optional interest rate
 * and a button. The button opens, in the bottom half, a table of every dated price for that type.
 * Three pieces of state are shared: valueData (price record per type key), fields (editable
 * components collected from the rows and from each dates table) and row (the next grid row).
 * setEnabled, storeState and restoreState walk valueData and fields, which exist only once the
 * constructor has built the inner pane.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PPriceBook;
import com.valvirio.inventory.data.PPriceBookType;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pos.util.POSUtil;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.TextUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.undo.StateEditable;

public class CatalogItemPriceBookPanel extends PPanel implements
		StateEditable {

	/**
	 * Compared with each row's type so that the retail price, date and view button of a prepay
	 * card are built read-only.
	 */
	protected PPriceBookType retailBookType;
	/** the parent item data */
	protected PCatalogItem itemData;
	/** list of all the fields */
	protected List<Object> fields;
	/** maps the ids of the values */
	protected Map<Integer, PPriceBook> valueData;
	/** holder for the all dates view */
	protected PSplitPane split;

	/**
	 * Next free grid row in the inner pane, shared by every PriceRow. It starts at 1 because the
	 * margin components sit at row 0. Example: the header uses rows 1 and 2 and the first data row
	 * uses 3 and 4, so row becomes 5.
	 */
	protected int row = 1;

	/**
	 * main constructor
	 */
	public CatalogItemPriceBookPanel(PCatalogItem data) {
		// load the retail type
		itemData = data;
		// Loaded before the inner pane is created, because the lazy field getters in PriceRow
		// compare against it while the rows are built.
		retailBookType = InventoryUtilities.getPriceBookRetailType();

		// set up
		setLayout(new BorderLayout());

		// Only the top component is set here; the bottom stays empty until a view-all button
		// supplies a dates table.
		split = new PSplitPane(JSplitPane.VERTICAL_SPLIT);
		add(split, BorderLayout.CENTER);

		CatalogItemPriceBookPaneInner inner = new CatalogItemPriceBookPaneInner();
		PScrollPane scroll = new PScrollPane(inner);
		split.setTopComponent(scroll);
		// Pushing the divider fully down leaves the whole height to the price rows until a dates
		// table is opened.
		split.setDividerLocation(1.0);
	}

	@Override
	public void setEnabled(boolean enable) {
		// Both the price records (through setDataEnabled) and the collected components are
		// switched, so the data and the widgets stay in step. Numeric fields toggle editability
		// rather than enabled state; components left out of fields, like the prepay retail ones,
		// keep their locked state.
		super.setEnabled(enable);

		// make sure both data and field are updated
		for (Integer key : valueData.keySet()) {
			PPriceBook val = valueData.get(key);
			val.setDataEnabled(enable);
		}
		for (Object val : fields) {
			if (val instanceof PNumericTextField) {
				((PNumericTextField) val).setEditable(enable);
			} else if (val instanceof PDateChooser) {
				((PDateChooser) val).setEnabled(enable);
			} else if (val instanceof PButton) {
				((PButton) val).setEnabled(enable);
			}
		}
	}

	@Override
	public void restoreState(Hashtable<?, ?> state) {
		// loop through and restore
		for (Object val : fields) {
			if (val instanceof PNumericTextField) {
				BigDecimal bd = (BigDecimal) state.get(val);
				// A missing entry leaves the component as it is; for date choosers this happens
				// whenever no date was set when the state was stored.
				if (bd != null) {
					((PNumericTextField) val).setBigDecimalValue(bd);
				}
			} else if (val instanceof PDateChooser) {
				Date dt = (Date) state.get(val);
				if (dt != null) {
					((PDateChooser) val).setDate(dt);
				}
			}
		}

		for (Integer key : valueData.keySet()) {
			PPriceBook val = valueData.get(key);
			// Status strings are stored under each record by storeState through getPDEStatus.
			String status = (String) state.get(val);
			if (status != null) {
				val.setStatus(status);
			}
		}

	}

	@Override
	public void storeState(Hashtable<Object, Object> state) {

		// Record statuses are stored first, keyed by record; buttons in fields are skipped by both
		// loops because they carry no value.
		for (Integer key : valueData.keySet()) {
			PPriceBook val = valueData.get(key);
			state.put(val, val.getPDEStatus());
		}

		// loop through and store
		for (Object val : fields) {
			if (val instanceof PNumericTextField) {
				state.put(val, ((PNumericTextField) val).getBigDecimalValue());
			} else if (val instanceof PDateChooser) {
				// A chooser without a date gets no entry.
				if (((PDateChooser) val).getDate() != null) {
					state.put(val, ((PDateChooser) val).getDate());
				}
			}
		}
	}

	/** price row table pane */
	class CatalogItemPriceBookPaneInner extends PPanel {
		/**
		 * main constructor
		 */
		public CatalogItemPriceBookPaneInner() {
			setLayout(new GridBagLayout());
			init();
		}

		/** initialization */
		private void init() {
			// The order of this list decides the order of the rows.
			List<PPriceBookType> types = InventoryUtilities.getPriceBookTypes();
			// Assigns the outer panel's map; it must be filled before any PriceRow is built,
			// because each row looks up its record here.
			valueData = InventoryUtilities.getPriceBookValues(itemData);

			// The size is only an initial capacity: each row adds up to three components and every
			// dates table adds more.
			fields = new ArrayList<Object>(types.size());

			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			boolean first = true;
			// A type gets a row only if it applies to the item's serialized or non-serialized
			// kind. first makes only the first row created add the header, so no header appears
			// when no type applies.
			for (PPriceBookType type : types) {
				if ((itemData.isSerialized() && type.appliesToSerialized())
						|| (!itemData.isSerialized() && type
								.appliesToNonSerialized())) {
					// The row adds its components to this pane from its constructor and advances
					// row; the object itself is not kept.
					new PriceRow(this, first, type);
					first = false;
				}
			}

			// Placed after the last row with nonzero weights, so GridBagLayout gives the spare
			// space to this cell and the rows stay packed toward the top left.
			G.makeComponent(this, G.vert(11), 8, row, 1, 1, 0.0, 0.1,
					GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11), 8, row, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

			revalidate();
		}
	}

	/** a row and it's components */
	class PriceRow {
		protected PPriceBookType bookType;
		protected boolean firstRow;
		protected PDateChooser typeEffDate;
		protected PNumericTextField typePrice;
		protected PNumericTextField interestRate;
		protected PButton viewAll;
		protected PPanel parentPanel;
		protected PPriceBook bookData;

		public PriceRow(PPanel parent, boolean first, PPriceBookType type) {
			// set data
			parentPanel = parent;
			firstRow = first;
			bookType = type;
			// Requires getPriceBookValues to hold a record for every type shown; the debug line
			// below dereferences it at once.
			bookData = valueData.get(bookType.getKey());

			DebugUtilities.debugln("  building panel book value "
					+ bookData.getKey() + " hash " + bookData.hashCode());

			// init
			init();
		}

		/** initialization */
		private void init() {
			// add labels
			if (firstRow) {
				// Header columns: type at 1, date at 3, price at 5 and rate at 7, with the even
				// columns between them.
				PLabel typeLabel = new PLabel();
				typeLabel.setText(PTranslationState.translateText("price_type"));
				// header labels, added only for the first row
				PLabel rateLabel = null;
				// The same serialized-plus-setting test guards the header rate label and each
				// row's rate field, so the columns line up.
				if (itemData.isSerialized()
						&& POSUtil.pullInstallmentInterestFromInventoryPriceBook()) {
					rateLabel = new PLabel();
					rateLabel.setText("Interest Rate");
				}
				PLabel effLabel = new PLabel();
				effLabel.setText(PTranslationState
						.translateText("type_eff_date"));
				PLabel priceLabel = new PLabel();
				priceLabel
						.setText(PTranslationState.translateText("type_price"));

				G.makeComponent(parentPanel, typeLabel, 1, row, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(parentPanel, G.horz(11), 2, row, 1, 1, 0.0,
						0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(parentPanel, effLabel, 3, row, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(parentPanel, G.horz(11), 4, row, 1, 1, 0.0,
						0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(parentPanel, priceLabel, 5, row, 1, 1, 0.0,
						0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				if (itemData.isSerialized()
						&& POSUtil.pullInstallmentInterestFromInventoryPriceBook()) {
					G.makeComponent(parentPanel, G.horz(11), 6, row, 1, 1, 0.0,
							0.0, GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE);
					G.makeComponent(parentPanel, rateLabel, 7, row, 1, 1, 0.0,
							0.0, GridBagConstraints.NORTHWEST,
							GridBagConstraints.NONE);
				}
				// The header takes two grid rows, the labels and a gap row, before the first data
				// row.
				row++;
				G.makeComponent(parentPanel, G.vert(11), 0, row, 1, 1, 0.0,
						0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				row++;
			}

			PLabel typeName = new PLabel();
			typeName.setText(bookType.toString());
			G.makeComponent(parentPanel, typeName, 1, row, 1, 1, 0.1, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			G.makeComponent(parentPanel, G.horz(11), 2, row, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The getters create each field once and register the editable ones in fields as a
			// side effect.
			G.makeComponent(parentPanel, getEffDateField(), 3, row, 1, 1, 0.1,
					0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(parentPanel, G.horz(11), 4, row, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(parentPanel, getPriceField(), 5, row, 1, 1, 0.1,
					0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL);
			G.makeComponent(parentPanel, G.horz(11), 6, row, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			if (itemData.isSerialized()
					&& POSUtil.pullInstallmentInterestFromInventoryPriceBook()) {
				G.makeComponent(parentPanel, getRateField(), 7, row, 1, 1, 0.1,
						0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				G.makeComponent(parentPanel, G.horz(11), 8, row, 1, 1, 0.0,
						0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			}
			// Column 9 follows the optional rate columns 7 and 8 and is used whether or not they
			// are present.
			G.makeComponent(parentPanel, getViewButton(), 9, row, 1, 1, 0.0,
					0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// A second component shares column 1 of this row and carries horizontal weight 0.2.
			G.makeComponent(parentPanel, G.horz(100), 1, row, 1, 1, 0.2, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			// Each data row also uses two grid rows, content then gap.
			row++;
			G.makeComponent(parentPanel, G.vert(11), 0, row, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			row++;
		}

		/** get the field */
		private PNumericTextField getPriceField() {
			if (typePrice == null) {
				// Bound to the row's record under the book_value key.
				typePrice = new PNumericTextField(
						TextUtilities.getDecimalFormat(), bookData, "book_value");
				typePrice.setMinimalSize(true);
				// The prepay retail price is kept out of fields, so setEnabled and the stored undo
				// state never touch it and it stays read-only.
				if (bookType.equals(retailBookType)
						&& itemData.isPrepayCard()) {
					typePrice.setEditable(false); // retail price of a prepay
					// card is not editable
				} else {
					fields.add(typePrice);
				}
			}
			return typePrice;
		}

		/** get the rate field */
		private PNumericTextField getRateField() {
			if (interestRate == null) {
				// Percent-formatted and bound to interest_rate; unlike price and date it is always
				// added to fields.
				interestRate = new PNumericTextField(
						TextUtilities.getPercentFormat(), bookData,
						"interest_rate");
				interestRate.setMinimalSize(true);
				fields.add(interestRate);
			}
			return interestRate;
		}

		/** return the effective date field */
		private PDateChooser getEffDateField() {
			if (typeEffDate == null) {
				// Bound to the eff_date key of the row's record.
				typeEffDate = new PDateChooser(bookData, "eff_date");
				typeEffDate.setMinimalSize(true);
				if (bookType.equals(retailBookType)
						&& itemData.isPrepayCard()) {
					typeEffDate.setEnabled(false); // retail date of a prepay
					// card is not editable
				} else {
					fields.add(typeEffDate);
				}
			}
			return typeEffDate;
		}

		/** the view all button */
		private PButton getViewButton() {
			if (viewAll == null) {
				viewAll = new PButton(PTranslationState
						.translateText("view_all_dates"));

				// the retail type of a prepay card has no dated prices
				if (bookType.equals(retailBookType)
						&& itemData.isPrepayCard()) {
					viewAll.setEnabled(false);
				} else {
					// Every click builds a fresh table for this row's type, replacing whatever
					// bottom component was shown, and reloads its dated values.
					viewAll.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
							split.setBottomComponent(new AllDatesForPrice(
									bookType));
							// Lowers the divider to 60 percent of the height so both halves stay
							// visible.
							split.setDividerLocation(0.60);
						}
					});
				}
			}
			return viewAll;
		}
	}

	/** the all dates for price table */
	class AllDatesForPrice extends PPanel {
		protected PPriceBookType priceType;
		protected List<PPriceBook> bookValues;
		protected PButton addRow;
		protected PButton delRow;
		/**
		 * The record whose date or price field last gained focus; the delete button acts on it.
		 */
		protected PPriceBook currentPriceData;

		/**
		 * main constructor
		 */
		public AllDatesForPrice(PPriceBookType type) {
			setLayout(new GridBagLayout());
			priceType = type;
			// Loaded once per table; the add and delete actions later change this list in memory,
			// and init rebuilds from it.
			bookValues = InventoryUtilities.getAllDatesPriceBookValues(
					itemData, priceType);
			init();
		}

		/** the init */
		protected void init() {
			// Also run again by the add and delete actions after removeAll. The buttons are cached
			// in fields, so the rebuild reuses them without another listener or a second entry in
			// fields.
			PLabel title = new PLabel();
			title.setText(priceType.getV("desc"));

			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getAddButton(), 3, 2, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4, 2, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getDelButton(), 5, 2, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G
					.makeComponent(this, G.vert(11), 0, 3, 1, 1, 0.0, 0.0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			// Data starts at grid row 4, below the title at row 1, the buttons at row 2 and the
			// gap rows 0 and 3.
			int rw = 4;
			for (PPriceBook val : bookValues) {
				// One listener is shared by the row's date and price fields, so focusing either
				// one selects that record for deletion.
				RowFocus focus = new RowFocus(val);

				PDateChooser dateF = new PDateChooser(val, "eff_date");
				// New components take the outer panel's current enabled state, since setEnabled
				// only reaches components that were already in fields when it ran.
				dateF.setEnabled(CatalogItemPriceBookPanel.this.isEnabled());
				dateF.addFocusListener(focus);
				// fields grows on every build; components from earlier builds and earlier tables
				// stay in the list.
				fields.add(dateF);
				PNumericTextField price = new PNumericTextField(TextUtilities
						.getDecimalFormat(), val, "book_value");
				price.setEditable(CatalogItemPriceBookPanel.this.isEnabled());
				price.addFocusListener(focus);
				fields.add(price);

				G.makeComponent(this, G.horz(11), 2, rw, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				// The date spans columns 3 to 5, under the add and delete buttons.
				G.makeComponent(this, dateF, 3, rw, 3, 1, 0.1, 0.0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz(11), 6, rw, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				G.makeComponent(this, price, 7, rw, 1, 1, 0.1, 0.0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL);
				G.makeComponent(this, G.horz(11), 8, rw, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

				rw++;
				G.makeComponent(this, G.vert(11), 0, rw, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				rw++;

				// Reapplies the outer panel's current enabled state to every record in valueData
				// and every component in fields, once for each dated row.
				CatalogItemPriceBookPanel.this.setEnabled(CatalogItemPriceBookPanel.this.isEnabled());
			}

			// Weighted filler after the last row pushes the table to the top.
			G.makeComponent(this, G.vert(11), 9, rw, 1, 1, 0.0, 0.1,
					GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			G.makeComponent(this, G.horz(11), 9, rw, 1, 1, 0.0, 0.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		}

		/** the add button */
		private PButton getAddButton() {
			if (addRow == null) {
				addRow = new PButton();

				ImageIcon icon = new ImageIcon(ImageUtilities
						.blockingLoad("/images/Add16.gif"));
				addRow.setIcon(icon);
				addRow.setToolTipText(PTranslationState
						.translateText("add_future_dated_price"));
				addRow.setEnabled(CatalogItemPriceBookPanel.this.isEnabled());
				fields.add(addRow);

				addRow.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						// The new record gets the item id, this table's type id, a zero price and
						// the current date as effective date. It is only added to the in-memory
						// list and shown after the rebuild.
						PPriceBook newValue = new PPriceBook(itemData);
						newValue.setDataEnabled(true);

						newValue.setV(itemData.getKey(), "item_id");
						newValue.setV(priceType.getKey(), "type_id");
						newValue.setV(new BigDecimal(0), "book_value");
						newValue.setV(new Date(), "eff_date");
						newValue.setDataEnabled(true);

						bookValues.add(newValue);
						removeAll();
						init();
						revalidate();
						repaint();
					}
				});

			}
			return addRow;
		}

		/** the del button */
		private PButton getDelButton() {
			if (delRow == null) {
				delRow = new PButton();

				ImageIcon icon = new ImageIcon(ImageUtilities
						.blockingLoad("/images/Delete16.gif"));
				delRow.setIcon(icon);
				delRow.setToolTipText(PTranslationState
						.translateText("delete_dated_price"));
				delRow.setEnabled(CatalogItemPriceBookPanel.this.isEnabled());
				fields.add(delRow);

				delRow.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						// Nothing happens until some row's field has had focus, because
						// currentPriceData starts null.
						if (currentPriceData != null) {
							int confirm = POptionPane
									.showConfirmDialog(
											DesktopUtilities.getDesktopPane(),
											PTranslationState
													.translateText("are_you_sure_you_wish_to_delete_this_price"),
											PTranslationState
													.translateText("confirm_delete"),
											JOptionPane.YES_NO_OPTION,
											JOptionPane.QUESTION_MESSAGE);
							if (confirm == JOptionPane.YES_OPTION) {
								// The record is marked deleted and dropped from the list, and the
								// parent item is flagged changed before the table is rebuilt
								// without that row.
								currentPriceData.setDataDeleted();
								bookValues.remove(currentPriceData);
								itemData.setDataChanged();

								removeAll();
								init();
								revalidate();
								repaint();
							}
						}
					}
				});

			}
			return delRow;
		}

		/**
		 * internal Focus Listener
		 */
		private class RowFocus implements FocusListener {
			/** the price book value of the row */
			private PPriceBook bookValue;

			/**
			 * main constructor
			 */
			public RowFocus(PPriceBook data) {
				bookValue = data;
			}

			public void focusGained(FocusEvent fe) {
				// The selection is kept when focus is lost, so pressing the delete button, which
				// takes focus, still targets this record.
				currentPriceData = bookValue;
			}

			public void focusLost(FocusEvent fe) {
				// nothing for now
			}
		}
	}

}
