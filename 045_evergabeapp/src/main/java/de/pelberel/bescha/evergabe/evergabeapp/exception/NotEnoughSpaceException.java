package de.pelberel.bescha.evergabe.evergabeapp.exception;

/**
 * Exception, die geworfen wird, wenn nicht genügend Festplattenspeicher vorhanden ist um die Datei zu speichern.
 */
public class NotEnoughSpaceException extends RuntimeException {}
