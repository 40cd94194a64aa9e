package com.valvirio.swing;

import java.awt.Dimension;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * File chooser that can show a preview of the selected image beside the file list.
 */
public class PFileChooser extends JFileChooser {

	private static final int PREVIEW_SIZE = 150;

	private ImagePreview imagePreview = null;

	public PFileChooser() {
		super();
	}

	public PFileChooser(String currentDirectoryPath) {
		super(currentDirectoryPath);
	}

	/**
	 * Shows or hides the preview of the selected image file.
	 */
	public void setImagePreview(boolean preview) {
		if (imagePreview != null) {
			removePropertyChangeListener(imagePreview);
			imagePreview = null;
			setAccessory(null);
		}
		if (preview) {
			imagePreview = new ImagePreview();
			addPropertyChangeListener(SELECTED_FILE_CHANGED_PROPERTY, imagePreview);
			setAccessory(imagePreview);
		}
	}

	/**
	 * Shows the selected file scaled to fit PREVIEW_SIZE; a file that is not an image shows
	 * nothing.
	 */
	private class ImagePreview extends JLabel implements PropertyChangeListener {

		public ImagePreview() {
			setPreferredSize(new Dimension(PREVIEW_SIZE, PREVIEW_SIZE));
			setHorizontalAlignment(SwingConstants.CENTER);
		}

		public void propertyChange(PropertyChangeEvent evt) {
			File file = (File) evt.getNewValue();
			ImageIcon icon = null;
			if (file != null && file.isFile()) {
				ImageIcon image = new ImageIcon(file.getPath());
				if (image.getIconWidth() > 0 && image.getIconHeight() > 0) {
					// The longer side is scaled to the preview size, keeping the proportions.
					if (image.getIconWidth() >= image.getIconHeight()) {
						icon = new ImageIcon(image.getImage().getScaledInstance(PREVIEW_SIZE, -1, Image.SCALE_SMOOTH));
					} else {
						icon = new ImageIcon(image.getImage().getScaledInstance(-1, PREVIEW_SIZE, Image.SCALE_SMOOTH));
					}
				}
			}
			setIcon(icon);
		}
	}
}
