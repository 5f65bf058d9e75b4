/*
 * Holds the mapping of one LISTE: its list name, a relation destination, counter destinations,
 * mapped fields and repeated mapped fields, filled in by
 * OfferToSummaryMapping.createOfferRowMapping. The three collections are HashSets, so an entry
 * equal to one already present is kept only once.
 */
package de.pelberel.bescha.openingsummary.creation.mapping;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class OfferRowMapping {

    private String listName;

    private String relationDestination;

    private Set<String> counterDestinations = new HashSet<>();

    private Set<MappedField> mappedFields = new HashSet<>();

    private Set<RepeatedMappedField> repeatedMappedFields = new HashSet<>();

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setRelationDestination(String relationDestination) {
        this.relationDestination = relationDestination;
    }

    public String getRelationDestination() {
        return relationDestination;
    }

    public void addCounterDestination(String counterDestination) {
        this.counterDestinations.add(counterDestination);
    }

    /**
     * Read-only view backed by the live set, so later additions show through but callers cannot
     * add or remove entries.
     */
    public Set<String> getCounterDestinations() {
        return Collections.unmodifiableSet(counterDestinations);
    }

    public void addMappedField(MappedField mappedField) {
        this.mappedFields.add(mappedField);
    }

    public Set<MappedField> getMappedFields() {
        return Collections.unmodifiableSet(mappedFields);
    }

    public void addRepeatedMappedField(RepeatedMappedField repeatedMappedField) {
        this.repeatedMappedFields.add(repeatedMappedField);
    }

    public Set<RepeatedMappedField> getRepeatedMappedFields() {
        return Collections.unmodifiableSet(repeatedMappedFields);
    }
}
