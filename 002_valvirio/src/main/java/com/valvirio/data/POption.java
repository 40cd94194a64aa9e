/*
 * Wraps an OptionValue name/value/user record as an editable data element, with getters and
 * setters reading and writing that object directly. setV turns many input types into the option's
 * string value: text, numbers, text fields, booleans and several billing and inventory records.
 * Booleans are written as Y/N or 1/0 depending on the isTrueY/isTrue1 pair. Equality and ordering
 * use name, user and value rather than the key, and every status change calls
 * OptionUtilities.reset.
 */
package com.valvirio.data;

import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.MobileStatus;
import com.valvirio.billing.data.ServiceType;
import com.valvirio.inventory.data.PPriceBookType;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.OptionUtilities;
import com.valvirio.util.TextUtilities;
import com.valvirio.util.vo.OptionValue;

import java.math.BigDecimal;

import javax.swing.text.JTextComponent;

import org.jdom.Element;

public class POption extends PDataElement implements NodeTypeNameable {

  public static final String OPTION_NAME = "name";
  public static final String OPTION_VALUE = "value";
  public static final String OPTION_USER = "user";

  OptionValue optionData;

  /**
   * decide whether boolean values are stored as Y/N or as 1/0
   */
  boolean isTrueY = true;
  /**
   * The setters keep this the inverse of isTrueY; setV checks only isTrueY.
   */
  boolean isTrue1 = false;
  public POption() {
    optionData = new OptionValue();
    setAuditInformation(optionData.getAuditInformation());
    isTrueY = true;
    isTrue1 = false;
  }

  /**
   * setState runs first, so the key taken from the loaded data replaces the counter key; the
   * option stays read-only until setDataEnabled(true).
   */
  public POption(com.valvirio.util.vo.OptionValue data) {
    setState();
    optionData = data;
    dbKey = optionData.getOptionId();
    setAuditInformation(optionData.getAuditInformation());
    isTrueY = true;
    isTrue1 = false;
  }

  public String getNodeName() {
    return getElementName();
  }

  public String getElementName(){
    return "option";
  }

  public Element getElement(){
    Element elem = super.getElement();

    Element child = new Element(OPTION_NAME);
    child.setText(getV(OPTION_NAME));
    elem.addContent(child);

    child = new Element(OPTION_VALUE);
    child.setText(getV(OPTION_VALUE));
    elem.addContent(child);

    return elem;
  }

  public OptionValue getOptionValue() {
    return optionData;
  }

  /**
   * The base setter skips null or unchanged keys, but the option id is always written here.
   */
  public void setKey(Integer key) {
    super.setKey(key);
    optionData.setOptionId(key);
  }

  public boolean isTrueY() {
    return isTrueY;
  }

  public void setTrueY(boolean isTrueY) {
    this.isTrueY = isTrueY;
    isTrue1 = !isTrueY;
  }

  public boolean isTrue1() {
    return isTrue1;
  }

  public void setTrue1(boolean isTrue1) {
    this.isTrue1 = isTrue1;
    isTrueY = !isTrue1;
  }

  //getters
  public String getName() {
    return optionData.getKey();
  }

  public String getValue() {
    if (optionData.getValue() == null)
      return "";
    return optionData.getValue().trim();
  }

  /**
   * A blank or non-numeric user text yields XNames.INT_ZERO; " 12 " yields 12.
   */
  public Integer getUser() {
    if(TextUtilities.isEmpty(optionData.getUser()))
      return XNames.INT_ZERO;
    else
      try {
        return Integer.valueOf(optionData.getUser().trim());
      } catch (NumberFormatException e) {
        return XNames.INT_ZERO;
      }
  }

  //setters

  public void setName(String name) {
    // Edits to read-only options are silently dropped; setDataChanged runs before the new name is
    // stored.
    if (isReadOnly())
      return ;
    if (getName() == null || !getName().equals(name)) {
      setDataChanged();
      optionData.setKey(name);
    }
  }

  public void setValue(String value) {
    if (isReadOnly())
      return ;
    if (getValue() == null || !getValue().equals(value)) {
      setDataChanged();
      optionData.setValue(value);
    }
  }

  public void setUser(Integer userKey) {
    if (isReadOnly()) return ;
    // When the stored user is empty or unparsable, getUser returns the XNames.INT_ZERO object
    // itself, so the write always happens.
    if (getUser() == null || getUser() == XNames.INT_ZERO || !getUser().equals(userKey)) {
      setDataChanged();
      optionData.setUser(userKey.toString());
    }
  }

  /**
   * override of comparable
   * options are compared by name
   */
  public int compareTo(Object obj) {
    // obj must be a POption, since it is cast without a check. Names compare ignoring case, so
    // "alpha" sorts before "Beta".
    if (equals(obj))
      return 0;
    else if (getName() != null && ((POption) obj).getName() != null)
      return getName().compareToIgnoreCase(((POption) obj).getName());
    else
      return super.compareTo(obj);
  }

  public boolean equals(Object obj) {
    if (!(obj instanceof POption))
      return false;
    POption lineItem = (POption) obj;
    if (
        (getName() == null ? lineItem.getName() == null : getName().equals(lineItem.getName())) &&
        (getUser() == null ? lineItem.getUser() == null : getUser().equals(lineItem.getUser())) &&
        (getValue() == null ? lineItem.getValue() == null : getValue().equals(lineItem.getValue()))
        )
      return true;
    else
      return false;
  }

  public String dump() {
    StringBuffer ret = new StringBuffer(super.dump());
    String name = getName();
    if (name != null) {
      ret.append("\t name:\t");
      ret.append(name);
      ret.append("\n");
    }
    String value = getValue();
    if (value != null) {
      ret.append("\t value:\t");
      ret.append(value);
      ret.append("\n");
    }
    return ret.toString();
  }

  /**
   * Options without a key mix the name's hash in: 3 times the base hash plus name.hashCode().
   */
  public int hashCode() {
    if (getKey() != PDataElement.NO_KEY)
      return super.hashCode();
    int result = super.hashCode();
    result = 3 * result + this.getName().hashCode();
    return result;
  }

  public String getGroup() {
    return "admin";
  }

  /**
   * Any key other than name or user, RECORD_ID included, returns the trimmed value.
   */
  public String getV(String fieldKey) {
    if (fieldKey.equals(OPTION_NAME)) {
      return (getName());
    } else if (fieldKey.equals(OPTION_USER)) {
      return getUser().toString();
    } else
      return getValue();
  }

  /**
   * RECORD_ID goes straight to the option id without marking a change. An Integer under
   * OPTION_USER sets the user, and unlisted types are ignored.
   */
  public void setV(Object o, String fieldKey) {
    DebugUtilities.debugln("  ... setting option " + fieldKey + " to value " + o.getClass().getName() + " = " + o);
    if (fieldKey.equals(RECORD_ID))
      optionData.setOptionId(ConversionUtilities.toInteger(o));
    else if (o instanceof String) {
      setValue((String) o);
      setDataChanged();
    }
    else if(o instanceof BigDecimal){
      setValue(((BigDecimal) o).toString());
      setDataChanged();
    } else if (o instanceof PNumericTextField) {
      setValue(((PNumericTextField) o).getNumberValue().toString());
      setDataChanged();
    } else if (o instanceof javax.swing.text.JTextComponent) {
      setValue(((javax.swing.text.JTextComponent) o).getText());
      setDataChanged();
    } else if (o instanceof Integer) {
      if (fieldKey.equals(OPTION_USER)) {
        setUser((Integer) o);
        setDataChanged();
        return;
      }
      setValue(((Integer) o).toString());
      setDataChanged();
    } else if (o instanceof Boolean) {
      // With isTrueY, true becomes "Y" and false "N"; otherwise they become "1" and "0".
      if((Boolean)o) {
        if(isTrueY)
          setValue("Y");
        else
          setValue("1");
      } else {
        if(isTrueY)
          setValue("N");
        else
          setValue("0");
      }
      setDataChanged();
    } else if(o instanceof Item) {
      setValue(((Item)o).getV("item_code"));
      setDataChanged();
    } else if(o instanceof PPriceBookType) {
      setValue(((PPriceBookType)o).getV("type_id"));
      setDataChanged();
    } else if(o instanceof ServiceType) {
      setValue(((ServiceType)o).getV("service_type_code"));
      setDataChanged();
    } else if(o instanceof MobileStatus) {
      setValue(((MobileStatus)o).getV("mobile_status"));
      setDataChanged();
    } else if(o instanceof TenderedTypeOption) {
      setValue(((TenderedTypeOption)o).getItemCode());
      setDataChanged();
    }
  }

  public Object getVObject(String fieldKey) {
    if (fieldKey.equals(OPTION_NAME)) {
      return (getName());
    } else if (fieldKey.equals(OPTION_USER)) {
      return getUser();
    } else
      return getValue();
  }

  /**
   * Every status change, including the one made by setDataChanged, resets option state through
   * OptionUtilities.
   */
  public void setStatus(String stat) {
    super.setStatus(stat);
    OptionUtilities.reset(this);
  }

  /**
   * Options allow 500 characters per field, against the base default of 50.
   */
  public int getFeildSize(String fieldKey) {
    return 500;
  }





}
