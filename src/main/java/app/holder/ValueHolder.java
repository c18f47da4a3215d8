/*
 * Mutable holder for one String, with a package-visible field and plain accessors.
 */
package app.holder;

public class ValueHolder {
	 String value; 

	  public String getValue() {
	      return value;
	  }

	  public void setValue(String value) {
	      this.value = value;
	  }
}
