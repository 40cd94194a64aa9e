/*
 * Lets a file chooser show directories and files whose names end with one extension, matched
 * without regard to case.
 */
package com.valvirio.swing;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class SimpleFilter extends FileFilter 
{
	private String m_description = null;
	private String m_extension = null;
	
    public SimpleFilter(String extension, String description)
    {
        m_description = description;
	    	// A dot is prepended and accept lower-cases the name too, so "txt" matches "a.TXT" but
	    	// not "atxt".
	    	m_extension = "." + extension.toLowerCase();
    }

    public String getDescription()
    {
	    	return m_description;
		}

    public boolean accept(File f)
    {
        if (f == null)
        	return false;
        // Directories are always accepted, so the chooser can still browse into them.
        if (f.isDirectory()) 
	            return true;

        String filename = f.getName().toLowerCase();
	        return (filename.endsWith(m_extension));
    }    	   
}
