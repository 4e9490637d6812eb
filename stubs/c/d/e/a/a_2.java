// Stand-in for the texts that the caller of StringHelpers.appendTexts hands in.
package c.d.e.a;

public abstract class a_2 {
  public abstract String T();

  public abstract String P();
}
