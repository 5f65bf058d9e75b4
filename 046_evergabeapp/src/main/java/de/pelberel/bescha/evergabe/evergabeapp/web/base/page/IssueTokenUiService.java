/*
 * UI-layer service that passes an incoming authentication token to the injected IssueTokenService
 * and returns the issued token unchanged, with no checks of its own.
 */
package de.pelberel.bescha.evergabe.evergabeapp.web.base.page;

import de.pelberel.bescha.evergabe.evergabeapp.service.IssueTokenService;
import de.pelberel.bescha.evergabe.evergabeapp.web.UiService;

import lombok.RequiredArgsConstructor;

@UiService
@RequiredArgsConstructor
public class IssueTokenUiService {

    private final IssueTokenService issueTokenService;

    public String issueToken(String authenticationToken){
        return issueTokenService.issueToken(authenticationToken);
    }
}
