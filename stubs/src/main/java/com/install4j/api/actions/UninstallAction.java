package com.install4j.api.actions;

import com.install4j.api.context.Context;
import com.install4j.api.context.UninstallerContext;
import com.install4j.api.context.UserCanceledException;

/**
 * Stand-in for install4j's UninstallAction: a step the uninstaller runs.
 */
public interface UninstallAction {

    /** Called once before the action runs. */
    void init(Context context);

    /**
     * @return whether the step succeeded
     */
    boolean uninstall(UninstallerContext context) throws UserCanceledException;
}
