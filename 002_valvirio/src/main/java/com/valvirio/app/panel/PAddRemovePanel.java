/*
 * Abstract two-list editor that moves items between a linked list and an available list through
 * add and remove buttons, with subclasses supplying the list contents and recording each change.
 * The constructor taking a path runs init, which has the subclass fill both lists through set,
 * creates the buttons and wires the listeners; build then lays out the two lists around a
 * ButtonPanel. A button click must pass checkSelection and the read-only check before doAdd or
 * doRemove runs. Those methods call addLink or removeLink for each item, merge the items into the
 * other list in sorted order, and finish with resetLinked and resetUnlinked. The optional path
 * ties the panel to a tree selection: when it is set, buttons act only while the tree selection
 * matches it, and a read-only data element on it disables the whole editor.
 */
package com.valvirio.app.panel;

import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PList;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TreeUtilities;

import java.awt.ComponentOrientation;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Abstract class for Modularizing PList Add Component
 *
 */
public abstract class PAddRemovePanel extends PPanel
{
	/**
	 * Shared by every instance and loaded once when the class initialises; setButton reads
	 * labelType and the image or text keys from it, and setSelectionMode reads the two
	 * selection-model keys.
	 */
	protected static Map<String, Object> props = PropertiesUtilities.getPropertiesAsMap( "addRemove" );

	protected PList linkedList = null;
	protected PList unlinkedList = null;
	/**
	 * Hold the last models installed by addToAndSortLinked and addToAndSortUnlinked, while those
	 * methods read the current contents from the lists' own models.
	 */
	protected ListModel linked = null;
	protected ListModel unlinked = null;
	protected PButton addButton = null;
	protected PButton removeButton = null;
	/**
	 * May be null, in which case checkSelection always passes, isReadOnly returns false, and the
	 * selection listeners skip the tree-match test.
	 */
	protected VerifiedPath path;
	/**
	 * Translated only when build runs, so setLinkedLiteral takes effect only if it is called
	 * before build.
	 */
	protected String linkedLiteral = "linked";
	protected String unlinkedLiteral = "available";

	/**
	*Constructor
	*/
	public PAddRemovePanel()
	{
		// Unlike the path constructor, this one does not call init, so the lists and buttons stay
		// null until init is called.
		super( new GridBagLayout() );
	}

	/**
	*Constructor
	*@param path VerifiedPath
	*/
	public PAddRemovePanel( final VerifiedPath path )
	{
		super( new GridBagLayout() );
		this.path = path;
		init();
	}

	/**
	*Method which sets up the PList for use in add remove panel
	*/
	protected void init()
	{
		// Each of these replaces the list with a new PList and calls the abstract set before
		// applying the configured selection mode, so subclasses fill the new list inside set.
		setLinked();
		setUnlinked();

		// Buttons are created only while still null, so a subclass may assign its own buttons
		// before init runs.
		if( addButton == null )
		{
			addButton = setButton( true );
		}
		if( removeButton == null )
		{
			removeButton = setButton( false );
		}

		// The read-only state is sampled once here; the listeners call isReadOnly again on each
		// event, so they see later changes to the path's data element.
		if( isReadOnly() )
		{
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			linkedList.setEnabled(false);
			unlinkedList.setEnabled(false);
		}
		else
		{
			addButton.setEnabled(true);
			removeButton.setEnabled(true);
			linkedList.setEnabled(true);
			unlinkedList.setEnabled(true);
		}

		addButton.addActionListener
		(	new ActionListener()
			{
				@Override
				public void actionPerformed( final ActionEvent ae )
				{
					// checkSelection runs first, so a mismatched tree selection shows its status
					// message even on a read-only panel, whereas the read-only check ignores the
					// click silently.
					if( checkSelection() )
					{
						if( isReadOnly() )
							;//bail
						else
						{
							doAdd( ae );
							PStatusPanel.showStatus( "   " );	// clear if shown
						}
					}
				}
			}
		);
		removeButton.addActionListener
		(	new ActionListener()
			{
				@Override
				public void actionPerformed( final ActionEvent ae )
				{
					if( checkSelection() )
					{
						if( isReadOnly() )
							;//bail
						else
						{
							doRemove( ae );
							PStatusPanel.showStatus( "   " );	// clear if shown
						}
					}
				}
			}
		);

		linkedList.addListSelectionListener
		(	new ListSelectionListener()
			{
				@Override
				public void valueChanged( final ListSelectionEvent e )
				{
					if( isReadOnly() )
						DebugUtilities.debugln( " check for remove button is read only " );
					else
					{
						DebugUtilities.debugln( " check for remove button " + linkedList.getSelectedIndex() +
							" vp " + getVerifiedPath() + " matches " + TreeUtilities.treeSelMatchesVPathSel( getVerifiedPath() ) );
						// The remove button is enabled only while at least one linked row is
						// selected and, when a path is set, the tree selection matches it; a
						// cleared selection (index -1) disables it.
						if( ( linkedList.getSelectedIndex() > -1 ) &&
							( ( path == null ) || TreeUtilities.treeSelMatchesVPathSel( getVerifiedPath() ) ) )
							removeButton.setEnabled( true );
						else
							removeButton.setEnabled( false );
					}
				}
			}
		);
		unlinkedList.addListSelectionListener
		(	new ListSelectionListener()
			{
				@Override
				public void valueChanged( final ListSelectionEvent e )
				{
					if( isReadOnly() )
						DebugUtilities.debugln( " check for add button is read only " );
					else
					{
						DebugUtilities.debugln( " check for add button " + linkedList.getSelectedIndex() +
							" vp " + getVerifiedPath() + " matches " + TreeUtilities.treeSelMatchesVPathSel( getVerifiedPath() ) );
						// Same rule as for the remove button, keyed on the selection in the
						// available list.
						if( ( unlinkedList.getSelectedIndex() > -1 ) &&
							( ( path == null ) || TreeUtilities.treeSelMatchesVPathSel( getVerifiedPath() ) ) )
							addButton.setEnabled( true );
						else
							addButton.setEnabled( false );
					}
				}
			}
		);
		// A click on the panel background clears both selections, which fires the selection
		// listeners above with index -1 and so disables both buttons.
		addMouseListener
		(	new MouseAdapter()
			{
				@Override
				public void mouseClicked( final MouseEvent e )
				{
					if( isReadOnly() )
						return;
					if( linkedList.getSelectedIndex() > -1 )
						linkedList.clearSelection();
					if( unlinkedList.getSelectedIndex() > -1 )
						unlinkedList.clearSelection();
				}
			}
		);
	}

	/**
	*Fucntion creates and returns a new PButton
	*@param add boolean
	*@return PButton
	*/
	public PButton setButton( boolean add )
	{
		PButton button = new PButton();

		String labelType = null;
		String name = null;
		labelType = (String) props.get( "labelType" );
		
		// In a right-to-left layout the flag is inverted before the keys are chosen, so
		// setButton(true) then takes the removeImage and removeText entries.
		if( this.getComponentOrientation().equals( ComponentOrientation.RIGHT_TO_LEFT ) )// flip
			add = !add;	// Reverse icon
		
		// A labelType of image sets only the icon, text sets only the text, and both sets each;
		// any other value leaves the button without a label.
		if( labelType.equalsIgnoreCase( "image" ) || labelType.equalsIgnoreCase( "both" ) )
		{
			name = (String) props.get( ( add ) ? "addImage" : "removeImage" );
			setButtonIcon(button, name);
		}
		if( labelType.equalsIgnoreCase( "text" ) || labelType.equalsIgnoreCase( "both" ) )
		{
			name = (String) props.get( ( add ) ? "addText" : "removeText" );
			setButtonText(button, name);
		}
		// Buttons start disabled; init then enables or disables them according to isReadOnly.
		button.setEnabled( false );

		return button;
	}

	/**
	*Function creates and fills the linked list
	*/
	public void setLinked()
	{
		linkedList = new PList();
		set( true );
		setSelectionMode( true );
	}
	/**
	*Fucntion returns the add button
	*@return PButton
	*/
	public PButton getAddButton()
	{
		return addButton;
	}
	/**
	*Function returns the remove button
	*@return PButton
	*/
	public PButton getRemoveButton()
	{
		return removeButton;
	}
	/**
	*Function returns the linked list
	*@return PList
	*/
	public PList getLinkedList()
	{
		return linkedList;
	}
	/**
	*returns the Path
	*@return VerifiedPath
	*/
	public VerifiedPath getPath()
	{
		return path;
	}
	/**
	*Sets the new Path
	*@param path VerifiedPath
	*/
	public void setPath( final VerifiedPath path )
	{
		this.path = path;
	}

	/**
	*Fucntion to set Selection Mode
	*@param isLink boolean
	*/
	public void setSelectionMode( boolean isLink )
	{
		String selection = (String) props.get( isLink ? "linkedSelectionModel" : "unlinkedSelectionModel" );
		int sel = ListSelectionModel.SINGLE_SELECTION;

		// A missing key or any unrecognised value falls back to single selection; matching ignores
		// case, so MULTIPLE_INTERVAL_SELECTION also works.
		if( selection == null )				sel = ListSelectionModel.SINGLE_SELECTION;
		else if( selection.equalsIgnoreCase ( "single_selection"           ) )       sel = ListSelectionModel.SINGLE_SELECTION;
		else if( selection.equalsIgnoreCase ( "multiple_interval_selection") )       sel = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
		else if( selection.equalsIgnoreCase ( "single_interval_selection"  ) )       sel = ListSelectionModel.SINGLE_INTERVAL_SELECTION;

		if( isLink )
			linkedList.setSelectionMode( sel );
		else
			unlinkedList.setSelectionMode( sel );
	}

	/**
	*Function creates and fills the unlinked list
	*/
	public void setUnlinked()
	{
		unlinkedList = new PList();
		set( false );
		setSelectionMode( false );
	}

	/**
	*Function retrieves the unlinked component
	*@return PList
	*/
	public PList getUnlinkedList()
	{
		return unlinkedList;
	}

	/**
	*Function retrieves the Node
	*return Verified Path ( Tree Node )
	*/
	public VerifiedPath getVerifiedPath()
	{
		return path;
	}

	/**
	*Function to Add item to the List and then call sort function
	*@param items list of items to be added
	*/
	public void addToAndSortLinked( final List items )
	{
		// Rebuilds the model instead of inserting in place: the current elements and the new items
		// are gathered, sorted by natural order and installed as a fresh DefaultListModel.
		// Elements must be mutually Comparable or Collections.sort throws ClassCastException, and
		// the current model must be a DefaultListModel for the cast below. Duplicates are kept, so
		// a model of b and d plus items c and a gives a, b, c, d.
		List list = new ArrayList();
		DefaultListModel dlm = new DefaultListModel();
		Enumeration enums =  ( (DefaultListModel ) getLinkedList().getModel() ).elements();

		while( enums.hasMoreElements() )
			list.add( enums.nextElement() );

		for( int i = 0; i != items.size(); ++i )
			list.add( items.get( i ) );

		Collections.sort( list );

		Iterator i = list.iterator();
		while( i.hasNext() )
			dlm.addElement( i.next() );

		linked = dlm;
		linkedList.setModel( linked );
		linkedList.repaint();
	}

	/**
	*Function to Add item to the List and then call sort function
	*@param items list to add
	*/
	public void addToAndSortUnlinked( final List items )
	{
		// Same merge as addToAndSortLinked, applied to the available list; doRemove uses it to put
		// removed items back there in sorted position.
		List list = new ArrayList();
		DefaultListModel dlm = new DefaultListModel();
		Enumeration enums =  ( (DefaultListModel ) getUnlinkedList().getModel() ).elements();

		while( enums.hasMoreElements() )
			list.add( enums.nextElement() );

		for( int i = 0; i != items.size(); ++i )
			list.add( items.get( i ) );

		Collections.sort( list );

		Iterator i = list.iterator();
		while( i.hasNext() )
			dlm.addElement( i.next() );

		unlinked = dlm;
		unlinkedList.setModel( unlinked );
		unlinkedList.repaint();
	}

	/**
	*Function to setup the Pannel for Add Remove Functionality
	*/
	public void build()
	{
		// Titles are translated here from linkedLiteral and unlinkedLiteral, so those must be set
		// first; init must also have run, because the scroll panes wrap the current lists and
		// ButtonPanel places the current buttons.
		PScrollPane linkedComponentsScroll = new PScrollPane( getLinkedList() );
		linkedComponentsScroll.setBorder
		(	new TitledBorder
			(	BorderFactory.createEtchedBorder(), PTranslationState.translateText( linkedLiteral ) ) );

		PScrollPane availComponentsScroll = new PScrollPane( getUnlinkedList() );
		availComponentsScroll.setBorder
		(	new TitledBorder
			(	BorderFactory.createEtchedBorder(), PTranslationState.translateText( unlinkedLiteral ) ) );

		// left
		G.makeComponent( this, 	G.horz( 11 ), 															0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, 	G.vert( 11 ), 															0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );

		G.makeComponent( this, linkedComponentsScroll, 													1, 1, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );
		G.makeComponent( this, 	G.horz( 11 ), 															2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, new ButtonPanel(), 														3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );
		G.makeComponent( this, 	G.horz( 11 ), 															4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this, availComponentsScroll, 													5, 1, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );

		// right
		G.makeComponent( this,  G.horz( 11 ), 															6, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		G.makeComponent( this,  G.vert( 11 ), 															6, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
	}

	/**
	*Function to do Add
	*@param e ActionEvent
	*/
	public void doAdd( final ActionEvent e )
	{
		DebugUtilities.debugln( ">>>>>>>>>>>>>>>>>>>>>>>>>going thru superclass doAdd" );

		// The selected values are copied before the selection is cleared, because clearing it
		// empties what getSelectedValues would return.
		final List toAdd = Arrays.asList( unlinkedList.getSelectedValues() );
		unlinkedList.clearSelection();

		// Each item goes to the subclass through addLink before the view changes; this method
		// itself only merges the items into the linked model and does not take them out of the
		// available model before resetLinked and resetUnlinked run.
		for( int i = 0; i != toAdd.size(); ++i )
			addLink( toAdd.get( i ) );

		addToAndSortLinked( toAdd );
		resetLinked();
		resetUnlinked();
	}

	/**
	*Function to do Remove
	*@param e ActionEvent
	*/
	public void doRemove( final ActionEvent e )
	{
		DebugUtilities.debugln( ">>>>>>>>>>>>>>>>>>>>>>>>>going thru superclass doRemove" );

		// Mirror of doAdd: the selected linked values are captured, the selection is cleared,
		// removeLink is called for each item, and the items are merged back into the available
		// list in sorted order.
		final List toRmv = Arrays.asList( linkedList.getSelectedValues() );
		linkedList.clearSelection();

		for( int i = 0; i != toRmv.size(); ++i )
			removeLink( toRmv.get( i ) );

		addToAndSortUnlinked( toRmv );
		resetLinked();
		resetUnlinked();
	}

	/**
	*Function to Set the Button Icon
	*@param button PButoon
	*@param imageName String
	*/
	protected void setButtonIcon( final PButton button, final String imageName )
	{
		try
		{
		    // Any NullPointerException from loading or wrapping the image is caught and only
		    // logged, leaving the button without an icon.
		    final Image image = ImageUtilities.blockingLoad( imageName );
		    button.setIcon( new ImageIcon( image ) );
		}
		catch( NullPointerException ex )
		{
			DebugUtilities.warnln("icon image not found " + imageName );
		}
	}

	/**
	*Function to Set The Button Text
	*@param button Pbutton
	*@param text String
	*/
	protected void setButtonText( final PButton button, final String text )
	{
		try
		{
		    // A NullPointerException during translation leaves the button with empty text instead
		    // of ending button creation.
		    button.setText( PTranslationState.translateText( text ) );
		}
		catch( NullPointerException ex )
		{
			button.setText("");
		}
	}

	/**
	*Funcitons checked selected VerifiedPath
	*@return boolean
	*/
	protected boolean checkSelection()
	{
		// With no path every click is allowed; with a path the tree selection must match it,
		// otherwise a translated status message is shown through a PStatusTimer given 5000 and the
		// action is refused.
		if (path != null)
		{
			if (!TreeUtilities.treeSelMatchesVPathSel(getVerifiedPath()))
			{
				PStatusPanel.showStatus( new PStatusTimer( PTranslationState.translateText( "tree_selection_node_must_match_selected_panel" ), 5000 ) );
				return false;
			}
		}
		return true;
	}

	/**
	*fucntion to set LinkedLiteral
	*/
	public void setLinkedLiteral( final String lit )
	{
		linkedLiteral = lit;
	}

	/**
	*fucntion to set ResetLinked
	*/
	public abstract void resetLinked();
	/**
	*fucntion to set ResetUnlinked
	*/
	public abstract void resetUnlinked();
	/**
	*fucntion to set Selection
	*@param isLink boolean
	*/
	public abstract void set( boolean isLink );
	/**
	*fucntion to add Link
	*@param item Object
	*/
	protected abstract void addLink(Object item);
	/**
	*fucntion to Remove Link
	*@param item Object
	*/
	protected abstract void removeLink(Object item);

	/**
	*fucntion tells whether the path's data element is ReadOnly
	*/
	protected boolean isReadOnly()
	{
		// True only when the path, its data element and that element's read-only flag all hold; a
		// null path or a null data element counts as editable.
		if (path != null)
			if (path.getDataElement() != null)
				if (path.getDataElement().isReadOnly())
					return true;
		return false;
	}

	/**
	*Fucntion Sets this as enabled
	*@param enable boolean
	*/
	@Override
	public void setEnabled( final boolean enable )
	{
		// Disabling turns both buttons off, but enabling clears both selections instead of turning
		// the buttons on, so they come back through the selection listeners once a row is picked.
		// Needs init to have run, since the buttons and lists are dereferenced here.
		if( !enable )
		{
			addButton.setEnabled( enable );
			removeButton.setEnabled( enable );
		}
		else
		{
			linkedList.clearSelection();
			unlinkedList.clearSelection();
		}

		linkedList.setEnabled(enable);
		unlinkedList.setEnabled(enable);
	}

	/**
	*The Button Panel which holds the add and remove buttons
	*/
	public class ButtonPanel extends PPanel
	{

		/**Constructor
		*/
		public ButtonPanel()
		{
			// Reads the outer panel's addButton and removeButton when constructed, so the buttons
			// it shows are the ones present when build creates it.
			setLayout( new GridBagLayout() );
			G.makeComponent( this, G.horz( 11 ),         0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, G.vert( 11 ),         0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL );
			G.makeComponent( this, G.horz( 11 ),         2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
			G.makeComponent( this, G.vert( 11 ),         2, 4, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL );

			G.makeComponent( this, addButton,            1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL );
			G.makeComponent( this, removeButton,         1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL );
			G.makeComponent( this, G.vert( 11 ),         0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE );
		}
	}
}
