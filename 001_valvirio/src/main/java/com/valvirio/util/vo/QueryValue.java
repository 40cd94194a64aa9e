/*
 * Groups a named SQL string with its list of prepared-statement parameters; all three are stored
 * as passed, unchecked.
 */
package com.valvirio.util.vo;

import java.io.Serializable;
import java.util.List;

public class QueryValue implements Cloneable, Serializable {
   /**
    * Three distinct boxed format codes; nothing in this class reads them.
    */
   public static final Integer QUERY_OUTPUT_XML = Integer.valueOf(1);
   public static final Integer QUERY_OUTPUT_CSV = Integer.valueOf(2);
   public static final Integer QUERY_OUTPUT_OBJ = Integer.valueOf(3);

   private String name;

   private String sQL;

   private List<PreparedStatementParameterValue> parameters;

   public QueryValue(String name, String sql, List<PreparedStatementParameterValue> parameters) {
      this.setName(name);
      this.setSQL(sql);
      this.setParameters(parameters);
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public List<PreparedStatementParameterValue> getParameters() {
      return parameters;
   }

   /**
    * The list is kept, not copied, so the caller's later edits show through getParameters.
    */
   public void setParameters(List<PreparedStatementParameterValue> parameters) {
      this.parameters = parameters;
   }

   public String getSQL() {
      return sQL;
   }

   public void setSQL(String sql) {
      sQL = sql;
   }
}
