package com.valvirio.util;

import com.valvirio.io.DualOutputStream;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.varia.LevelRangeFilter;
import org.webswing.toolkit.api.WebswingUtil;

/**
 * this class loads the logger properties at startup <br>
 * see file PSALog.properties for values
 */
public class ClientLogger
{
   /**
    * Set only at the end of setParameters. Until then, every logging method calls setParameters
    * first, so the first log call configures the logger.
    */
   protected static boolean isLoggerSet = false; 
   private static org.apache.log4j.Logger loggerInst = org.apache.log4j.LogManager.getLogger("com.valvirio");
   /**
    * %-6r pads the milliseconds since startup to 6 characters, and %x adds the nested diagnostic
    * context.
    */
   private static org.apache.log4j.PatternLayout outLayout = new org.apache.log4j.PatternLayout("[%d{ISO8601} %-6r] %-5p %x - %m\n");
   /**
    * Adds the thread name, cut or padded to 15 characters, and %l, the caller's class, method and
    * line, which log4j finds from a stack trace on each error.
    */
   private static org.apache.log4j.PatternLayout errLayout = new org.apache.log4j.PatternLayout("[%d{ISO8601} %-6r][%15.15t] %-5p %l %x - %m\n");
   /**
    * Used for the console under Webswing; it has no timestamp.
    */
   private static org.apache.log4j.PatternLayout wsLayout = new org.apache.log4j.PatternLayout("%-5p %x %m\n");

   /**
    * Holds a log4j integer level, for example 20000 for INFO.
    */
   private static int intLogLevel = -1;
   private static String logLocation = "";

   /**
    * sends a debug message to the logger
    * @param s 
    */
   public static void debugln(String s)
   {
      if(!isLoggerSet)
      {
         setParameters();
      }
      loggerInst.debug(s);
   }


   /**
    * sends an information message to the logger
    * @param s
    */
   public static void informln(String s)
   {
      if(!isLoggerSet)
      {
         setParameters();
      }
      loggerInst.info(s);
   }


   /**
    * sends a warning message to the logger
    * @param s 
    */
   public static void warnln(String s)
   {
      if(!isLoggerSet)
      {
         setParameters();
      }   
      loggerInst.warn(s);
   }

   /**
    * calls debugln(s)
    * @param s
    * @see #debugln(String)
    */
   public static void println(String s)
   {
      debugln(s);
   }


   
   /**
    * logs an error and sends an error email
    * @param e
    */
   public static void error(Throwable e)
   {
      if(!isLoggerSet)
      {
         setParameters();
      }
      loggerInst.error(e.getMessage(), e);
      MailUtilities.sendErrorEmail((Exception)e);
   }
   
   /**
    * logs an error with its context and sends an error email
    * @param e
    * @param clazz
    * @param function
    * @param parameters
    * @param extraInfo
    */
   public static void error(Throwable e, Class<?> clazz, String function, String parameters, String extraInfo)
   {
      if(!isLoggerSet)
      {
         setParameters();
      }
      loggerInst.error(e.getMessage(), e);
      loggerInst.error("Class:      " + clazz);
      loggerInst.error("Function:   " + function);
      loggerInst.error("Parameters: " + parameters);
      loggerInst.error("Info:       " + extraInfo);
      MailUtilities.sendErrorEmail((Exception)e);
   }

   /**
    * finishes logging to the file and forces a shut down the logger
    * use close() to close the individual appenders attached to the logger singleton instance
    * @see #close()
    */
   public static void shutdown()
   {
      if(!isLoggerSet)
      {
         return;
      }     
      // Does nothing before the first setup. After that it shuts down all appenders, as close()
      // does.
      org.apache.log4j.Logger.shutdown();
   }


   /**
    * shuts down the individual appenders attached to the logger and shuts down logging
    * once shutdown is called logging will no longer occur unless resetLogger is called
    * @see #shutdown()
    */
   public static void close()
   {
      org.apache.log4j.LogManager.shutdown();
   }


   /**
    * sets the current log level 
    * @param level the log level of importance for the message 
    * @see org.apache.log4j.Level
    */
   public static synchronized void setLogLevel(int level)
   {
      // Values below 10000, log4j's DEBUG, are ignored. Level.toLevel maps any other unknown value
      // to DEBUG, so 25000 logs as DEBUG.
      if(level < Level.DEBUG_INT || level > Integer.MAX_VALUE)
      {
         return;
      }
      intLogLevel = level;
      loggerInst.setLevel(org.apache.log4j.Level.toLevel(level));
   }


   /**
    * sets all the parameters for the logger to run <br>
    * these parameters include: <br>
    *    level of the logger <br>
    *    destination path for the log file
    */
   public static synchronized void setParameters()
   {
      Properties props = new Properties();
      boolean printToSysout;
      // If Log.Level is absent, this stays Integer.MIN_VALUE, which Level.toLevel maps to ALL.
      intLogLevel = Integer.MIN_VALUE;
      
      try
      {
         // If loading fails, props stays empty and the else branch below sends logging to the
         // console and tmp.dir.
         props.load(com.valvirio.util.ResourceUtilities.getInputStream("/properties/PSALog.properties"));
      }
      catch(IOException e)
      {
         System.out.println("error loading log properties "+e.getMessage());
      }
      
      if(!(props.isEmpty()))
      {
         //determine the logging level of the logger
         Object objTmp = props.getProperty("Log.Level");
         if(objTmp != null)
         {
            try
            {
               intLogLevel = Integer.parseInt((String)objTmp);
            }
            catch(Exception e)
            {
               // A Log.Level that is not a number falls back to 20000, which is INFO.
               intLogLevel = Level.INFO_INT;
            }
         }

         //determine location of the logger location
         objTmp = props.getProperty("Log.Location");
         if(objTmp != null)
         {
            logLocation = objTmp.toString();
            // Under Webswing, each user gets a separate folder under
            // webswing.applicationHome/psaApplication/, and the Log.Location value is not used.
            // The user name is lowercased, and a blank name becomes "anonym".
            if(WebswingUtil.isWebswing())
            {
            	String user = StringUtils.trimToEmpty(UserUtilities.getUser());
                String fileSeperator = System.getProperty("file.separator");
                if (StringUtils.isEmpty(user))
                {
                	user="anonym";
                }
                else
                {
                	user = user.toLowerCase();
                }
                logLocation = System.getProperty("webswing.applicationHome")+fileSeperator+"psaApplication"+fileSeperator+user+fileSeperator;                                
            }
            else
            {
               // Replaces the {user.home} token with the home directory of the JVM user.
               logLocation = StringUtils.replace(logLocation, "{user.home}", System.getProperty("user.home"));
            }
            
            File logDir = new File(logLocation);
            System.out.println(".......logging dir = "+logDir.toString());
            if(!logDir.exists())
            {
               // mkdir creates only the last folder. If a parent is missing it fails, and the
               // check below falls back to tmp.dir.
               logDir.mkdir();
            }
            if(!logDir.exists() || (!logDir.canRead()) || (!logDir.canWrite()))
            {
               // If the tmp.dir system property is not set, logLocation becomes null and the file
               // appenders below are skipped.
               logLocation = System.getProperty("tmp.dir");
            }
         }
         else
         {
            //if there is no logger location property then use the tmp.dir location
            logLocation = System.getProperty("tmp.dir");
         }

         //determine if the logger will print to system out
         objTmp = props.getProperty("Log.PrintToSysOut");
         if(objTmp != null)
         {
            String tmp = objTmp.toString();
            // Accepts Y, YES, TRUE, T or 1, in any case. Every other value means false.
            if(tmp.equalsIgnoreCase("Y") || tmp.equalsIgnoreCase("YES") || tmp.equalsIgnoreCase("TRUE") || tmp.equalsIgnoreCase("T") || tmp.equalsIgnoreCase("1") )
            {
               printToSysout = true;
            }
            else
            {
               printToSysout = false;
            }
         }
         else
         {
            //if there is no printtosys property then set false
            printToSysout = false;
         }
      }
      else
      {
         //if there is no file then set the logger to work to the sys out
         printToSysout = true;
         logLocation = System.getProperty("tmp.dir");
      }
      
      // These loggers get the same appenders, so their output goes to the psa files. Their levels
      // are not changed here.
      org.apache.log4j.Logger jbossLogger = org.apache.log4j.LogManager.getLogger("org.jboss");
      Logger validatorLogger = org.apache.log4j.LogManager.getLogger("org.apache.commons.validator.ValidatorResources");
      Logger jndiLogger = org.apache.log4j.LogManager.getLogger("org.jnp.interfaces.NamingContext");
      Logger cacheLogger = org.apache.log4j.LogManager.getLogger("org.apache.jcs.engine.control.CompositeCacheManager");
      Logger poolLogger = org.apache.log4j.LogManager.getLogger("org.apache.jcs.utils.threadpool.ThreadPoolManager");
      Logger experianLogger = org.apache.log4j.LogManager.getLogger("com.valvirio.creditreport.experian.SecureRawHTTPClient");

      if(logLocation != null)
      {
         // The out file gets DEBUG to WARN only. ERROR and FATAL go only to the err file through
         // the filter further down.
         org.apache.log4j.varia.LevelRangeFilter generalFilter = new org.apache.log4j.varia.LevelRangeFilter();
         generalFilter.setLevelMin(org.apache.log4j.Level.DEBUG);
         generalFilter.setLevelMax(org.apache.log4j.Level.WARN);
         org.apache.log4j.DailyRollingFileAppender outFileAppender = new org.apache.log4j.DailyRollingFileAppender();
         // At each daily rollover the old file is renamed with a ".yyyy-MM-dd" suffix.
         outFileAppender.setDatePattern("'.'yyyy-MM-dd");
         outFileAppender.setLayout(outLayout);
         outFileAppender.addFilter(generalFilter);
         outFileAppender.setName("out");
         // Printed before System.out is redirected, so on the first setup this goes only to the
         // real console.
         System.out.println(" logger flush "+outFileAppender.getImmediateFlush());
         System.out.println(" logger buffered "+outFileAppender.getBufferedIO());
         
         try
         {
            //set up the system out to go to a file
            File sysOut = new File(logLocation + "/psaSysOut.txt" );
            File logOut = new File(logLocation + "/psaOut.txt" );
            if(!logOut.exists())
            {
               logOut.createNewFile();
            }
            // Appends to the existing file with no buffering (bufferedIO false, size 0), so every
            // event is written at once.
            outFileAppender.setFile(logOut.toString(), true, false, 0);
            // Called after all setters, because log4j applies the options here.
            outFileAppender.activateOptions();
            loggerInst.addAppender(outFileAppender);
            jbossLogger.addAppender(outFileAppender);
            validatorLogger.addAppender(outFileAppender);
            jndiLogger.addAppender(outFileAppender);
            cacheLogger.addAppender(outFileAppender);
            poolLogger.addAppender(outFileAppender);
            experianLogger.addAppender(outFileAppender);
            
            // PrintStream(File) truncates the file, so psaSysOut.txt starts empty on each setup
            // while psaOut.txt keeps growing. Each call wraps the current System.out again.
            PrintStream sysOutFile = new PrintStream(sysOut);
            DualOutputStream outCons = new DualOutputStream(sysOutFile, System.out);
            System.setOut(outCons);
         }
         catch(java.io.IOException e)
         {
            // If the file cannot be created or opened, the appender is not attached and System.out
            // is not redirected.
            e.printStackTrace();
         }

   
         org.apache.log4j.varia.LevelRangeFilter errFilter = new org.apache.log4j.varia.LevelRangeFilter();
         errFilter.setLevelMin(org.apache.log4j.Level.ERROR);
         errFilter.setLevelMax(org.apache.log4j.Level.FATAL);
         org.apache.log4j.DailyRollingFileAppender errFileAppender = new org.apache.log4j.DailyRollingFileAppender();
         errFileAppender.setDatePattern("'.'yyyy-MM-dd");
         errFileAppender.setLayout(errLayout);
         errFileAppender.addFilter(errFilter);
         errFileAppender.setName("err");

         try
         {
            File sysErr = new File(logLocation + "/psaSysErr.txt" );
            File logErr = new File(logLocation + "/psaErr.txt" );
            if(!logErr.exists())
            {
               logErr.createNewFile();
            }
            errFileAppender.setFile(logErr.toString(), true, false, 0);
            errFileAppender.activateOptions();
            loggerInst.addAppender(errFileAppender);
            jbossLogger.addAppender(errFileAppender);
            validatorLogger.addAppender(errFileAppender);
            jndiLogger.addAppender(errFileAppender);            
            cacheLogger.addAppender(errFileAppender);
            poolLogger.addAppender(errFileAppender);
            experianLogger.addAppender(errFileAppender);     
            //set up system error to go to a file
            PrintStream sysErrFile = new PrintStream(sysErr);
            DualOutputStream  errCons = new DualOutputStream(sysErrFile, System.err);
            
            System.setErr(errCons);
         }
         catch(java.io.IOException e)
         {
            e.printStackTrace();
         }
      }

      if(printToSysout)
      {
      	  // Created after the redirects above, so console output also goes through the redirected
      	  // System.out.
      	  ConsoleAppender ca = new org.apache.log4j.ConsoleAppender();
          if (WebswingUtil.isWebswing())
          {
        	  ca.setLayout(wsLayout);
          }
          else
          {
        	  ca.setLayout(outLayout);
          }
          ca.setName("console");
    	  ca.activateOptions();
    	  loggerInst.addAppender(ca);
          jbossLogger.addAppender(ca);
          validatorLogger.addAppender(ca);
          jndiLogger.addAppender(ca);            
          cacheLogger.addAppender(ca);
          poolLogger.addAppender(ca);
          experianLogger.addAppender(ca);
      }

      // Keeps com.valvirio events from also reaching the root logger's appenders.
      loggerInst.setAdditivity(false);
      loggerInst.setLevel(org.apache.log4j.Level.toLevel(intLogLevel));

      isLoggerSet = true;
   }


   /**
    * forces the logger to shutdown and reset it's appenders and parameters <br>
    * when finished logging, called to cleanly re-initialize the logger <br>
    * will read parameters from the logging properies file <br>
    * and re-initialize the log encompassing the entire session <br>
    * 
    * @see #close()
    */   
   public static void resetLogger()
   {
      // LogManager.shutdown closes and removes all appenders, so setParameters can attach new ones
      // without duplicates.
      isLoggerSet = false;
      close();
      setParameters();
   }
}
