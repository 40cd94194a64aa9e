package com.valvirio.app.panel;

import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.PTree;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PTreeModel;
import com.valvirio.swing.tree.TreeSelectionSetClass;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TreeUtilities;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Defines a panel that contains two tree scrollPanes (linked and available) and two buttons.
 * It also registers the listeners that switch items between the panes in the panel.
 */

public abstract class PAddRemoveTwoTreePanel extends PPanel {

	protected static Map<String, Object> props = PropertiesUtilities.getPropertiesAsMap("addRemove");
	
	protected PTree linkedList = null;
	protected PTree unlinkedList = null;
	protected PTreeModel linked = null;
	protected PTreeModel unlinked = null;
	protected TreeSelectionSetClass unlinkedSelectionModel= null;
	protected TreeSelectionSetClass linkedSelectionModel = null;
	
	protected PButton addButton = null;
	protected PButton removeButton = null;
	
	protected VerifiedPath path = null;
	
	
	/**
	 * Leaves the trees, models, buttons and path null, so the other methods need them set
	 * elsewhere before use.
	 */
	public PAddRemoveTwoTreePanel (){
		super(new GridBagLayout());
	}
    
	/**
	 * Constructs a panel with two trees and two buttons.  The text and labels of the buttons
	 * is controlled by the properties file.
	 * 
	 * @param path the verified path of the data element that this panel manipulates
	 */
    public PAddRemoveTwoTreePanel (VerifiedPath path) {
    	super(new GridBagLayout());
    	
    	this.path = path;

		// The abstract set(boolean) runs here, before any subclass constructor body or field
		// initializer, so overrides must not rely on subclass state. Each tree is created before
		// its selection model is applied, so the linked tree must be built first.
		setLinked();
		setUnlinked();
		// Buttons are created only if an override has not already assigned them during the build
		// calls above.
		if (addButton == null)
			addButton = setButton(true);
		if (removeButton ==null)
	    	removeButton = setButton(false);		
		
		// Must follow button creation, because setEnabled(false) disables both buttons.
		if (isReadOnly())
			setEnabled(false);
		
		addButton.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent e){
						// Skips the move if the navigation tree selection does not match this
						// panel's verified path; checkSelection shows the warning.
						if (!checkSelection())
							return;
						doAdd(e);
						// A blank status replaces any earlier message, such as the mismatch
						// warning.
						PStatusPanel.showStatus("   ");
					}
				}
		);
		removeButton.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent e){
						if (!checkSelection())
							return;
						doRemove(e);
						PStatusPanel.showStatus("   ");
					}
				}
		);
		
		//Add selection listeners to the trees so that we enable
		//the buttons once one or more items are selected.
		linkedList.addTreeSelectionListener(
				new TreeSelectionListener(){
					public void valueChanged(TreeSelectionEvent e) {
						// The button is enabled only while something is selected here and the
						// selection still matches the verified path. Clearing the selection later
						// disables it again.
						if (linkedList.getSelectionCount() > 0 && TreeUtilities.treeSelMatchesVPathSel(getVerifiedPath()))
							removeButton.setEnabled( true);
						else
							removeButton.setEnabled(false);
					}
				}
		);
				
		unlinkedList.addTreeSelectionListener(
				new TreeSelectionListener(){
					public void valueChanged(TreeSelectionEvent e){
						if (unlinkedList.getSelectionCount() > 0 && TreeUtilities.treeSelMatchesVPathSel(getVerifiedPath()))
							addButton.setEnabled(true);
						else
							addButton.setEnabled(false);
					}
				}
		);
		
		// A click on the panel background clears both trees, which disables both buttons through
		// the selection listeners.
		addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				if (linkedList.getSelectionCount() > 0)
					linkedList.clearSelection();
				if (unlinkedList.getSelectionCount() > 0)
					unlinkedList.clearSelection();
			}
		});

    }
    
    
    /**
     * Enable or disable all trees and buttons in this panel
     * @param enable boolean
     */
    public void setEnabled(boolean enable){
    	// Enabling only clears the selections; the buttons stay disabled until a new selection
    	// enables them.
    	if (!enable){
    		addButton.setEnabled(enable);
			removeButton.setEnabled(enable);
    	}
    	else{
    		
    		linkedList.clearSelection();
    		unlinkedList.clearSelection();
    	}
    	linkedList.setEnabled(enable);
		unlinkedList.setEnabled(enable);
    }
    
    public PButton setButton(boolean add) {
    	PButton button = new PButton();
    	//we'll look to see the type of label we're using, either an image, text, or both
    	String labelType = null;
    	String name = null;
    	labelType = (String) props.get("labelType");
    	//check to see if this is a right-to-left oriented component
		if (getComponentOrientation().equals(ComponentOrientation.RIGHT_TO_LEFT)) {
			// In right-to-left layouts the add button takes the remove image and text, and the
			// reverse.
			add = !add;
		}
    	// labelType must be present; any value other than image, text or both leaves the button
    	// without a label.
    	if (labelType.equalsIgnoreCase("image") || labelType.equalsIgnoreCase("both")) {
    		//we have an image for this button
    		name = (String) props.get(add ? "addImage" : "removeImage");
    		setButtonIcon(button, name);
    	}
    	if (labelType.equalsIgnoreCase("text") || labelType.equalsIgnoreCase("both")) {
    		//we'll look in the property file to find this text
    		name = (String) props.get(add ? "addText" : "removeText");
    		setButtonText(button, name);
    	}
    	// Every button starts disabled and only a selection enables it.
    	button.setEnabled(false);
    	return button;
    }
    
    /**
     * Builds the tree of linked items.  The base class has the subclass build the model and
     * then creates the tree for it
     *
     */
	public void setLinked() {
		setLinkedModel();
		linkedList = new PTree(getLinkedModel());
		setSelectionMode(true);
    }
    
    public PTree getLinkedList() {
    	return linkedList;
    }
   
    /**
     * Builds the model with the actual items we want in the tree.
	 * The subclass will build the actual rows
     */
    public void setLinkedModel () {
    	set(true);
    }
    
    /**
     * Returns the data model of currently linked items
     * @return PTreeModel
     */
    public PTreeModel getLinkedModel () {
    	return linked;
    }
    
    /**
     * Retrieves the selection model from the linked tree, where the user has selected one or more items
     * @return TreeSelectionSetClass
     */
    public TreeSelectionSetClass getLinkedSelectionModel () {
    	return linkedSelectionModel;
    }
    
    /**
     * Sets the selection model of the linked or the unlinked tree, using the mode named in the properties.
     * @param isLink true for the linked tree, false for the unlinked tree
     */
    public void setSelectionMode(boolean isLink) {
    	// Any unrecognised mode value falls back to single selection, but a missing property fails
    	// on the string comparison.
    	String selection = (String) props.get(isLink?"linkedSelectionModel":"unlinkedSelectionModel");
    	if (isLink) {
    		linkedSelectionModel = new TreeSelectionSetClass();
    	
	    	if (selection.equalsIgnoreCase("single_selection")) {
	    		linkedSelectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	    	}
	    	else if (selection.equalsIgnoreCase("multiple_interval_selection")) {
	    		linkedSelectionModel.setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
	    	}
	    	else if (selection.equalsIgnoreCase("single_interval_selection")) {
	    		linkedSelectionModel.setSelectionMode(TreeSelectionModel.CONTIGUOUS_TREE_SELECTION);
	    	}
	    	else {
	    		linkedSelectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	    	}
	    	// Requires the tree to exist already, which is why setLinked and setUnlinked build the
	    	// tree first.
	    	linkedList.setSelectionModel(linkedSelectionModel);
    	}
    	else {
    		unlinkedSelectionModel = new TreeSelectionSetClass();
	    	if (selection.equalsIgnoreCase("single_selection")) {
	    		unlinkedSelectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	    	}
	    	else if (selection.equalsIgnoreCase("multiple_interval_selection")) {
	    		unlinkedSelectionModel.setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
	    	}
	    	else if (selection.equalsIgnoreCase("single_interval_selection")) {
	    		unlinkedSelectionModel.setSelectionMode(TreeSelectionModel.CONTIGUOUS_TREE_SELECTION);
	    	}
	    	else {
	    		unlinkedSelectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	    	}
	    	unlinkedList.setSelectionModel(unlinkedSelectionModel);
    	}
    }
		
	/**
	 * Builds the tree with the actual items we want in it.
	 * The subclass will build the actual rows
	 */
	public void setUnlinked() {
		setUnlinkedModel();
		unlinkedList = new PTree(getUnlinkedModel());
		setSelectionMode(false);
    }
	
    public PTree getUnlinkedList() {
    	return unlinkedList;
    }
    
    /**
     * Builds the model with the actual items we want in the tree.
	 * The subclass will build the actual rows
     */
    public void setUnlinkedModel() {
    	set(false);
    }
    
    /**
     * Retrieves the selection model from the unlinked tree, where the user has selected one or more items
     * @return TreeSelectionSetClass
     */
    public TreeSelectionSetClass getUnlinkedSelectionModel () {
    	return unlinkedSelectionModel;
    }
    
    /**
     * Returns the data model of currently available or unlinked items
     * @return PTreeModel
     */
    public PTreeModel getUnlinkedModel () {
    	return unlinked;
    }
    
    /**
     * Retrieves the VerifiedPath associated with the dataElement contained in the panel
     * @return VerifiedPath the path used to build the model to display the panel on the screen
     */
    public VerifiedPath getVerifiedPath() {
    	return path;
    }
    
    /**
     * Build the GUI 
     */
    public void build() {
		// Grid layout: column 0 and column 6 are 11 pixel margins, columns 1 and 2 hold the linked
		// tree, column 3 the buttons, and columns 4 and 5 the available tree. Row 0 holds the
		// width struts and row 1 the content.
		G.makeComponent(this,
				G.horz(11),
				0, 0,
				1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		
		G.makeComponent(this,
				G.vert(11),
				0, 0,
				1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		
		// Available width is split around a fixed 100 pixel button column; for example, a frame
		// width of 1000 gives w1 = 800 and w2 = (800 - 100) / 2 = 350 per tree.
		Dimension d = DesktopUtilities.getInternalFrameDimension();
		int w1 = (int)(d.getWidth()*.8);
		int w2 = (w1 - 100)/2;
		DebugUtilities.debugln("width for linked/avail is="+w2);
		
		//linked list
		G.makeComponent(this,
				G.horz(w2),
				1, 0,
				2, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		
		G.makeComponent(this,
				G.horz(100),
				3, 0,
				1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		
		G.makeComponent(this,
				G.horz(w2),
				4, 0,
				2, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		
		PScrollPane linkedComponentsScroll = new PScrollPane (getLinkedList());
		linkedComponentsScroll.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),PTranslationState.translateText("linked")));
		G.makeComponent(this,
				linkedComponentsScroll,
				1, 1,
				2, 1,
				.3, 0.5,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH);
		
		G.makeComponent(this,
				new ButtonPanel(),
				3,	1,
				1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH);
		
		PScrollPane availComponentsScroll = new PScrollPane (getUnlinkedList());
		availComponentsScroll.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),PTranslationState.translateText("available")));
		// A weightx of .5 against .3 on the linked pane means the available pane takes more of any
		// extra width.
		G.makeComponent(this,
				availComponentsScroll,
				4,1,
				2, 1,
				.5, 0.5,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH);
		
		//bottom row
		G.makeComponent(this,
				G.vert(5),
				0,2,
				1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		
		
		//right side
		G.makeComponent(this,
				G.horz(11),
				6, 0,
				1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
		
		G.makeComponent(this,
				G.vert(11),
				6, 4,
				1, 1,
				0.0, 0.0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE);
    }
    
    /**
     * Uses the outer addButton and removeButton fields, so it must be built after the constructor
     * has created them.
     */
    protected class ButtonPanel extends PPanel {
    	
    	public ButtonPanel() {
    		super(new GridBagLayout());
    		G.makeComponent(this,
    				G.horz(11),
    				0,1,
    				1, 1,
    				0.0, 0.0,
    				GridBagConstraints.NORTHWEST,
    				GridBagConstraints.NONE);
    		
    		//top filler stretches vertically
    		G.makeComponent(this,
    				G.vert(11),
    				0,0,
    				1, 1,
    				0.0, 1.0,
    				GridBagConstraints.NORTHWEST,
    				GridBagConstraints.VERTICAL);
    		
    		G.makeComponent(this,
    				G.horz(11),
    				2, 0,
    				1, 1,
    				0.0, 0.0,
    				GridBagConstraints.NORTHWEST,
    				GridBagConstraints.NONE);
    		
    		//bottom filler stretches vertically
    		G.makeComponent(this,
    				G.vert(11),
    				2,4,
    				1, 1,
    				0.0, 1.0,
    				GridBagConstraints.NORTHWEST,
    				GridBagConstraints.VERTICAL);
    		
    		G.makeComponent(this,
    				addButton,
    				1,1,
    				1, 1,
    				0.0, 0.0,
    				GridBagConstraints.CENTER,
    				GridBagConstraints.HORIZONTAL);
    		
    		G.makeComponent(this,
    				removeButton,
    				1,3,
    				1, 1,
    				0.0, 0.0,
    				GridBagConstraints.CENTER,
    				GridBagConstraints.HORIZONTAL);
    		
    		//gap between the buttons
    		G.makeComponent(this,
    				G.vert(11),
    				0,2,
    				1, 1,
    				0.0, 0.0,
    				GridBagConstraints.NORTHWEST,
    				GridBagConstraints.NONE);
    		
    	}
    	
    	
    }

    
    /**
     * Subclasses must implement this so that the trees will actually contain elements We have
     * to wait until the subclass is fully constructed before we can add the data elements to
     * the trees
     *
     */
    public abstract void resetLinked();
    public abstract void resetUnlinked();
    public abstract void set(boolean isLinked);
    
    /**
     * Add the selected available items to the linked tree by selecting items and clicking the button
     */
    public void doAdd(ActionEvent e) {
    	DebugUtilities.debugln(">>>>>>>>>>>>>>>>>>>>>>>>>going thru superclass doAdd");
    	// The paths are captured before the selection is cleared, since clearing empties the
    	// selection and disables the add button. The add button is enabled only while this tree
    	// has a selection.
    	Object [] toAdd = unlinkedList.getSelectionPaths();
	    unlinkedList.clearSelection();
    	for (int i = 0; i < toAdd.length; i++) {
        	addLink( (TreePath)toAdd[i]);
        }
    	// The linked tree is rebuilt only once, after all selected items have been processed.
    	resetLinked();
    }
    
    
    /**
     * Remove items from the linked tree by selecting items and clicking the button
     */
    public void doRemove(ActionEvent e){
    	DebugUtilities.debugln(">>>>>>>>>>>>>>>>>>>>>>>>>going thru superclass doRemove");
    	Object [] toRmv = linkedList.getSelectionPaths();
    	linkedList.clearSelection();
    	for (int i = 0; i < toRmv.length; i++) {
    		removeLink( (TreePath)toRmv[i]);
    	}
    	// The unlinked tree is rebuilt only once, after all selected items have been processed.
    	resetUnlinked();
    }
    
    /**
     * Set the icon using property values
     * @param button the button to set
     * @param imageName the name of the image to load into the button
     */
    
    protected void setButtonIcon(PButton button, String imageName) {
    	try {
			Image image = ImageUtilities.blockingLoad(imageName);
			button.setIcon( new ImageIcon(image) );
    	} catch (NullPointerException np) {
    		DebugUtilities.warnln("icon image not found "+imageName);
    	}
    }
    
    /**
     * Set the text using property values
     * @param button the button to add text to
     * @param text a translated string resource that we will place into the button
     */
    
    protected void setButtonText(PButton button, String text) {
    	try {
    		button.setText(PTranslationState.translateText(text));
    	} catch (NullPointerException np) {
    		// A null text resource leaves the button with an empty label.
    		button.setText("");
    	}
    }
    
    /**
     * Removes the item of the selected data node from the unlinked model.
     * Subclasses may override this to create the new link in their data model.
     * @param selPath the path of the item to add from the available/unselected items
     */
    protected void addLink (TreePath selPath) {
    	// Only PDataTreeNode entries are moved; other nodes, such as grouping nodes, are ignored.
    	DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)selPath.getLastPathComponent();
    	Object itemFromPath;
    	//
    	// do rest only if data tree node
    	//
    	if (treeNode instanceof PDataTreeNode) {
    		// get item from tree
    		itemFromPath = treeNode.getUserObject();

    		// remove item from list
    		try {
    			((DefaultListModel)getUnlinkedList().getModel()).removeElement(itemFromPath);
    		} catch (Exception e) { 
    			// Any failure is reported here, and the item stays in the unlinked list.
    			ExceptionUtilities.handleException(e);
    		}
    	}
    }
    
    /**
     * Verify that if there is a selection, it matches the tree selection
     * @return boolean true if selecting from the correct tree, false otherwise
     */
    protected boolean checkSelection() {
    	if (!TreeUtilities.treeSelMatchesVPathSel(getVerifiedPath())){
    		// The warning is shown with a timer value of 5000.
    		PStatusPanel.showStatus(new PStatusTimer(PTranslationState.translateText("tree_selection_node_must_match_selected_panel"), 5000));
    		return false;
    	}
    	
    	return true;
    }
    
    
    /**
     * Removes the item of the selected data node from the linked model and its node from the
     * tree of the verified path. Subclasses may override this to remove the link in their data model.
     * @param itemFromPath the path of the item to be removed
     */
    protected void removeLink (TreePath itemFromPath) {
        Object itemFromTree;
 		// Unlike addLink, exceptions here are not caught and reach the caller.
 		DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)itemFromPath.getLastPathComponent();
 		if (treeNode instanceof PDataTreeNode){
 			itemFromTree = treeNode.getUserObject();
 			
 			// remove item from list
 			((DefaultListModel)getLinkedList().getModel()).removeElement(itemFromTree);
 			// Also removes the item from the navigation tree of the verified path; if no matching
 			// node is found, only the list entry is removed.
 			DefaultMutableTreeNode node = (DefaultMutableTreeNode)TreeUtilities.getNodeInVerifiedPath(path, itemFromTree);
 			if (node != null)
 				TreeUtilities.removeNodeFromTree(path.getTree().getModel(), node);
 		}
    }
    
    /**
     * Given a data element, determines if the data element is currently read only
     * @return boolean true if panel will be disabled, false otherwise
     */
    private boolean isReadOnly(){
    	// Requires a non-null path with a data element; the no-argument constructor leaves path
    	// null.
    	if (path.getDataElement().isReadOnly())
    			return true;
    	return false;
    }

}
