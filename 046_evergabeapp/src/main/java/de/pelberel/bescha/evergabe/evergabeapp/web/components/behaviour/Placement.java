package de.pelberel.bescha.evergabe.evergabeapp.web.components.behaviour;

/**
 * Platzierung Popover: TOP, RIGHT, BOTTOM, LEFT
 */
public enum Placement {
    /**
     * PopoverBehavior writes the lower-cased name, e.g. "bottom", into data-placement.
     */
    TOP,
    RIGHT,
    BOTTOM,
    LEFT
}
