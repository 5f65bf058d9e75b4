package com.install4j.api.actions;

import com.install4j.api.context.Context;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.context.UserCanceledException;

/**
 * Stand-in for install4j's InstallAction: a step the installer runs, and may roll back when the
 * installation fails.
 */
public interface InstallAction {

    /** Called once before the action runs. */
    void init(Context context);

    /**
     * @return whether the step succeeded; false fails the installation
     */
    boolean install(InstallerContext context) throws UserCanceledException;

    void rollback(InstallerContext context);

    boolean isRollbackSupported();
}
