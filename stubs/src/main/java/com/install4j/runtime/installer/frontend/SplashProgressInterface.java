package com.install4j.runtime.installer.frontend;

import com.install4j.api.context.ProgressInterface;

/**
 * Stand-in for the install4j runtime's SplashProgressInterface: the progress of an unattended
 * installation shown in a splash window ({@code -splash}).
 */
public interface SplashProgressInterface extends ProgressInterface {
}
