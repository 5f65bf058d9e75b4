package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.projects;

/**
 * The data of a project. Its callers read no member of it.
 */
public class ProjectData {
}
