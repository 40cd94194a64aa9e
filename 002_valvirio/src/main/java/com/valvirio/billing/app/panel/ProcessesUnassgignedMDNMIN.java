/*
 * Places an unassigned MDN/MIN search in the centre of a border layout, with a horizontal toolbar
 * from the billingadmin set above it when one is returned. The search is given its own newly made
 * internal frame.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.MemberUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.awt.BorderLayout;
import java.util.Hashtable;

import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.undo.StateEditable;

/**
 * Panel holding the unassigned MDN/MIN search; function-set and state
 * calls are passed on to that search.
 */
public class ProcessesUnassgignedMDNMIN extends PPanel
    implements NodeTypeNameable, FunctionSet, StateEditable {

  private PInternalFrame pif = null;
  private SearchUnassignedMDNMIN search = null;

  public ProcessesUnassgignedMDNMIN() {
    super();
    setLayout(new BorderLayout());
    pif = new PInternalFrame();
    JToolBar toolBar = MemberUtilities.createToolBar("billingadmin");
    // The toolbar is optional: a null result from createToolBar leaves the north area empty.
    if (toolBar != null) {
      toolBar.setOrientation(SwingConstants.HORIZONTAL);
      add(BorderLayout.NORTH, toolBar);
    }
    search = new SearchUnassignedMDNMIN(pif);
    add(BorderLayout.CENTER, search);
  }

  @Override
  public String getNodeName() {
    return PTranslationState.translateText("modify_unassigned_mdn_min");
  }

  @Override
  public void insert() {
    if (search != null) {
      search.insert();
    }
  }

  @Override
  public void undoInsert(Object node) {
    if (search != null) {
      search.undoInsert(node);
    }
  }

  @Override
  public void delete() {
    if (search != null) {
      search.delete();
    }
  }

  @Override
  public void edit() {
    if (search != null) {
      search.edit();
    }
  }

  @Override
  public void cancel() {
    if (search != null) {
      search.cancel();
    }
  }

  @Override
  public void save(PTLoadMonitor monitor) {
    if (search != null) {
      search.save(monitor);
    }
  }

  @Override
  public int getFunctionsAllowed() {
    // Without a search the panel reports -1 allowed functions, and needsSave reports false.
    if (search != null) {
      return search.getFunctionsAllowed();
    }
    return -1;
  }

  @Override
  public boolean needsSave() {
    if (search != null) {
      return search.needsSave();
    }
    return false;
  }

  @Override
  public void restoreState(Hashtable<?, ?> state) {
    // The whole state table goes to the search, so its keys and values are whatever the search
    // stores.
    if (search != null) {
      search.restoreState(state);
    }
  }

  @Override
  public void storeState(Hashtable<Object, Object> state) {
    if (search != null) {
      search.storeState(state);
    }
  }
}
