package com.valvirio.swing;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.filechooser.FileFilter;

/**
 * Matches any of several extensions without regard to case. Directories always pass so the user
 * can browse into folders.
 */
public class MultiFileFilter extends FileFilter 
{
	private String m_description = null;
	private List<String> m_extensions = new ArrayList<String>();

	/**
	 * The extension is stored lower-cased with a leading dot, so "csv" and ".CSV" both become
	 * ".csv".
	 */
	public void addExtension(String extension)
	{
		String ext = extension.toLowerCase();
		m_extensions.add(ext.startsWith(".") ? ext : "." + ext);
	}

	public void setDescription(String description)
	{
		m_description = description;
	}

	public String getDescription()
	{
		return m_description;
	}

	public boolean accept(File f)
	{
		if (f == null)
			return false;
		if (f.isDirectory())
			return true;

		String filename = f.getName().toLowerCase();
		for (String ext : m_extensions) {
			if (filename.endsWith(ext))
				return true;
		}
		return false;
	}
}
