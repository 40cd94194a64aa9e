/*
 * Edits the incollect roaming rerate records of one billing item: a list on the left of a split
 * pane shows the records, and a detail panel on the right edits the selected one. The records are
 * loaded once, when the list is first built. Each selected record gets an IncollectRoamInfoPanel
 * that is built on first selection and cached in ratesPanels, so edit, cancel, setEnabled and the
 * state methods reach only panels built so far. The remove action and delete call the billing
 * delegate at once, while new and changed records are stored only by save, which first validates
 * the selected record. storeState and restoreState write and read record statuses and widget
 * values in one shared Hashtable, so a caller can take a snapshot and roll back to it.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.IncollectRoamRerate;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CodesUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PDateChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.WrapsDataObject;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Implements WrapsDataObject by handing out the selected record. The add and remove buttons start
 * disabled and change only through setEnabled, which edit and cancel call.
 */
public class IncollectRoamReratePanel extends PPanel implements WrapsDataObject {

	/**
	 * Records shown in the list. getSidList fills it once from the item; after that the add,
	 * remove and undo actions change it in place, and the list model is reset from it after each
	 * change.
	 */
	protected List<IncollectRoamRerate> ratesData;
	
	/**
	 * Item whose records are loaded, and whose plan_code is copied onto each newly added record.
	 */
	protected Item itemData;
	
	/**
	 * Record selected in the list, or null. The selection listener, the remove action, validation
	 * and getDataObject all read it.
	 */
	protected IncollectRoamRerate currentData;

	/**
	 * One detail panel per record, built on first selection and reused after that. save clears it,
	 * so later selections build fresh panels.
	 */
	protected Map<IncollectRoamRerate,IncollectRoamInfoPanel> ratesPanels;
	
	protected PSplitPane splitPane;
	
	protected PList sidList;
	
	protected PScrollPane scroll;
	
	protected PButton addRerate;
	
	protected PButton rmvRerate;
	
	public IncollectRoamReratePanel( Item data ){
		super();
		super.setLayout( new GridBagLayout() );
		// itemData must be set before init, because building the list loads the records from it.
		itemData = data;
		
		init();
	}
	
	
	private void init(){
	
		// Created before any widget, so the selection listener always has a map to cache panels
		// in.
		ratesPanels = new HashMap<IncollectRoamRerate,IncollectRoamInfoPanel>();
		  
		 // add the buttons on the top
		Component vBox1 = G.vert( 11 );
		// Spacers of size 11 at cell (0,0) pad the top and left edges.
		G.makeComponent( this, vBox1, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		
		Component hBox1 = G.horz( 11 );
		 G.makeComponent( this, hBox1, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		 
		 // The add and remove buttons sit on row 1 in columns 1 and 3, with a horizontal spacer in
		 // column 2 between them.
		 G.makeComponent( this, getAddRerateButton(), 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		 
		 Component hBox2 = G.horz( 11 );
		 G.makeComponent( this, hBox2, 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		 
		
		 G.makeComponent( this, getDelRerateButton(), 3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		 Component vBox2 = G.vert( 11 );
		 // The row 2 spacer separates the buttons from the split pane. The split pane spans four
		 // columns on row 3 and is the only cell with nonzero weight, so it takes all extra space.
		 G.makeComponent( this, vBox2, 0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		 
		 
		 // add the split pane
		 G.makeComponent( this, getSplitPane(), 1, 3, 4, 1, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );

		 
		 Component vBox3 = G.vert( 11 );
		 // Trailing spacers at (4,4) pad the bottom right corner.
		 G.makeComponent( this, vBox3, 4, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		 
		 Component hBox3 = G.horz( 11 );
		 G.makeComponent( this, hBox3, 4, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		 
	}
	
	/**
	 * split pane between the sid list and the scroll pane
	 */
	private PSplitPane getSplitPane(){
		// Built once. The left side wraps the record list in its own scroll pane, and the right
		// side is the shared viewport that shows one detail panel at a time.
		if ( splitPane == null ){
			splitPane = new PSplitPane();
			splitPane.setLeftComponent( new PScrollPane( getSidList()) );
			splitPane.setRightComponent( getScrollPane() );
		}
		return splitPane;
	}
	
	/**
	 * scroll pane to display the main info panel
	 */
	private PScrollPane getScrollPane(){
		if ( scroll == null ){
			scroll = new PScrollPane();
		}
		return scroll;
	}
	
	/**
	 * list of the sids
	 */
	private PList getSidList(){
		if ( sidList == null ){
			sidList = new PList();
			// Records load here, not in the constructor, so ratesData is null until the split pane
			// is first built. init builds it, so ratesData is filled once construction returns.
			ratesData = BillingUtilities.getIncollectRoamRerate( itemData );
			sidList.setListData( ratesData );
			sidList.addListSelectionListener( new ListSelectionListener(){
				public void valueChanged(ListSelectionEvent ev){
					// Leaving an editable record validates it first. On failure, currentData is
					// cleared before the old record is reselected, so the nested listener call
					// fired by setSelectedValue skips validation and cannot loop; the old record
					// ends up selected again.
					if (currentData != null && !currentData.isReadOnly()){
					      if ( !validateCurrentData() ) {
					    	  IncollectRoamRerate tmp = currentData;
					          currentData = null;
					          sidList.setSelectedValue( tmp, true );
					        }
					}
			          // Read after any reselection, so this is either the new choice or the record
			          // that failed validation.
			          currentData = (IncollectRoamRerate)sidList.getSelectedValue();
			          if ( currentData != null){
			        	  // Panels are looked up with the record as key, so a record keeps its
			        	  // widgets and typed values between selections.
			        	  IncollectRoamInfoPanel pnl = ratesPanels.get( currentData );
			        	  if ( pnl == null ){
			        		  pnl = new IncollectRoamInfoPanel( currentData );
			        		  ratesPanels.put( currentData, pnl );
			        		  DebugUtilities.debugln("   putting data for pnl "  + currentData.hashCode()  + " pnl " + pnl  );
			        	  }
			        	  // A read-only record always shows a disabled panel; any other record's
			        	  // panel is enabled here, whatever edit or setEnabled last set.
			        	  if ( currentData.isReadOnly() )
			        		  pnl.setEnabled( false );
			        	  else
			        		  pnl.setEnabled( true );
			              // Swaps the chosen detail panel into the right side of the split pane.
			              scroll.setViewportView( pnl );
			          }
				}
			});
			
		}
		return sidList;
	}
	

	/**
	 * Validates the information of the currently selected rerate.
	 * 
	 * @return true if the information and any additional information is correct and the panel can be taken 
	 * out of edit mode, false otherwise.
	 */
	public boolean validateCurrentData(){
		// With nothing selected there is nothing to check, so leaving or saving is allowed.
		if ( currentData == null )
			return true;
		// Passes this panel to the shared validator and returns its result.
		return ValidationUtil.validateHandleExceptions( this );
	}
	
	/**
	 * Checks that the data for each panel is unique.
	 * 
	 * @return the Boolean status of the check
	 */
	public Boolean isDataUnique(){
		
		// No selection counts as unique.
		if ( currentData == null )
			return Boolean.TRUE;
		
		Integer servSid = (Integer)currentData.getVObject( "serving_sid");
		Integer hmSid = (Integer)currentData.getVObject( "home_sid");
		Date effDate = (Date)currentData.getVObject("effective_date");
		String band = currentData.getV("band");
		
		// Compares the selected record with every other entry by reference identity, so the record
		// is never matched against itself.
		for ( IncollectRoamRerate data : ratesData ){
			if ( (currentData != data) ){
				Integer servSid2 = (Integer)data.getVObject( "serving_sid");
				Integer hmSid2 = (Integer)data.getVObject( "home_sid" );
				Date effDate2 = (Date)data.getVObject("effective_date");
				String band2 = data.getV("band");
				
				DebugUtilities.debugln(" checking unique >" + servSid  + "<>" + servSid2 + "<" );
				DebugUtilities.debugln(" checking unique >" + hmSid  + "<>" + hmSid2 + "<" );
				DebugUtilities.debugln(" checking unique >" + effDate  + "<>" + effDate2 + "<" );
				DebugUtilities.debugln(" checking unique >" + band  + "<>" + band2 + "<" );
				
				// A clash needs equal serving sid, home sid and band, plus the same calendar day
				// of the effective date; time of day is ignored. Example: serving 5, home 7, band
				// 2, with effective times of 09:00 and 17:00 on the same day, counts as a
				// duplicate and gives FALSE.
				if (  ( servSid.equals(servSid2) ) &&
						( hmSid.equals(hmSid2) ) &&
						( effDate.getMonth() == effDate2.getMonth() ) &&
						( effDate.getYear() == effDate2.getYear() ) &&
						( effDate.getDate() == effDate2.getDate() ) &&
						( band.equals(band2) )
					){
					return Boolean.FALSE;
				}
			}
		}
			
		return Boolean.TRUE;
	}
	
	
	/**
	 * button to add a new rerate
	 */
	private PButton getAddRerateButton(){
		if ( addRerate == null ){
			addRerate = new PButton();
			// Stays disabled until edit or setEnabled(true) turns it on.
			addRerate.setEnabled( false );
			addRerate.setMnemonic(KeyEvent.VK_A);
			addRerate.setToolTipText(PTranslationState.translateText("add_incollect_roam_rerate"));
				// If the icon cannot be loaded, the NullPointerException is caught so the button
				// is still built, only without an icon.
				try {
	        	    Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
	        	    addRerate.setIcon(new ImageIcon(image));
	        	  } catch (NullPointerException np) {
	        	    DebugUtilities.warnln("icon image /images/Add16.gif not found ");
	        	  }
			
			addRerate.addActionListener( new ActionListener(){
					public void actionPerformed( ActionEvent ae ){
						
		 				// create a new data object
						IncollectRoamRerate data = new IncollectRoamRerate();
		        		// New records are editable and take the item's plan code; updatePlanCode
		        		// later keeps all records in step.
		        		data.setDataEnabled( true );
		        		data.setV( itemData.getV("plan_code"), "plan_code" );
		        		ratesData.add( data );
		        		// The list model is reset from ratesData and the new record selected,
		        		// which runs the selection listener. That listener validates the previous
		        		// record and, if it passes, builds a detail panel for the new one. If
		        		// validation fails, the previous record stays selected and the new record
		        		// stays in the list unselected.
		        		sidList.setListData( ratesData );
		        		sidList.setSelectedValue( data, true );
		        		
					}
			});
			
		}
		return addRerate;
	}
	
	/**
	 * button to remove the currently selected rerate
	 */
	private PButton getDelRerateButton(){
		if ( rmvRerate == null ){
			rmvRerate = new PButton();
			rmvRerate.setEnabled( false );
			rmvRerate.setMnemonic(KeyEvent.VK_D);
			rmvRerate.setToolTipText(PTranslationState.translateText("del_incollect_roam_rerate"));
				try {
	        	    Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
	        	    rmvRerate.setIcon(new ImageIcon(image));
	        	  } catch (NullPointerException np) {
	        	    DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
	        	  }
			
		      rmvRerate.addActionListener( new ActionListener(){
					public void actionPerformed( ActionEvent ae ){
						// The dialog-frame flag is set around the modal confirmation and cleared
						// afterwards, whatever the answer.
						SurfaceUtilities.setDialogFrame( true );
						int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
								PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_rerate"),
								PTranslationState.translateText("confirm_delete"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
							// Nothing changes unless the user confirms and a record is selected.
							if(confirm == JOptionPane.YES_OPTION && currentData != null){
								// delete the data and drop it from the list
						        BillingDelegates.delete( BillingDelegates.INCOLLECT_ROAM_RERATE,  currentData);
						        ratesData.remove( currentData );
						        // Cleared before the list is reset, so any selection event from
						        // the reset skips validating the removed record.
						        currentData = null;
						        sidList.setListData( ratesData );
						        scroll.setViewportView( new PPanel() );
							}
						SurfaceUtilities.setDialogFrame( false );
					}
					
		      });
		    }
		return rmvRerate;
	}
	
	
	/** 
	 * Retrieves the data this panel wraps 
	 * @return - the DataObject this panel wraps
	 */
	public Object getDataObject(){
		// Returns the selected record, or null when none is selected.
		return currentData;
	}
	
	/* 
	 * Sets whether or not the component is enabled.
	 * 
	 * @param enable - true if the component should be enabled, false otherwise.
	 */
	public void setEnabled( boolean enable ){
		
		// Relies on init having built both buttons and loaded ratesData, which the constructor
		// does.
		addRerate.setEnabled( enable );
		rmvRerate.setEnabled( enable );
		// Every record's data-enabled flag follows this panel, including records that have no
		// detail panel yet.
		for ( IncollectRoamRerate data : ratesData )
			data.setDataEnabled( enable );
		// update all of the other panels too
		for ( IncollectRoamRerate data : ratesPanels.keySet() ){
			IncollectRoamInfoPanel pnl = ratesPanels.get( data );
			DebugUtilities.debugln("   getting data for pnl "  + data.hashCode()  + " pnl " + pnl  );
				pnl.setEnabled( enable );
		}
	}
	
	/**
	 * Resets the state of each of the panels to the state stored by storeState().
	 * 
	 * @param state - the state that the panels should be reset to
	 * 
	 * @see #storeState(Hashtable)
	 */
	public void restoreState( Hashtable<?,?> state ) {
		
		// Each record's status is looked up with the record itself as key, matching the entries
		// written by storeState.
		for ( IncollectRoamRerate data : ratesData ){
			String val = (String)state.get( data );
			data.setStatus( val );
		}
		// update all of the other panels too
		for ( IncollectRoamRerate data : ratesPanels.keySet() ){
			IncollectRoamInfoPanel pnl = ratesPanels.get( data );
			pnl.restoreState( state );
		}
	}
	
	/**
	 * Stores the state of each of the panels.
	 * 
	 * @param state - a map of data objects and widgets to their state
	 */
	public void storeState( Hashtable<Object, Object> state ) {
		
		// Records and widgets are all keys in one table, so one Hashtable holds the snapshot of
		// the whole panel. Hashtable rejects null keys and values, so getPDEStatus must return a
		// non-null value here.
		for ( IncollectRoamRerate data : ratesData ){
			state.put( data, data.getPDEStatus() );
		}
		// update all of the other panels too
		for ( IncollectRoamRerate data : ratesPanels.keySet() ){
			IncollectRoamInfoPanel pnl = ratesPanels.get( data );
			pnl.storeState( state );
		}
	}
	
	/**
	 * Updates the plan code for all of the data that is displayed in this panel
	 * 
	 * @param planCode - the plancode that is to be updated
	 */
	public void updatePlanCode( String planCode ){
		// Sets the new plan code on every record, read-only ones included.
		for ( IncollectRoamRerate data : ratesData )
			data.setV( planCode, "plan_code" );
	}
	
	/**
	 * Resets edit mode for this panel.
	 */
	public void cancel(){
		// Each built panel is disabled first; then setEnabled(false) disables the buttons and
		// every record.
		for ( IncollectRoamRerate data : ratesPanels.keySet() ){
			IncollectRoamInfoPanel pnl = ratesPanels.get( data );
			pnl.cancel();
		}
		setEnabled( false );
		
	}
	
	/**
	 * Deletes all of the rerate data
	 */
	public void delete(){
		// Deletes every record through the delegate at once; ratesData and the list are left as
		// they are.
		for ( IncollectRoamRerate data : ratesData ){
			BillingDelegates.delete( BillingDelegates.INCOLLECT_ROAM_RERATE, data );
		}
	}

	/**
	 * Sets up the IncollectRoamReratePanel for editing.
	 */
	public void edit(){

		// Enables the built panels, then the buttons and records. Panels built later are enabled
		// by the selection listener unless their record is read-only.
		for ( IncollectRoamRerate data : ratesPanels.keySet() ){
			IncollectRoamInfoPanel pnl = ratesPanels.get( data );
			pnl.edit();
		}
		setEnabled( true );
	}
	
	/**
	 * Method to detect if the panel needs to have its data saved
	 */
	public boolean needsSave(){
		// Null and read-only entries are skipped. The first new or changed record is enough to
		// answer true, and an empty list answers false.
		for ( IncollectRoamRerate data : ratesData ){
			if ( data == null ){
				continue;
			}
			if ( data.isReadOnly() ){
				continue;
			}
			if ( data.isNew()  || data.isDataChanged() ){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Saves all of the rerate data and takes the panel out of edit mode.
	 */
	public void save(PTLoadMonitor monitor){

		// If the selected record fails validation, nothing is saved and the panel stays in edit
		// mode.
		if ( !validateCurrentData() )
			return;
		
		// Each record is saved and marked unchanged, so needsSave then answers false. The panel
		// cache, selection and viewport are reset inside the loop, so after any save, later
		// selections build new panels from the saved records.
		for ( IncollectRoamRerate data : ratesData ){
			BillingDelegates.save( BillingDelegates.INCOLLECT_ROAM_RERATE, data );
			data.setDataUnchanged();
			ratesPanels.clear();
			sidList.clearSelection();
			scroll.setViewportView( new PPanel() );
		}
		// Leaves edit mode by disabling the buttons, the records and the built panels.
		setEnabled( false );
	
	}
	
	/**
	 * This method is called when a node has been inserted then a undo is called.
	 * @param node
	 */
	public void undoInsert(Object node) {
		// Drops every record still flagged new, not only the last one added, then refreshes the
		// list; cached panels and currentData are left unchanged.
		ratesData.removeIf( data -> data.isNew() );
		sidList.setListData( ratesData );
	}
	
	
	/**
	 * A panel that can be attached to any container for gathering the information about a sid.
	 */
	protected class IncollectRoamInfoPanel extends PPanel {

	    /** The data for this panel */
		protected IncollectRoamRerate rerateData;
		
		/** combo box for the home sid */
		protected PComboBox homeSidCombo;
		
		/** text field for the serving sid */
		protected PNumericTextField servSidField;
		
		/** combo box for the roam band type */
		protected PComboBox roamBandCombo;
		
		/** calendar for the effective date */
		protected PDateChooser effDate;
		
		/** combo box for the rerate treat combo */
		protected PComboBox rerateTreatCombo;
		
		/** combo box for the inter rerate treat combo */
		protected PComboBox interRerateTreatCombo;
		
		/** panel for the airtime charges */
		protected PPanel rerateAirPanel;
		
		/** panel for the toll charges */
		protected PPanel rerateTollPanel;
		
		/** list of all of the wrapped text fields */
		protected List<PNumericTextField> numberFields;
		
		/** hold the treatments */
		protected List<PMapEntry> treatments;
		
		
		/**
		 * Constructs a IncollectRoamInfoPanel around the specified data.
		 * 
		 * @param data - the data object to wrap
		 */
		public IncollectRoamInfoPanel( IncollectRoamRerate data ){
			super();
			super.setLayout( new GridBagLayout() );
			// rerateData must be set before init, since every widget is bound to it by key.
			rerateData = data;
			
			init();
		}
		
		
		/**
		 * Initialize the widgets
		 */
		private void init(){
			  
			 // Collects the rate fields built by the airtime and toll panels, so setEnabled,
			 // storeState and restoreState can reach them.
			 numberFields = new ArrayList<PNumericTextField>();
			
			PLabel title = new PLabel();
			title.setText("extended_home_rerate");
			
			 PLabel effLbl = new PLabel();
			 effLbl.setText( "effective_date");
			 
			 PLabel homeSidLbl = new PLabel();
			 homeSidLbl.setText( "home_sid");

			 PLabel servSidLbl = new PLabel();
			 servSidLbl.setText( "serving_sid");
			 
			 PLabel bandLbl = new PLabel();
			 bandLbl.setText( "extended_area_roaming_band");
			 
			 PLabel tollTreatLbl = new PLabel();
			 tollTreatLbl.setText( "toll_rerate_treatment" );
			 
			 PLabel interTollTreatLbl = new PLabel();
			 interTollTreatLbl.setText( "international_toll_rerate_treatment" );
			 

			 // add the key labels and the combo boxes
			 Component vBox0 = G.vert( 11 );
			 G.makeComponent( this, vBox0, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 Component hBox0 = G.horz( 11 );
			 G.makeComponent( this, hBox0, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 // Labels go in column 1, a spacer in column 2 and the widget in column 3, on odd rows
			 // from 3 to 13, with vertical spacers on the even rows between them.
			 G.makeComponent( this, title, 1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
			 
			 Component vBox2 = G.vert( 11 );
			 G.makeComponent( this, vBox2, 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 G.makeComponent( this, homeSidLbl, 1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

			 Component hBox = G.horz( 11 );
			 G.makeComponent( this, hBox, 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 G.makeComponent( this, getHomeSidCombo(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

			 Component vBox3 = G.vert( 11 );
			 G.makeComponent( this, vBox3, 1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			
			 
			 G.makeComponent( this, servSidLbl, 1, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			
			 Component hBox2 = G.horz( 11 );
			 G.makeComponent( this, hBox2, 2, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 G.makeComponent( this, getServSidCombo(), 3, 5, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 
			 Component vBox4 = G.vert( 11 );
			 G.makeComponent( this, vBox4, 1, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 G.makeComponent( this, effLbl, 1, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			
			 Component hBox3 = G.horz( 11 );
			 G.makeComponent( this, hBox3, 2, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 G.makeComponent( this, getEffDate(), 3, 7, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
	
			 Component vBox5 = G.vert( 11 );
			 G.makeComponent( this, vBox5, 1, 8, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 G.makeComponent( this, bandLbl, 1, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			
			 Component hBox4 = G.horz( 11 );
			 G.makeComponent( this, hBox4, 2, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 G.makeComponent( this, getRoamBandCombo(), 3, 9, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				
			 Component vBox6 = G.vert( 11 );
			 G.makeComponent( this, vBox6, 1, 10, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 G.makeComponent( this, tollTreatLbl, 1, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			
			 Component hBox5 = G.horz( 11 );
			 G.makeComponent( this, hBox5, 2, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 G.makeComponent( this, getRerateTreatCombo(), 3, 11, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 Component vBox7 = G.vert( 11 );
			 G.makeComponent( this, vBox7, 1, 12, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 G.makeComponent( this, interTollTreatLbl, 1, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			
			 Component hBox6 = G.horz( 11 );
			 G.makeComponent( this, hBox6, 2, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 G.makeComponent( this, getInterRerateTreatCombo(), 3, 13, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 Component vBox8 = G.vert( 11 );
			 G.makeComponent( this, vBox8, 1, 14, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			
			 
			 // add the rerate panels at the lowest level
			 G.makeComponent( this, getRerateAirPanel(), 1, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );
			 
			 // The airtime and toll panels sit side by side on row 15, in columns 1 and 3.
			 Component vBox9 = G.horz( 11 );
			 G.makeComponent( this, vBox9, 2, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			 
			 G.makeComponent( this, getRerateTollPanel(), 3, 15, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );
			 
			 Component vBox10 = G.vert( 11 );
			 // The two weighted spacers at (4,16) take all extra space, which keeps the form
			 // packed at the top left.
			 G.makeComponent( this, vBox10, 4, 16, 1, 1, 0, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL );
			 
			 Component vBox11 = G.horz( 11 );
			 G.makeComponent( this, vBox11, 4, 16, 1, 1, 0.1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );
			 
			 
		}
		
		/**
		 *  home sid
		 */
		private PComboBox getHomeSidCombo(){
			if ( homeSidCombo == null ) {
				// Choices come from the serving sid list. The blank first element lets the field
				// stay empty, and the combo's model is also passed to addServingSidsModel.
				List<Integer> types = BillingUtilities.getServingSids();
				homeSidCombo = PComboBox.create( types, rerateData, "home_sid", PComboBox.FIRST_ELEMENT_BLANK );
				PComboModel rateClassModel = ((PComboModel)homeSidCombo.getModel());
				BillingUtilities.addServingSidsModel( rateClassModel );
			}
			return homeSidCombo;
		}

		/**
		 * serving sid
		 */
		private PNumericTextField getServSidCombo(){
			if ( servSidField == null ) {
				// The serving sid is typed as an integer rather than picked from a list, and is
				// bound to the serving_sid key.
				servSidField = new PNumericTextField( TextUtilities.getIntFormat(), rerateData, "serving_sid" );
			}
			return servSidField;
		}
		
		/** 
		 * roam band
		 */
		private PComboBox getRoamBandCombo(){
			if ( roamBandCombo == null ){
				List<PMapEntry> list = new ArrayList<PMapEntry>( 9 );
				// Bands 1 to 9, each with the same string as key and label, follow the blank first
				// entry.
				for ( int i = 1; i < 10; i ++ ){
					list.add( new PMapEntry( Integer.toString( i ), Integer.toString( i ) ) );
				}
				roamBandCombo = PComboBox.create( list, rerateData, "band", PComboBox.FIRST_ELEMENT_BLANK );
			}
			return roamBandCombo;
		}
		/**
		 * rerate treatment
		 */
		private PComboBox getRerateTreatCombo(){
			if ( rerateTreatCombo == null ){
				// Bound to toll_rerate_treatment; it uses the same list object as the
				// international combo.
				rerateTreatCombo = PComboBox.create( getTreatments(), rerateData, "toll_rerate_treatment", PComboBox.FIRST_ELEMENT_BLANK );
			}
			return rerateTreatCombo;
		}
		
		/**
		 * international rerate treatment
		 */
		private PComboBox getInterRerateTreatCombo(){
			if ( interRerateTreatCombo == null ){
				// Bound to international_toll_treatment, with the same treatment choices.
				interRerateTreatCombo = PComboBox.create( getTreatments(), rerateData, "international_toll_treatment", PComboBox.FIRST_ELEMENT_BLANK );
			}
			return interRerateTreatCombo;
		}
		
		/**
		 * gets the treatment list
		 */
		private List<PMapEntry> getTreatments(){
			// Built once and shared. The codes R, D and P are what the record stores; the labels
			// shown are translated.
			if ( treatments == null ){
				treatments = new ArrayList<PMapEntry>( 3 );
				treatments.add( new PMapEntry("R", PTranslationState.translateText("rerate") ) );
				treatments.add( new PMapEntry("D", PTranslationState.translateText("drop") ) );
				treatments.add( new PMapEntry("P", PTranslationState.translateText("pass") ) );
			}
			return treatments;
		}

		
		/**
		 * effective date
		 */
		private PDateChooser getEffDate(){
			if ( effDate == null ){
				// Bound to effective_date, which isDataUnique compares by calendar day.
				effDate = new PDateChooser( rerateData, "effective_date" );
			}
			return effDate; 
		}
	
		/**
		 * air time charges
		 */
		private PPanel getRerateAirPanel(){
			if ( rerateAirPanel == null ){
				rerateAirPanel = new PPanel();
				rerateAirPanel.setLayout( new GridBagLayout() );
				// One row per rate period, with index counting from 1 to pick the airtime
				// per-minute key for that period. Fields go on rows 1, 3, 5 and so on, with spacer
				// rows between, so three periods use rows 1 to 6 and the closing spacers land at
				// row 7, column 4.
				List<PMapEntry> periods = CodesUtilities.getRatePeriod();
				int r = 1;
				int index = 1;
				 Component vBox3 = G.vert( 11 );
				 G.makeComponent( rerateAirPanel, vBox3, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				 
				 Component hBox3 = G.horz( 11 );
				 G.makeComponent( rerateAirPanel, hBox3, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

				for ( PMapEntry me : periods ){
					PLabel perLbl = new PLabel();
					perLbl.setText((String)me.getValue());
					PNumericTextField rate = new PNumericTextField( TextUtilities.getRating4Format(), 
								rerateData, IncollectRoamRerate.getHomeRatePerMinuteKey( index ) );
					rate.setKvTotalDecimalLength( 5, 4 );
					// Registered so that enabling and the state calls reach this field too.
					numberFields.add( rate );
					G.makeComponent( rerateAirPanel, perLbl, 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );
					G.makeComponent( rerateAirPanel, G.horz( 11 ), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );
					G.makeComponent( rerateAirPanel, rate, 3, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );
					r++;
					G.makeComponent( rerateAirPanel, G.vert( 11 ), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
					r++;
					index++;
				}
				 G.makeComponent( rerateAirPanel, G.vert( 11 ), 4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				 G.makeComponent( rerateAirPanel, G.horz( 11 ), 4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

				 rerateAirPanel.setBorder( BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
							PTranslationState.translateText("rerate_airtime")) );
			}
			return rerateAirPanel;
		}
		
		/**
		 * toll charges
		 */
		private PPanel getRerateTollPanel(){
			if ( rerateTollPanel == null ){
				rerateTollPanel = new PPanel();
				rerateTollPanel.setLayout( new GridBagLayout() );
				// Same layout as the airtime panel, but each field is bound to the toll per-minute
				// key for its period index.
				List<PMapEntry> periods = CodesUtilities.getRatePeriod();
				int r = 1;
				int index = 1;
				 Component vBox3 = G.vert( 11 );
				 G.makeComponent( rerateTollPanel, vBox3, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				 
				 Component hBox3 = G.horz( 11 );
				 G.makeComponent( rerateTollPanel, hBox3, 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

				for ( PMapEntry me : periods ){
					PLabel perLbl = new PLabel();
					perLbl.setText((String)me.getValue());
					PNumericTextField rate = new PNumericTextField( TextUtilities.getRating4Format(), 
								rerateData, IncollectRoamRerate.getHomeTollRatePerMinuteKey( index ) );
					rate.setKvTotalDecimalLength( 5, 4 );
					numberFields.add( rate );
					G.makeComponent( rerateTollPanel, perLbl, 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );
					G.makeComponent( rerateTollPanel, G.horz( 11 ), 2, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );
					G.makeComponent( rerateTollPanel, rate, 3, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );
					r++;
					G.makeComponent( rerateTollPanel, G.vert( 11 ), 1, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
					r++;
					index++;
				}
				 G.makeComponent( rerateTollPanel, G.vert( 11 ), 4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
				 G.makeComponent( rerateTollPanel, G.horz( 11 ), 4, r, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

				 rerateTollPanel.setBorder( BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
							PTranslationState.translateText("rerate_toll")) );
			}
			return rerateTollPanel;
		}

		
		
		/* 
		 * Sets whether or not the component is enabled.
		 * 
		 * @param enable - true if the component should be enabled, false otherwise.
		 */
		public void setEnabled( boolean enable ){
			// Requires init to have built every widget. Text fields switch editability, while the
			// combos and the date chooser switch enabled state.
			rerateData.setDataEnabled( enable );
			homeSidCombo.setEnabled( enable );
			servSidField.setEditable( enable );
			roamBandCombo.setEnabled( enable );
			effDate.setEnabled( enable );
			rerateTreatCombo.setEnabled( enable );
			interRerateTreatCombo.setEnabled( enable );
			for( PNumericTextField fld : numberFields )
				fld.setEditable( enable );
		}
		
		/**
		 * Resets the state of the widgets to the state stored by storeState().
		 * 
		 * @param state - the state that the panel should be reset to
		 * 
		 * @see #storeState(Hashtable)
		 */
		public void restoreState( Hashtable<?,?> state ) {

			// A value is applied only when the table holds one for that key, so a table with no
			// entries for this panel leaves it unchanged.
			String val = (String)state.get( rerateData );
			if ( val != null )
				rerateData.setStatus( val );
			Object objVal = state.get( homeSidCombo );
			if ( objVal != null )
				homeSidCombo.setSelectedItem( objVal );
			objVal = state.get( roamBandCombo );
			if ( objVal != null )
				roamBandCombo.setSelectedItem( objVal );		
			
			objVal = state.get( rerateTreatCombo );
			if ( objVal != null ){
				rerateTreatCombo.setSelectedItem( objVal );
			}
			objVal = state.get( interRerateTreatCombo );
			if ( objVal != null ){
				interRerateTreatCombo.setSelectedItem( objVal );
			}
			// The casts match the types storeState put in: Integer for the serving sid, Date for
			// the effective date and BigDecimal for the rate fields.
			Integer intVal = (Integer)state.get( servSidField );
			if ( intVal != null )
				servSidField.setValue( intVal );
			Date dtVal = (Date)state.get( effDate );
			if ( dtVal != null )
				effDate.setDate( dtVal );
			for( PNumericTextField fld : numberFields ){
				BigDecimal bdVal = (BigDecimal)state.get( fld );
				if ( bdVal != null  )
					fld.setValue( bdVal );
			}
		} 
		
		/**
		 * Stores the state of the data and the widgets of this panel.
		 * 
		 * @param state - a map of data objects and widgets to their state
		 */
		public void storeState( Hashtable<Object, Object> state ) {
			// The keys are the record and the widgets themselves. Hashtable rejects null values,
			// so each widget must hold a value when this runs.
			state.put( rerateData, rerateData.getPDEStatus() );
			state.put( homeSidCombo, homeSidCombo.getSelectedItem() );
			state.put( servSidField, servSidField.getIntegerValue() );
			state.put( roamBandCombo, roamBandCombo.getSelectedItem() );
			state.put( effDate, effDate.getDate() );
			state.put( rerateTreatCombo, rerateTreatCombo.getSelectedItem() );
			state.put( interRerateTreatCombo, interRerateTreatCombo.getSelectedItem() );
			for( PNumericTextField fld : numberFields )
				state.put( fld, fld.getBigDecimalValue() );
		}
		
		/**
		 * Resets edit mode for this panel.
		 */
		public void cancel(){
			// Only disables the widgets; typed values stay, and rolling them back is left to
			// restoreState.
			setEnabled( false );
		}
				
		/**
		 * Sets up the IncollectRoamInfoPanel for editing
		 */
		public void edit(){
			// Only enables the widgets and the record; the values shown are not reloaded.
			setEnabled( true );
		}
	
	
	}
	
}
