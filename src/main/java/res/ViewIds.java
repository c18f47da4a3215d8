/*
 * Holds one int constant, assigned once in the static initializer when the class is initialized.
 */
package res;

final public class ViewIds {
   public static final int view_tree_saved_state_registry_owner;

   static {
      view_tree_saved_state_registry_owner = 2131364247;
   }
}
