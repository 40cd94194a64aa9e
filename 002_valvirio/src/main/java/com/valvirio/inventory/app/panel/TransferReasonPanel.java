package com.valvirio.inventory.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.inventory.data.PTransferReason;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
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
 * Panel used for displaying information for Transfer Reason data element.
 */
public class TransferReasonPanel extends PPanel implements FunctionSet, StateEditable
{
   private PTextField transferReason;
   private StateEdit edit;
   private PTransferReason transferReasonData;
   private VerifiedPath path;

   /**
    * The constructor for the panel.
    *
    * @param data the transfer reason data fields that will be displayed in this panel.
    * @param p    the verified path of the transfer reason object in the tree.
    */
   public TransferReasonPanel(PTransferReason data, VerifiedPath p)
   {
      super();
      transferReasonData = data;
      path = p;
      this.setLayout(new GridBagLayout());
      // init() must come before edit() or setEnabled(), since both use transferReason, which
      // init() creates. A new reason opens editable, and an existing one opens read-only.
      init();
      if (transferReasonData.isNew())
      {
         edit();
      }
      else
      {
         setEnabled(false);
      }
   }

   /**
    * Creates the visual layout and adds the transfer reason text field to the view.
    */
   private void init()
   {
      PLabel title = new PLabel();
      title.setText(PTranslationState.translateText("transfer_reason"));

      G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, title, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

      G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
      G.makeComponent(this, gettransferReasonField(), 1, 3, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);


      G.makeComponent(this, G.vert(11), 2, 6, 1, 1, 0, .5, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
      G.makeComponent(this, G.horz(11), 2, 6, 1, 1, .5, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

   }

   /**
    * Method for getting the transfer reason text field for display.
    *
    * @return PTextField
    */
   private PTextField gettransferReasonField()
   {
      // The field is built once and then reused. Its identity is the key under which storeState
      // and restoreState keep the text.
      if (transferReason == null)
      {
         transferReason = new PTextField(transferReasonData, "desc");
      }
      return transferReason;
   }

   /**
    * Turns on/off fields for editing based on the value sent in.
    *
    * @param enable boolean
    */
   @Override
   public void setEnabled(boolean enable)
   {
      // This switches only the data element and the text field, not the panel's own enabled flag.
      transferReasonData.setDataEnabled(enable);
      transferReason.setEditable(enable);
   }

   /**
    * Method for restoring a previous state.
    *
    * @param state Hashtable
    */
   @Override
   public void restoreState(Hashtable<?, ?> state)
   {
      // A null lookup means no entry was stored for that key, so the current value is kept.
      String reason = (String) state.get(transferReason);
      if (reason != null)
      {
         transferReason.setText(reason);
      }
      String status = (String) state.get(transferReasonData);
      if (status != null)
      {
         transferReasonData.setStatus(status);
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
      // Hashtable throws NullPointerException on a null value, so neither getter may return null
      // here.
      state.put(transferReason, transferReason.getText());
      state.put(transferReasonData, transferReasonData.getPDEStatus());
   }

   /**
    * Method for cancelling the use of the panel. This method ends the editing session, undoes the changes that have occurred
    * so far, and removes the node from the tree if it is a new element. This method also closes the details panel.
    */
   @Override
   public void cancel()
   {
      // This needs an open session, because edit is null until edit() has run. end() takes the
      // current state, then undo() restores what the StateEdit captured when it was created.
      edit.end();
      edit.undo();
      setEnabled(false);
      // For an unsaved reason, undoInsert drops it from the reason cache as well as from the tree.
      if (transferReasonData.isNew())
      {
         undoInsert(path.getNode());
         SurfaceUtilities.clear();
      }

   }

   /**
    * Method for deleting a transfer reason and its entry in the tree.
    */
   @Override
   public void delete()
   {
      int choice = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
      PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_reason"),
      PTranslationState.translateText("confirm_delete"), POptionPane.YES_NO_OPTION,
      POptionPane.QUESTION_MESSAGE);
      // Any return other than 0 cancels the delete. The database delete comes first, so if it
      // fails, the tree node and the cache entry remain.
      if (choice == POptionPane.YES_OPTION)
      {
         InventoryDelegates.delete(InventoryDelegates.TRANSFER_REASON, transferReasonData);
         TreeUtilities.removeNodeFromTree(path.getTree().getModel(), path.getNode());
         InventoryUtilities.removeFromReasonCache(transferReasonData);
      }

   }

   /**
    * Determines if the transfer reason needs saving. If the node was a new transfer reason it needs saving, if data was changed
    * it needs saving. If there is no transfer reason or it is readonly it will return false.
    *
    * @return boolean
    */
   @Override
   public boolean needsSave()
   {
      if (transferReasonData == null || transferReasonData.isReadOnly())
      {
         return false;
      }
      return transferReasonData.isNew() || transferReasonData.isDataChanged();
   }

   /**
    * Method for editing the panel. This method starts a new edit session.
    */
   @Override
   public void edit()
   {
      // The StateEdit constructor stores the current state at once, and later undo calls return to
      // it.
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
    * Removes a newly inserted transfer reason from the reason cache and its node from the tree.
    *
    * @param node the reason we are undoing the insertion for
    */
   @Override
   public void undoInsert(Object node)
   {
      if (node instanceof PDataTreeNode)
      {
         // The node's user object must be a PTransferReason, or the cast throws
         // ClassCastException. It leaves the cache before its node leaves the tree.
         PTransferReason type = (PTransferReason) ((PDataTreeNode) node).getUserObject();
         InventoryUtilities.removeFromReasonCache(type);
         TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
      }
   }

   /**
    * Method for inserting a new reason into the tree. This method creates the new reason with the current transfer type,
    * adds it to the tree and the reason cache, and shows it on the current surface.
    */
   @Override
   public void insert()
   {
      PTransferReason newType = new PTransferReason();
      // The new reason is editable from the start. It copies transfer_type_id, so it belongs to
      // the same transfer type as this one.
      newType.setDataEnabled(true);
      newType.setV(transferReasonData.getVObject("transfer_type_id"),
      "transfer_type_id");
      // The parent is the path object two from the end, which must be a PLabelTreeNode or the cast
      // fails.
      TreeUtilities.insertNodeAsChild_ReloadParent(path.getTree(), newType, ((PLabelTreeNode) path.getNthObjFromEndOfPath(2)), true);
      InventoryUtilities.addToReasonCache(newType);
      SurfaceObject surface = SurfaceUtilities.get();
      if (surface != null)
      {
         surface.setDataElement(newType);
         // The node is looked up only after the insert above, so the new reason is already in the
         // tree. If there is no surface, the reason is added but not shown.
         surface.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newType));
      }

   }

   /**
    * Saves the panel and its information into the database. If the data has changed or it is a new reason, we will save the
    * reason information.
    */
   @Override
   public void save(PTLoadMonitor monitor)
   {
      if (transferReasonData.isDataChanged() || transferReasonData.isNew())
      {
         InventoryDelegates.save(InventoryDelegates.TRANSFER_REASON, transferReasonData);
      }
      // The changed flag is reset even when no save was needed.
      transferReasonData.setDataUnchanged();
      edit.end();
      setEnabled(false);
      // This is signalled only after every step succeeded. A failed save skips it.
      monitor.greenLight();
   }
}
