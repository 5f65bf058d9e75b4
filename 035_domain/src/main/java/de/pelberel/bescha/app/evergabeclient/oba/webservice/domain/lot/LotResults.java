/*
 * Lists per-lot outcomes, each pairing a lot id with its result code and a company id.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.lot;

import de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.company.CompanyId;

import java.util.List;

/**
 * Ergebnisse der Lose
 */
public record LotResults(List<LotResults.LotResult> lotResults) {

   public record LotResult(LotId lotId, LotResultCode lotResultCode, CompanyId companyId) {

   }

}
