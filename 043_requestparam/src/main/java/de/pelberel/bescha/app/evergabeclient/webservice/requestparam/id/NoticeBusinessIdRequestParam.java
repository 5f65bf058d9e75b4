/*
 * Wraps a notice business id, a UUID plus a numeric version, as a request parameter. fromString
 * splits the text, and Pair.toString rebuilds the same hyphen-joined form.
 */
package de.pelberel.bescha.app.evergabeclient.webservice.requestparam.id;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

import java.util.UUID;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

/**
 * Parameter, to pass a notice business id to a rest request.
 */
@EqualsAndHashCode(callSuper = true)
public class NoticeBusinessIdRequestParam extends AbstractRequestParam<NoticeBusinessIdRequestParam.Pair> {

    public NoticeBusinessIdRequestParam(final UUID identifier, final long version) {
        super(new Pair(identifier, version));
    }

    public static NoticeBusinessIdRequestParam fromString(final String value) {
        // The split uses the last hyphen because the UUID itself contains hyphens; for "<uuid>-3"
        // everything before the final '-' is the UUID and "3" is the version.
        final String identifier = StringUtils.substringBeforeLast(value, "-");
        final String version = StringUtils.substringAfterLast(value, "-");
        // Without a hyphen the version part is empty, so parseLong throws; a malformed UUID part
        // makes UUID.fromString throw.
        return new NoticeBusinessIdRequestParam(UUID.fromString(identifier), Long.parseLong(version));
    }

    @Getter
    @EqualsAndHashCode
    public static class Pair {

        UUID identifier;
        long version;

        public Pair(final UUID identifier, final long version) {
            this.identifier = identifier;
            this.version = version;
        }

        @Override
        public String toString() {
            // The version is zero-padded to at least two digits, so version 3 renders as
            // "<uuid>-03", which fromString parses back to 3.
            return "%s-%02d".formatted(identifier, version);
        }
    }
}
