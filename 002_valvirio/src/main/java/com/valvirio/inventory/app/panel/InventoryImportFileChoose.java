/*
 * Builds a form where the user picks a source file through a file chooser and sets the import
 * choices: component type, a header-row flag, characters to strip, company and location. The
 * constructor calls init, which places each widget on a GridBagLayout row by row; each getter
 * creates its widget once and caches it in a field. The browse button's listener runs chooserRun,
 * the only code that sets file and the path shown in fileName. Callers read the results through
 * the public getters, and canContinue reports whether every required choice is present.
 */
package com.valvirio.inventory.app.panel;

import com.valvirio.inventory.data.PCompany;
import com.valvirio.inventory.data.PLocation;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.swing.G;
import com.valvirio.swing.PButton;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PFileChooser;
import com.valvirio.swing.PLabel;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PScrollPane;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.swing.SimpleFilter;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.FileUtilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.List;

/**
 * This class is the wizard's first panel and asks the user to first
 * select a source file and also choose the assumptions which the import 
 * engine needs.  
 */
public class InventoryImportFileChoose extends PPanel 
{

	/**
	 * One chooser is kept for the life of the panel; chooserRun sets its mode, filter and start
	 * directory again on every run.
	 */
	protected PFileChooser chooser = new PFileChooser();
	/**
	 * Stays null until getBrowseFileButton builds it, which init does before the button can be
	 * clicked, so chooserRun always has a filter to add.
	 */
	protected SimpleFilter csvFilter = null;
	protected PTextArea fileName = null;
	protected PButton browseFile = null;

	protected PComboBox compTypes = null;
	protected PCheckBox headerRow = null;

	protected PComboBox location = null;
	protected PComboBox company = null;
	protected PTextField stripChar = null;
	
	/**
	 * The last approved selection; it stays null until the user approves a file, and canContinue
	 * returns false while it is null.
	 */
	protected File file = null;
	protected PLabel instructions = null;
	
	/**
	 * This is the default constructor
	 */
	public InventoryImportFileChoose() {
		super();
		// The layout must be set before init, because every G.makeComponent call in init places
		// its component by grid cell.
		this.setLayout(new GridBagLayout());  
		init();
	}

	private void init() {

		// y is the current grid row and is advanced only by the last cell of each row. Traced:
		// spacer on row 0, title on row 1, spacer on row 2, instructions on row 3, spacer on row
		// 4, then file name, gap and browse button together on row 5.
		int y=0;
		G.makeComponent(this, G.vert(11), 0, y++,
			1, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		// Uses the fixed row 0 rather than y, so it shares the first row with the spacer above
		// instead of adding a row.
		G.makeComponent(this, G.horz(11), 0, 0,
			1, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		
		G.makeComponent(this, PLabel.getInstance("choose_file_and_import_types"), 1, y++,
			6, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);


		G.makeComponent(this, G.vert(11), 0, y++,
			1, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Besides the final filler, this is the only cell with vertical weight, so extra height
		// goes to the instructions and the bottom filler.
		G.makeComponent(this, new PScrollPane(getInstructionsArea()), 1, y++,
			6, 1, .1, .1, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH);

		G.makeComponent(this, G.vert(11), 0, y++,
			1, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// y is not advanced here, so the file name, the gap and the browse button share one row.
		G.makeComponent(this, new PScrollPane(getFileNameField()), 1, y,
				4, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		G.makeComponent(this, G.horz(11), 5, y,
			1, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getBrowseFileButton(), 6, y++,
			1, 1, .1, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		
		G.makeComponent(this, G.vert(11), 0, y++,
			1, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);

		// Label columns match the field row below: columns 1–2 on the left, a gap in column 3, and
		// columns 4–5 on the right.
		G.makeComponent(this, PLabel.getInstance("component_to_update"), 1, y,
				2, 1, .1, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(11), 3, y,
			1, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, PLabel.getInstance("strip_reference_char"), 4, y++,
			2, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
	
		G.makeComponent(this, G.vert(11), 0, y++,
			1, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
			
		G.makeComponent(this, getComponentTypesCombo(), 1, y,
				2, 1, .1, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(11), 3, y,
			1, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		// Spans only column 4; column 5 takes a gap and the header-row checkbox sits in column 6
		// of the same row.
		G.makeComponent(this, getStripCharField(), 4, y,
			1, 1, .1, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(11), 5, y,
			1, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getHeaderRowCheckBox(), 6, y++,
			1, 1, .1, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);

		
		G.makeComponent(this, G.vert(11), 0, y++,
			1, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			

		G.makeComponent(this, PLabel.getInstance("company"), 1, y,
				2, 1, .1, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(11), 3, y,
			1, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, PLabel.getInstance("inv_location"), 4, y++,
			2, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	
			
		G.makeComponent(this, G.vert(11), 0, y++,
			1, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);			

		G.makeComponent(this, getCompanyField(), 1, y,
				2, 1, .1, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		G.makeComponent(this, G.horz(11), 3, y,
			1, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);
		G.makeComponent(this, getLocationField(), 4, y++,
			2, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);	
			
		G.makeComponent(this, G.vert(11), 0, y++,
			1, 1, 0, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.NONE);


		// Filler glue in the last row and column
		G.makeComponent(this, G.horz(11), 7, y,
			0, 1, .5, 0, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL);
		
		// The vertical filler in column 7, with weight .5, takes the leftover height below the
		// last row.
		G.makeComponent(this, G.vert(11), 7, y,
			1, 0, 0, .5, 
			GridBagConstraints.NORTHWEST, GridBagConstraints.VERTICAL);

		DebugUtilities.debugln("in wizard panel 1 ");
		
	}
	
	private PLabel getInstructionsArea() {
		if (instructions == null) {
			instructions = new PLabel();
			
			// The label text is set once, when the label is created, and is not changed
			// afterwards.
			instructions.setText(PTranslationState.translateText("select_file_choose_component_type_instr"));
			
		}
		
		return instructions;
	}


	/**
	 * Display only: canContinue and getSelectedFile use the file field, not this text, so editing
	 * the text does not change the selection.
	 */
	private PTextArea getFileNameField() {
		if (fileName == null) {
			fileName = new PTextArea();
			fileName.setRows(2);
			fileName.setColumns(60);
			fileName.setText(PTranslationState.translateText("no_file_selected"));
		}
		return fileName;
	}
	
	private PButton getBrowseFileButton() {
		if (browseFile == null) {
			browseFile = new PButton();
			browseFile.setText(PTranslationState.translateText("browse_file"));
			// The filter is built together with the button, which is the first point at which
			// chooserRun can run.
			csvFilter = new SimpleFilter("csv", PTranslationState.translateText("comma_seperated_files"));
	
			browseFile.addActionListener(new ActionListener() {	
				public void actionPerformed(ActionEvent evt) {
		
					chooserRun();
		
				}
			});
	
		}
		return browseFile;
	}
	
	private PComboBox getComponentTypesCombo() {
		if (compTypes == null) {
			// Labels and values are parallel arrays; the translated text is what the user sees,
			// while getSelectedComponentType returns the untranslated value.
			String[] compLabels = new String[]{PTranslationState.translateText("inventory_master")};
			String[] compValues = new String[]{"inventory_master"};
			
			compTypes = new PComboBox(compLabels, compValues);
			compTypes.setSelectedItem("inventory_master");
		}
		return compTypes;
	}
	
	private PCheckBox getHeaderRowCheckBox() {
		if (headerRow == null) {
			headerRow = new PCheckBox();
			// Checked by default, so containsHeaderRow returns true unless the user clears it.
			headerRow.setSelected(true);
			headerRow.setText(PTranslationState.translateText("contains_heading_row"));
		}
		return headerRow;
	}
	
	private PTextField getStripCharField() {
		if (stripChar == null) {
			stripChar = new PTextField();
			stripChar.setColumns(10);
			stripChar.setText("./|[]{}()");
		}
				
		return stripChar;
	}

	private PComboBox getCompanyField() {
		if (company == null) {
			// With exactly one company, the combo is built with 0 and index 0 is selected, so no
			// choice is needed. With any other count, including an empty list, it is built with 1
			// and no index is set, which leaves the choice to the user.
			List<PCompany> list = InventoryUtilities.getCompanies();
			if(list.size() == 1){
				company = PComboBox.create(list, 0);
				company.setSelectedIndex(0);
			} else
				company = PComboBox.create(list, 1);
		}
		return company;
	}
	
	private PComboBox getLocationField() {
		if (location == null) {
			// Follows the same single-entry rule as the company combo, applied to locations.
			List<PLocation> list = InventoryUtilities.getLocations();
			if(list.size() == 1){
				location = PComboBox.create(list, 0);
				location.setSelectedIndex(0);
			} else
				location = PComboBox.create(list, 1);
		}
		return location;
	}

	
	/**
     * This sets up and runs a file chooser on demand. If the user does Approve
     * the selection, it is updated into the GUI.
     */
    protected void chooserRun() 
    {
        // The chooser is set up again before each display: files only, a single selection, and a
        // start in the user's document home.
        chooser.setFileSelectionMode(PFileChooser.FILES_ONLY);
        chooser.addChoosableFileFilter(csvFilter);
        chooser.setMultiSelectionEnabled(false);
       	chooser.setCurrentDirectory(new File(FileUtilities.getUserDocumentHome()));

		chooser.setDialogType(PFileChooser.OPEN_DIALOG);

		this.repaint();

        // Show the open dialog and only act if the user approved a file
        if (chooser.showOpenDialog(this) == PFileChooser.APPROVE_OPTION) {
        	
        	// if the new file is not different from the old, do nothing (No need to throw away work)
        	if (!chooser.getSelectedFile().equals(file)) { 

        		// A file equal to the current one keeps the existing reference, so the panel's
        		// selection is not replaced by an equal object.
        		file = chooser.getSelectedFile();
        	}
        	
			// file is non-null here: it either was just assigned or already equalled the non-null
			// selection that equals was called on.
			fileName.setText(file.getAbsolutePath());
			
        }
    }
    
	/**
	 * All four choices must be present. For example, with several companies and none picked,
	 * getSelectedCompanyKey returns null and this returns false.
	 */
	public boolean canContinue() {
		if (file == null)
			return false;
		if (getSelectedComponentType() == null)
			return false;
		if(getSelectedCompanyKey() == null)
			return false;
		if(getSelectedLocation() == null)
			return false;
		return true;
	}
    
    public File getSelectedFile() {
    	return file;
    }
    
    public Integer getSelectedCompanyKey() {
    	// Assumes the company combo holds Integer values; the result is null while nothing is
    	// selected.
    	return (Integer)company.getSelectedValue();
    }

    public Integer getSelectedLocation() {
    	return (Integer)location.getSelectedValue();
    }

    public String getSelectedComponentType() {
    	return (String)compTypes.getSelectedValue();
    }
    
    public boolean containsHeaderRow() {
    	return headerRow.isSelected();
    }
    
    
 
    
}
