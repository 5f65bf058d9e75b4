/*
 * Wraps a Long eForms draft id as a request parameter.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.eforms.drafts;

import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

public class EFormsDraftId extends AbstractRequestParam<Long> {

   public EFormsDraftId(Long param) {
      super(param);
   }

   /**
    * Long.parseLong throws NumberFormatException for null, empty or non-numeric text such as
    * "12a".
    */
   public static EFormsDraftId fromString(String value) {
      return new EFormsDraftId(Long.parseLong(value));
   }
}
