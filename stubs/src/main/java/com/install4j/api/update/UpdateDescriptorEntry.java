package com.install4j.api.update;

import org.w3c.dom.Element;

/**
 * Stand-in for install4j's UpdateDescriptorEntry: one {@code <entry>} element of the update
 * descriptor, read from its attributes of the same names.
 */
public class UpdateDescriptorEntry {

    private final Element element;

    UpdateDescriptorEntry(Element element) {
        this.element = element;
    }

    public String getNewVersion() {
        return element.getAttribute("newVersion");
    }

    public String getTargetMediaFileId() {
        return element.getAttribute("targetMediaFileId");
    }

    public boolean isArchive() {
        return Boolean.parseBoolean(element.getAttribute("archive"));
    }

    public boolean isSingleBundle() {
        return Boolean.parseBoolean(element.getAttribute("singleBundle"));
    }
}
