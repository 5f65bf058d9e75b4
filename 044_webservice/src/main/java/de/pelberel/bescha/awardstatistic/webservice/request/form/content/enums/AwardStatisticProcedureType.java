/*
 * Maps two-digit codes "01" to "08" onto procedure types and groups the types into fixed,
 * read-only sets. A static block fills a lookup table from each constant's code when the class
 * loads. enumOf reads that table to turn an incoming code into a constant, or to reject it. The
 * is... methods answer whether this constant lies in one of the sets, so callers can test
 * membership without comparing codes.
 */
package de.pelberel.bescha.awardstatistic.webservice.request.form.content.enums;

import de.pelberel.bescha.awardstatistic.webservice.request.form.exceptions.NonExistentEnumValueException;
import lombok.Getter;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Getter
public enum AwardStatisticProcedureType
{
   VGV_NOT_SOCIAL("01"),
   VGV_ONLY_SOCIAL("02"),
   UTILITIES_NOT_SOCIAL("03"),
   UTILITIES_ONLY_SOCIAL("04"),
   CONSESSIONS_NOT_SOCIAL("05"),
   CONSESSIONS_ONLY_SOCIAL("06"),
   VSVGV("07"),
   NATIONAL("08");

   private final String value;
   /**
    * Declared before the static block, so the map already exists when the block fills it. It is
    * keyed by code, and each code is distinct, so no entry is overwritten.
    */
   private final static Map<String, AwardStatisticProcedureType> enumMap = new HashMap<>();

   AwardStatisticProcedureType(String value) { this.value = value; }

   static
   {
      for(AwardStatisticProcedureType awardStatisticProcedureType : AwardStatisticProcedureType.values())
      {
         AwardStatisticProcedureType.enumMap.put(awardStatisticProcedureType.value, awardStatisticProcedureType);
      }
   }

   /**
    * Unknown codes, including null, fail containsKey and throw NonExistentEnumValueException. For
    * example, "08" yields NATIONAL and "09" throws.
    */
   public static AwardStatisticProcedureType enumOf(String value)
   {
      if(enumMap.containsKey(value))
      {
         return enumMap.get(value);
      }
      throw new NonExistentEnumValueException(AwardStatisticProcedureType.class, value);
   }

   /**
    * Codes 01 to 06. The wrapped list rejects modification, so these sets stay the same for every
    * caller.
    */
   public static final List<AwardStatisticProcedureType> M_AG_EIGENSCHAFT_1BIS6 = Collections.unmodifiableList(Arrays.asList(
      AwardStatisticProcedureType.VGV_NOT_SOCIAL,
      AwardStatisticProcedureType.VGV_ONLY_SOCIAL,
      AwardStatisticProcedureType.UTILITIES_NOT_SOCIAL,
      AwardStatisticProcedureType.UTILITIES_ONLY_SOCIAL,
      AwardStatisticProcedureType.CONSESSIONS_NOT_SOCIAL,
      AwardStatisticProcedureType.CONSESSIONS_ONLY_SOCIAL
   ));

   public static final List<AwardStatisticProcedureType> M_AG_EIGENSCHAFT_1BIS7 = Collections.unmodifiableList(Arrays.asList(
      AwardStatisticProcedureType.VGV_NOT_SOCIAL,
      AwardStatisticProcedureType.VGV_ONLY_SOCIAL,
      AwardStatisticProcedureType.UTILITIES_NOT_SOCIAL,
      AwardStatisticProcedureType.UTILITIES_ONLY_SOCIAL,
      AwardStatisticProcedureType.CONSESSIONS_NOT_SOCIAL,
      AwardStatisticProcedureType.CONSESSIONS_ONLY_SOCIAL,
      AwardStatisticProcedureType.VSVGV
   ));

   /**
    * Only codes 01 and 03 (VGV_NOT_SOCIAL and UTILITIES_NOT_SOCIAL), not a range.
    */
   public static final List<AwardStatisticProcedureType> M_AG_EIGENSCHAFT_1_3 = Collections.unmodifiableList(Arrays.asList(
      AwardStatisticProcedureType.VGV_NOT_SOCIAL,
      AwardStatisticProcedureType.UTILITIES_NOT_SOCIAL
   ));

   /**
    * Codes 01 to 04 plus 07; the CONSESSIONS types are left out.
    */
   public static final List<AwardStatisticProcedureType> M_AG_EIGENSCHAFT_1BIS4_7 = Collections.unmodifiableList(Arrays.asList(
      AwardStatisticProcedureType.VGV_NOT_SOCIAL,
      AwardStatisticProcedureType.VGV_ONLY_SOCIAL,
      AwardStatisticProcedureType.UTILITIES_NOT_SOCIAL,
      AwardStatisticProcedureType.UTILITIES_ONLY_SOCIAL,
      AwardStatisticProcedureType.VSVGV
   ));

   public static final List<AwardStatisticProcedureType> M_AG_EIGENSCHAFT_7 = Collections.unmodifiableList(Collections.singletonList(AwardStatisticProcedureType.VSVGV));

   public static final List<AwardStatisticProcedureType> M_AG_EIGENSCHAFT_8 = Collections.unmodifiableList(Collections.singletonList(AwardStatisticProcedureType.NATIONAL));

   /**
    * A linear contains over at most seven entries. For example, VSVGV.is1To6() is false but
    * VSVGV.is1To7() is true.
    */
   public boolean is1To6()
   {
      return M_AG_EIGENSCHAFT_1BIS6.contains(this);
   }

   public boolean is1To7()
   {
      return M_AG_EIGENSCHAFT_1BIS7.contains(this);
   }

   public boolean is1Or3()
   {
      return M_AG_EIGENSCHAFT_1_3.contains(this);
   }

   public boolean is1To4Or7()
   {
      return M_AG_EIGENSCHAFT_1BIS4_7.contains(this);
   }

   public boolean is7()
   {
      return M_AG_EIGENSCHAFT_7.contains(this);
   }

   public boolean is8()
   {
      return M_AG_EIGENSCHAFT_8.contains(this);
   }
}
