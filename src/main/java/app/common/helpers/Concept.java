package app.common.helpers;

/** One case-law concept of table KAVRAM. */
public class Concept {
  public String name;
}
