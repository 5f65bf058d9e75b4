/*
 * Holds four strings given to the constructor; without setters, they keep their constructed values
 * and are only read back through the getters.
 */
package de.pelberel.bescha.openingsummary.creation.mapping;

public class MappingFieldGroup {

    private String groupXpath;

    private String relationId;

    private String source;

    private String destination;

    public MappingFieldGroup(String groupXpath, String relationId, String source, String destination) {
        this.groupXpath = groupXpath;
        this.relationId = relationId;
        this.source = source;
        this.destination = destination;
    }

    public String getGroupXpath() {
        return groupXpath;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getSource() {
        return source;
    }

    public String getDestination() {
        return destination;
    }
}
