package com.valvirio.inventory.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.inventory.data.PShipper;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Panel used for displaying information for Shipper data element.
 */
public class ShipperPanel extends PPanel implements FunctionSet, StateEditable
{
   private PTextField shipperName;
   private StateEdit edit;
   private PShipper shipperData;
   private VerifiedPath path;

   /**
    * The constructor for the panel.
    *
    * @param data the shipper data element used for the view
    * @param p    the verified path object for the node representing this data in the tree.
    */
   public ShipperPanel(PShipper data, VerifiedPath p)
   {
      super();
      shipperData = data;
      path = p;
      this.setLayout(new GridBagLayout());
      // init() must run before edit() or setEnabled(), because both use shipperName, which only
      // exists once init() has built it. A new shipper opens ready for editing, and an existing
      // one opens read-only.
      init();
      if (shipperData.isNew())
      {
         edit();
      }
      else
      {
         setEnabled(false);
      }
   }

   /**
    * Initializes the panel with the fields used for displaying the shipper information.
    */
   private void init()
   {
      PLabel title = new PLabel();
      title.setText(PTranslationState.translateText("inv_shipper"));

      G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, getShipperField(), 1, 3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

      G.makeComponent(this, G.vert(11), 1, 4, 1, 1, 0, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);

      G.makeComponent(this, G.vert(11), 2, 4, 1, 1, 0, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
      G.makeComponent(this, G.horz(11), 2, 4, 1, 1, .5, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
   }

   /**
    * Creates the shipper text field on first use and returns it back to the calling method.
    *
    * @return the PTextField used to display the shipper information.
    */
   private PTextField getShipperField()
   {
      // The field is created once, and every later call returns the same instance. storeState and
      // restoreState also use that instance as a Hashtable key.
      if (shipperName == null)
      {
         shipperName = new PTextField(shipperData, "desc");
      }
      return shipperName;
   }

   /**
    * Turns on/off fields for editing based on the value sent in.
    *
    * @param enable boolean
    */
   @Override
   public void setEnabled(boolean enable)
   {
      // Only the data element and the text field are switched. The panel's own enabled flag is
      // left as it is.
      shipperData.setDataEnabled(enable);
      shipperName.setEditable(enable);
   }

   /**
    * Method for restoring a previous state.
    *
    * @param state Hashtable
    */
   @Override
   public void restoreState(Hashtable<?, ?> state)
   {
      // The keys are the field and data objects themselves, as put there by storeState. A missing
      // key gives null, and that part then keeps its current value.
      String name = (String) state.get(shipperName);
      if (name != null)
      {
         shipperName.setText(name);
      }
      String status = (String) state.get(shipperData);
      if (status != null)
      {
         shipperData.setStatus(status);
      }
   }

   /**
    * Method for storing the current state of the panel.
    *
    * @param state Hashtable
    */
   @Override
   public void storeState(Hashtable<Object, Object> state)
   {
      // Hashtable refuses null values, so getText() and getPDEStatus() must both return non-null
      // here, or put throws NullPointerException.
      state.put(shipperName, shipperName.getText());
      state.put(shipperData, shipperData.getPDEStatus());
   }

   /**
    * Method for cancelling the use of the panel. This method ends the editing session, undoes the changes that have occurred
    * so far, and if it was a new shipper, removes the node from the tree. This method also closes the details panel.
    */
   @Override
   public void cancel()
   {
      // edit stays null until edit() has run, so an edit session must be open. end() records the
      // current state, then undo() brings back the text and status captured when the StateEdit was
      // created.
      edit.end();
      edit.undo();
      setEnabled(false);
      // Only a shipper that was never saved loses its tree node. An existing one just goes back to
      // read-only with its earlier values.
      if (shipperData.isNew())
      {
         undoInsert(path.getNode());
         SurfaceUtilities.clear();
      }
   }

   /**
    * Method for deleting a shipper and its entry in the tree.
    */
   @Override
   public void delete()
   {
      int choice = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
      PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_shipper"),
      PTranslationState.translateText("confirm_delete"), POptionPane.YES_NO_OPTION,
      POptionPane.QUESTION_MESSAGE);
      // Only a return of 0 deletes; any other value leaves the database, tree and cache untouched.
      // The database delete runs first, so if it throws, the node and the cache entry stay.
      if (choice == POptionPane.YES_OPTION)
      {
         InventoryDelegates.delete(InventoryDelegates.SHIPPER, shipperData);
         TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
         InventoryUtilities.removeShipperCache(shipperData);
      }

   }

   /**
    * Method for editing the panel. This method starts a new edit session.
    */
   @Override
   public void edit()
   {
      // Building the StateEdit calls storeState straight away, so the state that undo returns to
      // is the text and status at this moment.
      edit = new StateEdit(this);
      setEnabled(true);
   }

   /**
    * Method for getting the functions allowed for this data element.
    *
    * @return int
    */
   @Override
   public int getFunctionsAllowed()
   {
      return 0;
   }

   /**
    * Removes the tree node of a newly inserted shipper from the tree.
    *
    * @param node the shipper we are undoing the insertion for
    */
   @Override
   public void undoInsert(Object node)
   {
      if (node instanceof PDataTreeNode)
      {
         TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
      }
   }

   /**
    * Method for inserting a new shipper into the tree. This method creates the new shipper, adds it as a node in the tree
    * and adds it to the shipper cache.
    */
   @Override
   public void insert()
   {
      PShipper newShipper = new PShipper();
      // The parent is the path object two from the end. It must be a PLabelTreeNode, or the cast
      // throws ClassCastException.
      TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newShipper, ((PLabelTreeNode) path.getNthObjFromEndOfPath(2)), true);
      InventoryUtilities.addShipperCache(newShipper);
   }

   /**
    * Method for determining if the panel needs to be saved. If the shipper is a new shipper it needs to be saved. If any data
    * was changed for the shipper, it needs to be saved. However if there is no shipper or the shipper is readonly,
    * it will return false.
    *
    * @return boolean
    */
   @Override
   public boolean needsSave()
   {
      // A missing or read-only shipper never reports that it needs saving.
      if (shipperData == null || shipperData.isReadOnly())
      {
         return false;
      }
      return shipperData.isNew() || shipperData.isDataChanged() ;
   }

   /**
    * Saves the panel and its information into the database. If the data has changed or it is a new shipper, we will save the
    * shipper information.
    */
   @Override
   public void save(PTLoadMonitor monitor)
   {
      DebugUtilities.debugln("shipper set to save " + shipperData.getPDEStatus());
      if (shipperData.isDataChanged() || shipperData.isNew())
      {
         InventoryDelegates.save(InventoryDelegates.SHIPPER, shipperData);
      }
      // The changed flag is cleared whether or not anything was written.
      shipperData.setDataUnchanged();
      edit.end();
      setEnabled(false);
      // This is reached only if every step above succeeded. An exception from the save leaves the
      // monitor without the green light.
      monitor.greenLight();
   }
}
