/*
 * Two answers plus OPTION_UNCHECKED, which FormValidator treats as not answered.
 */
package model;

public enum OptionB {
    OPTION_1,
    OPTION_2,
    OPTION_UNCHECKED
}
