/*
 * Shows and edits one company record (PCompany): its description, logo image, addresses, preferred
 * and alternate shippers and valuation method. Most controls are built by lazy getters that bind
 * them to companyData through a property key, and init places them on the panel. edit() enables
 * the controls and takes a StateEdit snapshot through storeState; cancel() undoes it through
 * restoreState, and save() persists the record and locks the panel again. Choosing a logo file
 * loads and checks it into the shared imageStored record, and uploading saves that record and
 * links its key to the company as "attachment_id". The inner AddressListPanel lists the company's
 * addresses beside a detail panel for the selected one.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.data.PStorage;
import com.valvirio.inventory.data.PAddressData;
import com.valvirio.inventory.data.PAddressType;
import com.valvirio.inventory.data.PCompany;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.CompanyValue;
import com.valvirio.pflex.util.SurfaceObject;
import com.valvirio.swing.G;
import com.valvirio.swing.MultiFileFilter;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PFileChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PList;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PSplitPane;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.tree.PDataTreeNode;
import com.valvirio.swing.tree.PLabelTreeNode;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.FunctionSet;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.StorageUtilities;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.TreeUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.undo.StateEdit;
import javax.swing.undo.StateEditable;

/**
 * Implements StateEditable so a StateEdit can capture and restore the visible field values for
 * cancel.
 */
public class CompanyPanel extends PPanel implements FunctionSet, StateEditable {
	protected PCompany companyData;
	/**
	 * Created only by edit(); cancel() calls end() and undo() on it, so cancel expects edit() to
	 * have run first.
	 */
	protected StateEdit edit;
	/**
	 * Tree path of this company's node; delete, insert and undoInsert use it to find the tree, the
	 * node and its parent label node.
	 */
	protected VerifiedPath path;
	protected AddressListPanel addressListPanel;
	protected PTextField companyDesc;
	protected PComboBox preferredShipper;
	protected PComboBox altShipper;
	protected PComboBox valuation;
	
	protected PTextField fileName;
	protected PButton selectFile;
	protected PButton uploadFile;
	
	protected PLabel imageSample;
	protected PScrollPane imageSampleScroll;
	
	/**
	 * Storage record for the logo. The background load in getImageSampleLabel assigns it, and so
	 * does the select-file handler when it is still null. The upload handler saves it.
	 */
	protected PStorage imageStored;
	/**
	 * Static, so every CompanyPanel shares one chooser, created on first use.
	 */
	protected static PFileChooser fileChooser;

	/**
	 * A new record opens straight in edit mode. An existing one starts read-only until edit() is
	 * called.
	 */
	public CompanyPanel (PCompany data, VerifiedPath p) {
		companyData = data;
		path = p;
		this.setLayout(new GridBagLayout());
		init();

		if (companyData.isNew()) {
			edit();
		} else {
			setEnabled(false);
		}
	}

	/**
	 * Runs before the constructor's setEnabled call, and must, because setEnabled dereferences the
	 * fields that the getters called here create.
	 */
	private void init(){
		PLabel title = new PLabel();
		title.setText(PTranslationState.translateText("inv_company_info"));
		
		
		PLabel coNoLabel = new PLabel();
		coNoLabel.setText(PTranslationState.translateText("company_id"));
		PLabel coDescLabel = new PLabel();
		coDescLabel.setText(PTranslationState.translateText("company_description"));
		PLabel addrLabel = new PLabel();
		addrLabel.setText(PTranslationState.translateText("addresses"));
		PLabel valuLabel = new PLabel();
		valuLabel.setText(PTranslationState.translateText("inventory_valuation"));
		PLabel prefShipperLabel = new PLabel();
		prefShipperLabel.setText(PTranslationState.translateText("preferred_shipper"));
		PLabel altShipperLabel = new PLabel();
		altShipperLabel.setText(PTranslationState.translateText("alternate_shipper"));
		
		
		G.makeComponent(this, G.vert(11), 	0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 	0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, title, 	1, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this, G.vert(11), 	1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, coDescLabel, 	1, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 	2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// The description field takes the widest share of horizontal space among the top rows, so
		// it stretches with the panel.
		G.makeComponent(this, getCompanyDescField(), 	3, 3, 3, 1, .1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 	1, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// The logo preview spans four rows, so the file name field and the two buttons sit to its
		// right rather than below it.
		G.makeComponent(this, getImageSampleScroll(),	    1, 	5, 	1,4, 	.5, 	.5, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.BOTH); //rowspan=4
		G.makeComponent(this, G.vert(11), 				2, 	5, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 				2, 	6, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);

		G.makeComponent(this, getFileNameField(),  3, 	6, 	3,1, 	.1, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.vert(11), 				2, 	7, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);
		G.makeComponent(this, getSelectFileButton(),	3, 	8, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 				4, 	8, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);

		G.makeComponent(this, getUploadFileButton(),	5, 	8, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);

		
		G.makeComponent(this, G.vert(11), 	1, 9, 1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);
		G.makeComponent(this, addrLabel,	1, 10, 	1,1, 	.1, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 	1, 11, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);
		// The address panel spans eight columns and is the only component with a sizeable vertical
		// weight, so it takes most of any extra height.
		G.makeComponent(this, getAddressListPanel(),	1, 12, 	8,1,  .5,  .1, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.BOTH); //colspan 8
		G.makeComponent(this, G.vert(11), 	1, 13, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);
		G.makeComponent(this, prefShipperLabel,	1, 14, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 	2, 14, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);
		G.makeComponent(this, getPreferredShipperCombo(),	3,14, 	1,1, 	.1, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(11), 	4, 14, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);
		
		G.makeComponent(this, altShipperLabel,	5, 14, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 	6, 14, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);
		G.makeComponent(this, getAltShipperCombo(),	7,14, 	1,1, 	.1, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.HORIZONTAL);
		
		G.makeComponent(this,  G.horz( 25),                         8, 14, 1, 1, .1, 0,             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 	1, 15, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);
		G.makeComponent(this, valuLabel,	1, 16, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 	2, 16, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);
		G.makeComponent(this, getValuationCombo(),	3,16, 	1,1, 	.1, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.HORIZONTAL);
		
		
		G.makeComponent(this, G.vert(11), 	1, 17, 	1,1, 	0, 	0, 	GridBagConstraints.NORTHWEST, 	GridBagConstraints.NONE);
		G.makeComponent(this, G.vert(11), 	9, 18, 1, 1, 0, .2, GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);
		G.makeComponent(this, G.horz(11), 	9, 18, 1, 1, .2, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		this.setPreferredSizeToPercentDefault(.75);
	}

    /**
     * Bound to the "desc" property of companyData, so edits go straight to the record.
     */
    private PTextField getCompanyDescField(){
    	if(companyDesc == null){
    		companyDesc = new PTextField(companyData, "desc");
    		companyDesc.setColumns(50);
    		companyDesc.setToolTipText(PTranslationState.translateText("company_description"));
    	}
    	return companyDesc;
    }
    
    private AddressListPanel getAddressListPanel(){
    	if(addressListPanel == null){
    		addressListPanel = new AddressListPanel();
    	}
    	return addressListPanel;
    }

	private PComboBox getPreferredShipperCombo(){
		if(preferredShipper ==  null){
			// Both shipper combos take their choices from the same
			// InventoryUtilities.getShippers() list but bind to different properties.
			preferredShipper = PComboBox.create(InventoryUtilities.getShippers(), companyData, "preferred_shipper", 1);
			preferredShipper.setToolTipText(PTranslationState.translateText("preferred_shipper"));
		}
		return preferredShipper;
	}
	
	private PComboBox getAltShipperCombo(){
		if(altShipper ==  null){
			altShipper = PComboBox.create(InventoryUtilities.getShippers(), companyData, "alt_shipper", 1);
			altShipper.setToolTipText(PTranslationState.translateText("alternate_shipper"));
		}
		return altShipper;
	}

	private PComboBox getValuationCombo(){
		if(valuation == null) {
			// The label and value arrays are parallel: index 0 pairs the "fifo" label with the
			// FIFO constant, and index 1 pairs "lifo" with LIFO.
			Integer[] optionValues = {CompanyValue.INVENTORY_VALUATION_METHOD_FIFO, CompanyValue.INVENTORY_VALUATION_METHOD_LIFO};
	        String[] optionLabels = {PTranslationState.translateText("fifo"), PTranslationState.translateText("lifo")};
	        valuation = new PComboBox (optionLabels, optionValues, companyData, "inventory_valuation");
		}
		return valuation;
	}

    /**
     * Read-only for the user and filled only by the select-file handler. setEnabled enables the
     * upload button only when this text is non-empty.
     */
    protected PTextField getFileNameField(){
		if(fileName == null){
			fileName = new PTextField();
			fileName.setColumns(50);
			fileName.setEditable(false);		}
		return fileName;
    }

	/**
	 * The select handler shows the chosen path and then checks the file in two stages, size and
	 * then pixel dimensions. Upload is enabled only if both checks pass.
	 */
	protected PButton getSelectFileButton(){
		if(selectFile == null){
			selectFile = new PButton();
			selectFile.setText(PTranslationState.translateText("select_file"));
			selectFile.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent ev){
					int result = getFileChooser().showOpenDialog(DesktopUtilities.getDesktopPane());
					if (result == JFileChooser.APPROVE_OPTION){
						File selFile = getFileChooser().getSelectedFile();
						// The path is shown before validation, so a rejected file's path stays
						// visible in the field.
						fileName.setText(selFile.getAbsolutePath());
						// limits: [0] max width, [1] max height, [2] max file size in KB
						int[] fileMax = ImageUtilities.getImageMax("company_logo_max");
						DebugUtilities.debugln("file size is "+selFile.length()+" "+fileMax[2]);
						// The size is truncated to whole KB before comparing. With a 100 KB limit,
						// a 103,000-byte file gives 100 and is accepted, while a 103,424-byte file
						// gives 101 and is rejected.
						if (selFile.length()/1024L > fileMax[2]){
							uploadFile.setEnabled(false);
							POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
									PTranslationState.translateText("logo_file_size_exceeds_maximum_allowed"),
									PTranslationState.translateText("error"), JOptionPane.ERROR_MESSAGE);
							return;
						}
						else {
							uploadFile.setEnabled(true);
						}
						if (imageStored == null){
							imageStored = new PStorage();
						}
						// The bytes have to be loaded into storage before the icon can be read to
						// check its width and height.
						imageStored.setDataEnabled(true);
						imageStored.setBlobData(ImageUtilities.getImageByteArray(selFile));
						ImageIcon icon = imageStored.getImageIcon();
						// If the dimensions are too large, the new bytes stay in imageStored but
						// upload stays disabled, so they are never saved from here.
						if (icon.getIconWidth() > fileMax[0] || icon.getIconHeight() > fileMax[1]){
							uploadFile.setEnabled(false);
							POptionPane.showMessageDialog(DesktopUtilities.getDesktopPane(),
									PTranslationState.translateText("logo_image_dimensions_exceed_maximum_allowed"),
									PTranslationState.translateText("error"), JOptionPane.ERROR_MESSAGE);
							return;
						}
						else {
							uploadFile.setEnabled(true);
						}
						// Reached only when both checks pass, so the MIME type is set only for an
						// accepted file.
						imageStored.setMIMETypeFromFile(selFile.getName());
					}
				}
			});
		}
		return selectFile;    	
    }
	
    protected PFileChooser getFileChooser()
    {
        if (fileChooser == null)
        {
        	fileChooser = new PFileChooser();
        	// The filter offers only .jpg, .gif and .png files, with a translated description.
        	fileChooser.setImagePreview(true);
        	MultiFileFilter filter = new MultiFileFilter();
        	filter.addExtension(".jpg");
        	filter.addExtension(".gif");
        	filter.addExtension(".png");
        	filter.setDescription(PTranslationState.translateText("image_files"));
        	fileChooser.setFileFilter(filter);
        }
        return fileChooser;
    }

    protected PButton getUploadFileButton(){
		if(uploadFile == null){
			uploadFile = new PButton();
			uploadFile.setText(PTranslationState.translateText("upload_file"));
			uploadFile.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent ev){
					// The storage record is saved first so that getKey() returns its stored key,
					// which is then written to the company's attachment_id.
					DelegateUtilities.save(DelegateUtilities.STORAGE, imageStored);
					companyData.setV(
							imageStored.getKey(),
							"attachment_id");
					// The company is saved immediately, without waiting for the user to press
					// save, so the new attachment link is persisted. This also ends the edit and
					// disables the panel.
					if (needsSave())
						save(new PTLoadMonitor());
					
					// The preview is refreshed from the just-saved storage record.
					imageSample.setIcon(imageStored.getImageIcon());
					imageSample.updateUI();
				}
			});
		}
		return uploadFile;		
    }

	/**
	 * The label is returned at once with a fixed 75x75 preferred size. The logo is fetched on a
	 * separate thread so that storage lookup does not block the UI.
	 */
	protected PLabel getImageSampleLabel(){
		if(imageSample == null){
			imageSample = new PLabel();
			imageSample.setPreferredSize(new Dimension(75,75));
			imageSample.setHorizontalAlignment(SwingConstants.CENTER);
			new Thread(){
				@Override
				public void run(){
					// The storage is looked up by the company's attachment_id. The result replaces
					// imageStored, the same field the select and upload handlers work on.
					imageStored = StorageUtilities.getStorage(
							(Integer) companyData.getVObject("attachment_id"));
					DebugUtilities.debugln("attachment record found "+imageStored.getKey());
					// The icon is set through invokeLater so that the Swing change happens on the
					// event dispatch thread. The Thread object here is used only as a Runnable and
					// is never started.
					SwingUtilities.invokeLater(new Thread(){
						@Override
						public void run(){
							imageSample.setIcon(imageStored.getImageIcon());
						}
					});
				}
			}.start();
		}
		return imageSample;
	}

	protected PScrollPane getImageSampleScroll(){
		if(imageSampleScroll == null){
			imageSampleScroll = new PScrollPane(getImageSampleLabel());
			Border border = BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(), PTranslationState.translateText("logo_image"));

			imageSampleScroll.setBorder(border);
		}
		return imageSampleScroll;
	}

	/**
	 * Toggles the record's data-enabled flag together with every control. Upload additionally
	 * requires a file path to have been chosen.
	 */
	@Override public void setEnabled(boolean enable){
		super.setEnabled(enable);
		companyData.setDataEnabled(enable);
		companyDesc.setEditable(enable);
		preferredShipper.setEnabled(enable);
		altShipper.setEnabled(enable);
		
		selectFile.setEnabled(enable);
		uploadFile.setEnabled(enable && fileName.getText().length() > 0);
		
		valuation.setEnabled(enable);

		addressListPanel.setEnabled(enable);
	}
	
	/**
	 * Reads the snapshot written by storeState, which is keyed by the component objects themselves
	 * and by companyData. A missing entry leaves that control unchanged.
	 */
	@Override public void restoreState(Hashtable<?, ?> state) {
		String desc = (String) state.get(companyDesc);
		if (desc != null)
			companyDesc.setText(desc);
		
		Object prefShip = (Object) state.get(preferredShipper);
		if (prefShip != null)			
			preferredShipper.setSelectedItem(prefShip);

		Object altShip = (Object) state.get(altShipper);
		if (altShip != null)			
			altShipper.setSelectedItem(altShip);
		
		Integer selVal = (Integer) state.get(valuation);
		if (selVal != null)
			valuation.setSelectedItem(selVal);
		
		// The status kept under companyData is put back so an undone edit also restores the
		// record's status.
		String status = (String) state.get(companyData);
		if(status != null)
			companyData.setStatus(status);
		addressListPanel.restoreState(state);
	}

	/**
	 * StateEdit calls this when it is created and again when end() is called, giving the before
	 * and after snapshots. Hashtable rejects null values, so each value stored here must be
	 * non-null.
	 */
	@Override public void storeState(Hashtable<Object, Object> state) {
		state.put(companyDesc, companyDesc.getText());
		
		state.put(preferredShipper,  preferredShipper.getSelectedItem());

		state.put(altShipper,  altShipper.getSelectedItem());

		// Stores the record's status under companyData itself so that restoreState can put it
		// back.
		state.put(companyData, companyData.getPDEStatus());
		
		state.put(valuation, valuation.getSelectedItem());
		addressListPanel.storeState(state);
	}

	/**
	 * end() captures the current values, then undo() restores the values taken when edit() ran. A
	 * new record that was never saved has its tree node and cache entry removed, and the surface
	 * is cleared.
	 */
	@Override public void cancel() {
		edit.end();
		edit.undo();
		setEnabled(false);
		if (companyData.isNew()){
			undoInsert(path.getNode());
			SurfaceUtilities.clear();
		}
	}
	
	/**
	 * Nothing happens unless the user confirms. The record is then deleted, its tree node removed
	 * and the company dropped from the cache, in that order.
	 */
	@Override public void delete() {
		int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
				PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_company"),
				PTranslationState.translateText("confirm_delete"),
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

		if (confirm == JOptionPane.YES_OPTION){			
			InventoryDelegates.delete(InventoryDelegates.COMPANY, companyData);
			TreeUtilities.removeNodeFromTree( path.getTree().getModel(), path.getNode());
			InventoryUtilities.removeCompanyCache(companyData);
		}
	}
	
	/**
	 * Returns true only for a non-null, writable record that is new or changed. An existing,
	 * unchanged record returns false.
	 */
	@Override public boolean needsSave() {		
		if ((companyData != null) 
				&& !companyData.isReadOnly()
				&& (companyData.isNew() || companyData.isDataChanged()))
			return true;
		return false;
	}
	
	/**
	 * The StateEdit constructor calls storeState, so the snapshot reflects the field values at the
	 * moment editing starts.
	 */
	@Override public void edit() {
		setEnabled(true);
		edit = new StateEdit(this);
	}

	@Override public int getFunctionsAllowed() {return 0;}

	/**
	 * Ignores nodes that are not PDataTreeNode. Otherwise it takes the company from the node's
	 * user object, removes it from the cache and removes the node from the tree.
	 */
	@Override public void undoInsert(Object node) {
		if (node instanceof PDataTreeNode){
			InventoryUtilities.removeCompanyCache((PCompany) ((PDataTreeNode)node).getUserObject());
			TreeUtilities.removeNodeFromTree(path.getTree().getModel(), (PDataTreeNode) node);
		}
	}

	/**
	 * The blank company is inserted as a child of the label node two steps from the end of this
	 * panel's path. That object must be a PLabelTreeNode or the cast fails.
	 */
	@Override public void insert() {
		PCompany newCompany = new PCompany();
		TreeUtilities.insertNodeAsChild_ReloadParent(
				path.getTree(), newCompany, 
				(PLabelTreeNode) path.getNthObjFromEndOfPath(2),
				true);

		SurfaceObject so = SurfaceUtilities.get();
		// The surface object, the node link and the cache entry are updated only when a surface
		// object exists.
		if (so != null){
			so.setDataElement(newCompany);
			so.setNode((PDataTreeNode) TreeUtilities.getNodeInTree(path.getTree(), newCompany));
			InventoryUtilities.addCompanyCache(newCompany);
		}
	}
	
	/**
	 * Persists only when the record is new or changed, but always ends any open edit, marks the
	 * data unchanged, disables the panel and signals the monitor.
	 */
	@Override public void save(PTLoadMonitor monitor){
		if (companyData.isDataChanged() || companyData.isNew())
			InventoryDelegates.save(InventoryDelegates.COMPANY, companyData);

		if (edit != null)
			edit.end();

		companyData.setDataUnchanged();
		setEnabled(false);
		monitor.greenLight();
	}

	/**
	 * Inner class that reads and changes the outer companyData. A scrolling address list sits on
	 * the left of a split pane and a PAddress detail panel on the right.
	 */
	protected  class AddressListPanel extends PPanel implements StateEditable{
		protected PList addressList;
		protected PButton addAddr;
		protected PButton delAddr;

		protected PSplitPane splitPane;
		protected PAddress addrPanel;

		public AddressListPanel(){
			this.setLayout(new GridBagLayout());
			init();
		}

		private void init(){
			G.makeComponent(this, G.vert(11), 	0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 	0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, getAddAddressButton(),  1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 	2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, getDelAddressButton(),3, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, G.vert(11),   0, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

			G.makeComponent(this, getSplitPane(), 1, 3, 3, 1, .2, .2, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH); 

			G.makeComponent(this, G.vert(11), 	4, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			G.makeComponent(this, G.horz(11), 	4, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		}

		/**
		 * On creation the right side shows the list's first address (index 0 is selected in
		 * getAddressList), or an empty panel when the company has no addresses.
		 */
		private PSplitPane getSplitPane(){
			if (splitPane == null){
				splitPane = new PSplitPane(JSplitPane.HORIZONTAL_SPLIT);
				splitPane.setDividerLocation(100);
				PScrollPane scroll = new PScrollPane(getAddressList());
				splitPane.setLeftComponent(scroll);
				if(getAddressList().getModel().getSize() > 0){
					PAddressData addr = (PAddressData) getAddressList().getSelectedValue();
					addrPanel = new PAddress(addr);
					// The detail panel copies the outer panel's enabled state at the moment it is
					// created.
					addrPanel.setEnabled(CompanyPanel.this.isEnabled());
					splitPane.setRightComponent(addrPanel);
				}
				else{					
					splitPane.setRightComponent(new PPanel());
				}
			}
			return splitPane;
		}

		protected PList getAddressList(){
			if(addressList ==  null){
				addressList  = new PList();
				// The selection is set before the listener is added, so the initial selection
				// fires no event. getSplitPane builds the first detail panel instead.
				addressList.setModel( getAddressTypeModel());
				addressList.setSelectedIndex(0);
				addressList.addListSelectionListener(new ListSelectionListener(){
					@Override
					public void valueChanged(ListSelectionEvent ev) {
						Object selected = addressList.getSelectedValue();
						// A null selection, such as after the model is replaced, is ignored, and
						// the previous detail panel stays in place.
						if(selected instanceof PAddressData){
							PAddressData addr = (PAddressData) selected;
							// addrPanel is also updated so that setEnabled reaches the panel
							// currently shown.
							PAddress rightPanel = addrPanel = new PAddress(addr);
							rightPanel.setEnabled(CompanyPanel.this.isEnabled());
							splitPane.setRightComponent(rightPanel);
							splitPane.setDividerLocation(100);
						}
					}
				});
			}
			return addressList;
		}

		/**
		 * Builds a new model on each call, copying the company's current addresses in their list
		 * order. Callers replace the list's model after adding or removing an address so the list
		 * matches the data.
		 */
		protected ListModel getAddressTypeModel(){
			DefaultListModel model = new DefaultListModel();
			List<PAddressData> addresses = companyData.getAddresses();
			DebugUtilities.debugln("addr list contains "+addresses.size());
			for (PAddressData data: addresses) {
				model.addElement(data);
				DebugUtilities.debugln("addr contains "+data.getAddressType()+" "+data.getV("line1"));
            }
			return  model;
		}

		/**
		 * Starts disabled; setEnabled turns it on only when at least one address type exists.
		 */
		private PButton getAddAddressButton(){
			if(addAddr ==  null){
				addAddr = new PButton();
				addAddr.setEnabled(false);
				addAddr.setMnemonic(KeyEvent.VK_A);
				addAddr.setToolTipText(PTranslationState.translateText("add_address"));
	            try{
	            	Image image = ImageUtilities.blockingLoad("/images/Add16.gif");
	            	addAddr.setIcon(new ImageIcon(image));
	            }
	            catch (NullPointerException np){
	            	DebugUtilities.warnln("icon image /images/Add16.gif not found ");
	            }

				addAddr.addActionListener(new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent ae){
						List<PAddressType> types = InventoryUtilities.getAddressTypes();
						// Returns without changes when no address types are available.
						if (types == null)
							return;
						
						PAddressData data = null;
						// With exactly one type, no dialog is shown and the address gets that
						// type's "desc" directly.
						if (types.size() == 1){
							String type = types.get(0).getV("desc");
							data = new PAddressData(companyData, type);
							DebugUtilities.debugln("select value is "+type);
							companyData.addAddress(data);
							getAddressList().setModel(getAddressTypeModel());
							getAddressList().setSelectedValue(data, true);							
						}					
						else{
							//select address from list of types
							PComboBox typesBox = PComboBox.create(types, 0);
							typesBox.setSelectedIndex(0);
							int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(), typesBox,
								PTranslationState.translateText("select_address_type"),
								JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
							// Any result other than cancel adds the address, with the type taken
							// from the combo's selected index in the same types list.
							if (confirm != JOptionPane.CANCEL_OPTION){
								Object selectedValue = types.get(typesBox.getSelectedIndex());
								String type = null;
								if (selectedValue != null && selectedValue instanceof PAddressType)
									type = ((PAddressType) selectedValue).getV("desc");
								data = new PAddressData(companyData, type);
								DebugUtilities.debugln("select value is "+type);
								companyData.addAddress(data);
								getAddressList().setModel(getAddressTypeModel());
								// The model is rebuilt to include the new address, which is then
								// selected so its detail panel opens.
								getAddressList().setSelectedValue(data, true);
							}
						}
						SurfaceUtilities.set(CompanyPanel.this);
					}
				});				
			}
			return addAddr;
		}

		private PButton getDelAddressButton(){
			if(delAddr ==  null){
				delAddr = new PButton();
				delAddr.setEnabled(false);
				delAddr.setMnemonic(KeyEvent.VK_D);
				delAddr.setToolTipText(PTranslationState.translateText("del_address"));
	            try{
	            	Image image = ImageUtilities.blockingLoad("/images/Delete16.gif");
	            	delAddr.setIcon(new ImageIcon(image));
	            }
	            catch (NullPointerException np){
	            	DebugUtilities.warnln("icon image /images/Delete16.gif not found ");
	            }

	            delAddr.addActionListener(new ActionListener(){
	                @Override
					public void actionPerformed(ActionEvent ae){
	                	// Acts only when an address is selected, and only after the user confirms.
	                	PAddressData data = (PAddressData) getAddressList().getSelectedValue();
	                	if (data != null){
		        			int confirm = POptionPane.showConfirmDialog(DesktopUtilities.getDesktopPane(),
		        					PTranslationState.translateText("are_you_sure_you_wish_to_delete_this_address"),
		        					PTranslationState.translateText("confirm_delete"),
		        					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

		        			if (confirm == JOptionPane.YES_OPTION){
		        				// The address is flagged as deleted and also removed from the
		        				// company, then the list is rebuilt from the company's remaining
		        				// addresses.
		        				data.setDataDeleted();
		        				companyData.removeAddress(data);
		        				getAddressList().setModel(getAddressTypeModel());
		        			}
	                	}
	                }
	            });
			}
			return delAddr;
		}

		/**
		 * The add button depends on at least one address type existing as well as on the flag. The
		 * delete button and the current detail panel simply follow the flag.
		 */
		@Override public void setEnabled(boolean enable){
			super.setEnabled(enable);
			
			if((InventoryUtilities.getAddressTypes() == null)
					|| (InventoryUtilities.getAddressTypes().size() < 1))
				addAddr.setEnabled(false);
			else
				addAddr.setEnabled(enable);
			delAddr.setEnabled(enable);
			if (addrPanel != null)
				addrPanel.setEnabled(enable);
		}

		/**
		 * Both hooks are empty, so the snapshot CompanyPanel takes holds nothing from the address
		 * list.
		 */
		@Override public void restoreState(Hashtable<?, ?> state) {}
		@Override public void storeState(Hashtable<Object, Object> state) {}
	}
}
