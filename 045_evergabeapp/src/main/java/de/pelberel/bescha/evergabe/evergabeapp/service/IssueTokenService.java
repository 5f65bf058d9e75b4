/*
 * Exchanges an authentication token for a newly issued one by passing it straight to the injected
 * authentication token port and returning that port's answer unchanged; the service keeps no other
 * state.
 */
package de.pelberel.bescha.evergabe.evergabeapp.service;

import de.pelberel.bescha.evergabe.evergabeapp.api.tenderdocuments.AuthenticationTokenServicePort;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IssueTokenService {

  private final AuthenticationTokenServicePort authenticationTokenServicePort;

  @Autowired
  public IssueTokenService(AuthenticationTokenServicePort authenticationTokenServicePort) {
    this.authenticationTokenServicePort = authenticationTokenServicePort;
  }

  public String issueToken(String authenticationToken) {
    return authenticationTokenServicePort.issueToken(authenticationToken);
  }

}
