/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package myplayer.ccModules;

public class module_elytra {
}
