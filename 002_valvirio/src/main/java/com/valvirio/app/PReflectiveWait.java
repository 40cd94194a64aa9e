/*
 * Holds an array of slots, each a map describing one reflective call: call type, class or
 * instance, method name, argument types, arguments and a started flag. The do*Method calls invoke
 * a slot by index and append its return value to results. Monitored call types get a fresh
 * PTLoadMonitor prepended as the first argument, and startMonitor launches a thread that shows the
 * wait view and polls that monitor until it reports ready. A TDialogThread then runs the following
 * slots in order until it starts the next monitored one, so a chain advances one monitor at a
 * time. setNoOfMethods must run before any slot is set, and monitorCount is static, so it is
 * shared by every instance.
 */
package com.valvirio.app;

import com.valvirio.app.thread.PTLoadMonitor;
import com.valvirio.swing.PStatusPanel;
import com.valvirio.swing.PStatusTimer;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;

/**
 *
 * This is used to invoke reflective wait actions
 *
 */
public abstract class PReflectiveWait
{
	/**
	 * Per-slot call types. TDialogThread keeps running later slots past STATIC and INSTANCE ones,
	 * and stops after starting a MONITORED_* one.
	 */
	public static final int STATIC=1, INSTANCE=2, MONITORED_STATIC=3, MONITORED_INSTANCE=4, EXISTING_INSTANCE=5, MONITORED_EXISTING_INSTANCE=6;
	
	/**
	 * Incremented by startMonitor and bumpMonitorCount, and decremented as each dialog thread
	 * ends. TDialogThread hides the wait view once it falls to zero or below.
	 */
	protected static int monitorCount=0;
	protected javax.swing.JFrame application;
	/**
	 * Return values in invocation order, with null for void methods. A call that throws adds
	 * nothing, because add sits inside the try.
	 */
	protected List<Object> results=new ArrayList<Object>();
	/**
	 * Both messages are translated before display: beginMessage when a TDialogThread is built, and
	 * endMessage after slot 0's monitor is ready.
	 */
	protected String beginMessage, endMessage;
	/**
	 * One Map<String,Object> per slot, keyed by "reflectiveCallType", "class", "instance",
	 * "classname", "argTypes", "args" and "started".
	 */
	protected Object[] methodMaps;
	/**
	 * Holds only the most recently started monitor thread, so interrupt() reaches only that one.
	 */
	protected Thread dialogThread;
	
	public PReflectiveWait(){}
	public PReflectiveWait(int noOfMethods)
	{
		setNoOfMethods(noOfMethods);
	}
	
	/**
	 * Runs a single static method, passing it a load monitor, and disposes the application frame once it is ready
	 */
	public PReflectiveWait(JFrame app, String classname, String methodname)
	{
		application=app;
		setNoOfMethods(1);
		setReflectiveCallType(0, STATIC);
		setMethodClass(0, classname);
		setMethodName(0, methodname);
		// The monitor is the only argument, so the target must be a public static method with a
		// single parameter declared as PTLoadMonitor.
		PTLoadMonitor monitor=new PTLoadMonitor();
		setMethodArgTypes(0, new Class[]{monitor.getClass()});
		setMethodArgs(0, new Object[]{monitor});
		// application is already set, so startMonitor picks TApplicationDialogThread, which
		// disposes this frame once the monitor is ready.
		doStaticMonitoredMethod(0);
	}
	
	public javax.swing.JFrame getApplication()
	{
		// Only this getter falls back. startMonitor tests the field itself, so the fallback never
		// changes which thread type is used.
		if(application==null)
			return (javax.swing.JFrame)com.valvirio.State.getApplication();
		return application;
	}
	
	public void setBeginMessage(String message){this.beginMessage=message;}
	
	public Class<?> getClass(int index)
	{
		Class<?> c=null;
		Object o=getMethodClass(index);
		// A String is loaded with Class.forName, and any other object yields its runtime class. An
		// empty slot gives o == null, and the resulting NullPointerException is handled, so the
		// method returns null.
		if(o instanceof String)
		{
			try{ c=Class.forName((String)o);}
			catch(Exception e){ExceptionUtilities.handleException(e);}
		}
		else
		{
			try{ c=o.getClass();}
			catch(Exception e){ExceptionUtilities.handleException(e);}
		}
		return c;
	}
	
	public Object getObject(int index)
	{
		return getMethodObject(index);
	}
	
	public void setApplication(javax.swing.JFrame app)
	{
		application=app;
	}
	
	public void setEndMessage(String message){this.endMessage=message;}
	
	public int getMonitorCount(){return monitorCount;}
	
	public java.lang.reflect.Method getMethod(int index)
	{
		java.lang.reflect.Method m=null;
		Class<?> c=null;
		
		// Returning null for a started slot makes every do*Method return without invoking, so each
		// slot runs at most once.
		if(getMethodStarted(index)) return null;
		
		// Existing-instance types resolve the method on the stored instance's runtime class. The
		// other types resolve it through getClass(int).
		if(getReflectiveCallType(index)==EXISTING_INSTANCE || getReflectiveCallType(index)==MONITORED_EXISTING_INSTANCE)
			c=getObject(index).getClass();
		else c=getClass(index);
		if(c==null) return null;
		// Class.getMethod finds only public methods and matches parameter types exactly, so a
		// monitored slot's target must declare PTLoadMonitor as its first parameter.
		try{ m= c.getMethod(getMethodName(index), getMethodArgTypes(index));}
		catch(Exception e){ExceptionUtilities.handleException(e);}
		return m;
	}
	
	public void setMethodArgTypes(int index, Class<?>[] argTypes)
	{
		if(!methodMapIndexIsValid(index)) return;
		Map<String,Object> map=getMethodMap(index);
		// Slots are pre-filled by setNoOfMethods. The map is created here only if a slot was
		// emptied through setMethodMap(index, null), and the other setters repeat this pattern.
		if(map==null)
		{
			map=new HashMap<String,Object>();
			setMethodMap(index,map);
		}
		map.put("argTypes",argTypes);
	}
	
	public Class<?>[] getMethodArgTypes(int index)
	{  
		if(!methodMapIndexIsValid(index)) return null;
		Map<String,Object> map=getMethodMap(index);
		if(map==null) return null;
		// An unset key yields null. Method.invoke accepts a null argument array for a method with
		// no parameters.
		if(!map.containsKey("argTypes"))return null;
		return (Class<?>[])map.get("argTypes");
	}
	
	public void setMethodArgs(int index, Object[] args)
	{
		if(!methodMapIndexIsValid(index)) return;
		Map<String,Object> map=getMethodMap(index);
		if(map==null) 
		{
			map=new HashMap<String,Object>();
			setMethodMap(index,map);
		}
		map.put("args",args);
	}
	
	public Object[] getMethodArgs(int index)
	{  
		if(!methodMapIndexIsValid(index)) return null;
		Map<String,Object> map=getMethodMap(index); 
		if (map==null) return null;
		if(!map.containsKey("args")) return null;
		return (Object[])map.get("args");
	}
	
	public void setMethodClass(int index, Object classObject)
	{
		if(!methodMapIndexIsValid(index)) return;
		Map<String,Object> map=getMethodMap(index);
		if(map==null)
		{
			map=new HashMap<String,Object>();
			setMethodMap(index,map);
		}
		map.put("class",classObject);
	}
	
	public void setMethodObject(int index, Object existingObject)
	{
		if(!methodMapIndexIsValid(index)) return;
		Map<String,Object> map=getMethodMap(index);
		if(map==null)
		{
			map=new HashMap<String,Object>();
			setMethodMap(index,map);
		}
		map.put("instance",existingObject);
	}
	
	public Object getMethodClass(int index)
	{  
		if(!methodMapIndexIsValid(index))return null;
		Map<String,Object> map=getMethodMap(index); 
		if(map==null) return null;
		if(!map.containsKey("class"))return null;
		return map.get("class");
	}
	
	public Object getMethodObject(int index)
	{
		if(!methodMapIndexIsValid(index))return null;
		Map<String,Object> map=getMethodMap(index);
		if(map==null)return null;
		if(!map.containsKey("instance"))return null;
		return map.get("instance");
	}
	
	public void setMethodMap(int index, Map<String,Object> map)
	{
		if(!methodMapIndexIsValid(index))return;
		methodMaps[index]=map;
	}
	
	public Map<String,Object> getMethodMap(int index)
	{
		if(!methodMapIndexIsValid(index))return null;
		return (Map<String,Object>)methodMaps[index];
	}
	
	public void setMethodName(int index, String className)
	{
		if(!methodMapIndexIsValid(index))return;
		Map<String,Object> map=getMethodMap(index);
		if(map==null)
		{
			map=new HashMap<String,Object>();
			setMethodMap(index,map);
		}
		// The method name is stored under the key "classname", which getMethodName reads back.
		map.put("classname",className);
	}
	
	public void setMethodStarted(int index)
	{
		if(!methodMapIndexIsValid(index))return;
		Map<String,Object> map=getMethodMap(index);
		if(map==null)
		{
			map=new HashMap<String,Object>();
			setMethodMap(index,map);
		}
		map.put("started",Boolean.TRUE);
		
	}
	
	public boolean getMethodStarted(int index)
	{
		// Every path logs. An invalid index, a missing map or a missing key all count as not
		// started.
		if(!methodMapIndexIsValid(index))
		{
			DebugUtilities.debugln("====================================== method "+index+" invalid index");
			return false;
		}
		Map<String,Object> map=getMethodMap(index);
		if(map==null){
			DebugUtilities.debugln("====================================== method "+index+" null map");
			return false;
		}
		if(!map.containsKey("started"))
			{
				DebugUtilities.debugln("====================================== method "+index+" no started key ");
				return false;
			}
			DebugUtilities.debugln("====================================== method "+index+" returning "+map.get("started"));
			return(Boolean)map.get("started");
	}
	
	public String getMethodName(int index)
	{
		if(!methodMapIndexIsValid(index))return null;
		Map<String,Object> map=getMethodMap(index);  
		if(map==null) return null;
		if(!map.containsKey("classname"))return null;
		return (String)map.get("classname");
	}
	
	public void setNoOfMethods(int noOfMethods)
	{
		// Replaces the whole array and drops any earlier slots, giving each new slot an empty map.
		this.methodMaps=new Object[noOfMethods];
		for(int i=0;i<noOfMethods;i++)
			methodMaps[i]=new HashMap<String,Object>();
	}
	
	public void setReflectiveCallType(int index, int type)
	{
		if(!methodMapIndexIsValid(index))return;
		Map<String,Object> map=getMethodMap(index);
		if(map==null)
		{
			map=new HashMap<String,Object>();
			setMethodMap(index,map);
		}
		map.put("reflectiveCallType",new Integer(type));
	}
	
	public int getReflectiveCallType(int index)
	{  
		// Yields -1 when unset. No case in TDialogThread's switch matches -1, so such a slot is
		// skipped.
		if(!methodMapIndexIsValid(index))return -1;
		Map<String,Object> map=getMethodMap(index); 
		if(map==null) return -1;
		if(!map.containsKey("reflectiveCallType"))return -1;
		return(Integer)map.get("reflectiveCallType");
	}
	
	/**
	 * Called with true on the thread that builds a dialog thread, and with false on the monitor
	 * thread itself.
	 */
	public abstract void setWaitViewVisible(boolean value);
	
	/**
	 * Add a method to the monitor object
	 * 
	 * monitor class will be prepended to argtypes and args
	 * 
	 * @param index - the position of the method to later execute dont duplicate 0-x
	 * @param reflectiveCallType - see constants
	 * @param classObject - className as String or an object of the class
	 * @param methodname
	 */
	public void addMethod(int index, int reflectiveCallType,  Object classObject, String methodname){addMethod(index, reflectiveCallType, classObject,  methodname, new Class[]{}, new Object[]{});}
	
	/**
	 * Add a method to the monitor object
	 * 
	 * monitor class will be prepended to argtypes and args
	 * 
	 * @param index - the position of the method to later execute dont duplicate 0-x
	 * @param reflectiveCallType - see constants
	 * @param classObject - className as String or an object of the class
	 * @param methodname
	 * @param argTypes - parameterTypes of the method to be executed
	 * @param args     - parameter values 
	 */
	public void addMethod(int index, int reflectiveCallType, Object classObject, String methodname, Class<?>[] argTypes, Object[] args)
	{
		Class<?>[] newArgTypes, sourceArgTypes;
		Object[] newArgs, sourceArgs;
		PTLoadMonitor monitor;
		
		// An index past the slot count is ignored without notice.
		if(index>=methodMaps.length) return;
		
		setReflectiveCallType(index, reflectiveCallType);
		if(reflectiveCallType==EXISTING_INSTANCE||reflectiveCallType==MONITORED_EXISTING_INSTANCE)
			setMethodObject(index, classObject);
		else setMethodClass(index, classObject);
		setMethodName(index, methodname);
		// A monitor is also prepended for EXISTING_INSTANCE. For example, argTypes {String.class}
		// and args {"x"} become {PTLoadMonitor.class, String.class} and {monitor, "x"}. For these
		// types both arrays must be non-null.
		if(reflectiveCallType==EXISTING_INSTANCE||reflectiveCallType==MONITORED_EXISTING_INSTANCE
				||reflectiveCallType==MONITORED_STATIC||reflectiveCallType==MONITORED_INSTANCE)
		{
			sourceArgTypes=argTypes;
			sourceArgs=args;
			newArgTypes=new Class[sourceArgTypes.length+1];
			newArgs=new Object[sourceArgs.length+1];
			monitor=new PTLoadMonitor();
			newArgTypes[0]=monitor.getClass();
			newArgs[0]=monitor;
			if(sourceArgTypes.length>0)
				System.arraycopy(sourceArgTypes, 0, newArgTypes, 1, sourceArgTypes.length);
			if(sourceArgs.length>0)
				System.arraycopy(sourceArgs, 0, newArgs, 1, sourceArgs.length);
			setMethodArgTypes(index, newArgTypes);
			setMethodArgs(index, newArgs);
		}
		else
		{
			setMethodArgTypes(index, argTypes);
			setMethodArgs(index, args);
		}
	}
	
	/**
	 * Execute a non-static non-monitored instance method
	 * 
	 * @param index
	 */
	public void doInstanceMethod(int index)
	{
		Class<?>c=getClass(index);
		if(c==null) return;
		Method m=getMethod(index);
		if(m==null) return;
		setMethodStarted(index);
		// A new instance is made on every call, which needs an accessible no-argument constructor.
		try{results.add(m.invoke(c.newInstance(),getMethodArgs(index)));}
		catch(Exception e){ExceptionUtilities.handleException(e);}
	}
	
	/**
	 * Execute a non-static monitored instance method, this leaves the monitor running
	 * 
	 * @param index
	 */
	public void doInstanceMonitoredMethod(int index)
	{
	// The monitor thread is already polling when the method runs, so the method can drive
	// readiness through its monitor argument.
	startMonitor(index);
	doInstanceMethod(index);
	}
	
	/**
	 * Execute a static non-monitored method
	 * 
	 * @param index
	 */
	public void doStaticMethod(int index)
	{
		Method m=getMethod(index);
		if(m==null) return;
		setMethodStarted(index);
		try{
			DebugUtilities.debugln("invoking method "+m.getName());
			// The receiver is null because the method is static.
			results.add(m.invoke(null,getMethodArgs(index)));
		}
		catch(Exception e){ExceptionUtilities.handleException(e);}
	}
	
	/**
	 * Execute a static monitored method, this leaves the monitor running
	 * 
	 * @param index
	 */
	public void doStaticMonitoredMethod(int index)
	{
		startMonitor(index);
		doStaticMethod(index);
	}
	
	/**
	 * Execute a non-static non-monitored method, on an existing instance
	 * 
	 * @param index
	 */
	public void doExistingInstanceMethod(int index)
	{
		Object o=getObject(index);
		if(o==null) return;
		Method m=getMethod(index);
		if(m==null)return;
		setMethodStarted(index);
		try{results.add(m.invoke(o,getMethodArgs(index)));}
		catch(Exception e){ExceptionUtilities.handleException(e);}
	}
	
	/**
	 * Execute a  non-static monitored method, on an existing instance, this leaves the monitor running
	 * 
	 * @param index
	 */
	public void doExistingInstanceMonitoredMethod(int index)
	{
		startMonitor(index);
		doExistingInstanceMethod(index);
	}
	
	/**
	 * Test to ensure you arent indexing beyond the array
	 * 
	 * @param index - the method index to test
	 * @return boolean
	 */
	public boolean methodMapIndexIsValid(int index)
	{
		// A null array, meaning setNoOfMethods was never called, makes every slot invalid.
		if(methodMaps==null)return false;
		if(index>(methodMaps.length-1))return false;
		return true;
	}
	
	/**
	 * Start a monitor to take action once the monitoring object calls isReady or uses its monitor reference
	 * 
	 * @param index
	 */
	public void startMonitor(int index)
	{
		Object[] args=getMethodArgs(index);
		// Requires args[0] to be a PTLoadMonitor, as set by addMethod for monitored types or by
		// the frame constructor.
		PTLoadMonitor monitor=(PTLoadMonitor)args[0];
		// The choice tests the field, not getApplication(). With no frame, the thread chains later
		// slots; with a frame, it disposes the frame instead.
		if(application==null)
			dialogThread=new TDialogThread(monitor,index);
		else dialogThread=new TApplicationDialogThread(monitor,index);
		dialogThread.start();
		// The count is bumped after start(), so a thread that finishes at once may decrement it
		// first.
		monitorCount++;
		DebugUtilities.debugln("----------------------montior started index "+index+" total "+monitorCount);
	}
	
	static public void bumpMonitorCount(){monitorCount++;}
	
	static public void dropMonitorCount(){monitorCount--;}
	
	static public void resetMonitorCount(){monitorCount=0;}
	
	public void interrupt()
	{
		if(dialogThread==null)return;
		dialogThread.interrupt();
	}
	
	/**
	 * Polls its monitor every 50 ms. When the monitor is ready it hides the wait view and disposes
	 * the application frame. It runs no later slots and ignores index.
	 */
	class TApplicationDialogThread extends Thread
	{
		private PTLoadMonitor monitor=null;
		
		public TApplicationDialogThread(PTLoadMonitor monitor,
				int index)
		{
			this.monitor=monitor;
			setWaitViewVisible(true);
		}
		
		public void run()
		{
			while(true)
			{
				if(monitor.isReady())
				{
					DebugUtilities.debugln("----------------------montior stopped - ready state ");
					setWaitViewVisible(false);
					application.dispose();
					break;
				}
				try{
					sleep(50);
				}catch(InterruptedException e)
				{
					DebugUtilities.debugln("----------------------montior stopped "+e.getMessage());
					setWaitViewVisible(false);
					break;
				}
			}
			// Decrements the count, but never hides the wait view or resets the count at zero.
			monitorCount--;
		}
		
		public void interrupt()
		{
			// yellowLight is called on the monitor first. super.interrupt() then breaks the sleep,
			// and the loop exits.
			this.monitor.yellowLight();
			super.interrupt();
		}
	}
	
	
	
	/**
	 * Polls its monitor every 50 ms and, once the monitor is ready, starts the next stretch of
	 * slots on this same thread.
	 */
	class TDialogThread extends Thread
	{
		private PTLoadMonitor monitor=null;
		private int index=-1;
		
		public TDialogThread(PTLoadMonitor monitor,
				int index)
		{
			this.monitor=monitor;
			this.index=index;
			setWaitViewVisible(true);
			PStatusPanel.showStatus(PTranslationState.translateText(beginMessage));
		}
		
		public void run()
		{
			while(true)
			{
				if(monitor.isReady())
				{
					/**
					 * Start the next one - runs the following entries until a monitored one is started
					 */
					
					if(index<methodMaps.length-1)
					{
						DebugUtilities.debugln("------------- do others starting with "+index);
		            	boolean done=false;
		            	int current;
		            	
		                current=index+1;
					
		                while(current<methodMaps.length&&!done)
		                {
							DebugUtilities.debugln("----------------- current "+current);
		                    switch(getReflectiveCallType(current))
		                    {
		                        case PReflectiveWait.STATIC:
		                    		doStaticMethod(current);
		                            break;
		                        case PReflectiveWait.INSTANCE:
		                    		doInstanceMethod(current);
		                            break;
		                        case PReflectiveWait.MONITORED_STATIC:
		                    		doStaticMonitoredMethod(current);
		                    		done=true;
		                            break;
		                        case PReflectiveWait.MONITORED_INSTANCE:
		                    		doInstanceMonitoredMethod(current);
		                    		done=true;
		                            break;
		                        case PReflectiveWait.EXISTING_INSTANCE:
		                    		doExistingInstanceMonitoredMethod(current);
		                            break;
		                        case PReflectiveWait.MONITORED_EXISTING_INSTANCE:
		                    		doExistingInstanceMonitoredMethod(current);
		                    		done=true;
		                            break;
		                    }
		                    current++;
		                }
					}
					// Only slot 0's thread posts the end message, which stays for 5000 ms.
					if(index==0)
						PStatusPanel.showStatus( new PStatusTimer(PTranslationState.translateText(endMessage),5000));
					break;
				}
				try{
					sleep(50);
				}catch(InterruptedException e)
				{
					DebugUtilities.debugln("----------------------montior stopped "+e.getMessage());
					setWaitViewVisible(false);
					PStatusPanel.showStatus( new PStatusTimer(PTranslationState.translateText("thread_interrupted"),5000));
					break;
				}
			}
		
			// In that example the count goes 1 when slot 0 starts, 2 when slot 2 starts, then 1 as
			// this thread ends, so the view stays. It reaches 0 when slot 2's thread ends, and the
			// view is hidden.
			monitorCount--;
			if(monitorCount<=0)
			{
				DebugUtilities.debugln("----------------------montior stopped - all threads ended");
				setWaitViewVisible(false);
				monitorCount=0;
			}
		}
		
		public void interrupt()
		{
			this.monitor.yellowLight();
			super.interrupt();
		}
		
	}
	
}
