package de.pelberel.bescha.evergabe.evergabeapp.exception;

/**
 * Exception, die geworfen wird, wenn die ermittelten Hash-Werte nicht übereinstimmen
 */
public class DifferentHashValuesException extends RuntimeException {}
