package de.pelberel.bescha.app.evergabeclient.enums;

/**
 * The function of an operator in the awarding authority. Its callers name no constant of it.
 */
public enum OperatorFunction {
}
