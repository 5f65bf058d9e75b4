/*
 * Feedback panel that lists the current Wicket feedback messages, optionally filtered, inside one
 * container. The container's styling, icon and headline follow the level of the first message. On
 * each configure the container hides itself when the MessageListView is empty. Otherwise it
 * removes the class modifiers from the previous configure and applies new ones for that level. A
 * screen-reader label joins the headline and all message texts through SingleTextFeedbackModel.
 * Neither the panel nor its list is versioned.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.components;

import de.pelberel.bescha.evergabe.evergabeapp.web.components.behaviour.DisplayToggleBehavior;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.AttributeModifiers;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassAppender;
import de.pelberel.bescha.evergabe.evergabeapp.web.util.wicket.CssClassModifier;

import java.util.List;

import org.apache.wicket.feedback.FeedbackMessage;
import org.apache.wicket.feedback.IFeedback;
import org.apache.wicket.feedback.IFeedbackMessageFilter;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.panel.Panel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.Model;

/**
 * Provide some additions to the {@link org.apache.wicket.feedback.FeedbackPanel}
 */
public class CustomFeedbackPanel extends Panel implements IFeedback {

    /**
     * Shared by the headline and screen-reader labels; setHeadline changes its level, so both show
     * the headline that fits the current messages.
     */
    private FeedbackHeadlineModel headlineTextModel;

    /**
     * @param id The component id
     */
    public CustomFeedbackPanel(final String id) {
        // Uses a headline model that covers all levels and no filter, so every message is listed.
        this(id, new FeedbackHeadlineModel(), null /* no filtering */);
    }

    /**
     * @param id           The component id
     * @param headlineTextModel A model for the headline text
     */
    public CustomFeedbackPanel(final String id, final FeedbackHeadlineModel headlineTextModel) {
        super(id);
        initializeComponent(headlineTextModel, null /* no filtering */);
    }

    /**
     * @param id           The component id
     * @param headlineTextModel A model for the headline text
     * @param filter       The filter
     */
    public CustomFeedbackPanel(final String id, FeedbackHeadlineModel headlineTextModel, IFeedbackMessageFilter filter) {
        super(id);
        initializeComponent(headlineTextModel, filter);
    }

    private void initializeComponent(FeedbackHeadlineModel headlineTextModel, IFeedbackMessageFilter filter) {
        // With a null headline model the field stays null, and setHeadline then skips level
        // updates.
        if (headlineTextModel != null) {
            this.headlineTextModel = headlineTextModel;
        }
        addComponents(filter);
    }

    private void addComponents(IFeedbackMessageFilter filter) {
        // create a new FeedbackMessages set for our use by starting with the current global messages
        // and then applying the stored filter (if any)
        final MessageListView messageListView = new MessageListView("messages", filter);

        WebMarkupContainer icon = new WebMarkupContainer("icon");
        // Always true, so the icon and headline are always visible and the screen-reader text
        // always starts with the headline text.
        boolean useHeadline = true;
        icon.setVisible(useHeadline);
        Label headline = new Label("headline", headlineTextModel);
        headline.setVisible(useHeadline);

        IModel<String> headlineText = useHeadline ? headlineTextModel : Model.of("");
        Label screenReaderText = new Label("screenReaderMessageText", new SingleTextFeedbackModel(headlineText, messageListView));
        screenReaderText.add(new DisplayToggleBehavior());

        WebMarkupContainer feedbackContainer = new WebMarkupContainer("feedbackContainer") {
            @Override
            protected void onConfigure() {
                super.onConfigure();

                // Reads the same list the list view renders, so the visibility check and the
                // rendered items agree.
                List<FeedbackMessage> messages = messageListView.getModelObject();
                boolean hasMessages = !messages.isEmpty();

                setVisible(hasMessages);
                // Class modifiers of the previous configure are removed first, so they do not pile
                // up.
                AttributeModifiers.removeFrom(this, "class");
                AttributeModifiers.removeFrom(icon, "class");
                if (hasMessages) {
                    // Only the first message decides the styling. For example, a WARNING followed
                    // by an ERROR renders as alert-warning with the exclamation icon.
                    int level = messages.getFirst().getLevel();
                    setHeadline(level);
                    add(new CssClassModifier(getFeedbackContainerClass(level)));
                    icon.add(new CssClassAppender(getIconClass(level)));
                }
            }
        };
        add(feedbackContainer);

        // make child list view not versioned by default
        messageListView.setVersioned(false);

        feedbackContainer.add(icon, headline, messageListView, screenReaderText);
    }

    private String getFeedbackContainerClass(int level) {
        return switch (level) {
            // FATAL shares the danger styling with ERROR; WARNING, DEBUG and any other level fall
            // through to alert-warning.
            case FeedbackMessage.ERROR, FeedbackMessage.FATAL -> "alert alert-danger";
            case FeedbackMessage.SUCCESS -> "alert alert-success";
            case FeedbackMessage.INFO -> "alert alert-info";
            default -> "alert alert-warning";
        };
    }

    /**
     * SUCCESS and INFO get their own icons; errors, warnings and all other levels show the
     * exclamation sign.
     */
    private String getIconClass(int level) {
        return switch (level) {
            case FeedbackMessage.SUCCESS -> "glyphicon-ok";
            case FeedbackMessage.INFO -> "glyphicon-hand-up";
            default -> "glyphicon-exclamation-sign";
        };

    }

    private void setHeadline(int level) {
        if (headlineTextModel != null) {
            // Maps Wicket levels to headline levels. FATAL, DEBUG and unknown levels map to INFO,
            // so a FATAL message gets the danger container with the info headline.
            switch (level) {
                case FeedbackMessage.WARNING ->
                        headlineTextModel.setLevel(FeedbackHeadlineModel.Level.WARNING);
                case FeedbackMessage.SUCCESS ->
                        headlineTextModel.setLevel(FeedbackHeadlineModel.Level.SUCCESS);
                case FeedbackMessage.ERROR ->
                        headlineTextModel.setLevel(FeedbackHeadlineModel.Level.ERROR);
                default ->
                        headlineTextModel.setLevel(FeedbackHeadlineModel.Level.INFO);
            }
        }
    }

    @Override
    public boolean isVersioned() {
        // Always false, so changes to this panel's components are not recorded as page versions.
        return false;
    }
}
