/*
 * Shows and edits the optional features linked to a billing item. A "linked" scroll pane holds one
 * editable panel per linked feature, and an "available" list holds the optional features not yet
 * linked. The Add and Remove buttons move features between the two sides by changing the item's
 * rate plan features. linkedMasters is the shared state: its key set decides which features are
 * linked, and its values hold each feature's panel. The constructor must build the linked side
 * before the available side, because the available list is computed by subtracting linkedMasters'
 * keys from the optional features.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.DependantRatePlanFeature;
import com.valvirio.billing.data.FeatureDependantMaster;
import com.valvirio.billing.data.FeatureMaster;
import com.valvirio.billing.data.FeatureValidList;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.RatePlanFeature;
import com.valvirio.billing.util.BillingDelegates;
import com.valvirio.billing.util.FeatureUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.PropertiesUtilities;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.ListModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class RatePlanOptionalFeaturePanel extends PPanel {

	/**
	 * Placeholder value in linkedMasters marking a linked feature whose panel has not been built
	 * yet; set(true) swaps it for a FeaturePanel, and the check there compares by reference (==).
	 */
	protected static final Object HOLDER = new Object();
	
	/**
	 * Static, yet reassigned by every instance's init(), so all panels share whichever borders the
	 * most recently built instance made.
	 */
	protected static Border hightlightBorder = null;
	protected static Border emptyBorder = null;

	/**
	 * Button and list settings read from the "addRemove" properties. setButton dereferences
	 * "labelType" without a null check, so that key must be present.
	 */
	protected static Map<String, Object> props = PropertiesUtilities.getPropertiesAsMap("addRemove");
	protected PScrollPane linkedComponentsScroll = null;
	protected PScrollPane availComponentsScroll = null;

	protected PPanel linkedList = null;
	protected PList unlinkedList = null;
	protected ListModel unlinked = null;

	protected PButton addButton = null;
	protected PButton removeButton = null;
	
	protected Item itemData = null;
	/**
	 * Key set is the set of linked features. Values are HOLDER until set(true) replaces them with
	 * the FeaturePanel shown for that feature. Null until the first set(true).
	 */
	protected Map<FeatureMaster, Object> linkedMasters;
	/**
	 * Feature panel last hovered or focused; doRemove acts on it, and the Remove button is enabled
	 * only while it is set.
	 */
	protected FeaturePanel currentFocus = null;

	/**
	 * The constructor for a {@link RatePlanOptionalFeaturePanel} a class which
	 * needs to specify a {@link RatePlanInfoPanel}, and a {@link Item}.
	 * 
	 * @param parent {@link RatePlanInfoPanel}, the parent component that this panel 
	 * is displayed on.
	 * @param data {@link Item}, the master and BE data to be changed.
	 */
	public RatePlanOptionalFeaturePanel(RatePlanInfoPanel parent, Item data) {
		super();
		this.setLayout(new GridBagLayout());
		itemData = data;
		init();
	}


	/**
	 * The constructor for a {@link RatePlanOptionalFeaturePanel} a class which
	 * needs to specify a {@link ItemInfoPanel}, and a {@link Item}.
	 * 
	 * @param parent {@link ItemInfoPanel}, the parent component that this panel 
	 * is displayed on.
	 * @param data {@link Item}, the master and BE data to be changed.
	 */
	public RatePlanOptionalFeaturePanel(ItemInfoPanel parent, Item data) {
		super();
		this.setLayout(new GridBagLayout());
		itemData = data;
		init();
	}

	/**
	 * Builds the borders and buttons, wires their actions and lays out the three columns. The
	 * linked scroll is requested before the available scroll, so linkedMasters already exists when
	 * set(false) subtracts its keys.
	 */
	protected void init() {

		// Thick border in the list selection colour, titled with the translated "selected" text,
		// that marks the feature panel Remove will act on.
		hightlightBorder = BorderFactory.createTitledBorder(BorderFactory.createLineBorder(
				UIManager.getColor("List.selectionBackground"), 5), PTranslationState.translateText("selected"));
		if(((TitledBorder)hightlightBorder).getTitleFont() != null) {
			((TitledBorder)hightlightBorder).setTitleFont(((TitledBorder)hightlightBorder).getTitleFont().deriveFont(10.0f));
		}
		emptyBorder = BorderFactory.createEmptyBorder(7, 7, 7, 7);

		// Both fields are null on a fresh instance, so both buttons are normally created here,
		// disabled, by setButton.
		if(addButton == null)
			addButton = setButton(true);

		if(removeButton == null)
			removeButton = setButton(false);

		// Every button and mouse handler returns early while the item is read-only, so no user
		// action changes the data in that state.
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				if(isReadOnly()) {
					return;
				}
				doAdd(ae);
				PStatusPanel.showStatus("   ");
			}
		});

		removeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				if(isReadOnly()) {
					return;
				}
				doRemove(ae);
				PStatusPanel.showStatus("   ");
			}
		});

		// Clicking the panel clears the highlighted feature and the list selection
		addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent ev) {
				if(isReadOnly()) {
					return;
				}

				// Clearing the highlight also disables Remove, keeping the rule that Remove is
				// enabled only while currentFocus is set.
				if (currentFocus != null) {
					currentFocus.setBorder(emptyBorder);
					currentFocus = null;
					// Disable the remove button
					removeButton.setEnabled(false);					
				}
				// Clearing the selection fires the list's selection listener, which then disables
				// the Add button.
				if (unlinkedList.getSelectedIndex() > -1) {
					unlinkedList.clearSelection();
				}
			}
		});

		// Layout the panel
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Grid columns from left to right: struts, the linked pane (column 1), the button column
		// (3) and the available pane (5); the two panes share the extra width equally (weight 0.5
		// each).
		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getLinkedComponentsScroll(), 1, 1, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, new ButtonPanel(), 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent(this, G.horz(11), 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getAvailComponentsScroll(), 5, 1, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);	
		G.makeComponent(this, G.horz(11), 6, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 6, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
	}

	/**
	 * Builds one button from the properties: "labelType" of "image", "text" or "both" (ignoring
	 * case) chooses icon, text or both. Any other value gives a button with no label.
	 */
	public PButton setButton(boolean add) {
		PButton button = new PButton();
		String labelType = null;
		String name = null;

		labelType = (String) props.get("labelType");

		//In case of RIGHT_TO_LEFT interchange the Add & Remove buttons.
		if(getComponentOrientation().equals(ComponentOrientation.RIGHT_TO_LEFT)){
			// In right-to-left layouts the flag is inverted, so the button built for "add" gets
			// the remove image or text and the reverse. This keeps the arrows pointing toward the
			// correct side.
			add = !add;
		}		

		if (labelType.equalsIgnoreCase("image") || labelType.equalsIgnoreCase("both")) { // It may be either image or both.
			name = (String) props.get(add ? "addImage": "removeImage");
			setButtonIcon(button, name);
		}

		if (labelType.equalsIgnoreCase("text") || labelType.equalsIgnoreCase("both")) { // It may be either text or both.
			name = (String) props.get(add ? "addText": "removeText");
			setButtonText(button, name);
		}

		// Buttons start disabled; Add is enabled by a selection in the available list and Remove
		// by hovering over or focusing a linked feature panel.
		button.setEnabled(false);
		return button;
	}

	/**
	 * Get the available components ScrollPanel.
	 * 
	 * @return PScrollPane The available components panel.
	 */
	public PScrollPane getAvailComponentsScroll() {
		if(availComponentsScroll == null) {
			availComponentsScroll = new PScrollPane(getUnlinkedList());
			availComponentsScroll.setBorder( new TitledBorder(BorderFactory.createEtchedBorder(), PTranslationState.translateText("available")));
		}
		return availComponentsScroll;
	}

	/**
	 * Get the linked components ScrollPanel.
	 * 
	 * @return PScrollPane The linked components panel.
	 */
	public PScrollPane getLinkedComponentsScroll() {
		if(linkedComponentsScroll == null) {
			linkedComponentsScroll = new PScrollPane(getLinkedList());
			linkedComponentsScroll.setBorder( new TitledBorder(BorderFactory.createEtchedBorder(), PTranslationState.translateText("linked")));
		}
		return linkedComponentsScroll;
	}

	/**
	 * Get the linked components panel.
	 * 
	 * @return PPanel The linked components panel.
	 */
	public PPanel getLinkedList() {
		if(linkedList == null) {
			linkedList = new PPanel();
			// linkedList has to be assigned before set(true). On this first call set(true) ends by
			// calling getLinkedComponentsScroll, which re-enters here and finds the panel already
			// built.
			linkedList.setLayout(new GridBagLayout());
			set(true);
			setSelectionMode(true);
		}
		return linkedList;
	}
	/**
	 * Get the unlinked components List.
	 * 
	 * @return PList The unlinked components list.
	 */
	public PList getUnlinkedList() {
		if(unlinkedList == null) {
			// Assigned before set(false) because set(false) installs the model on this field.
			unlinkedList = new PList();
			set(false);
			setSelectionMode(false);
			// Add is enabled whenever at least one available feature is selected and the item is
			// editable.
			unlinkedList.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent ev) {
					if(isReadOnly()) {
						return;
					}
					if (unlinkedList.getSelectedIndex() > -1) {
						addButton.setEnabled(true);
					} else {
						addButton.setEnabled(false);
					}
				}
			});
		}
		return unlinkedList;
	}		


	/**
	 * Set the selection mode for the list.
	 * 
	 * @param isLink boolean  Tells whether the linked or the unlinked side is meant;
	 * only the unlinked list gets the mode applied.
	 */
	public void setSelectionMode(boolean isLink) {
		// Maps the property text to the Swing selection mode values: 0 single selection, 1 single
		// interval, 2 multiple interval. A missing or unrecognised value gives 0.
		String selection = (String) props.get(isLink ? "linkedSelectionModel": "unlinkedSelectionModel");

		int sel = 0;
		if (selection == null) {
			sel = 0;
		} else if (selection.equalsIgnoreCase("single_selection")) {
			sel = 0;
		} else if (selection.equalsIgnoreCase("multiple_interval_selection")) {
			sel = 2;
		} else if (selection.equalsIgnoreCase("single_interval_selection")) {
			sel = 1;
		}
		// The linked side is a panel, not a list, so the mode is applied only to the available
		// list.
		if (!isLink) {
			unlinkedList.setSelectionMode(sel);
		}

	}


	/**
	 * Links the features selected in the unlinked list.
	 * 
	 * @param ev {@link ActionEvent}, the event which contains the source for the action which is being controlled.
	 */
	public void doAdd(ActionEvent ev) {
		// The available list model holds only FeatureMaster objects, so addLink can cast each
		// selected value. With multiple interval selection, three selected features give three
		// links here.
		List toAdd = Arrays.asList(unlinkedList.getSelectedValues());
		// Selection is cleared before linking, so the list listener disables Add, and the model is
		// replaced right after by resetUnlinked.
		unlinkedList.clearSelection();
		for (int i = 0; i < toAdd.size(); i++) {
			addLink(toAdd.get(i));
		}
		resetLinked();
		resetUnlinked();
		repaint();
	}
	
	/**
	 * Links one feature. It marks the feature in linkedMasters with HOLDER, then adds to the item
	 * a new RatePlanFeature and one DependantRatePlanFeature per dependant, all with default
	 * values. The item must have the feature before the next set(true), because FeaturePanel reads
	 * it from the item.
	 */
	protected void addLink(Object item) {
		
		linkedMasters.put((FeatureMaster)item, HOLDER);
		RatePlanFeature feature = new RatePlanFeature();
		feature.setDataEnabled(true);
		feature.setMasterData((FeatureMaster)item);
		feature.setV(((FeatureMaster)item).getFeatureId(), "rate_plan_feature_id");
		feature.setV(itemData.getV("item_code"), "item_code");
		
		// Boolean features start at their true value, and all other features start at their
		// default value.
		if(((FeatureMaster)item).isBoolean()) {
			feature.setV(((FeatureMaster)item).getTrueValue(), "selected_feature_value");
		} else {
			feature.setV(((FeatureMaster)item).getDefValue(), "selected_feature_value");
		}
		itemData.addRatePlanFeature(feature);
		
		// Every dependant gets a record even though it is shown only when the parent's value
		// matches; each record starts from the dependant's default value.
		if(((FeatureMaster)item).hasDependant()) {
			List<FeatureDependantMaster> deps = ((FeatureMaster)item).getDependantFeatures();
			for(FeatureDependantMaster dep : deps) {
				DependantRatePlanFeature depFeat = new DependantRatePlanFeature();
				depFeat.setDataEnabled(true);
				depFeat.setDependantMasterData(dep);
				depFeat.setV(itemData.getV("item_code"), "item_code");
				depFeat.setV(dep.getFeatureId(), "dependant_rate_plan_feature_id");
				depFeat.setV(dep.getDepFeatureId(), "dependant_feature_id");
				depFeat.setV(dep.getDefValue(), "select_value_for_feature");
				itemData.addRatePlanDependantFeature(depFeat);				
			}
		}
		
	}

	/**
	 * Unlinks the currently highlighted feature and deletes it together with its dependant features.
	 * 
	 * @param ev {@link ActionEvent}, the event which contains the source for the action which is being controlled.
	 */
	public void doRemove(ActionEvent ev) {
		// Relies on currentFocus being set, which the Remove button's enabled state guarantees.
		currentFocus.setBorder(emptyBorder);
		removeButton.setEnabled(false);
		RatePlanFeature feat = currentFocus.getFeatureData();
		// The master is looked up again from the feature's id so that its dependants can be found;
		// each dependant record is deleted through BillingDelegates before the feature record
		// itself.
		FeatureMaster mast = FeatureUtilities.getFeature(feat.getV("rate_plan_feature_id"), itemData.isRatePlan());
		List<FeatureDependantMaster> deps = mast.getDependantFeatures();
		for(FeatureDependantMaster dep : deps) {
			DependantRatePlanFeature rateDep = itemData.getRatePlanDependantFeature(mast, dep);
			BillingDelegates.delete(BillingDelegates.DEPENDANT_RATE_PLAN_FEATURE, rateDep);			
		}
		BillingDelegates.delete(BillingDelegates.RATE_PLAN_FEATURE, feat);
		itemData.setDataChanged();
		// The steps that use currentFocus must run before it is nulled; after these removals the
		// rebuild drops the panel and returns the feature to the available list.
		linkedMasters.remove(currentFocus.getMasterData());
		itemData.removeRatePlanFeature(currentFocus.getFeatureData());
		currentFocus = null;
		resetLinked();
		resetUnlinked();
	}


	public void resetLinked() {
		set(true);
	}
	
	public void resetUnlinked() {
		set(false);
	}

	/**
	 * Rebuilds one side. true rebuilds the linked panel: it fills linkedMasters on the first call
	 * and then lays out one row per key. false replaces the available list's model with the
	 * optional features that are not linked.
	 */
	public void set(boolean link) {

		if(link == true) {
			
			// First call only: a feature counts as linked when the item already holds a
			// RatePlanFeature for it.
			if(linkedMasters == null) {
				linkedMasters = new HashMap<FeatureMaster, Object>();
				List<FeatureMaster> optFeatures = FeatureUtilities.getOptionalFeatures(itemData.isRatePlan());
				for(FeatureMaster feat : optFeatures) {
					RatePlanFeature rpFeat = itemData.getRatePlanFeature(feat);
					if(rpFeat != null) {
						linkedMasters.put(feat, HOLDER);
					}
				}
			}

			// The linked panel is cleared and laid out again on every call, but panels already
			// built are kept in the map and reused. Their editors and state survive a rebuild.
			linkedList.removeAll();
			
			// Layout the top thin space
			G.makeComponent(linkedList, G.vert(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(linkedList, G.horz(11), 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			// Row 0 holds the top struts, so features fill rows 1 and up. With three linked
			// features the rows are 1, 2 and 3, and the bottom fillers land in row 4. Row order
			// follows HashMap iteration, so it is not guaranteed to be stable.
			int r = 1;
			for (FeatureMaster key : linkedMasters.keySet()) {

				// Putting a new value for an existing key is not a structural change to a HashMap,
				// so doing it while iterating keySet does not throw
				// ConcurrentModificationException.
				Object val = linkedMasters.get(key);
				if(val == HOLDER) {
					val = getFeatureComponent(key);
					linkedMasters.put(key, val);
				} 

				G.makeComponent(linkedList, val, 1, r, 1, 1, 0.3, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
				r++;
			}
			
			// Layout the bottom stuff.
			G.makeComponent(linkedList, G.horz(11), 2, r, 1, 1, 0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
			// The bottom fillers take the remaining weight, so the feature rows stay packed at the
			// top left.
			G.makeComponent(linkedList, G.vert(11), 2, r, 1, 1, 0.0, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
			
			getLinkedComponentsScroll().setViewportView(linkedList);

		} else {

			// A fresh model on each call, so the list never shows stale entries.
			unlinked = new DefaultListModel();
			List<FeatureMaster> features = FeatureUtilities.getOptionalFeatures(itemData.isRatePlan());
			// Subtracts by FeatureMaster equality. It requires linkedMasters to be non-null, which
			// is why the linked side is built first.
			features.removeAll(linkedMasters.keySet());
			DebugUtilities.debugln("setting unlinked " +features.size());
			for(FeatureMaster feat : features) {
				((DefaultListModel)unlinked).addElement(feat);
			}
			unlinkedList.setModel(unlinked);
			unlinkedList.repaint();
		}
	}
	
	/**
	 * Wraps a feature in a FeaturePanel. Hovering over it or giving it focus moves the highlight
	 * to it and enables Remove, which is how the user picks the feature to remove.
	 */
	private PPanel getFeatureComponent(FeatureMaster mast) {
		FeaturePanel pnl = new FeaturePanel(mast);
		// The highlight follows the mouse: entering another panel resets the old panel's border
		// and makes the new one currentFocus.
		pnl.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent ev) {
				if(isReadOnly()) {
					return;
				}
				if (currentFocus != null) {
					currentFocus.setBorder(emptyBorder);
				}
				currentFocus = (FeaturePanel)ev.getComponent();
				currentFocus.setBorder(hightlightBorder);
				removeButton.setEnabled(true);
			}
		}
		);
		pnl.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent ev) {
				if(isReadOnly()) {
					return;
				}
				if (currentFocus != null) {
					currentFocus.setBorder(emptyBorder);
				}
				currentFocus = (FeaturePanel)ev.getComponent();
				currentFocus.setBorder(hightlightBorder);
				removeButton.setEnabled(true);
			}
			public void focusLost(FocusEvent ev) {
			}
		}
		);
		return pnl;
	}	

	/**
	 * Set icon to the button; a warning is logged when the image isn't found.
	 * 
	 * @param button {@link PButton}, one of the buttons found on the panel.
	 * @param imageName {@link String}, the image name.
	 */
	protected void setButtonIcon(PButton button, String imageName) {
		try {
			// The caller receives the NullPointerException thrown when no image is available and
			// only logs a warning; the button is kept, with no icon.
			Image image = ImageUtilities.blockingLoad(imageName);
			button.setIcon(new ImageIcon(image));
		} catch (NullPointerException np) {
			DebugUtilities.warnln("icon image not found " + imageName);
		}
	}

	/**
	 * Set the translated text on the button; an empty text is used when
	 * the text cannot be translated.
	 * 
	 * @param button {@link PButton}, one of the buttons found on the panel.
	 * @param text {@link String}, the text key.
	 */
	protected void setButtonText(PButton button, String text) {
		try {
			button.setText(PTranslationState.translateText(text));
		} catch (NullPointerException np) {
			button.setText("");
		}
	}
	
	protected boolean isReadOnly() {
		// A null item counts as editable.
		if(itemData != null && itemData.isReadOnly()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Set enabled the lists, the buttons and all linked feature panels.
	 * 
	 * @param enable boolean defining whether to enable or not.
	 */
	public void setEnabled(boolean enable) { 

		// Enabling removes any highlight and selection but leaves both buttons disabled; they are
		// enabled again only by a new list selection or panel hover. Disabling turns off both
		// buttons.
		if (enable) {
			if (currentFocus != null) {
				currentFocus.setBorder(emptyBorder);
			}
			currentFocus = null;
			unlinkedList.setEnabled(enable);
			unlinkedList.clearSelection();
		} else {
			addButton.setEnabled(enable);
			removeButton.setEnabled(enable);
		}
		
		// Casts each map value to FeaturePanel, so every HOLDER must already have been replaced by
		// a set(true). That holds because addLink is always followed by resetLinked.
		for (FeatureMaster key : linkedMasters.keySet()) {
			FeaturePanel pnl = (FeaturePanel) linkedMasters.get(key);
			pnl.setEnabled(enable);
		}
		linkedList.setEnabled(enable);
		unlinkedList.setEnabled(enable);
	}

	
	public void restoreState(Hashtable<?, ?> state) {
		// Passes the map on to every linked panel. Keys are the editor components themselves, so
		// only state stored from these same panel instances is restored.
		for (FeatureMaster key : linkedMasters.keySet()) {
			FeaturePanel pnl = (FeaturePanel) linkedMasters.get(key);
			pnl.restoreState(state);
		}
	}
	
	public void storeState(Hashtable<Object, Object> state) {
		// Collects the current values of every editor in every linked panel into the shared map.
		for (FeatureMaster key : linkedMasters.keySet()) {
			FeaturePanel pnl = (FeaturePanel) linkedMasters.get(key);
			pnl.storeState(state);
		}
	}
	
	public void cancel() {
		setEnabled(false);	
	}	

	public void edit() {
		setEnabled(true);	
	}	
	
	/**
	 * Button column. Vertical fillers of weight 1 above (row 0) and below (row 4) centre Add (row
	 * 1) and Remove (row 3) vertically, with a strut between them in row 2.
	 */
	protected class ButtonPanel extends PPanel {
		
		public ButtonPanel() {
			this.setLayout(new GridBagLayout());
			// Layout the buttons
			G.makeComponent(this, G.horz(11), 0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// The weighty of 1.0 on this strut and the one in row 4 splits the spare height
			// evenly, keeping the buttons in the middle.
			G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);

			G.makeComponent(this, G.horz(11), 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.vert(11), 2, 4, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);

			G.makeComponent(this, addButton, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL);
			G.makeComponent(this, removeButton, 1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL);

			G.makeComponent(this, G.vert(11), 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}
	}
	
	/**
	 * Editor for one linked feature: its description, a value editor, an "allow selection in
	 * service order" checkbox, and, for features with dependants, one sub-row per dependant. The
	 * editors it records are the ones enabled, stored and restored together.
	 */
	protected class FeaturePanel extends PPanel {
		
		private RatePlanFeature featureData;
		private FeatureMaster masterData;
		protected List<PCheckBox> checkBoxes;
		protected List<PComboBox> comboBoxes;
		
		/**
		 * checkBoxes and comboBoxes are created before init() because init adds every editor it
		 * builds to them.
		 */
		public FeaturePanel(FeatureMaster mast) {
			super();
			masterData = mast;
			checkBoxes = new ArrayList<PCheckBox>();
			comboBoxes = new ArrayList<PComboBox>();
			setLayout(new GridBagLayout());
			init();
		}
		
		private void init() {

			PLabel lbl = new PLabel();
			lbl.setText(masterData.getDesc(), false);
			PLabel allowLbl = new PLabel();
			allowLbl.setText("allow_selection_in_service_order");
			
			Component comp = null;
			// Fetches the item's existing record for this feature; addLink or the initial scan
			// ensures it exists before this panel is built.
			featureData = itemData.getRatePlanFeature(masterData);
			
			// Boolean features are edited with a checkbox and others with a combo box over their
			// valid values. A non-boolean feature with no valid values shows a label and cannot be
			// edited.
			if(masterData.isBoolean()) {
				comp = new PCheckBox(featureData, "selected_feature_value");				
				checkBoxes.add((PCheckBox)comp);
			} else {
				List<FeatureValidList> values = masterData.getValidValues();
				if(values != null) {
					comp = PComboBox.create(values, featureData, "selected_feature_value", PComboBox.FIRST_ELEMENT_BLANK);
					((PComboBox)comp).setUpdateKVWithObject(true);
					comboBoxes.add((PComboBox)comp);
				} else {
					comp = new PLabel("unknown_type");
				}
			}
			
			// The allow checkbox is bound to the same feature record under a separate key.
			PCheckBox allow = new PCheckBox(featureData, "allow_selection_in_service_order");
			checkBoxes.add(allow);

			// Row 0 is made of fixed struts (400 and 200 wide) so that the description and value
			// columns are the same width in every feature panel.
			G.makeComponent(this, G.horz(400), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 0, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(200), 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 8, 0, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	

			G.makeComponent(this, lbl, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, comp, 3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, allowLbl, 5, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 6, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, allow, 7, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 8, 1, 1, 1, 0.1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	
		
			// Rows 0 and 1 are taken, so dependant rows start at 3 after a strut in row 2. With
			// two dependants they use rows 3 and 4, and the closing strut goes in row 5.
			int r = 2;
			
			// The listener is attached to the value editor so that changing the value shows or
			// hides dependant rows; each dependant's sub-panel is registered under its trigger
			// value.
			if(masterData.hasDependant()) {
				VisibleActionListener action = new VisibleActionListener(masterData);
				if(masterData.isBoolean()) {
					((PCheckBox)comp).addActionListener(action);
				} else {
					((PComboBox)comp).addActionListener(action);
				}
				
				G.makeComponent(this, G.vert(11), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
				r++;
				List<FeatureDependantMaster> dependants = masterData.getDependantFeatures();
				for(FeatureDependantMaster dep : dependants) {
					PPanel depComp = getDependantComponent(masterData, dep);	
					action.addDependantPanel(dep, depComp);
					// Dependant rows span eight columns so that their own internal layout is not
					// forced into the parent's column widths.
					G.makeComponent(this, depComp, 1, r, 8, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
					r++;
				}
			}
			
			G.makeComponent(this, G.vert(11), 1, r, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
			// Starts unhighlighted; hovering or focus later switches it to the highlight border.
			this.setBorder(emptyBorder);
		}
		
		private PPanel getDependantComponent(FeatureMaster mast, FeatureDependantMaster dep) {
			PPanel pnl = new PPanel();
			pnl.setLayout(new GridBagLayout());
			PLabel lbl = new PLabel();
			lbl.setText(dep.getDesc(), false);
			PLabel allowLbl = new PLabel();
			allowLbl.setText("allow_selection_in_service_order");
			
			Component comp = null;
			// Reads the dependant's record from the item, which addLink created when the parent
			// feature was linked.
			DependantRatePlanFeature depFeature = itemData.getRatePlanDependantFeature(mast, dep);
	
			if(dep.isBoolean()) {
				comp = new PCheckBox(depFeature, "select_value_for_feature");
				checkBoxes.add((PCheckBox)comp);	
			} else {
				List<FeatureValidList> values = dep.getValidValues();
				if(values != null) {
					comp = PComboBox.create(values, depFeature, "select_value_for_feature", PComboBox.FIRST_ELEMENT_BLANK);
					((PComboBox)comp).setUpdateKVWithObject(true);
					comboBoxes.add((PComboBox)comp);	
				} else {
					comp = new PLabel("unknown_type");
				}
			}
			
			PCheckBox allow = new PCheckBox(depFeature, "allow_selection_in_service_order");
			checkBoxes.add(allow);

			G.makeComponent(pnl, G.horz(11), 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(pnl, lbl, 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(pnl, G.horz(11), 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
			G.makeComponent(pnl, comp, 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			
			G.makeComponent(pnl, G.horz(11), 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
			G.makeComponent(pnl, allowLbl, 6, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);		
			G.makeComponent(pnl, G.horz(11), 7, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(pnl, allow, 8, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(pnl, G.vert(11), 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			// Initial visibility comes from the parent feature's saved value: the row shows only
			// when both values are present and equal after trimming. For example, "Y" matches " Y
			// ".
			RatePlanFeature feature = itemData.getRatePlanFeature(mast);
			String val = feature.getV("selected_feature_value");

			if(val != null && dep.getDepValue() != null && dep.getDepValue().trim().equals(val.trim())) {
				pnl.setVisible(true);
			} else {
				pnl.setVisible(false);
			}
			return pnl;
		}
		
		public RatePlanFeature getFeatureData() {
			return featureData;
		}
		
		public FeatureMaster getMasterData() {
			return masterData;
		}
		
		/**
		 * Switches editing of the feature record on or off along with every editor, dependant
		 * editors included. Labels are left unchanged.
		 */
		public void setEnabled(boolean enable) {
			featureData.setDataEnabled(enable);
			for(PCheckBox box : checkBoxes) { 
				box.setEnabled(enable); 
			}
			for(PComboBox box : comboBoxes) { 
				box.setEnabled(enable); 
			}
		}		
		/**
		 * A missing entry leaves that editor as it is, so a map from another panel restores
		 * nothing here.
		 */
		public void restoreState(Hashtable<?, ?> state) {
			for(PCheckBox box : checkBoxes) { 
				Boolean boolVal = (Boolean)state.get(box);
				if(boolVal != null) {
					box.setSelected(boolVal.booleanValue()); 
				}
			}
			for(PComboBox box : comboBoxes) { 
				Object objVal = (Object)state.get(box);
				if(objVal != null) {
					box.setSelectedItem(objVal); 
				}
			}
		}
		
		/**
		 * Checkboxes are stored as Boolean and combo boxes as their selected item, with each
		 * component as its own key.
		 */
		public void storeState(Hashtable<Object, Object> state) {
			for(PCheckBox box : checkBoxes) { 
				state.put(box, new Boolean(box.isSelected()));
			}
			for(PComboBox box : comboBoxes) { 
				state.put(box, box.getSelectedItem());
			}
		}		
	}
	
	/**
	 * Shows the dependant rows that match the parent feature's current value and hides the rest.
	 * It is attached only to features that have dependants.
	 */
	protected class VisibleActionListener implements ActionListener {

		/**
		 * Maps a trigger value to the dependant panels shown for it; several dependants may share
		 * one value.
		 */
		private Map<String, List<PPanel>> dependants = new HashMap<String, List<PPanel>>();
		private FeatureMaster master;
		
		public VisibleActionListener(FeatureMaster mast) {
			master = mast;
		}
		
		/**
		 * Registers a panel under its dependant's trigger value, creating the list when the value
		 * is first seen.
		 */
		public void addDependantPanel(FeatureDependantMaster dep, PPanel depPanel) {
			List<PPanel> pnls = dependants.get(dep.getDepValue());
			if(pnls == null) {
				pnls = new ArrayList<PPanel>();
				dependants.put(dep.getDepValue(), pnls);
			}
			pnls.add(depPanel);
		}
		
		/**
		 * Works out the parent's current value, hides the panels for every valid value, then shows
		 * those for the current value. Keys must match exactly here, without trimming.
		 */
		public void actionPerformed(ActionEvent ev) {
			
			Object obj = ev.getSource();
			String val = null;
			
			// A checkbox maps to the feature's true or false value, so ticking a box shows the
			// dependants keyed by the true value.
			if(obj instanceof PCheckBox) {
				if(((PCheckBox)obj).isSelected()) {
					val = master.getTrueValue();
				} else {
					val = master.getFalseValue();
				}
			} else if(obj instanceof PComboBox) {
				// A selection that is not a FeatureValidList, such as the blank first entry,
				// leaves val null, so every dependant is hidden.
				Object selected = ((PComboBox)obj).getSelectedItem();
				if(selected instanceof FeatureValidList) {
					val = ((FeatureValidList)selected).getValue();
				}
			}
			
			// Only panels keyed by one of the master's valid values are hidden here; a panel under
			// any other key keeps its current visibility.
			List<FeatureValidList> validValues = master.getValidValues();
			
			for(FeatureValidList valid : validValues) {			
				List<PPanel> pnls = dependants.get(valid.getValue());
				if(pnls != null) {
					for(PPanel pnl : pnls) {
						pnl.setVisible(false);
					}					
				}
			}
			
			// With two dependants both keyed "Y", selecting "Y" shows both rows, and selecting "N"
			// leaves both hidden.
			if(val != null) {
				List<PPanel> pnls = dependants.get(val);
				if(pnls != null) {
					for(PPanel pnl : pnls) {
						pnl.setVisible(true);
					}					
				}
			}
			
			
		}
	}
}
