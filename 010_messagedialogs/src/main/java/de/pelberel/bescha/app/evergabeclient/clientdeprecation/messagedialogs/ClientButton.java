/*
 * A JButton that also fires its own action event when Enter is released while it has keyboard
 * focus, but only while it is flagged as default. It registers itself as its own key listener, so
 * setDefault can switch the flag later without registering again.
 */
package de.pelberel.bescha.app.evergabeclient.clientdeprecation.messagedialogs;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;

public class ClientButton extends JButton implements KeyListener {

    private boolean isDefault = false;

    public ClientButton(boolean _isDefault) {
        super();
        isDefault = _isDefault;
        addKeyListener(this);
    }

    /**
     * Width and height become the minimum, preferred and maximum size alike, so layouts can
     * neither stretch nor shrink the button.
     */
    public ClientButton(String text, int width, int height, boolean _isDefault) {
        this(_isDefault);
        setText(text);
        Dimension nDim = new Dimension(width, height);
        setMaximumSize(nDim);
        setMinimumSize(nDim);
        setPreferredSize(nDim);
    }

    public void setDefault(boolean _isDefault) {
        this.isDefault = _isDefault;
    }

    @Override
    public void keyTyped(KeyEvent event) {
    }

    @Override
    public void keyPressed(KeyEvent event) {
    }

    @Override
    public void keyReleased(KeyEvent event) {
        if (isDefault && event.getKeyCode() == KeyEvent.VK_ENTER) {
            fireActionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionCommand()));
        }
    }
}
