/*
 * Holds a debug type and a log file name for one sign-on. Construction builds
 * posdebug_username_yyyyMMdd_HHmmss.log from the current time, resolves it through
 * FileUtilities.getFilename, then registers the object with POSDebugUtil.
 */
package com.valvirio.pos.util;

import com.valvirio.util.FileUtilities;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class POSSignonObject{
	private String filename = null;
	private int debugType = -1;

	public static POSSignonObject create(int debugType, String username){
		return new POSSignonObject(debugType, username);
	}

	private POSSignonObject(int debugType, String username){
		this.debugType = debugType;
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
		String d = sdf.format(cal.getTime());
		setFilename(FileUtilities.getFilename("posdebug_" + username + "_" + d + ".log"));
		// Registration comes last, after debugType and filename are set, because the object is
		// handed out from inside its own constructor.
		POSDebugUtil.put(this);
	}

	public String getFilename(){
		return filename;
	}

	public void setFilename(String filename){
		this.filename = filename;
	}

	public int getDebugType(){
		return debugType;
	}

}
