package com.valvirio.swing.tree;

import com.valvirio.swing.PTranslationState;
import com.valvirio.util.LiteralTagged;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Label node whose displayed text is the translation of its literal tag, fixed at construction.
 */
public class PLabelTreeNode extends DefaultMutableTreeNode implements
    LiteralTagged, Comparable<Object> {

    String xmlTag;
    String literalTag;
    String literal;

    /**
     * Constructor for the PLabelTreeNode object.
     *
     * <p>
     * <dl>
     * <dt><strong>Description</strong></dt>
     * <dd>
     * 	This constructor sets up a node within a JTree which is used
     *  for labels. It assumes that this label is not linked to a
     *  dataelement.
     * </dd>
     * </dl>
     *
     * @param literalTag the Literal Tag
     * @param xmlTag label's xmlTag for report trees
     *
     */
    public PLabelTreeNode(String literalTag, String xmlTag) {
        super();
        this.literalTag = literalTag;
        this.xmlTag = xmlTag;
        // Translates once. setLiteralTag does not re-translate, so the text shown stays the same
        // while sorting follows the new tag.
        this.literal = PTranslationState.translateText(this.literalTag);

        // getUserObject is overridden to return literal, so a later setUserObject has no effect on
        // what is shown.
        setUserObject((Object) literal);

    }

    /**
     * Constructor for the PLabelTreeNode object.
     *
     * <p>
     * <dl>
     * <dt><strong>Description</strong></dt>
     * <dd>
     *  This constructor sets up a node within a JTree which is used
     *  for labels. It assumes that this label is not linked to a
     *  dataelement.
     * </dd>
     * </dl>
     *
     * @param literalTag the Literal Tag
     *
     */
    public PLabelTreeNode(String literalTag) {
        super();
        this.literalTag = literalTag;
        this.xmlTag = null;
        this.literal = PTranslationState.translateText(this.literalTag);

        setUserObject((Object) literal);

    }

    /**
     *  returns the tree node's user Object
     * @return Object
     */
    public Object getUserObject() {
        return (Object) literal;
    }

    /**
     *  returns the string value of the tree node's user object
     * @return String
     */
    public String toString() {
        return literal;
    }

    public String getLiteralTag() {
        return this.literalTag;
    }

    public void setLiteralTag(String tag) {
        this.literalTag = tag;
    }

    /**
     * Gets the xML tag attribute of the PLabelTreeNode object.
     *
     * <p>
     * <dl>
     * <dt><strong>Description</strong></dt>
     * <dd>
     * This method is used to get the <code>xmlTag</code> associated with the
     * PLabelTreeNode object.
     * </dd>
     * </dl>
     *
     * @return The xMLTag value
     *
     */
    public String getXMLTag() {
        return xmlTag;
    }

    /**
     * When both tags are set, label nodes sort by literal tag. Otherwise they compare the
     * translated text against the other node's toString, and return 1 if either is null. A null or
     * non-label argument always sorts after this node (-1).
     */
    public int compareTo(Object obj) {
        if (obj != null && obj instanceof PLabelTreeNode) {
            if (literalTag != null &&
                ((PLabelTreeNode) obj).getLiteralTag() != null)
                return literalTag.compareTo(((PLabelTreeNode) obj).getLiteralTag());
            else if (literal != null && obj.toString() != null)
                return literal.compareTo(obj.toString());
            else
                return 1;
        } else {
            return -1;
        }
    }
}
