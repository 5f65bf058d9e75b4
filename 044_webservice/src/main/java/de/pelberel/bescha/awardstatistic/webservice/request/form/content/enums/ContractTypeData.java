/*
 * Maps the codes "01", "02" and "03" to SERVICES, WORKS and SUPPLIES. enumOf resolves a code
 * through a table built once when the class loads.
 */
package de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums;

import de.pelberel.bescha.awardstatistic.webservice.request.form.exceptions.NonExistentEnumValueException;
import lombok.Getter;

import java.util.HashMap;
import java.util.Map;

@Getter
public enum ContractTypeData
{
   SERVICES("01"),
   WORKS("02"),
   SUPPLIES("03");

   private final String value;
   private final static Map<String, ContractTypeData> enumMap = new HashMap<>();

   ContractTypeData(String value)
   {
      this.value = value;
   }

   static
   {
      // values() lists every constant, so each code gets exactly one entry.
      for(ContractTypeData contractTypeData : ContractTypeData.values())
      {
         ContractTypeData.enumMap.put(contractTypeData.value, contractTypeData);
      }
   }

   /**
    * Any other string, including null or an unpadded "1", throws NonExistentEnumValueException.
    */
   public static ContractTypeData enumOf(String value)
   {
      if(enumMap.containsKey(value))
      {
         return enumMap.get(value);
      }
      throw new NonExistentEnumValueException(ContractTypeData.class, value);
   }

}
