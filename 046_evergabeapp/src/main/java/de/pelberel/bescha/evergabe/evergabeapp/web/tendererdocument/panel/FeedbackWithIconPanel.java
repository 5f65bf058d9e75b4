/*
 * Wicket FeedbackPanel that only forwards its id and the filter that picks the messages it shows;
 * the icons come from its markup.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.tendererdocument.panel;

import org.apache.wicket.feedback.IFeedbackMessageFilter;
import org.apache.wicket.markup.html.panel.FeedbackPanel;

/**
 * Feedback eines Formularfelds, dessen Meldungen im Markup mit einem Icon ihrer Stufe erscheinen.
 */
public class FeedbackWithIconPanel extends FeedbackPanel {

    public FeedbackWithIconPanel(String id, IFeedbackMessageFilter filter) {
        super(id, filter);
    }
}
