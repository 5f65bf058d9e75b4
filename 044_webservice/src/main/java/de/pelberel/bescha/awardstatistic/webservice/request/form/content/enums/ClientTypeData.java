/*
 * Maps the eighteen codes "01" to "18" onto client-type constants whose names only repeat the
 * code. enumOf resolves a code through a table that the static block fills when the class loads.
 */
package de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums;

import de.pelberel.bescha.awardstatistic.webservice.request.form.exceptions.NonExistentEnumValueException;
import lombok.Getter;

import java.util.HashMap;
import java.util.Map;

@Getter
public enum ClientTypeData
{
   TYPE_01("01"),
   TYPE_02("02"),
   TYPE_03("03"),
   TYPE_04("04"),
   TYPE_05("05"),
   TYPE_06("06"),
   TYPE_07("07"),
   TYPE_08("08"),
   TYPE_09("09"),
   TYPE_10("10"),
   TYPE_11("11"),
   TYPE_12("12"),
   TYPE_13("13"),
   TYPE_14("14"),
   TYPE_15("15"),
   TYPE_16("16"),
   TYPE_17("17"),
   TYPE_18("18");

   private final String value;
   private final static Map<String, ClientTypeData> enumMap = new HashMap<>();

   ClientTypeData(String value)
   {
      this.value = value;
   }

   static
   {
      for(ClientTypeData clientTypeData : ClientTypeData.values())
      {
         ClientTypeData.enumMap.put(clientTypeData.value, clientTypeData);
      }
   }

   /**
    * Lookup is exact string matching: "1" or " 01" are not found and throw
    * NonExistentEnumValueException, as do null and "19".
    */
   public static ClientTypeData enumOf(String value)
   {
      if(enumMap.containsKey(value))
      {
         return enumMap.get(value);
      }
      throw new NonExistentEnumValueException(ClientTypeData.class, value);
   }

}
