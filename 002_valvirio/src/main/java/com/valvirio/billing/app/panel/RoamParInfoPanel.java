/*
 * Builds a Swing editor for one RoamingPartner record. A header holds the roaming SID, serving SID
 * and partner name, above a tab pane with a general-info form, incollect rates, toll-free NPA-NXX
 * entries, and either a GSM MCC/MNC tab or a line-range tab chosen by the partner's group. Each
 * input is built from the shared partner record plus attribute keys, and the outer panel passes
 * the lifecycle calls (enable, edit, cancel, save, delete, undo-state capture) on to the
 * sub-panels that have been created. Editing opens a javax.swing StateEdit on this panel, so
 * storeState snapshots field values into a Hashtable keyed by component and restoreState writes
 * them back when cancel undoes the edit. Picking a different group in the info form swaps the GSM
 * and line-range tabs at runtime.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.billing.data.RoamingPartner;
import com.valvirio.billing.data.RoamingPartnerGroup;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.AddressPanel;
import com.valvirio.swing.G;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PComboModel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PPhoneNumber;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTabPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.PMapEntry;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.TreeUtilities;
import com.valvirio.util.ValidationUtil;
import com.valvirio.util.browser.app.panel.PPanel_BrowserEnabled;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * 
 * Roaming Partner Information and Settings.
 * 
 */
public class RoamParInfoPanel extends PPanel_BrowserEnabled
implements FunctionSet, StateEditable {

  /**
   * Undo record opened by edit(). cancel ends and undoes it to roll the fields back through
   * restoreState, while save only ends it. It stays null until edit() has run.
   */
  protected StateEdit edit;
  /**
   * The record being edited. Every bound field and sub-panel in this class is built from it, and
   * setEnabled, save and needsSave read its new, changed and read-only flags.
   */
  protected RoamingPartner partnerData;
  /**
   * Bound to roam_sid. It is locked once the partner is stored (see setEnabled), and on focus loss
   * it tells the sub-panels to refresh their home/serve SIDs.
   */
  protected PNumericTextField roamSIDField;
  protected PNumericTextField servSIDField;
  protected PTextField partnerNameField;

  /**
   * Created lazily by getPartnerInfoTabs during init. PartnerInfo.setGSMGroup later removes and
   * inserts tabs on it directly.
   */
  protected PTabPane partnerInfoTabs;
  protected PartnerInfo partnerInfoPanel;
  protected PartnerIncollectRates partnerRatesPanel;
  /**
   * Only one of gsmPanel and lineRangePanel is put on a tab at construction. setGSMGroup creates
   * the other through its getter when the group changes, so both can be non-null afterwards, and
   * the null-guarded loops below then reach both.
   */
  protected RoamParGSMMCCMNCPanel gsmPanel;
  protected RoamParLineRangePanel lineRangePanel;
  protected RoamParTollFreeNPANXXPanel tollFreePanel;

  /**
   * Builds the layout, then decides the starting mode. A new partner is opened for editing at once
   * (edit() also starts the StateEdit and the sub-panel edits). An existing partner is shown
   * read-only until edit() is called from outside.
   */
  public RoamParInfoPanel(RoamingPartner data, PInternalFrame pif, PTreePanel treePanel, VerifiedPath path){
    super(pif, treePanel, path);
    partnerData = data;
    setLayout(new GridBagLayout());
    init();
    init();
    if (partnerData.isNew()) {
      edit(); 
    } else {
      setEnabled(false);
    }
  }

  /**
   * Lays out the header rows and the tab pane on this panel's GridBagLayout. The get* calls create
   * each component on first use, so init must run before setEnabled, which dereferences the SID
   * and name fields with no null check.
   */
  private void init() {
    PLabel title = new PLabel();
    title.setText("roamer_partner_info"); 

    PLabel roamSIDLabel = new PLabel();
    PLabel servSIDLabel = new PLabel();
    PLabel partNameLabel = new PLabel();    
    roamSIDLabel.setText("roaming_partner_sid");
    servSIDLabel.setText("serving_sid_bid");
    partNameLabel.setText("roaming_partner_name"); 

    G.makeComponent( this, G.vert(11),0, 0, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, G.horz(11),0, 0, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, title, 1, 1, 4, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, G.vert(11),1, 2, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, G.horz(45),3, 2, 1, 1, 0.1, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, roamSIDLabel, 1, 3, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, G.horz(11),2, 3, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    // The SID and name getters are first called here, which creates and binds these fields to the
    // record.
    G.makeComponent( this, getRoamSIDField(), 3, 3, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, G.horz(45),4, 3, 1, 1, 0.1, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, G.vert(11),1, 4, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, servSIDLabel, 1, 5, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, G.horz(11),2, 5, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, getServSIDField(), 3, 5, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, G.horz(45),4, 5, 1, 1, 0.1, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, G.vert(11),1, 6, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, partNameLabel, 1, 7, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, G.horz(11),2, 7, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, getPartnerNameField(), 3, 7, 2, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, G.vert(11),1, 8, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, G.horz(200),1, 8, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    // getPartnerInfoTabs builds all the sub-panels that exist at startup. The tab pane is the only
    // header component placed with GridBagConstraints.BOTH.
    G.makeComponent( this, getPartnerInfoTabs(), 1, 9, 4, 1, 0.5, 0.5, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );    

    G.makeComponent( this, G.vert(11),5, 10, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

    G.makeComponent( this, G.horz(11),5, 10, 1, 1, 0.0, 0.0, 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
  }

  /**
   * Creates the tab pane once and caches it. The partner_info, partner_rates and toll_free_npanxx
   * tabs are always added, and only the info panel is wrapped in a PScrollPane. The fourth tab
   * depends on the partner's group: its gsm_group flag picks the GSM MCC/MNC tab when true and the
   * line-range tab when false. A partner with no group yet gets the line-range tab.
   */
  private PTabPane getPartnerInfoTabs() {
    if (partnerInfoTabs == null) {
      partnerInfoTabs = new PTabPane();
      partnerInfoTabs.addTab( PTranslationState.translateText("partner_info"), 
          new PScrollPane(getPartnerInfoPanel())); 
      partnerInfoTabs.addTab( PTranslationState.translateText("partner_rates"), 
          getPartnerIncollectRates()); 
      partnerInfoTabs.addTab( PTranslationState.translateText("toll_free_npanxx"), 
          getTollFreePanel());
      // The group attribute is read back as a RoamingPartnerGroup object rather than a key. The
      // cast fails if the record holds anything else under group_number.
      RoamingPartnerGroup grp = (RoamingPartnerGroup)
      partnerData.getVObject("group_number");
      if (grp != null) {
        Boolean gsm = (Boolean)grp.getVObject("gsm_group");
        // The info panel is told the GSM flag before it is enabled, because its setEnabled only
        // toggles the PLMN field for GSM partners.
        getPartnerInfoPanel().setGsmPartner(gsm);
        // Example: gsm_group TRUE gives the tabs partner_info, partner_rates, toll_free_npanxx,
        // gsm_mcc_mnc. FALSE gives the same first three tabs with line_ranges fourth.
        if (gsm) {
          partnerInfoTabs.addTab( PTranslationState.translateText("gsm_mcc_mnc"), 
              getRoamParGSMMCCMNCPanel());
        } else {
          partnerInfoTabs.addTab( PTranslationState.translateText("line_ranges"), 
              getRoamParLineRangePanel());
        }
      } else {
        /* assume not gsm group if group not yet set */
        partnerInfoTabs.addTab( PTranslationState.translateText("line_ranges"), 
            getRoamParLineRangePanel());          
      }
    }
    return partnerInfoTabs;
  }

  /**
   * Bound to the record's name attribute. Unlike the SID fields, it stays editable in edit mode
   * for saved partners too.
   */
  private PTextField getPartnerNameField() {
    if (partnerNameField == null) {
      partnerNameField = new PTextField(partnerData,"name");
    }
    return partnerNameField;
  }

  /**
   * Creates the roam SID field with an integer format. Focus loss calls updateHomeServeSids on the
   * rates, GSM and line-range panels; the null checks skip any panel that has not been built. The
   * toll-free panel is not notified.
   */
  private PNumericTextField getRoamSIDField() {
    if (roamSIDField == null) {      
      roamSIDField = new PNumericTextField( TextUtilities.getIntFormat(), 
          partnerData,  "roam_sid");
      roamSIDField.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent ev) {
          if (partnerRatesPanel != null)
            partnerRatesPanel.updateHomeServeSids();
          if (gsmPanel != null) 
            gsmPanel.updateHomeServeSids();
          if (lineRangePanel != null) 
            lineRangePanel.updateHomeServeSids();
        }
      });
    }
    return roamSIDField;
  }

  /**
   * Same as the roam SID field, but for serving_sid, with the same focus-loss refresh of the
   * rates, GSM and line-range panels.
   */
  private PNumericTextField getServSIDField() {
    if (servSIDField == null) {
      servSIDField = new PNumericTextField(TextUtilities.getIntFormat(), 
          partnerData, "serving_sid");
      servSIDField.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent ev) {
          if (partnerRatesPanel != null)
            partnerRatesPanel.updateHomeServeSids();
          if (gsmPanel != null) 
            gsmPanel.updateHomeServeSids();
          if (lineRangePanel != null) 
            lineRangePanel.updateHomeServeSids();
        }
      });
    }
    return servSIDField;
  }

  /**
   * This getter and the four sub-panel getters below create their panel on first call and cache it
   * in the matching field. The null checks elsewhere in this class rely on those fields staying
   * null until a getter has run. The rates, GSM, line-range and toll-free panels all receive the
   * same partnerData.
   */
  private PartnerInfo getPartnerInfoPanel() {
    if (partnerInfoPanel == null) {
      partnerInfoPanel = new PartnerInfo();
    }
    return partnerInfoPanel;
  }

  private PartnerIncollectRates getPartnerIncollectRates() {
    if (partnerRatesPanel == null) {
      partnerRatesPanel = new PartnerIncollectRates(partnerData); 
    }
    return partnerRatesPanel;
  }

  /**
   * Protected and also called from PartnerInfo.setGSMGroup, so the GSM panel can be created after
   * construction when a GSM group is picked.
   */
  protected RoamParGSMMCCMNCPanel getRoamParGSMMCCMNCPanel() {
    if (gsmPanel == null) {
      gsmPanel = new RoamParGSMMCCMNCPanel(partnerData);
    }
    return gsmPanel;
  }

  /**
   * Also called from setGSMGroup when a non-GSM group is picked, which may create the line-range
   * panel after construction.
   */
  protected RoamParLineRangePanel getRoamParLineRangePanel() {
    if (lineRangePanel == null) {
      lineRangePanel = new RoamParLineRangePanel(partnerData);
    }
    return lineRangePanel;
  }

  protected RoamParTollFreeNPANXXPanel getTollFreePanel() { 
    if (tollFreePanel == null) {
      tollFreePanel = new RoamParTollFreeNPANXXPanel(partnerData);
    }
    return tollFreePanel;
  }

  /**
   * Switches the record and every created input between view and edit mode. The SID fields act as
   * the partner's identity. For a record that is not new and has a key of zero or more they stay
   * read-only even while editing; a new record, or one whose key is negative, follows enable.
   * Example: a saved partner with key 12 and setEnabled(true) gets an editable name and sub-panels
   * but locked SIDs.
   */
  public void setEnabled(boolean enable) {
    partnerData.setDataEnabled(enable);

    // getKey() is unboxed here, so it must be non-null for any record that is not new.
    if(!partnerData.isNew() && partnerData.getKey().intValue() >= 0) {
      roamSIDField.setEditable(false);
      servSIDField.setEditable(false);
    } else {
      roamSIDField.setEditable(enable);
      servSIDField.setEditable(enable);
    }
    partnerNameField.setEditable(enable);

    // Sub-panels that were never created are skipped. After init the info, rates and toll-free
    // panels exist, plus whichever of the GSM and line-range panels the group chose.
    if (partnerInfoPanel != null) {
      partnerInfoPanel.setEnabled(enable);
    }    
    if (partnerRatesPanel != null) {
      partnerRatesPanel.setEnabled(enable);
    }
    if (gsmPanel != null) {
      gsmPanel.setEnabled(enable);
    }
    if (lineRangePanel != null) {
      lineRangePanel.setEnabled(enable);
    }
    if (tollFreePanel != null) {
      tollFreePanel.setEnabled(enable);
    }    
  }

  /**
   * StateEdit.undo() calls this with the snapshot taken when the edit opened. StateEdit.end()
   * drops entries whose before and after values are equal, so the map holds only values that
   * changed. Each value is therefore applied only when present, and untouched components keep
   * their contents. The casts must match the types storeState wrote.
   */
  public void restoreState(Hashtable<?, ?> state) {
    // The record itself is the key for its status, so cancel restores the status as well as the
    // field values.
    String val = (String)state.get(partnerData);
    if (val != null) {
      partnerData.setStatus(val);
    }
    val = (String)state.get(partnerNameField);
    if (val != null) {
      partnerNameField.setText(val);
    }    
    Integer intVal = (Integer)state.get(roamSIDField);
    if (intVal != null) {
      roamSIDField.setValue(intVal);
    }
    intVal = (Integer)state.get(servSIDField);
    if (intVal != null) {
      servSIDField.setValue(intVal);
    }
    // Every sub-panel that exists is handed the same map. Each one looks up only its own
    // components, which are distinct keys.
    if (partnerInfoPanel != null) {
      partnerInfoPanel.restoreState(state);
    }
    if (partnerRatesPanel != null) {
      partnerRatesPanel.restoreState(state);
    }
    if (gsmPanel != null) {
      gsmPanel.restoreState(state);
    }
    if (lineRangePanel != null) {
      lineRangePanel.restoreState(state);
    }
    if (tollFreePanel != null) {
      tollFreePanel.restoreState(state);
    }    
  }

  /**
   * StateEdit calls this once when edit() creates it (the before state) and again in end() (the
   * after state). Keys are the component objects themselves, so entries from this panel and its
   * sub-panels share one Hashtable without clashing. Sub-panels that do not exist contribute
   * nothing.
   */
  public void storeState(Hashtable<Object, Object> state) {
    // The status goes in under the record object, so restoreState can set it back as a String.
    state.put(partnerData, partnerData.getPDEStatus());
    state.put(roamSIDField, roamSIDField.getIntegerValue());
    state.put(servSIDField, servSIDField.getIntegerValue());
    state.put(partnerNameField, partnerNameField.getText());
    if (partnerInfoPanel != null) {
      partnerInfoPanel.storeState(state);
    }
    if (partnerRatesPanel != null) {
      partnerRatesPanel.storeState(state);
    }
    if (gsmPanel != null) {
      gsmPanel.storeState(state);
    }
    if (lineRangePanel != null) {
      lineRangePanel.storeState(state);
    }
    if (tollFreePanel != null) {
      tollFreePanel.storeState(state);
    }    
  }

  /**
   * Requires a prior edit(): edit is dereferenced without a check. end() is called first so
   * StateEdit records the after state and prunes unchanged entries. undo() then calls restoreState
   * with the before state, putting the fields back as they were when editing began. Only after
   * that are the inputs locked and the sub-panels told to cancel their own edits. The info panel
   * has no cancel of its own; its fields are rolled back through this panel's restoreState, which
   * forwards to it.
   */
  public void cancel() {
    edit.end(); 
    edit.undo();
    setEnabled(false);  
    if (partnerRatesPanel != null) {
      partnerRatesPanel.cancel();
    }
    if (gsmPanel != null) {
      gsmPanel.cancel();
    }
    if (lineRangePanel != null) {
      lineRangePanel.cancel();
    }
    if (tollFreePanel != null) {
      tollFreePanel.cancel();
    }        
    // A new record has no stored version to fall back to. Cancelling it removes its tree node
    // through undoInsert and then calls SurfaceUtilities.clear().
    if (partnerData.isNew()) {
      undoInsert(path.getNode());
      SurfaceUtilities.clear();
    }
  }

  /**
   * Shows a yes/no confirmation over the desktop pane. Answering No or closing the dialog returns
   * anything other than YES_OPTION and nothing is deleted. On Yes, the partner is deleted through
   * BillingDelegates, each created sub-panel runs its own delete, and the node is removed from the
   * tree model.
   */
  public void delete() {
    int confirm = POptionPane.showConfirmDialog(
        DesktopUtilities.getDesktopPane(), 
        PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_roaming_partner"),
        PTranslationState.translateText("confirm_delete"),JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
    if(confirm == JOptionPane.YES_OPTION) {
      BillingDelegates.delete(BillingDelegates.ROAMING_PARTNER,partnerData);    
      if (partnerRatesPanel != null) {
        partnerRatesPanel.delete();
      }
      if (gsmPanel != null) {
        gsmPanel.delete();
      }
      if (lineRangePanel != null) {
        lineRangePanel.delete();
      }
      if (tollFreePanel != null) {
        tollFreePanel.delete();
      }      
      TreeUtilities.removeNodeFromTree(  path.getTree().getModel(), path.getNode());
    }
  }

  /**
   * Unlocks the inputs first, then creates the StateEdit, whose constructor calls storeState. The
   * before snapshot is thus taken from the fields as they stand when editing begins. Each existing
   * sub-panel then starts its own edit. The info panel has no edit method here: setEnabled already
   * unlocked it, and this panel's StateEdit covers its fields through storeState.
   */
  public void edit() {
    setEnabled(true);
    edit = new StateEdit(this);  
    if (partnerRatesPanel != null) {
      partnerRatesPanel.edit();
    }
    if (gsmPanel != null) {
      gsmPanel.edit();
    }
    if (lineRangePanel != null) {
      lineRangePanel.edit();
    }
    if (tollFreePanel != null) {
      tollFreePanel.edit();
    }    
  }

  /**
   * Returns 0 whatever the record's state.
   */
  public int getFunctionsAllowed() {
    return 0;
  }

  /**
   * Creates a blank RoamingPartner and inserts it as a child of the label node returned by
   * getNthObjFromEndOfPath(2), reloading that parent. If a SurfaceObject exists, it is pointed at
   * the new record and at the tree node found for it after the insert; otherwise only the tree
   * changes.
   */
  public void insert() {
    RoamingPartner newPar = new RoamingPartner();
    TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), 
        newPar, (PLabelTreeNode) path.
        getNthObjFromEndOfPath(2), true);
    SurfaceObject so = SurfaceUtilities.get();
    if(so != null) {
      so.setDataElement(newPar);
      so.setNode((PDataTreeNode)TreeUtilities.
          getNodeInTree(path.getTree(),newPar));
    }
  }

  /**
   * Returns true on the first source of unsaved work. The record counts when it is not read-only
   * and is new or changed; a read-only record is skipped, but its sub-panels are still asked. The
   * info panel has no check of its own here, so only the record's own flags stand for it.
   */
  public boolean needsSave() {
    if (partnerData != null &&
        !partnerData.isReadOnly() &&                
        (partnerData.isNew() || 
            partnerData.isDataChanged()) )
          return true;
    if (partnerRatesPanel != null && partnerRatesPanel.needsSave()) {
      return true;
    }
    if (gsmPanel != null && gsmPanel.needsSave()) {
      return true;
    }
    if (lineRangePanel != null && lineRangePanel.needsSave()) {
      return true;
    }
    if (tollFreePanel != null && tollFreePanel.needsSave()) {
      return true;
    }    
    return false;
  }

  /**
   * Saves in a fixed order. A GSM panel with errors stops everything. The record is then validated
   * and saved if it is new or changed, and a failed validation returns before any sub-panel is
   * written. Each created sub-panel saves next. Finally the edit is closed, the record is marked
   * unchanged, the panel returns to view mode and the monitor is signalled. Both early returns
   * leave the panel in edit mode.
   */
  public void save(PTLoadMonitor monitor) {
    if (gsmPanel !=null && gsmPanel.hasErrors())
      return;

    // An unchanged existing record is not sent to BillingDelegates, but its sub-panels are still
    // saved below.
    if(partnerData.isDataChanged() || partnerData.isNew()) {      
      if (! ValidationUtil.validateHandleExceptions(partnerData))
        return;
      BillingDelegates.save(BillingDelegates.ROAMING_PARTNER,partnerData);
    }

    if (partnerRatesPanel != null) {
      partnerRatesPanel.save(monitor);
    }
    if (gsmPanel !=null && !gsmPanel.hasErrors())
      gsmPanel.save(monitor);
    if (lineRangePanel != null) {
      lineRangePanel.save(monitor);
    }
    if (tollFreePanel != null) {
      tollFreePanel.save(monitor);
    }    
    // edit is null only when edit() has never run. end() fixes the after state without undoing
    // anything.
    if (edit != null) {
      edit.end();
    }
    // After this, needsSave no longer reports the record through isDataChanged until it changes
    // again.
    partnerData.setDataUnchanged();
    setEnabled(false);
    monitor.greenLight();
  }

  /**
   * Removes the node from the tree model only when it is a PDataTreeNode; any other object is
   * ignored for the tree. The node is then passed to the rates, GSM and line-range panels that
   * exist.
   */
  public void undoInsert(Object node) {
    if(node instanceof PDataTreeNode) {
      TreeUtilities.removeNodeFromTree(
          path.getTree().getModel(),(PDataTreeNode)node);
    }

    if (partnerRatesPanel != null) {
      partnerRatesPanel.undoInsert(node);
    }
    if (gsmPanel != null) {
      gsmPanel.undoInsert(node);
    }
    if (lineRangePanel != null) {
      lineRangePanel.undoInsert(node);
    }
    
  }
  
  /**
   * Form for the partner's general attributes: address, contact name and phone, call sign, group,
   * GSM PLMN, notification and incomplete-call billing flags, the road roamer flags, data decimal
   * positions, and a grid of last batch sequence numbers sent and received per file type. As an
   * inner class it reads the outer partnerData and partnerInfoTabs directly.
   */
  protected class PartnerInfo extends PPanel {

    /**
     * True when the partner's group is a GSM group. It is set by getPartnerInfoTabs at creation
     * and by setGSMGroup on a combo change, and decides in setEnabled whether the PLMN field is
     * toggled.
     */
    protected boolean gsmPartner;

    /**
     * Each component below is created by its getter during init. All of them are built from the
     * outer partnerData and the attribute keys their getters pass.
     */
    protected AddressPanel addressPanel;
    protected PComboBox groupNoCombo;
    protected PTextField gsmPLMNField;
    protected PCheckBox sendNotificationsCheck;
    protected PCheckBox billIncmpCallCheck;
    protected PCheckBox interconnAgreeCheck;
    protected PNumericTextField minSecIncmpField;
    protected PComboBox dataDecPosCombo;
    protected PTextField contactNameField;
    protected PPhoneNumber contactPhoneField;
    protected PNumericTextField lastSentCellField;
    protected PNumericTextField lastSentTapField;
    protected PNumericTextField lastSentTestTapField;
    protected PNumericTextField lastSentRapField;
    protected PNumericTextField lastRcvdCellField;
    protected PNumericTextField lastRcvdTapField;
    protected PNumericTextField lastRcvdRapField;
    protected PNumericTextField lastRcvdTestTapField;
    protected PTextField callSignField;
    protected PCheckBox roadRoamNetworkCheck;
    protected PCheckBox roadRoamBillKeepCheck;

    /**
     * The outer tab pane is not yet assigned when this runs, since getPartnerInfoTabs creates this
     * panel while building it. The combo listener only touches the tabs on later selection
     * changes.
     */
    public PartnerInfo() {
      super();
      setLayout(new GridBagLayout());
      init();
    }

    /**
     * After this runs every component field is non-null. setEnabled, storeState and restoreState
     * depend on that, because they dereference all of them without checks.
     */
    private void init() {

      PLabel addressLabel = new PLabel();
      PLabel groupNoLabel = new PLabel();
      PLabel gsmPLMNLabel = new PLabel();
      PLabel sendNoteLabel = new PLabel();
      PLabel billIncmpLabel = new PLabel();
      PLabel interconnLabel = new PLabel();
      PLabel minSecLabel = new PLabel();
      PLabel contactNameLabel = new PLabel();
      PLabel contactPhoneLabel = new PLabel();
      PLabel cellLabel = new PLabel();
      PLabel tapLabel = new PLabel();
      PLabel testTapLabel = new PLabel();
      PLabel rapLabel = new PLabel();
      PLabel lastRecvLabel = new PLabel();
      PLabel lastSentLabel = new PLabel();
      PLabel callSignLabel = new PLabel();
      PLabel roamNetworkLabel = new PLabel();
      PLabel roamBillLabel = new PLabel();
      PLabel dataDecPosLabel = new PLabel();

      addressLabel.setText("partner_address");
      groupNoLabel.setText("group_number");
      gsmPLMNLabel.setText("gsm_plmn_number");
      sendNoteLabel.setText("send_tap_notifications");
      billIncmpLabel.setText("bill_incomplete_calls");
      interconnLabel.setText("interconnection_agreement");
      minSecLabel.setText("minimum_seconds_to_bill_imcomplete_calls");
      contactNameLabel.setText("partner_contact_name");
      contactPhoneLabel.setText("partner_contact_phone");
      cellLabel.setText("ciber");
      // The four column headings are centered so they line up over the per-type sequence number
      // fields in the received and sent rows.
      cellLabel.setHorizontalAlignment(SwingConstants.CENTER); 
      tapLabel.setText("tap");
      tapLabel.setHorizontalAlignment(SwingConstants.CENTER); 
      testTapLabel.setText("test_tap");
      testTapLabel.setHorizontalAlignment(SwingConstants.CENTER); 
      rapLabel.setText("rap");
      rapLabel.setHorizontalAlignment(SwingConstants.CENTER);      
      lastRecvLabel.setText("last_batch_seq_number_received");
      lastSentLabel.setText("last_batch_seq_number_sent");
      callSignLabel.setText("call_sign");
      roamNetworkLabel.setText("road_roam_network_member");
      roamBillLabel.setText("road_roam_bill_and_keep");
      dataDecPosLabel.setText("data_decimal_positions");

      //START ROW1 SPACING===========================
      G.makeComponent( this, G.vert(11),0, 0, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),0, 0, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW1 SPACING==============================

      //START ROW2 ADDRESS INFO==============================
      G.makeComponent( this, addressLabel, 1, 1, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),2, 1, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      // The address panel spans the same width as the other long inputs, so street, city, state
      // and zip sit in one block.
      G.makeComponent( this, getAddressPanel(), 3, 1, 8, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      //END ROW2 ADDRESS INFO======================================

      //START ROW3 SPACING==================================
      G.makeComponent( this, G.vert(11),1, 2, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      //END ROW3 SPACING==============================

      //START ROW4 CONTACT NAME==========================
      G.makeComponent( this, contactNameLabel, 1, 3, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),2, 3, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, getContactNameField(), 3, 3, 8, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW4 CONTACT NAME==============================

      //START ROW5 SPACING================================
      G.makeComponent( this, G.vert(11),1, 4, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW5 SPACING===============================

      //START ROW6 OTHER CONTACT INFO=========================
      G.makeComponent( this, contactPhoneLabel, 1, 5, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),2, 5, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, getContactPhoneField(), 3, 5, 8, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      // END ROW6 OTHER CONTACT INFO=====================

      //START ROW7 SPACING=========================
      G.makeComponent( this, G.vert(11),1, 6, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW7 SPACING=======================

      //START ROW8 CALL SIGN===========================
      G.makeComponent( this, callSignLabel, 1, 7, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),2, 7, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, getCallSignField(), 3, 7, 8, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW8 CALL SIGN==============================

      //START ROW9 SPACING====================
      G.makeComponent( this, G.vert(11),1, 8, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW9 SPACING===========================

      //START ROW10 GROUP NO=============================
      G.makeComponent( this, groupNoLabel, 1, 9, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),2, 9, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      // The group combo's item listener is attached inside its getter, so it is active as soon as
      // the form is laid out.
      G.makeComponent( this, getGroupNoCombo(), 3, 9, 8, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW10 GROUP NO=============================

      //START ROW11 SPACING===========================
      G.makeComponent( this, G.vert(11),1, 10, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW11 SPACING=============================

      //START ROW12 PLMN=============================
      G.makeComponent( this, gsmPLMNLabel, 1, 11, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),2, 11, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, getGsmPLMNField(), 3, 11, 8, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW12 PLMN============================

      //START ROW13 SPACING===========================
      G.makeComponent( this, G.vert(11),1, 12, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW13 SPACING=============================

      //START ROW14 SEND NOTIFICATIONS=============
      G.makeComponent( this, sendNoteLabel, 1, 13, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),2, 13, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, getSendNotificationsCheck(), 3, 13, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW14 SEND NOTIFICATIONS===============

      //START ROW15 SPACING===========================
      G.makeComponent( this, G.vert(11),1, 14, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW15 SPACING=============================

      //START ROW16 INTERCONNECTION AGREEMENT=============
      G.makeComponent( this, interconnLabel, 1, 15, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),2, 15, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, getInterconnAgreeCheck(), 3, 15, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW16 INTERCONNECTION AGREEMENT===============

      //START ROW17 SPACING===========================
      G.makeComponent( this, G.vert(11),1, 16, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW17 SPACING=============================

      //START ROW18 BILL INCOMPLETE CALLS===============
      G.makeComponent( this, billIncmpLabel, 1, 17, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),2, 17, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, getBillIncmpCallCheck(), 3, 17, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW18 BILL INCOMPLETE CALLS=================

      //START ROW19 SPACING===========================
      G.makeComponent( this, G.vert(11),1, 18, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW19 SPACING============================

      //START ROW20 MIN SECOND INCOMPLETE============
      G.makeComponent( this, minSecLabel, 1, 19, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),2, 19, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, getMinSecIncmpField(), 3, 19, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      //END ROW20 MIN SECOND INCOMPLETE================

      //START ROW21 SPACING===========================
      G.makeComponent( this, G.vert(11),1, 20, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW21 SPACING====================

      //START ROW22 ROAM NETWORK===========================
      G.makeComponent( this, roamNetworkLabel, 1, 21, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),2, 21, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, getRoadRoamNetworkCheck(), 3, 21, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW22 ROAM NETWORK===========================
      
      //START ROW23 SPACING===========================
      G.makeComponent( this, G.vert(11),1, 22, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW23 SPACING=================

      //START ROW24 ROAM BILL=============================
      G.makeComponent( this, roamBillLabel, 1, 23, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),2, 23, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, getRoadRoamBillKeepCheck(), 3, 23, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW24 ROAM BILL=============================

      //START ROW25 SPACING===========================
      G.makeComponent( this, G.vert(11),1, 24, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW25 SPACING=================

      //START ROW26 DATA DEC POS=============================
      G.makeComponent( this, dataDecPosLabel, 1, 25, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),2, 25, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, getDataDecPosCombo(), 3, 25, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW26 DATA DEC POS=============================

      //START ROW27 SPACING=============================
      G.makeComponent( this, G.vert(11),1, 26, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW27 SPACING=============================

      //START ROW28 COLUMN HEADERS===========================
      G.makeComponent( this, G.horz(11),1, 27, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),2, 27, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      // The heading order ciber, tap, test tap, rap is the same order used for the fields in the
      // received and sent rows, so each field sits under its heading.
      G.makeComponent( this, cellLabel, 3, 27, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),4, 27, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, tapLabel, 5, 27, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),6, 27, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, testTapLabel, 7, 27, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),8, 27, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, rapLabel, 9, 27, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),10, 27, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      //END ROW28 COLUMN HEADERS=============================

      //START ROW29 SPACING===========================
      G.makeComponent( this, G.vert(11),1, 28, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW29 SPACING====================

      //START ROW30 LAST RECV SEQ=========================
      G.makeComponent( this, lastRecvLabel, 1, 29, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),2, 29, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      // The received row follows the heading order: last_received_batch_sequence under ciber, then
      // the TAP, test TAP and RAP received sequences.
      G.makeComponent( this, getLastRcvdCellField(), 3, 29, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),4, 29, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, getLastRcvdTapField(), 5, 29, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),6, 29, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, getLastRcvdTestTapField(), 7, 29, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),8, 29, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, getLastRcvdRapField(), 9, 29, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      //END ROW30 LAST RECV SEQ=============================

      //START ROW31 SPACING===========================
      G.makeComponent( this, G.vert(11),1, 30, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW31 SPACING===========================

      //START ROW32 LAST SENT SEQ===========================
      G.makeComponent( this, lastSentLabel, 1, 31, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),2, 31, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      // The sent row uses the same order as the received row: last_sent_batch_sequence under
      // ciber, then TAP, test TAP and RAP.
      G.makeComponent( this, getLastSentCellField(), 3, 31, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),4, 31, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );      

      G.makeComponent( this, getLastSentTapField(), 5, 31, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, G.horz(11),6, 31, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, getLastSentTestTapField(), 7, 31, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );


      G.makeComponent( this, G.horz(11),8, 31, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      G.makeComponent( this, getLastSentRapField(), 9, 31, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

      //END ROW32 LAST SENT SEQ===========================

      //START ROW33 SPACING======================
      G.makeComponent( this, G.vert(11),1, 32, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
      //END ROW33 SPACING=========================

      //START ROW34 FILL==========================
      G.makeComponent( this, G.vert(11),10, 33, 1, 1, 0.0, 0.5, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL );

      G.makeComponent( this, G.horz(11),10, 33, 1, 1, 0.5, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL );
      //END ROW34 FILL============================
    }

    /**
     * Binds the address panel to the record's address attributes. Only five attribute names are
     * given; the third slot is passed as null.
     */
    private AddressPanel getAddressPanel() {
      if (addressPanel == null) {
        addressPanel = new AddressPanel(partnerData,
            "address_line_1",
            "address_line_2",
            null,
            "city",
            "state",
            "zip");
      }
      return addressPanel;
    }

    /**
     * Bound to bill_incomplete_calls. The minimum-seconds field further down holds the matching
     * threshold in whole seconds.
     */
    private PCheckBox getBillIncmpCallCheck() {
      if (billIncmpCallCheck == null) {
        billIncmpCallCheck = new PCheckBox(partnerData,"bill_incomplete_calls");
      }
      return billIncmpCallCheck;
    }

    private PTextField getContactNameField() {
      if (contactNameField == null) {
        contactNameField = new PTextField(partnerData, "contact_name");
      }
      return contactNameField;
    }

    /**
     * Builds one phone input spread over three attributes: area code, exchange and line.
     */
    private PPhoneNumber getContactPhoneField() {
      if (contactPhoneField == null) {
        contactPhoneField = PPhoneNumber.getInstance(partnerData, 
            "contact_phone_area_code",
            "contact_phone_exchange",
            "contact_phone_line");
      }
      return contactPhoneField;
    }

    /**
     * Options come from BillingUtilities.getRoamParGroups() with FIRST_ELEMENT_BLANK passed. The
     * combo's model is registered through addRoamingPartnerGroupModel. The listener reads the
     * current selection and, when it is a RoamingPartnerGroup, passes its gsm_group flag to
     * setGSMGroup to swap the tabs. Any other selection leaves the tabs as they are. The event
     * type is not checked, so deselection and selection events both act on the current selection.
     */
    protected PComboBox getGroupNoCombo() {
      if (groupNoCombo == null) {
        groupNoCombo = PComboBox.create(
            BillingUtilities.getRoamParGroups(),
            partnerData, "group_number", PComboBox.FIRST_ELEMENT_BLANK );
        groupNoCombo.setUpdateKVWithObject(true);
        BillingUtilities.addRoamingPartnerGroupModel(
            (PComboModel)groupNoCombo.getModel());
        groupNoCombo.addItemListener(new ItemListener() {
          public void itemStateChanged(ItemEvent ie) {
            Object selected = groupNoCombo.getSelectedItem();
            if (selected instanceof RoamingPartnerGroup) {
              Boolean gsm = (Boolean)((RoamingPartnerGroup)selected).
              getVObject("gsm_group");
              setGSMGroup(gsm);
            }
          }
        });
      }
      return groupNoCombo;
    }

    /**
     * Sets PLMN editability and swaps the fourth tab. For GSM, it removes the line-range tab if
     * present and inserts the GSM MCC/MNC tab at the end; for non-GSM it does the reverse.
     * Example: with tabs [info, rates, toll-free, line ranges], choosing a GSM group finds line
     * ranges at index 3 and removes it. getTabCount() then returns 3, so the GSM tab is inserted
     * at index 3. The getters create the incoming panel if it does not exist yet.
     */
    protected void setGSMGroup(boolean gsm) {
      gsmPartner = gsm;
      if (gsm) { 
        gsmPLMNField.setEditable(true);
        int index = partnerInfoTabs.indexOfComponent(
            getRoamParLineRangePanel());
        // indexOfComponent returns -1 when the panel is not a tab, for example when the previous
        // group already had the same GSM flag.
        if (index > -1) {
          partnerInfoTabs.removeTabAt(index);
        }        
        int tab = partnerInfoTabs.getTabCount();
        partnerInfoTabs.insertTab( PTranslationState.translateText("gsm_mcc_mnc"), 
            null, getRoamParGSMMCCMNCPanel(), 
            PTranslationState.translateText("gsm_mcc_mnc"), tab);
      } else {
        gsmPLMNField.setEditable(false);
        int index = partnerInfoTabs.indexOfComponent(getRoamParGSMMCCMNCPanel());
        if (index > -1) {
          partnerInfoTabs.removeTabAt(index);
        }
        int tab = partnerInfoTabs.getTabCount();
        partnerInfoTabs.insertTab( PTranslationState.translateText("line_ranges"), 
            null, getRoamParLineRangePanel(), 
            PTranslationState.translateText("line_ranges"), tab);
      }
    }

    private PTextField getGsmPLMNField() {
      if (gsmPLMNField == null) {
        // Bound to gsm_plan. Its editability depends on whether the group is GSM, not only on edit
        // mode.
        gsmPLMNField = new PTextField(partnerData, "gsm_plan");
      }
      return gsmPLMNField;
    }

    private PCheckBox getInterconnAgreeCheck() {
      if (interconnAgreeCheck == null) {
        interconnAgreeCheck = new PCheckBox(
            partnerData,"interconnection_agreement"); 
      }
      return interconnAgreeCheck;
    }

    /**
     * Offers the choices 0 through 6. Each is a PMapEntry pairing an Integer with its text, so
     * entry 3 holds Integer 3 and "3". It is created with FIRST_ELEMENT_NONE, whereas the group
     * combo uses FIRST_ELEMENT_BLANK.
     */
    private PComboBox getDataDecPosCombo() {
      if (dataDecPosCombo == null) {
        ArrayList<PMapEntry> list = new ArrayList<PMapEntry>(7);
        for (int i = 0; i < 7; i++) {
          list.add(new PMapEntry(Integer.valueOf(i), Integer.toString(i)));
        }
        dataDecPosCombo = PComboBox.create(list, partnerData, 
            "data_decimal_positions", PComboBox.FIRST_ELEMENT_NONE);
      }
      return dataDecPosCombo;
    }

    /**
     * Each sequence-number getter from here on binds an integer-formatted numeric field to one
     * last-sent or last-received batch sequence attribute, one per file type: ciber, TAP, test TAP
     * and RAP.
     */
    private PNumericTextField getLastRcvdCellField() {
      if (lastRcvdCellField == null) {
        lastRcvdCellField = new PNumericTextField( TextUtilities.getIntFormat(),
            partnerData, "last_received_batch_sequence" );
      }
      return lastRcvdCellField;
    }

    private PNumericTextField getLastRcvdRapField() {
      if (lastRcvdRapField == null) {
        lastRcvdRapField = new PNumericTextField( TextUtilities.getIntFormat(),
            partnerData, "last_rap_received_batch_sequence" );
      }
      return lastRcvdRapField;
    }

    private PNumericTextField getLastRcvdTapField() {
      if (lastRcvdTapField == null) {
        lastRcvdTapField = new PNumericTextField( TextUtilities.getIntFormat(),
            partnerData, "last_tap_received_batch_sequence" );
      }
      return lastRcvdTapField;
    }

    private PNumericTextField getLastRcvdTestTapField() {
      if (lastRcvdTestTapField == null) {
        lastRcvdTestTapField = new PNumericTextField( TextUtilities.getIntFormat(),
            partnerData, "last_test_tap_received_batch_sequence" );
      }
      return lastRcvdTestTapField;
    }

    private PNumericTextField getLastSentCellField() {
      if (lastSentCellField == null) {
        lastSentCellField = new PNumericTextField( TextUtilities.getIntFormat(),
            partnerData, "last_sent_batch_sequence" );
      }
      return lastSentCellField;
    }

    private PNumericTextField getLastSentRapField() {
      if (lastSentRapField == null) {
        lastSentRapField = new PNumericTextField( TextUtilities.getIntFormat(),
            partnerData, "last_rap_sent_batch_sequence" );
      }
      return lastSentRapField;
    }

    private PNumericTextField getLastSentTapField() {
      if (lastSentTapField == null) {
        lastSentTapField = new PNumericTextField(TextUtilities.getIntFormat(),
            partnerData, "last_tap_sent_batch_sequence");
      }
      return lastSentTapField;
    }

    private PNumericTextField getLastSentTestTapField() {
      if (lastSentTestTapField == null) {
        lastSentTestTapField = new PNumericTextField(TextUtilities.getIntFormat(),
            partnerData, "last_test_tap_sent_batch_sequence");
      }
      return lastSentTestTapField;
    }

    private PNumericTextField getMinSecIncmpField() {
      if (minSecIncmpField == null) {
        // Integer number of seconds stored as bill_incomplete_after_seconds.
        minSecIncmpField = new PNumericTextField( TextUtilities.getIntFormat(),
            partnerData, "bill_incomplete_after_seconds" );
      }
      return minSecIncmpField;
    }

    private PCheckBox getSendNotificationsCheck() {
      if (sendNotificationsCheck == null) {
        sendNotificationsCheck = 
          new PCheckBox(partnerData,"send_tap_notification");
      }
      return sendNotificationsCheck;
    }

    private PTextField getCallSignField() {
      if (callSignField == null) {
        callSignField = new PTextField(partnerData, "call_sign");
      }
      return callSignField;
    }

    private PCheckBox getRoadRoamBillKeepCheck() {
      if (roadRoamBillKeepCheck == null) {
        roadRoamBillKeepCheck = new PCheckBox(partnerData, "road_roamer_bill_and_keep");
      }
      return roadRoamBillKeepCheck;
    }

    private PCheckBox getRoadRoamNetworkCheck() {
      if (roadRoamNetworkCheck == null) {
        roadRoamNetworkCheck = new PCheckBox(partnerData, "road_roamer_network_member");
      }
      return roadRoamNetworkCheck;
    }

    /**
     * Only records the flag; it does not touch the tabs or the PLMN field. getPartnerInfoTabs
     * calls it because it adds the matching tab itself.
     */
    public void setGsmPartner(boolean gsmPartner) {
      this.gsmPartner = gsmPartner;
    }

    /**
     * Check boxes, combos and the address panel use setEnabled; the text, phone and numeric fields
     * use setEditable. The PLMN field is toggled only for GSM partners, so for a non-GSM partner
     * it keeps whatever editability setGSMGroup last gave it.
     */
    public void setEnabled(boolean enable) {
      addressPanel.setEnabled(enable);
      groupNoCombo.setEnabled(enable);
      if (gsmPartner) {
        gsmPLMNField.setEditable(enable);
      }
      sendNotificationsCheck.setEnabled(enable);
      billIncmpCallCheck.setEnabled(enable);
      interconnAgreeCheck.setEnabled(enable);
      minSecIncmpField.setEditable(enable);
      contactNameField.setEditable(enable);
      contactPhoneField.setEditable(enable);
      callSignField.setEditable(enable);
      roadRoamBillKeepCheck.setEnabled(enable);
      roadRoamNetworkCheck.setEnabled(enable);
      dataDecPosCombo.setEnabled(enable); 
      lastSentTapField.setEditable(enable);
      lastSentTestTapField.setEditable(enable);
      lastSentRapField.setEditable(enable);
      lastSentCellField.setEditable(enable);
      lastRcvdTapField.setEditable(enable);
      lastRcvdTestTapField.setEditable(enable);
      lastRcvdRapField.setEditable(enable);
      lastRcvdCellField.setEditable(enable);
    }

    /**
     * Applies only the values present in the map, since StateEdit prunes unchanged entries. The
     * casts must match the types storeState wrote: the selected object for the combos, the value
     * object for the phone, String for text fields, Boolean for check boxes and Integer for
     * numeric fields. The address panel restores its own entries first.
     */
    public void restoreState(Hashtable<?,?> state) {
      addressPanel.restoreState(state);
      Object objVal = state.get(groupNoCombo);
      if (objVal != null) {
        groupNoCombo.setSelectedItem(objVal);
      }
      objVal = state.get(dataDecPosCombo);
      if (objVal != null) {
        dataDecPosCombo.setSelectedItem(objVal);
      }
      String val = (String) state.get(gsmPLMNField);
      if (val != null) {
        gsmPLMNField.setText(val);
      }
      Boolean boolVal = (Boolean) state.get(sendNotificationsCheck);
      if (boolVal != null) {
        sendNotificationsCheck.setSelected(boolVal);
      }
      boolVal = (Boolean) state.get(billIncmpCallCheck);
      if (boolVal != null) {
        billIncmpCallCheck.setSelected(boolVal);
      }
      boolVal = (Boolean) state.get(interconnAgreeCheck);
      if (boolVal != null) {
        interconnAgreeCheck.setSelected(boolVal);
      }
      Integer intVal = (Integer) state.get(minSecIncmpField);
      if (intVal != null) {
        minSecIncmpField.setValue(intVal);
      }
      val = (String) state.get(contactNameField);
      if (val != null) {
        contactNameField.setText(val);
      }
      objVal = state.get(contactPhoneField);
      if (objVal != null) {
        // The phone is restored from the single value object its getValue returned, not from its
        // three parts.
        contactPhoneField.setValue(objVal);
      }
      val = (String) state.get(callSignField);
      if (val != null) {
        callSignField.setText(val);
      }
      intVal = (Integer)state.get(lastSentTapField);
      if (intVal != null) {
        lastSentTapField.setValue(intVal);
      }
      intVal = (Integer)state.get(lastSentTestTapField);
      if (intVal != null) {
        lastSentTestTapField.setValue(intVal);
      }
      intVal = (Integer)state.get(lastSentRapField);
      if (intVal != null) {
        lastSentRapField.setValue(intVal);
      }
      intVal = (Integer)state.get(lastSentCellField);
      if (intVal != null) {
        lastSentCellField.setValue(intVal);
      }
      intVal = (Integer)state.get(lastRcvdTapField);
      if (intVal != null) {
        lastRcvdTapField.setValue(intVal);
      }
      intVal = (Integer)state.get(lastRcvdTestTapField);
      if (intVal != null) {
        lastRcvdTestTapField.setValue(intVal);
      }
      intVal = (Integer)state.get(lastRcvdRapField);
      if (intVal != null) {
        lastRcvdRapField.setValue(intVal);
      }
      intVal = (Integer)state.get(lastRcvdCellField);
      if (intVal != null) {
        lastRcvdCellField.setValue(intVal);
      }
      boolVal = (Boolean) state.get(roadRoamBillKeepCheck);
      if (boolVal != null) {
        roadRoamBillKeepCheck.setSelected(boolVal);
      }
      boolVal = (Boolean) state.get(roadRoamNetworkCheck);
      if (boolVal != null) {
        roadRoamNetworkCheck.setSelected(boolVal);
      }
    }

    /**
     * Writes this form's values into the Hashtable shared with the outer panel, keyed by
     * component. The address panel adds its own entries first. Check-box states are boxed as
     * Boolean and numeric fields stored through getIntegerValue, which restoreState casts back.
     */
    public void storeState(Hashtable<Object, Object> state) {
      addressPanel.storeState(state);
      state.put(groupNoCombo, groupNoCombo.getSelectedItem());
      state.put(gsmPLMNField, gsmPLMNField.getText());
      state.put(sendNotificationsCheck, 
          new Boolean(sendNotificationsCheck.isSelected()));
      state.put(billIncmpCallCheck, 
          new Boolean(billIncmpCallCheck.isSelected()));
      state.put(interconnAgreeCheck, 
          new Boolean(interconnAgreeCheck.isSelected()));
      state.put(minSecIncmpField, minSecIncmpField.getIntegerValue());
      state.put(contactNameField, contactNameField.getText());
      // The phone value is stored only when non-null, because java.util.Hashtable rejects null
      // values. On undo, a phone that had no value keeps what it holds.
      if (contactPhoneField.getValue() != null) {
        state.put(contactPhoneField, contactPhoneField.getValue());
      }
      state.put(callSignField, callSignField.getText());
      state.put(dataDecPosCombo, dataDecPosCombo.getSelectedItem());
      state.put(lastSentTapField, lastSentTapField.getIntegerValue());
      state.put(lastSentTestTapField, lastSentTestTapField.getIntegerValue());
      state.put(lastSentRapField, lastSentRapField.getIntegerValue());
      state.put(lastSentCellField, lastSentCellField.getIntegerValue());
      state.put(lastRcvdTapField, lastRcvdTapField.getIntegerValue());
      state.put(lastRcvdTestTapField, lastRcvdTestTapField.getIntegerValue());
      state.put(lastRcvdRapField, lastRcvdRapField.getIntegerValue());
      state.put(lastRcvdCellField, lastRcvdCellField.getIntegerValue());
      state.put(roadRoamBillKeepCheck, new Boolean(roadRoamBillKeepCheck.isSelected()));
      state.put(roadRoamNetworkCheck, new Boolean(roadRoamNetworkCheck.isSelected()));
    }

  }

} // EOF
