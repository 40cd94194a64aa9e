/*
 * Collects diagnostic output in one place. It sets the ClientLogger level from the debug property
 * group and forwards warning, debug and info lines to ClientLogger. It also offers a static timer
 * and a per-instance Stopwatch. Per-system trace files are opened lazily by trace and finished by
 * endTrace, which can mail the file. All other state is static, so the flags, the timer and the
 * open trace streams are shared by every caller.
 */
package com.valvirio.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Level;

public class DebugUtilities {
	
	/**
	 * Debug lines tagged with this class are logged only while debugProperties is on.
	 */
	private static final Class<PropertiesUtilities> PROPERTY_CLASS = PropertiesUtilities.class;

	private static boolean debugMode = false;
	private static boolean debugProperties = false;
	private static long begTime;
	private static long endTime;
	/**
	 * Open trace streams and their file names, both keyed by system name and kept in step: they
	 * are created together on first use and removed together in endTrace.
	 */
	private static Map<String,OutputStream> traceOutStreams = null;
	private static Map<String,String> traceOutStreamNames = null;

	/**
	 * Each of debug_mode, debug_system_out and debug_properties is switched on only by Y or YES,
	 * in any letter case. A missing or different value switches it off.
	 */
	public static void initDebugMode() {
		Map<String,Object> debugHM = PropertiesUtilities.getPropertiesAsMap("debug");
		String dbg = (String)debugHM.get("debug_mode");
		if (dbg==null || (!dbg.equalsIgnoreCase("Y") && !dbg.equalsIgnoreCase("YES"))) {
			setDebugMode(false);
		} else {
			setDebugMode(true);
			informln("Debugging mode turned on");
		}
		String dbgOut = (String)debugHM.get("debug_system_out");
		if (dbgOut==null || (!dbgOut.equalsIgnoreCase("Y") && !dbgOut.equalsIgnoreCase("YES"))) {
			setDebugSysout(false);
		} else {
			setDebugSysout(true);
			informln("Debugging to system out turned on");
		}
		String dbgProp = (String)debugHM.get("debug_properties");
		if (dbgProp==null || (!dbgProp.equalsIgnoreCase("Y") && !dbgProp.equalsIgnoreCase("YES"))) {
			setDebugProperties(false);
		} else {
			setDebugProperties(true);
			informln("Debugging properties turned on");
		}
	}

	/**
	 * Debug mode acts only through the ClientLogger level: DEBUG when on, INFO when off.
	 */
	public static void setDebugMode(boolean val) {
		debugMode = val;
		if (debugMode) {
			ClientLogger.setLogLevel(Level.DEBUG_INT);
		} else {
			ClientLogger.setLogLevel(Level.INFO_INT);
		}
	}

	public static void setDebugSysout(boolean writeOut) {
	}

	public static void setDebugProperties(boolean val) {
		debugProperties = val;
	}

	public static boolean getDebugMode() {
		return debugMode;
	}

	public static void startTimer() {
		begTime = System.currentTimeMillis();
	}

	/**
	 * Measures from the latest startTimer call made by anyone, since begTime is one static field,
	 * and logs the formatted elapsed time.
	 */
	public static void endTimer() {
		endTime = System.currentTimeMillis();
		long run = endTime - begTime;
		informln(" process took "+TextUtilities.formatMilliseconds(run));
	}

  /**
   * Returns an independent Stopwatch that is already running, for timings kept apart from the
   * static timer.
   */
  public static Stopwatch startStopwatch() {
    return new Stopwatch().start();
  }

	public static void warnln(String s) {
		ClientLogger.warnln(s);
	}

	public static void debugln(String s) {
		ClientLogger.debugln(s);
	}

	/**
	 * Only messages tagged with PropertiesUtilities are filtered by debugProperties. Any other
	 * class goes straight to ClientLogger.
	 */
	public static void debugln(Class<?> clasz, String s) {
		if (clasz.equals(PROPERTY_CLASS)) {
			if (debugProperties) {
				ClientLogger.debugln(s);
			}
		} else {
			ClientLogger.debugln(s);
		}
	}

	public static void informln(String s) {
		ClientLogger.informln(s);
	}
	
	/**
	 * A per-instance timer, where -1 in startTime marks one that has never been started.
	 */
	public static class Stopwatch {
	  private long startTime = -1;
	  private long stopTime = -1;
	  private boolean running = false;
	  
	  public Stopwatch start() {
	    this.startTime = System.currentTimeMillis();
	    this.running = true;
	    return this;
	  }
	  public Stopwatch stop() {
	    this.stopTime = System.currentTimeMillis();
	    this.running = false;
	    return this;
	  }
	  /**
	   * Reports 0 before start, the live time while running, and the stopped span after stop.
	   * Calling start again restarts the count from the new time.
	   */
	  public long getElapsedTime() {
	    if (startTime == -1) return 0;
	    if (running) return System.currentTimeMillis() - startTime;
	    else return stopTime - startTime;
	  }
	  public String getElapsedFormatted() {
	    return TextUtilities.formatMilliseconds(getElapsedTime());
	  }
	}

	public static void sysout(String msg, Object src) {
	  sysout(msg, src, false);
	}
	/**
	 * Prints straight to standard output, bypassing ClientLogger, as [[timestamp]]: msg followed
	 * by the class name of src. When showValue is true, src.toString() is appended, and a null src
	 * leaves the class part empty.
	 */
	public static void sysout(String msg, Object src, boolean showValue) {
    String tms = TextUtilities.formatDateTime(new Date());
    String cls = (src!=null) ? src.getClass().getName() : "";
    String val = TextUtilities.isNotEmpty(cls) ? (showValue ? " "+src.toString() : "") : "";
    System.out.println("[["+tms+"]]: "+msg+"   "+cls+val);
	}
	public static void dbgout(String msg, Object src) {
	  dbgout(msg, src, false);
	}
	/**
	 * Uses the same layout as sysout but sends the line to debugln instead of standard output.
	 */
	public static void dbgout(String msg, Object src, boolean showValue) {
    String tms = TextUtilities.formatDateTime(new Date());
    String cls = (src!=null) ? src.getClass().getName() : "";
    String val = TextUtilities.isNotEmpty(cls) ? (showValue ? " "+src.toString() : "") : "";
    debugln("[["+tms+"]]: "+msg+"   "+cls+val);
	}
	
  /**
   * Appends one line to the system's trace file, opening the file on first use. Failures are
   * logged as warnings rather than thrown.
   */
  public static void trace(String system, String msg) {
    try {
      IOUtils.write(msg+"\n", getTraceStream(system));
    } catch (Exception e) {
      warnln(e.getMessage());
    }
  }
  /**
   * Writes a closing line, then flushes and closes the stream so the buffered bytes reach the file
   * before its length is checked for mailing. It then removes the system's map entries, so the
   * next trace starts a new file. If the system has no open trace, getTraceStream first creates
   * one, giving a file with only the header and footer.
   */
  public static void endTrace(String system, boolean mail) {
    try {
      OutputStream stream = getTraceStream(system);
      String username = com.valvirio.util.UserUtilities.getUser();
      Calendar cal = Calendar.getInstance();
      cal.setTime(new Date());
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
      String d = sdf.format(cal.getTime());
      IOUtils.write("--------------- Trace ending for user "+username+" at "+d+"\n", stream);
      stream.flush();
      stream.close();
      if (mail) {
        File traceFile = new File(traceOutStreamNames.get(system));
        if (traceFile.length()>0)
          MailUtilities.sendEmail("trace@mail.example", null,
              "Trace from - "+system, "Trace File", traceFile, false);
      }
      traceOutStreamNames.remove(system);
      traceOutStreams.remove(system);
      stream = null;
    } catch (Exception e) {
      warnln(e.getMessage());
    }
  }

  /**
   * Creates both maps on first use. It returns the stream already open for the system, or opens a
   * new buffered file named from the system, the user and a yyyyMMdd_HHmmss timestamp through
   * FileUtilities.getFilename. A header line is written before the stream is stored.
   */
  private static OutputStream getTraceStream(String system) throws IOException {
    if (traceOutStreams == null) {
      traceOutStreams = new HashMap<String,OutputStream>();
      traceOutStreamNames = new HashMap<String,String>();
    }
    OutputStream stream = traceOutStreams.get(system);
    if (stream == null) {
      String username = com.valvirio.util.UserUtilities.getUser();
      Calendar cal = Calendar.getInstance();
      cal.setTime(new Date());
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
      String d = sdf.format(cal.getTime());
      String filename = FileUtilities.getFilename(system+"_"+username+"_"+d+".log");
      stream = new BufferedOutputStream(new FileOutputStream(filename));
      IOUtils.write("============ Trace starting for user "+username+" at "+d+"\n", stream);
      traceOutStreams.put(system, stream);
      traceOutStreamNames.put(system, filename);
    }
    return stream;
  }

}
