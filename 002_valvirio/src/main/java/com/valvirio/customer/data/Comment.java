/*
 * Exposes a CommentValue by field name. getFieldIndex turns a case-insensitive name into a numeric
 * code, and getFeildSize, getVObject and the private setVDate, setVInteger and setVString helpers
 * all switch on that code. Typed setters write into the value object and mark the data changed,
 * but most skip the write when both the old and new values are null or zero. The text captured at
 * construction is kept apart so callers can ask whether the comment text has since changed. The
 * level string tells account comments ("A") from the rest ("S").
 */
package com.valvirio.customer.data;

import com.valvirio.customercare.vo.CommentValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.DebugUtilities;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class Comment extends PDataElement
{
	/**
	 * Field codes returned by getFieldIndex; 101 to 104 are not used, and -1 means an unknown
	 * name.
	 */
	public static final int COMPANYNUMBER = 100;

	public static final int GROUPID = 105;

	public static final int COMMENTTYPEID = 106;

	public static final int UPDATEDBY = 107;

	public static final int CYCLENUMBER = 108;

	public static final int ACCOUNTNUMBER = 109;

	public static final int AREACODE = 110;

	public static final int EXCHANGE = 111;

	public static final int LINE = 112;

	public static final int COMMENTTEXT = 113;

	public static final int COMMENTDATE = 114;

	protected CommentValue commentData;

	/**
	 * Snapshot of the comment text used by hasTextChanged; it stays null for a comment made with
	 * the no-argument constructor until resetOriginalText runs.
	 */
	protected String originalText;

	public Comment()
	{
		this.commentData = new CommentValue();
		// New comments start at account level, so isAccount is true until setIsAccount(false) is
		// called.
		this.commentData.setLevel( "A" );
	}

	public Comment( CommentValue cm )
	{
		this.commentData = cm;

		this.originalText = cm.getComment();
	}

	/**
	 * Matching ignores case, so "ACCOUNTNUMBER" and "accountNumber" both give 109.
	 */
	public int getFieldIndex( String field )
	{
		if( field.equalsIgnoreCase( "companyNumber" ) )
			return 100;
		if( field.equalsIgnoreCase( "groupID" ) )
			return 105;
		if( field.equalsIgnoreCase( "commentTypeId" ) )
			return 106;
		if( field.equalsIgnoreCase( "updatedBy" ) )
			return 107;
		if( field.equalsIgnoreCase( "cycleNumber" ) )
			return 108;
		if( field.equalsIgnoreCase( "accountNumber" ) )
			return 109;
		if( field.equalsIgnoreCase( "areaCode" ) )
			return 110;
		if( field.equalsIgnoreCase( "exchange" ) )
			return 111;
		if( field.equalsIgnoreCase( "line" ) )
			return 112;
		if( field.equalsIgnoreCase( "commentText" ) )
			return 113;
		if( field.equalsIgnoreCase( "commentDate" ) )
			return 114;
		return -1;
	}

	/**
	 * Widths by field code. For example, "commentText" maps to 113 and gives 70, and an unknown
	 * name maps to -1 and gives 50.
	 */
	public int getFeildSize( String fieldName )
	{
		int intType = getFieldIndex( fieldName );
		switch( intType )
		{
			case -1:
				return 50;
			case COMPANYNUMBER:
				return 2;
			case GROUPID:
				return 10;
			case COMMENTTYPEID:
				return 10;
			case UPDATEDBY:
				return 10;
			case CYCLENUMBER:
				return 3;
			case ACCOUNTNUMBER:
				return 7;
			case AREACODE:
				return 3;
			case EXCHANGE:
				return 3;
			case LINE:
				return 4;
			case COMMENTTEXT:
				return 70;
			case 114:
				return 10;
		}
		return 50;
	}

	/**
	 * Unknown names and null values both come back as "".
	 */
	public String getV( String s )
	{
		Object rv = getVObject( s );

		if( rv == null )
			return "";

		return rv.toString();
	}

	public Object getVObject( String s )
	{
		int intType = getFieldIndex( s );
		switch( intType )
		{
			case -1:
				return null;
			case COMPANYNUMBER:
				return getCompanyNumber();
			case GROUPID:
				return getGroupId();
			case COMMENTTYPEID:
				return getCommentTypeId();
			case UPDATEDBY:
				return getUpdatedBy();
			case CYCLENUMBER:
				return getCycleNumber();
			case ACCOUNTNUMBER:
				return getAccountNumber();
			case AREACODE:
				return getAreaCode();
			case EXCHANGE:
				return getExchange();
			case LINE:
				return getLine();
			case COMMENTTEXT:
				return getCommentText();
			case 114:
				return getCommentDate();
		}
		return null;
	}

	public Integer getCompanyNumber()
	{
		return this.commentData.getCompanyNumber();
	}

	public Integer getDisconnectCC()
	{
		return this.commentData.getDisconnectCC();
	}

	public Integer getDisconnectYY()
	{
		return this.commentData.getDisconnectYY();
	}

	public Integer getDisconnectMM()
	{
		return this.commentData.getDisconnectMM();
	}

	public Integer getDisconnectDD()
	{
		return this.commentData.getDisconnectDD();
	}

	public Integer getGroupId()
	{
		return this.commentData.getGroupId();
	}

	public Integer getCommentTypeId()
	{
		return this.commentData.getCommentType();
	}

	public Date getCommentDate()
	{
		return this.commentData.getCommentDate();
	}

	public Integer getUpdatedBy()
	{
		return this.commentData.getUpdatedBy();
	}

	public Integer getCycleNumber()
	{
		return this.commentData.getCycleNumber();
	}

	public Integer getAccountNumber()
	{
		return this.commentData.getAccountNumber();
	}

	public Integer getAreaCode()
	{
		return this.commentData.getAreaCode();
	}

	public Integer getExchange()
	{
		return this.commentData.getExchange();
	}

	public Integer getLine()
	{
		return this.commentData.getLine();
	}

	public String getCommentText()
	{
		return this.commentData.getComment();
	}

	/**
	 * Dispatches on the runtime type; a null value goes to setVNull, which does nothing, and types
	 * other than Date, String and Integer are ignored.
	 */
	public void setV( Object o, String s )
	{
		if( o == null )
		{
			setVNull( s );
		}
		if( ( o instanceof Date ) )
		{
			setVDate( o, s );
		}
		if( ( o instanceof String ) )
		{
			setVString( o, s );
		}
		if( ( o instanceof Integer ) )
		{
			setVInteger( o, s );
		}
	}

	private void setVNull( String f )
	{
	}

	private void setVDate( Object o, String f )
	{
		Date value = (Date)o;
		int intType = getFieldIndex( f );
		switch( intType )
		{
			case -1:
				return;
			case 114:
				setCommentDate( value );
				return;
		}
		return;
	}

	private void setVInteger( Object o, String f )
	{
		Integer value = (Integer)o;
		int intType = getFieldIndex( f );
		switch( intType )
		{
			case -1:
				return;
			case COMPANYNUMBER:
				setCompanyNumber( value );
				return;
			case GROUPID:
				setGroupId( value );
				return;
			case COMMENTTYPEID:
				setCommentTypeId( value );
				return;
			case UPDATEDBY:
				setUpdatedBy( value );
				return;
			case CYCLENUMBER:
				setCycleNumber( value );
				return;
			case ACCOUNTNUMBER:
				setAccountNumber( value );
				return;
			case AREACODE:
				setAreaCode( value );
				return;
			case EXCHANGE:
				setExchange( value );
				return;
			case LINE:
				setLine( value );
				return;
		}
		return;
	}

	private void setVString( Object o, String f )
	{
		String value = (String)o;
		// Text is trimmed, and null becomes "", before it reaches the setter; only commentText
		// accepts a string.
		value = StringUtils.trimToEmpty( value );
		int intType = getFieldIndex( f );
		switch( intType )
		{
			case -1:
				return;
			case COMMENTTEXT:
				setCommentText( value );
				return;
		}
		return;
	}

	public void setAccountNumber( Integer accountNumber )
	{
		// Writes unless both the current and the new number are null or zero. For example, current
		// null and new 0 is skipped, while current 5 and new 0 stores 0 and marks the data
		// changed.
		if( ( ( getAccountNumber() != null ) && ( getAccountNumber().intValue() != 0 ) ) || ( ( accountNumber != null ) && ( accountNumber.intValue() != 0 ) ) )
		{
			this.commentData.setAccountNumber( accountNumber );
			setDataChanged();
		}
	}

	public void setAreaCode( Integer areaCode )
	{
		// Same rule as the other numeric setters: the write is skipped only when the old and new
		// values are each null or zero; an unchanged non-zero value is still written and marked
		// changed.
		if( ( ( getAreaCode() == null ) || ( getAreaCode().intValue() == 0 ) ) && ( ( areaCode == null ) || ( areaCode.intValue() == 0 ) ) )
			return;

		this.commentData.setAreaCode( areaCode );
		setDataChanged();
	}

	public void setCommentTypeId( Integer commentTypeId )
	{
		if( ( ( getCommentTypeId() == null ) || ( getCommentTypeId().intValue() == 0 ) ) && ( ( commentTypeId == null ) || ( commentTypeId.intValue() == 0 ) ) )
			return;

		this.commentData.setCommentType( commentTypeId );
		setDataChanged();
	}

	public void setCompanyNumber( Integer companyNumber )
	{
		if( ( ( getCompanyNumber() == null ) || ( getCompanyNumber().intValue() == 0 ) ) && ( ( companyNumber == null ) || ( companyNumber.intValue() == 0 ) ) )
			return;

		this.commentData.setCompanyNumber( companyNumber );
		setDataChanged();
	}

	public void setCycleNumber( Integer cycleNumber )
	{
		if( ( ( getCycleNumber() == null ) || ( getCycleNumber().intValue() == 0 ) ) && ( ( cycleNumber == null ) || ( cycleNumber.intValue() == 0 ) ) )
			return;

		this.commentData.setCycleNumber( cycleNumber );
		setDataChanged();
	}

	public void setDisconnectCC( Integer disconnectCC )
	{
		// The disconnect setters skip only a null new value over a null or zero current one, so a
		// new 0 is still stored.
		if( ( ( getDisconnectCC() == null ) || ( getDisconnectCC().intValue() == 0 ) ) && ( disconnectCC == null ) )
			return;

		this.commentData.setDisconnectCC( disconnectCC );
		setDataChanged();
	}

	public void setDisconnectDD( Integer disconnectDD )
	{
		if( ( ( getDisconnectDD() == null ) || ( getDisconnectDD().intValue() == 0 ) ) && ( disconnectDD == null ) )
			return;

		this.commentData.setDisconnectDD( disconnectDD );
		setDataChanged();
	}

	public void setDisconnectMM( Integer disconnectMM )
	{
		if( ( ( getDisconnectMM() == null ) || ( getDisconnectMM().intValue() == 0 ) ) && ( disconnectMM == null ) )
			return;

		this.commentData.setDisconnectMM( disconnectMM );
		setDataChanged();
	}

	public void setDisconnectYY( Integer disconnectYY )
	{
		if( ( ( getDisconnectYY() == null ) || ( getDisconnectYY().intValue() == 0 ) ) && ( disconnectYY == null ) )
			return;

		this.commentData.setDisconnectYY( disconnectYY );
		setDataChanged();
	}

	public void setExchange( Integer exchange )
	{
		if( ( ( getExchange() == null ) || ( getExchange().intValue() == 0 ) ) && ( ( exchange == null ) || ( exchange.intValue() == 0 ) ) )
			return;

		this.commentData.setExchange( exchange );
		setDataChanged();
	}

	public void setGroupId( Integer groupID )
	{
		if( ( ( getGroupId() == null ) || ( getGroupId().intValue() == 0 ) ) && ( ( groupID == null ) || ( groupID.intValue() == 0 ) ) )
			return;

		this.commentData.setGroupId( groupID );
		setDataChanged();
	}

	public void setLine( Integer line )
	{
		if( ( ( getLine() == null ) || ( getLine().intValue() == 0 ) ) && ( ( line == null ) || ( line.intValue() == 0 ) ) )
			return;

		this.commentData.setLine( line );
		setDataChanged();
	}

	public void setUpdatedBy( Integer updatedBy )
	{
		if( ( ( getUpdatedBy() == null ) || ( getUpdatedBy().intValue() == 0 ) ) && ( ( updatedBy == null ) || ( updatedBy.intValue() == 0 ) ) )
			return;

		this.commentData.setUpdatedBy( updatedBy );
		setDataChanged();
	}

	public void setCommentDate( Date commentDate )
	{
		// Returns only when both dates are null, since equals(null) is false; any other pair,
		// including two equal dates, is written and marks the data changed.
		if( ( ( getCommentDate() == null ) || ( getCommentDate().equals( commentDate ) ) ) && ( commentDate == null ) )
			return;
		this.commentData.setCommentDate( commentDate );
		setDataChanged();
	}

	public void setCommentText( String text )
	{
		// Equal text is skipped. When the current text is null, any value is written, even an
		// empty string.
		if( ( getCommentText() != null ) && ( getCommentText().equals( text ) ) )
			return;
		this.commentData.setComment( text );
		DebugUtilities.debugln( " comment text set to = >" + this.commentData.getComment() + "<" );
		setDataChanged();
	}

	public String getGroup()
	{
		return "cus_admin";
	}

	public String getElementName()
	{
		return "comment";
	}

	/**
	 * true stores level "A" and false stores "S"; isAccount checks only for "A".
	 */
	public void setIsAccount( boolean val )
	{
		if( val )
		{
			this.commentData.setLevel( "A" );
		}
		else
		{
			this.commentData.setLevel( "S" );
		}
	}

	public boolean isAccount()
	{
		return this.commentData.getLevel().equals( "A" );
	}

	/**
	 * Compares the current text with the snapshot from the constructor or the last
	 * resetOriginalText call.
	 */
	public boolean hasTextChanged()
	{
		return ( !( getCommentText().equals( this.originalText ) ) );
	}

	/**
	 * Call after the text has been saved, so that later edits are measured from the new text.
	 */
	public void resetOriginalText()
	{
		this.originalText = getCommentText();
	}

	public CommentValue getCommentValue()
	{
		return this.commentData;
	}
}
