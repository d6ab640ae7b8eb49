/*
 * Three modes, On, Off and Auto, whose declaration order gives them ordinals 0 to 2.
 */
package unnamed;

public enum OnOffAutoMode {
    On, Off, Auto
}
