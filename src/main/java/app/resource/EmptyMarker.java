/*
 * Declares an empty class with no fields or methods.
 */
package app.resource;

public class EmptyMarker {
}
