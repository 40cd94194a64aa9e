/*
 * Shares results between a worker and the code that hands them back: values go through a
 * string-keyed map, greenLight marks the work ready and wakes waiting threads, and yellowLight
 * asks a registered thread to stop.
 */
package com.valvirio.app.thread;

import java.util.HashMap;
import java.util.Map;

public class PTLoadMonitor {

	protected Thread 	   registeredThread;
	protected boolean 	   killThread = false;
	protected Map<String, Object> saveObjects = new HashMap<String, Object>();
	protected boolean 	   ready = false;

	public synchronized void greenLight() {

		while (ready) {
			try {
				wait();
			} catch (InterruptedException ie) {}
		}
		ready = true;
		notifyAll();

	}

	public synchronized void yellowLight() {

		// With no registered thread the kill request is ignored and killThread stays false.
		if ( registeredThread != null) {
			killThread = true;
		}

	}

	public void registerThread(Thread t) {
		registeredThread = t;
	}

	public void put(String key, Object value) {
		saveObjects.put(key, value);
	}

	public Object get(String key) {
		return saveObjects.get(key);
	}

	public boolean isReady() {
		return ready;
	}

	public boolean isKillThread() {
		return killThread;
	}

}
