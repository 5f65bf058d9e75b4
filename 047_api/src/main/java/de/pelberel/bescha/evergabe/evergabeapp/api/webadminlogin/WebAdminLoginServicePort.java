package de.pelberel.bescha.evergabe.evergabeapp.api.webadminlogin;

import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.CertificateNotValidException;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.InvalidTokenException;
import de.pelberel.bescha.evergabe.evergabeapp.api.fault.exception.UnknownCertificateException;
import de.pelberel.bescha.evergabe.evergabeapp.api.webadminlogin.domain.EncryptedChallenge;
import de.pelberel.bescha.evergabe.evergabeapp.api.webadminlogin.domain.WebAdminCertificate;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;

/**
 * Dienst für die Anmeldung am Web-Admin über eine zertifikatsbasierte Challenge.
 */
public interface WebAdminLoginServicePort {

  /**
   * Service-Methode zur Abholung einer neuen Challenge für das übergebene Zertifikat des Clients.
   *
   * @param certificate Das Zertifikat des Clients, für den die Challenge verschlüsselt werden soll.
   * @return die verschlüsselte Challenge
   */
  @POST @Path("/getChallenge") @Produces(MediaType.APPLICATION_JSON) @Consumes(MediaType.APPLICATION_JSON)
  EncryptedChallenge getChallenge(WebAdminCertificate certificate)
    throws UnknownCertificateException, CertificateNotValidException;

  /**
   * Service-Methode zum Ausstellen eines Authentifizierungstokens für den Web-Admin.
   *
   * @param challengeSolution Die gelöste Challenge, die der Client übergibt
   * @return Das Token, das der Client für die Authentifizierung am Web-Admin benötigt.
   */
  @GET @Path("/issue-token") @Produces(MediaType.TEXT_PLAIN)
  String issueAuthenticationToken(@QueryParam("challengeSolution") String challengeSolution)
    throws InvalidTokenException;

}
