package com.valvirio.customercare.sql;

import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.sql.InvalidSQLStatementException;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * View for customer's Provision Status Search Results
 */

public class ProvisionStatusResultSQLStatement extends AbstractSQLStatement {

  // inpgts and cmpts are returned as null when they hold 01/01/1970
  public static final String FIELDS = "substring(h.PHONE#, 1, 3) as areacode, " +
    "substring(h.PHONE#, 4, 3) as exchange, " +
    "substring(h.PHONE#, 7, 4) as line, " +
    " h.DISCDATE, trim(h.ACTION) as action, h.PROVTS, " +
    " trim(d.EQUIPID) as equipid, trim(e.EQPDESC) as eqpdesc, trim(d.PRVSTS) as prvsts, " +
    " d.NEWTS as newts, " +
    "  case WHEN date(d.INPGTS) = '01/01/1970' THEN null ELSE d.INPGTS END as inpgts, " +
    " case WHEN date(d.CMPTS) = '01/01/1970' THEN null ELSE d.CMPTS END as cmpts, " +
    " trim(d.RESPCD) as respcd, trim(d.RESPTXT) as resptxt ";


  /**
   * Both joins are inner joins, so a header gives one result row per detail row, and only for
   * details whose EQUIPID matches an equipment EQPKEY.
   */
  public static final String TABLES = "prvhdr h " +
    "join prvdtl d " +
    " on h.PRVTRANID = d.PRVTRANID " +
    " join prveqp e " +
    " on d.EQUIPID = e.EQPKEY ";


  public ProvisionStatusResultSQLStatement(
    int statement,
    List<ProvisionStatusResultSQLCondition> conditions)
    throws InvalidSQLStatementException {
    // The default order puts the newest d.NEWTS first, with INPGTS and then CMPTS as tie-breakers.
    // The last argument is 0 where the third constructor passes max.
    super(statement,
      FIELDS,
      TABLES,
      conditions,
      null,
      StringUtils.join(new String[]{"d.NEWTS desc", "d.INPGTS desc", "d.CMPTS desc"}, ", "),
      0);
  }

  public ProvisionStatusResultSQLStatement(
    int statement,
    List<ProvisionStatusResultSQLCondition> conditions,
    List<String> orders)
    throws InvalidSQLStatementException {
    // Order terms are joined with ", " into raw SQL, so ["d.NEWTS desc", "h.PROVTS"] becomes
    // "d.NEWTS desc, h.PROVTS". A null list joins to null.
    super(statement,
      FIELDS,
      TABLES,
      conditions,
      null,
      StringUtils.join(orders, ", "),
      0);
  }

  public ProvisionStatusResultSQLStatement(
    int statement,
    List<ProvisionStatusResultSQLCondition> conditions,
    List<String> orders, int max)
    throws InvalidSQLStatementException {
    // This is the only constructor that passes a caller's row limit in the last argument.
    super(statement,
      FIELDS,
      TABLES,
      conditions,
      null,
      StringUtils.join(orders, ", "),
      max);
  }
}
