/*
 * Edits user-defined field definitions in two panes. A list on the left offers inventory location,
 * plus customer account and service when CustomerUtilities.isVersionTwo() is true, and picking an
 * entry runs setViewportView behind a glass-pane wait. That call shows a cached UDFMasterPanel or
 * a newly built UDInputPanel in the right-hand scroll pane. Editing follows an edit, then cancel
 * or save, cycle built on a StateEdit that snapshots through storeState and rolls back through
 * restoreState. The shared fields list holds the decoder and the editable controls, and
 * setEnabled, storeState and restoreState all walk it.
 */
package com.valvirio.app.panel;

import com.valvirio.app.GlassPaneImageWait;
import com.valvirio.app.PReflectiveWait;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.app.panel.UDFMasterPanel;
import com.valvirio.customer.data.CustomerMaster;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.data.POption;
import com.valvirio.data.PUDFDecoder;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.swing.G;
import com.valvirio.swing.KVScrollPane;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.CustomerUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.HasUserDefinedFields;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.JTextComponent;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

public class UserDefinedPanel extends PPanel implements FunctionSet, StateEditable{

  /**
   * These values are list positions in compList and are also the type codes passed to
   * UDInputPanel, so the list entries must stay in this order; without version two only index 0
   * exists.
   */
  public static final int LOCATION = 0;
  public static final int CUSTOMER = 1;
  public static final int SERVICE = 2;
  
  /**
   * Created by edit(); cancel() and save() call end() on it, so edit() has to run before either of
   * them.
   */
  protected StateEdit edit;

  protected PScrollPane scroll;
  
  /**
   * Mixes the current PUDFDecoder with Swing controls; each new UDInputPanel replaces the whole
   * list, and it holds only the controls of rows whose display order is not zero, plus every order
   * combo.
   */
  protected List<Object> fields;
  
  protected PList compList;
  
  /**
   * Decoder of the most recently built UDInputPanel; it stays null until one is shown, and
   * needsSave and save only look at it when it is set.
   */
  protected PUDFDecoder udfs;
  
  /**
   * Built on first selection and then reused, so pending changes survive switching between
   * components.
   */
  protected UDFMasterPanel customerUDFpnl;
  
  protected UDFMasterPanel serviceUDFpnl;
  
  /**
   * Last value given to setEnabled, reapplied to each newly shown view so it matches the current
   * edit mode.
   */
  protected boolean enabled = false;
  
  public UserDefinedPanel(PInternalFrame pif) {
    super(new GridBagLayout());
    setTimestamp();

    scroll = new PScrollPane();
    
    if(CustomerUtilities.isVersionTwo()) {
      compList = new PList(new Object[]{
        PTranslationState.translateText("inventory_location"),
        PTranslationState.translateText("customer_account"),
        PTranslationState.translateText("service")});    
    }else{
      compList = new PList(new Object[]{
          PTranslationState.translateText("inventory_location")});
    }
    
    compList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    compList.addListSelectionListener(new ListSelectionListener(){

			public void valueChanged(ListSelectionEvent e1) {
				// Skips intermediate events while a selection is being dragged, so the view is
				// built only once for the final choice.
				if(e1.getValueIsAdjusting()) return;
				GlassPaneImageWait wait=new GlassPaneImageWait(1);
	      wait.setBeginMessage(PTranslationState.translateText("please_wait"));
	      wait.setEndMessage(PTranslationState.translateText("options_were_retrieved"));
	      // setViewportView is called on this instance with the wait's monitor; that method's
	      // greenLight call ends the wait.
	      wait.addMethod(0, PReflectiveWait.EXISTING_INSTANCE, UserDefinedPanel.this, "setViewportView");
	      wait.doExistingInstanceMonitoredMethod(0);
			}
    	
    });
    
    PPanel scPanel = new PPanel(new BorderLayout());
    scPanel.add(new PScrollPane(compList), BorderLayout.CENTER);
    scPanel.setBorder(new TitledBorder(
      BorderFactory.createEtchedBorder(),
      PTranslationState.translateText("select_component")));
    
    // Struts at columns 0, 2 and 4 act as gutters; the list sits in column 1 and the scroll pane
    // in column 3, and the 0.1 and 0.9 weights give the detail pane most of the width.
    G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 2, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.horz(11), 4, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
    G.makeComponent(this, G.vert(11), 4, 2, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

    G.makeComponent(this, scPanel, 1, 1, 1, 1, 0.1, 0.5,
      GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

    G.makeComponent(this, scroll, 3, 1, 1, 1, 0.9, 0.5,
      GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

  }
  
  public void setViewportView(PTLoadMonitor monitor){
  	
  	// Index 0 (location), and any index not matched below, falls to the default branch, which
  	// rebuilds a UDInputPanel on every selection instead of caching it.
  	int sel=compList.getSelectedIndex();
  	DebugUtilities.debugln("   selected is " + sel);
  	switch(sel){
    
      case CUSTOMER:
        if(customerUDFpnl == null){
          customerUDFpnl = new UDFMasterPanel("A");
        }
        scroll.setViewportView(customerUDFpnl);
        break;
      case SERVICE:
        if(serviceUDFpnl == null){
          serviceUDFpnl = new UDFMasterPanel("S");
        }
        scroll.setViewportView(serviceUDFpnl);
        break;
      default:
        // Building the panel replaces fields and udfs as a side effect, so the previous input
        // panel's controls are no longer toggled, stored or saved.
        UDInputPanel pnl3 = new UDInputPanel(sel);
        scroll.setViewportView(pnl3);
    }
  	
    // Fresh controls start in their default state, so the remembered flag is reapplied to keep
    // them read-only or editable to match the rest.
    setEnabled(enabled);
  	monitor.greenLight();

  }
  
  /**
   * Text components are checked before the general JComponent case so they become read-only
   * instead of disabled; the decoder itself gets setDataEnabled.
   */
  public void setEnabled(boolean enable){
  	
  	DebugUtilities.debugln(" set enabled is " + enable);
  	super.setEnabled(enable);
    enabled=enable;
    if(customerUDFpnl != null)
      customerUDFpnl.setEnabled(enable);
    if(serviceUDFpnl != null)
      serviceUDFpnl.setEnabled(enable);
    if(fields != null){
      Iterator<Object> itr = fields.iterator();
      while(itr.hasNext()){
        Object comp = itr.next();
        if(comp instanceof JTextComponent)
          ((JTextComponent)comp).setEditable(enable);
        else if(comp instanceof JComponent){
          ((JComponent)comp).setEnabled(enable);
        }else if(comp instanceof PUDFDecoder)
          ((PUDFDecoder)comp).setDataEnabled(enable);
      }
    }
  }
  
  /**
   * Entries are keyed by component instance; a null entry leaves that control unchanged, and the
   * nested master panels restore from the same table.
   */
  public void restoreState(Hashtable<?,?> state){
    if(customerUDFpnl!=null)
      customerUDFpnl.restoreState(state);
    if(serviceUDFpnl!=null)
      serviceUDFpnl.restoreState(state);
    if(fields != null){
      Iterator<Object> itr = fields.iterator();
      while(itr.hasNext()){
        Object comp = itr.next();
        if(comp instanceof KVScrollPane){
          String txt=(String)state.get(comp);
          if(txt!=null)
            ((KVScrollPane)comp).setText(txt);
        }else if(comp instanceof PCheckBox){
          Boolean bool=(Boolean)state.get(comp);
          if(bool!=null)
            ((PCheckBox)comp).setSelected(bool);
        }else if(comp instanceof PNumericTextField){
          Number val=(Number)state.get(comp);
          if(val!=null)
            ((PNumericTextField)comp).setNumber(val);
        }else if(comp instanceof PComboBox){
        	Object ob=state.get(comp);
        	if(ob!=null)
        		((PComboBox)comp).setSelectedItem(ob);
        }
      }
    }

  }
  
  /**
   * Uses each control as its own key, so a snapshot only covers the controls in fields at the time
   * it is taken.
   */
  public void storeState(Hashtable<Object,Object> state){
    if(customerUDFpnl!=null)
      customerUDFpnl.storeState(state);
    if(serviceUDFpnl!=null)
      serviceUDFpnl.storeState(state);
    if(fields != null){
      Iterator<Object> itr = fields.iterator();
      while(itr.hasNext()){
        Object comp = itr.next();
        if(comp instanceof KVScrollPane)
          state.put(comp, ((KVScrollPane)comp).getText());
        else if(comp instanceof PCheckBox)
          state.put(comp, new Boolean(((PCheckBox)comp).isSelected()));
        else if(comp instanceof PNumericTextField)
          state.put(comp, ((PNumericTextField)comp).getNumberValue());
        else if(comp instanceof PComboBox)
        	state.put(comp, ((PComboBox)comp).getSelectedItem());
      }
    }
  }
  
  public void cancel(){
    if(customerUDFpnl!=null)
      customerUDFpnl.cancel();
    if(serviceUDFpnl!=null)
      serviceUDFpnl.cancel();
    // end() records the current state as the post-state and undo() then restores the pre-state
    // captured in edit(), so the order matters.
    edit.end(); 
    edit.undo();
    setEnabled(false);
  }
  public void delete(){}
  public void edit(){
    // The StateEdit constructor calls storeState right away, taking the pre-state from whatever
    // fields holds now; a row activated later has no snapshot entry.
    edit=new StateEdit(this);
    if(customerUDFpnl!=null)
      customerUDFpnl.edit();
    if(serviceUDFpnl!=null)
      serviceUDFpnl.edit();
    setEnabled(true);
  }
  public int getFunctionsAllowed(){
    return 4;
  }

  public void undoInsert(Object node){}
  public void insert(){}
  public boolean needsSave(){
    // Returns true when the decoder is writable and changed, or when either master panel reports
    // pending changes.
    if(udfs != null && !udfs.isReadOnly() && udfs != null && udfs.isDataChanged()){
      return true;
    }else if(customerUDFpnl!=null && customerUDFpnl.needsSave()){
      return true;
    }else if(serviceUDFpnl!=null && serviceUDFpnl.needsSave())
      return true;
    else
      return false;
  }

  /**
   * The nested panels save first with the same monitor; each changed option is then saved on its
   * own, and a failure is reported and turns the monitor yellow without stopping the loop.
   */
  public void save(final PTLoadMonitor monitor){

    if(customerUDFpnl!=null)
      customerUDFpnl.save(monitor);
    if(serviceUDFpnl!=null)
      serviceUDFpnl.save(monitor);
    
    if(udfs != null){
      Map<String, POption> data = udfs.getOptions();
      Iterator<String> itr = data.keySet().iterator();
      while(itr.hasNext()){
        String key=itr.next();
        POption opt = data.get(key);
        DebugUtilities.debugln("option saving is " + opt.getName() + " st " + opt.getPDEStatus());
        if(opt.isDataChanged()){
        	try{
            DelegateUtilities.save(DelegateUtilities.OPTIONS, opt);
          }catch(Exception e1){
            ExceptionUtilities.handleException(e1);
            monitor.yellowLight();
          }
        }
      }
    }
    
    // Leaves edit mode and closes the StateEdit without undoing it, so the saved values stay;
    // greenLight then always follows, even after a yellowLight.
    setEnabled(false);
    edit.end();
    monitor.greenLight();
  }

  /**
   * Lays out one grid row of editors per label slot in the decoder, with each editor bound to the
   * decoder under a row-suffixed key such as "title_2" or "datatype_2".
   */
  class UDInputPanel extends PPanel{
    public UDInputPanel(int type){
      super(new GridBagLayout());
      // Grid rows 0 and 1 hold spacers and headings; each field then takes two rows, a strut row
      // followed by its control row.
      int panelRow = 2;
      DebugUtilities.debugln("********* creating new fields list ");
      fields = new ArrayList<Object>();
      String optionName = null;
      HasUserDefinedFields baseObject = null;
      try{
				switch(type){
					case LOCATION:
						optionName = "location_udf_def";
						baseObject = new PLocation();
						break;
					case CUSTOMER:
						optionName = "customer_udf_def";
						baseObject = new CustomerMaster();
						break;
					case SERVICE:
						optionName = "service_udf_def";
						baseObject = new ServiceOrder();
						break;	
					default:
						optionName = "";
				}
			  // The decoder goes first in fields so setEnabled switches its data editing on and
			  // off along with the controls.
			  udfs=new PUDFDecoder(optionName);
				fields.add(udfs);
				// Order choices are "unused" with value 0 followed by 1..N; for example, a label
				// count of 3 gives the labels unused,1,2,3 and the values 0,1,2,3.
				ArrayList<String> labels = new ArrayList<String>();
				ArrayList<Integer> values = new ArrayList<Integer>();
				labels.add(PTranslationState.translateText("unused"));
				values.add(new Integer("0"));
				for(int x=1;udfs.getLabelCount() >= x; x++){
					labels.add(String.valueOf(x));
					values.add(new Integer(x));
				}

	      // Labels and two-letter codes are paired by position, so both lists must be extended
	      // together.
	      ArrayList<String> typeLbls = new ArrayList<String>();
	      ArrayList<String> typeVals = new ArrayList<String>();
        typeLbls.add(PTranslationState.translateText("string"));
	      typeVals.add("ST");
	      typeLbls.add(PTranslationState.translateText("integer"));
	      typeVals.add("IN");
	      typeLbls.add(PTranslationState.translateText("decimal"));
	      typeVals.add("DE");
	      typeLbls.add(PTranslationState.translateText("date"));
	      typeVals.add("DT");
	      typeLbls.add(PTranslationState.translateText("true_false"));
	      typeVals.add("TF");
	      typeLbls.add(PTranslationState.translateText("yes_no"));
	      typeVals.add("YN");

	      G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0,
	        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0,
	        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      G.makeComponent(this, G.horz(11), 2, 0, 1, 1, 0.0, 0.0,
	        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      G.makeComponent(this, G.horz(11), 4, 0, 1, 1, 0.0, 0.0,
	        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      G.makeComponent(this, G.horz(5), 6, 0, 1, 1, 0.0, 0.0,
		        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      G.makeComponent(this, G.horz(11), 8, 0, 1, 1, 0.0, 0.0,
		        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      G.makeComponent(this, G.horz(11), 10, 0, 1, 1, 0.0, 0.0,
		        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      G.makeComponent(this, G.horz(11), 12, 0, 1, 1, 0.0, 0.0,
		        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      G.makeComponent(this, G.horz(11), 14, 0, 1, 1, 0.0, 0.0,
		        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      
	      G.makeComponent(this, PLabel.getInstance("label"), 3, 1, 1, 1, 0.0, 0.0,
	        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      G.makeComponent(this, PLabel.getInstance("data_type"), 5, 1, 1, 1, 0.0, 0.0,
		        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      G.makeComponent(this, PLabel.getInstance("field_length"), 9, 1, 1, 1, 0.0, 0.0,
		        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      G.makeComponent(this, PLabel.getInstance("display_order"), 11, 1, 1, 1, 0.0, 0.0,
		        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      G.makeComponent(this, PLabel.getInstance("required"), 13, 1, 1, 1, 0.0, 0.0,
		        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
	      
				// Rows are numbered from 1 up to and including the label count, matching the 1..N
				// order values.
				for(int row=1;row<=udfs.getLabelCount();row++){
					PLabel ref=PLabel.getInstance(String.valueOf(row));
					KVScrollPane lbl=new KVScrollPane(
	          3,
	          5, udfs, "title_" + String.valueOf(row));
					PCheckBox req = new PCheckBox();
	        req.setXMLElement(udfs);
					req.setXMLKey("required_" + String.valueOf(row));
					// The stored required flag is read as a Boolean when present; when it is
					// absent the box stays unchecked.
					if(udfs.getVObject("required_" + String.valueOf(row)) != null)
	          req.setSelected(((Boolean)udfs.getVObject("required_" + String.valueOf(row))).booleanValue());
	        // Writes the checkbox back into its decoder under its own key on every toggle, so the
	        // decoder always holds the current value.
	        req.addItemListener(new ItemListener(){
	        	public void itemStateChanged(ItemEvent e1){
	        		PCheckBox pcb=(PCheckBox)e1.getSource();
	        		(pcb.getXMLElement()).setV(pcb, pcb.getXMLKey());
	        	}
	        });

					PComboBox dtype = new PComboBox(typeLbls.toArray(),
	          typeVals.toArray(), 
	          udfs,  
	          "datatype_" + String.valueOf(row));
	        // A row with stored length zero starts with the string type "ST" selected.
	        if (udfs.getLength(row).intValue() == 0)
            dtype.setSelectedValue("ST");

		      // Length choices run from 0 to max inclusive, so a max of 5 gives six entries, 0
		      // through 5.
		      int max = baseObject.getUserDefinedFieldMaxLength(row);

		      ArrayList<Integer> lenValues = new ArrayList<Integer>(max);
		      for(int i=0; i<=max; i++){
		        lenValues.add(new Integer(i));
		      }

          PComboBox lgth = PComboBox.create(lenValues, udfs, "length_" + String.valueOf(row), PComboBox.FIRST_ELEMENT_NONE);

					PComboBox ord=new PComboBox(labels.toArray(), values.toArray(), udfs, "order_" + String.valueOf(row));
          // The order combo is always listed in fields so it can be switched on even for an unused
          // row, which is how a row gets reactivated.
          fields.add(ord);
          
          // an unused row keeps its editors disabled and out of the editable fields
          if(udfs.getOrder(row).intValue() == 0){
            if(req.isSelected())
              req.setSelected(false);
            req.setEnabled(false);
            lbl.setText("");
            lbl.setEnabled(false);
            dtype.setEnabled(false);
            lgth.setEnabled(false);
            lgth.setSelectedIndex(0);
          }else{
            fields.add(req);
            fields.add(lbl);
            fields.add(dtype);
            fields.add(lgth);
          }
          
          // Applies the same unused-row rule whenever the order changes: index 0 clears and
          // disables the row and drops its editors from fields, and any other choice re-enables
          // them and lists them again.
          ord.addActionListener(new ActionListener(){

            public void actionPerformed(ActionEvent e1){
              if(ord.getSelectedIndex() == 0){
                if(req.isSelected())
                  req.setSelected(false);
                req.setEnabled(false);
                lbl.setText("");
                lbl.setEnabled(false);
                dtype.setEnabled(false);
                lgth.setEnabled(false);
                lgth.setSelectedIndex(0);
                // Removing the editors keeps a later setEnabled(true) from turning the editors of
                // an unused row back on.
                fields.remove(req);
                fields.remove(lbl);
                fields.remove(dtype);
                fields.remove(lgth);
              }else{
                
                if(!req.isEnabled())
                  req.setEnabled(true);
                if(!lbl.isEnabled())
                  lbl.setEnabled(true);
                if(!dtype.isEnabled())
                  dtype.setEnabled(true);
                if(!lgth.isEnabled())
                  lgth.setEnabled(true); 
                
                // All four editors are added and removed together, so checking req alone keeps a
                // second pick of a number from listing them twice.
                if(!fields.contains(req)){
                  fields.add(req);
                  fields.add(lbl);
                  fields.add(dtype);
                  fields.add(lgth);
                }
                
              }
            }
            
          });
	
					// Control rows sit one below their strut row, which is why panelRow advances
					// by 2 for each field.
					G.makeComponent(this, G.vert(11), 0, panelRow, 1, 1, 0.0, 0.0,
	          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, ref, 1, panelRow+1, 1, 1, 0.0, 0.0,
	          GridBagConstraints.NORTHEAST, GridBagConstraints.NONE);
					G.makeComponent(this, lbl, 3, panelRow+1, 1, 1, 0.5, 0.0,
	          GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
					G.makeComponent(this, dtype, 5, panelRow+1, 1, 1, 0.0, 0.0,
	          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, lgth, 9, panelRow+1, 1, 1, 0.0, 0.0,
	          GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
					G.makeComponent(this, ord, 11, panelRow+1, 1, 1, 0.0, 0.0,
	          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					G.makeComponent(this, req, 13, panelRow+1, 1, 1, 0.0, 0.0,
	          GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
					panelRow+=2;
				}
				// Only this final strut has vertical weight, so extra height collects below the
				// rows and the fields stay packed at the top.
				G.makeComponent(this, G.vert(11), 0, panelRow+1, 1, 1, 0.0, 0.5,
	          GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
	      
      }catch(Exception e1){
      	// A failure while loading or building is reported, and the panel keeps whatever rows were
      	// already added.
      	ExceptionUtilities.handleException(e1);
      }
    }
  }
}
