package de.pelberel.bescha.evergabe.evergabeapp.web.components;

import org.apache.wicket.feedback.FeedbackMessage;
import org.apache.wicket.feedback.FeedbackMessagesModel;
import org.apache.wicket.feedback.IFeedbackMessageFilter;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.ListView;

/**
 * A custom message list view that is specifically designed to be used
 * with the {@link CustomFeedbackPanel} class
 */
public final class MessageListView extends ListView<FeedbackMessage> {

    private final IFeedbackMessageFilter filter;

    /**
     * Creates a new {@code MessageListView} instance
     *
     * @param id     See Component
     * @param filter the filter
     */
    public MessageListView(final String id, final IFeedbackMessageFilter filter) {
        super(id);
        this.filter = filter;
        // FeedbackMessagesModel with the given filter. A null filter keeps all messages.
        setDefaultModel(newFeedbackMessagesModel());
    }

    /**
     * @see org.apache.wicket.markup.html.list.ListView#populateItem(org.apache.wicket.markup.html.list.ListItem)
     */
    @Override
    @SuppressWarnings("DataFlowIssue")
    protected void populateItem(final ListItem<FeedbackMessage> listItem) {
        // get the message from the model
        FeedbackMessage message = listItem.getModelObject();
        WebMarkupContainer icon = new WebMarkupContainer("icon");
        // The per-message icon appears only when the view shows more than one message.
        icon.setVisible(getViewSize() > 1);
        listItem.add(icon);

        // The message object becomes the label's model, and Label escapes markup by default.
        Label messageText = new Label("messageText", message.getMessage());
        listItem.add(messageText);
        // because we have now retrieved the message, we can mark it as
        // rendered
        message.markRendered();
    }

    private FeedbackMessagesModel newFeedbackMessagesModel() {
        FeedbackMessagesModel feedbackMessagesModel = new FeedbackMessagesModel(this);
        feedbackMessagesModel.setFilter(filter);

        return feedbackMessagesModel;
    }
}
