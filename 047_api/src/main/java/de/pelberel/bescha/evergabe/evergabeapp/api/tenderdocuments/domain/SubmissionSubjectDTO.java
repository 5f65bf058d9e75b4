/*
 * Wraps one subject string; the no-argument constructor leaves it null.
 */
package de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.domain;

public class SubmissionSubjectDTO {
    private final String subject;

    public SubmissionSubjectDTO(String subject) {
        this.subject = subject;
    }

    SubmissionSubjectDTO() {
        this(null);
    }

    public String getSubject() {
        return subject;
    }
}
