/*
 * Maps the single-character codes "1", "2" and "9" onto YES, NO and NOT_SPECIFIED. enumOf resolves
 * them through a table built when the class loads.
 */
package de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums;

import de.pelberel.bescha.awardstatistic.webservice.request.form.exceptions.NonExistentEnumValueException;
import lombok.Getter;

import java.util.HashMap;
import java.util.Map;

@Getter
public enum OptionValueData
{
   YES("1"),
   NO("2"),
   NOT_SPECIFIED("9");

   private final String value;
   /**
    * Declared before the static block that fills it.
    */
   private final static Map<String, OptionValueData> enumMap = new HashMap<>();

   OptionValueData(String value)
   {
      this.value = value;
   }

   static
   {
      for(OptionValueData optionValueData : OptionValueData.values())
      {
         OptionValueData.enumMap.put(optionValueData.value, optionValueData);
      }
   }

   /**
    * Only those three exact strings resolve; "01", "3" or null throw
    * NonExistentEnumValueException.
    */
   public static OptionValueData enumOf(String value)
   {
      if(enumMap.containsKey(value))
      {
         return enumMap.get(value);
      }
      throw new NonExistentEnumValueException(OptionValueData.class, value);
   }
}
