/*
 * Builds a CardLayout panel with one borderless scroll-pane card for each map in the input list.
 * The constructor first normalizes the list: it fills in defaults for classname, imagename and
 * height, and gives each entry a unique card constraint. It then sorts the entries by their
 * "index" value and renumbers them 0..n-1. init walks those numbers in order and takes a stored
 * "instance" Component or, failing that, builds one by reflection from "classname". Target panels
 * are kept per entry in the same maps through setTargetPanel and getTargetPanel.
 */
package com.valvirio.swing;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JScrollPane;

/**  Instantiate a PPanel containing objects (Components) of the classes named in a List.
*  Each inner class must have a public constructor taking no arguments.
*/
public class TogglePanel extends PPanel {
  private static final String DEFAULTIMAGENAME = "/images/blueball.gif";
  private static final String DEFAULTCLASSNAME = "com.valvirio.swing.PPanel";
  private static final int DEFAULTHEIGHT = 100;

  /**
   * Entry maps keyed 0..n-1 in card order; each carries classname, constraint, imagename, height
   * and lastDividerLocation, and may carry instance and targetinstance.
   */
  private Map<Integer,Map<String,Object>> controlPanels = null;

  public TogglePanel(List<Map<String,Object>> controlPanelsIn) {
    controlPanels = initControlPanelsFromList(controlPanelsIn);
    init();
  }
  private void init() {
    JScrollPane jsp = null;
    setBackground(Color.blue);
    setLayout(new CardLayout());
    // Counting up to size() works because reKeyMap always produces contiguous keys starting at 0,
    // so every get here finds a map.
    for (int i=0; i<controlPanels.size(); i++) {
      Map<String,Object> panelMap = controlPanels.get(new Integer(i));
      Component instance = initControlPanel(i);
      // A null instance gets no card but keeps its slot in controlPanels. That happens when the
      // class is unknown, construction fails, or the object is not a Component.
      if (instance != null) {
        jsp = new JScrollPane(instance);
        jsp.setBorder(null);
        add(jsp,panelMap.get("constraint"));
      }
    }
  }
    /**
      instantiate an inner control panel.
    */
    private Component initControlPanel(int ndx) {
      return initPanelFromMap(true,ndx);
    }
    /**
      instantiate the inner panel at index ndx.
    */
    private Component initPanelFromMap(boolean control, int ndx) {
      // initControlPanel is the only caller and always passes true, so only the classname and
      // instance keys are read in practice.
      String keyname = control ? "classname" : "targetclassname";
      String keyinstance = control ? "instance" : "targetinstance";
      Component instance = null;
      Class<?> cls = null;
      Map<String,Object> panelMap = controlPanels.get(new Integer(ndx));
      // A prebuilt Component stored under the instance key takes priority over reflection; a
      // non-Component value falls through to the class name.
      if (panelMap.containsKey(keyinstance)) {
        Object o = panelMap.get(keyinstance);
        if (o != null && o instanceof Component) {
          return (Component)o;
        }
      }
      String name = (String)panelMap.get(keyname);
      try {
        // Lookup and construction failures are swallowed, and so is a failed cast, leaving
        // instance null for init to skip.
        cls = Class.forName(name);
      } catch (Exception e) {}
      if (cls != null) {
        try {
          instance = (Component)cls.newInstance();
        } catch (Exception e) {}
      }
      return instance;
    }
    /**
      Load the Map with the key sorted differently and ensure that classname is always set.
    */
    private static Map<Integer,Map<String,Object>> initControlPanelsFromList(List<Map<String,Object>> panelList) {
      TreeMap<Integer,Map<String,Object>> tempHold = new TreeMap<Integer,Map<String,Object>>();
      List<String> holdClassnames = new ArrayList<String>();
      int numberDups = 2;
      int indexMissing = 100;
      Object o = null;
      Map<String,Object> inMap = null;
      String classname = null;
      int parseInt;
      // The caller's maps are modified in place, and the same map objects end up in the result.
      Iterator<Map<String,Object>> i = panelList.iterator();
      while (i.hasNext()) {
        inMap = i.next();
        o = inMap.get("classname");
        classname = (o != null) ? (String)o : DEFAULTCLASSNAME;
        inMap.put("classname", classname);
        // A repeated class name gets a card name from one shared counter that starts at 2. Three
        // default entries give com.valvirio.swing.PPanel, ...PPanel2 and ...PPanel3, and the next
        // duplicate of any class gets 4.
        inMap.put("constraint", (holdClassnames.contains(classname)) ? classname+numberDups++ : classname);
        holdClassnames.add(classname);
        o = inMap.get("imagename");
        inMap.put("imagename", (o != null) ? (String)o : DEFAULTIMAGENAME);
        o = inMap.get("height");
        // When present, height and index must be Strings holding integers; anything else throws
        // out of the constructor.
        inMap.put("height", new Integer((o != null) ? Integer.parseInt((String)o) : DEFAULTHEIGHT));
        inMap.put("lastDividerLocation", inMap.get("height"));
        // Example: indexes "3", none and "1" give TreeMap keys 3, 100 and 1, which sort to 1, 3,
        // 100. An entry whose index equals an earlier one replaces it.
        o = inMap.get("index");
        if (o != null) {
          parseInt = Integer.parseInt((String)o);
        }
        else {
          // Entries without an index get 100, 101 and so on in list order, so they follow any
          // explicit index below 100.
          parseInt = indexMissing;
          indexMissing++;
        }
        tempHold.put(new Integer(parseInt), inMap);
      }
      return reKeyMap(tempHold);
    }
    /**
     * Numbers the maps by the TreeMap's ascending keys, so keys 1, 3 and 100 become 0, 1 and 2.
     */
    private static Map<Integer,Map<String,Object>> reKeyMap(TreeMap<Integer,Map<String,Object>> in) {
      HashMap<Integer,Map<String,Object>> out = new HashMap<Integer,Map<String,Object>>();
      int i = 0;
      Iterator<Integer> iter = in.keySet().iterator();
      while (iter.hasNext()) {
        out.put(new Integer(i++), in.get(iter.next()));
      }
      return out;
    }
    public Map<Integer,Map<String,Object>> getControlPanels() {
      return controlPanels;
    }
    /**
     * With no target stored, a new PPanel is returned on each call and is not saved; an ndx with
     * no entry throws NullPointerException.
     */
    public Component getTargetPanel(int ndx) {
      Object o = controlPanels.get(new Integer(ndx)).get("targetinstance");
      return (o == null) ? new PPanel() : (Component)o;
    }
    public void setTargetPanel(int ndx, Component c) {
      controlPanels.get(new Integer(ndx)).put("targetinstance",c);
    }
}
