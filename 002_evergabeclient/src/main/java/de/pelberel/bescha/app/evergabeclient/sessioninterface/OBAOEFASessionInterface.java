package de.pelberel.bescha.app.evergabeclient.sessioninterface;

/**
 * Interface class for client sessions of the combined OBA and OEFA client.
 */
public interface OBAOEFASessionInterface extends OBASessionInterface, OEFASessionInterface {

}
