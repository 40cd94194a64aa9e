package com.valvirio.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Static helpers for null-tolerant collection checks and debug printing of maps.
 */
public class CollectionUtilities {

	/**
	 * Modes for printMap. Any other value prints an empty line for each entry.
	 */
	public static final int PRINTVALUE = 1;
	public static final int PRINTNAME = 2;	
	public static final int PRINTBOTH = 3;	

	/**
	 * Remove duplicates from the given List
	 *
	 * @param in List<?>
	 * @return List<?> containing no duplicates
	 */
	public static List<?> removeListDups(List<?> in) {
		// Keeps the first occurrence of each element, in order, using equals. For example, [a, b,
		// a, c, b] gives [a, b, c]. One null is kept, and the cost is quadratic in the list size.
		List<Object> out = new ArrayList<Object>();
		Object o = null;

		Iterator<?> i = in.iterator();
		while (i.hasNext()) {
			o = i.next();
			if (out.contains(o)) {
				continue;
			} else {
				out.add(o);
			}
		}
		return out;
	}
	
	public static boolean isEmpty(Collection<?> collection)
	{
		// A null collection counts as empty.
		if(collection==null)
		{
			return true;
		}
		else
		{
			return collection.isEmpty();
		}
	}	
	public static boolean isNotEmpty(Collection<?> collection)
	{
		return !isEmpty(collection);
	}	
   /**
     * print out a map for debugging
     * @param m map to print
     */
	public static void printMap(String dbgMsg, Map<?, ?> m) 
    {
    	printMap(dbgMsg, m, CollectionUtilities.PRINTBOTH);
    }
    
    /**
     * print out a map for debugging
     * @param dbgMsg debug message
     * @param m map to print
     */
	public static void printMap(String dbgMsg, Map<?, ?> m, int toPrint) 
    {
    	DebugUtilities.debugln("**** Print Map: "+dbgMsg+" ****");
    	DebugUtilities.debugln("**** map isa "+m.getClass().getName());
    	Object key = null;
    	Object value = null;
		StringBuffer sb = null;
    	Iterator<?> i = m.keySet().iterator();
   		while(i.hasNext())
    	{
    		key = i.next();
    		value = m.get(key);
   			sb = new StringBuffer();
   			// PRINTNAME and PRINTBOTH call getClass on the value, so a null value is accepted only
   			// with PRINTVALUE.
   			switch(toPrint)
   			{
   				case CollectionUtilities.PRINTNAME:
   					sb.append(key.getClass().getName()+" "+value.getClass().getName());
   				break;

   				case CollectionUtilities.PRINTVALUE:
   					sb.append(key+" = "+value);
   				break;

   				case CollectionUtilities.PRINTBOTH:
   					sb.append(key+" = "+value);
   					sb.append(" ("); sb.append(value.getClass().getName()); sb.append(")");
   				break;
   				
   			}
   			DebugUtilities.debugln(sb.toString());
    	}
    	DebugUtilities.debugln("****************");
    }	
    
   /**
     * return true if a map contains an empty key
     * @param m the map to test
     * @return true if the map contains an empty key, else false
     */
	public static boolean containsEmptyKey(Map<?, ?> m)
    {
    	// A null or empty map gives false. Only a key equal to "" matches, so " " does not count.
    	if(m == null || m.size() == 0)
    	{
    		return false;
    	}
    	return m.containsKey("");
    }  
    
   /**
     * return true if a map contains an empty value
     * @param m the map to test
     * @return true if the map contains an empty value, else false
     */
	public static boolean containsEmptyValue(Map<?, ?> m) 
    {
    	// A null or empty map gives false. Only a value equal to "" matches.
    	if(m == null || m.size() == 0)
    	{
    		return false;
    	}
    	return m.containsValue("");
    }

}
