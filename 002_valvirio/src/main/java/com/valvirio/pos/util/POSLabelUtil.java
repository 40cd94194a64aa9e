/*
 * Wraps each list string in its own table row and cell and returns one html-enclosed table;
 * strings are inserted as given, so markup in them passes through.
 */
package com.valvirio.pos.util;

import java.util.List;

public class POSLabelUtil{

	public static String processVerticalTable(List<String> in){
		StringBuffer out = new StringBuffer();
		out.append("<html><table>");
		for(String str : in){
			out.append("<tr>");
			out.append("<td>");
			out.append(str);
			out.append("</td>");
			out.append("</tr>");
		}
		out.append("</table></html>");
		return out.toString();
	}
}
