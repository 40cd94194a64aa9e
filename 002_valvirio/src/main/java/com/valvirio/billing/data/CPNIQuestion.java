/*
 * Adapts a CustomerProprietaryNetworkInformationQuestionValue to the PDataElement field-access
 * scheme, exposing only the record id and the question text. getV returns trimmed text or an empty
 * string, and getVObject adds the raw id. setV stores a changed question or a new id, then hands
 * every editable call to the superclass. clone copies the value object and marks the copy as a
 * new, unkeyed element.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.CustomerProprietaryNetworkInformationQuestionValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
*
* Implementation of a Customer Proprietary Network Information Question data element
*
*/
public class CPNIQuestion  extends PDataElement
 implements NodeTypeNameable
{
  public static final String QUESTION = "question";

	// ==============================================================================
	// Constructors (including static methods)
	// ==============================================================================
    public CPNIQuestion( )
    {
        questionData = new  CustomerProprietaryNetworkInformationQuestionValue();
        // New questions start with translated placeholder text, looked up under the key
        // new_question.
        questionData.setQuestion(PTranslationState.translateText("new_question"));
        setAuditInformation(questionData.getAuditInformation());
    }

    public CPNIQuestion( CustomerProprietaryNetworkInformationQuestionValue data )
    {
        questionData = data;
        setState();
        // Loaded questions take their dbKey from the record id of the supplied value.
        dbKey = questionData.getRecordId();
        setAuditInformation(questionData.getAuditInformation());
    }


	// ==============================================================================
	//  Interface Methods
	// ==============================================================================
    public String getElementName()
    {
      return "cpni_question";
    }


    public Element getElement()
    {
        Element elem = super.getElement();
        return (elem);
    }


    public String getGroup()
    {
      return("billing_admin");
    }


	public String getNodeName()
    {
      return(getElementName());
    }

    public Object clone()
    {
        try
        {
            // Clones the value object and wraps it through the loading constructor, then replaces
            // the copied key with NO_KEY and marks the copy as new; on any exception it logs a
            // warning and returns null.
            CPNIQuestion newObject = new CPNIQuestion ((CustomerProprietaryNetworkInformationQuestionValue) questionData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return(newObject);
        }
        catch (Exception e)
        {
            DebugUtilities.warnln("exception during clone " +e.getMessage());
            return(null);
        }
    }

	// ------------------------------------------------------------------------------
	// Data Methods
	// ------------------------------------------------------------------------------
    public CustomerProprietaryNetworkInformationQuestionValue getCustomerProprietaryNetworkInformationQuestionValue()
    {
        return questionData;
    }


    /**
     * The question allows up to 250 characters, and the id is sized 10.
     */
    public int getFeildSize(String fieldKey)
    {
        if (fieldKey.equals("id") == true)
        {
            return 10;
        }
        else if (fieldKey.equals(CPNIQuestion.QUESTION) == true)
        {
            return 250;
        }
        return super.getFeildSize(fieldKey);
    }


    public String getV(String fieldKey)
    {
        if (fieldKey.equals("id") == true)
        {
            // Requires a non-null record id.
            return questionData.getRecordId().toString();
        }
        else if (fieldKey.equals(CPNIQuestion.QUESTION) == true)
        {
            if(questionData.getQuestion() == null)
                return "";
            else
                return questionData.getQuestion().trim();
        }
        return super.getV(fieldKey);
    }


    public Object getVObject(String fieldKey)
    {
        if (fieldKey.equals("id") == true)
        {
            return questionData.getRecordId();
        }
      else
      {
          return getV(fieldKey);
      }
    }


    public void setV(Object newValue, String fieldKey)
    {
        if (isReadOnly() == true) return;    // don't let them edit if editing is not allowed

        if (newValue instanceof String)
        {
        	// The question is stored only when it differs from the current trimmed text, and the
        	// change is flagged with setDataChanged.
        	if(!newValue.equals(getVObject(fieldKey)))
        	{
	            if (fieldKey.equals(CPNIQuestion.QUESTION) == true)
	            {
	                questionData.setQuestion((String)newValue);
	                setDataChanged();
	            }
        	}
        }
        else if(newValue instanceof BigDecimal || newValue instanceof Integer)
        {
        	if(!newValue.equals(getVObject(fieldKey)))
        	{
	            // A new id becomes the primary key without marking the data as changed.
	            if(fieldKey.equals("id"))
	            {
	                // Set the identifier here if your subclasses are read only for everything but id
	                questionData.setPrimaryKey(ConversionUtilities.toInteger(newValue));
	            }
        	}
        }
        // Runs for every editable call, after the handling above.
        super.setV(newValue, fieldKey);
    }

	// ---------------------------------------------------------------------------
	// Data
	// ---------------------------------------------------------------------------
    private CustomerProprietaryNetworkInformationQuestionValue questionData;

}
