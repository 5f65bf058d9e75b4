package com.install4j.api.update;

/**
 * Stand-in for install4j's UpdateDescriptor: the entries of an update descriptor file.
 */
public class UpdateDescriptor {

    private final UpdateDescriptorEntry[] entries;

    UpdateDescriptor(UpdateDescriptorEntry[] entries) {
        this.entries = entries;
    }

    public UpdateDescriptorEntry[] getEntries() {
        return entries;
    }
}
