/*
 * A MappedField that also carries the group XPath and relation id read from a REPEATED_FIELD node,
 * both already stripped of suffixes.
 */
package de.pelberel.bescha.openingsummary.creation.mapping;

public class RepeatedMappedField extends MappedField {

    private String xpath;

    private String relationId;

    public RepeatedMappedField(String source, String destination, String xpath, String relationId) {
        super(source, destination);
        this.xpath = xpath;
        this.relationId = relationId;
    }

    public String getXpath() {
        return xpath;
    }

    public String getRelationId() {
        return relationId;
    }
}
