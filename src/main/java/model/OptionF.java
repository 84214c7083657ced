/*
 * Two answers plus OPTION_UNCHECKED, which FormValidator treats as not answered.
 */
package model;

public enum OptionF {
    OPTION_1,
    OPTION_2,
    OPTION_UNCHECKED
}
