/*
 * Loadable model that joins a headline with the texts of every message in a MessageListView into
 * one string, computed once per request until detach. With headline "Error" and messages "A" and
 * "B", load returns "Error A B ", with a trailing space. onDetach also detaches the headline model
 * and the list view, so both are read fresh on the next load.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components;

import java.text.MessageFormat;
import java.util.List;

import org.apache.wicket.feedback.FeedbackMessage;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.LoadableDetachableModel;

/**
 * Provides a model, that concats a headline text with all the whole message list
 */
public class SingleTextFeedbackModel extends LoadableDetachableModel<String> {
    private final IModel<String> headlineTextModel;
    private final MessageListView messageListView;

    /**
     * Constructor
     *
     * @param headlineTextModel the headline
     * @param messageListView   the feedback messages
     */
    public SingleTextFeedbackModel(IModel<String> headlineTextModel, MessageListView messageListView) {
        this.headlineTextModel = headlineTextModel;
        this.messageListView = messageListView;
    }

    @Override
    protected void onDetach() {
        super.onDetach();

        headlineTextModel.detach();
        messageListView.detach();
    }

    @Override
    protected String load() {
        // The texts are passed only as MessageFormat arguments, so braces or quotes inside them
        // are not parsed as pattern syntax.
        return MessageFormat.format("{0} {1}", headlineTextModel.getObject(), concatMessages(messageListView.getModelObject()));
    }

    private String concatMessages(List<FeedbackMessage> feedbackMessages) {
        StringBuilder allMessages = new StringBuilder();
        feedbackMessages.forEach(message -> allMessages.append(message.getMessage()).append(" "));

        return allMessages.toString();
    }
}
