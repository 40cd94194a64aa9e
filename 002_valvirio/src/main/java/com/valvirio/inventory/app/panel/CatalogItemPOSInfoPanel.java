/*
 * Edits the point-of-sale details of a catalog item: a long description bound to the item's
 * "detail_desc" value, plus one image. Selecting a file checks its size in kilobytes and its pixel
 * dimensions against limits from ImageUtilities, and only then enables upload. Upload saves the
 * image storage record, stores its key in the item's "attachment_id" and refreshes the preview.
 * The preview's first image is loaded on a background thread, and that same storage object is
 * reused by a later selection. New items start editable; existing ones start read-only.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.data.PStorage;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.swing.G;
import com.valvirio.swing.MultiFileFilter;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PFileChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.POptionPane;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.DelegateUtilities;
import com.valvirio.util.DesktopUtilities;
import com.valvirio.util.ImageUtilities;
import com.valvirio.util.StorageUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.undo.StateEditable;

public class CatalogItemPOSInfoPanel extends PPanel implements StateEditable {

	protected PCatalogItem itemData;
	protected PTextArea longDesc;
	protected PScrollPane longDescScroll;
	protected PTextField fileName;
	protected PButton selectFile;
	protected PButton uploadFile;
	protected PLabel imageSample;
	protected PScrollPane imageSampleScroll;
	/**
	 * Holds the image's storage record. It is filled by the background preview load and refilled
	 * with new bytes by a file selection.
	 */
	protected PStorage imageStored;

	/**
	 * File chooser shared by all instances of this panel.
	 */
	protected static PFileChooser fileChooser;

	public CatalogItemPOSInfoPanel(PCatalogItem data) {
		itemData = data;
		setLayout(new GridBagLayout());
		init();
		// init must run before setEnabled, because setEnabled uses the components it creates.
		if (itemData.isNew()) {
			setEnabled(true);
		} else {
			setEnabled(false);
		}
	}

	protected void init() {

		PLabel longDescLabel = new PLabel();
		longDescLabel.setText(PTranslationState.translateText("item_long_desc"));

		G.makeComponent(this, G.vert(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, longDescLabel, 1, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 2, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// This field is read-only and is filled only by the file chooser. setEnabled uses its text
		// length to decide whether upload is allowed.
		G.makeComponent(this, getFileNameField(), 3, 1, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 1, 2, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// The text area spans three rows and is the only cell with weight, so it absorbs any
		// resizing.
		G.makeComponent(this, getLongDescScroll(), 1, 3, 1, 3, 0.1, 0.1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);
		G.makeComponent(this, G.horz(11), 2, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getSelectFileButton(), 3, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 4, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getUploadFileButton(), 5, 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		G.makeComponent(this, G.vert(11), 2, 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getImageSampleScroll(), 3, 5, 3, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

		G.makeComponent(this, G.vert(11), 6, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, G.horz(11), 6, 6, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

	}

	protected PScrollPane getLongDescScroll() {
		if (longDescScroll == null) {
			longDescScroll = new PScrollPane(getLongDescArea());
		}
		return longDescScroll;
	}

	protected PTextArea getLongDescArea() {
		if (longDesc == null) {
			// Bound to the item's "detail_desc" value, so typed text goes into itemData.
			longDesc = new PTextArea(itemData, "detail_desc");
			longDesc.setRows(25);
			longDesc.setColumns(65);
		}
		return longDesc;
	}

	protected PTextField getFileNameField() {
		if (fileName == null) {
			fileName = new PTextField();
			fileName.setColumns(35);
			fileName.setEditable(false);
		}
		return fileName;
	}

	protected PButton getSelectFileButton() {
		if (selectFile == null) {
			selectFile = new PButton();
			selectFile.setText(PTranslationState.translateText("select_file"));
			selectFile.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {

					int result = getFileChooser().showOpenDialog(DesktopUtilities.getDesktopPane());
					if (result == PFileChooser.APPROVE_OPTION) {
						File selFile = getFileChooser().getSelectedFile();
						fileName.setText(selFile.getAbsolutePath());
						// The limits are read as index 0 for width, 1 for height and 2 for size in
						// kilobytes, matching how they are compared below.
						int[] fileMax = ImageUtilities.getImageMax("inventory_item_max");

						DebugUtilities.debugln("file size is "+selFile.length()+" "+fileMax[2]);

						// The division is integer division, so sizes are rounded down. With a
						// limit of 500, a file of 512,999 bytes gives 500 and passes, while
						// 513,024 bytes gives 501 and is rejected.
						if ((selFile.length()/1024L) > fileMax[2]) {
							uploadFile.setEnabled(false);
							POptionPane.showMessageDialog(
								DesktopUtilities.getDesktopPane(),
								PTranslationState.translateText("item_image_file_size_exceeds_maximum_allowed"),
								PTranslationState.translateText("error"),
								POptionPane.ERROR_MESSAGE);
							return;
						} else {
							uploadFile.setEnabled(true);
						}

						// Reuses the record loaded for the preview when there is one, and creates
						// a new one only if none exists.
						if (imageStored == null) {
							imageStored = new PStorage();
						}
						imageStored.setDataEnabled(true);
						imageStored.setBlobData(ImageUtilities.getImageByteArray(selFile));

						// The dimensions can only be checked after the bytes are stored, because
						// the icon is built from them. On failure the bytes stay set, but upload
						// is disabled.
						ImageIcon icon = imageStored.getImageIcon();
						if (icon.getIconWidth() > fileMax[0]
						||  icon.getIconHeight() > fileMax[1]) {
							uploadFile.setEnabled(false);
							POptionPane.showMessageDialog(
								DesktopUtilities.getDesktopPane(),
								PTranslationState.translateText("item_image_dimensions_exceed_maximum_allowed"),
								PTranslationState.translateText("error"),
								POptionPane.ERROR_MESSAGE);
							return;
						} else {
							uploadFile.setEnabled(true);
						}

						// The MIME type is set only once both checks have passed.
						imageStored.setMIMETypeFromFile(selFile.getName());
					}
				}
			});
		}
		return selectFile;
	}

	protected PFileChooser getFileChooser() {
		if (fileChooser == null) {
			fileChooser = new PFileChooser();
			fileChooser.setImagePreview(true);
			MultiFileFilter filter = new MultiFileFilter();
			filter.addExtension(".jpg");
			filter.addExtension(".jpeg");
			filter.addExtension(".gif");
			filter.addExtension(".png");
			filter.setDescription(PTranslationState.translateText("image_files"));
			fileChooser.setFileFilter(filter);
		}
		return fileChooser;
	}

	protected PButton getUploadFileButton() {
		if (uploadFile == null) {
			uploadFile = new PButton();
			uploadFile.setText(PTranslationState.translateText("upload_file"));
			uploadFile.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {

					// The storage record is saved before its key is read. The item then points at
					// the saved attachment, and the preview shows the uploaded image.
					DelegateUtilities.save(DelegateUtilities.STORAGE, imageStored);
					itemData.setV(imageStored.getKey(), "attachment_id");
					imageSample.setIcon(imageStored.getImageIcon());
					imageSample.updateUI();
				}
			});
		}
		return uploadFile;
	}

	protected PLabel getImageSampleLabel() {
		if (imageSample == null) {
			imageSample = new PLabel();
			imageSample.setPreferredSize(new Dimension(100, 100));
			imageSample.setHorizontalAlignment(PLabel.CENTER);

			// The storage fetch runs off the event thread. The icon is then set back on the event
			// thread through invokeLater, which only calls run() on the Thread object it is given.
			new Thread() {
				public void run() {
					// The "attachment_id" value is cast to Integer before the storage lookup.
					imageStored = StorageUtilities.getStorage((Integer) itemData.getVObject("attachment_id"));
					DebugUtilities.debugln("attachment record found "+imageStored.getKey());

					SwingUtilities.invokeLater(new Thread() {
						public void run() {
							imageSample.setIcon(imageStored.getImageIcon());
						}
					});
				}
			}.start();
		}
		return imageSample;
	}

	protected PScrollPane getImageSampleScroll() {
		if (imageSampleScroll == null) {
			imageSampleScroll = new PScrollPane(getImageSampleLabel());

			Border border = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), PTranslationState.translateText("item_image"));
			imageSampleScroll.setBorder(border);
		}
		return imageSampleScroll;
	}

//#########################################################################
// NON-EVENT METHODS
//#########################################################################

	public void setEnabled(boolean enable) {
		// Upload stays disabled until a file name has been chosen, even when the panel is enabled.
		longDesc.setEditable(enable);
		selectFile.setEnabled(enable);
		uploadFile.setEnabled(enable && fileName.getText().length() > 0);
	}

	/**
	 * Only the long description is saved and restored, keyed by the text area instance.
	 */
	public void restoreState(Hashtable<?, ?> state) {
		String txt = (String) state.get(longDesc);
		if (txt != null) {
			longDesc.setText(txt);
		}
	}

	public void storeState(Hashtable<Object,Object> state) {
		state.put(longDesc, longDesc.getText());
	}

}
