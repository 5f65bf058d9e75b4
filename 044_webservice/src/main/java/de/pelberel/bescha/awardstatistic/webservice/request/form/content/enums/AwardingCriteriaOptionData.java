/*
 * Maps the codes "01" to "04" and "09" onto awarding-criteria options. enumOf turns a code back
 * into its constant through a table filled when the class loads.
 */
package de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums;

import de.pelberel.bescha.awardstatistic.webservice.request.form.exceptions.NonExistentEnumValueException;
import lombok.Getter;

import java.util.HashMap;
import java.util.Map;

@Getter
public enum AwardingCriteriaOptionData
{
   ONLY_PRICE("01"),
   ONLY_COSTS("02"),
   PRICE_AND_QUALITY("03"),
   COSTS_AND_QUALITY("04"),
   NOT_SPECIFIED("09");

   private final String value;
   /**
    * Filled by the static block below, which runs after this field is initialised.
    */
   private final static Map<String, AwardingCriteriaOptionData> enumMap = new HashMap<>();

   AwardingCriteriaOptionData(String value)
   {
      this.value = value;
   }

   static
   {
      for(AwardingCriteriaOptionData awardingCriteriaOptionData : AwardingCriteriaOptionData.values())
      {
         AwardingCriteriaOptionData.enumMap.put(awardingCriteriaOptionData.value, awardingCriteriaOptionData);
      }
   }

   /**
    * Codes absent from the table, such as "05" to "08" or null, throw
    * NonExistentEnumValueException instead of returning null.
    */
   public static AwardingCriteriaOptionData enumOf(String value)
   {
      if(enumMap.containsKey(value))
      {
         return enumMap.get(value);
      }
      throw new NonExistentEnumValueException(AwardingCriteriaOptionData.class, value);
   }

}
