/*
 * Four independent boolean flags, each false until set; Lombok generates accessors.
 */
package de.pelberel.bescha.awardstatistic.webservice.request.form.content.data;

import lombok.Data;

@Data
public class CriteriaData
{
   private boolean group;
   private boolean social;
   private boolean environment;
   private boolean innovative;
}
