/*
 * An empty class with no members; its instances carry only their type and identity.
 */
package app.sheet;

public class EmptyMarker {
    
}
