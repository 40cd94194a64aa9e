/*
 * Wraps a DrawerUserValue that holds a drawer id and a user id, and exposes both through the
 * string-keyed field access of PDataElement. getFieldIndex maps the names "drawerId" and "userId"
 * to the DRAWERID and USERID indexes, and getVObject, setV and setVNull switch on that index. Any
 * other name reads as null and writes as a no-op. Writes go through setDrawerId and setUserId,
 * which mark the element changed only when the stored id really changes.
 */
package com.valvirio.pos.data;

import com.valvirio.cashdrawer.vo.DrawerUserValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.NodeTypeNameable;

/** Business object for the drawer user
 * @see com.valvirio.cashdrawer.vo.DrawerUserValue
 */
public class DrawerUser extends PDataElement implements NodeTypeNameable {
    /**
     * These are the field indexes returned by getFieldIndex and matched in the switches below:
     * DRAWERID is 102 and USERID is 103, while -1 means the name is unknown.
     */
    public static final int DRAWERID = -1 + 103;
    public static final int USERID = -1 + 104;
    private DrawerUserValue duv = null;
    
    public DrawerUser() {
        super();
        duv = new DrawerUserValue();
        setDataNew();
    }
    
    /**
     * Like the empty constructor, this marks the element new; the ids are written straight into
     * the value object, so setDataChanged is not called.
     */
    public DrawerUser( Integer drawerId , Integer userId ) {
        super();
        duv = new DrawerUserValue();
        duv.setDrawerId(drawerId);
        duv.setUserId(userId);
        setDataNew();
    }
    
    /**
     * Wraps the given value object as it is and calls setState instead of setDataNew.
     */
    public DrawerUser( DrawerUserValue duv ) {
        super();
        this.duv = duv;
        setState();
    }
    
    public DrawerUserValue getDrawerUserValue() {
        return duv;
    }
    
    /**
     * Matching ignores case, so "DRAWERID" also maps to 102; a null name throws
     * NullPointerException from equalsIgnoreCase.
     */
    public static int getFieldIndex(String fidStr) {
        int r = -1;
        if (fidStr.equalsIgnoreCase("drawerId")) r = DRAWERID;
        if (fidStr.equalsIgnoreCase("userId")) r = USERID;
        return r;
    }
    
    /**
     * Every field, known or unknown, reports a size of 10.
     */
    public int getFeildSize(String fid) {
        int fidx = getFieldIndex(fid);
        switch (fidx) {
        case -1:
        case DRAWERID:
        case USERID:
        default:
            return 10;
        } 
    }
    /**
     * A null value, including the value of any unknown name, comes back as the empty string rather
     * than "null".
     */
    public java.lang.String getV( java.lang.String fid) {
        Object result = getVObject(fid);
        if (result == null)
            return "";
        return result.toString();
    }
    public java.lang.Object getVObject( java.lang.String fid) {
        int fidx = getFieldIndex(fid);
        switch (fidx) {
        case -1:return null;
        case DRAWERID:
            return getDrawerId();
        case USERID:
            return getUserId();
        default: return null;
        }
    }
    
    public Integer getDrawerId() {
        return duv.getDrawerId();
    }
    
    public Integer getUserId() {
        return duv.getUserId();
    }
    
    /**
     * Only null and Integer values are applied; any other type, such as the String "5", is
     * silently ignored.
     */
    public void setV( java.lang.Object v, java.lang.String fid) {
        if (v == null)
            setVNull(fid);
        
        if (v instanceof Integer)
            setVInteger(v, fid);
    }
    
    private void setVInteger(java.lang.Object v, java.lang.String fid) {
        Integer val = (Integer)v;
        
        int fidx = getFieldIndex(fid);
        switch (fidx) {
        case -1:return;
        case DRAWERID:
            this.setDrawerId(val);
            return;
        case USERID:
            this.setUserId(val);
            return;
        default: return;
        }
    }
    
    
    public void setVNull(java.lang.String fid) {
        int fidx = getFieldIndex(fid);
        switch (fidx) {
        case -1: return;
        case DRAWERID:
            setDrawerId(null);
            return;
        case USERID:
            setUserId(null);
            return;
        default: return;
        }
        
    }
    
    /**
     * Null and 0 count as the same empty id, so going from null to 0 or from 0 to null returns
     * without marking a change. An equal value also returns early, so setDataChanged fires only on
     * a real change, such as 5 to 7 or 5 to null.
     */
    public void setDrawerId( Integer newVal ) {
        if ( (getDrawerId() == null || getDrawerId().intValue() == 0) &&
        (newVal == null || newVal.intValue()==0)) {
            return;
        }
        if (duv.getDrawerId() != null && duv.getDrawerId().equals(newVal)) {
            return;
        }
        duv.setDrawerId(newVal);
        setDataChanged();
    }
    
    /**
     * Applies the same null-or-zero and equality rules as setDrawerId to the user id.
     */
    public void setUserId( Integer newVal ) {
        if ( (getUserId() == null || getUserId().intValue() == 0) &&
        (newVal == null || newVal.intValue()==0)){
            return;
        }
        if (duv.getUserId() != null && duv.getUserId().equals(newVal)) {
            return;
        }
        duv.setUserId(newVal);
        setDataChanged();
    }
    
    /** @return The group (e.g. inventory, pos, lineitem, etc) that
     * the field belongs to.
     */
    public java.lang.String getGroup() { return "pos"; }
    /** @return The name of the XML representation for this data item.
     */
    public java.lang.String getElementName() {
        return "draweruser";
    }
    
    /** implementation of NodeTypeNameable interface
     */
    public String getNodeName() {
        return getElementName();
    }
}
