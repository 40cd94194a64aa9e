/*
 * Shows a report in a preview panel, built either from XML data or from XSL-FO bytes supplied
 * ready-made. XML data is converted to FO using the report's XSL file and limits. Both paths then
 * pass the inherited outputFOFile to viewFO, and generated records whether that happened.
 */
package com.valvirio.reports.app.panel;

import com.valvirio.reports.data.ReportDefinition;
import com.valvirio.swing.PRptPreviewPanel;
import com.valvirio.util.FileUtilities;
import com.valvirio.util.ReportPrintable;
import com.valvirio.util.TransformUtilities;

import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.Map;

import javax.xml.transform.TransformerException;

import org.apache.fop.apps.FOPException;
import org.jdom.Document;

/**
 * Preview panel that renders a report by transforming its XML data to XSL-FO and viewing the result.
 */
public class ReportXslTransform extends PRptPreviewPanel implements ReportPrintable {

   private ReportDefinition report = null;
   private boolean generated = false;

   public ReportXslTransform(ReportDefinition rpt, Document xml, Map<Object, Object> limits) throws FOPException, FileNotFoundException, TransformerException {
      super(rpt.getReportName());
      report = rpt;
      if (null != xml) {
         // Nothing is shown and generated stays false when xml is null or the conversion returns
         // false.
         if (TransformUtilities.convertXML2FO(outputFOFile, xml, report.getXslFile(), limits, Collections.emptyList())) {
            TransformUtilities.viewFO(outputFOFile, this);
            generated = true;
         }
      }
   }

   // Skip past all the XML-transform stuff and just view the xsl-fo data.
   public ReportXslTransform(String rpt, byte[] foData) throws FOPException, FileNotFoundException, TransformerException {
      super(rpt);
      report = null;
      if (null != foData) {
         FileUtilities.write(outputFOFile, foData);
         TransformUtilities.viewFO(outputFOFile, this);
         generated = true;
      }
   }

   public Map<Object, Object> getReportLimits() {
      return null;
   }

   /**
    * Without a report, the name falls back to pre_generated_report once the byte-array constructor
    * has viewed data, and to report when nothing was generated.
    */
   public String getReportName() {
      if (null != report) {
         return report.getReportName();
      } else if (generated) {
         return "pre_generated_report";
      } else {
         return "report";
      }
   }

   public boolean isGenerated() {
      return generated;
   }
}
