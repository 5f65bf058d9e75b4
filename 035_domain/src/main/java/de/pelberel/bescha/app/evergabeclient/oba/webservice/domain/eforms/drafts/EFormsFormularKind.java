/*
 * Wraps a FormularKind as a request parameter that converts to and from the constant's exact name.
 */
package de.pelberel.bescha.app.evergabeclient.oba.webservice.domain.eforms.drafts;

import de.pelberel.bescha.app.evergabeclient.enums.procedure.FormularKind;
import de.pelberel.bescha.app.evergabeclient.webservice.requestparam.AbstractRequestParam;

public class EFormsFormularKind extends AbstractRequestParam<FormularKind> {

   public EFormsFormularKind(FormularKind param) {
      super(param);
   }

   /**
    * valueOf needs the exact, case-sensitive constant name, or it throws IllegalArgumentException;
    * null throws NullPointerException.
    */
   public static EFormsFormularKind fromString(String value) {
      return new EFormsFormularKind(FormularKind.valueOf(value));
   }

   @Override
   public String toString() {
      return getParam().name();
   }
}
