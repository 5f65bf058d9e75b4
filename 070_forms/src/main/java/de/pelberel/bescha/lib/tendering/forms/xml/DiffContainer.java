package de.pelberel.bescha.lib.tendering.forms.xml;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class DiffContainer {

  private List<String> deletions;
  private List<String> additions;
  private List<String> replacementsValue;

  public List<String> getDeletions() {
    return deletions;
  }

  public List<String> getAdditions() {
    return additions;
  }

  public List<String> getReplacementsValue() {
    return replacementsValue;
  }

  public List<String> getReplacementsAttribute() {
    return replacementsAttribute;
  }

  /**
   * movedNodes is not checked, so a result that contains only moves reports no differences.
   */
  public boolean hasDifferences() {
    return !(deletions.isEmpty() && additions.isEmpty() && replacementsValue.isEmpty() && replacementsAttribute.isEmpty());
  }

  private List<String> replacementsAttribute;

  private Map<String, String> movedNodes;

  public DiffContainer(List<String> deletions, List<String> additions, List<String> replacementsValue,
      List<String> replacementsAttribute, Map<String, String> movedNodes) {
    this.deletions = deletions;
    this.additions = additions;
    this.replacementsValue = replacementsValue;
    this.replacementsAttribute = replacementsAttribute;
    this.movedNodes = movedNodes;
  }

  public Map<String, String> getMovedNodes() {
    return movedNodes;
  }

  @Override
  public String toString() {
    // Reflection prints every field, including the moved-nodes map.
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
