package com.jgoodies.components;

import java.awt.Color;
import java.awt.Cursor;

import javax.swing.JButton;

/**
 * Stand-in for the commercial JGoodies Components JGHyperlink: a button drawn as a link (no
 * border or fill, link colour, hand cursor).
 */
public class JGHyperlink extends JButton {

    public JGHyperlink() {
        setBorderPainted(false);
        setContentAreaFilled(false);
        setFocusPainted(false);
        setForeground(Color.BLUE);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
}
