package com.valvirio.swing.text;

import java.text.ParseException;
import java.util.regex.Pattern;

import javax.swing.text.DefaultFormatter;

/***
 * This class displays any value matching regular expression to the Formatted Text Field
 * Example:
 * String pattern = "^1?[ ]?(\\d{3}){1}[ ]?(\\d{3}){1}([ -])?(\\d{4})$|1(\\d{3})(\\d{7})$";
 * xyz.setFormatterFactory(new DefaultFormatterFactory(new DefaultFormatter(), new DefaultFormatter(), new RegExFormatter(pattern)));
 * 
 *
 */

public class RegExFormatter extends DefaultFormatter { 
       private Pattern pattern;

    public RegExFormatter(Pattern pat) {
        pattern = pat;
    }

    public RegExFormatter(String pat) {
        this(Pattern.compile(pat));
    }


    /**
     * A null value is displayed as an empty field.
     */
    public String valueToString(Object value) {
        return value != null? value.toString() : "";
    }


    public Object stringToValue(String text) throws ParseException {
         // matches() must cover the whole text. A null pattern or null text is accepted without
         // checking.
         boolean matches = pattern != null && text != null? pattern.matcher(text).matches() : true;
         if (!matches) {
            throw new ParseException("Illegal value: " + text, 0);
        }
        // Always returns text, since a non-match has already thrown.
        return matches ? text : null;
    }


    }
