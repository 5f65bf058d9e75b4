/*
 * Gives each tendering-type constant a group name and a two-digit code from "01" to "32", and
 * resolves incoming codes to constants. A static block indexes every constant by its code alone
 * when the class loads. enumOf then looks codes up in that index and throws for unknown ones. The
 * group name reaches callers through the generated getter and plays no part in lookup.
 */
package de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums;

import de.pelberel.bescha.awardstatistic.webservice.request.form.exceptions.NonExistentEnumValueException;
import lombok.Getter;

import java.util.HashMap;
import java.util.Map;

@Getter
public enum DestatisTenderingType
{
   M_VERFAHRENSART_US_1(Constants.M_VERFAHRENSART_US, "01"),
   M_VERFAHRENSART_US_2(Constants.M_VERFAHRENSART_US, "02"),
   M_VERFAHRENSART_US_3(Constants.M_VERFAHRENSART_US, "03"),
   M_VERFAHRENSART_US_4(Constants.M_VERFAHRENSART_US, "04"),
   M_VERFAHRENSART_US_5(Constants.M_VERFAHRENSART_US, "05"),
   M_VERFAHRENSART_US_6(Constants.M_VERFAHRENSART_US, "06"),
   M_VERFAHRENSART_1_7(Constants.M_VERFAHRENSART_1, "07"),
   M_VERFAHRENSART_1_8(Constants.M_VERFAHRENSART_1, "08"),
   M_VERFAHRENSART_1_9(Constants.M_VERFAHRENSART_1, "09"),
   M_VERFAHRENSART_1_10(Constants.M_VERFAHRENSART_1, "10"),
   M_VERFAHRENSART_1_11(Constants.M_VERFAHRENSART_1, "11"),
   M_VERFAHRENSART_1_12(Constants.M_VERFAHRENSART_1, "12"),
   M_VERFAHRENSART_2_13(Constants.M_VERFAHRENSART_2, "13"),
   M_VERFAHRENSART_2_14(Constants.M_VERFAHRENSART_2, "14"),
   M_VERFAHRENSART_2_15(Constants.M_VERFAHRENSART_2, "15"),
   M_VERFAHRENSART_2_16(Constants.M_VERFAHRENSART_2, "16"),
   M_VERFAHRENSART_2_17(Constants.M_VERFAHRENSART_2, "17"),
   M_VERFAHRENSART_2_18(Constants.M_VERFAHRENSART_2, "18"),
   M_VERFAHRENSART_3_4_19(Constants.M_VERFAHRENSART_3_4, "19"),
   M_VERFAHRENSART_3_4_20(Constants.M_VERFAHRENSART_3_4, "20"),
   M_VERFAHRENSART_3_4_21(Constants.M_VERFAHRENSART_3_4, "21"),
   M_VERFAHRENSART_3_4_22(Constants.M_VERFAHRENSART_3_4, "22"),
   M_VERFAHRENSART_3_4_23(Constants.M_VERFAHRENSART_3_4, "23"),
   M_VERFAHRENSART_3_4_24(Constants.M_VERFAHRENSART_3_4, "24"),
   M_VERFAHRENSART_5_25(Constants.M_VERFAHRENSART_5, "25"),
   M_VERFAHRENSART_5_26(Constants.M_VERFAHRENSART_5, "26"),
   /**
    * Declaration order is not code order. The M_Verfahrensart_6 group holds 31 and 32 yet comes
    * before codes 27 to 30, so values() and ordinal() do not follow the codes.
    */
   M_VERFAHRENSART_6_31(Constants.M_VERFAHRENSART_6, "31"),
   M_VERFAHRENSART_6_32(Constants.M_VERFAHRENSART_6, "32"),
   M_VERFAHRENSART_7_27(Constants.M_VERFAHRENSART_7, "27"),
   M_VERFAHRENSART_7_28(Constants.M_VERFAHRENSART_7, "28"),
   M_VERFAHRENSART_7_29(Constants.M_VERFAHRENSART_7, "29"),
   M_VERFAHRENSART_7_30(Constants.M_VERFAHRENSART_7, "30");

   /**
    * Shared by several constants; for example, six constants carry M_Verfahrensart_US, so this
    * value cannot identify a constant.
    */
   private final String mmName;
   /**
    * Unique across constants and the only key of enumMap.
    */
   private final String mmValue;
   private final static Map<String, DestatisTenderingType> enumMap = new HashMap<>();

   DestatisTenderingType(String mmName, String mmValue)
   {
      this.mmName = mmName;
      this.mmValue = mmValue;
   }

   static
   {
      for(DestatisTenderingType destatisTenderingType : DestatisTenderingType.values())
      {
         DestatisTenderingType.enumMap.put(destatisTenderingType.mmValue, destatisTenderingType);
      }
   }

   /**
    * Resolves by code only. "25" gives M_VERFAHRENSART_5_25, while an unused code such as "33", or
    * null, throws NonExistentEnumValueException.
    */
   public static DestatisTenderingType enumOf(String value)
   {
      if(enumMap.containsKey(value))
      {
         return enumMap.get(value);
      }
      throw new NonExistentEnumValueException(DestatisTenderingType.class, value);
   }

   /**
    * Holds the group names outside the enum, so the constant list, which must open the enum body,
    * can refer to them.
    */
   private static class Constants
   {
      public static final String M_VERFAHRENSART_US = "M_Verfahrensart_US";
      public static final String M_VERFAHRENSART_1 = "M_Verfahrensart_1";
      public static final String M_VERFAHRENSART_2 = "M_Verfahrensart_2";
      public static final String M_VERFAHRENSART_3_4 = "M_Verfahrensart_3_4";
      public static final String M_VERFAHRENSART_5 = "M_Verfahrensart_5";
      public static final String M_VERFAHRENSART_6 = "M_Verfahrensart_6";
      public static final String M_VERFAHRENSART_7 = "M_Verfahrensart_7";
   }

}
